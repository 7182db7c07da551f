/*
 * Computes the maximum continuous current for a conductor chosen by material, core count and air
 * or ground placement, and shows it in the Itogo field. Every change to either radio group or any
 * of the three spinners calls sostojanieButonov. It caches the spinner positions, picks one of ten
 * table methods, and that method fills a shared current array and passes the entry at the selected
 * size index to otobrajenie. Intent extras can preselect the material radio and the size. A star
 * menu item records this screen's label as a favourite in preferences. Field values survive
 * recreation through the saved instance state, and a banner ad loads unless a shared flag says ads
 * are removed.
 */
package com.torbetec.psitest;

import android.app.ActionBar;
import android.app.Activity;
import android.content.SharedPreferences;
import android.content.pm.PackageItemInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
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

public class MaxDlitTokRezina extends Activity {
	
	/**
	 * Written only by sostojanieButonov; the table methods read positionMed or positionAllum as
	 * the index into toki or tokiAlum, so the cache must be refreshed before any table method
	 * runs.
	 */
	private int jilnostProvoda, positionMed, positionAllum;
    private RadioButton med, allumin, vozdux, zemlja;
    /**
     * Favourite state read from "checkbox15" in the "settings15" file on every resume;
     * onCreateOptionsMenu uses it to choose the star's title and icon.
     */
    private boolean isChecked;
    /**
     * title1 starts null and is filled by getActivName; addIzbran and delIzbran are toast
     * prefixes, while inIzbran and outIzbran are the menu titles for the two star states.
     */
    private String myValue, addIzbran, delIzbran, title1, inIzbran, outIzbran;
    private EditText Itogo;
    /**
     * Shared by every table method except vozduxAlum; each one overwrites the slots it uses before
     * reading, so no value from an earlier table is read back. Its 15 slots line up with the 15
     * copper sizes.
     */
    private final int[] toki = new int[15];        //toki=Ток 15 значений из Массив с токами
    /**
     * Spinner position equals the table index, e.g. position 0, "1.5 мм²", reads slot 0.
     */
    private final String[] sechenieMed = {"1.5 мм²", "2.5 мм²", "4.0 мм²", "6.0 мм²", "10.0 мм²", "16.0 мм²", "25.0 мм²",
            "35.0 мм²", "50.0 мм²", "70.0 мм²", "95.0 мм²", "120.0 мм²", "150.0 мм²", "185.0 мм²","240.0 мм²"};
    /**
     * Filled only by vozduxAlum, which writes slots 0 to 13 to match the 14 aluminium sizes; slot
     * 14 is never written or read.
     */
    private final int[] tokiAlum = new int[15];        //tokiAlum=Ток 14 значений из Массив с токами
    /**
     * Starts at 2.5 mm², so aluminium index 0 means 2.5 mm², not 1.5 mm² as in the copper list.
     */
    private final String[] sechenieAlum = {"2.5 мм²", "4.0 мм²", "6.0 мм²", "10.0 мм²", "16.0 мм²", "25.0 мм²", "35.0 мм²",
            "50.0 мм²", "70.0 мм²", "95.0 мм²", "120.0 мм²", "150.0 мм²", "185.0 мм²", "240.0 мм²"};
    /**
     * The single menu item, id 0; it stays null until the menu is built, which is why the restore
     * and save methods check it.
     */
    private MenuItem itemm;
    private RadioGroup AlluMed, OpenClosed;
    private Spinner spinMed, jilnost, spinAlum;
    private Menu menu;
    private String[] jiliy;
    private SharedPreferences settings;
    private SharedPreferences.Editor editor;
    private Boolean Medpered, Alumpered;
    private LinearLayout adscontainer;
    private View admobAds;
    private BannerAdView adView;

    //Определяем номер итема в спинере
    private int getIndex(Spinner spinner, String myString) {
        // A returned 0 doubles as "not found", so an unmatched, empty or null myString selects the
        // first size; equalsIgnoreCase(null) returns false.
        int index = 0;
        for (int i = 0; i < spinner.getCount(); i++) {
            // Compares each item's toString case-insensitively and stops at the first match.
            if (spinner.getItemAtPosition(i).toString().equalsIgnoreCase(myString)) {
                index = i;
                break;
            }
        }
        return index;
    }

