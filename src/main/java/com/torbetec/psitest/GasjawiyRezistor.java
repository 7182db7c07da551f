/*
 * Works out the series resistance that drops a supply voltage down to a load's voltage at a given
 * load current, and the minimum power rating for that resistor. Three text fields feed text
 * watchers that call sborDannyx, which parses the inputs and passes them to raschet only when all
 * three are positive. raschet scales the current by the spinner's unit choice, computes R and P,
 * and then either shows them in the Emkocs field through otobrajenie or clears that field through
 * obnuljashki. A star menu item toggles a flag in a preference file named after the activity
 * label; onResume loads that flag, and onCreateOptionsMenu uses it to set the star's starting
 * state.
 */
package com.torbetec.psitest;

import android.annotation.SuppressLint;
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
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.yandex.mobile.ads.banner.BannerAdSize;
import com.yandex.mobile.ads.banner.BannerAdView;
import com.yandex.mobile.ads.common.AdRequest;

import java.text.DecimalFormat;
import java.text.NumberFormat;

import unnamed.BundleStateSaver;
import unnamed.DecimalTextFormatter;
import unnamed.InteropUtils;

public class GasjawiyRezistor extends Activity {
    private EditText NaprjajenieSeti;
    private EditText NaprjajenieNagruzki;
    private EditText TokNagruzki;
    private EditText Emkocs;
    /**
     * These hold the parsed inputs and the results. raschet rescales tokngruzki in place, so the
     * value is only valid until the next sborDannyx parses it again.
     */
    private double naprjajeinieset;
    private double naprjazenieNagruzki;
    private double tokngruzki;
    private double emkost;
    private double power;
    private TextView info;
    private String inIzbran;
    private String outIzbran;
    private String delIzbran;
    private String addIzbran;
    private SharedPreferences settings;
    private String title1;
    private SharedPreferences.Editor editor;
    private MenuItem itemm;
    private String[] iskomajaVelechina;
    private Spinner velechina;
    private boolean isChecked;
    private Menu menu;
    /**
     * Formats with at most two decimals and drops trailing zeros, using the default locale's
     * separator, which otobrajenie turns back into a dot. For example, 109 becomes "109" and 0.436
     * becomes "0.44".
     */
    private final NumberFormat dva = new DecimalFormat("#.##");

    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gasrez_layout);
        // The order of these entries matters: in raschet, position 0 leaves the current as
        // entered, position 1 multiplies it by 0.001 and position 2 by 0.000001.
        iskomajaVelechina=new String[] {getString(R.string.dzhoul),getString(R.string.vat_avr),
                getString(R.string.vat_aar)};
            inIzbran = getString(R.string.v_izbranoe);
            outIzbran = getString(R.string.iz_izbranogo);
            delIzbran = getString(R.string.uspeshno);
            addIzbran = getString(R.string.dobavlenie);
             NaprjajenieSeti= findViewById(R.id.naprjajeiniset);
            NaprjajenieNagruzki= findViewById(R.id.naprjazenienagruzki);
            TokNagruzki= findViewById(R.id.tokNagruzki);
            Emkocs = findViewById(R.id.emkostSek);
            info= findViewById(R.id.info);
             velechina= findViewById(R.id.Spinner);
            ArrayAdapter<String> adter= new ArrayAdapter<String>(this, R.layout.spinner_layout,iskomajaVelechina);
            adter.setDropDownViewResource(R.layout.spinner_dropdown);
            velechina.setAdapter(adter);
            NaprjajenieSeti.setBackgroundColor(Color.WHITE);
          NaprjajenieNagruzki.setBackgroundColor(Color.WHITE);
           TokNagruzki.setBackgroundColor(Color.WHITE);
            Emkocs.setBackgroundColor(Color.WHITE);
            info.setTextColor(Color.WHITE);
        //Убираем кнопку навигации приложения
        ActionBar ab = getActionBar();
        // getActionBar returns null when the theme has no action bar, so the call is guarded.
        if (ab != null)
            ab.setDisplayShowHomeEnabled(false);
        BannerAdView mAdView = findViewById(R.id.adView);
        mAdView.setAdUnitId("R-M-324865-1");
        mAdView.setAdSize(BannerAdSize.stickySize(this, 320));
        // Создание объекта запроса рекламы.
        final AdRequest adRequest = new AdRequest.Builder().build();
        // Загрузка объекта AdRequest в компонент AdView.
        mAdView.loadAd(adRequest);
        // Changing the unit reruns the calculation. With empty fields the parse falls back to
        // zero, so nothing is computed.
        velechina.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View view,
                                       int position,long id ) {
                sborDannyx();
            }
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
            // The three watchers behave the same way: sborDannyx runs only when all three inputs
            // are non-empty, and otherwise the result field is emptied.
            TextWatcher NaprjajaniSetTextWatch = new TextWatcher() {

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    if ((NaprjajenieSeti.length()>0) &(NaprjajenieNagruzki.length()>0)&(TokNagruzki.length()>0)){
                        sborDannyx();
                    }
                    else {
                        obnuljashki();
                    }
                }
                @Override
                public void afterTextChanged(Editable s) {
                }
            };
            TextWatcher NaprjajaniNagruzkiTextWatch = new TextWatcher() {

                @Override
                public void beforeTextChanged(CharSequence s, int start,
                                              int count, int after) {
                }
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    if ((NaprjajenieSeti.length()>0) &(NaprjajenieNagruzki.length()>0)&(TokNagruzki.length()>0)){
                        sborDannyx();}
                    else
                        obnuljashki();
                }
                @Override
                public void afterTextChanged(Editable s) {}
            };
            TextWatcher TokNagruzkitextw = new TextWatcher() {

                @Override
                public void beforeTextChanged(CharSequence s, int start,
                                              int count, int after) {}

                @Override
                public void onTextChanged(CharSequence s, int start,
                                          int before, int count) {
                    if ((NaprjajenieSeti.length()>0) &(NaprjajenieNagruzki.length()>0)&(TokNagruzki.length()>0)){
                        sborDannyx();}
                    else
                        obnuljashki();
                }
                @Override
                public void afterTextChanged(Editable s) {}
            };

        // Emkocs has no watcher, so writing the result into it does not trigger the calculation
        // again.
        NaprjajenieSeti.addTextChangedListener(NaprjajaniSetTextWatch);
        NaprjajenieNagruzki.addTextChangedListener(NaprjajaniNagruzkiTextWatch);
        TokNagruzki.addTextChangedListener(TokNagruzkitextw);
        }

    /**
     * Refills the fields from the keys written in onSaveInstanceState. The star's checked state
     * and icon are restored only if the menu item already exists.
     */
    public void onRestoreInstanceState(@NonNull Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        NaprjajenieSeti.setText(savedInstanceState.getString("Itogo"));
        NaprjajenieNagruzki.setText(savedInstanceState.getString("Visota"));
        TokNagruzki.setText(savedInstanceState.getString("Dlina"));
        Emkocs.setText(savedInstanceState.getString("shirina"));
        info.setText(savedInstanceState.getString("Tulicy"));
        if(itemm != null){
        itemm.setChecked(savedInstanceState.getBoolean("Zvezda"));
        if (!itemm.isChecked()) {
            itemm.setIcon(ContextCompat.getDrawable(getApplicationContext(), android.R.drawable.btn_star_big_off));}
        else {
            itemm.setIcon(ContextCompat.getDrawable(getApplicationContext(), android.R.drawable.btn_star_big_on));
        }
    }
    }

    /**
     * Stores each field's text under the same keys that onRestoreInstanceState reads back. The
     * star flag is saved only once the menu item exists.
     */
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
       BundleStateSaver.putText(NaprjajenieSeti,outState,"Itogo");
        BundleStateSaver.putText(NaprjajenieNagruzki,outState,"Visota");
        BundleStateSaver.putText(TokNagruzki,outState,"Dlina");
        BundleStateSaver.putText(Emkocs,outState,"shirina");
        DecimalTextFormatter.putText(info,outState,"Tulicy");
        if(itemm != null)
        outState.putBoolean("Zvezda", itemm.isChecked());

    }

    public final void onDestroy() {
        super. onDestroy ();

    }

    /**
     * Each input that fails to parse becomes 0, including an empty field or text such as "1,5".
     * The result is computed only when all three values are above zero; otherwise the field keeps
     * whatever it showed before.
     */
    private void sborDannyx() {
        try {
            naprjajeinieset = Double.parseDouble(NaprjajenieSeti.getText().toString());
        } catch (NumberFormatException e) {
            naprjajeinieset = 0;
        }try {
            naprjazenieNagruzki = Double.parseDouble(NaprjajenieNagruzki.getText().toString());
        } catch (NumberFormatException e) {
            naprjazenieNagruzki = 0;
        }try {
            tokngruzki = Double.parseDouble(TokNagruzki.getText().toString());
        } catch (NumberFormatException e) {
            tokngruzki = 0;
        }
        if ((tokngruzki>0) & (naprjazenieNagruzki>0) & (naprjajeinieset>0))
            raschet();
    }
    /**
     * Worked example with supply 230, load 12 and current 2. With the first unit, R = 218 / 2 =
     * 109 and P = 2² × 109 = 436. With the second unit the current becomes 0.002, so R = 109000
     * and P = 0.436.
     */
    private void raschet() {
        if (velechina.getSelectedItemPosition()==1)
            tokngruzki = tokngruzki*0.001;
        if (velechina.getSelectedItemPosition()==2)
            tokngruzki = tokngruzki*0.000001;
        try {
        emkost = (naprjajeinieset - naprjazenieNagruzki) / tokngruzki;
        } catch (NumberFormatException e) {
        emkost = 0;
    }try {
        // P = I²·R is the power the resistor dissipates at the load current, and it is shown as a
        // minimum rating.
        power = Math.pow(tokngruzki, 2) * emkost;
    } catch (Exception e) {
        power = 0;
    }
        // Only a positive, finite R is shown. A supply at or below the load voltage gives R ≤ 0,
        // which clears the field.
        if ((emkost > 0) & !Double.isInfinite(emkost) & !Double.isNaN(emkost)) {
        otobrajenie();
    } else {
        obnuljashki();
    }}
    private void obnuljashki() {
        Emkocs.setText("");
    }
    @SuppressLint("SetTextI18n")
    private void otobrajenie() {
        // Both R and P are formatted to at most two decimals, and any comma is replaced by a dot
        // so the shown separator does not depend on the locale.
        Emkocs.setText(DecimalTextFormatter.concat("R=",dva.format(emkost).replace(",", "."), " Ом | P≥ ", dva.format(power).replace(",", "."), " Вт"));
    }

    // Обработчики нажатий для меню:
    //Создание менюшки:
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        // isChecked is the flag that onResume reads from preferences, so the item's title and star
        // icon match the saved state. Both branches add the item with id 0, which
        // onOptionsItemSelected looks up again by that id.
        if (!isChecked) {
            itemm = menu.add(0, 0, 0, inIzbran);
            itemm.setIcon(ContextCompat.getDrawable(getApplicationContext(),
                    android.R.drawable.btn_star_big_off));
            itemm.setChecked(isChecked);
        } else {
            itemm = menu.add(0, 0, 0, outIzbran);
            itemm.setIcon(ContextCompat.getDrawable(getApplicationContext(),
                    android.R.drawable.btn_star_big_on));
            itemm.setChecked(isChecked);
        }
        itemm.setCheckable(true);
        itemm.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        // Kept so that onOptionsItemSelected can change the item's title.
        this.menu = menu;
        return true;
    }
    // Нажатие на кнопку в менюшке:
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // This local isChecked shadows the field and holds the toggled state; only onResume
        // updates the field. Any selected item is treated as the star, since it is the only item
        // added.
        boolean isChecked = !item.isChecked();
        item.setChecked(isChecked);
        if (item.isChecked()) {
            // settings must already have been opened by onResume, which names the file and the key
            // after title1.
            editor = settings.edit();
            editor.putBoolean("checkbox" + title1, item.isChecked());
            editor.apply();
            // Сохраняем в "большом" хранилище
            SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
            SharedPreferences.Editor editor = preferences.edit();
            // The default preferences hold only the most recently starred title, under key "46".
            // Unstarring removes that key whichever title it holds.
            editor.putString("46", title1);
            editor.apply();
            menu.findItem(0).setTitle(outIzbran);
            itemm.setIcon(ContextCompat.getDrawable(getApplicationContext(),
                    android.R.drawable.btn_star_big_on));
            inIzbrannogo();
        } else
        {
            // Удяляем из "большого" хранилища
            SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
            SharedPreferences.Editor editor = preferences.edit();
            editor.remove("46");
            editor.apply();
            // стандартным путем очищаем сохебренные состояния
            settings = getSharedPreferences("settings" + title1, MODE_PRIVATE);
            InteropUtils.clearPreferences(settings);
            menu.findItem(0).setTitle(inIzbran);
            itemm.setIcon(ContextCompat.getDrawable(getApplicationContext(),
                    android.R.drawable.btn_star_big_off));
            izIzbrannogo();
        }
        return true;
    }
    /**
     * Sets title1 to this activity's label from the package manager. If the lookup fails,
     * activityInfo stays null, loadLabel throws inside the second try, and title1 keeps its
     * previous value.
     */
    private void getActivName() {
        PackageItemInfo activityInfo = null;
        try {
            activityInfo = getPackageManager().getActivityInfo(getComponentName(), PackageManager.GET_META_DATA);
        } catch (PackageManager.NameNotFoundException e) {
        }
        // Ошибки (в том числе отсутствие activityInfo) игнорируются
        try {
            title1 = activityInfo.loadLabel(getPackageManager()).toString();
        } catch (final Exception e) {
        }
    }
    private void inIzbrannogo() {
        Toast.makeText(this, addIzbran + title1, Toast.LENGTH_SHORT).show();
    }

        private void izIzbrannogo() {
            Toast.makeText(this, delIzbran + title1, Toast.LENGTH_SHORT).show();
        }

    @Override
    public final void onPause() {
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        getActivName();
        // The file name and the key both end in title1, so each labelled screen keeps its own star
        // flag. For a label L, the file is "settingsL" and the key is "checkboxL".
        settings = getSharedPreferences("settings" + title1, MODE_PRIVATE);
        isChecked = settings.getBoolean("checkbox" + title1, false);
    }
}
