/*
 * Turns resistor colour bands chosen in spinners into a nominal value with a unit and a tolerance.
 * Each spinner is built by the spinner helper, whose listener calls raschet on every selection.
 * The four/five-band RadioGroup shows or hides the third-digit row and then calls raschet. raschet
 * reads only spinner positions, so each position must line up with the MNOJITEL and DOPUSK tables.
 * The favourites star keeps its flag in a preferences file named "settings" plus the activity
 * label, read in onResume, and keeps the label under key 30 in the default preferences.
 */
package com.torbetec.psitest;

import android.content.SharedPreferences;
import android.content.pm.PackageItemInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.yandex.mobile.ads.banner.BannerAdSize;
import com.yandex.mobile.ads.banner.BannerAdView;
import com.yandex.mobile.ads.common.AdRequest;

import java.text.DecimalFormat;
import java.text.NumberFormat;

import unnamed.DecimalTextFormatter;
import unnamed.InteropUtils;

/**
 * Resistor colour code: the bands (two or three digits, multiplier, tolerance) picked in spinners
 * give the resistance and its tolerance. The tables follow the order of the arrays rez_cifry,
 * rez_mnojitel and rez_dopusk.
 */
public class RezistorToMark extends AppCompatActivity {
    // Множитель и допуск для каждой позиции спиннеров, в порядке массивов.
    private static final double[] MNOJITEL = {1, 10, 100, 1e3, 1e4, 1e5, 1e6, 1e7, 1e8, 1e9, 0.1, 0.01};
    /**
     * Position 6 is ±5%, which onCreate selects as the default.
     */
    private static final String[] DOPUSK = {"±1%", "±2%", "±0.5%", "±0.25%", "±0.1%", "±0.05%", "±5%", "±10%", "±20%"};
    private Spinner polosa1;
    private Spinner polosa2;
    private Spinner polosa3;
    private Spinner mnojitel;
    private Spinner dopusk;
    private RadioButton pjatPolos;
    private TextView itog;
    /**
     * Holds the value already scaled to the display unit, not always ohms.
     */
    private double soprotivlenie;
    private BannerAdView adView;
    private Menu menu;
    private MenuItem itemm;
    private boolean isChecked;
    private SharedPreferences settings;
    private String title1;
    private String inIzbran;
    private String outIzbran;
    private String delIzbran;
    private String addIzbran;
    private final NumberFormat dva = new DecimalFormat("#.##");

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.rezistor_to_mark);
        inIzbran = getString(R.string.in_favorites);
        outIzbran = getString(R.string.remove_from_favorites);
        delIzbran = getString(R.string.the_element);
        addIzbran = getString(R.string.is_added_to_the_list_of_favorites);
        // All three digit spinners share rez_cifry, and the selected position is used as the digit
        // itself, so that array must list 0 to 9 in order.
        polosa1 = spinner(R.id.rez_polosa1, R.array.rez_cifry);
        polosa2 = spinner(R.id.rez_polosa2, R.array.rez_cifry);
        polosa3 = spinner(R.id.rez_polosa3, R.array.rez_cifry);
        mnojitel = spinner(R.id.rez_mnojitel, R.array.rez_mnojitel);
        dopusk = spinner(R.id.rez_dopusk, R.array.rez_dopusk);
        pjatPolos = findViewById(R.id.rez_pjat_polos);
        // itog is assigned after the spinners, which is why raschet checks it for null.
        itog = findViewById(R.id.rez_itog);
        itog.setTextColor(Color.WHITE);
        Toolbar toolbar = findViewById(R.id.rez_toolbar);
        setSupportActionBar(toolbar);
        //реклама yandex
        boolean adsRemovedFlag = Main2Activity.adsRemovedFlag.equals("true");
        try {
            adView = findViewById(R.id.rez_adView);
            if (adsRemovedFlag) {
                adView.setVisibility(View.GONE);
            } else {
                adView.setAdUnitId("YOUR_AD_UNIT_ID");
                adView.setAdSize(BannerAdSize.stickySize(this, 320));
                final AdRequest adRequest = new AdRequest.Builder().build();
                adView.loadAd(adRequest);
            }
        } catch (Exception e) {
        }
        // Пять полос: третья цифра видна и входит в номинал.
        ((RadioGroup) findViewById(R.id.rez_chislo_polos)).setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                findViewById(R.id.rez_polosa3_rjad).setVisibility(pjatPolos.isChecked() ? View.VISIBLE : View.GONE);
                raschet();
            }
        });
        ((RadioButton) findViewById(R.id.rez_chetyre_polosy)).setChecked(true);
        // Makes a fresh screen show ±5% instead of the first tolerance.
        dopusk.setSelection(6);
    }

    /**
     * Binds a spinner to a string array with custom item and drop-down layouts. Every selection
     * recalculates; onNothingSelected leaves the result unchanged.
     */
    private Spinner spinner(int id, int massiv) {
        Spinner sp = findViewById(id);
        ArrayAdapter<String> adter = new ArrayAdapter<String>(this, R.layout.spinner_layout,
                getResources().getStringArray(massiv));
        adter.setDropDownViewResource(R.layout.spinner_dropdown);
        sp.setAdapter(adter);
        sp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                raschet();
            }

            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        return sp;
    }

    private void raschet() {
        // Spinner listeners are attached before itog is assigned, so an early call does nothing.
        if (itog == null)
            return;
        // Digits come from positions: bands 4 and 7 give 47, and with five bands a third digit is
        // appended, so 1, 0, 0 give 100.
        double cifry = polosa1.getSelectedItemPosition() * 10 + polosa2.getSelectedItemPosition();
        if (pjatPolos.isChecked())
            cifry = cifry * 10 + polosa3.getSelectedItemPosition();
        // Five bands 1, 0, 0 with multiplier position 2 give 100 × 100 = 10000, shown as 10 kOhm.
        // 47 with position 11 gives 0.47, which stays in ohms.
        soprotivlenie = cifry * MNOJITEL[mnojitel.getSelectedItemPosition()];
        // 4.7 kOhm: yellow, violet, red, gold gives "4.7 кОм ±5%".
        String ed = getString(R.string.rez_om);
        // Checked from the largest unit down, so a value takes exactly one branch; anything below
        // 1000 keeps the ohm unit.
        if (soprotivlenie >= 1e9) {
            soprotivlenie = soprotivlenie / 1e9;
            ed = getString(R.string.rez_gom);
        } else if (soprotivlenie >= 1e6) {
            soprotivlenie = soprotivlenie / 1e6;
            ed = getString(R.string.rez_mom);
        } else if (soprotivlenie >= 1e3) {
            soprotivlenie = soprotivlenie / 1e3;
            ed = getString(R.string.rez_kom);
        }
        // The replace turns a locale comma into a dot; the tolerance text is picked by the
        // tolerance spinner's position.
        itog.setText(dva.format(soprotivlenie).replace(",", ".") + ed + " " + DOPUSK[dopusk.getSelectedItemPosition()]);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only the result text and the star are saved; the next spinner selection recomputes the
        // result from the spinners.
        DecimalTextFormatter.putText(itog, outState, "Itog");
        if (itemm != null)
            outState.putBoolean("Zvezda", itemm.isChecked());
    }

    @Override
    public void onRestoreInstanceState(@NonNull Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        itog.setText(savedInstanceState.getString("Itog"));
        // itemm is null until the menu is built; otherwise onCreateOptionsMenu draws the star from
        // isChecked.
        if (itemm != null) {
            itemm.setChecked(savedInstanceState.getBoolean("Zvezda"));
            itemm.setIcon(ContextCompat.getDrawable(getApplicationContext(), itemm.isChecked()
                    ? android.R.drawable.btn_star_big_on : android.R.drawable.btn_star_big_off));
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu m) {
        super.onCreateOptionsMenu(m);
        itemm = m.add(0, 0, 0, isChecked ? outIzbran : inIzbran);
        itemm.setIcon(ContextCompat.getDrawable(getApplicationContext(), isChecked
                ? android.R.drawable.btn_star_big_on : android.R.drawable.btn_star_big_off));
        itemm.setChecked(isChecked);
        itemm.setCheckable(true);
        itemm.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        menu = m;
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // Any item reaching here is toggled, and its new state picks the branch. Returning true
        // marks the selection as handled.
        item.setChecked(!item.isChecked());
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(this).edit();
        if (item.isChecked()) {
            // Both the flag key and the file name, opened in onResume, carry title1.
            settings.edit().putBoolean("checkbox" + title1, true).apply();
            // Key "30" in the default preferences holds this screen's label in the favourites.
            editor.putString("30", title1);
            editor.apply();
            menu.findItem(0).setTitle(outIzbran);
            itemm.setIcon(ContextCompat.getDrawable(getApplicationContext(), android.R.drawable.btn_star_big_on));
            Toast.makeText(this, addIzbran + title1, Toast.LENGTH_SHORT).show();
        } else {
            editor.remove("30");
            editor.apply();
            // Reopens the same file before passing it to InteropUtils.clearPreferences.
            settings = getSharedPreferences("settings" + title1, MODE_PRIVATE);
            InteropUtils.clearPreferences(settings);
            menu.findItem(0).setTitle(inIzbran);
            itemm.setIcon(ContextCompat.getDrawable(getApplicationContext(), android.R.drawable.btn_star_big_off));
            Toast.makeText(this, delIzbran + title1, Toast.LENGTH_SHORT).show();
        }
        return true;
    }

    //Название активити для коннекта
    private void getActivName() {
        PackageItemInfo info = null;
        try {
            info = getPackageManager().getActivityInfo(getComponentName(), PackageManager.GET_META_DATA);
        } catch (Exception ignored) {
        }
        try {
            title1 = info.loadLabel(getPackageManager()).toString();
        } catch (Exception ignored) {
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Must run first because the preferences file name and the flag key are both built from
        // title1.
        getActivName();
        settings = getSharedPreferences("settings" + title1, MODE_PRIVATE);
        isChecked = settings.getBoolean("checkbox" + title1, false);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // adView is null only if the banner view lookup itself failed.
        if (adView != null) {
            adView.destroy();
        }
    }
}