    //Выделяет label текущей активности для значений в разных языках.
    private void getActivName() {
        // Reads this activity's label through the package manager, so title1 gets the localized
        // label from the manifest.
        PackageManager pakageManager = getPackageManager();
        PackageItemInfo activityInfo = null;
        try {
            activityInfo = pakageManager.getActivityInfo(getComponentName(), PackageManager.GET_META_DATA);
        } catch (PackageManager.NameNotFoundException e) {
        }
        // If the lookup failed, activityInfo is still null and this call throws too; the exception
        // is swallowed and title1 keeps its previous value.
        try {
            title1 = activityInfo.loadLabel(getPackageManager()).toString();
        } catch (Exception ignored) {
        }
    }

    //Добавление в избранное
    private void inIzbrannogo() {
        // Shows the add prefix followed by the screen label as a short toast.
        Toast.makeText(this, addIzbran + title1, Toast.LENGTH_SHORT).show(); //В избранном:
    }

    //Удаление из избранного
    private void izIzbrannogo() {
        // Shows the remove prefix followed by the screen label as a short toast.
        Toast.makeText(this, delIzbran + title1, Toast.LENGTH_SHORT).show(); //Удалено из избранного:
    }

    //Обнуляет данные при нажатии радиов
    private void obnuljashki() {
        // The listeners call this before recalculating, so a combination that matches no branch in
        // sostojanieButonov leaves the field empty instead of showing a stale value.
        Itogo.setText("");
    }

    //Отображаем результат на итоговом EditText
    private void otobrajenie(int elementArrayAlum, String element) {
        // A zero entry marks a size with no rating. For example, 23 shows Tok + "23" + amf, and 0
        // for "240.0 мм²" shows Secheniye + "240.0 мм²" + nevozmojno.
        if ((elementArrayAlum > 0)) {
            Itogo.setText(getString(R.string.Tok) + elementArrayAlum + getString(R.string.amf));
        } else {
            Itogo.setText(getString(R.string.Secheniye) + element + getString(R.string.nevozmojno));
        }
    }

    //Синхронизирует Радио и Спиннер
    private void sostojanieButonov() {
        // Positions are cached once here, so the table methods all see one consistent selection.
        jilnostProvoda = jilnost.getSelectedItemPosition();         //Определяем номер итема в списке для жилы
        positionMed = spinMed.getSelectedItemPosition();           //Определяем номер итема в Спинере для Медь
        positionAllum = spinAlum.getSelectedItemPosition();        //Определяем номер итема в Спинере для Алюминий

        // Position 0 of the core spinner (the first jiliy entry) has no ground option: zemlja is
        // hidden and air is forced.
        if (jilnost.getSelectedItemPosition() == 0) {
            zemlja.setVisibility(View.INVISIBLE);
            vozdux.setChecked(true);
        } else {
            zemlja.setVisibility(View.VISIBLE);
        }
        // With position 0 the placement radios are not checked, so only the material decides the
        // branch. jiliy has three entries, so positions run 0 to 2. Example: copper, position 1
        // and zemlja checked runs zemljaDvyxjilnyMed, and positionMed 1 then shows 44.
        if ((med.isChecked() & (jilnostProvoda == 0))) {
            vozduxMed();
        }               //Расчитываем для меди 1 жила в воздухе
        if ((med.isChecked() & vozdux.isChecked() & (jilnostProvoda == 1))) {
            vozduxDvyxjilnyMed();
        }            //Расчитываем для Меди 2-е жилы в воздухе
        if ((med.isChecked() & zemlja.isChecked() & (jilnostProvoda == 1))) {
            zemljaDvyxjilnyMed();
        }              //Расчитываем для Медь в земле 2-е жилы
        if ((med.isChecked() & vozdux.isChecked() & (jilnostProvoda == 2))) {
            vozduxTrexjilnyMed();
        }            //Расчитываем для Меди 3-и жилы в воздухе
        if ((med.isChecked() & zemlja.isChecked() & (jilnostProvoda == 2))) {
            zemljaTrexjilnyMed();
        }              //Расчитываем для меди в земле 3-и жилы
        // The aluminium branches mirror the copper ones but index by positionAllum into the
        // aluminium spinner's 14 sizes.
        if ((allumin.isChecked() & (jilnostProvoda == 0))) {
            vozduxAlum();
        }         //Расчитываем для алюминия 1 жила в воздухе
        if ((allumin.isChecked() & vozdux.isChecked() & (jilnostProvoda == 1))) {
            vozduxDvyxjilnyAllum();
        }      //Расчитываем для алюминия 2-е жилы в воздухе
        if ((allumin.isChecked() & zemlja.isChecked() & (jilnostProvoda == 1))) {
            zemljaDvyxjilnyAllum();
        }        //Расчитываем для алюминия в земле 2-е жилы
        if ((allumin.isChecked() & vozdux.isChecked() & (jilnostProvoda == 2))) {
            vozduxTrexjilnyAllum();
        }      //Расчитываем для алюминия 3-и жилы в воздухе
        if ((allumin.isChecked() & zemlja.isChecked() & (jilnostProvoda == 2))) {
            zemljaTrexjilnyAllum();
        }        //Расчитываем для алюминия в земле 3-и жилы
    }

