/*
 * Computes a motor's apparent power from its shaft power, power factor and efficiency, and shows
 * it rounded to two decimals. Text watchers on the three input fields and the unit spinner call
 * back through the static helpers into sborDannyx, which parses and clamps the inputs and, only
 * when all three are positive, runs raschet and then otobrajenie. A star menu item marks the
 * screen as a favorite: its checked state is kept under "checkbox19" in the "settings19"
 * preferences and read in onResume, and the screen's label is stored under "20" in the default
 * preferences. A banner ad is loaded unless Main2Activity.adsRemovedFlag equals "true".
 */
package com.torbetec.psitest;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageItemInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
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

import java.text.DecimalFormat;

import unnamed.BundleStateSaver;
import unnamed.InteropUtils;

public class RaschetPolnoyMownostyElectrodvigatelja extends Activity {
    private SharedPreferences settings;
    private SharedPreferences.Editor editor;
    private Menu menu;
    private MenuItem itemm;
    /**
     * Favorite state as loaded in onResume; it only chooses the title and icon when the menu is
     * built, while clicks toggle the menu item's own checked flag.
     */
    private boolean isChecked;
    private String inIzbran, outIzbran, delIzbran, addIzbran;
    private EditText PolnajaMownoast, CosFi, Mownost, Kpd;
    private BannerAdView adView;
    /**
     * Activity label filled by getActivName; it stays null, or keeps its previous value, if the
     * lookup fails.
     */
    private String title1;
    /**
     * Parsed inputs and the last computed result; a field that fails to parse is stored as 0.
     */
    private double polnjamow, cosfi, mownost, kpd;
    private LinearLayout adscontainer;
    private String[] select;
    private Spinner spin;
    private View admobAds;

    /**
     * These static entry points let the package-level watcher and spinner classes reach this
     * activity's private fields and methods.
     */
    public static void refreshInputs(RaschetPolnoyMownostyElectrodvigatelja activity) {
        activity.sborDannyx();
    }

    public static EditText getCosFi(RaschetPolnoyMownostyElectrodvigatelja activity) {
        return activity.CosFi;
    }

    public static EditText getKpd(RaschetPolnoyMownostyElectrodvigatelja activity) {
        return activity.Kpd;
    }

    public static EditText getMownost(RaschetPolnoyMownostyElectrodvigatelja activity) {
        return activity.Mownost;
    }

    public static void clearOutput(RaschetPolnoyMownostyElectrodvigatelja activity) {
        activity.obnuljashki();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_raschet_polnoy_mownosty_electrodvigatelja);
        adscontainer = findViewById(R.id.adscontainer);
        // Spinner order matters: position 0 uses the entered power as is, while position 1 is
        // converted with the 0.735 factor in raschet.
        select = new String[]{getString(R.string.vibet1), getString(R.string.vibet2)};
        inIzbran = getString(R.string.stt41);
        outIzbran = getString(R.string.stt40);
        delIzbran = getString(R.string.stt27);
        addIzbran = getString(R.string.stt31);

        PolnajaMownoast = (EditText) findViewById(R.id.PolnajaMownoast);
        CosFi = (EditText) findViewById(R.id.CosFi);
        Kpd = (EditText) findViewById(R.id.Kpd);
        Mownost = (EditText) findViewById(R.id.Mownost);

        PolnajaMownoast.setBackgroundColor(Color.WHITE);
        CosFi.setBackgroundColor(Color.WHITE);
        Kpd.setBackgroundColor(Color.WHITE);
        Mownost.setBackgroundColor(Color.WHITE);

        spin = findViewById(R.id.etnzz);
        //убираем значок приложения

