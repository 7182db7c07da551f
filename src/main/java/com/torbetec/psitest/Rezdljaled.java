/*
 * Calculates the series resistor for a string of LEDs. It reads the supply voltage, the LED
 * forward voltage, the LED current in milliamps and the LED count from four inputs, then shows the
 * resistance, its dissipated power and the next standard power rating. Every input edit and the
 * derating checkbox pass through the same gate, after which sborDannyx parses, raschet computes
 * and otobrajenie formats; an empty input blanks the outputs instead. The action-bar star keeps a
 * favorites flag in the "settings7" preferences and stores the screen label under key "8" in the
 * default preferences.
 */
package com.torbetec.psitest;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Intent;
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
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.yandex.mobile.ads.banner.BannerAdSize;
import com.yandex.mobile.ads.banner.BannerAdView;
import com.yandex.mobile.ads.common.AdRequest;

import java.text.DecimalFormat;
import java.text.NumberFormat;

import unnamed.BundleStateSaver;
import unnamed.DecimalTextFormatter;
import unnamed.InteropUtils;

public class Rezdljaled extends Activity {
    /**
     * Standard resistor power ratings in watts, in ascending order; raschet relies on that order
     * to pick the smallest rating that is not below the computed power.
     */
    private final double[] mowrez = {0.05, 0.125, 0.25, 0.5, 1, 2, 5, 10};
    /**
     * Result formatters with at most two and three fraction digits. Their output is passed through
     * replace because DecimalFormat uses the default locale's decimal separator, which may be a
     * comma.
     */
    private final NumberFormat dva = new DecimalFormat("#.##");
    private final NumberFormat tri = new DecimalFormat("#.###");
    /**
     * White, used as the background of every text field and as the text colour of the result
     * label.
     */
    private final int color = Color.WHITE;
    private CheckBox CheckBox;
    private EditText Kolvo;
    private EditText MowRez;
    private EditText RekomMowRez;
    private EditText SopRez;
    private EditText Text1;
    private EditText Text2;
    private EditText Text3;
    private View admobAds;
    private LinearLayout adscontainer;
    /**
     * Favorites flag loaded from "settings7" in onResume; onCreateOptionsMenu uses it to choose
     * the star item's title and icon.
     */
    private boolean isChecked;
    private double kolvo;
    private double mowres;
    private double napruga;
    private double naprugaled;
    private double rekommowres;
    private SharedPreferences settings;
    private double soprez;

    private SharedPreferences.Editor editor;

    private Button spravka;
    private TextView mText;
    private String title1;
    private MenuItem itemm;
    private Menu menu;
    private String inIzbran;
    private String outIzbran;
    private String delIzbran;
    private String addIzbran;
    private double tokled;
    private BannerAdView adView;
    /**
     * Divisor applied to the LED current only when computing resistance: 1 normally, 0.75 while
     * the checkbox is ticked, which makes the resistor 4/3 times larger. It does not enter the
     * power formula.
     */
    private double keffNadej = 1.0D;

    /**
     * Reads the activity's label from the package manager into title1 for the favorites toasts and
     * the preference entry. If the lookup fails, packageItemInfo stays null, the resulting
     * exception is swallowed and title1 keeps its previous value.
     */
    private void getActivName() {
        PackageItemInfo packageItemInfo;

        try {
            packageItemInfo = getPackageManager().getActivityInfo(getComponentName(), PackageManager.GET_META_DATA);
        } catch (PackageManager.NameNotFoundException ignored) {
            packageItemInfo = null;
        }
        try {
            title1 = packageItemInfo.loadLabel(getPackageManager()).toString();
        } catch (Exception ignored) {
        }
    }

    private void inIzbrannogo() {
        Toast.makeText(Rezdljaled.this, addIzbran + title1, Toast.LENGTH_SHORT).show();
    }

    private void izIzbrannogo() {
        Toast.makeText(Rezdljaled.this, delIzbran + title1, Toast.LENGTH_SHORT).show();
    }

    /**
     * Blanks only the three outputs; the result label mText is left as it was.
     */
    private void obnuljashki() {
        SopRez.setText("");
        MowRez.setText("");
        RekomMowRez.setText("");
    }