    //Расчитываем для алюминия 1 жила в воздухе открытая проводка
    private void vozduxAlum() {
        // Air, first core option, aluminium. Example: positionAllum 4, "16.0 мм²", shows 75.
        tokiAlum[0] = 23;
        tokiAlum[1] = 31;
        tokiAlum[2] = 38;
        tokiAlum[3] = 60;
        tokiAlum[4] = 75;
        tokiAlum[5] = 105;
        tokiAlum[6] = 130;
        tokiAlum[7] = 165;
        tokiAlum[8] = 210;
        tokiAlum[9] = 250;
        tokiAlum[10] = 295;
        tokiAlum[11] = 340;
        tokiAlum[12] = 390;
        tokiAlum[13] = 465;
        // The label comes from the aluminium spinner, so the no-rating message names the aluminium
        // size.
        otobrajenie(tokiAlum[positionAllum], spinAlum.getSelectedItem().toString());
    }

    //Расчитываем для алюминия 2-е жилы в воздухе открытая проводка
    private void vozduxDvyxjilnyAllum() {
        // Uses the shared toki array with aluminium indexes; slot 13, "240.0 мм²", is 0 and so
        // shows the no-rating message. Slot 14 is not written because the aluminium spinner has no
        // 15th entry.
        toki[0] = 21;
        toki[1] = 29;
        toki[2] = 38;
        toki[3] = 55;
        toki[4] = 70;
        toki[5] = 90;
        toki[6] = 105;
        toki[7] = 135;
        toki[8] = 165;
        toki[9] = 200;
        toki[10] = 230;
        toki[11] = 270;
        toki[12] = 310;
        toki[13] = 0;
        otobrajenie(toki[positionAllum], spinAlum.getSelectedItem().toString());
    }

    //Расчитываем для Меди 2-е жилы в воздухе открытая проводка
    private void vozduxDvyxjilnyMed() {
        // Slot 14 is 0, so "240.0 мм²" gives the no-rating message. Example: positionMed 2, "4.0
        // мм²", shows 38.
        toki[0] = 19;
        toki[1] = 27;
        toki[2] = 38;
        toki[3] = 50;
        toki[4] = 70;
        toki[5] = 90;
        toki[6] = 115;
        toki[7] = 140;
        toki[8] = 175;
        toki[9] = 215;
        toki[10] = 260;
        toki[11] = 300;
        toki[12] = 350;
        toki[13] = 405;
        toki[14] = 0;
        otobrajenie(toki[positionMed], spinMed.getSelectedItem().toString());
    }

