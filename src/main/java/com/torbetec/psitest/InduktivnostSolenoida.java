/*
 * Activity that computes a solenoid's inductance from its diameter and length in millimetres,
 * relative permeability and number of turns, and shows the scaled result in a text field. Four
 * TextWatchers, one per input, call back through the static accessors on each edit. When every
 * field holds text, sborDannyx parses the fields, raschet applies the formula and otobrajenie
 * picks the unit. A star menu item marks the screen as a favourite in SharedPreferences, keyed by
 * the activity's label. Field texts and the star state round-trip through the instance-state
 * Bundle.
 */
package com.torbetec.psitest;

import android.app.ActionBar;
import android.app.Activity;
import android.content.SharedPreferences;
import android.content.pm.PackageItemInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.yandex.mobile.ads.banner.BannerAdSize;
import com.yandex.mobile.ads.banner.BannerAdView;
import com.yandex.mobile.ads.common.AdRequest;

import java.text.DecimalFormat;
import java.text.NumberFormat;

import unnamed.BundleStateSaver;
import unnamed.InteropUtils;

public class InduktivnostSolenoida extends Activity {

    /**
     * Output field that shows the formatted inductance or the error text; it is emptied whenever
     * an input is empty.
     */
    private EditText UtechkaSeti;
    private EditText DiamertKAtushki;
    private EditText DlinaKatushki;
    private EditText PronicaemostOtnositel;
    private EditText KolVoVitkov;
    private LinearLayout adscontainer;
    /**
     * Favourite flag read from preferences in onResume; onCreateOptionsMenu uses it to choose the
     * item's title and star icon.
     */
    private boolean isChecked;
    /**
     * Diameter and length hold metres after sborDannyx divides them by 1000; any field that fails
     * to parse is stored as 0.
     */
    private double diamertkatush;
    private double dlinakatush;
    private double pronicaemost;
    private double kolvovit;
    private double utechkaseti;
    // Magnetic constant, H/m
    private final double mo = 1.25663706e-6;
    /**
     * Holds henries after raschet, but otobrajenie rescales it in place, so after display it holds
     * the shown number instead.
     */
    private double induktivnosit;
    private String Vel = "";
    /**
     * Formats with at most three decimals and drops trailing zeros; the separator follows the
     * default locale.
     */
    private final NumberFormat Tri = new DecimalFormat("#.###");
    private Menu menu;
    private String inIzbran;
    private String outIzbran;
    /**
     * Activity label from the manifest. It builds the preferences file name and key and is
     * appended to the toasts; if the lookup fails it keeps its previous value.
     */
    private String title1;
    private MenuItem itemm;
    /**
     * Per-screen preferences file named "settings" plus the label, assigned in onResume and again
     * when the star is cleared.
     */
    private SharedPreferences settings;
    private SharedPreferences.Editor editor;
    private String delIzbran;
    private String addIzbran;
    private BannerAdView adView;

    // Accessors used by the input watchers
    public static EditText getDiamertInput(InduktivnostSolenoida solenoida) {
        return solenoida.DiamertKAtushki;
    }

    public static EditText getDlinaInput(InduktivnostSolenoida solenoida) {
        return solenoida.DlinaKatushki;
    }

    public static EditText getPermeabilityInput(InduktivnostSolenoida solenoida) {
        return solenoida.PronicaemostOtnositel;
    }

    public static EditText getTurnsInput(InduktivnostSolenoida solenoida) {
        return solenoida.KolVoVitkov;
    }

    /**
     * A watcher calls this once all four fields are non-empty, which does not yet mean the text is
     * a valid number.
     */
    public static void onInputsValid(InduktivnostSolenoida solenoida) {
        solenoida.sborDannyx();
    }

    public static void onInputsIncomplete(InduktivnostSolenoida solenoida) {
        solenoida.obnuljashki();
    }