    /**
     * Shows the results when k is 1, or the error text when k is 2. soprez is rescaled in place to
     * the largest unit it reaches: 150 stays 150 Ом, 4700 becomes 4.7 кОм, and exactly 1000000
     * skips the кОм branch because 1000 is not below 1000, then becomes 1 МОм. The in-place change
     * does no harm because raschet recomputes soprez from the inputs each time.
     */
    private void otobrajenie(int k) {
        String mod = "";

        if (soprez / 1000 < 1) {
            mod = " Ом";
        }
        if ((soprez / 1000 >= 1) & (soprez / 1000 < 1000)) {
            soprez = soprez / 1000;
            mod = " кОм";
        }
        if (soprez / 1000000 >= 1) {
            soprez = soprez / 1000000;
            mod = " МОм";
        }
        if (k == 1) {
            SopRez.setText(dva.format(soprez)
                    .replace(",", ".") + mod + " *");
            MowRez.setText(tri.format(mowres)
                    .replace(",", ".") + getString(R.string.Watt));
            RekomMowRez.setText(tri.format(rekommowres)
                    .replace(",", ".") + getString(R.string.Watt));
        }
        if (k == 2) {
            SopRez.setText(getString(R.string.Error));
            MowRez.setText(getString(R.string.Error));
            RekomMowRez.setText(getString(R.string.Error));
        }
        // Runs for both outcomes, so the label shows the result heading even when the fields hold
        // the error text.
        mText.setText(getString(R.string.rezultat));
        mText.setTextColor(color);
    }

    /**
     * Works on the fields that sborDannyx has just set. Example: a 12 V supply with three 3 V LEDs
     * at 20 mA leaves 12 - 9 = 3 V, giving a power of 0.02 * 3 = 0.06 W and a resistance of 3 /
     * 0.02 = 150 Ом, or 3 / 0.015 = 200 Ом with the checkbox ticked.
     */
    private void raschet() {

        /* Мощность */
        try {
            // Voltage left for the resistor after the LEDs in series; it goes to zero or below
            // when the LEDs need the whole supply or more.
            double power = napruga - naprugaled * kolvo;
            // The current is entered in milliamps, hence the division by 1000.
            mowres = tokled / 1000 * power;
        } catch (NumberFormatException e1) {
            mowres = 0.0D;
        }
        /* Расчет номинала последовательного сопротивления */
        try {
            soprez = (napruga - naprugaled * kolvo)
                    / (tokled / 1000 * keffNadej);
        } catch (NumberFormatException e1) {
            soprez = 0.0D;
        }
        /* Выбор рекомендуемой мощности резистора */
        if (mowres <= mowrez[0]) {
            rekommowres = mowrez[0];
        }
        if ((mowres > mowrez[0]) & (mowres <= mowrez[1])) {
            rekommowres = mowrez[1];
        }
        if ((mowres > mowrez[1]) & (mowres <= mowrez[2])) {
            rekommowres = mowrez[2];
        }
        if ((mowres > mowrez[2]) & (mowres <= mowrez[3])) {
            rekommowres = mowrez[3];
        }
        if ((mowres > mowrez[3]) & (mowres <= mowrez[4])) {
            rekommowres = mowrez[4];
        }
        if ((mowres > mowrez[4]) & (mowres <= mowrez[5])) {
            rekommowres = mowrez[5];
        }
        if ((mowres > mowrez[5]) & (mowres <= mowrez[6])) {
            rekommowres = mowrez[6];
        }
        if ((mowres > mowrez[6]) & (mowres <= mowrez[7])) {
            rekommowres = mowrez[7];
        }
        /* Вызов метода отображения результатов */
        if ((soprez > 0.0D) & (mowres > 0.0D)) {
            otobrajenie(1);
        } else if (soprez <= 0.0D) {
            otobrajenie(2);
        }

    }

