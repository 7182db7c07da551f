/*
 * Turns a wire-selection form into a conductor cross-section value. Four radio groups set integer
 * codes in public fields, a text box supplies a current or power figure, and the calculate button
 * routes both into one of twelve threshold tables. Each group's listener writes a code (1 or 2)
 * and the checked button's text into a pair of fields; the fourth group also retitles the prompt
 * and raises the keyboard. sborDannyx picks the table from the four codes, the table stores the
 * size in currentRating, and a matched row fires the host's someEvent() callback. A missing
 * choice, a zero or unparsable entry, or a value past a table's top row ends in info(), which
 * shows a toast for each problem.
 */
package com.torbetec.psitest;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

/**
 * A retained fragment whose fields carry state between the radio listeners, the button handler and
 * the table methods. Because the instance outlives configuration changes, the codes and the last
 * result survive too, while the views are looked up again in each onViewCreated.
 */
public class Tretiyj extends Fragment {
    /**
     * Buttons of the four radio groups, in pairs: radio1/radio2 feed dimensionChoice,
     * radio3/radio4 feed locationChoice, radio5/radio6 feed typeChoice, and radio7/radio8 feed
     * cableChoice.
     */
    private RadioButton radio1;
    private RadioButton radio2;
    private RadioButton radio3;
    private RadioButton radio4;
    private RadioButton radio5;
    private RadioButton radio6;
    private RadioButton radio7;
    private RadioButton radio8;
    /**
     * Each code stays 0 until a button in its group is checked, and info() treats any value below
     * 1 as "not chosen". The first pair is inverted: radio1 gives 2 and radio2 gives 1.
     */
    public int dimensionChoice;
    /**
     * Each label copies the text of the checked button; the branching in this file reads only the
     * int codes, never these strings.
     */
    public String dimensionLabel = "";
    public int locationChoice;
    public String locationLabel = "";
    public int typeChoice;
    public String typeLabel = "";
    public int cableChoice;
    public String cableLabel = "";
    /**
     * Set to the same value as cableChoice by the fourth group's listener.
     */
    public int focusMode;
    /**
     * The last number parsed from Text6, or 0 when parsing failed. info() reads it to choose and
     * word its messages, so it must be set before info() runs.
     */
    public double inputValue;
    /**
     * The cross-section chosen by the last table lookup. A value of 0 means no row matched, and
     * the table methods use that to decide between the callback and info().
     */
    public double currentRating;
    /**
     * Text10 shows the prompt for the fourth group's mode. Text6 is the numeric entry: the button
     * reads it, and info() clears it when a value is too large.
     */
    private TextView Text10;
    private EditText Text6;
    /**
     * The host activity implements this callback. someEvent() takes no arguments, so the result
     * stays in this fragment's public fields rather than being passed along.
     */
    public interface onSomeEventListener {
        void someEvent();
    }
    public onSomeEventListener eventListener;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Binds the host as the callback target. A host that does not implement the interface
        // fails here, at attach time, with a ClassCastException that names the activity, rather
        // than leaving a null listener for zapuskaemActrivnost.
        try {
            eventListener = (onSomeEventListener) activity;
        }
        catch (ClassCastException e) {
            throw new ClassCastException(activity.toString() + " must implement onSomeEventListener");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps this fragment object across configuration changes. The choice codes, labels and
        // last result therefore survive a rotation, even though onCreateView and onViewCreated
        // build and wire a new view.
        setRetainInstance(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        return inflater.inflate(R.layout.activity_tretiyj, container, false);
    }

    @Override
    public void onSaveInstanceState(Bundle state) {
        super.onSaveInstanceState(state);
        // Saves the entry text and the checked flags, but not the int codes. Restoring the checks
        // in onViewStateRestored makes the group listeners rebuild the codes.
        if (state != null) {
            // Appending "" does not change the text; the raw entry is stored and is parsed again
            // only on the next button press.
            state.putString("Itogo", Text6.getText().toString() + "");
            state.putBoolean("Dlina", radio1.isChecked());
            state.putBoolean("shirina", radio2.isChecked());
            state.putBoolean("Tulicy", radio3.isChecked());
            state.putBoolean("Tvnutri", radio4.isChecked());
            state.putBoolean("KolTv", radio5.isChecked());
            state.putBoolean("OstTech", radio6.isChecked());
            state.putBoolean("mega", radio7.isChecked());
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);
        // Every view is looked up here, so all listeners and the save and restore methods assume
        // onViewCreated has already run for the current view.
        this.Text6 = (EditText) view.findViewById(R.id.editText);
        this.Text10 = (TextView) view.findViewById(R.id.textView);
        this.radio1 = (RadioButton) view.findViewById(R.id.radioButton11);
        this.radio2 = (RadioButton) view.findViewById(R.id.radioButton13);
        this.radio3 = (RadioButton) view.findViewById(R.id.radioButton);
        this.radio4 = (RadioButton) view.findViewById(R.id.radioButton2);
        this.radio5 = (RadioButton) view.findViewById(R.id.radioButton3);
        this.radio6 = (RadioButton) view.findViewById(R.id.radioButton4);
        this.radio7 = (RadioButton) view.findViewById(R.id.radio7);
        this.radio8 = (RadioButton) view.findViewById(R.id.radio8);
        this.Text6.setBackgroundColor(Color.WHITE);


        /* Определяем переключатель */
        RadioGroup rbsizepipe = (RadioGroup) view.findViewById(R.id.rbsizepipe);
        // Only one button of a group can be checked, so at most one branch runs. If the group is
        // cleared (checkedId -1), neither branch runs and the previous code stays in place.
        rbsizepipe.setOnCheckedChangeListener(
                new RadioGroup.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(RadioGroup group, int checkedId) {
                        if (radio1.isChecked()) {
                            // In sborDannyx and info(), code 1 here leads to the higher limits of
                            // each pair, for example 830 against 250 for the current tables.
                            dimensionChoice = 2;
                            dimensionLabel = radio1.getText().toString();
                        }
                        if (radio2.isChecked()) {
                            dimensionChoice = 1;
                            dimensionLabel = radio2.getText().toString();
                        }
                    }
                }
        );

        /* Определяем переключатель */
        RadioGroup rblocation = (RadioGroup) view.findViewById(R.id.rbapperture);
        rblocation.setOnCheckedChangeListener(
                new RadioGroup.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(RadioGroup group, int checkedId) {
                        // Code 1 here also leads to the higher limit of each pair, for example 830
                        // against 645 when the other codes are 1 and 1.
                        if (radio3.isChecked()) {
                            locationChoice = 1;
                            locationLabel = radio3.getText().toString();
                        }
                        if (radio4.isChecked()) {
                            locationChoice = 2;
                            locationLabel = radio4.getText().toString();
                        }
                    }
                }
        );
        /* Определяем переключатель */
        RadioGroup rblicense = (RadioGroup) view.findViewById(R.id.rblicense);
        rblicense.setOnCheckedChangeListener(
                new RadioGroup.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(RadioGroup group, int checkedId) {
                        // typeChoice matters only when cableChoice is 2. The current branches in
                        // sborDannyx and info() test typeChoice >= 0, which 0, 1 and 2 all pass.
                        if (radio5.isChecked()) {
                            typeChoice = 1;
                            typeLabel = radio5.getText().toString();
                        }
                        if (radio6.isChecked()) {
                            typeChoice = 2;
                            typeLabel = radio6.getText().toString();
                        }
                    }
                }
        );
        /* Определяем переключатель */
        RadioGroup rblicense1 = (RadioGroup) view.findViewById(R.id.rblics);
        rblicense1.setOnCheckedChangeListener(
                new RadioGroup.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(RadioGroup group, int checkedId) {
                        // Besides setting the code, this mode rewrites the prompt, moves focus to
                        // Text6 and asks for the soft keyboard. cableChoice 1 routes to the
                        // current tables and 2 to the power tables.
                        if (radio7.isChecked()) {
                            // установка текста
                            Text10.setTextSize(16.0f);
                            Text10.setText(getString(R.string.khrazov));
                            cableChoice = 1;
                            cableLabel = radio7.getText().toString();
                            focusMode = 1;
                            Text6.requestFocus();
                            // getActivity() is null once the fragment is detached. The catch
                            // swallows that or any other failure, so a check change never crashes;
                            // the keyboard simply does not appear.
                            try {
                                InputMethodManager lManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                                lManager.showSoftInput(Text6, 0);
                            } catch (Exception e) { }
                        }
                        if (radio8.isChecked()) {
                            // установка текста
                            Text10.setTextSize(16.0f);
                            Text10.setText(getString(R.string.mealy));
                            cableChoice = 2;
                            cableLabel = radio8.getText().toString();
                            focusMode = 2;
                            Text6.requestFocus();
                            try {
                                InputMethodManager lManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                                lManager.showSoftInput(Text6, 0);
                            } catch (Exception e) {
                            }
                        }
                    }

                }
        );
        Button btnCalc = (Button) view.findViewById(R.id.add);
        btnCalc.setTextColor(Color.WHITE);
        //Нажатие на кнопку расчёта
        btnCalc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //прикручиваем наш импут к переменной inputValue
                try {
                    // parseDouble trims surrounding spaces and accepts forms like "12.5" or "1e2".
                    // An empty field, letters or a decimal comma such as "12,5" throw
                    // NumberFormatException and become 0 here, which then fails the > 0 test.
                    inputValue = Double.parseDouble(Text6.getText().toString());
                } catch (Exception e) {
                    inputValue = 0;
                }

                // Условие для кнопки расчёта
                boolean allChecked = ((radio1.isChecked() | radio2.isChecked()) & (radio3.isChecked() | radio4.isChecked()) & (radio5.isChecked() | radio6.isChecked()) & (radio7.isChecked() | radio8.isChecked()));
                // Single & and | evaluate every operand, which gives the same result here because
                // isChecked() has no side effects. Example: "40" with one button checked in each
                // group reaches sborDannyx(40.0), while "0", "-5" or an empty field go to info()
                // even when every group is set.
                if ((inputValue > 0) & allChecked) {

                    // Precondition for sborDannyx: every group has a checked button, so each of
                    // the four codes is 1 or 2.
                    sborDannyx(inputValue);  //результат

                } else {
                    // Информационное окно для кнопки расчёта
                    info();
                }

            }

        });
    }
    @Override
    public void onViewStateRestored(Bundle state) {
        // Runs after onViewCreated, so the view fields are set. setChecked on a button fires its
        // group's listener, which rebuilds the codes and labels and, for radio7, the prompt and
        // the keyboard request.
        super.onViewStateRestored(state);
        // The state is null on a first creation, and nothing is restored then.
        if (state != null) {
            Text6.setText("" + state.getString("Itogo"));
            radio1.setChecked(state.getBoolean("Dlina"));
            radio2.setChecked(state.getBoolean("shirina"));
            radio3.setChecked(state.getBoolean("Tulicy"));
            radio4.setChecked(state.getBoolean("Tvnutri"));
            radio5.setChecked(state.getBoolean("KolTv"));
            radio6.setChecked(state.getBoolean("OstTech"));
            radio7.setChecked(state.getBoolean("mega"));
        }
    }
    /**
     * The only path to the host callback. Each table method calls it once currentRating holds a
     * matched row.
     */
    private void zapuskaemActrivnost() {
        eventListener.someEvent();
    }       // Интерфейс нажатий

    /**
     * Each failure case is checked on its own rather than in an if-else chain, so one press can
     * raise several toasts; two unchosen groups give two toasts. It reads the same fields the
     * lookup uses, so inputValue and the codes must already be set.
     */
    private void info() {
        //поп-ап сообщение
        if (dimensionChoice < 1) {
            Toast toast = Toast.makeText(getActivity().getApplicationContext(),
                    getString(R.string.infoone), Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.TOP, 0, 0);
            toast.show();
        }
        if (locationChoice < 1) {
            Toast toast = Toast.makeText(getActivity().getApplicationContext(),
                    getString(R.string.infotwo), Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.TOP, 0, 0);
            toast.show();
        }
        if (typeChoice < 1) {
            Toast toast = Toast.makeText(getActivity().getApplicationContext(),
                    getString(R.string.infothree), Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.TOP, 0, 0);
            toast.show();
        }
        if (cableChoice < 1) {
            Toast toast = Toast.makeText(getActivity().getApplicationContext(),
                    getString(R.string.infofour), Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.TOP, 0, 0);
            toast.show();
        }

        // A zero comes both from an entry of 0 and from text that failed to parse. The message
        // depends on the fourth group's mode, and no zero message shows while that group is unset.
        if ((inputValue == 0) & (cableChoice == 1)) {
            Toast toast = Toast.makeText(getActivity().getApplicationContext(),
                    getString(R.string.infofive), Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.TOP, 0, 0);
            toast.show();
        }

        if ((inputValue == 0) & (cableChoice == 2)) {
            Toast toast = Toast.makeText(getActivity().getApplicationContext(),
                    getString(R.string.infosix), Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.TOP, 0, 0);
            toast.show();
        }

        // The over-limit cases mirror the dispatch in sborDannyx and fire when the entry is above
        // the top row of the matching table; each also clears Text6 so the user retypes. Example:
        // codes 1,1,1 with 900 match no row in openmeddvestidvadcatTok, currentRating stays 0, and
        // this toast shows 900.0.
        if (((dimensionChoice == 1) & (locationChoice == 1) & (cableChoice == 1) & (typeChoice >= 0) & (inputValue > 830))) {
            Toast toast = Toast.makeText(getActivity().getApplicationContext(),
                    getString(R.string.infoseven) + inputValue + getString(R.string.nine), Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.TOP, 0, 0);
            toast.show();
            Text6.setText("");
        }

        // With codes 2,1,1 the limit is 250, the last upper bound of closedMedTokDvestDvadcat.
        // This toast uses LENGTH_LONG because it appends a second line.
        if (((dimensionChoice == 2) & (locationChoice == 1) & (cableChoice == 1) & (typeChoice >= 0) & (inputValue > 250))) {
            Toast toast = Toast.makeText(getActivity().getApplicationContext(),
                    getString(R.string.infoseven) + inputValue + getString(R.string.eight) + ".\n" + getString(R.string.infoeight), Toast.LENGTH_LONG);
            toast.setGravity(Gravity.TOP, 0, 0);
            toast.show();
            Text6.setText("");
        }

        if (((dimensionChoice == 1) & (locationChoice == 2) & (cableChoice == 1) & (typeChoice >= 0) & (inputValue > 645))) {
            Toast toast = Toast.makeText(getActivity().getApplicationContext(),
                    getString(R.string.infoseven) + inputValue + getString(R.string.nine), Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.TOP, 0, 0);
            toast.show();
            Text6.setText("");
        }

        if (((dimensionChoice == 2) & (locationChoice == 2) & (cableChoice == 1) & (typeChoice >= 0) & (inputValue > 190))) {
            Toast toast = Toast.makeText(getActivity().getApplicationContext(),
                    getString(R.string.infoseven) + inputValue + getString(R.string.nine) + ".\n" + getString(R.string.infonine), Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.TOP, 0, 0);
            toast.show();
            Text6.setText("");
        }

        // In power mode the type code splits each case. Codes 1,1,2 give a limit of 182.6 with
        // type 1 and 546.3 with type 2, the last rows of openMedPowerDvestidvadcat and
        // openMedPowerTristaVosemdesjat.
        if (((dimensionChoice == 1) & (locationChoice == 1) & (cableChoice == 2) & (typeChoice == 1) & (inputValue > 182.6))) {
            Toast toast = Toast.makeText(getActivity().getApplicationContext(),
                    getString(R.string.infoseven) + inputValue + getString(R.string.twenty) + ".\n" + getString(R.string.infoeleven), Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.TOP, 0, 0);
            toast.show();
            Text6.setText("");
        }

        if (((dimensionChoice == 2) & (locationChoice == 1) & (cableChoice == 2) & (typeChoice == 1) & (inputValue > 55))) {
            Toast toast = Toast.makeText(getActivity().getApplicationContext(),
                    getString(R.string.infoseven) + inputValue + getString(R.string.twenty) + ".\n" + getString(R.string.infosixteen), Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.TOP, 0, 0);
            toast.show();
            Text6.setText("");
        }

        if (((dimensionChoice == 1) & (locationChoice == 1) & (cableChoice == 2) & (typeChoice == 2) & (inputValue > 546.3))) {
            Toast toast = Toast.makeText(getActivity().getApplicationContext(),
                    getString(R.string.infoseven) + inputValue + getString(R.string.twenty) + ".\n" + getString(R.string.infoten), Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.TOP, 0, 0);
            toast.show();
            Text6.setText("");
        }

        if (((dimensionChoice == 2) & (locationChoice == 1) & (cableChoice == 2) & (typeChoice == 2) & (inputValue > 164))) {
            Toast toast = Toast.makeText(getActivity().getApplicationContext(),
                    getString(R.string.infoseven) + inputValue + getString(R.string.twenty) + ".\n" + getString(R.string.infofifteen), Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.TOP, 0, 0);
            toast.show();
            Text6.setText("");
        }

        if (((dimensionChoice == 1) & (locationChoice == 2) & (cableChoice == 2) & (typeChoice == 1) & (inputValue > 141.9))) {
            Toast toast = Toast.makeText(getActivity().getApplicationContext(),
                    getString(R.string.infoseven) + inputValue + getString(R.string.twenty) + ".\n" + getString(R.string.infoseventeen), Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.TOP, 0, 0);
            toast.show();
            Text6.setText("");
        }

        if (((dimensionChoice == 2) & (locationChoice == 2) & (cableChoice == 2) & (typeChoice == 1) & (inputValue > 41.8))) {
            Toast toast = Toast.makeText(getActivity().getApplicationContext(),
                    getString(R.string.infoseven) + inputValue + getString(R.string.twenty) + ".\n" + getString(R.string.infothirteen), Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.TOP, 0, 0);
            toast.show();
            Text6.setText("");
        }
        if (((dimensionChoice == 1) & (locationChoice == 2) & (cableChoice == 2) & (typeChoice == 2) & (inputValue > 424.5))) {
            Toast toast = Toast.makeText(getActivity().getApplicationContext(),
                    getString(R.string.infoseven) + inputValue + getString(R.string.twenty) + ".\n" + getString(R.string.infofourteen), Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.TOP, 0, 0);
            toast.show();
            Text6.setText("");
        }
        // Codes 2,2,2,2 use the limit 125, the top row of closedAllumPowerDvestiDvadcat, which is
        // the table sborDannyx calls for type 2 with these codes.
        if (((dimensionChoice == 2) & (locationChoice == 2) & (cableChoice == 2) & (typeChoice == 2) & (inputValue > 125))) {
            Toast toast = Toast.makeText(getActivity().getApplicationContext(),
                    getString(R.string.infoseven) + inputValue + getString(R.string.twenty) + ".\n" + getString(R.string.infotwelve), Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.TOP, 0, 0);
            toast.show();
            Text6.setText("");
        }
    }
    /**
     * Dispatches on all four codes. The twelve conditions do not overlap, so exactly one table
     * method runs when every code is 1 or 2. That method reports the outcome itself, by calling
     * the host or info(), rather than returning it.
     */
    private void sborDannyx(double tok) {
        // сбрасываем прошлый результат, чтобы значение вне таблицы не запускало расчёт
        currentRating = 0;
        //сбор данных: открытая проводка, медь, по току
        if ((dimensionChoice == 1) & (locationChoice == 1) & (cableChoice == 1) & (typeChoice >= 0)) {
            // Current mode ignores the type code, because typeChoice >= 0 holds for 0, 1 and 2.
            openmeddvestidvadcatTok(tok);
        }
        //сбор данных: открытая проводка, медь, по мощности
        if ((dimensionChoice == 1) & (locationChoice == 1) & (cableChoice == 2) & (typeChoice == 1)) {
            openMedPowerDvestidvadcat(tok);
        }
        //сбор данных: открытая проводка, медь, по мощности
        if ((dimensionChoice == 1) & (locationChoice == 1) & (cableChoice == 2) & (typeChoice == 2)) {
            openMedPowerTristaVosemdesjat(tok);
        }
        //сбор данных: открытая проводка, алюминий, по току
        if ((dimensionChoice == 1) & (locationChoice == 2) & (cableChoice == 1) & (typeChoice >= 0)) {
            openAllumTokDvestiDvadcat(tok);
        }
        //сбор данных: открытая проводка, алюминий, по мощности
        if ((dimensionChoice == 1) & (locationChoice == 2) & (cableChoice == 2) & (typeChoice == 1)) {
            openAllumPowerDvestDvadcst(tok);
        }
        //сбор данных: открытая проводка, алюминий, по мощности
        if ((dimensionChoice == 1) & (locationChoice == 2) & (cableChoice == 2) & (typeChoice == 2)) {
            openAllumPowerTristavosemdesjat(tok);
        }
        //сбор данных: закрытая проводка, медь, по току
        if ((dimensionChoice == 2) & (locationChoice == 1) & (cableChoice == 1) & (typeChoice >= 0)) {
            closedMedTokDvestDvadcat(tok);
        }
        //сбор данных: закрытая проводка, медь, по мощности
        if ((dimensionChoice == 2) & (locationChoice == 1) & (cableChoice == 2) & (typeChoice == 1)) {
            closedMedPowerDvestiDvadcat(tok);
        }
        //сбор данных: закрытая проводка, медь, по мощности
        if ((dimensionChoice == 2) & (locationChoice == 1) & (cableChoice == 2) & (typeChoice == 2)) {
            closedMedPowerTristaVosemdesjat(tok);
        }
        //сбор данных: закрытая проводка, алюминий, по току
        if ((dimensionChoice == 2) & (locationChoice == 2) & (cableChoice == 1) & (typeChoice >= 0)) {
            closedAllumTokTristaVosemdesjat(tok);
        }
        //сбор данных: закрытая проводка, алюминий, по мощности
        if ((dimensionChoice == 2) & (locationChoice == 2) & (cableChoice == 2) & (typeChoice == 1)) {
            // For codes 2,2,2, type 1 uses bands up to 41.8 and type 2, below, uses bands up to
            // 125.
            closedAlluminiPowerTristaVosemdesjat(tok);
        }
        //сбор данных: закрытая проводка, алюминий, по мощности
        if ((dimensionChoice == 2) & (locationChoice == 2) & (cableChoice == 2) & (typeChoice == 2)) {
            closedAllumPowerDvestiDvadcat(tok);
        }
    }
    // метод выбора токоведущей жилы от расчетного тока для медных проводов в открытой проводке
    private void openmeddvestidvadcatTok(double tok) {
        // The first band has no lower bound, so any value up to 11 takes the smallest size. Zero
        // and negatives never arrive because the button requires a value above 0.
        if (tok <= 11) {
            currentRating = 0.5;
        }
        if ((tok > 11) & (tok <= 15)) {
            currentRating = 0.75;
        }
        if ((tok > 15) & (tok <= 17)) {
            currentRating = 1.0;
        }
        if ((tok > 17) & (tok <= 23)) {
            currentRating = 1.5;
        }
        if ((tok > 23) & (tok <= 26)) {
            currentRating = 2.0;
        }
        if ((tok > 26) & (tok <= 30)) {
            currentRating = 2.5;
        }
        if ((tok > 30) & (tok <= 41)) {
            currentRating = 4.0;
        }
        if ((tok > 41) & (tok <= 50)) {
            currentRating = 6.0;
        }
        if ((tok > 50) & (tok <= 80)) {
            currentRating = 10.0;
        }
        if ((tok > 80) & (tok <= 100)) {
            currentRating = 16.0;
        }
        if ((tok > 100) & (tok <= 140)) {
            currentRating = 25.0;
        }
        if ((tok > 140) & (tok <= 170)) {
            currentRating = 35.0;
        }
        if ((tok > 170) & (tok <= 215)) {
            currentRating = 50.0;
        }
        if ((tok > 215) & (tok <= 270)) {
            currentRating = 70.0;
        }
        if ((tok > 270) & (tok <= 330)) {
            currentRating = 95.0;
        }
        if ((tok > 330) & (tok <= 385)) {
            currentRating = 120.0;
        }
        if ((tok > 385) & (tok <= 440)) {
            currentRating = 150.0;
        }
        if ((tok > 440) & (tok <= 510)) {
            currentRating = 185.0;
        }
        if ((tok > 510) & (tok <= 605)) {
            currentRating = 240.0;
        }
        if ((tok > 605) & (tok <= 695)) {
            currentRating = 300.0;
        }
        if ((tok > 695) & (tok <= 830)) {
            currentRating = 400.0;
        }
        // Any matched band gives a size from 0.5 to 400, so this test only separates a match from
        // the 0 that sborDannyx left. Above 830 nothing matches, and info() shows the over-limit
        // toast.
        if ((currentRating > 0) & (currentRating <= 400)) {
            zapuskaemActrivnost();
        } else {
            info();
        }
    }
    // метод выбора токоведущей жилы от расчетной мощности для медных проводов в открытой проводке
    private void openMedPowerDvestidvadcat(double power) {
        if (power <= 2.4) {
            currentRating = 0.5;
        }
        if ((power > 2.4) & (power <= 3.3)) {
            currentRating = 0.75;
        }
        if ((power > 3.3) & (power <= 3.7)) {
            currentRating = 1.0;
        }
        if ((power > 3.7) & (power <= 5.0)) {
            currentRating = 1.5;
        }
        if ((power > 5.0) & (power <= 5.7)) {
            currentRating = 2.0;
        }
        if ((power > 5.7) & (power <= 6.6)) {
            currentRating = 2.5;
        }
        if ((power > 6.6) & (power <= 9.0)) {
            currentRating = 4.0;
        }
        if ((power > 9.0) & (power <= 11.0)) {
            currentRating = 6.0;
        }
        if ((power > 11.0) & (power <= 17.0)) {
            currentRating = 10.0;
        }
        // Integer literals such as 17 and 30 are compared as doubles, so (17, 22] behaves like the
        // decimal bands around it.
        if ((power > 17) & (power <= 22.0)) {
            currentRating = 16.0;
        }
        if ((power > 22.0) & (power <= 30)) {
            currentRating = 25.0;
        }
        if ((power > 30) & (power <= 37.0)) {
            currentRating = 35.0;
        }
        if ((power > 37.0) & (power <= 47.3)) {
            currentRating = 50.0;
        }
        if ((power > 47.3) & (power <= 59.4)) {
            currentRating = 70.0;
        }
        if ((power > 59.4) & (power <= 72.6)) {
            currentRating = 95.0;
        }
        if ((power > 72.6) & (power <= 84.7)) {
            currentRating = 120.0;
        }
        if ((power > 84.7) & (power <= 96.8)) {
            currentRating = 150.0;
        }
        if ((power > 96.8) & (power <= 112.2)) {
            currentRating = 185.0;
        }
        if ((power > 112.2) & (power <= 133.1)) {
            currentRating = 240.0;
        }
        if ((power > 133.1) & (power <= 152.9)) {
            currentRating = 300.0;
        }
        if ((power > 152.9) & (power <= 182.6)) {
            currentRating = 400.0;
        }
        // Above 182.6, currentRating keeps the 0 from sborDannyx and the else branch reports it.
        if ((currentRating > 0) & (currentRating <= 400)) {
            zapuskaemActrivnost();
        } else {
            info();
        }
    }
    // метод выбора токоведущей жилы от расчетной мощности для медных проводников в открытой проводке
    private void openMedPowerTristaVosemdesjat(double power) {
        if (power <= 11.1) {
            currentRating = 1.0;
        }
        if ((power > 11.1) & (power <= 15.1)) {
            currentRating = 1.5;
        }
        if ((power > 15.1) & (power <= 17.1)) {
            currentRating = 2.0;
        }
        if ((power > 17.1) & (power <= 19.7)) {
            currentRating = 2.5;
        }
        if ((power > 19.7) & (power <= 26.9)) {
            currentRating = 4.0;
        }
        if ((power > 26.9) & (power <= 32.9)) {
            currentRating = 6.0;
        }
        if ((power > 32.9) & (power <= 52.6)) {
            currentRating = 10.0;
        }
        if ((power > 52.6) & (power <= 65.8)) {
            currentRating = 16.0;
        }
        if ((power > 65.8) & (power <= 92.1)) {
            currentRating = 25.0;
        }
        if ((power > 92.1) & (power <= 111.8)) {
            currentRating = 35.0;
        }
        if ((power > 111.8) & (power <= 141.5)) {
            currentRating = 50.0;
        }
        if ((power > 141.5) & (power <= 177.7)) {
            currentRating = 70.0;
        }
        if ((power > 177.7) & (power <= 217.2)) {
            currentRating = 95.0;
        }
        if ((power > 217.2) & (power <= 253.4)) {
            currentRating = 120.0;
        }
        if ((power > 253.4) & (power <= 289.6)) {
            currentRating = 150.0;
        }
        if ((power > 289.6) & (power <= 335.6)) {
            currentRating = 185.0;
        }
        if ((power > 335.6) & (power <= 398.2)) {
            currentRating = 240.0;
        }
        if ((power > 398.2) & (power <= 457.4)) {
            currentRating = 300.0;
        }
        if ((power > 457.4) & (power <= 546.3)) {
            currentRating = 400.0;
        }

        // The upper limit is 546.3. An entry of "546.3" parses to the same double as the literal,
        // so it still matches the 400 row.
        if ((currentRating > 0) & (currentRating <= 400)) {
            zapuskaemActrivnost();
        } else {
            info();
        }
    }
    // метод выбора токоведущей жилы от расчетного тока для алюминиевых проводников в открытой проводке
    private void openAllumTokDvestiDvadcat(double tok) {
        if (tok <= 21) {
            currentRating = 2.0;
        }
        if ((tok > 21) & (tok <= 24)) {
            currentRating = 2.5;
        }
        if ((tok > 24) & (tok <= 32)) {
            currentRating = 4.0;
        }
        if ((tok > 32) & (tok <= 39)) {
            currentRating = 6.0;
        }
        if ((tok > 39) & (tok <= 60)) {
            currentRating = 10.0;
        }
        if ((tok > 60) & (tok <= 75)) {
            currentRating = 16.0;
        }
        if ((tok > 75) & (tok <= 105)) {
            currentRating = 25.0;
        }
        if ((tok > 105) & (tok <= 130)) {
            currentRating = 35.0;
        }
        if ((tok > 130) & (tok <= 165)) {
            currentRating = 50.0;
        }
        if ((tok > 165) & (tok <= 210)) {
            currentRating = 70.0;
        }
        if ((tok > 210) & (tok <= 255)) {
            currentRating = 95.0;
        }
        if ((tok > 255) & (tok <= 295)) {
            currentRating = 120.0;
        }
        if ((tok > 295) & (tok <= 340)) {
            currentRating = 150.0;
        }
        if ((tok > 340) & (tok <= 390)) {
            currentRating = 185.0;
        }
        if ((tok > 390) & (tok <= 465)) {
            currentRating = 240.0;
        }
        if ((tok > 465) & (tok <= 535)) {
            currentRating = 300.0;
        }
        if ((tok > 535) & (tok <= 645)) {
            currentRating = 400.0;
        }
        // Past 645 no band matches, and info() warns with the limit for these codes.
        if ((currentRating > 0) & (currentRating <= 400)) {
            zapuskaemActrivnost();
        } else {
            info();
        }
    }
    // метод выбора токоведущей жилы от расчетной мощности для алюминиевых проводников в открытой проводке
    private void openAllumPowerDvestDvadcst(double power) {
        if (power <= 4.6) {
            currentRating = 2.0;
        }
        if ((power > 4.6) & (power <= 5.2)) {
            currentRating = 2.5;
        }
        if ((power > 5.2) & (power <= 7)) {
            currentRating = 4.0;
        }
        if ((power > 7.0) & (power <= 8.5)) {
            currentRating = 6.0;
        }
        if ((power > 8.5) & (power <= 13.0)) {
            currentRating = 10.0;
        }
        // The brackets are placed differently from the neighbouring tests, but this is still the
        // band (13, 16].
        if ((power > 13.0 & power <= 16.0)) {
            currentRating = 16.0;
        }
        if ((power > 16) & (power <= 23)) {
            currentRating = 25.0;
        }
        if ((power > 23) & (power <= 28)) {
            currentRating = 35.0;
        }
        if ((power > 28) & (power <= 36.3)) {
            currentRating = 50.0;
        }
        if ((power > 36.3) & (power <= 42.6)) {
            currentRating = 70.0;
        }
        if ((power > 42.6) & (power <= 56.1)) {
            currentRating = 95.0;
        }
        if ((power > 56.1) & (power <= 64.9)) {
            currentRating = 120.0;
        }
        if ((power > 64.9) & (power <= 74.8)) {
            currentRating = 150.0;
        }
        if ((power > 74.8) & (power <= 85.8)) {
            currentRating = 185.0;
        }
        if ((power > 85.8) & (power <= 102.3)) {
            currentRating = 240.0;
        }
        if ((power > 102.3) & (power <= 117.7)) {
            currentRating = 300.0;
        }
        if ((power > 117.7) & (power <= 141.9)) {
            currentRating = 400.0;
        }
        if ((currentRating > 0) & (currentRating <= 400)) {
            zapuskaemActrivnost();
        } else {
            info();
        }
    }
    // метод выбора токоведущей жилы от расчетной мощности для алюминиевых проводников в открытой проводке
    private void openAllumPowerTristavosemdesjat(double power) {
        if (power <= 13.8) {
            currentRating = 2.0;
        }
        if (power > 13.8 & power <= 15.8) {
            currentRating = 2.5;
        }
        if (power > 15.8 & power <= 21.06) {
            currentRating = 4.0;
        }
        if (power > 21.06 & power <= 25.6) {
            currentRating = 6.0;
        }
        if (power > 25.6 & power <= 39.4) {
            currentRating = 10.0;
        }
        if (power > 39.4 & power <= 49.3) {
            currentRating = 16.0;
        }
        if (power > 49.3 & power <= 69.1) {
            currentRating = 25.0;
        }
        if (power > 69.1 & power <= 85.5) {
            currentRating = 35.0;
        }
        if (power > 85.5 & power <= 108.6) {
            currentRating = 50.0;
        }
        if (power > 108.6 & power <= 138.2) {
            currentRating = 70.0;
        }
        if (power > 138.2 & power <= 167.8) {
            currentRating = 95.0;
        }
        if (power > 167.8 & power <= 194.2) {
            currentRating = 120.0;
        }
        if (power > 194.2 & power <= 223.7) {
            currentRating = 150.0;
        }
        if (power > 223.7 & power <= 256.7) {
            currentRating = 185.0;
        }
        if (power > 256.7 & power <= 306.0) {
            currentRating = 240.0;
        }
        if (power > 306.0 & power <= 351.1) {
            currentRating = 300.0;
        }
        if (power > 351.1 & power <= 424.5) {
            currentRating = 400.0;
        }
        // The top row is 424.5; higher entries leave 0 and fall through to info().
        if (currentRating > 0 & currentRating <= 400) {
            zapuskaemActrivnost();
        } else {
            info();
        }
    }
    // метод выбора токоведущей жилы от расчетного тока для алюминиевых проводников в закрытой  проводке
    private void closedAllumTokTristaVosemdesjat(double tok) {
        if (tok <= 14) {
            currentRating = 2.0;
        }
        if (tok > 14 & tok <= 16) {
            currentRating = 2.5;
        }
        if (tok > 16 & tok <= 21) {
            currentRating = 4.0;
        }
        if (tok > 21 & tok <= 26) {
            currentRating = 6.0;
        }
        if (tok > 26 & tok <= 38) {
            currentRating = 10.0;
        }
        if (tok > 38 & tok <= 55) {
            currentRating = 16.0;
        }
        if (tok > 55 & tok <= 65) {
            currentRating = 25.0;
        }
        if (tok > 65 & tok <= 75) {
            currentRating = 35.0;
        }
        if (tok > 75 & tok <= 105) {
            currentRating = 50.0;
        }
        if (tok > 105 & tok <= 135) {
            currentRating = 70.0;
        }
        if (tok > 135 & tok <= 165) {
            currentRating = 95.0;
        }
        if (tok > 165 & tok <= 190) {
            currentRating = 120.0;
        }

        // The cap is 120 to match the largest size this table assigns, so the test again only
        // rejects the unmatched 0.
        if ((currentRating > 0) & (currentRating <= 120)) {
            zapuskaemActrivnost();
        } else {
            info();
        }
    }
    // метод выбора токоведущей жилы от расчетной мощности для алюминиевых проводников в закрытой  проводке
    private void closedAlluminiPowerTristaVosemdesjat(double power) {
        if (power <= 3.0) {
            currentRating = 2.0;
        }
        if (power > 3.0 & power <= 3.5) {
            currentRating = 2.5;
        }
        if (power > 3.5 & power <= 4.6) {
            currentRating = 4.0;
        }
        if (power > 4.6 & power <= 5.7) {
            currentRating = 6.0;
        }
        if (power > 5.7 & power <= 8.3) {
            currentRating = 10.0;
        }
        if (power > 8.3 & power <= 12) {
            currentRating = 16.0;
        }
        if (power > 12 & power <= 14.3) {
            currentRating = 25.0;
        }
        if (power > 14.3 & power <= 16.5) {
            currentRating = 35.0;
        }
        if (power > 16.5 & power <= 23.1) {
            currentRating = 50.0;
        }
        if (power > 23.1 & power <= 29.7) {
            currentRating = 70.0;
        }
        if (power > 29.7 & power <= 36.3) {
            currentRating = 95.0;
        }
        if (power > 36.3 & power <= 41.8) {
            currentRating = 120.0;
        }

        // A value above 41.8 leaves 0, and info() shows its limit message.
        if ((currentRating > 0) & (currentRating <= 120)) {
            zapuskaemActrivnost();
        } else {
            info();
        }
    }
    // метод выбора токоведущей жилы от расчетного тока для медных проводников в закрытой проводке
    private void closedMedTokDvestDvadcat(double tok) {
        if (tok <= 14) {
            currentRating = 1.0;
        }
        if ((tok > 14) & (tok <= 15)) {
            currentRating = 1.5;
        }
        if ((tok > 15) & (tok <= 19)) {
            currentRating = 2.0;
        }
        if ((tok > 19) & (tok <= 21)) {
            currentRating = 2.5;
        }
        if ((tok > 21) & (tok <= 27)) {
            currentRating = 4.0;
        }
        if ((tok > 27) & (tok <= 34)) {
            currentRating = 6.0;
        }
        if ((tok > 34) & (tok <= 50)) {
            currentRating = 10.0;
        }
        if ((tok > 50) & (tok <= 70)) {
            currentRating = 16.0;
        }
        if ((tok > 70) & (tok <= 85)) {
            currentRating = 25.0;
        }
        if ((tok > 85) & (tok <= 100)) {
            currentRating = 35.0;
        }
        if ((tok > 100) & (tok <= 135)) {
            currentRating = 50.0;
        }
        if ((tok > 135) & (tok <= 175)) {
            currentRating = 70.0;
        }
        if ((tok > 175) & (tok <= 215)) {
            currentRating = 95.0;
        }
        if ((tok > 215) & (tok <= 250)) {
            currentRating = 120.0;
        }
        // Matched sizes run from 1.0 to 120, so this test only rejects the unmatched 0.
        if ((currentRating > 0) & (currentRating <= 120)) {
            zapuskaemActrivnost();
        } else {
            info();
        }
    }
    // метод выбора токоведущей жилы от расчетной мощности для медных проводников в закрытой проводке
    private void closedMedPowerDvestiDvadcat(double power) {
        if (power <= 3.0) {
            currentRating = 1.0;
        }
        if ((power > 3.0) & (power <= 3.3)) {
            currentRating = 1.5;
        }
        if ((power > 3.3) & (power <= 4.1)) {
            currentRating = 2.0;
        }
        if ((power > 4.1) & (power <= 4.6)) {
            currentRating = 2.5;
        }
        if ((power > 4.6) & (power <= 5.9)) {
            currentRating = 4.0;
        }
        if ((power > 5.9) & (power <= 7.4)) {
            currentRating = 6.0;
        }
        if ((power > 7.4) & (power <= 11.0)) {
            currentRating = 10.0;
        }
        if ((power > 11.0) & (power <= 15.4)) {
            currentRating = 16.0;
        }
        if ((power > 15.4) & (power <= 18.7)) {
            currentRating = 25.0;
        }
        if ((power > 18.7) & (power <= 22.0)) {
            currentRating = 35.0;
        }
        if ((power > 22.0) & (power <= 29.7)) {
            currentRating = 50.0;
        }
        if ((power > 29.7) & (power <= 38.5)) {
            currentRating = 70.0;
        }
        if ((power > 38.5) & (power <= 47.3)) {
            currentRating = 95.0;
        }
        // 55.0 is the last row; 55.5 matches nothing, and info() reports it against the limit of
        // 55.
        if ((power > 47.3) & (power <= 55.0)) {
            currentRating = 120.0;
        }
        if ((currentRating > 0) & (currentRating <= 120)) {
            zapuskaemActrivnost();
        } else {
            info();
        }
    }
    // метод выбора токоведущей жилы от расчетной мощности для медных проводников в закрытой проводке
    private void closedMedPowerTristaVosemdesjat(double power) {
        if (power <= 9.2) {
            currentRating = 1.0;
        }
        if ((power > 9.2) & (power <= 9.8)) {
            currentRating = 1.5;
        }
        if ((power > 9.8) & (power <= 12.5)) {
            currentRating = 2.0;
        }
        if ((power > 12.5) & (power <= 13.8)) {
            currentRating = 2.5;
        }
        if ((power > 13.8) & (power <= 17.7)) {
            currentRating = 4.0;
        }
        if ((power > 17.7) & (power <= 22.3)) {
            currentRating = 6.0;
        }
        if ((power > 22.3) & (power <= 32.9)) {
            currentRating = 10.0;
        }
        if ((power > 32.9) & (power <= 46.1)) {
            currentRating = 16.0;
        }
        if ((power > 46.1) & (power <= 56)) {
            currentRating = 25.0;
        }
        if ((power > 56.0) & (power <= 65.8)) {
            currentRating = 35.0;
        }
        if ((power > 65.8) & (power <= 88.8)) {
            currentRating = 50.0;
        }
        if ((power > 88.8) & (power <= 115.1)) {
            currentRating = 70.0;
        }
        if ((power > 115.1) & (power <= 141.5)) {
            currentRating = 95.0;
        }
        if ((power > 141.5) & (power <= 164.5)) {
            currentRating = 120.0;
        }
        // Entries above 164.5 leave currentRating at 0 and go to info().
        if ((currentRating > 0) & (currentRating <= 120)) {
            zapuskaemActrivnost();
        } else {
            info();
        }
    }

    // метод выбора токоведущей жилы от расчетной мощности для алюминиевых проводников в закрытой проводке
    private void closedAllumPowerDvestiDvadcat(double power) {
        if (power <= 9.2) {
            currentRating = 2.0;
        }
        if (power > 9.2 & power <= 10.5) {
            currentRating = 2.5;
        }
        if (power > 10.5 & power <= 13.8) {
            currentRating = 4.0;
        }
        if (power > 13.8 & power <= 17.1) {
            currentRating = 6.0;
        }
        if (power > 17.1 & power <= 25.0) {
            currentRating = 10.0;
        }
        if (power <= 36.2 & power > 25.0) {
            currentRating = 16.0;
        }
        if (power > 36.2 & power <= 42.7) {
            currentRating = 25.0;
        }
        if (power <= 49.3 & power > 42.7) {
            currentRating = 35.0;
        }
        if (power > 49.3 & power <= 69.1) {
            currentRating = 50.0;
        }
        if (power > 69.1 & power <= 88.8) {
            currentRating = 70.0;
        }
        if (power > 88.8 & power <= 108.6) {
            currentRating = 95.0;
        }
        if (power > 108.6 & power <= 125.0) {
            currentRating = 120.0;
        }
        // The top row is 125.0, the same limit info() checks for these codes, so anything above it
        // ends in that toast.
        if ((currentRating > 0) & (currentRating <= 120)) {
            zapuskaemActrivnost();
        } else {
            info();
        }
    }
}
