/*
 * Computes the quenching capacitor for a load on 50 Hz mains while the user types or changes the
 * spinner. Every change goes through proverka, which checks that all three fields hold text.
 * sborDannyx then parses and validates them, and raschet converts the load to amperes and writes
 * the capacitance in microfarads. Each failure path shows a red hint through obnuljashki. The
 * favourites star is tied to the manifest label: onResume opens the "settings"+label file,
 * onCreateOptionsMenu draws the star from its flag, and onOptionsItemSelected toggles the flag and
 * key "29" in the default preferences.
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
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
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

import unnamed.BundleStateSaver;
import unnamed.DecimalTextFormatter;
import unnamed.InteropUtils;

/**
 * Quenching capacitor for a load fed from 50 Hz mains, the capacitor twin of GasjawiyRezistor:
 * C = I / (2*pi*50*sqrt(Uset^2 - Unagr^2)), the load given by its current in mA or power in W.
 */
public class GasjawiyC extends AppCompatActivity {
    private EditText NaprjajenieSeti;
    private EditText NaprjajenieNagruzki;
    private EditText TokNagruzki;
    private TextView info;
    private Spinner velechina;
    private double naprjajeinieset;
    private double naprjazenieNagruzki;
    /**
     * raschet overwrites this with the load current in amperes, but sborDannyx reparses the field
     * on every change, so the conversion never compounds.
     */
    private double tokngruzki;
    /**
     * Result in microfarads.
     */
    private double emkost;
    private BannerAdView adView;
    private Menu menu;
    private MenuItem itemm;
    /**
     * Flag read in onResume; onCreateOptionsMenu draws the star from it.
     */
    private boolean isChecked;
    private SharedPreferences settings;
    /**
     * Activity label from the manifest; it names both the preference file and the flag key inside
     * it.
     */
    private String title1;
    private String inIzbran;
    private String outIzbran;
    private String delIzbran;
    private String addIzbran;
    /**
     * Keeps at most three decimals, so 0.27717 becomes "0.277".
     */
    private final NumberFormat tri = new DecimalFormat("#.###");

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gasjawiy_c);
        inIzbran = getString(R.string.in_favorites);
        outIzbran = getString(R.string.remove_from_favorites);
        delIzbran = getString(R.string.the_element);
        addIzbran = getString(R.string.is_added_to_the_list_of_favorites);
        NaprjajenieSeti = findViewById(R.id.gasc_naprjajenie_seti);
        NaprjajenieNagruzki = findViewById(R.id.gasc_naprjajenie_nagruzki);
        TokNagruzki = findViewById(R.id.gasc_tok_nagruzki);
        info = findViewById(R.id.gasc_itog);
        velechina = findViewById(R.id.gasc_spinner);
        ArrayAdapter<String> adter = new ArrayAdapter<String>(this, R.layout.spinner_layout,
                getResources().getStringArray(R.array.gasc_nagruzka));
        adter.setDropDownViewResource(R.layout.spinner_dropdown);
        velechina.setAdapter(adter);
        NaprjajenieSeti.setBackgroundColor(Color.WHITE);
        NaprjajenieNagruzki.setBackgroundColor(Color.WHITE);
        TokNagruzki.setBackgroundColor(Color.WHITE);
        info.setTextColor(Color.WHITE);
        Toolbar toolbar = findViewById(R.id.gasc_toolbar);
        setSupportActionBar(toolbar);
        //реклама yandex
        boolean adsRemovedFlag = Main2Activity.adsRemovedFlag.equals("true");
        try {
            adView = findViewById(R.id.gasc_adView);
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
        // Position 0: the third field is the load current in mA; position 1: the load power in W.
        velechina.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                TokNagruzki.setHint(position == 0 ? R.string.gasc_hint_tok : R.string.gasc_hint_mownost);
                // Recalculates at once, because the same number now stands for a different
                // quantity.
                proverka();
            }

            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        // One watcher serves all three fields, so any edit reruns the full check and calculation.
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
        NaprjajenieSeti.addTextChangedListener(watcher);
        NaprjajenieNagruzki.addTextChangedListener(watcher);
        TokNagruzki.addTextChangedListener(watcher);
    }

    // All three fields must hold text; otherwise the result is cleared with a red hint.
    private void proverka() {
        // Only the presence of text is checked here; content such as "." or "-" passes and is
        // handled when parsing.
        if ((NaprjajenieSeti.length() > 0) & (NaprjajenieNagruzki.length() > 0) & (TokNagruzki.length() > 0)) {
            sborDannyx();
        } else {
            obnuljashki(R.string.gasc_vvedite);
        }
    }

    private void sborDannyx() {
        try {
            // Text that is not a number becomes 0, which then fails the checks below.
            naprjajeinieset = Double.parseDouble(NaprjajenieSeti.getText().toString());
        } catch (NumberFormatException e) {
            naprjajeinieset = 0;
        }
        try {
            naprjazenieNagruzki = Double.parseDouble(NaprjajenieNagruzki.getText().toString());
        } catch (NumberFormatException e) {
            naprjazenieNagruzki = 0;
        }
        try {
            tokngruzki = Double.parseDouble(TokNagruzki.getText().toString());
        } catch (NumberFormatException e) {
            tokngruzki = 0;
        }
        // The load voltage must be strictly below the mains voltage so the square root in raschet
        // is of a positive number; 230 V mains with a 230 V load is refused with the error hint.
        if ((tokngruzki > 0) & (naprjazenieNagruzki > 0) & (naprjajeinieset > naprjazenieNagruzki))
            raschet();
        else
            obnuljashki(R.string.gasc_oshibka);
    }

    /**
     * Converts the load to amperes, then scales the capacitance from farads to microfarads.
     * Example for the power setting: 2 W at 12 V gives 0.1667 A, and with 230 V mains the result
     * is about 2.31 uF.
     */
    private void raschet() {
        // Power is turned into current through the load voltage; mA into A.
        if (velechina.getSelectedItemPosition() == 1)
            tokngruzki = tokngruzki / naprjazenieNagruzki;
        else
            tokngruzki = tokngruzki * 0.001;
        // The capacitor and a resistive load share the mains voltage at right angles, so the
        // capacitor takes sqrt(U^2 - Un^2); 230 V, 12 V, 20 mA give 0.277 uF.
        emkost = tokngruzki / (2 * Math.PI * 50 * Math.sqrt(Math.pow(naprjajeinieset, 2)
                - Math.pow(naprjazenieNagruzki, 2))) * 1000000;
        // The unit text from gasc_mkf follows the number directly, with no space added here.
        info.setText("C=" + tri.format(emkost).replace(",", ".") + getString(R.string.gasc_mkf));
    }

    /**
     * The caller picks the hint: gasc_vvedite when a field is empty, gasc_oshibka when the values
     * fail validation.
     */
    private void obnuljashki(int hint) {
        info.setText("");
        info.setHintTextColor(Color.RED);
        info.setHint(hint);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        BundleStateSaver.putText(NaprjajenieSeti, outState, "Itogo");
        BundleStateSaver.putText(NaprjajenieNagruzki, outState, "Visota");
        BundleStateSaver.putText(TokNagruzki, outState, "Dlina");
        DecimalTextFormatter.putText(info, outState, "Tulicy");
        // itemm is null until the options menu exists, so the star state is saved only after that.
        if (itemm != null)
            outState.putBoolean("Zvezda", itemm.isChecked());
    }

    @Override
    public void onRestoreInstanceState(@NonNull Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Setting each input fires the watcher and recalculates; info is then overwritten with the
        // saved text.
        NaprjajenieSeti.setText(savedInstanceState.getString("Itogo"));
        NaprjajenieNagruzki.setText(savedInstanceState.getString("Visota"));
        TokNagruzki.setText(savedInstanceState.getString("Dlina"));
        info.setText(savedInstanceState.getString("Tulicy"));
        if (itemm != null) {
            // getBoolean gives false when "Zvezda" was not saved.
            itemm.setChecked(savedInstanceState.getBoolean("Zvezda"));
            itemm.setIcon(ContextCompat.getDrawable(getApplicationContext(), itemm.isChecked()
                    ? android.R.drawable.btn_star_big_on : android.R.drawable.btn_star_big_off));
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu m) {
        super.onCreateOptionsMenu(m);
        // The title and icon follow isChecked; id 0 is what findItem(0) looks up in the toggle.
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
            // settings was opened in onResume under the same label, so the file name and the flag
            // key agree.
            settings.edit().putBoolean("checkbox" + title1, true).apply();
            // Key "29" in the default preferences holds this screen's label in the favourites.
            editor.putString("29", title1);
            editor.apply();
            menu.findItem(0).setTitle(outIzbran);
            itemm.setIcon(ContextCompat.getDrawable(getApplicationContext(), android.R.drawable.btn_star_big_on));
            Toast.makeText(this, addIzbran + title1, Toast.LENGTH_SHORT).show();
        } else {
            editor.remove("29");
            editor.apply();
            // The flag is not written false; the file is reopened under the current label and
            // handed to InteropUtils.clearPreferences.
            settings = getSharedPreferences("settings" + title1, MODE_PRIVATE);
            InteropUtils.clearPreferences(settings);
            menu.findItem(0).setTitle(inIzbran);
            itemm.setIcon(ContextCompat.getDrawable(getApplicationContext(), android.R.drawable.btn_star_big_off));
            Toast.makeText(this, delIzbran + title1, Toast.LENGTH_SHORT).show();
        }
        // The selection is consumed here and not passed to the superclass.
        return true;
    }

    //Название активити для коннекта
    private void getActivName() {
        // Both failures are swallowed. If the lookup fails on the first call, title1 stays null,
        // and string concatenation then yields "settingsnull" and "checkboxnull".
        PackageItemInfo activityInfo = null;
        try {
            activityInfo = getPackageManager().getActivityInfo(getComponentName(), PackageManager.GET_META_DATA);
        } catch (Exception ignored) {
        }
        try {
            title1 = activityInfo.loadLabel(getPackageManager()).toString();
        } catch (Exception ignored) {
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The label is resolved before it is used to build the preference file name and the key.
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