    /**
     * Parses the four inputs. Any text that is not a number becomes 0, which fails the positivity
     * check below, so raschet is skipped and the outputs keep their previous text.
     */
    private void sborDannyx() {
        /* Сбор заданных данных */
        try {
            napruga = Double.parseDouble(Text1.getText().toString());
        } catch (NumberFormatException e1) {
            napruga = 0.0D;
        }
        try {
            naprugaled = Double.parseDouble(Text2.getText().toString());
        } catch (NumberFormatException e1) {
            naprugaled = 0.0D;
        }
        try {
            tokled = Double.parseDouble(Text3.getText().toString());
        } catch (NumberFormatException e1) {
            tokled = 0.0D;
        }
        try {
            kolvo = Double.parseDouble(Kolvo.getText().toString());
        } catch (NumberFormatException e1) {
            kolvo = 0.0D;
        }
        /* Проверка на положительные значения */
        if ((napruga > 0.0D) & (naprugaled > 0.0D) & (tokled > 0.0D) & (kolvo > 0.0D)) {
            raschet();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.rezdljaled);

        adscontainer = findViewById(R.id.adscontainer);
        inIzbran = getString(R.string.addToFavorites);
        outIzbran = getString(R.string.removeFromFavorites);
        delIzbran = getString(R.string.removedFromFavorites);
        addIzbran = getString(R.string.addedToFavorites);

        mText = findViewById(R.id.mText);
        Text1 = findViewById(R.id.editText1);
        Text2 = findViewById(R.id.editText2);
        Text3 = findViewById(R.id.editText3);
        SopRez = findViewById(R.id.SopRez);
        MowRez = findViewById(R.id.MowRez);
        RekomMowRez = findViewById(R.id.editText6);
        Kolvo = findViewById(R.id.editText7);
        CheckBox = findViewById(R.id.checkBox);
        spravka = findViewById(R.id.button1);

        // Sets a default count of one LED. This happens before the watchers are attached, so it
        // triggers no calculation.
        Kolvo.setText("1");
        Text1.setBackgroundColor(color);
        Text2.setBackgroundColor(color);
        Text3.setBackgroundColor(color);
        SopRez.setBackgroundColor(color);
        MowRez.setBackgroundColor(color);
        RekomMowRez.setBackgroundColor(color);
        Kolvo.setBackgroundColor(color);

        /* убираем иконку */
        ActionBar actionBar = getActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowHomeEnabled(false);
        }


