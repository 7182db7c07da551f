/*
 * Calculates the capacitor-bank reactive power needed to raise a load's power factor from a
 * current cosine to a required one. Each keystroke in the three input fields re-parses all of them
 * through sborDannyx, which clamps, validates and then calls raschet to fill the read-only result
 * field. A star item in the action bar toggles a favourite mark kept in the "settings16"
 * preferences and in key "17" of the default preferences. Field texts and the star state survive
 * recreation through the instance-state bundle, and a banner ad is loaded or hidden depending on
 * Main2Activity.adsRemovedFlag.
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
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.yandex.mobile.ads.banner.BannerAdSize;
import com.yandex.mobile.ads.banner.BannerAdView;
import com.yandex.mobile.ads.common.AdRequest;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Objects;

import unnamed.BundleStateSaver;
import unnamed.InteropUtils;

public class KondecatornajaUstanovka extends Activity {
    private SharedPreferences settings;
    private boolean isChecked;
    private SharedPreferences.Editor editor;
    private double potrebaktiv, reaktivmow;
    private double tekcos;
    private double trebcos;
    private String inIzbran;
    private String title1;
    private String outIzbran;
    private String delIzbran;
    private String addIzbran;
    private MenuItem itemm;
    private Menu menu;
    /**
     * Up to two fractional digits with trailing zeros dropped, so 42.10 becomes "42.1"; the
     * decimal separator follows the default locale.
     */
    private final NumberFormat Dva = new DecimalFormat("#.##");
    private EditText potrebReaktivMow;
    private EditText tekuwiyCos;
    private EditText trebuemiyCos;
    private EditText reaktivnajaMownost;
    private View admobAds;
    private BannerAdView adView;
    private LinearLayout adscontainer;

    public KondecatornajaUstanovka() {
        // Required empty public constructor
    }

    /**
     * Reads the activity's label from the manifest into title1; any failure is swallowed and
     * leaves title1 as it was, null before the first success.
     */
    private void getActivName() {  //метод для получения имени Activity
        final PackageManager pm = getPackageManager();
        PackageItemInfo info = null;
        try {
            info = pm.getActivityInfo(getComponentName(), PackageManager.GET_META_DATA);
        } catch (final PackageManager.NameNotFoundException e) {
        }
        // применяем описание
        try {
            // requireNonNull turns a missing activity info into an exception, which the catch
            // below ignores.
            title1 = Objects.requireNonNull(info).loadLabel(pm).toString();
        } catch (final Exception e) {
        }
    }

    private void inIzbrannogo() {  //Показ Toast о наличии Результата для добавления в Избранное
        Toast.makeText(this, addIzbran + title1, Toast.LENGTH_SHORT).show();
    }

    /**
     * Also clears the result, because a current cosine not below the required one has no valid
     * answer.
     */
    private void invalidCo() {  //Показ Toast о невалидных значениях коэффициентов мощности
        Toast toast;
        toast = Toast.makeText(this, getString(R.string.invalidCo), Toast.LENGTH_LONG);
        toast.setGravity(Gravity.TOP, 0, 0);
        toast.show();
        obnuljashki();
    }

    private void invalidCos() {  //Показ Toast о невалидных значениях коэффициента мощности
        Toast toast;
        toast = Toast.makeText(this, getString(R.string.invalidCos), Toast.LENGTH_LONG);
        toast.setGravity(Gravity.TOP, 0, 0);
        toast.show();
    }

    private void izIzbrannogo() {  //Показ Toast об удалении Результата из Избранного
        Toast.makeText(this, delIzbran + title1, Toast.LENGTH_SHORT).show();
    }

    private void obnuljashki() {  //Обнуление Результата
        reaktivnajaMownost.setText("");
    }

    private void otobrajenie() {  //Отображение Результата
        // The comma replacement forces a dot separator whatever the locale; the unit text from
        // resources is appended after the number.
        reaktivnajaMownost.setText((Dva.format(reaktivmow).replace(",", ".")) + getString(R.string.reaktiMownost));
    }

    /**
     * Q = P × (tan φ1 − tan φ2) with tan φ = √(1 − cos²) / cos; e.g. P = 100, cos 0.8 → tan 0.75,
     * cos 0.95 → tan ≈ 0.3287, so Q ≈ 42.13.
     */
    private void raschet() { //Метод расчета реактивной мощности конденсаторной установки
        try {
            reaktivmow = (Math.sqrt(1 - tekcos * tekcos) / tekcos - Math.sqrt(1 - trebcos * trebcos) / trebcos) * potrebaktiv;
        } catch (NumberFormatException ignored) {
            reaktivmow = 0.0;
        }
        // Only a positive result is written; when the current cosine is not below the required one
        // the value is zero or negative and the field keeps its text.
        if (reaktivmow > 0) {
            otobrajenie();
        }
    }

    /**
     * Empty or unparsable text counts as 0.0, which later keeps raschet from running.
     */
    private void sborDannyx() {  //Получение входных данных
        try {
            potrebaktiv = Double.parseDouble(potrebReaktivMow.getText().toString());
        } catch (NumberFormatException ignored) {
            potrebaktiv = 0.0;
        }
        try {
            tekcos = Double.parseDouble(tekuwiyCos.getText().toString());
        } catch (NumberFormatException ignored) {
            tekcos = 0.0;
        }
        try {
            trebcos = Double.parseDouble(trebuemiyCos.getText().toString());
        } catch (NumberFormatException ignored) {
            trebcos = 0.0;
        }
        // A cosine above 1 is reset to "1"; setText fires this field's watcher again, so
        // sborDannyx re-runs with the clamped value.
        if (tekcos > 1) {
            tekuwiyCos.setText("1");
            // Moves the cursor to the end so typing continues after the replaced text.
            tekuwiyCos.setSelection(tekuwiyCos.length());
            invalidCos();
        }
        if (trebcos > 1) {
            trebuemiyCos.setText("1");
            trebuemiyCos.setSelection(trebuemiyCos.length());
            invalidCos();
        }
        //Проверка на недопустимость коэф мощности до(0:) после запятой)
        if ((tekuwiyCos.length() > 2) & (trebuemiyCos.length() > 2)) {

            if ((tekcos > trebcos) || (tekcos == trebcos)) {

                invalidCo();

            }

        }
        // All three inputs must be positive; a zero cosine would otherwise divide by zero in
        // raschet.
        if ((potrebaktiv > 0) & (tekcos > 0) & (trebcos > 0)) {
            raschet();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) { // метод, вызываемый при создании активность
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kondencatornajaustanovka);

        // Looked up here and held in a field but not referenced elsewhere in this class.
        adscontainer = findViewById(R.id.adscontainer);
        // Menu titles and toast prefixes are cached once so the menu and toast code need no
        // further resource lookups.
        inIzbran = this.getString(R.string.inIzbran);
        outIzbran = this.getString(R.string.outIzbran);
        delIzbran = this.getString(R.string.delIzbran);
        addIzbran = this.getString(R.string.addIzbran);

        potrebReaktivMow = findViewById(R.id.potrebReaktivMow);
        tekuwiyCos = findViewById(R.id.tekuwiyCos);
        trebuemiyCos = findViewById(R.id.trebuemiyCos);
        reaktivnajaMownost = findViewById(R.id.reaktivnajaMownost);

        //Цвет фона белый
        potrebReaktivMow.setBackgroundColor(Color.WHITE);
        tekuwiyCos.setBackgroundColor(Color.WHITE);
        trebuemiyCos.setBackgroundColor(Color.WHITE);
        reaktivnajaMownost.setBackgroundColor(Color.WHITE);

        //убираем иконку приложения
        final ActionBar actionBar = getActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowHomeEnabled(false);
        }

        // Слушатель изменения текста в  EditText
        potrebReaktivMow.addTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                if ((potrebReaktivMow.length() > 0) & (tekuwiyCos.length() > 0) & (trebuemiyCos.length() > 0)) {
                    sborDannyx();
                } else {
                    obnuljashki();
                }

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // Слушатель изменения текста в  EditText
        tekuwiyCos.addTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                if ((potrebReaktivMow.length() > 0) & (tekuwiyCos.length() > 0) & (trebuemiyCos.length() > 0)) {
                    sborDannyx();
                } else {
                    obnuljashki();
                }

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // Слушатель изменения текста в  EditText
        trebuemiyCos.addTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                if ((potrebReaktivMow.length() > 0) & (tekuwiyCos.length() > 0) & (trebuemiyCos.length() > 0)) {
                    sborDannyx();
                } else {
                    obnuljashki();
                }

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        try {
            // When the flag is anything but "true" a banner is set up and loaded; otherwise the
            // view is hidden. Any exception here, including a null flag, is caught and ignored,
            // leaving the screen usable.
            if (!Main2Activity.adsRemovedFlag.equals("true")) {
                // Find AdView by ID.
                adView = findViewById(R.id.adView);
                adView.setAdUnitId("R-M-324865-1");
                // Sticky banner sized for a width of 320.
                adView.setAdSize(BannerAdSize.stickySize(this, 320));

                // Create a new ad request. Use the ad request to load an ad into the AdView.
                final AdRequest adRequest = new AdRequest.Builder().build();
                adView.loadAd(adRequest);
                // The AdView is configured.
            } else {
                adView = findViewById(R.id.adView);
                adView.setVisibility(View.GONE);
            }
        } catch (Exception e) {
        }
    }

    @Override
    public boolean onCreateOptionsMenu(final Menu menuu) {  //Меню в виде звезды в ActionBar
        super.onCreateOptionsMenu(menuu);
        if (!isChecked) {
            itemm = menuu.add(0, 0, 0, inIzbran).setIcon(ContextCompat.getDrawable(getApplicationContext(), android.R.drawable.btn_star_big_off));
            itemm.setChecked(isChecked);
        } else {
            itemm = menuu.add(0, 0, 0, outIzbran).setIcon(ContextCompat.getDrawable(getApplicationContext()
                    , android.R.drawable.btn_star_big_on));
            itemm.setChecked(isChecked);
        }
        // Checkable so the checked flag can carry the favourite state between clicks and into the
        // saved bundle.
        itemm.setCheckable(true);
        itemm.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        // Kept so onOptionsItemSelected can find item 0 again to change its title.
        this.menu = menuu;
        return true;

    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (adView != null) {
            adView.destroy();
        }
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        // Refreshes title1, which both toasts show and the add branch stores.
        getActivName();

        switch (item.getItemId()) {
            case 0: {
                // The toggled flag decides whether this click adds or removes the favourite.
                item.setChecked(!item.isChecked());
                if (item.isChecked()) {
                    // Relies on settings having been assigned in onResume.
                    editor = settings.edit();
                    editor.putBoolean("checkbox16", item.isChecked());
                    editor.apply();
                    final SharedPreferences.Editor editor1 = PreferenceManager.getDefaultSharedPreferences(this)
                            .edit();
                    // The activity label is what gets stored as the favourite entry.
                    editor1.putString("17", title1);
                    editor1.apply();
                    menu.findItem(0).setTitle(outIzbran);
                    itemm.setIcon(ContextCompat.getDrawable(getApplicationContext(), android.R.drawable.btn_star_big_on));
                    inIzbrannogo();
                } else {

                    // Removal is committed synchronously, unlike the apply calls used when adding.
                    final SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(getApplicationContext())
                            .edit();
                    editor.remove("17");
                    editor.commit();

                    // Re-fetched before being passed to InteropUtils.clearPreferences so the same
                    // "settings16" file is the one handed over.
                    settings = getSharedPreferences("settings16", MODE_PRIVATE);
                    InteropUtils.clearPreferences(settings);

                    menu.findItem(0).setTitle(inIzbran);
                    itemm.setIcon(ContextCompat.getDrawable(getApplicationContext(), android.R.drawable
                            .btn_star_big_off));
                    izIzbrannogo();
                }
                break;
            }
            default:
                return super.onOptionsItemSelected(item);
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * После начала нового Activity при возврате к текущему восстанавливает
     * значения полей ввода
     */
    @Override
    public void onRestoreInstanceState(@NonNull final Bundle savedInstanceState) {
        // Each setText fires the watchers, which may recompute or clear the result; the result
        // field is restored last so its saved text replaces that.
        super.onRestoreInstanceState(savedInstanceState);
        potrebReaktivMow.setText(savedInstanceState.getString("Itogo"));
        tekuwiyCos.setText(savedInstanceState.getString("Visota"));
        trebuemiyCos.setText(savedInstanceState.getString("Dlina"));
        reaktivnajaMownost.setText(savedInstanceState.getString("shirina"));
        // The menu may not exist yet, in which case the star state is not restored here.
        if (itemm != null) {
            itemm.setChecked(savedInstanceState.getBoolean("Zvezda"));

            if (!itemm.isChecked()) {
                itemm.setIcon(ContextCompat.getDrawable(getApplicationContext(), android.R.drawable
                        .btn_star_big_off));
            } else {
                itemm.setIcon(ContextCompat.getDrawable(getApplicationContext(),
                        android.R.drawable.btn_star_big_on));
            }
        }
    }

    @Override
    public final void onResume() {  //Получение сохраненных значений для меню
        super.onResume();
        // Mode 0 is the same private mode used when the file is cleared.
        settings = getSharedPreferences("settings16",
                0);
        isChecked = settings.getBoolean("checkbox16", false);
    }

    /**
     * Вызывается перед уничтожением Activity и сохраняет
     * текущие значения полей ввода
     */
    @Override
    public void onSaveInstanceState(@NonNull final Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
        BundleStateSaver.saveText(potrebReaktivMow, savedInstanceState, "Itogo");
        BundleStateSaver.saveText(tekuwiyCos, savedInstanceState, "Visota");
        BundleStateSaver.saveText(trebuemiyCos, savedInstanceState, "Dlina");
        BundleStateSaver.saveText(reaktivnajaMownost, savedInstanceState, "shirina");

        // The star state is saved only once the menu has been built.
        if (itemm != null) {
            savedInstanceState.putBoolean("Zvezda", itemm.isChecked());
        }
    }

}
