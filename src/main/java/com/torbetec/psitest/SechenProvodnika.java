/*
 * Computes the cross-section that a copper or aluminium conductor needs so that a given current
 * over a given length stays within an allowed voltage loss. It then shows the raw section, the
 * nearest standard size, the current density and an AWG gauge. Every input watcher and both
 * spinners call sborDannyx once all five inputs hold text; sborDannyx parses the text into fields
 * and may convert a percent loss into volts. raschet then computes the results into shared
 * instance fields and calls otobrajenie to format them, while any empty input clears the outputs
 * through obnuljashki. A star menu item records the screen as a favourite in shared preferences,
 * and inputs, results and spinner positions survive recreation through the instance-state bundle.
 */
package com.torbetec.psitest;

import android.app.ActionBar;
import android.app.Activity;
import android.content.SharedPreferences;
import android.content.pm.PackageItemInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.yandex.mobile.ads.banner.BannerAdSize;
import com.yandex.mobile.ads.banner.BannerAdView;
import com.yandex.mobile.ads.common.AdRequest;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.NumberFormat;

import unnamed.BundleStateSaver;
import unnamed.InteropUtils;

@SuppressWarnings({"SpellCheckingInspection", "UnusedAssignment"})
public class SechenProvodnika extends Activity {

    // Unit selector for the loss input; at position 1, sborDannyx reads the loss as a percentage
    // of the voltage.
    private Spinner znach;
    // Material selector; raschet gives position 0 the copper constants and size table, and
    // position 1 the aluminium ones.
    private Spinner materi;
    private MenuItem itemm;
    // Preferences file settings11, assigned in onResume and written by onOptionsItemSelected to
    // hold the favourite flag.
    private SharedPreferences settings;
    private Menu menu;
    // Favourite state loaded in onResume; onCreateOptionsMenu uses it to choose the star's title
    // and icon.
    private boolean isChecked;
    private String[] znachenie; //массив единиц измерения результата
    private View admobAds;
    private SharedPreferences.Editor editor;
    private EditText DlindProvodnika;
    private EditText Naprjajenie;
    private EditText Tok;
    private EditText Temperatura;
    private EditText Potri;
    private EditText Sechen;
    private EditText SechenieStan;
    private EditText Plotnost;
    private EditText KalibeAWG;
    // These parsed inputs are overwritten on every sborDannyx call, and a field that does not
    // parse becomes 0.
    private double dlinaprovodnika;//перевод из строк в цифры
    private double naprjajenie;
    private double tok;
    private double temperetura;
    private double poteri;
    // Set by raschet from the material spinner; if neither position 0 nor 1 is selected, they keep
    // their previous values.
    private double resistivity;
    private double tempCoefficient;
    private double sechen;
    private double plotnost;
    private String AWG;
    private String title1;
    private String inIzbran;
    private String outIzbran;
    private String delIzbran;
    private String addIzbran;
    // Nearest standard section, written by nearnum as a side effect and shown by otobrajenie.
    private double blizko;
    private double diame;
    // AWG gauge truncated toward zero; otobrajenie turns 0 and negative values into multi-zero
    // gauge names.
    private int kalibrawg;
    private LinearLayout adscontainer;
    private BannerAdView adView;

    // Static accessors let the anonymous listeners read the input fields through their captured
    // activity reference.
    public static EditText getDlindProvodnika(SechenProvodnika activity) {
        return activity.DlindProvodnika;
    }
    public static EditText getNaprjajenie(SechenProvodnika activity) {
        return activity.Naprjajenie;
    }
    public static EditText getTok(SechenProvodnika activity) {
        return activity.Tok;
    }
    public static EditText getTemperatura(SechenProvodnika activity) {
        return activity.Temperatura;
    }
    public static EditText getPotri(SechenProvodnika activity) {
        return activity.Potri;
    }

    // Ascending standard sections searched by nearnum: copper starts at 0.5, aluminium at 2, and
    // both end at 400.
    private final double[] sechenieMed = {0.5, 0.75, 1, 1.2, 1.5, 2, 2.5, 3, 4, 5, 6, 8, 10, 16, 25, 35, 50, 70, 95, 120, 150, 185, 240, 300, 400};
    private final double[] sechenieAlum = {2, 2.5, 3, 4, 5, 6, 8, 10, 16, 25, 35, 50, 70, 95, 120, 150, 185, 240, 300, 400};