        ActionBar actionBar = getActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowHomeEnabled(false);
        }

        //заполнение спинера масивом
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, R.layout.my_spinner_style_selected, select);
        adapter.setDropDownViewResource(R.layout.my_spinner_style1);
        spin.setAdapter(adapter);

        //отслеживание действия спинеров
        spin.setOnItemSelectedListener(new RaschetPolnoyMownostyElectrodvigateljaSpinnerListener(this));

        // слушатели для редактукаемых полей
        RaschetPolnoyMownostyElectrodvigateljaMownostWatcher mownostWatcher =
                new RaschetPolnoyMownostyElectrodvigateljaMownostWatcher(this);
        RaschetPolnoyMownostyElectrodvigateljaCosFiWatcher cosFiWatcher =
                new RaschetPolnoyMownostyElectrodvigateljaCosFiWatcher(this);
        RaschetPolnoyMownostyElectrodvigateljaKpdWatcher kpdWatcher =
                new RaschetPolnoyMownostyElectrodvigateljaKpdWatcher(this);

        // присвоение редактируемым полям слушателей
        Mownost.addTextChangedListener(mownostWatcher);
        Kpd.addTextChangedListener(kpdWatcher);
        CosFi.addTextChangedListener(cosFiWatcher);
        // Exact string comparison, so any value other than "true" loads the banner; exceptions
        // thrown during ad setup are swallowed so the calculator still opens.
        boolean retVal = Main2Activity.adsRemovedFlag.equals("true");
        try {
            if (!retVal) {
                adView = findViewById(R.id.ban1);
                adView.setAdUnitId("YOUR_AD_UNIT_ID");
                adView.setAdSize(BannerAdSize.stickySize(this, 320));
                AdRequest adRequest = new AdRequest.Builder().build();
                adView.loadAd(adRequest);
            } else findViewById(R.id.ban1).setVisibility(View.GONE);
        } catch (Exception e) {
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);

        // isChecked is read from preferences in onResume, and it decides whether the item offers
        // adding or removing and which star it shows.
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

        // The value 2 is MenuItem.SHOW_AS_ACTION_ALWAYS, which keeps the star in the action bar.
        itemm.setShowAsAction(2);
        // The menu is kept so onOptionsItemSelected can find item 0 and retitle it.
        this.menu = menu;

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Refreshes title1 first, because both branches below use it, either in a saved value or
        // in a toast.
        getActivName();

        if (item.getItemId() == 0) {
            // The checked flag is toggled by hand, and its new value decides whether the favorite
            // is added or removed.
            item.setChecked(!item.isChecked());
            if (item.isChecked()) {
                // settings was opened in onResume, so it is already set by the time a menu click
                // arrives.
                editor = settings.edit();

                //в чекбокс закидываем значение чекнутості аитема в меню
                editor.putBoolean("checkbox19", item.isChecked());
                editor.apply();
                SharedPreferences mPrefs = PreferenceManager.getDefaultSharedPreferences(this);
                SharedPreferences.Editor editor1 = mPrefs.edit();
                // The activity label is stored under key "20" in the default preferences, separate
                // from the per-screen "settings19" file.
                editor1.putString("20", title1);
                editor1.apply();
                menu.findItem(0).setTitle(outIzbran);


                itemm.setIcon(ContextCompat.getDrawable(getApplicationContext(), android.R.drawable.btn_star_big_on));

                inIzbrannogo();

            } else {
                SharedPreferences mPrefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
                SharedPreferences.Editor editor = mPrefs.edit();

                editor.remove("20");

                editor.apply();
                // Reopens the per-screen preference file before handing it to
                // InteropUtils.clearPreferences.
                settings = getSharedPreferences("settings19", Context.MODE_PRIVATE);
                //подключаем ранее созданны файл с сохраненными настройками
                InteropUtils.clearPreferences(settings);
                menu.findItem(0).setTitle(inIzbran);

                itemm.setIcon(ContextCompat.getDrawable(getApplicationContext(), android.R.drawable.btn_star_big_off));

                izIzbrannogo();
            }
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Each field's text is stored under its own key, and these keys must match the ones read
        // in onRestoreInstanceState.
        BundleStateSaver.save(PolnajaMownoast, outState, "Itogo");
        BundleStateSaver.save(CosFi, outState, "Visota");
        BundleStateSaver.save(Kpd, outState, "Dlina");
        BundleStateSaver.save(Mownost, outState, "shirina");

        // itemm stays null until the menu has been built, so the star state is saved only once the
        // item exists.
        if (itemm != null)
            outState.putBoolean("Zvezda", itemm.isChecked()); //в чекбокс закидываем значение чекнутості аитема в меню

    }

    @Override
    public void onRestoreInstanceState(@NonNull Bundle restoreInstanceState) {
        super.onRestoreInstanceState(restoreInstanceState);
        // Setting the text fires the watchers, so the result is recomputed from the restored
        // inputs.
        PolnajaMownoast.setText(restoreInstanceState.getString("Itogo"));
        CosFi.setText(restoreInstanceState.getString("Visota"));
        Kpd.setText(restoreInstanceState.getString("Dlina"));
        Mownost.setText(restoreInstanceState.getString("shirina"));

        // Restoring may run before the menu exists; in that case the star comes from isChecked
        // when the menu is built.
        if (itemm != null) {
            itemm.setChecked(restoreInstanceState.getBoolean("Zvezda")); //в чекбокс закидываем значение чекнутості аитема в меню
            if (!itemm.isChecked()) {
                itemm.setIcon(ContextCompat.getDrawable(
                        getApplicationContext(),
                        android.R.drawable.btn_star_big_off));
                // в итем устанавливаем звезду чекнутую или нет
            } else {

                itemm.setIcon(ContextCompat.getDrawable(
                        getApplicationContext(),
                        android.R.drawable.btn_star_big_on));
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Reloaded on each resume, so the next menu build sees the latest stored favorite state.
        settings = getSharedPreferences("settings19", Context.MODE_PRIVATE);
        //подключаем ранее созданны файл с сохраненными настройками
        //в чекбокс загружаем значение с ранее созданного файла , если нечего не присваеваем значение фолс
        isChecked = settings.getBoolean("checkbox19", false);
    }

    // получаем значения полей в едиттекст и переводим из строки в дабл (если не пусто)
    // запрет на ввод 0 или больше 1 , если больше 1 то ошибка
    private void sborDannyx() {
        // An empty or non-numeric field throws NumberFormatException and is treated as 0, which
        // later blocks the calculation.
        try {
            cosfi = Double.parseDouble(CosFi.getText().toString());
        } catch (NumberFormatException e) {
            cosfi = 0;
        }

        try {
            kpd = Double.parseDouble(Kpd.getText().toString());
        } catch (NumberFormatException e) {
            kpd = 0;
        }
        try {
            mownost = Double.parseDouble(Mownost.getText().toString());
        } catch (NumberFormatException e) {
            mownost = 0;
        }

        // Values above 1 are replaced by "1" and the cursor is moved to the end; setText fires
        // that field's watcher again, so the calculation reruns with the clamped value.
        if (cosfi >1) {Toast.makeText(this, getString(R.string.ot_0do1), Toast.LENGTH_SHORT).show(); CosFi.setText("1"); CosFi.setSelection(CosFi.length());}
        if (kpd >1) {Toast.makeText(this, getString(R.string.ot_0do1_kpd), Toast.LENGTH_SHORT).show(); Kpd.setText("1"); Kpd.setSelection(Kpd.length());}

        //проверка на 0
        boolean condition = mownost > 0;
        // All three inputs must be strictly positive; a zero or negative value skips raschet and
        // leaves the result field unchanged.
        condition &= cosfi > 0;
        condition &= kpd > 0;
        if (condition) {
            raschet();
        }

    }


    /**
     * Apparent power = shaft power / (cos φ × efficiency). Example: inputs 10, 0.8 and 0.9 give 10
     * / 0.72 = 13.888…, which is shown as 13.89.
     */
    private void raschet() {
        // в зависимости от выбора в спинере выбираем нужный результат расчета
        if (spin.getSelectedItemPosition()==0) {
            try {
                polnjamow = mownost / (cosfi * kpd);} catch (Exception e){
            }
            otobrajenie();

        }
        if (spin.getSelectedItemPosition()==1) {
            // перевод л.с. в кВт
            try {
                // In horsepower mode the input is first multiplied by 0.735: 10, 0.8 and 0.9 give
                // 7.35 / 0.72 = 10.208…, which is shown as 10.21.
                polnjamow = (mownost * 0.735) / (cosfi * kpd);} catch (Exception e){
            }
            otobrajenie();

        }

    }

    // вывод результата
    private void otobrajenie() {
        // The pattern "#.##" keeps at most two decimals and drops trailing zeros, so 12.50 shows
        // as "12.5"; replace turns a locale comma separator into a dot.
        DecimalFormat frmt = new DecimalFormat("#.##"); //отсекаем неизвестные цифры после запятой
        PolnajaMownoast.setText(frmt.format(polnjamow).replace(",", "."));
    }

    // очистка результата если поля видимы , но в них пусто
    private void obnuljashki() {

        PolnajaMownoast.setText("");
    }

    /**
     * Looks up this activity's label from the manifest; if the lookup fails, activityInfo stays
     * null, the resulting NullPointerException is swallowed, and title1 keeps its previous value.
     */
    private void getActivName() {
        PackageItemInfo activityInfo = null;
        try {
            activityInfo = getPackageManager().getActivityInfo(getComponentName(), PackageManager.GET_META_DATA);
        } catch (PackageManager.NameNotFoundException e) {
        }
        try {
            title1 = activityInfo.loadLabel(getPackageManager()).toString();
        } catch (Exception e) {
        }
    }

    /**
     * The toast text is the localized prefix string followed directly by the label, with nothing
     * inserted between them.
     */
    private void inIzbrannogo() {
        Toast.makeText(this, addIzbran + title1, Toast.LENGTH_SHORT).show();
    }

    private void izIzbrannogo() {
        Toast.makeText(this, delIzbran + title1, Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // adView is only assigned when ads are shown, so it is destroyed only in that case.
        if (adView != null) adView.destroy();
    }
}
