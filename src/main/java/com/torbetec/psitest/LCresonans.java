/*
 * Solves the LC resonance relation for whichever of frequency, inductance or capacitance the radio
 * group marks as unknown. Choosing an unknown hides its input row and runs proverka, and every
 * keystroke does the same through one shared TextWatcher. proverka checks that the needed fields
 * hold text, sborDannyx converts them to SI units, and raschet solves. otobrajenie then formats
 * the result into itog, or obnuljashki shows a red hint. The favourites star follows the same
 * scheme as GasjawiyC, with the manifest label naming the preference file and key "27" in the
 * default preferences.
 */
package com.torbetec.psitest;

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
import android.widget.RadioButton;
import android.widget.RadioGroup;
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

import unnamed.BundleStateSaver;
import unnamed.DecimalTextFormatter;
import unnamed.InteropUtils;

/**
 * Resonance of an LC circuit, f = 1 / (2*pi*sqrt(L*C)), with f in Hz, L in mH and C in uF; the
 * radio group picks which of f, L, C is computed from the other two.
 */
public class LCresonans extends AppCompatActivity {
    private EditText Chastota;
    private EditText Induktivnost;
    private EditText Emkost;
    private View ChastotaRjad;
    private View InduktivnostRjad;
    private View EmkostRjad;
    /**
     * Only the F and L buttons are held; capacitance is the unknown when neither is checked.
     */
    private RadioButton naitiF;
    private RadioButton naitiL;
    private TextView itog;
    private double chastota;
    private double induktivnost;
    private double emkost;
    /**
     * Solved value in Hz, mH or uF, matching the chosen unknown.
     */
    private double rezultat;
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
    /**
     * Up to four decimals; otobrajenie replaces a locale comma with a dot.
     */
    private final NumberFormat Tri = new DecimalFormat("#.####");

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lc_resonans);
        inIzbran = getString(R.string.in_favorites);
        outIzbran = getString(R.string.remove_from_favorites);
        delIzbran = getString(R.string.the_element);
        addIzbran = getString(R.string.is_added_to_the_list_of_favorites);
        Chastota = findViewById(R.id.lc_chastota);
        Induktivnost = findViewById(R.id.lc_induktivnost);
        Emkost = findViewById(R.id.lc_emkost);
        ChastotaRjad = findViewById(R.id.lc_chastota_rjad);
        InduktivnostRjad = findViewById(R.id.lc_induktivnost_rjad);
        EmkostRjad = findViewById(R.id.lc_emkost_rjad);
        naitiF = findViewById(R.id.lc_naiti_f);
        naitiL = findViewById(R.id.lc_naiti_l);
        itog = findViewById(R.id.lc_itog);
        Chastota.setBackgroundColor(Color.WHITE);
        Induktivnost.setBackgroundColor(Color.WHITE);
        Emkost.setBackgroundColor(Color.WHITE);
        itog.setTextColor(Color.WHITE);
        Toolbar toolbar = findViewById(R.id.lc_toolbar);
        setSupportActionBar(toolbar);
        //реклама yandex
        boolean adsRemovedFlag = Main2Activity.adsRemovedFlag.equals("true");
        try {
            adView = findViewById(R.id.lc_adView);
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
        // Искомая величина: её поле скрывается, результат пишется в itog.
        ((RadioGroup) findViewById(R.id.lc_chto_naiti)).setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // With F chosen the frequency row is gone, and with L the inductance row is gone;
                // the capacitance row is gone only when neither is chosen.
                ChastotaRjad.setVisibility(naitiF.isChecked() ? View.GONE : View.VISIBLE);
                InduktivnostRjad.setVisibility(naitiL.isChecked() ? View.GONE : View.VISIBLE);
                EmkostRjad.setVisibility(naitiF.isChecked() || naitiL.isChecked() ? View.VISIBLE : View.GONE);
                proverka();
            }
        });
        // Set after the listener is attached, so the listener itself hides the frequency row at
        // start; the fields are still empty, so the hint appears too.
        naitiF.setChecked(true);
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                proverka();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
        // Edits in a hidden field still fire the watcher; its text is parsed but not used by the
        // chosen formula.
        Chastota.addTextChangedListener(watcher);
        Induktivnost.addTextChangedListener(watcher);
        Emkost.addTextChangedListener(watcher);
    }

    // Both known fields must hold text, otherwise the result is cleared with a red hint.
    private void proverka() {
        // Each clause waives its field when that field is the unknown; the third clause needs
        // capacitance only when F or L is sought.
        if ((naitiF.isChecked() || Chastota.length() > 0) & (naitiL.isChecked() || Induktivnost.length() > 0)
                & (!(naitiF.isChecked() || naitiL.isChecked()) || Emkost.length() > 0)) {
            sborDannyx();
        } else {
            obnuljashki();
        }
    }

    private void sborDannyx() {
        try {
            chastota = Double.parseDouble(Chastota.getText().toString());
        } catch (NumberFormatException e) {
            chastota = 0;
        }
        try {
            // Millihenries to henries.
            induktivnost = Double.parseDouble(Induktivnost.getText().toString()) * 0.001;
        } catch (NumberFormatException e) {
            induktivnost = 0;
        }
        try {
            // Microfarads to farads.
            emkost = Double.parseDouble(Emkost.getText().toString()) * 0.000001;
        } catch (NumberFormatException e) {
            emkost = 0;
        }
        raschet();
    }

    private void raschet() {
        if (naitiF.isChecked()) {
            // Example: L = 1 mH and C = 1 uF give 1/(2*pi*sqrt(1e-9)), about 5032.92 Hz.
            rezultat = 1 / (2 * Math.PI * Math.sqrt(induktivnost * emkost));
        } else if (naitiL.isChecked()) {
            // Solves in henries and scales by 1000 to mH; 5032.92 Hz with 1 uF gives back about 1
            // mH.
            rezultat = 1 / (Math.pow(2 * Math.PI * chastota, 2) * emkost) * 1000;
        } else {
            // Solves in farads and scales by 1000000 to uF.
            rezultat = 1 / (Math.pow(2 * Math.PI * chastota, 2) * induktivnost) * 1000000;
        }
        // A zero or negative input gives an infinite or NaN result, which is not shown.
        if ((rezultat > 0) & !Double.isInfinite(rezultat)) {
            otobrajenie();
        } else {
            obnuljashki();
        }
    }

    private void otobrajenie() {
        String ed = naitiF.isChecked() ? getString(R.string.lc_f_itog) : naitiL.isChecked()
                ? getString(R.string.lc_l_itog) : getString(R.string.lc_c_itog);
        // The chosen resource string is used as the format and receives the number as text.
        itog.setText(String.format(ed, Tri.format(rezultat).replace(",", ".")));
    }

    /**
     * Used both for missing text and for unusable values, so one hint covers both cases.
     */
    private void obnuljashki() {
        itog.setText("");
        itog.setHintTextColor(Color.RED);
        itog.setHint(R.string.lc_hint);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Each key here must match the one read in onRestoreInstanceState.
        BundleStateSaver.putText(Chastota, outState, "Chastota");
        BundleStateSaver.putText(Induktivnost, outState, "Induktivnost");
        BundleStateSaver.putText(Emkost, outState, "Emkost");
        DecimalTextFormatter.putText(itog, outState, "Itog");
        if (itemm != null)
            outState.putBoolean("Zvezda", itemm.isChecked());
    }

    @Override
    public void onRestoreInstanceState(@NonNull Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Each setText fires the watcher and recalculates; itog is then overwritten with the saved
        // text.
        Chastota.setText(savedInstanceState.getString("Chastota"));
        Induktivnost.setText(savedInstanceState.getString("Induktivnost"));
        Emkost.setText(savedInstanceState.getString("Emkost"));
        itog.setText(savedInstanceState.getString("Itog"));
        // itemm is null if the menu does not exist yet; the star is then drawn later from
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
        // Flips the checked state first; the branch below reads the new value.
        item.setChecked(!item.isChecked());
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(this).edit();
        if (item.isChecked()) {
            // Written into the per-label file that onResume opened.
            settings.edit().putBoolean("checkbox" + title1, true).apply();
            // Key "27" in the default preferences holds this screen's label in the favourites.
            editor.putString("27", title1);
            editor.apply();
            menu.findItem(0).setTitle(outIzbran);
            itemm.setIcon(ContextCompat.getDrawable(getApplicationContext(), android.R.drawable.btn_star_big_on));
            Toast.makeText(this, addIzbran + title1, Toast.LENGTH_SHORT).show();
        } else {
            editor.remove("27");
            editor.apply();
            // The flag is not written false; the file is reopened under the current label and
            // handed to InteropUtils.clearPreferences.
            settings = getSharedPreferences("settings" + title1, MODE_PRIVATE);
            InteropUtils.clearPreferences(settings);
            menu.findItem(0).setTitle(inIzbran);
            itemm.setIcon(ContextCompat.getDrawable(getApplicationContext(), android.R.drawable.btn_star_big_off));
            Toast.makeText(this, delIzbran + title1, Toast.LENGTH_SHORT).show();
        }
        // The selection is consumed here and not passed on to the superclass.
        return true;
    }

    //Название активити для коннекта
    private void getActivName() {
        // Failures are swallowed. A failed first lookup leaves title1 null, and the concatenations
        // in onResume then use "null".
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
        // Resolved on every resume, before the label is used for the file name and the key.
        getActivName();
        settings = getSharedPreferences("settings" + title1, MODE_PRIVATE);
        isChecked = settings.getBoolean("checkbox" + title1, false);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (adView != null) {
            // Releases the banner; the null check covers a banner that was never assigned.
            adView.destroy();
        }
    }
}