    private final NumberFormat Tri = new DecimalFormat("#.###");


    // Loads this activity's manifest label into title1 for the favourite toasts and the stored
    // preference; both exceptions are swallowed, so on failure title1 keeps its previous value.
    private void getActivName() {
        PackageItemInfo info = null;

        try {

            info = getPackageManager().getActivityInfo(this.getComponentName(), PackageManager.GET_META_DATA);

        } catch (PackageManager.NameNotFoundException e) {
        }

        try {

            PackageManager pm = getPackageManager();

            // If the lookup above failed, info is null and this line throws into the empty catch
            // below.
            title1 = info.loadLabel(pm).toString();

        } catch (Exception e) {
        }
    }

    // Short confirmation toast: the localized prefix followed directly by the activity label, with
    // the same pattern used for removal below.
    private void inIzbrannogo() {

        Toast.makeText(this, addIzbran + title1, Toast.LENGTH_SHORT).show();
    }

    private void izIzbrannogo() {

        Toast.makeText(this, delIzbran + title1, Toast.LENGTH_SHORT).show();
    }


    // Turns the parsed fields into the required section, snaps it to a standard size, derives
    // density, diameter and gauge from the unsnapped section, then displays everything; it relies
    // on sborDannyx having filled the inputs first.
    private void raschet() {

        // температурный коэффициент задаётся в тысячных долях
        if (materi.getSelectedItemPosition() == 0) { //медь
            resistivity = 0.0175;
            tempCoefficient = 4.3;
        }
        if (materi.getSelectedItemPosition() == 1) { //алюминий
            resistivity = 0.0281;
            tempCoefficient = 4.2;
        }

        try {
            // Resistivity is corrected linearly from 20 degrees, multiplied by the current and
            // twice the length, and divided by the allowed loss in volts. For copper at 20 degrees
            // with 10 A, 10 m and 0.5 V: 1 × 0.0175 × 10 × 2 × 10 / 0.5 = 7. At 70 degrees the
            // correction factor becomes 50 × 0.0043 + 1 = 1.215.
            sechen = ((temperetura - 20) * (tempCoefficient * 0.001) + 1) * resistivity * tok * 2 * dlinaprovodnika / poteri;
        } catch (Exception e) {
            sechen = 0;
        }


        // Only the side effect on blizko is used here; the return value is ignored.
        if (materi.getSelectedItemPosition() == 0) { //медь
            nearnum(sechen, sechenieMed);
        }
        if (materi.getSelectedItemPosition() == 1) { //алюминий
            nearnum(sechen, sechenieAlum);
        }
        try {
            // Density uses the computed section, not the standard one: 10 A over a section of 7
            // gives about 1.43.
            plotnost = tok / sechen;
        } catch (Exception e) {
            plotnost = 0;
        }

        try {
            // 0.785 approximates pi/4, so this inverts S = pi × d² / 4; a section of 7 gives a
            // diameter of about 2.99.
            diame = Math.sqrt(sechen / 0.785);
        } catch (Exception e) {
            diame = 0;
        }

        try {
            // Inverts the AWG relation d = 0.127 × 92^((36 − n) / 39). For d ≈ 2.99, ln(23.5) /
            // ln(92) ≈ 0.698, and −39 × 0.698 + 36 ≈ 8.77, which the int cast truncates to 8.
            // Negative results truncate toward zero as well, so −1.5 becomes −1.
            kalibrawg = (int) (-39 * Math.log(diame / 0.127) / Math.log(92) + 36);
        } catch (Exception e) {
            kalibrawg = 0;
        }

        otobrajenie();

    }

    // Rounds half up to the given number of places, using a BigDecimal built from the double's
    // decimal string; an int such as 8 arrives as 8.0 and comes back as 8.
    public static BigDecimal roundUp(double value, int places){
        return new BigDecimal("" + value).setScale(places, BigDecimal.ROUND_HALF_UP);
    }

    // Linear scan for the entry closest to value. Because the comparison is strict, a tie keeps
    // the earlier, smaller entry, so 7 against 6 and 8 yields 6. The list must be non-empty, since
    // list[0] seeds the minimum. The winner is stored in blizko as well as returned.
    public double nearnum(double value, double[] list){
        int index = 0;
        double mindiff = Math.abs(list[index] - value);
        for (int i = 0; i < list.length; ++i){
            double diff = Math.abs(list[i] - value);
            if (diff < mindiff){
                mindiff = diff;
                index = i;
            }
        }
        return blizko = list[index];
    }

