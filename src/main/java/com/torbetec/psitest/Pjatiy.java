/*
 * Computes the cross-section and diameter of a conductor as the resistance, length or temperature
 * is edited or a material is picked. Every change goes through proverka, which runs either
 * sborDannyx or obnuljashki. The two constant tables are read at the spinner's position, so their
 * order has to match the array resource. A star menu item keeps the flag "checkbox3" in
 * "settings3" and the label under key "4" of the default preferences, and the spinner and the
 * inputs go through the instance state.
 */
package com.torbetec.psitest;

import android.app.ActionBar;
import android.app.Activity;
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

import androidx.core.content.ContextCompat;

import com.yandex.mobile.ads.banner.BannerAdSize;
import com.yandex.mobile.ads.banner.BannerAdView;
import com.yandex.mobile.ads.common.AdRequest;

import java.text.DecimalFormat;
import java.text.NumberFormat;

import unnamed.BundleStateSaver;

/**
 * Cross-section of a conductor from its resistance, the reverse of Chetvertiy: with the material's
 * resistivity ρ and coefficient α of Chetvertiy's table, S = ρ·(1 + α·0.001·(t − 20))·L / R (mm²)
 * and the diameter of a round conductor d = √(S / 0.785) (mm).
 */
public class Pjatiy extends Activity {

    // resistivity (Ohm·mm²/m) and temperature coefficient (thousandths per °C) of the materials
    // of R.array.material_board, in its order, as in Chetvertiy
    static final double[] RESISTIVITY = {0.0175, 0.0281, 0.015, 0.023, 0.12, 0.05, 0.1,
            0.0665, 0.5, 0.045, 0.47, 0.2, 0.42, 0.087, 1.225, 0.12, 0.107, 0.94, 0.22, 1.43, 0.054};
    /**
     * Both tables have 21 entries; a spinner position outside them would throw in sborDannyx.
     */
    private static final double[] COEFFICIENT = {4.3, 4.2, 4.1, 4.0, 2.0, 5.0, 6.0,
            0.25, 0.05, 3.9, 0.01, 0.25, 0.1, 6.5, 0.1, 4.4, 3.9, 1.0, 3.7, 0.1, 4.2};