    /**
     * Reads the label from the activity's manifest entry. If the first lookup fails, mInfo stays
     * null, the second catch swallows the resulting exception, and title1 is left unchanged.
     */
    private void getActivName() {
        PackageItemInfo mInfo = null;
        try {
            mInfo = getPackageManager().getActivityInfo(getComponentName(), PackageManager.GET_META_DATA);
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        try {
            title1 = mInfo.loadLabel(getPackageManager()).toString();
        } catch (Exception ignored) {
        }
    }

    /**
     * Toast text is the addIzbran string immediately followed by the label, with no separator
     * added here.
     */
    private void inIzbrannogo() {
        Toast.makeText(this, addIzbran + title1, Toast.LENGTH_SHORT).show();
    }

    private void izIzbrannogo() {
        Toast.makeText(this, delIzbran + title1, Toast.LENGTH_SHORT).show();
    }

    private void obnuljashki() {
        UtechkaSeti.setText("");
    }

    // Scales the inductance to H, mH, µH or nH and shows it with the unit
    private void otobrajenie() {
        // The branches run in order, but each one moves the value into the range 1 to 1000, so no
        // later branch matches it again. For example, 2.5e-4 H fails the first two tests, becomes
        // 250 in the third and gets the µH unit.
        if (induktivnosit >= 1) {
            Vel = getString(R.string.unit_h);
        }
        if ((induktivnosit < 1) & (induktivnosit >= 1e-3)) {
            induktivnosit *= 1e3;
            Vel = " " + getString(R.string.unit_mH);
        }
        if ((induktivnosit < 1e-3) & (induktivnosit >= 1e-6)) {
            induktivnosit *= 1e6;
            Vel = " " + getString(R.string.unit_muH);
        }
        if ((induktivnosit < 1e-6) & (induktivnosit >= 1e-9)) {
            induktivnosit *= 1e9;
            Vel = " " + getString(R.string.unit_nH);
        }
        // For example, 9.8696 formats as "9.87". The replace turns a comma decimal separator into
        // a dot.
        String result = Tri.format(induktivnosit).replace(",", ".") + Vel;
        UtechkaSeti.setText(result);
    }

    // L = S * mo * mu * N^2 / l, S = pi * d^2 / 4
    private void raschet() {
        // Example: d = 10 mm (0.01 m), l = 100 mm (0.1 m), mu = 1, N = 100 gives S = 7.854e-5 m²,
        // and S * N² * mo / l = 9.87e-6 H. That is shown as "9.87" with the µH unit.
        try {
            induktivnosit = (Math.PI * Math.pow(diamertkatush, 2) / 4) * (kolvovit * kolvovit * (mo * pronicaemost)) / dlinakatush;
        } catch (Exception ignored) {
            induktivnosit = 0;
        }
        // Only reached with all four inputs positive; a result that is not positive shows the
        // error string instead.
        if (induktivnosit > 0) {
            otobrajenie();
        } else {
            UtechkaSeti.setText(getResources().getString(R.string.errorIncorectInput));
        }
    }

    // Reads the inputs; diameter and length are entered in millimetres
    private void sborDannyx() {
        // Each field is parsed in its own try, so one bad field zeroes only its own value. Empty
        // or non-numeric text throws NumberFormatException.
        try {
            diamertkatush = Double.parseDouble(DiamertKAtushki.getText().toString())/1000;
        } catch (NumberFormatException ignored) {
            diamertkatush = 0;
        }
        try {
            dlinakatush = Double.parseDouble(DlinaKatushki.getText().toString())/1000;
        } catch (NumberFormatException ignored) {
            dlinakatush = 0;
        }
        try {
            pronicaemost = Double.parseDouble(PronicaemostOtnositel.getText().toString());
        } catch (NumberFormatException ignored) {
            pronicaemost = 0;
        }
        try {
            kolvovit = Double.parseDouble(KolVoVitkov.getText().toString());
        } catch (NumberFormatException ignored) {
            kolvovit = 0;
        }
        // If any value is zero or negative, nothing is recomputed and the result field keeps
        // whatever text it already had.
        if (diamertkatush > 0 & dlinakatush > 0 & pronicaemost > 0 & kolvovit > 0) {
            raschet();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_induktivnost_solenoida);

        adscontainer = findViewById(R.id.adscontainer);
        inIzbran = getString(R.string.inIzbran);
        outIzbran = getString(R.string.outIzbran);
        delIzbran = getString(R.string.delIzbranInToast);
        addIzbran = getString(R.string.addIzbranInToast);

        // The view ids differ from the field names: Visota is the diameter, shirina the
        // permeability, TVnutri the turn count and Itogo the result.
        UtechkaSeti = findViewById(R.id.Itogo);
        DiamertKAtushki = findViewById(R.id.Visota);
        DlinaKatushki = findViewById(R.id.Dlina);
        PronicaemostOtnositel = findViewById(R.id.shirina);
        KolVoVitkov = findViewById(R.id.TVnutri);
        UtechkaSeti.setBackgroundColor(0xFFFFFFFF);
        DiamertKAtushki.setBackgroundColor(0xFFFFFFFF);
        DlinaKatushki.setBackgroundColor(0xFFFFFFFF);
        PronicaemostOtnositel.setBackgroundColor(0xFFFFFFFF);
        KolVoVitkov.setBackgroundColor(0xFFFFFFFF);

        ActionBar actBar = getActionBar();
        if (actBar != null) {
            actBar.setDisplayShowHomeEnabled(false);
        }
        // Each input gets its own watcher, and all four apply the same all-fields-filled test.
        DiamertInputWatcher diamertWatcher = new DiamertInputWatcher(this);
        DlinaInputWatcher dlinaWatcher = new DlinaInputWatcher(this);
        PermeabilityInputWatcher permeabilityWatcher = new PermeabilityInputWatcher(this);
        TurnsInputWatcher turnsWatcher = new TurnsInputWatcher(this);
        DiamertKAtushki.addTextChangedListener(diamertWatcher);
        DlinaKatushki.addTextChangedListener(dlinaWatcher);
        PronicaemostOtnositel.addTextChangedListener(permeabilityWatcher);
        KolVoVitkov.addTextChangedListener(turnsWatcher);
        // Case-sensitive match on the string "true"; any other value loads the banner.
        boolean adsRemoved = Main2Activity.adsRemovedFlag.equals("true");
        // Any exception while loading or hiding the banner is swallowed, so setup of the rest of
        // the screen is unaffected.
        try {
            if (!adsRemoved) {
                adView = (BannerAdView) findViewById(R.id.adView);
                adView.setAdUnitId("YOUR_AD_UNIT_ID");
                adView.setAdSize(BannerAdSize.stickySize(this, 320));
                AdRequest adRequest = new AdRequest.Builder().build();
                adView.loadAd(adRequest);
            } else {
                adView = (BannerAdView) findViewById(R.id.adView);
                adView.setVisibility(View.GONE);
            }
        } catch (Exception ignored) {
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        if (!isChecked) {
            // The item uses id 0, which onOptionsItemSelected relies on when it retitles the item
            // through menu.findItem(0).
            itemm = menu.add(0, 0, 0, inIzbran);
            itemm.setIcon(androidx.core.content.ContextCompat.getDrawable(getApplicationContext(), android.R.drawable.btn_star_big_off));
            itemm.setChecked(isChecked);
        } else {
            itemm = menu.add(0, 0, 0, outIzbran);
            itemm.setIcon(androidx.core.content.ContextCompat.getDrawable(getApplicationContext(), android.R.drawable.btn_star_big_on));
            itemm.setChecked(isChecked);
        }
        itemm.setCheckable(true);
        itemm.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        this.menu = menu;
        return true;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        // Flips the checked state first, then branches on the new value.
        item.setChecked(!item.isChecked());
        if (item.isChecked()) {
            // Requires settings to have been assigned in onResume. Checking writes "checkbox" plus
            // the label as true to the per-screen file and stores the label under key "47" in the
            // default preferences.
            editor = settings.edit();
            editor.putBoolean("checkbox" + title1, item.isChecked());
            editor.apply();
            SharedPreferences prefes = PreferenceManager.getDefaultSharedPreferences(this);
            // This local editor shadows the editor field.
            SharedPreferences.Editor editor = prefes.edit();
            editor.putString("47", title1);
            editor.apply();
            menu.findItem(0).setTitle(outIzbran);
            itemm.setIcon(androidx.core.content.ContextCompat.getDrawable(getApplicationContext(), android.R.drawable.btn_star_big_on));
            inIzbrannogo();
        } else {
            SharedPreferences prefes2 = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
            SharedPreferences.Editor editor2 = prefes2.edit();
            // Unchecking removes key "47" and then clears the whole per-screen file, including its
            // checkbox flag.
            editor2.remove("47");
            editor2.apply();
            settings = getSharedPreferences("settings" + title1, MODE_PRIVATE);
            InteropUtils.clearPreferences(settings);
            menu.findItem(0).setTitle(inIzbran);
            itemm.setIcon(androidx.core.content.ContextCompat.getDrawable(getApplicationContext(), android.R.drawable.btn_star_big_off));
            izIzbrannogo();
        }
        return true;
    }

    @Override
    public final void onPause() {
        super.onPause();
    }

    @Override
    public void onRestoreInstanceState(final @NonNull Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Keys must match those written in onSaveInstanceState. Setting the input texts fires the
        // watchers, which may recompute or blank the result that was just restored.
        UtechkaSeti.setText(savedInstanceState.getString("Itogo"));
        DiamertKAtushki.setText(savedInstanceState.getString("Visota"));
        DlinaKatushki.setText(savedInstanceState.getString("Dlina"));
        PronicaemostOtnositel.setText(savedInstanceState.getString("shirina"));
        KolVoVitkov.setText(savedInstanceState.getString("Tvnutri"));
        // itemm stays null until the options menu has been created; in that case the saved star
        // state is not applied here.
        if (itemm != null) {
            itemm.setChecked(savedInstanceState.getBoolean("Zvezda"));
            if (!itemm.isChecked()) {
                itemm.setIcon(androidx.core.content.ContextCompat.getDrawable(getApplicationContext(), android.R.drawable.btn_star_big_off));
            } else {
                itemm.setIcon(androidx.core.content.ContextCompat.getDrawable(getApplicationContext(), android.R.drawable.btn_star_big_on));
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Reloads the label and the favourite flag on every resume, so a change made on another
        // screen is picked up when this one returns.
        getActivName();
        settings = getSharedPreferences("settings" + title1, MODE_PRIVATE);
        isChecked = settings.getBoolean("checkbox" + title1, false);
    }

    @Override
    public void onSaveInstanceState(final @NonNull Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
        // Saves all five field texts under the keys onRestoreInstanceState reads back; "Tvnutri"
        // differs in case from the view id but is used the same way in both methods.
        BundleStateSaver.saveText(UtechkaSeti, savedInstanceState, "Itogo");
        BundleStateSaver.saveText(DiamertKAtushki, savedInstanceState, "Visota");
        BundleStateSaver.saveText(DlinaKatushki, savedInstanceState, "Dlina");
        BundleStateSaver.saveText(PronicaemostOtnositel, savedInstanceState, "shirina");
        BundleStateSaver.saveText(KolVoVitkov, savedInstanceState, "Tvnutri");
        if (itemm != null) {
            savedInstanceState.putBoolean("Zvezda", itemm.isChecked());
        }
    }
}
