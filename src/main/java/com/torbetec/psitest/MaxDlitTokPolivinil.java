/*
 * Shows a current figure in amperes for a chosen conductor metal (copper or aluminium),
 * cross-section and laying mode, and lets the user mark the screen as a favourite. onCreate fills
 * the spinners and attaches listeners to the radio groups and spinners, and every listener funnels
 * into sostojanieButonov. That method snapshots the selections into fields and calls one table
 * method, which refills the shared toki or tokiAlum array and passes the indexed value to
 * otobrajenie for display in Itogo. The favourite flag is loaded from the "settings14" preferences
 * in onResume and decides the menu star; toggling the star writes or clears those preferences and
 * the activity label under key "15". The result text, the radio labels, the spinner positions and
 * the star state are saved and restored across recreation.
 */
package com.torbetec.psitest;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageItemInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.yandex.mobile.ads.banner.BannerAdSize;
import com.yandex.mobile.ads.banner.BannerAdView;
import com.yandex.mobile.ads.common.AdRequest;

import unnamed.BundleStateSaver;
import unnamed.InteropUtils;

/**
 * Holds all the state of one calculation screen; every lookup result is written to the single
 * Itogo field, so the last table method to run decides what the user sees.
 */
public class MaxDlitTokPolivinil extends Activity {

    private RadioButton med, allumin, otkryto, zakrito;
    private RadioGroup AlluMed, OpenClosed;
    private EditText Itogo;
    private Spinner spinMed, spinAlum, jilnost;
    /**
     * Copper and aluminium choices passed in by the caller, assigned only inside the getIntent()
     * check in onCreate.
     */
    private Boolean Medpered, Alumpered;
    /**
     * positonPered is the caller's copper spinner index; the other three are snapshots that
     * sostojanieButonov takes right before each table lookup, so the table methods read them
     * instead of querying the spinners.
     */
    private int positonPered, jilnostProvoda, positionMed, positionAllum;
    private Menu menu;
    private String title1;
    private SharedPreferences settings;
    /**
     * Favourite flag loaded in onResume from "checkbox14"; onCreateOptionsMenu uses it to choose
     * the star's initial title and icon.
     */
    private boolean isChecked;
    private MenuItem itemm;
    /**
     * Menu titles and toast prefixes, read once in onCreate so the menu and toast code needs no
     * Context lookups.
     */
    private String inIzbran, outIzbran, delIzbran, addIzbran;
    private SharedPreferences.Editor editor;
    private LinearLayout container, adscontainer;
    private BannerAdView adView;
    private View admobAds;

    /**
     * Copper cross-section labels; a spinner position indexes toki directly, so this list and
     * every copper table must keep the same order and length (25).
     */
    final private String[] sechenieMed = {"0.5 мм\u00B2", "0.75 мм\u00B2", "1.0 мм\u00B2", "1.2 мм\u00B2",
            "1.5 мм\u00B2", "2.0 мм\u00B2", "2.5 мм\u00B2", "3.0 мм\u00B2", "4.0 мм\u00B2",
            "5.0 мм\u00B2", "6.0 мм\u00B2", "8.0 мм\u00B2", "10.0 мм\u00B2", "16.0 мм\u00B2", "25.0 мм\u00B2", "35.0 мм\u00B2",
            "50.0 мм\u00B2", "70.0 мм\u00B2", "95.0 мм\u00B2", "120.0 мм\u00B2", "150.0 мм\u00B2", "185.0 мм\u00B2", "240.0 мм\u00B2", "300.0 мм\u00B2", "400.0 мм\u00B2"};