    //Расчитываем для меди 1 жила в воздухе открытая проводка
    private void vozduxMed() {
        // All 15 slots are positive, so every copper size yields a current. Example: positionMed
        // 14, "240.0 мм²", shows 605.
        toki[0] = 23;
        toki[1] = 30;
        toki[2] = 41;
        toki[3] = 50;
        toki[4] = 80;
        toki[5] = 100;
        toki[6] = 140;
        toki[7] = 170;
        toki[8] = 215;
        toki[9] = 270;
        toki[10] = 325;
        toki[11] = 385;
        toki[12] = 440;
        toki[13] = 510;
        toki[14] = 605;
        otobrajenie(toki[positionMed], spinMed.getSelectedItem().toString());
    }

    //Расчитываем для алюминия 3-и жилы в воздухе открытая проводка
    private void vozduxTrexjilnyAllum() {
        // Slot 13, "240.0 мм²", is 0 and gives the no-rating message. Example: positionAllum 3,
        // "10.0 мм²", shows 42.
        toki[0] = 19;
        toki[1] = 27;
        toki[2] = 32;
        toki[3] = 42;
        toki[4] = 60;
        toki[5] = 75;
        toki[6] = 90;
        toki[7] = 110;
        toki[8] = 140;
        toki[9] = 170;
        toki[10] = 200;
        toki[11] = 235;
        toki[12] = 270;
        toki[13] = 0;
        otobrajenie(toki[positionAllum], spinAlum.getSelectedItem().toString());
    }

    //Расчитываем для Меди 3-и жилы в воздухе
    private void vozduxTrexjilnyMed() {
        // Slot 14 is 0. Example: positionMed 0, "1.5 мм²", shows 19.
        toki[0] = 19;
        toki[1] = 25;
        toki[2] = 35;
        toki[3] = 42;
        toki[4] = 55;
        toki[5] = 75;
        toki[6] = 95;
        toki[7] = 120;
        toki[8] = 145;
        toki[9] = 180;
        toki[10] = 220;
        toki[11] = 260;
        toki[12] = 305;
        toki[13] = 350;
        toki[14] = 0;
        otobrajenie(toki[positionMed], spinMed.getSelectedItem().toString());
    }

    //Расчитываем для алюминия 2-е жилы в земле открытая проводка
    private void zemljaDvyxjilnyAllum() {
        // Ground, second core option, aluminium; slot 13 is 0. Example: positionAllum 0, "2.5
        // мм²", shows 34.
        toki[0] = 34;
        toki[1] = 42;
        toki[2] = 55;
        toki[3] = 80;
        toki[4] = 105;
        toki[5] = 135;
        toki[6] = 160;
        toki[7] = 205;
        toki[8] = 245;
        toki[9] = 295;
        toki[10] = 340;
        toki[11] = 390;
        toki[12] = 440;
        toki[13] = 0;
        otobrajenie(toki[positionAllum], spinAlum.getSelectedItem().toString());
    }

    //Расчитываем меди для 2-х жильного кабеля
    private void zemljaDvyxjilnyMed() {
        // Ground, second core option, copper; slot 14 is 0. Example: positionMed 1 shows 44.
        toki[0] = 33;
        toki[1] = 44;
        toki[2] = 55;
        toki[3] = 70;
        toki[4] = 105;
        toki[5] = 135;
        toki[6] = 175;
        toki[7] = 210;
        toki[8] = 265;
        toki[9] = 320;
        toki[10] = 385;
        toki[11] = 445;
        toki[12] = 505;
        toki[13] = 570;
        toki[14] = 0;
        otobrajenie(toki[positionMed], spinMed.getSelectedItem().toString());
    }

    //Расчитываем для алюминия 3-и жилы в земле открытая проводка
    private void zemljaTrexjilnyAllum() {
        // Ground, third core option, aluminium; slot 13 is 0. Example: positionAllum 2, "6.0 мм²",
        // shows 46.
        toki[0] = 29;
        toki[1] = 38;
        toki[2] = 46;
        toki[3] = 70;
        toki[4] = 90;
        toki[5] = 115;
        toki[6] = 140;
        toki[7] = 175;
        toki[8] = 210;
        toki[9] = 255;
        toki[10] = 295;
        toki[11] = 335;
        toki[12] = 385;
        toki[13] = 0;
        otobrajenie(toki[positionAllum], spinAlum.getSelectedItem().toString());
    }

