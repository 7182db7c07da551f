/*
 * Computes a wire cross-section, the matching round diameter and an AWG label from four text
 * fields and a coefficient k picked by spinner position. The watchers and the spinner listener
 * call collectInputs once every field has text; it parses the fields, sets k and runs calculate,
 * which fills the three result fields or shows a hint and clears them. A star menu item toggles a
 * favourite flag kept under "checkbox37" in "settings37" and the activity label kept under "38" in
 * the default preferences. Text, labels and the spinner position survive recreation through the
 * saved-instance Bundle.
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
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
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
import unnamed.InteropUtils;
import unnamed.DecimalTextFormatter;

public class slabotok extends Activity {
    /**
     * Formats with up to two fraction digits and drops trailing zeros: 1.4931 becomes "1.49" and
     * 2.0 becomes "2". The separator follows the default locale, so showResults turns commas into
     * dots.
     */
    private final NumberFormat Dva = new DecimalFormat("#.##");
    /**
     * The four inputs are package-private because the watcher and spinner listener classes read
     * their lengths directly.
     */
    EditText inputNapr;
    EditText inputDlin;
    EditText inputTok;
    EditText inputPadnapr;
    private EditText resultSechen;
    private EditText resultSechenit;
    private EditText resultAwg;
    /**
     * Parsed inputs; each one is 0 when its field's text is not a number.
     */
    private double napr;
    private double dlin;
    private double tok;
    private double padnapr;
    private double sechen;
    private double sechenit;
    /**
     * Set from the spinner position in collectInputs; a position outside 0 to 20 leaves the
     * previous value, which starts at 0.
     */
    private double k;
    private Spinner spin;
    private LinearLayout adscontainer;
    private View admobAds;
    private Awg wireGauge;
    private BannerAdView adView;
    /**
     * The star menu item; it is null until onCreateOptionsMenu runs, hence the checks before state
     * save and restore use it.
     */
    private MenuItem itemm;
    private SharedPreferences settings;
    private SharedPreferences.Editor editor;
    private TextView label2;
    private TextView label3;
    private TextView label4;
    private TextView label5;
    private Menu menu;
    /**
     * The activity label, reloaded on each menu click and used in the stored favourite entry and
     * the toasts.
     */
    private String title1;
    private String inIzbran;
    private String outIzbran;
    private String delIzbran;
    private String addIzbran;
    /**
     * The favourite flag read in onResume; onCreateOptionsMenu uses it to choose the star's first
     * title and icon.
     */
    private boolean isChecked;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_slabotok);
        adscontainer = findViewById(R.id.mainLLayout);


        inIzbran=getString(R.string.inIzbran);
        outIzbran=getString(R.string.outIzbran);
        delIzbran=getString(R.string.delIzbran);
        addIzbran=getString(R.string.addIzbran);

        inputNapr = findViewById(R.id.auto_tv);
        inputDlin = findViewById(R.id.whd_tv);
        inputTok = findViewById(R.id.description_tv);
        // The fourth input is the view with id spinner; the Spinner itself is tempBox below.
        inputPadnapr = findViewById(R.id.spinner);
        resultSechen = findViewById(R.id.val_tv);
        resultSechenit = findViewById(R.id.currency_tv);
        resultAwg = findViewById(R.id.currency_awg);
        label2 = findViewById(R.id.label2);
        label3 = findViewById(R.id.label3);
        label4 = findViewById(R.id.label4);
        label5 = findViewById(R.id.label5);
        label2.setTextColor(Color.WHITE);
        label3.setTextColor(Color.WHITE);
        label4.setTextColor(Color.WHITE);
        label5.setTextColor(Color.WHITE);
        wireGauge = new Awg();
        inputNapr.setBackgroundColor(Color.WHITE);
        inputDlin.setBackgroundColor(Color.WHITE);
        inputTok.setBackgroundColor(Color.WHITE);
        inputPadnapr.setBackgroundColor(Color.WHITE);
        resultSechen.setBackgroundColor(Color.WHITE);
        resultSechenit.setBackgroundColor(Color.WHITE);
        resultAwg.setBackgroundColor(Color.WHITE);
        ActionBar actionBar = getActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowHomeEnabled(false);
        }
        spin = findViewById(R.id.tempBox);
        // The entry order in slabotok_materials must match the position-to-k checks in
        // collectInputs, or a row gets the wrong coefficient.
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this, R.array.slabotok_materials, R.layout.spinner_custom_item);
        adapter.setDropDownViewResource(R.layout.spinner_item_drop_down);
        spin.setAdapter(adapter);
        label2.setText(getString(R.string.tocnoct));
        label3.setText(getString(R.string.stepennapr));
        label4.setText(getString(R.string.opredmaterial));
        label5.setText(getString(R.string.pritok));
        // Every selection event goes through the same all-fields-filled check as the text
        // watchers.
        spin.setOnItemSelectedListener(new slabotokMaterialListener(this));


        TextWatcher naprWatcher = new slabotokNaprWatcher(this);
        TextWatcher dlinWatcher = new slabotokDlinWatcher(this);
        TextWatcher tokWatcher = new slabotokTokWatcher(this);
        TextWatcher padnaprWatcher = new slabotokPadnaprWatcher(this);

        // Only the exact string "true" hides the banner, and exceptions during ad setup are
        // swallowed so the calculator still opens. The else branch's local shadows the adView
        // field, leaving it null for onDestroy.
        boolean adsRemoved = Main2Activity.adsRemovedFlag.equals("true");
        try {
            if (!adsRemoved) {
                adView = findViewById(R.id.adView3);
                adView.setAdUnitId("YOUR_AD_UNIT_ID");
                adView.setAdSize(BannerAdSize.stickySize(this, 320));
                AdRequest adRequest = new AdRequest.Builder().build();
                adView.loadAd(adRequest);
            }
            else
            {
                final BannerAdView  adView = findViewById(R.id.adView3);
                adView.setVisibility(View.GONE);
            }
        } catch (Exception ignored) {
        }



        // Watchers are attached last, after every field they read is bound. Text set later in
        // onRestoreInstanceState therefore fires them and recomputes the results.
        inputNapr.addTextChangedListener(naprWatcher);
        inputDlin.addTextChangedListener(dlinWatcher);
        inputTok.addTextChangedListener(tokWatcher);
        inputPadnapr.addTextChangedListener(padnaprWatcher);

    }

    /**
     * Keys must match those written in onSaveInstanceState. Restoring the inputs fires the
     * watchers, and setSelection can fire the spinner listener, so the result fields may be
     * recomputed rather than taken from the Bundle.
     */
    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState)
    {
        super.onRestoreInstanceState(savedInstanceState);
        inputNapr.setText(savedInstanceState.getString("Itogo"));
        inputDlin.setText(savedInstanceState.getString("Visota"));
        inputTok.setText(savedInstanceState.getString("Dlina"));
        inputPadnapr.setText(savedInstanceState.getString("shirina"));
        resultSechen.setText(savedInstanceState.getString("Tulicy"));
        resultSechenit.setText(savedInstanceState.getString("Tvnutri"));
        resultAwg.setText(savedInstanceState.getString("KolTv"));
        label2.setText(savedInstanceState.getString("OstTech"));
        label3.setText(savedInstanceState.getString("mega"));
        label4.setText(savedInstanceState.getString("gigabit"));
        label5.setText(savedInstanceState.getString("gigabayr"));
        spin.setSelection(savedInstanceState.getInt("giga"));
        // The star state is restored only if the menu item already exists; otherwise the menu is
        // built from the preference flag.
        if (itemm != null) {
            itemm.setChecked(savedInstanceState.getBoolean("Zvezda"));
            if (!itemm.isChecked()) {
                itemm.setIcon(ContextCompat.getDrawable(getApplicationContext(), android.R.drawable.btn_star_big_off));
            } else {
                itemm.setIcon(ContextCompat.getDrawable(getApplicationContext(), android.R.drawable.btn_star_big_on));
            }
        }
    }

    /**
     * Stores each field's text under the key onRestoreInstanceState reads, the spinner position as
     * an int and, when the menu exists, the star's checked state.
     */
    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
        BundleStateSaver.saveEditText(inputNapr, savedInstanceState, "Itogo");
        BundleStateSaver.saveEditText(inputDlin, savedInstanceState, "Visota");
        BundleStateSaver.saveEditText(inputTok, savedInstanceState, "Dlina");
        BundleStateSaver.saveEditText(inputPadnapr, savedInstanceState, "shirina");
        BundleStateSaver.saveEditText(resultSechen, savedInstanceState, "Tulicy");
        BundleStateSaver.saveEditText(resultSechenit, savedInstanceState, "Tvnutri");
        BundleStateSaver.saveEditText(resultAwg, savedInstanceState, "KolTv");
        DecimalTextFormatter.saveTextView(label2, savedInstanceState, "OstTech");
        DecimalTextFormatter.saveTextView(label3, savedInstanceState, "mega");
        DecimalTextFormatter.saveTextView(label4, savedInstanceState, "gigabit");
        DecimalTextFormatter.saveTextView(label5, savedInstanceState, "gigabayr");
        savedInstanceState.putInt("giga", spin.getSelectedItemPosition());
        if (itemm != null) {
            savedInstanceState.putBoolean("Zvezda", itemm.isChecked());
        }

    }

    /**
     * Rereads the favourite flag on every resume, so the menu uses the latest stored value.
     */
    @Override
    public final void onResume() {
        super.onResume();
        settings = getSharedPreferences("settings37", MODE_PRIVATE);
        isChecked = settings.getBoolean("checkbox37", false);
    }

    /**
     * Entry point for the watchers and the spinner listener, which call it only when all four
     * fields have text.
     */
    void collectInputs() {
        // Double.parseDouble rejects text such as "1,5" or a lone "." with NumberFormatException,
        // which becomes 0 instead of stopping the calculation.
        try {
            napr = Double.parseDouble(inputNapr.getText().toString());
        } catch (NumberFormatException nfe) {
            napr = 0;
        }
        try {
            dlin = Double.parseDouble(inputDlin.getText().toString());
        } catch (NumberFormatException nfe) {
            dlin = 0;
        }
        try {
            tok = Double.parseDouble(inputTok.getText().toString());
        } catch (NumberFormatException nfe) {
            tok = 0;
        }
        try {
            padnapr = Double.parseDouble(inputPadnapr.getText().toString());
        } catch (NumberFormatException nfe) {
            padnapr = 0;
        }
        // These are independent checks on the selected position, and only one can match. Position
        // 0 gives k=0.0175, the value used in the formula example in calculate.
        if (spin.getSelectedItemPosition() == 0) {
            k = 0.0175;
        }
        if (spin.getSelectedItemPosition() == 1) {
            k = 0.0281;
        }
        if (spin.getSelectedItemPosition() == 2) {
            k = 0.0150;
        }
        if (spin.getSelectedItemPosition() == 3) {
            k = 0.0230;
        }
        if (spin.getSelectedItemPosition() == 4) {
            k = 0.1200;
        }
        if (spin.getSelectedItemPosition() == 5) {
            k = 0.0500;
        }
        if (spin.getSelectedItemPosition() == 6) {
            k = 0.1000;
        }
        if (spin.getSelectedItemPosition() == 7) {
            k = 0.0665;
        }
        if (spin.getSelectedItemPosition() == 8) {
            k = 0.5;
        }
        if (spin.getSelectedItemPosition() == 9) {
            k = 0.045;
        }
        if (spin.getSelectedItemPosition() == 10) {
            k = 0.47;
        }
        if (spin.getSelectedItemPosition() == 11) {
            k = 0.20;
        }
        if (spin.getSelectedItemPosition() == 12) {
            k = 0.42;
        }
        if (spin.getSelectedItemPosition() == 13) {
            k = 0.087;
        }
        if (spin.getSelectedItemPosition() == 14) {
            k = 1.225;
        }
        if (spin.getSelectedItemPosition() == 15) {
            k = 0.12;
        }
        if (spin.getSelectedItemPosition() == 16) {
            k = 0.107;
        }
        if (spin.getSelectedItemPosition() == 17) {
            k = 0.94;
        }
        if (spin.getSelectedItemPosition() == 18) {
            k = 0.22;
        }
        if (spin.getSelectedItemPosition() == 19) {
            k = 1.43;
        }
        if (spin.getSelectedItemPosition() == 20) {
            k = 0.054;
        }
        // A zero dlin, tok, padnapr or k gives a zero, infinite or NaN area, which the check in
        // calculate rejects.
        calculate();


    }

    /**
     * Turns the parsed values into the area sechen and the diameter sechenit, then either displays
     * them or shows the hint and clears the outputs.
     */
    private void calculate() {
        try {
            // Two conductors, so the length counts twice: S = 2·k·L·I / ΔU. Example:
            // k=0.0175, L=10, I=5, ΔU=1 gives 2·0.0175·10·5/1 = 1.75. Double division never
            // throws, so ΔU ≤ 0 gives infinity or a negative value instead of the catch.
            sechen = ((2 * k) / padnapr * dlin) * tok;
        } catch (NumberFormatException nfe) {
            sechen = 0;
        }
        try {
            // 0.785 approximates π/4, so this inverts area = π·d²/4 for a round wire: 1.75/0.785 ≈
            // 2.229, whose square root is ≈ 1.49. A negative area gives NaN here, not an
            // exception.
            sechenit = Math.sqrt(sechen / 0.785);
        } catch (NumberFormatException nfe) {
            sechenit = 0;
        }
        // Rejects zero, negative and infinite areas, for example from ΔU ≤ 0. NaN also fails the >
        // checks, so the hint is shown and the outputs are cleared.
        if (sechen > 0 & sechenit > 0 & !Double.isInfinite(sechen) ) {
            showResults();
        } else {
            showInfo();
            clearInputs();
        }
    }

    /**
     * Empties only the three result fields and leaves the inputs' text alone; it runs when any
     * input is empty and when calculate rejects a result.
     */
    void clearInputs() {
        resultSechen.setText("");
        resultSechenit.setText("");
        resultAwg.setText("");

    }

    private void showResults() {
        // With the formula example, 1.75 shows as "1.75 мм²" and 1.49308 as "1.49 мм".
        resultSechen.setText(String.format("%s мм²", Dva.format(sechen).replace(",", ".")));
        resultSechenit.setText(String.format("%s мм", Dva.format(sechenit).replace(",", ".")));
        // The AWG text is derived from the diameter, not the area.
        resultAwg.setText(wireGauge.toAWG(sechenit));
    }

    /**
     * Because the watchers run on every edit, this toast appears after each edit that leaves an
     * invalid result.
     */
    private void showInfo() {
        Toast.makeText(this, getString(R.string.informacia), Toast.LENGTH_SHORT).show();
    }

    /**
     * Adds one star item with id 0, the id onOptionsItemSelected checks; its title, icon and
     * checked state come from isChecked.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        if (!isChecked)
        {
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
        // Kept so onOptionsItemSelected can find the item by id and retitle it.
        this.menu = menu;
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The label is loaded before the branch because both the stored favourite entry and the
        // toasts use title1.
        loadActivityTitle();
        int id = item.getItemId();
        if (id  == 0) {
            // Options menu items do not toggle their own check state, so it is flipped here before
            // branching on it.
            item.setChecked(!item.isChecked());
            if (item.isChecked()) {
                // Marking stores true in "settings37" and the label under "38" in the default
                // preferences, both with apply, then switches to the checked title and icon.
                editor = settings.edit();
                editor.putBoolean("checkbox37", item.isChecked());
                editor.apply();
                SharedPreferences.Editor editor2 = PreferenceManager.getDefaultSharedPreferences(this).edit();
                editor2.putString("38", title1);
                editor2.apply();
                menu.findItem(0).setTitle(outIzbran);
                itemm.setIcon(ContextCompat.getDrawable(getApplicationContext(), android.R.drawable.btn_star_big_on));
                showAddedToFavorites();

            } else {
                // Unmarking removes "38" synchronously with commit. It then reopens "settings37"
                // and passes it to InteropUtils.clearPreferences before restoring the unchecked
                // title and icon.
                SharedPreferences.Editor editor5 = PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).edit();
                editor5.remove("38");
                editor5.commit();
                settings = getSharedPreferences("settings37", MODE_PRIVATE);
                InteropUtils.clearPreferences(settings);
                menu.findItem(0).setTitle(inIzbran);
                itemm.setIcon(ContextCompat.getDrawable(getApplicationContext(), android.R.drawable.btn_star_big_off));
                showRemovedFromFavorites();
            }
        }

        return super.onOptionsItemSelected(item);
    }
    /**
     * Reads this activity's label through the package manager. If the lookup fails, info stays
     * null and the resulting exception is swallowed, so title1 keeps its previous value.
     */
    private void loadActivityTitle()
    {
        PackageManager manager = this.getPackageManager();
        PackageItemInfo info = null;
        try {
            info = manager.getActivityInfo(getComponentName(), PackageManager.GET_META_DATA);
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        try {
            title1 = info.loadLabel(manager).toString();
        } catch (Exception ignored) {
        }
    }

    private void showAddedToFavorites()
    {
        Toast.makeText(slabotok.this, addIzbran + title1, Toast.LENGTH_SHORT).show();
    }
    private void showRemovedFromFavorites()
    {
        Toast.makeText(slabotok.this, delIzbran + title1, Toast.LENGTH_SHORT).show();
    }
    /**
     * The banner is destroyed only when the field was set, which happens only when ads were not
     * removed.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (adView != null) {
            adView.destroy();
        }
    }
}
