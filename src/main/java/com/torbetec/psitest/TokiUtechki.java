/*
 * Computes leakage currents from two typed inputs, a current (Tok) and a length (DLina), and shows
 * four derived values in mA as the user types. Each edit to either input runs sborDannyx, then
 * raschet, then otobrajenie, or clears the outputs when a field is empty. A single star menu item
 * marks the screen as a favourite through SharedPreferences keyed by the activity label, which
 * onResume loads before the menu handler uses it. A banner is loaded unless the shared ads flag
 * equals "true".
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
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.yandex.mobile.ads.banner.BannerAdSize;
import com.yandex.mobile.ads.banner.BannerAdView;
import com.yandex.mobile.ads.common.AdRequest;

import java.text.DecimalFormat;
import java.text.NumberFormat;

import unnamed.BundleStateSaver;
import unnamed.InteropUtils;

public class TokiUtechki extends Activity {

    /**
     * Formats with at most three fractional digits and no trailing zeros, using the default
     * locale's decimal separator.
     */
    private final NumberFormat Tri = new DecimalFormat("#.###");
    // Всякие переменные
    private double utechkanagruzki;
    private double utechkaseti;
    private double obwajautechka;
    private double difauto;
    /**
     * Parsed inputs; both must be above zero before any calculation runs.
     */
    private double tok;
    private double dlna;
    private EditText UtechkaSeti;
    private EditText UtechkaNgruzki;
    private EditText ObwajaUtechka;
    private EditText Tok;
    private EditText DLina;
    private EditText DiffAuto;
    private LinearLayout adscontainer;
    private BannerAdView adView;
    private View admobAds;
    private Menu menu;
    private MenuItem itemm;
    /**
     * Activity label from getActivName; it is null until the first onResume and is part of every
     * favourites key and toast.
     */
    private String title1;
    // Это вообще-то лишнее здесь, ибо относится к работе с настройками
    private SharedPreferences.Editor editor;
    private SharedPreferences settings;
    /**
     * Favourite state read in onResume and used by onCreateOptionsMenu to choose the star's
     * initial title and icon.
     */
    private boolean isChecked;
    private String inIzbran;
    private String outIzbran;
    private String delIzbran;
    private String addIzbran;

    /**
     * Parses both inputs and calls raschet only when both are positive. Example: Tok "0" with
     * DLina "5" gives tok = 0, so nothing is recomputed and the earlier results stay on screen.
     */
    private void sborDannyx() {
        try {
            // Empty or unparsable text becomes 0.
            tok = Double.parseDouble(String.valueOf(Tok.getText()));
        } catch (NumberFormatException nfe) {
            tok = 0;
        }
        try {
            dlna = Double.parseDouble(String.valueOf(DLina.getText()));
        } catch (NumberFormatException nfe) {
            dlna = 0;
        }

        // Non-short-circuit &, so both comparisons are always evaluated.
        if (tok > 0 & dlna > 0)
        {
            raschet();
        }
    }

    /**
     * Derives all four results from tok and dlna, then displays them. Example: tok = 10, dlna = 50
     * gives utechkanagruzki 0.5, utechkaseti 4, obwajautechka 4.5 and difauto 13.5.
     */
    private void raschet() {

        try{
            utechkanagruzki = dlna * 0.01;
        } catch (Exception e) {
        }
        try{
            utechkaseti = tok * 0.4;
        } catch (Exception e) {
        }
        try{
            obwajautechka = +utechkaseti + utechkanagruzki;
        } catch (Exception e) {
        }

        try {
            difauto = 3 * obwajautechka;
        } catch (Exception e) {
        }
        otobrajenie();

    }

    /**
     * Writes the results into the output fields with an " мА" suffix; UtechkaSeti receives
     * utechkanagruzki and UtechkaNgruzki receives utechkaseti.
     */
    private void otobrajenie() {

        // Replacing ',' forces a dot in locales whose decimal separator is a comma, so 4.5 shows
        // as "4.5 мА" everywhere.
        UtechkaSeti.setText(Tri.format(utechkanagruzki).replace(",", ".") + " мА");

        UtechkaNgruzki.setText(Tri.format(utechkaseti).replace(",", ".") + " мА");

        ObwajaUtechka.setText(Tri.format(obwajautechka).replace(",", ".") + " мА");

        DiffAuto.setText(Tri.format(difauto).replace(",", ".") + " мА");

    }

    /**
     * Empties only the four result fields and leaves both inputs and the stored doubles untouched.
     */
    private void obnuljashki() {
        UtechkaSeti.setText("");
        UtechkaNgruzki.setText("");
        ObwajaUtechka.setText("");
        DiffAuto.setText("");

    }

    /**
     * Binds the views, attaches identical watchers to both inputs and sets up the banner;
     * favourites state is not read here but in onResume.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.toki_utechki);
        adscontainer = findViewById(R.id.adsContainer54_1);

        // Это относится к избранному
        inIzbran = getString(R.string.add_to_fav);
        outIzbran = getString(R.string.remove_from_fav);
        delIzbran = getString(R.string.removed_from_fav);
        addIzbran = getString(R.string.add_to_fav_success);
        // Это относится к избранному

        // Присваиваем представление
        UtechkaSeti = findViewById(R.id.ottokan);
        UtechkaNgruzki = findViewById(R.id.otpadan);
        ObwajaUtechka = findViewById(R.id.popadanie);
        Tok = findViewById(R.id.ifon);
        DLina = findViewById(R.id.bsimm);
        DiffAuto = findViewById(R.id.EcoTok);
        // На всякий случай поменяем форматирование
        UtechkaSeti.setBackgroundColor(Color.WHITE);
        UtechkaNgruzki.setBackgroundColor(Color.WHITE);
        ObwajaUtechka.setBackgroundColor(Color.WHITE);
        Tok.setBackgroundColor(Color.WHITE);
        DLina.setBackgroundColor(Color.WHITE);
        DiffAuto.setBackgroundColor(Color.WHITE);

        ActionBar actionBar = getActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowHomeEnabled(false);
        }
        // Отсылаем на ввод текста

        Tok.addTextChangedListener(new TextWatcher() {

            @Override
            public void afterTextChanged(Editable arg0) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                // Uses the raw text length, so text such as "-" passes this check and then parses
                // to 0 in sborDannyx.
                if (Tok.length() > 0 & DLina.length() > 0) {
                    sborDannyx();
                } else {
                    obnuljashki();
                }
            }
        });
        DLina.addTextChangedListener(new TextWatcher() {

            @Override
            public void afterTextChanged(Editable arg0) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                if (Tok.length() > 0 & DLina.length() > 0) {
                    sborDannyx();
                } else {
                    obnuljashki();
                }
            }
        });
        // Хитрый способ убрать рекламу для тех, кто ее не хочет

        String adsFLag = Main2Activity.adsRemovedFlag;
        // Only the exact string "true" hides the banner; any other value loads an ad.
        Boolean adsFlag = adsFLag.equals("true");
        // Any exception during banner setup, including a missing view, is swallowed so the screen
        // still opens without an ad.
        try {
            adView = (BannerAdView) findViewById(R.id.adView52_1);
            if (!adsFlag) {
                // Блок инициализации баннера
                adView.setAdUnitId("R-M-324865-1");
                adView.setAdSize(BannerAdSize.stickySize(this, 320));
                // Создание объекта загрузчика объявлений.
                final AdRequest adRequest = new AdRequest.Builder().build();
                // Инициировать загрузку объявления.
                adView.loadAd(adRequest);
            } else {
                adView.setVisibility(View.GONE);
            }
        } catch (Exception ea) {
        }
        // Конец кода отображения баннера
    }

    /**
     * Restores all six fields by key; each setText on Tok or DLina fires the watchers, so the
     * result fields may be recomputed or cleared after being restored.
     */
    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        UtechkaSeti.setText(savedInstanceState.getString("Itogo"));
        UtechkaNgruzki.setText(savedInstanceState.getString("Visota"));
        ObwajaUtechka.setText(savedInstanceState.getString("Dlina"));
        Tok.setText(savedInstanceState.getString("shirina"));
        DLina.setText(savedInstanceState.getString("Tulicy"));
        DiffAuto.setText(savedInstanceState.getString("Tvnutri"));
        // The star is restored only when the menu item already exists; getBoolean yields false if
        // "Zvezda" was never saved.
        if (itemm != null) {
            // на этом этапе восстанавливаем нажатие звездочки для
            // кастомного индикатора избранного.
            itemm.setChecked(savedInstanceState.getBoolean("Zvezda"));
            if (!itemm.isChecked()) {
                // если не нажата, то ставим хардкодную картинку (все это тут красивости для)
                itemm.setIcon(ContextCompat.getDrawable(getApplicationContext(), android.R.drawable.btn_star_big_off));
            } else {
                // если нажата, то ставим хардкодную картинку
                itemm.setIcon(ContextCompat.getDrawable(getApplicationContext(), android.R.drawable.btn_star_big_on));
            }
        }
    }

    /**
     * Saves each field's text under the same keys onRestoreInstanceState reads, plus the star
     * state when the menu exists.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        BundleStateSaver.saveText(UtechkaSeti, outState, "Itogo");
        BundleStateSaver.saveText(UtechkaNgruzki, outState, "Visota");
        BundleStateSaver.saveText(ObwajaUtechka, outState, "Dlina");
        BundleStateSaver.saveText(Tok, outState, "shirina");
        BundleStateSaver.saveText(DLina, outState, "Tulicy");
        BundleStateSaver.saveText(DiffAuto, outState, "Tvnutri");
        if (itemm != null) {
            // Запоминаем нажатие звездочки для кастомного индикатора избранного
            outState.putBoolean("Zvezda", itemm.isChecked());
        }
    }

    /**
     * Adds one checkable star item with the default id Menu.NONE, titled and iconed from
     * isChecked, and keeps the menu so onOptionsItemSelected can find the item by that id.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu1) {
        super.onCreateOptionsMenu(menu1);
        if (!isChecked) {
            itemm = menu1.add(Menu.NONE, Menu.NONE, Menu.NONE, inIzbran);
            itemm.setIcon(ContextCompat.getDrawable(getApplicationContext(), android.R.drawable.btn_star_big_off));
            itemm.setChecked(isChecked);
        } else {
            itemm = menu1.add(Menu.NONE, Menu.NONE, Menu.NONE, outIzbran);
            itemm.setIcon(ContextCompat.getDrawable(getApplicationContext(), android.R.drawable.btn_star_big_on));
            itemm.setChecked(isChecked);
        }
        itemm.setCheckable(true);
        itemm.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        menu = menu1;
        return true;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    /**
     * Flips the star on any selection. Checking writes the per-screen checkbox key and the title
     * under "21"; unchecking removes "21" and clears the per-screen settings. Both branches update
     * the title and icon and show a toast.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        item.setChecked(!item.isChecked());
        if (item.isChecked()) {
            // settings is assigned in onResume, which must have run before this handler.
            editor = settings.edit();
            editor.putBoolean("checkbox" + title1, item.isChecked());
            editor.apply();

            // Это только для экрана с избранным
            SharedPreferences.Editor prefs2 = PreferenceManager.getDefaultSharedPreferences(this).edit();
            // Key "21" holds this screen's title for the favourites screen. Removing it in the
            // other branch drops the screen from there.
            prefs2.putString("21", title1);
            prefs2.apply();

            // Finds the star by id Menu.NONE, the id it was added with.
            menu.findItem(Menu.NONE).setTitle(outIzbran);
            itemm.setIcon(ContextCompat.getDrawable(getApplicationContext(), android.R.drawable.btn_star_big_on));
            inIzbrannogo();
        } else {

            SharedPreferences prefs5 = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
            SharedPreferences.Editor edit5 = prefs5.edit();
            edit5.remove("21");
            edit5.apply();
            // Reopens the same per-screen file onResume uses and hands it to
            // InteropUtils.clearPreferences; the next onResume reads the checkbox key with default
            // false.
            settings = getSharedPreferences("settings" + title1, MODE_PRIVATE);
            InteropUtils.clearPreferences(settings);
            menu.findItem(Menu.NONE).setTitle(inIzbran);
            itemm.setIcon(ContextCompat.getDrawable(getApplicationContext(), android.R.drawable.btn_star_big_off));
            izIzbrannogo();

        }
        return true;
    }

    @Override
    public final void onPause() {
        super.onPause();
    }

    /**
     * Reloads the label and then the favourite flag on every resume, so changes made elsewhere are
     * seen on return.
     */
    @Override
    public final void onResume() {
        super.onResume();
        getActivName();
        settings = getSharedPreferences("settings" + title1, MODE_PRIVATE);
        isChecked = settings.getBoolean("checkbox" + title1, false);
    }

    private void inIzbrannogo() {
        Toast t = Toast.makeText(this, addIzbran + title1, Toast.LENGTH_SHORT);
        t.show();
    }

    private void izIzbrannogo() {
        Toast u = Toast.makeText(this, delIzbran + title1, Toast.LENGTH_SHORT);
        u.show();
    }

    /**
     * Reads this activity's label from the package manager into title1.
     */
    private void getActivName() {
        PackageItemInfo info = null;
        try {
            info = getPackageManager().getActivityInfo(getComponentName(), PackageManager.GET_META_DATA);
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        // If the lookup failed, info is null and the resulting exception is swallowed, so title1
        // keeps its previous value.
        try {
            title1 = info.loadLabel(getPackageManager()).toString();
        } catch (Exception ignored) {
        }
    }

}