    /**
     * Aluminium labels start at 2.0 mm², the sixth copper entry; a position here indexes tokiAlum,
     * so the two must stay aligned.
     */
    final private String[] sechenieAlum = {"2.0 мм\u00B2", "2.5 мм\u00B2", "3.0 мм\u00B2",
            "4.0 мм\u00B2", "5.0 мм\u00B2", "6.0 мм\u00B2", "8.0 мм\u00B2", "10.0 мм\u00B2", "16.0 мм\u00B2", "25.0 мм\u00B2",
            "35.0 мм\u00B2", "50.0 мм\u00B2", "70.0 мм\u00B2", "95.0 мм\u00B2",
            "120.0 мм\u00B2", "150.0 мм\u00B2", "185.0 мм\u00B2", "240.0 мм\u00B2", "300.0 мм\u00B2", "400.0 мм\u00B2"};
    /**
     * Shared copper buffer that each copper table method overwrites in full before reading one
     * entry; a 0 entry means the table has no figure for that cross-section.
     */
    final private int[] toki = new int[25];
    /**
     * Aluminium counterpart of toki, refilled by each aluminium table method before its lookup; 0
     * again means no figure.
     */
    final private int[] tokiAlum = new int[21];
    /**
     * Labels for the core-arrangement spinner; sostojanieButonov maps positions 1 to 5 to
     * closed-laying tables, and position 0 matches none of them.
     */
    private String[] jiliy;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The layout must be set before any findViewById call below, or every lookup returns null.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_max_dlit);
        adscontainer = findViewById(R.id.adscontainer_ads);


        // Built here and not as a field initializer because getString needs the activity's
        // resources; the order of entries fixes which table each spinner position selects.
        jiliy = new String[]{getString(R.string.two_unilatteral), getString(R.string.four_unilatteral),
                getString(R.string.six_unilatteral), getString(R.string.three_bilatteral), getString(R.string.two_bilatteral), getString(2131952237)};

        inIzbran = getString(R.string.addFromSeletions);
        outIzbran = getString(R.string.removeFromSeletions);
        delIzbran = getString(R.string.removedFromFavs);
        addIzbran = getString(R.string.addedToFavs);
        container = findViewById(R.id.constraint_max);
        // Объединение ссылок на поля и настройка связей полей.
        Itogo = findViewById(R.id.edit_itogo);

        med = findViewById(R.id.aluminNxN);
        allumin = findViewById(R.id.aluminNxAl);

        otkryto = findViewById(R.id.open);
        zakrito = findViewById(R.id.closed);

        spinMed = findViewById(R.id.spinNxN);
        spinAlum = findViewById(R.id.spinAluNxAl);
        jilnost = findViewById(R.id.spinJilnost);

        // Each spinner gets its own adapter over its label array, so a selected position maps
        // one-to-one to an index in the matching table.
        ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<>(this, R.layout.spinner_item, sechenieMed);
        spinnerArrayAdapter.setDropDownViewResource(R.layout.dropdown_item);
        spinMed.setAdapter(spinnerArrayAdapter);

        ArrayAdapter<String> spinnerArrayAdapter2 = new ArrayAdapter<>(this, R.layout.spinner_item, sechenieAlum);
        spinnerArrayAdapter2.setDropDownViewResource(R.layout.dropdown_item);
        spinAlum.setAdapter(spinnerArrayAdapter2);

        ArrayAdapter<String> spinnerArrayAdapter3 = new ArrayAdapter<>(this, R.layout.spinner_item, jiliy);
        spinnerArrayAdapter3.setDropDownViewResource(R.layout.dropdown_item);
        jilnost.setAdapter(spinnerArrayAdapter3);


        AlluMed = findViewById(R.id.rad_groupNxNNxAl);
        OpenClosed = findViewById(R.id.rad_groupOpenClosed);


        Itogo.setBackgroundColor(Color.WHITE);

        // Copper is the default view; INVISIBLE rather than GONE keeps the hidden spinner's space
        // in the layout.
        spinMed.setVisibility(View.VISIBLE);
        spinAlum.setVisibility(View.INVISIBLE);

        // The core-arrangement spinner starts detached from the layout; the field still holds it
        // with its adapter and selection, and the OpenClosed listener re-attaches it for closed
        // laying. Any failure, such as a missing parent, is swallowed.
        try {
            ((ViewManager) jilnost
                    .getParent())
                    .removeView(jilnost);
        } catch (Exception ignored) {
        }

        ActionBar actionBar = getActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowHomeEnabled(false);
        }

        // Получение данных из вызвавшего объекта.
        if (getIntent() != null) {
            // Reads "Med", "Aluminiy" and "Spinner" extras; with no extras bundle both metals
            // become false and the position 0.
            Bundle arguments = getIntent().getExtras();
            Medpered = arguments != null && arguments.getBoolean("Med");
            Alumpered = arguments != null && arguments.getBoolean("Aluminiy");

            positonPered = arguments != null ? arguments.getInt("Spinner") : 0;
        }


        // These setChecked calls run before the group listeners are attached, so they neither
        // clear Itogo nor trigger a lookup.
        med.setChecked(Medpered);


        // Если был нажат эта кнопка - то выполнить действия...

        if (med.isChecked()) {
            spinMed.setVisibility(View.VISIBLE);
            spinAlum.setVisibility(View.INVISIBLE);

            // The caller's index is used as-is for copper, so it must fall within the 25 copper
            // labels.
            spinMed.setSelection(positonPered);
        }

        allumin.setChecked(Alumpered);


        if (allumin.isChecked()) {
            spinMed.setVisibility(View.INVISIBLE);
            spinAlum.setVisibility(View.VISIBLE);

            // Subtracting 5 turns a copper index into the aluminium index for the same label:
            // copper position 6 ("2.5 мм²") minus 5 gives aluminium position 1, also "2.5 мм²".
            spinAlum.setSelection(positonPered - 5);
        }

        // Если была нажата кнопка - то обнулить поля. Потом см.ниже...
        AlluMed.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            // A metal change first clears the old result, then recomputes from the new radio
            // state, then swaps which spinner is visible; the lookup reads isChecked and not
            // visibility, so doing the swap last is harmless.
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                obnuljashki();

                sostojanieButonov();

                // Если выбрана медь...

                if (med.isChecked()) {
                    spinMed.setVisibility(View.VISIBLE);
                    spinAlum.setVisibility(View.INVISIBLE);
                }

                // Если выбран алюминий...
                if (allumin.isChecked()) {
                    spinMed.setVisibility(View.INVISIBLE);
                    spinAlum.setVisibility(View.VISIBLE);
                }
            }
        });

        // Если была нажата кнопка - то обнулить поля. Потом см.ниже...
        OpenClosed.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            // A laying change clears the result and recomputes before the core spinner is attached
            // or detached; while detached, that spinner keeps its last selection, which
            // sostojanieButonov still reads.
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                obnuljashki();


                sostojanieButonov();


                // Если выбрана открытая прокладка - убрать выбор жильности...

                if (otkryto.isChecked()) {
                    try {
                        ((ViewManager) jilnost
                                .getParent())
                                .removeView(jilnost);
                    } catch (Exception ignored) {
                    }
                }

                // Если выбрана закрытая прокладка - показать выбор жильности...
                if (zakrito.isChecked()) {
                    try {
                        // addView appends the spinner at the end of container; adding a view that
                        // already has a parent throws, and that is swallowed so repeated closed
                        // selections do nothing.
                        container.addView(jilnost);
                    } catch (Exception ignored) {
                    }
                }
            }
        });

        spinMed.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent,
                                       android.view.View v,
                                       int position,
                                       long id) {

                // The lookup runs only once the spinner already has a child view on screen.
                if (spinMed != null) {

                    if (spinMed.getChildAt(0) != null) {
                        // В зависимости от выбранных значений
                        // получаем данные о токовых нагрузках...
                        sostojanieButonov();

                    }
                }
            }

            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        spinAlum.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent,
                                       android.view.View v,
                                       int position,
                                       long id) {

                // Same guard as the copper spinner: recompute only when the aluminium spinner has
                // a child view.
                if (spinAlum != null) {

                    if (spinAlum.getChildAt(0) != null) {
                        // В зависимости от выбранных значений
                        // получаем данные о токовых нагрузках...
                        sostojanieButonov();

                    }
                }
            }

            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        jilnost.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            // Unlike the metal spinners, this listener has no child-view check and recomputes on
            // every selection.
            public void onItemSelected(AdapterView<?> parent,
                                       android.view.View v,
                                       int position,
                                       long id) {


                // В зависимости от выбранных значений
                // получаем данные о токовых нагрузках...
                sostojanieButonov();


            }

            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


        // Ads are skipped when the shared flag holds the exact string "true"; any other value,
        // including a different case, loads the banner.
        boolean adsRemovedBool = Main2Activity.adsRemovedFlag.equals("true");

        try {
            // The whole ad setup sits in one try block, so a failure in setup or loading is
            // ignored and the calculator keeps working.
            if (!adsRemovedBool) {

                // Отобразить адаптивное рекламное объявление для текущей ориентации экрана и ширины устройства
                adView = findViewById(R.id.adView);
                adView.setAdUnitId("R-M-324865-1");
                adView.setAdSize(BannerAdSize.stickySize(this, 320));

                // Создайте объект запроса.
                final AdRequest adRequest = new AdRequest.Builder().build();

                // Запустите загрузку рекламного объявления.
                adView.loadAd(adRequest);
            } else {
                adView.setVisibility(View.GONE);
            }
        } catch (Exception ignored) {
        }
    }

    // создаем меню
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // A single item with id 0 holds the favourite star; its title and icon come from isChecked
        // as loaded by onResume.
        super.onCreateOptionsMenu(menu);


        if (!isChecked) {
            itemm = menu.add(0, 0, 0, inIzbran);
            Drawable icon = ContextCompat.getDrawable(getApplicationContext(), android.R.drawable.btn_star_big_off);
            itemm.setIcon(icon);
            itemm.setChecked(isChecked);


        } else {
            itemm = menu.add(0, 0, 0, outIzbran);
            Drawable icon = ContextCompat.getDrawable(getApplicationContext(), android.R.drawable.btn_star_big_on);
            itemm.setIcon(icon);
            itemm.setChecked(isChecked);
        }
        // The item is made checkable so its own checked state can drive the toggle in
        // onOptionsItemSelected.
        itemm.setCheckable(true);

        itemm.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);

        // The menu is kept so later clicks can find item 0 again and change its title.
        this.menu = menu;
        return true;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (adView != null) {
            // The banner is destroyed with the activity when it was created; the null check covers
            // runs where ads were disabled or setup failed.
            adView.destroy();
        }
    }

    // обрабатываем нажатия на кнопки в меню в зависимости от id кнопки
    public boolean onOptionsItemSelected(MenuItem item) {
        // получаем название активности
        getActivName();

        switch (item.getItemId()) {

            case 0:
                // Обработка нажатия на эту кнопку...


                item.setChecked(!item.isChecked());

                if (item.isChecked()) {
                    // settings was opened in onResume, so it is available by the time a menu click
                    // arrives.
                    editor = settings.edit();

                    editor.putBoolean("checkbox14", item.isChecked());
                    editor.apply();

                    SharedPreferences.Editor defaultEditor = PreferenceManager.getDefaultSharedPreferences(this).edit();
                    // The label is written under key "15" in default preferences, where other
                    // screens can read the favourites.
                    defaultEditor.putString("15", title1);
                    defaultEditor.apply();

                    menu.findItem(0).setTitle(outIzbran);
                    itemm.setIcon(ContextCompat.getDrawable(getApplicationContext(), android.R.drawable.btn_star_big_on));
                    inIzbrannogo();
                } else {
                    SharedPreferences.Editor defaultEditor = PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).edit();
                    defaultEditor.remove("15");
                    defaultEditor.apply();

                    // settings is reopened before clearing, and the whole "settings14" file is
                    // passed to InteropUtils.clearPreferences rather than removing only
                    // "checkbox14".
                    settings = getSharedPreferences("settings14", Context.MODE_PRIVATE);

                    InteropUtils.clearPreferences(settings);
                    menu.findItem(0).setTitle(inIzbran);
                    itemm.setIcon(ContextCompat.getDrawable(getApplicationContext(), android.R.drawable.btn_star_big_off));

                    izIzbrannogo();
                }

        }
        // The isChecked field is not updated here; the item's own checked state carries the toggle
        // until onResume reloads the flag.
        return super.onOptionsItemSelected(item);
    }


    private void inIzbrannogo() {

        Context context = this;
        // The toast text is the added-to-favourites prefix followed by the activity label, for
        // example the prefix plus the screen title.
        Toast toast = Toast.makeText(context, addIzbran + title1, Toast.LENGTH_SHORT);
        toast.show();
    }

    private void izIzbrannogo() {

        Context context = this;
        // Same pattern as inIzbrannogo, with the removed-from-favourites prefix.
        Toast toast = Toast.makeText(context, delIzbran + title1, Toast.LENGTH_SHORT);
        toast.show();
    }


    /**
     * Reads this activity's label through PackageManager into title1; if the lookup fails, aInfo
     * stays null and the second try swallows the resulting exception, so title1 keeps its previous
     * value.
     */
    private void getActivName() {

        PackageItemInfo aInfo = null;
        try {
            aInfo = getPackageManager().getActivityInfo(getComponentName(), PackageManager.GET_META_DATA);
        } catch (PackageManager.NameNotFoundException e) {
        }
        try {
            title1 = aInfo.loadLabel(getPackageManager()).toString();

        } catch (Exception ignored) {
        }
    }


    private void obnuljashki() {

        // An empty Itogo marks the result as stale until the next successful lookup writes it.
        Itogo.setText("");


    }


    /**
     * Used for closed laying with core spinner position 3 and copper. For example, positionMed 6
     * ("2.5 мм²") reads 25, while positions 0, 1 and 20 to 24 read 0 and show the not-in-table
     * message with the label.
     */
    private void chetityOdnijilnyxJilnix() {

        toki[0] = 0;
        toki[1] = 0;
        toki[2] = 14;
        toki[3] = 15;
        toki[4] = 16;
        toki[5] = 20;
        toki[6] = 25;
        toki[7] = 26;
        toki[8] = 30;
        toki[9] = 34;
        toki[10] = 40;
        toki[11] = 46;
        toki[12] = 50;
        toki[13] = 75;
        toki[14] = 90;
        toki[15] = 115;
        toki[16] = 150;
        toki[17] = 185;
        toki[18] = 225;
        toki[19] = 260;
        toki[20] = 0;
        toki[21] = 0;
        toki[22] = 0;
        toki[23] = 0;
        toki[24] = 0;

        otobrajenie(toki[positionMed], spinMed.getSelectedItem().toString());
    }

    /**
     * Aluminium version for core position 3; positions 15 to 19 read 0, so 150 mm² and larger show
     * the not-in-table message.
     */
    private void chetityOdnijilnyxJilnixAlum() {

        tokiAlum[0] = 15;
        tokiAlum[1] = 19;
        tokiAlum[2] = 21;
        tokiAlum[3] = 23;
        tokiAlum[4] = 27;
        tokiAlum[5] = 30;
        tokiAlum[6] = 37;
        tokiAlum[7] = 39;
        tokiAlum[8] = 55;
        tokiAlum[9] = 70;
        tokiAlum[10] = 85;
        tokiAlum[11] = 120;
        tokiAlum[12] = 140;
        tokiAlum[13] = 175;
        tokiAlum[14] = 200;
        tokiAlum[15] = 0;
        tokiAlum[16] = 0;
        tokiAlum[17] = 0;
        tokiAlum[18] = 0;
        tokiAlum[19] = 0;

        otobrajenie(tokiAlum[positionAllum], spinAlum.getSelectedItem().toString());
    }

    /**
     * Copper table for core position 1; it covers up to index 20 (150 mm²), for example index 20
     * reads 360, and the 0.5 mm², 0.75 mm² and 185 mm²-and-up entries read 0.
     */
    private void medDvaOdnojilnyx() {

        toki[0] = 0;
        toki[1] = 0;
        toki[2] = 16;
        toki[3] = 18;
        toki[4] = 19;
        toki[5] = 24;
        toki[6] = 27;
        toki[7] = 32;
        toki[8] = 38;
        toki[9] = 42;
        toki[10] = 46;
        toki[11] = 54;
        toki[12] = 70;
        toki[13] = 85;
        toki[14] = 115;
        toki[15] = 135;
        toki[16] = 185;
        toki[17] = 225;
        toki[18] = 275;
        toki[19] = 315;
        toki[20] = 360;
        toki[21] = 0;
        toki[22] = 0;
        toki[23] = 0;
        toki[24] = 0;


        otobrajenie(toki[positionMed], spinMed.getSelectedItem().toString());
    }

    /**
     * Aluminium table for core position 1; it covers indices 0 to 15, so 185 mm² and larger report
     * no figure.
     */
    private void medDvaOdnojilnyxAlum() {

        tokiAlum[0] = 19;
        tokiAlum[1] = 20;
        tokiAlum[2] = 24;
        tokiAlum[3] = 28;
        tokiAlum[4] = 32;
        tokiAlum[5] = 36;
        tokiAlum[6] = 43;
        tokiAlum[7] = 50;
        tokiAlum[8] = 60;
        tokiAlum[9] = 85;
        tokiAlum[10] = 100;
        tokiAlum[11] = 140;
        tokiAlum[12] = 175;
        tokiAlum[13] = 215;
        tokiAlum[14] = 245;
        tokiAlum[15] = 275;
        tokiAlum[16] = 0;
        tokiAlum[17] = 0;
        tokiAlum[18] = 0;
        tokiAlum[19] = 0;


        otobrajenie(tokiAlum[positionAllum], spinAlum.getSelectedItem().toString());
    }

    /**
     * Copper table for core position 5, where 1.2 mm² at index 3 holds 0 only because its value is
     * fractional.
     */
    private void odnogoTrexjilnogo() {

        toki[0] = 0;
        toki[1] = 0;
        toki[2] = 14;
        toki[3] = 0;
        toki[4] = 15;
        toki[5] = 19;
        toki[6] = 21;
        toki[7] = 24;
        toki[8] = 27;
        toki[9] = 31;
        toki[10] = 34;
        toki[11] = 43;
        toki[12] = 50;
        toki[13] = 70;
        toki[14] = 85;
        toki[15] = 100;
        toki[16] = 135;
        toki[17] = 175;
        toki[18] = 215;
        toki[19] = 250;
        toki[20] = 0;
        toki[21] = 0;
        toki[22] = 0;
        toki[23] = 0;
        toki[24] = 0;

        // The fractional 1.2 mm² value is sent through the String overload of otobrajenie, since
        // toki holds ints and 0 there would show the not-in-table message.
        if (positionMed == 3) {
            otobrajenie("14.5");
        } else {
            otobrajenie(toki[positionMed], spinMed.getSelectedItem().toString());
        }
    }

    /**
     * Aluminium table for core position 5; indices 15 and above report no figure.
     */
    private void odnogoTrexjilnogoAlum() {

        tokiAlum[0] = 14;
        tokiAlum[1] = 16;
        tokiAlum[2] = 18;
        tokiAlum[3] = 21;
        tokiAlum[4] = 24;
        tokiAlum[5] = 26;
        tokiAlum[6] = 32;
        tokiAlum[7] = 38;
        tokiAlum[8] = 55;
        tokiAlum[9] = 65;
        tokiAlum[10] = 75;
        tokiAlum[11] = 105;
        tokiAlum[12] = 135;
        tokiAlum[13] = 165;
        tokiAlum[14] = 190;
        tokiAlum[15] = 0;
        tokiAlum[16] = 0;
        tokiAlum[17] = 0;
        tokiAlum[18] = 0;
        tokiAlum[19] = 0;


        otobrajenie(tokiAlum[positionAllum], spinAlum.getSelectedItem().toString());
    }

    /**
     * Copper table for core position 4, covering indices 2 to 19 (1.0 to 120 mm²).
     */
    private void odnogoDvyjilnogo() {

        toki[0] = 0;
        toki[1] = 0;
        toki[2] = 15;
        toki[3] = 16;
        toki[4] = 18;
        toki[5] = 23;
        toki[6] = 25;
        toki[7] = 28;
        toki[8] = 32;
        toki[9] = 37;
        toki[10] = 40;
        toki[11] = 48;
        toki[12] = 55;
        toki[13] = 80;
        toki[14] = 100;
        toki[15] = 125;
        toki[16] = 160;
        toki[17] = 195;
        toki[18] = 245;
        toki[19] = 295;
        toki[20] = 0;
        toki[21] = 0;
        toki[22] = 0;
        toki[23] = 0;
        toki[24] = 0;


        otobrajenie(toki[positionMed], spinMed.getSelectedItem().toString());
    }

    /**
     * Aluminium table for core position 4, covering 2.0 to 120 mm² at indices 0 to 14.
     */
    private void odnogoDvyjilnogoAlum() {

        tokiAlum[0] = 17;
        tokiAlum[1] = 19;
        tokiAlum[2] = 22;
        tokiAlum[3] = 25;
        tokiAlum[4] = 28;
        tokiAlum[5] = 31;
        tokiAlum[6] = 38;
        tokiAlum[7] = 42;
        tokiAlum[8] = 60;
        tokiAlum[9] = 75;
        tokiAlum[10] = 95;
        tokiAlum[11] = 125;
        tokiAlum[12] = 150;
        tokiAlum[13] = 190;
        tokiAlum[14] = 230;
        tokiAlum[15] = 0;
        tokiAlum[16] = 0;
        tokiAlum[17] = 0;
        tokiAlum[18] = 0;
        tokiAlum[19] = 0;


        otobrajenie(tokiAlum[positionAllum], spinAlum.getSelectedItem().toString());
    }

    /**
     * Copper table for core position 2, covering indices 2 to 20 (1.0 to 150 mm²).
     */
    private void triTrexJilnix() {

        toki[0] = 0;
        toki[1] = 0;
        toki[2] = 15;
        toki[3] = 16;
        toki[4] = 17;
        toki[5] = 22;
        toki[6] = 25;
        toki[7] = 28;
        toki[8] = 35;
        toki[9] = 39;
        toki[10] = 42;
        toki[11] = 51;
        toki[12] = 60;
        toki[13] = 80;
        toki[14] = 100;
        toki[15] = 125;
        toki[16] = 170;
        toki[17] = 210;
        toki[18] = 255;
        toki[19] = 290;
        toki[20] = 330;
        toki[21] = 0;
        toki[22] = 0;
        toki[23] = 0;
        toki[24] = 0;


        otobrajenie(toki[positionMed], spinMed.getSelectedItem().toString());
    }

    /**
     * Aluminium table for core position 2, covering indices 0 to 15 (2.0 to 150 mm²).
     */
    private void triTrexJilnixAlum() {

        tokiAlum[0] = 18;
        tokiAlum[1] = 19;
        tokiAlum[2] = 22;
        tokiAlum[3] = 28;
        tokiAlum[4] = 30;
        tokiAlum[5] = 32;
        tokiAlum[6] = 40;
        tokiAlum[7] = 47;
        tokiAlum[8] = 60;
        tokiAlum[9] = 80;
        tokiAlum[10] = 95;
        tokiAlum[11] = 130;
        tokiAlum[12] = 165;
        tokiAlum[13] = 200;
        tokiAlum[14] = 220;
        tokiAlum[15] = 255;
        tokiAlum[16] = 0;
        tokiAlum[17] = 0;
        tokiAlum[18] = 0;
        tokiAlum[19] = 0;


        otobrajenie(tokiAlum[positionAllum], spinAlum.getSelectedItem().toString());
    }

    /**
     * Open-laying copper table with a value at every one of the 25 indices, so any copper choice
     * yields a figure, for example index 24 ("400.0 мм²") gives 830.
     */
    private void openMed() {

        toki[0] = 11;
        toki[1] = 15;
        toki[2] = 17;
        toki[3] = 20;
        toki[4] = 23;
        toki[5] = 26;
        toki[6] = 30;
        toki[7] = 34;
        toki[8] = 41;
        toki[9] = 46;
        toki[10] = 50;
        toki[11] = 62;
        toki[12] = 80;
        toki[13] = 100;
        toki[14] = 140;
        toki[15] = 170;
        toki[16] = 215;
        toki[17] = 270;
        toki[18] = 330;
        toki[19] = 385;
        toki[20] = 440;
        toki[21] = 510;
        toki[22] = 605;
        toki[23] = 695;
        toki[24] = 830;


        otobrajenie(toki[positionMed], spinMed.getSelectedItem().toString());
    }

    /**
     * Open-laying aluminium table with a value at all 20 label positions, for example index 0
     * ("2.0 мм²") gives 21.
     */
    private void openAlum() {

        tokiAlum[0] = 21;
        tokiAlum[1] = 24;
        tokiAlum[2] = 27;
        tokiAlum[3] = 32;
        tokiAlum[4] = 36;
        tokiAlum[5] = 39;
        tokiAlum[6] = 46;
        tokiAlum[7] = 60;
        tokiAlum[8] = 75;
        tokiAlum[9] = 105;
        tokiAlum[10] = 130;
        tokiAlum[11] = 165;
        tokiAlum[12] = 210;
        tokiAlum[13] = 255;
        tokiAlum[14] = 295;
        tokiAlum[15] = 340;
        tokiAlum[16] = 390;
        tokiAlum[17] = 465;
        tokiAlum[18] = 535;
        tokiAlum[19] = 645;


        otobrajenie(tokiAlum[positionAllum], spinAlum.getSelectedItem().toString());
    }


    /**
     * A positive tok shows the longest-current text, the number and the ampere suffix; 0 or less
     * shows the not-in-table text around the label, for example "0.5 мм²" for a 0 copper entry.
     */
    private void otobrajenie(int tok, String tip) {

        if (tok > 0) {
            Itogo.setText(getString(R.string.longest_spending) + tok + getString(R.string.ampers));
        } else {
            Itogo.setText(getString(R.string.there_is_not_such) + tip + getString(R.string.in_our_colum));
        }


    }

    /**
     * Overload for values an int cannot hold, such as "14.5"; it always shows the current text and
     * never the not-in-table message.
     */
    private void otobrajenie(String tip) {
        Itogo.setText(getString(R.string.longest_spending) + tip + getString(R.string.ampers));
    }

    /**
     * Snapshots all three spinner positions, then picks a table from metal, laying and core
     * position. The single & forms evaluate every check, but since each radio group allows one
     * checked button and jilnostProvoda has one value, at most one table method runs. With nothing
     * checked, or closed laying at core position 0, Itogo is left unchanged.
     */
    private void sostojanieButonov() {

        jilnostProvoda = jilnost.getSelectedItemPosition();

        positionMed = spinMed.getSelectedItemPosition();
        positionAllum = spinAlum.getSelectedItemPosition();

        // Open laying ignores the core spinner entirely; only the metal decides the table.
        if (med.isChecked() & (otkryto.isChecked())) {
            openMed();
        }
        if (allumin.isChecked() & otkryto.isChecked()) {
            openAlum();
        }

        // For copper with closed laying, core positions 1 to 5 map in turn to medDvaOdnojilnyx,
        // triTrexJilnix, chetityOdnijilnyxJilnix, odnogoDvyjilnogo and odnogoTrexjilnogo.
        if ((med.isChecked() & zakrito.isChecked()) & jilnostProvoda == 1) {
            medDvaOdnojilnyx();
        }
        if ((med.isChecked() & zakrito.isChecked()) & jilnostProvoda == 2) {
            triTrexJilnix();
        }
        if ((med.isChecked() & zakrito.isChecked()) & jilnostProvoda == 3) {
            chetityOdnijilnyxJilnix();
        }
        if ((med.isChecked() & zakrito.isChecked()) & jilnostProvoda == 4) {
            odnogoDvyjilnogo();
        }
        if ((med.isChecked() & zakrito.isChecked()) & jilnostProvoda == 5) {
            odnogoTrexjilnogo();
        }


        // Aluminium uses the same position-to-layout mapping through the Alum-suffixed tables.
        if ((allumin.isChecked() & zakrito.isChecked()) & jilnostProvoda == 1) {
            medDvaOdnojilnyxAlum();
        }
        if ((allumin.isChecked() & zakrito.isChecked()) & jilnostProvoda == 2) {
            triTrexJilnixAlum();
        }
        if ((allumin.isChecked() & zakrito.isChecked()) & jilnostProvoda == 3) {
            chetityOdnijilnyxJilnixAlum();
        }
        if ((allumin.isChecked() & zakrito.isChecked()) & jilnostProvoda == 4) {
            odnogoDvyjilnogoAlum();
        }
        if ((allumin.isChecked() & zakrito.isChecked()) & jilnostProvoda == 5) {
            odnogoTrexjilnogoAlum();
        }


    }

    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // The result text goes through BundleStateSaver under "Itogo", which
        // onRestoreInstanceState reads back with getString.
        BundleStateSaver.save(Itogo, outState, "Itogo");

        // Only the texts of the four radio buttons are stored here, not which one is checked.
        outState.putString("Visota", med.getText().toString());
        outState.putString("Dlina", allumin.getText().toString());
        outState.putString("shirina", otkryto.getText().toString());
        outState.putString("Tulicy", zakrito.getText().toString());

        // Spinner positions are stored so each label index, and with it the table index, survives
        // recreation.
        outState.putInt("Tvnutri", spinMed.getSelectedItemPosition());
        outState.putInt("KolTv", spinAlum.getSelectedItemPosition());
        outState.putInt("OstTech", jilnost.getSelectedItemPosition());

        // The star state is saved only once the menu has been built; until then, restore leaves it
        // as onResume loads it.
        if (itemm != null) {
            outState.putBoolean("Zvezda", itemm.isChecked());
        }
    }

    public void onRestoreInstanceState(@NonNull Bundle savedState) {
        super.onRestoreInstanceState(savedState);
        // Restores in the same keys and order as onSaveInstanceState wrote them.
        Itogo.setText(savedState.getString("Itogo"));
        med.setText(savedState.getString("Visota"));
        allumin.setText(savedState.getString("Dlina"));
        otkryto.setText(savedState.getString("shirina"));
        zakrito.setText(savedState.getString("Tulicy"));

        spinMed.setSelection(savedState.getInt("Tvnutri"));
        spinAlum.setSelection(savedState.getInt("KolTv"));
        jilnost.setSelection(savedState.getInt("OstTech"));

        // The menu may not exist yet when state is restored, so the star is updated only when
        // itemm is set, with the icon matched to the restored checked state.
        if (itemm != null) {
            itemm.setChecked(savedState.getBoolean("Zvezda"));

            if (!itemm.isChecked()) {

                itemm.setIcon(ContextCompat.getDrawable(getApplicationContext(), android.R.drawable.btn_star_big_off));
            } else {
                itemm.setIcon(ContextCompat.getDrawable(getApplicationContext(), android.R.drawable.btn_star_big_on));
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();

        // The favourite flag is reloaded on every resume so the star reflects changes made on
        // other screens; this also opens settings, which the checked branch of
        // onOptionsItemSelected uses.
        settings = getSharedPreferences("settings14", Context.MODE_PRIVATE);
        isChecked = settings.getBoolean("checkbox14", false);
    }
}