    private BannerAdView adView;
    private String addIzbran, delIzbran, inIzbran, outIzbran, title;
    private EditText Soprotivlenie, Dlina, Temperatura;
    private TextView Sechenie, Diametr;
    private Spinner spin;
    /**
     * Up to three decimals here, one more than the other calculators, with trailing zeros dropped.
     */
    private final NumberFormat Dva = new DecimalFormat("#.###");
    private double soprotivlenie, dlina, tempa, itogi;
    private MenuItem itemm;
    private Menu menu;
    private boolean isChecked;

    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pjatiy);
        inIzbran = getString(R.string.izbranoe);
        outIzbran = getString(R.string.iz_izbranogo);
        delIzbran = getString(R.string.o_udalenie);
        addIzbran = getString(R.string.o_dobavlenie);

        boolean adsRemoved = Main2Activity.adsRemovedFlag.equals("true");
        try {
            // Here adView is assigned before the branch, so onDestroy destroys it even when the
            // banner is hidden.
            adView = findViewById(R.id.pjatiy_adView);
            if (!adsRemoved) {
                adView.setAdUnitId("YOUR_AD_UNIT_ID");
                adView.setAdSize(BannerAdSize.stickySize(this, 320));
                final AdRequest adRequest1 = new AdRequest.Builder().build();
                adView.loadAd(adRequest1);
            } else {
                adView.setVisibility(View.GONE);
            }
        } catch (Exception e) {
        }

        Soprotivlenie = findViewById(R.id.pjatiy_soprotivlenie);
        Dlina = findViewById(R.id.pjatiy_dlina);
        Temperatura = findViewById(R.id.pjatiy_temperatura);
        Sechenie = findViewById(R.id.pjatiy_sechenie);
        Diametr = findViewById(R.id.pjatiy_diametr);
        spin = findViewById(R.id.pjatiy_material);
        // The label is loaded once here and again on every menu tap.
        getActivName();
        Soprotivlenie.setBackgroundColor(Color.WHITE);
        Dlina.setBackgroundColor(Color.WHITE);
        Temperatura.setBackgroundColor(Color.WHITE);
        // 20 °C is the reference point of the formula, where the temperature term equals 1.
        Temperatura.setText("20");
        // getActionBar can return null when the theme has no action bar, hence the check.
        ActionBar ab = getActionBar();
        if (ab != null) {
            ab.setDisplayShowHomeEnabled(false);
        }
        Soprotivlenie.requestFocus();
        // Called before the watchers are attached, so the red prompt shows from the start.
        obnuljashki();

        ArrayAdapter<CharSequence> adapter1 = ArrayAdapter.createFromResource(this,
                R.array.material_board, R.layout.spinner_item);
        adapter1.setDropDownViewResource(R.layout.spinner_dropdown_item);
        spin.setAdapter(adapter1);
        spin.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1, int position, long arg3) {
                // A new material changes ρ and α, so the result is checked and worked out again.
                proverka();
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });

        TextWatcher watcher = new TextWatcher() {
            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                proverka();
            }
        };
        Soprotivlenie.addTextChangedListener(watcher);
        Dlina.addTextChangedListener(watcher);
        Temperatura.addTextChangedListener(watcher);
    }

    /** Recalculates when all three fields hold text, and clears the result otherwise. */
    private void proverka() {
        // Only the presence of text is checked here; the values themselves are checked in
        // sborDannyx.
        if (Soprotivlenie.length() > 0 & Dlina.length() > 0 & Temperatura.length() > 0) {
            sborDannyx();
        } else {
            obnuljashki();
        }
    }

    public boolean onCreateOptionsMenu(Menu menu1) {
        super.onCreateOptionsMenu(menu1);
        if (!isChecked) {
            // Item id 0 is the star handled in onOptionsItemSelected; the title and icon follow
            // isChecked.
            itemm = menu1.add(0, 0, 0, inIzbran);
            itemm.setIcon(ContextCompat.getDrawable(getApplicationContext(), android.R.drawable.btn_star_big_off));
        } else {
            itemm = menu1.add(0, 0, 0, outIzbran);
            itemm.setIcon(ContextCompat.getDrawable(getApplicationContext(), android.R.drawable.btn_star_big_on));
        }
        itemm.setChecked(isChecked);
        itemm.setCheckable(true);
        itemm.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        this.menu = menu1;
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        getActivName();
        switch (item.getItemId()) {
            case 0:
                item.setChecked(!item.isChecked());
                // Unlike the other calculators, isChecked is also updated here, so it matches the
                // item until the next resume reloads it.
                isChecked = item.isChecked();
                if (item.isChecked()) {
                    // The flag is kept in its own store; the label goes under key "4" of the
                    // default preferences.
                    getSharedPreferences("settings3", MODE_PRIVATE).edit().putBoolean("checkbox3", true).apply();
                    PreferenceManager.getDefaultSharedPreferences(this).edit().putString("4", title).apply();
                    menu.findItem(0).setTitle(outIzbran);
                    itemm.setIcon(ContextCompat.getDrawable(getApplicationContext(), android.R.drawable.btn_star_big_on));
                    Toast.makeText(this, addIzbran + title, Toast.LENGTH_SHORT).show();
                } else {
                    // commit writes at once and blocks, where apply writes in the background; both
                    // clear the favourite entry.
                    PreferenceManager.getDefaultSharedPreferences(getApplicationContext())
                            .edit().remove("4").commit();
                    getSharedPreferences("settings3", MODE_PRIVATE).edit().clear().commit();
                    menu.findItem(0).setTitle(inIzbran);
                    itemm.setIcon(ContextCompat.getDrawable(getApplicationContext(), android.R.drawable.btn_star_big_off));
                    Toast.makeText(this, delIzbran + title, Toast.LENGTH_SHORT).show();
                }
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    /** The star is kept in its own store and read on every resume, before the menu is built. */
    @Override
    public final void onResume() {
        super.onResume();
        isChecked = getSharedPreferences("settings3", MODE_PRIVATE).getBoolean("checkbox3", false);
    }

    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // The spinner is set before the texts, so the calculations started by setText use the
        // restored material.
        spin.setSelection(savedInstanceState.getInt("Material"));
        Soprotivlenie.setText(savedInstanceState.getString("Soprotivlenie"));
        Dlina.setText(savedInstanceState.getString("Dlina"));
        Temperatura.setText(savedInstanceState.getString("Temperatura"));
    }

    public void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
        // The star is not saved here; after recreation it comes from the stored flag, which
        // onResume reads.
        savedInstanceState.putInt("Material", spin.getSelectedItemPosition());
        BundleStateSaver.saveText(Soprotivlenie, savedInstanceState, "Soprotivlenie");
        BundleStateSaver.saveText(Dlina, savedInstanceState, "Dlina");
        BundleStateSaver.saveText(Temperatura, savedInstanceState, "Temperatura");
    }

    public final void onDestroy() {
        super.onDestroy();
        // adView is always assigned in onCreate, so it is destroyed even when the ads were
        // removed.
        if (adView != null) adView.destroy();
    }

    /**
     * When the lookup fails, activityInfo stays null, the second try swallows the error, and title
     * keeps its earlier value.
     */
    private void getActivName() {
        PackageManager pm = getPackageManager();
        PackageItemInfo activityInfo = null;
        try {
            activityInfo = pm.getActivityInfo(getComponentName(), PackageManager.GET_META_DATA);
        } catch (PackageManager.NameNotFoundException e) {
        }
        try {
            title = activityInfo.loadLabel(getPackageManager()).toString();
        } catch (Exception e) {
        }
    }

    public void sborDannyx() {
        try {
            soprotivlenie = Double.parseDouble(Soprotivlenie.getText().toString());
        } catch (NumberFormatException nfe) {
            soprotivlenie = 0;
        }
        try {
            dlina = Double.parseDouble(Dlina.getText().toString());
        } catch (NumberFormatException nfe) {
            dlina = 0;
        }
        try {
            tempa = Double.parseDouble(Temperatura.getText().toString());
        } catch (NumberFormatException nfe) {
            tempa = 0;
        }
        // The spinner position indexes both RESISTIVITY and COEFFICIENT.
        int material = spin.getSelectedItemPosition();
        // The temperature is not checked here: 0 or a negative value still enters the formula,
        // while resistance and length must be positive. For copper at 70 °C the factor is 1 +
        // 4.3·0.001·50 = 1.215; with L = 100 m and R = 1 Ohm, S = 0.0175·1.215·100 = 2.126 and d =
        // √(2.12625 / 0.785) = 1.646.
        if (soprotivlenie > 0 & dlina > 0) {
            // For example copper at 20 °C, L = 100 m, R = 0.7 Ohm: S = 0.0175·100 / 0.7 = 2.5 mm²
            // and d = √(2.5 / 0.785) = 1.785 mm.
            itogi = RESISTIVITY[material] * (1 + COEFFICIENT[material] * 0.001 * (tempa - 20)) * dlina / soprotivlenie;
            Sechenie.setText(Dva.format(itogi).replace(",", "."));
            // The diameter is worked out from the unrounded area, not from the text shown for it.
            Diametr.setText(Dva.format(Math.sqrt(itogi / 0.785)).replace(",", "."));
        } else {
            obnuljashki();
        }
    }

    /**
     * Both results are emptied; only the cross-section field gets the red prompt.
     */
    public void obnuljashki() {
        Sechenie.setText("");
        Diametr.setText("");
        Sechenie.setHintTextColor(Color.RED);
        Sechenie.setHint(R.string.pjatiy_hint);
    }
}