        // Ads are hidden when Main2Activity's flag holds the string "true"; otherwise a banner is
        // requested. Both paths swallow exceptions, so a problem with the ad does not stop the
        // screen from opening.
        if (Main2Activity.adsRemovedFlag.equals("true")) {
            try {
                adView = findViewById(R.id.adView);
                adView.setVisibility(View.GONE);
            } catch (Exception ignored) {

            }
        } else {
            //Загрузка рекламы
            try {
                adView = (BannerAdView) findViewById(R.id.adView);
                adView.setAdUnitId("YOUR_AD_UNIT_ID");
                // Sticky banner sized for a width of 320 dp.
                adView.setAdSize(BannerAdSize.stickySize(this, 320));
                // Создание объекта запроса рекламы.

                final AdRequest adRequest = new AdRequest.Builder().build();

                adView.loadAd(adRequest);
            } catch (Exception ignored) {

            }

        }
//Поле ввода напруги
        Text1.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // All four inputs must be non-empty before a calculation runs. The same gate is
                // repeated in every watcher and in the checkbox listener, so any edit either
                // recomputes or clears the outputs.
                if ((Text1.length() > 0) & (Text2.length() > 0) & (Text3.length() > 0) & (Kolvo.length() > 0)) {
                    sborDannyx();
                } else {
                    obnuljashki();
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
//Поле ввода напруги на светодиоде
        Text2.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if ((Text1.length() > 0) & (Text2.length() > 0) & (Text3.length() > 0) & (Kolvo.length() > 0)) {
                    sborDannyx();
                } else {
                    obnuljashki();
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
//Ток через светодиод
        Text3.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if ((Text1.length() > 0) & (Text2.length() > 0) & (Text3.length() > 0) & (Kolvo.length() > 0)) {
                    sborDannyx();
                } else {
                    obnuljashki();
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
//Количество светодиодов
        Kolvo.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if ((Text1.length() > 0) & (Text2.length() > 0) & (Text3.length() > 0) & (Kolvo.length() > 0)) {
                    sborDannyx();
                } else {
                    obnuljashki();
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        spravka.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Intent intent11 = new Intent(Rezdljaled.this, Spravocos.class);
                // Tells the help screen which calculator opened it.
                intent11.putExtra("requestCode", 3);
                startActivity(intent11);
            }
        });

        CheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    keffNadej = 0.75;
                } else {
                    keffNadej = 1;
                }
                // Recomputes at once, so the new derating factor shows without editing a field.
                if ((Text1.length() > 0) & (Text2.length() > 0) & (Text3.length() > 0) & (Kolvo.length() > 0)) {
                    sborDannyx();
                } else {
                    obnuljashki();
                }
            }
        });

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);

        // The title and icon follow the stored favorites flag. The item is made checkable below so
        // that onOptionsItemSelected can toggle its checked state.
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
        // Kept so that onOptionsItemSelected can retitle the star item.
        this.menu = menu;
        return true;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Releases the banner together with the screen; the null check covers a failed lookup in
        // onCreate.
        if (adView != null) {
            adView.destroy();
        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Refreshes title1 before either branch uses it in a toast or a preference value.
        getActivName();

        // Item id 0 is the only item added, the favorites star.
        if (item.getItemId() == 0) {

            item.setChecked(!item.isChecked());

            if (item.isChecked()) {
                // settings is the "settings7" instance opened in onResume.
                editor = settings.edit();
                editor.putBoolean("checkbox7", item.isChecked());
                editor.apply();
                SharedPreferences sharedPref2 = PreferenceManager.getDefaultSharedPreferences(this);
                SharedPreferences.Editor editor2 = sharedPref2.edit();
                editor2.putString("8", title1);
                editor2.apply();
                menu.findItem(0).setTitle(outIzbran);
                itemm.setIcon(ContextCompat.getDrawable(getApplicationContext(), android.R.drawable.btn_star_big_on));
                inIzbrannogo();
            } else {
                /*
                 Удаление ссылки
                 */
                SharedPreferences sharedPref2 = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
                SharedPreferences.Editor editor2 = sharedPref2.edit();
                editor2.remove("8");
                // commit writes the removal synchronously, unlike the apply calls in the other
                // branch.
                editor2.commit();
                /*
                Очистка настроек
                 */
                settings = getSharedPreferences("settings7", MODE_PRIVATE);
                // Clearing this file also drops the "checkbox7" flag, so the next onResume reads
                // false.
                InteropUtils.clearPreferences(settings);
                menu.findItem(0).setTitle(inIzbran);
                itemm.setIcon(ContextCompat.getDrawable(getApplicationContext(), android.R.drawable.btn_star_big_off));
                izIzbrannogo();
            }

        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        // The keys here must match those written in onSaveInstanceState.
        super.onRestoreInstanceState(savedInstanceState);
        // Восстанавливаем значения полей
        mText.setText(savedInstanceState.getString("Itogo"));
        // Each setText on an input fires its watcher, so results are recomputed as the inputs come
        // back. Kolvo is restored after the saved outputs, so when all inputs are filled its
        // watcher writes the output fields last.
        Text1.setText(savedInstanceState.getString("Visota"));
        Text2.setText(savedInstanceState.getString("Dlina"));
        Text3.setText(savedInstanceState.getString("shirina"));
        SopRez.setText(savedInstanceState.getString("Tulicy"));
        MowRez.setText(savedInstanceState.getString("Tvnutri"));
        RekomMowRez.setText(savedInstanceState.getString("KolTv"));
        Kolvo.setText(savedInstanceState.getString("OstTech"));
        // Restoring a ticked checkbox fires its listener, which sets keffNadej to 0.75 and
        // recomputes.
        CheckBox.setChecked(savedInstanceState.getBoolean("mega"));
        // The menu may not exist yet, in which case the star state is not restored here.
        if ((itemm) != null) {
            itemm.setChecked(savedInstanceState.getBoolean("Zvezda"));
            if (!((itemm).isChecked())) {
                (itemm).setIcon(ContextCompat.getDrawable(getApplicationContext(), android.R.drawable.btn_star_big_off));
            } else {
                (itemm).setIcon(ContextCompat.getDrawable(getApplicationContext(), android.R.drawable.btn_star_big_on));
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        settings = getSharedPreferences("settings7", MODE_PRIVATE);
        // Reread on every resume, so isChecked follows the stored flag.
        isChecked = settings.getBoolean("checkbox7", false);
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
        // Сохранить состояние
        DecimalTextFormatter.putTextToBundle(mText, savedInstanceState, "Itogo");
        BundleStateSaver.saveText(Text1, savedInstanceState, "Visota");
        BundleStateSaver.saveText(Text2, savedInstanceState, "Dlina");
        BundleStateSaver.saveText(Text3, savedInstanceState, "shirina");
        BundleStateSaver.saveText(SopRez, savedInstanceState, "Tulicy");
        BundleStateSaver.saveText(MowRez, savedInstanceState, "Tvnutri");
        BundleStateSaver.saveText(RekomMowRez, savedInstanceState, "KolTv");
        BundleStateSaver.saveText(Kolvo, savedInstanceState, "OstTech");
        savedInstanceState.putBoolean("mega", CheckBox.isChecked());
        // Zvezda is written only once the menu exists; when it is absent, getBoolean in
        // onRestoreInstanceState yields false.
        if ((itemm) != null) {
            savedInstanceState.putBoolean("Zvezda", (itemm).isChecked());
        }

    }
}
