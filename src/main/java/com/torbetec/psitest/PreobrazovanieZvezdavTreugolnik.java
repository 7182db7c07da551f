/*
 * Converts three resistances between star and delta connection and shows all three results in one
 * text view. Every keystroke in the three fields and every change of direction reaches proverka.
 * proverka parses the fields and either calls raschet or clears the result, and the direction
 * listener also relabels the fields. The favourites star keeps its flag in a private preferences
 * file named "settings" plus the activity label, and keeps the label under key 36 in the default
 * preferences. For that reason onResume runs getActivName before opening the file.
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
 * Star to delta and delta to star conversion of three resistances:
 * R12 = R1 + R2 + R1*R2/R3 and so on; R1 = R12*R31/(R12 + R23 + R31) and so on.
 */
public class PreobrazovanieZvezdavTreugolnik extends AppCompatActivity {
    /**
     * The three fields are read as r1, r2 and r3 in both directions; only their labels change.
     */
    private EditText Rodin;
    private EditText Rdva;
    private EditText Rtri;
    private TextView Nazvanie1;
    private TextView Nazvanie2;
    private TextView Nazvanie3;
    private RadioButton vTreugolnik;
    private TextView itog;
    /**
     * Last parsed inputs shared by proverka and raschet; an unparsable field gives 0.
     */
    private double r1;
    private double r2;
    private double r3;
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
     * Up to two decimals with no trailing zeros: 36.666… becomes "36.67" and 110.0 becomes "110".
     */
    private final NumberFormat dva = new DecimalFormat("#.##");

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.preobrazovanie_zvezda);
        inIzbran = getString(R.string.in_favorites);
        outIzbran = getString(R.string.remove_from_favorites);
        delIzbran = getString(R.string.the_element);
        addIzbran = getString(R.string.is_added_to_the_list_of_favorites);
        Rodin = findViewById(R.id.zt_r1);
        Rdva = findViewById(R.id.zt_r2);
        Rtri = findViewById(R.id.zt_r3);
        Nazvanie1 = findViewById(R.id.zt_nazvanie1);
        Nazvanie2 = findViewById(R.id.zt_nazvanie2);
        Nazvanie3 = findViewById(R.id.zt_nazvanie3);
        vTreugolnik = findViewById(R.id.zt_v_treugolnik);
        itog = findViewById(R.id.zt_itog);
        Rodin.setBackgroundColor(Color.WHITE);
        Rdva.setBackgroundColor(Color.WHITE);
        Rtri.setBackgroundColor(Color.WHITE);
        itog.setTextColor(Color.WHITE);
        Toolbar toolbar = findViewById(R.id.zt_toolbar);
        setSupportActionBar(toolbar);
        //реклама yandex
        boolean adsRemovedFlag = Main2Activity.adsRemovedFlag.equals("true");
        try {
            adView = findViewById(R.id.zt_adView);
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
        // Направление преобразования меняет подписи полей и пересчитывает.
        ((RadioGroup) findViewById(R.id.zt_napravlenie)).setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // A checked vTreugolnik labels the fields as star resistances R1 to R3; otherwise
                // they are delta sides R12, R23 and R31.
                Nazvanie1.setText(vTreugolnik.isChecked() ? R.string.zt_r1 : R.string.zt_r12);
                Nazvanie2.setText(vTreugolnik.isChecked() ? R.string.zt_r2 : R.string.zt_r23);
                Nazvanie3.setText(vTreugolnik.isChecked() ? R.string.zt_r3 : R.string.zt_r31);
                proverka();
            }
        });
        // Checking the button after the listener is attached sets the labels and runs proverka on
        // the empty fields, so the red hint shows at once. If the layout already has it checked,
        // the group reports no change.
        vTreugolnik.setChecked(true);
        // One watcher serves all three fields. It does not check focus, so text set while
        // restoring state also triggers a recalculation.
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
        Rodin.addTextChangedListener(watcher);
        Rdva.addTextChangedListener(watcher);
        Rtri.addTextChangedListener(watcher);
    }

    // All three fields must hold positive numbers; otherwise the result is cleared with a red hint.
    private void proverka() {
        try {
            r1 = Double.parseDouble(Rodin.getText().toString());
        } catch (NumberFormatException e) {
            r1 = 0;
        }
        try {
            r2 = Double.parseDouble(Rdva.getText().toString());
        } catch (NumberFormatException e) {
            r2 = 0;
        }
        try {
            r3 = Double.parseDouble(Rtri.getText().toString());
        } catch (NumberFormatException e) {
            r3 = 0;
        }
        // Each comparison is evaluated; once all values are positive, neither raschet branch can
        // divide by zero.
        if ((r1 > 0) & (r2 > 0) & (r3 > 0)) {
            raschet();
        } else {
            itog.setText("");
            itog.setHintTextColor(Color.RED);
            itog.setHint(R.string.zt_hint);
        }
    }

    private void raschet() {
        // Star 10, 20, 30 Ohm gives delta 36.67, 110, 55 Ohm, and back.
        if (vTreugolnik.isChecked()) {
            itog.setText(String.format(getString(R.string.zt_itog_treugolnik),
                    format(r1 + r2 + r1 * r2 / r3), format(r2 + r3 + r2 * r3 / r1), format(r3 + r1 + r3 * r1 / r2)));
        } else {
            // With the fields holding R12, R23 and R31, the outputs R12·R31, R12·R23 and R23·R31
            // over their sum are R1, R2 and R3 in that order.
            double summa = r1 + r2 + r3;
            itog.setText(String.format(getString(R.string.zt_itog_zvezda),
                    format(r1 * r3 / summa), format(r1 * r2 / summa), format(r2 * r3 / summa)));
        }
    }

    /**
     * Shared by both directions; the replace turns a locale comma into a dot.
     */
    private String format(double r) {
        return dva.format(r).replace(",", ".");
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        BundleStateSaver.putText(Rodin, outState, "R1");
        BundleStateSaver.putText(Rdva, outState, "R2");
        BundleStateSaver.putText(Rtri, outState, "R3");
        DecimalTextFormatter.putText(itog, outState, "Itog");
        // itemm is null until the menu has been built, so the star state is saved only once it
        // exists.
        if (itemm != null)
            outState.putBoolean("Zvezda", itemm.isChecked());
    }

    @Override
    public void onRestoreInstanceState(@NonNull Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Each setText fires the shared watcher and recomputes. itog is set last, so the saved
        // result text is what stays on screen.
        Rodin.setText(savedInstanceState.getString("R1"));
        Rdva.setText(savedInstanceState.getString("R2"));
        Rtri.setText(savedInstanceState.getString("R3"));
        itog.setText(savedInstanceState.getString("Itog"));
        // The star can be restored only if the menu already exists; otherwise onCreateOptionsMenu
        // draws it from isChecked.
        if (itemm != null) {
            itemm.setChecked(savedInstanceState.getBoolean("Zvezda"));
            itemm.setIcon(ContextCompat.getDrawable(getApplicationContext(), itemm.isChecked()
                    ? android.R.drawable.btn_star_big_on : android.R.drawable.btn_star_big_off));
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu m) {
        super.onCreateOptionsMenu(m);
        // isChecked was read in onResume from the file named after title1.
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
            // The flag key carries title1, like the file name chosen in onResume.
            settings.edit().putBoolean("checkbox" + title1, true).apply();
            // Key "36" in the default preferences holds this screen's label in the favourites.
            editor.putString("36", title1);
            editor.apply();
            menu.findItem(0).setTitle(outIzbran);
            itemm.setIcon(ContextCompat.getDrawable(getApplicationContext(), android.R.drawable.btn_star_big_on));
            Toast.makeText(this, addIzbran + title1, Toast.LENGTH_SHORT).show();
        } else {
            editor.remove("36");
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
        // Runs first because the preferences file name and the flag key are both built from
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