    // Blanks all four result fields whenever any of the five inputs is empty.
    public void obnuljashki() {
        Sechen.setText("");//очистка поля вывода результата
        SechenieStan.setText("");
        Plotnost.setText("");
        KalibeAWG.setText("");
    }

    // Binds the views, fills both spinners, attaches the recalculation listeners and starts the
    // banner unless ads are switched off.
    @SuppressWarnings("ConstantConditions")

    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.raschet_sechenia_provodnika);

        adscontainer = findViewById(R.id.adscontainer);

        znachenie = new String[]{getString(R.string.znachenie21), getString(R.string.znachenie22)}; //массив единиц измерения результата

        inIzbran = getString(R.string.InIzbran);
        outIzbran = getString(R.string.OutIzbran);
        delIzbran = getString(R.string.DelIzbran);
        addIzbran = getString(R.string.AddIzbran);

        DlindProvodnika = (EditText) findViewById(R.id.editText11);
        Naprjajenie = (EditText) findViewById(R.id.editText3);
        Tok = (EditText) findViewById(R.id.editText2);
        Temperatura = (EditText) findViewById(R.id.editText5);
        Potri = (EditText) findViewById(R.id.editText4);
        Sechen = findViewById(R.id.editText7);
        SechenieStan = findViewById(R.id.editText6);
        Plotnost = findViewById(R.id.editText9);
        KalibeAWG = findViewById(R.id.editText8);
        DlindProvodnika.setBackgroundColor(Color.WHITE);
        Naprjajenie.setBackgroundColor(Color.WHITE);
        Tok.setBackgroundColor(Color.WHITE);
        Temperatura.setBackgroundColor(Color.WHITE);
        Potri.setBackgroundColor(Color.WHITE);
        Sechen.setBackgroundColor(Color.WHITE);
        SechenieStan.setBackgroundColor(Color.WHITE);
        Plotnost.setBackgroundColor(Color.WHITE);
        KalibeAWG.setBackgroundColor(Color.WHITE);

        materi = findViewById(R.id.spinner4);
        znach = findViewById(R.id.spinner3);


        ActionBar actionBar = getActionBar();

        if (actionBar != null) {
            actionBar.setDisplayShowHomeEnabled(false);
        }

        // The default temperature is set before the watchers are attached, so it does not start a
        // calculation.
        Temperatura.setText("20");

        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, R.layout.spinner_item, (znachenie));
        adapter.setDropDownViewResource(R.layout.ll);
        znach.setAdapter(adapter);

        // raschet assigns constants only to the first two positions of this resource array.
        ArrayAdapter<CharSequence> adapter6 = ArrayAdapter.createFromResource(this, R.array.table_tip_provod, R.layout.spinner_item);
        adapter6.setDropDownViewResource(R.layout.ll);
        materi.setAdapter(adapter6);


        // Changing the unit recalculates only when all five inputs hold text, and otherwise clears
        // the results; every listener below repeats the same check.
        znach.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public final SechenProvodnika activity = SechenProvodnika.this;

            @Override
            public void onItemSelected(AdapterView<?> parent, View itemSelected, int selectedItemPosition, long selectedId) {

                // The & operator evaluates all five lengths. Text that fails to parse still passes
                // this check and is read as 0 by sborDannyx.
                if ((getDlindProvodnika(activity).length() > 0) &
                        (getNaprjajenie(activity).length() > 0) &
                        (getTok(activity).length() > 0) &
                        (getTemperatura(activity).length() > 0) &
                        (getPotri(activity).length() > 0)
                ) {
                    activity.sborDannyx();
                } else {
                    activity.obnuljashki();
                }
            }

            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // Changing the material reruns the same check, so the constants and size table follow the
        // new selection.
        materi.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public final SechenProvodnika activity = SechenProvodnika.this;

            @Override
            public void onItemSelected(AdapterView<?> parent, View itemSelected, int selectedItemPosition, long selectedId) {

                if ((getDlindProvodnika(activity).length() > 0) &
                        (getNaprjajenie(activity).length() > 0) &
                        (getTok(activity).length() > 0) &
                        (getTemperatura(activity).length() > 0) &
                        (getPotri(activity).length() > 0)
                ) {
                    activity.sborDannyx();
                } else {
                    activity.obnuljashki();
                }
            }

            public void onNothingSelected(AdapterView<?> parent) {
            }
        });


        // Recalculates on every keystroke; inside onTextChanged the field text already includes
        // the change.
        DlindProvodnika.addTextChangedListener(new TextWatcher() {

            public final SechenProvodnika activity = SechenProvodnika.this;

            public void afterTextChanged(Editable a) {

            }

            public void beforeTextChanged(CharSequence a, int i, int j, int k) {

            }

            public void onTextChanged(CharSequence a, int i, int j, int k) {

                if ((getDlindProvodnika(activity).length() > 0) &
                        (getNaprjajenie(activity).length() > 0) &
                        (getTok(activity).length() > 0) &
                        (getTemperatura(activity).length() > 0) &
                        (getPotri(activity).length() > 0)
                ) {
                    activity.sborDannyx();
                } else {
                    activity.obnuljashki();
                }
            }

        });

        Naprjajenie.addTextChangedListener(new TextWatcher() {

            public final SechenProvodnika activity = SechenProvodnika.this;

            public void afterTextChanged(Editable a) {

            }

            public void beforeTextChanged(CharSequence a, int i, int j, int k) {

            }

            public void onTextChanged(CharSequence a, int i, int j, int k) {

                if ((getDlindProvodnika(activity).length() > 0) &
                        (getNaprjajenie(activity).length() > 0) &
                        (getTok(activity).length() > 0) &
                        (getTemperatura(activity).length() > 0) &
                        (getPotri(activity).length() > 0)
                ) {
                    activity.sborDannyx();
                } else {
                    activity.obnuljashki();
                }
            }

        });

        Tok.addTextChangedListener(new TextWatcher() {

            public final SechenProvodnika activity = SechenProvodnika.this;

            public void afterTextChanged(Editable a) {

            }

            public void beforeTextChanged(CharSequence a, int i, int j, int k) {

            }

            public void onTextChanged(CharSequence a, int i, int j, int k) {

                if ((getDlindProvodnika(activity).length() > 0) &
                        (getNaprjajenie(activity).length() > 0) &
                        (getTok(activity).length() > 0) &
                        (getTemperatura(activity).length() > 0) &
                        (getPotri(activity).length() > 0)
                ) {
                    activity.sborDannyx();
                } else {
                    activity.obnuljashki();
                }
            }

        });


        // Clearing the temperature blanks the results, because temperature is one of the five
        // required fields.
        Temperatura.addTextChangedListener(new TextWatcher() {

            public final SechenProvodnika activity = SechenProvodnika.this;

            public void afterTextChanged(Editable a) {

            }

            public void beforeTextChanged(CharSequence a, int i, int j, int k) {

            }

            public void onTextChanged(CharSequence a, int i, int j, int k) {

                if ((getDlindProvodnika(activity).length() > 0) &
                        (getNaprjajenie(activity).length() > 0) &
                        (getTok(activity).length() > 0) &
                        (getTemperatura(activity).length() > 0) &
                        (getPotri(activity).length() > 0)
                ) {
                    activity.sborDannyx();
                } else {
                    activity.obnuljashki();
                }
            }

        });

        // The loss is the divisor in raschet, so each edit here rescales the section inversely.
        Potri.addTextChangedListener(new TextWatcher() {

            public final SechenProvodnika activity = SechenProvodnika.this;

            public void afterTextChanged(Editable a) {

            }

            public void beforeTextChanged(CharSequence a, int i, int j, int k) {

            }

            public void onTextChanged(CharSequence a, int i, int j, int k) {

                if ((getDlindProvodnika(activity).length() > 0) &
                        (getNaprjajenie(activity).length() > 0) &
                        (getTok(activity).length() > 0) &
                        (getTemperatura(activity).length() > 0) &
                        (getPotri(activity).length() > 0)
                ) {
                    activity.sborDannyx();
                } else {
                    activity.obnuljashki();
                }
            }

        });

        // Ads are shown unless Main2Activity's flag holds exactly the string true.
        boolean Zvezda = Main2Activity.adsRemovedFlag.equals("true");

        // Any failure while setting up the banner is swallowed, so the screen still opens.
        try {
            if (!Zvezda) {
                adView = findViewById(R.id.adView);
                adView.setAdUnitId("R-M-324865-1");
                adView.setAdSize(BannerAdSize.stickySize(this, 320));
                AdRequest adRequest = new AdRequest.Builder().build();
                adView.loadAd(adRequest);
            } else {
                adView.setVisibility(View.GONE);
            }
        } catch (Exception ignored) {

        }

    }

    // Releases the banner only if onCreate assigned one.
    @Override
    public final void onDestroy() {

        super.onDestroy();

        if (adView != null) {
            adView.destroy();
        }
    }

    // Parses all five inputs into fields, turns empty or malformed text into 0, applies the unit
    // conversion, then runs raschet.
    public void sborDannyx() {


        try {
            dlinaprovodnika = Double.parseDouble(DlindProvodnika.getText().toString());//извлекаем у пользователя данные
        } catch (NumberFormatException nfe) {
            dlinaprovodnika = 0;
        }

        try {
            naprjajenie = Double.parseDouble(Naprjajenie.getText().toString());
        } catch (NumberFormatException nfe) {
            naprjajenie = 0;
        }

        try {
            tok = Double.parseDouble(Tok.getText().toString());
        } catch (NumberFormatException nfe) {
            tok = 0;
        }

        try {
            temperetura = Double.parseDouble(Temperatura.getText().toString());
        } catch (NumberFormatException nfe) {
            temperetura = 0;
        }


        try {
            poteri = Double.parseDouble(Potri.getText().toString());
        } catch (NumberFormatException nfe) {
            poteri = 0;
        }

        // With the percent unit, the loss becomes volts: 2 percent of 220 V gives 220 / 100 × 2 =
        // 4.4. The voltage is used nowhere else in the calculation.
        if (znach.getSelectedItemPosition() == 1) {

            poteri = naprjajenie / 100 * poteri;
        }

        raschet();

    }

    // Adds a single checkable star item with id 0, whose title and icon follow isChecked as loaded
    // in onResume. The menu is kept so that onOptionsItemSelected can retitle the item later.
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        super.onCreateOptionsMenu(menu);

        if (!isChecked) {

            itemm = menu.add(0, 0, 0, inIzbran);
            itemm.setIcon(ContextCompat.getDrawable(getApplicationContext(), android.R.drawable.btn_star_big_off));
            itemm.setChecked(isChecked);
        } else {

            itemm = menu.add(0, 0, 0, outIzbran);
            itemm.setIcon(ContextCompat.getDrawable(getApplicationContext(), android.R.drawable.btn_star_big_on));
            itemm.setChecked(isChecked);
        }
        itemm.setCheckable(true);
        itemm.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        this.menu = menu;

        return true;
    }


    // Toggles the favourite. Checking stores the flag in settings11 and the activity label under
    // key 12 in the default preferences. Unchecking removes key 12 and passes settings11 to
    // InteropUtils.clearPreferences. title1 is reloaded first, so the stored label and the toast
    // text are current.
    public boolean onOptionsItemSelected(MenuItem item) {


        getActivName();

        switch (item.getItemId()) {

            case 0:

                item.setChecked(!item.isChecked());

                if (item.isChecked()) {

                    // settings was assigned in onResume, which runs before the activity accepts
                    // input.
                    editor = settings.edit();
                    editor.putBoolean("checkbox11", item.isChecked());
                    editor.apply();

                    SharedPreferences.Editor edd = PreferenceManager.getDefaultSharedPreferences(this).edit();
                    edd.putString("12", title1);
                    edd.apply();

                    menu.findItem(0).setTitle(outIzbran);
                    itemm.setIcon(ContextCompat.getDrawable(getApplicationContext(), android.R.drawable.btn_star_big_on));

                    inIzbrannogo();

                } else {

                    SharedPreferences.Editor ed = PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).edit();
                    ed.remove("12");
                    ed.apply();

                    settings = getSharedPreferences("settings11", MODE_PRIVATE);
                    InteropUtils.clearPreferences(settings);

                    menu.findItem(0).setTitle(inIzbran);
                    itemm.setIcon(ContextCompat.getDrawable(getApplicationContext(), android.R.drawable.btn_star_big_off));

                    izIzbrannogo();
                }
        }
        return super.onOptionsItemSelected(item);
    }


    // Reloads the favourite flag each time the screen returns to the foreground; the menu is not
    // rebuilt here.
    public final void onResume() {

        super.onResume();
        settings = getSharedPreferences("settings11", MODE_PRIVATE);
        isChecked = settings.getBoolean("checkbox11", false);


    }

    // Formats to at most two decimals and replaces a comma with a dot, since DecimalFormat uses
    // the default locale's separator.
    public void otobrajenie() {//вывод результата в EditText
        Sechen.setText(new DecimalFormat("#.##").format(sechen).replace(",", "."));
        SechenieStan.setText("" + blizko);
        Plotnost.setText(new DecimalFormat("#.##").format(plotnost).replace(",", "."));
        // A positive gauge prints as a whole number; for example, 8.77 truncated to 8 prints 8.
        if (kalibrawg > 0) {
            KalibeAWG.setText("" + roundUp(kalibrawg, 0));
        }
        // Zero and negative gauges become multi-zero names: 0 is 0, −1 is 00, and so on down to −8
        // with nine zeros. A value below −8 matches no branch, so AWG keeps its previous string.
        if (kalibrawg <= 0) {
            if (kalibrawg == 0) {
                AWG = "0";
            }
            if (kalibrawg == -1) {
                AWG = "00";
            }
            if (kalibrawg == -2) {
                AWG = "000";
            }
            if (kalibrawg == -3) {
                AWG = "0000";
            }
            if (kalibrawg == -4) {
                AWG = "00000";
            }
            if (kalibrawg == -5) {
                AWG = "000000";
            }
            if (kalibrawg == -6) {
                AWG = "0000000";
            }
            if (kalibrawg == -7) {
                AWG = "00000000";
            }
            if (kalibrawg == -8) {
                AWG = "000000000";
            }
            KalibeAWG.setText(AWG);
        }
    }

    // Saves each input and result field, both spinner positions and, once the menu exists, the
    // star state, under the keys that onRestoreInstanceState reads.
    public void onSaveInstanceState(@NonNull Bundle savedInstanceState) {

        super.onSaveInstanceState(savedInstanceState);

        BundleStateSaver.putText(DlindProvodnika, savedInstanceState, "Itogo");
        BundleStateSaver.putText(Naprjajenie, savedInstanceState, "Visota");
        BundleStateSaver.putText(Tok, savedInstanceState, "Dlina");
        BundleStateSaver.putText(Temperatura, savedInstanceState, "shirina");
        BundleStateSaver.putText(Potri, savedInstanceState, "Tulicy");
        BundleStateSaver.putText(Sechen, savedInstanceState, "Tvnutri");
        BundleStateSaver.putText(SechenieStan, savedInstanceState, "KolTv");
        BundleStateSaver.putText(Plotnost, savedInstanceState, "OstTech");
        BundleStateSaver.putText(KalibeAWG, savedInstanceState, "mega");

        savedInstanceState.putInt("gigabit", materi.getSelectedItemPosition());
        savedInstanceState.putInt("gigabayr", znach.getSelectedItemPosition());

        if (itemm != null) {
            savedInstanceState.putBoolean("Zvezda", itemm.isChecked());
        }
    }

    // Restoring the inputs fires their watchers, so results may be recomputed before the saved
    // result texts are written back over them; spinner selections are restored after all texts.
    public void onRestoreInstanceState(@NonNull Bundle savedInstanceState) {

        super.onRestoreInstanceState(savedInstanceState);

        DlindProvodnika.setText(savedInstanceState.getString("Itogo"));
        Naprjajenie.setText(savedInstanceState.getString("Visota"));
        Tok.setText(savedInstanceState.getString("Dlina"));
        Temperatura.setText(savedInstanceState.getString("shirina"));
        Potri.setText(savedInstanceState.getString("Tulicy"));
        Sechen.setText(savedInstanceState.getString("Tvnutri"));
        SechenieStan.setText(savedInstanceState.getString("KolTv"));
        Plotnost.setText(savedInstanceState.getString("OstTech"));
        KalibeAWG.setText(savedInstanceState.getString("mega"));

        materi.setSelection(savedInstanceState.getInt("gigabit"));
        znach.setSelection(savedInstanceState.getInt("gigabayr"));

        // The star is updated only if the menu has already been created, and its icon follows the
        // restored checked state.
        if (itemm != null) {
            itemm.setChecked(savedInstanceState.getBoolean("Zvezda"));
            if (!itemm.isChecked()) {

                itemm.setIcon(ContextCompat.getDrawable(getApplicationContext(), android.R.drawable.btn_star_big_off));
            } else {
                itemm.setIcon(ContextCompat.getDrawable(getApplicationContext(), android.R.drawable.btn_star_big_on));
            }
        }
    }
}