    //расчитываем меди для 3-х жильного кабеля
    private void zemljaTrexjilnyMed() {
        // Ground, third core option, copper; slot 14 is 0. Example: positionMed 5, "16.0 мм²",
        // shows 115.
        toki[0] = 27;
        toki[1] = 38;
        toki[2] = 49;
        toki[3] = 60;
        toki[4] = 90;
        toki[5] = 115;
        toki[6] = 150;
        toki[7] = 180;
        toki[8] = 225;
        toki[9] = 275;
        toki[10] = 330;
        toki[11] = 385;
        toki[12] = 435;
        toki[13] = 500;
        toki[14] = 0;
        otobrajenie(toki[positionMed], spinMed.getSelectedItem().toString());
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Sets up the views, adapters, intent preselection and listeners, in that order. The
        // listeners are attached after the preselection, so setting the radios from extras does
        // not run them from inside onCreate.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_max_dlit_tok_rezina);
        adscontainer = findViewById(R.id.admob_container);

        //Строки для избранного
        inIzbran = getString(R.string.vIzbran);
        outIzbran = getString(R.string.UberIzbran);
        delIzbran = getString(R.string.UberIzbran1);
        addIzbran = getString(R.string.vIzbran1);
        // Three entries give core positions 0, 1 and 2, which are the only values
        // sostojanieButonov tests.
        jiliy = new String[]{getString(R.string.gromjila), getString(R.string.myjila), getString(R.string.rasklinka)};
        //Находим элементы разметки
        Itogo = (EditText) findViewById(R.id.Itogo);
        med = (RadioButton) findViewById(R.id.Visota);
        allumin = (RadioButton) findViewById(R.id.Dlina);
        vozdux = (RadioButton) findViewById(R.id.shirina);
        zemlja = (RadioButton) findViewById(R.id.Tulicy);
        spinMed = (Spinner) findViewById(R.id.Tvnutri);
        spinAlum = (Spinner) findViewById(R.id.KolTv);
        jilnost = (Spinner) findViewById(R.id.OstTech);
        Itogo.setBackgroundColor(0xffffffff);
        AlluMed = (RadioGroup) findViewById(R.id.AlluMed);
        OpenClosed = (RadioGroup) findViewById(R.id.OpenClosed);
        //Скрываем неактивную стрелку при помощи класса оболочки
        ActionBar actionBar = getActionBar();
        // getActionBar can return null when the theme has no action bar.
        if (null != actionBar) {
            actionBar.setDisplayShowHomeEnabled(false);
        }
        //Устанавливаем  выпадающий список Спинер для Трассы Меди
        ArrayAdapter<String> adapterMed = new ArrayAdapter<>(this, R.layout.custom_spinner_item, sechenieMed);
        adapterMed.setDropDownViewResource(R.layout.custom_spiner_dropdown_item);
        spinMed.setAdapter(adapterMed);
        //Устанавливаем  выпадающий список Спинер для Трассы Алюминий
        ArrayAdapter<String> adapterAlum = new ArrayAdapter<>(this, R.layout.custom_spinner_item, sechenieAlum);
        adapterAlum.setDropDownViewResource(R.layout.custom_spiner_dropdown_item);
        spinAlum.setAdapter(adapterAlum);
        //Устанавливаем  выпадающий список Спинер для Жил
        ArrayAdapter<String> adapterJila = new ArrayAdapter<>(this, R.layout.custom_spinner_item, jiliy);
        adapterJila.setDropDownViewResource(R.layout.custom_spiner_dropdown_item);
        jilnost.setAdapter(adapterJila);
        // Copper is shown by default; the radio handlers swap the two size spinners later.
        spinMed.setVisibility(View.VISIBLE);
        spinAlum.setVisibility(View.INVISIBLE);

        //Принимает переданные значение извне
        Bundle extras = null;
        // Medpered and Alumpered are assigned only inside this block. With no extras, both radios
        // stay unchecked and myValue is empty. getBoolean returns false for an absent key, and
        // getString returns null, which getIndex maps to index 0.
        if (getIntent() != null) {
            extras = getIntent().getExtras();
            if (extras == null) {
                Medpered = false;
            } else {
                Medpered = extras.getBoolean("Med");
            }                      //Выбор радио медь
            if (extras == null) {
                Alumpered = false;
            } else {
                Alumpered = extras.getBoolean("Aluminiy");
            }    //Выбор радио алюминий
            if (extras == null) {
                myValue = "";
            } else {
                myValue = extras.getString("Spinner");
            }                //Выбор значения спинера
        }

        //Устанавливаем переданные значение
        med.setChecked(Medpered);                                       //Устанавливаем значение радио Медь
        // Checked after setting the radio. If both extras are true, the aluminium block below runs
        // last and leaves its spinner visible.
        if (med.isChecked()) {
            spinMed.setVisibility(View.VISIBLE);
            spinAlum.setVisibility(View.INVISIBLE);
            spinMed.setSelection(getIndex(spinMed, myValue));        //Устанавливаем значение Спинер Медь
        }
        allumin.setChecked(Alumpered);                                  //Устанавливаем значение радио Алюминий
        if (allumin.isChecked()) {
            spinMed.setVisibility(View.INVISIBLE);
            spinAlum.setVisibility(View.VISIBLE);
            spinAlum.setSelection(getIndex(spinAlum, myValue));      //Устанавливаем значение Спинер Алюминий
        }
        // Recomputes from the radio state first, then swaps which size spinner is visible;
        // sostojanieButonov reads the positions of both spinners, whether visible or not.
        AlluMed.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            public void onCheckedChanged(RadioGroup group, int checkedId) {  // checkedId - RadioButton
                obnuljashki();
                sostojanieButonov();   //Синхронизирует Радио и Спиннер
                if (med.isChecked()) {                       //Переключение спинера если выбраны радио
                    spinMed.setVisibility(View.VISIBLE);
                    spinAlum.setVisibility(View.INVISIBLE);
                }
                if (allumin.isChecked()) {
                    spinMed.setVisibility(View.INVISIBLE);
                    spinAlum.setVisibility(View.VISIBLE);
                }
            }
        });
        // A placement change only clears and recomputes; the visible spinner does not change.
        OpenClosed.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            public void onCheckedChanged(RadioGroup group, int checkedId) {  // checkedId - RadioButton
                obnuljashki();
                sostojanieButonov();   //Синхронизирует Радио и Спиннер
            }
        });

        //Обрабатываем выбор Спинера Медь
        spinMed.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // A size change recomputes without clearing first.
                sostojanieButonov();   //Синхронизирует Радио и Спиннер
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        //Обрабатываем выбор Спинера Алюминий
        spinAlum.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                sostojanieButonov();   //Синхронизирует Радио и Спиннер
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        //Обрабатываем выбор Спинера Жил
        jilnost.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // A core count change can hide zemlja and force air inside sostojanieButonov.
                sostojanieButonov();   //Синхронизирует Радио и Спиннер
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // The flag is a string, and only the exact text "true" suppresses the ad.
        boolean adsRemovedFlag = Main2Activity.adsRemovedFlag.equals("true");
        // Any exception while setting up the ad is swallowed, so the calculator still works
        // without a banner.
        try {
            if (!adsRemovedFlag) {
                adView = (BannerAdView) findViewById(R.id.adView);
                adView.setAdUnitId("R-M-324865-1");
                // Requests a sticky banner sized for a 320 dp width.
                adView.setAdSize(BannerAdSize.stickySize(this, 320) );
                AdRequest adRequest = new AdRequest.Builder().build();
                adView.loadAd(adRequest);
            } else {
                findViewById(R.id.adView).setVisibility(View.GONE);
            }
        } catch (Exception ignored) {
        }
    }

    //Добавляет пункты всех кнопок в Toolbar
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        //Добавляем кнопку меню
        if (!isChecked) {
            // The star uses menu id 0, which onOptionsItemSelected switches on, and its title and
            // icon follow isChecked.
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
        // Kept so onOptionsItemSelected can look up item 0 to change its title.
        this.menu = menu;
        return true;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // adView stays null when ads are removed, so there is nothing to destroy.
        if (adView != null) {
            adView.destroy();
            }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Refreshes title1 so the toasts and the stored favourite use the current label.
        getActivName();
        switch (item.getItemId()) {
            case 0:
                // Action bar items do not toggle on tap, so the checked state is flipped by hand
                // before it is acted on.
                item.setChecked(!item.isChecked());
                if (item.isChecked()) {
                    // Relies on settings having been assigned in onResume.
                    editor = settings.edit();
                    editor.putBoolean("checkbox15", item.isChecked());
                    editor.apply();
                    //Добавляем Label в избранные
                    SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
                    SharedPreferences.Editor ed = sp.edit();
                    // Key "16" in the default preferences holds this screen's label; the
                    // unchecking branch removes the same key.
                    ed.putString("16", (title1));
                    ed.apply();
                    menu.findItem(0).setTitle(outIzbran);
                    itemm.setIcon(ContextCompat.getDrawable(getApplicationContext(), android.R.drawable.btn_star_big_on));
                    inIzbrannogo();
                } else {
                    //Удаляем Preferences с кодом "16"
                    SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
                    SharedPreferences.Editor ed = sp.edit();
                    ed.remove("16");
                    ed.apply();
                    // Re-fetches the "settings15" file before passing it to the helper, so this
                    // branch does not depend on the earlier assignment.
                    settings = getSharedPreferences("settings15", MODE_PRIVATE);
                    InteropUtils.clearPreferences(settings);
                    menu.findItem(0).setTitle(inIzbran);
                    itemm.setIcon(ContextCompat.getDrawable(getApplicationContext(), android.R.drawable.btn_star_big_off));
                    izIzbrannogo();
                }
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onRestoreInstanceState(@NonNull Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // The keys match those written in onSaveInstanceState; getBoolean and getInt fall back to
        // false and 0 when a key is absent.
        Itogo.setText(savedInstanceState.getString("Itogo"));
        med.setText(savedInstanceState.getString("Visota"));
        allumin.setText(savedInstanceState.getString("Dlina"));
        vozdux.setChecked(savedInstanceState.getBoolean("shirina"));
        zemlja.setChecked(savedInstanceState.getBoolean("Tulicy"));
        spinMed.setSelection(savedInstanceState.getInt("Tvnutri"));
        spinAlum.setSelection(savedInstanceState.getInt("KolTv"));
        jilnost.setSelection(savedInstanceState.getInt("OstTech"));
        // When the menu is not built yet, the star state comes from onCreateOptionsMenu using
        // isChecked instead.
        if (itemm != null) {
            itemm.setChecked(savedInstanceState.getBoolean("Zvezda"));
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
        // Read on every resume, so a favourite toggled on another screen is picked up when this
        // one returns.
        settings = getSharedPreferences("settings15", MODE_PRIVATE);
        isChecked = settings.getBoolean("checkbox15", false);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stored under "Itogo", the key onRestoreInstanceState reads back.
        BundleStateSaver.saveText(Itogo, outState, "Itogo");
        outState.putString("Visota", med.getText().toString());
        outState.putString("Dlina", allumin.getText().toString());
        outState.putBoolean("shirina", vozdux.isChecked());
        outState.putBoolean("Tulicy", zemlja.isChecked());
        // Saves positions, not labels; on restore they are applied to the same adapters.
        outState.putInt("Tvnutri", spinMed.getSelectedItemPosition());
        outState.putInt("KolTv", spinAlum.getSelectedItemPosition());
        outState.putInt("OstTech", jilnost.getSelectedItemPosition());
        // "Zvezda" is written only once the menu exists; otherwise the restore reads false.
        if (itemm != null) {
            outState.putBoolean("Zvezda", itemm.isChecked());
        }
    }
}
