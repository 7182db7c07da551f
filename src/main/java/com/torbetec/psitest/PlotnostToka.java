/*
 * Screen that divides the number typed into SilaToka by a cross-section typed into DimSech, read
 * either as an area or as a diameter chosen in the spinner, and shows the quotient with two
 * decimals and a unit string in the PlotnostToka field. Text watchers and the spinner listener
 * live in separate classes and call back through the static accessors, which run sborDannyx to
 * parse both inputs and, when both are positive, raschet and otobrajenie. The action bar star
 * stores a favourite flag in the "settings30" preferences and the screen label in default
 * preferences, while instance state saves and restores the inputs, the unit and the star.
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
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.yandex.mobile.ads.banner.BannerAdSize;
import com.yandex.mobile.ads.banner.BannerAdView;
import com.yandex.mobile.ads.common.AdRequest;

import java.text.DecimalFormat;
import java.text.NumberFormat;

import unnamed.BundleStateSaver;
import unnamed.InteropUtils;
import unnamed.DecimalTextFormatter;

public class PlotnostToka extends Activity {

    /**
     * Parsed inputs and computed result: plotok comes from SilaToka, diamSech from DimSech, and
     * silatok is the quotient that raschet writes and otobrajenie prints.
     */
    private double plotok,silatok, diamSech;

    private EditText SilaToka, DimSech, PlotnostToka;
    /**
     * Label beside the cross-section input; PlotnostTokaUnitListener switches its text between the
     * di and d string resources.
     */
    private TextView DiSech;
    /**
     * The order matters: position 0 means area and position 1 means diameter in raschet and in
     * PlotnostTokaUnitListener.
     */
    private final String[]	select = {"мм\u00B2",  "мм"};
    private Spinner spin;
    /**
     * Captured in onCreateOptionsMenu so that onOptionsItemSelected can find item 0 again by id.
     */
    private Menu menu;
    /**
     * The single star item; it is null until onCreateOptionsMenu runs, which is why the save and
     * restore methods check it before use.
     */
    @SuppressWarnings({"UnusedAssignment", "FieldCanBeLocal"})
    private MenuItem itemm;
    /**
     * Multiplier for the squared diameter when spinner position 1 is chosen; with diameter 2 the
     * divisor becomes 2 × 2 × 0.785 = 3.14.
     */
    @SuppressWarnings("CanBeFinal")
    private final double k = 0.785;
    /**
     * title1 holds this activity's label, filled by getActivName; the other four are toast and
     * menu texts loaded once in onCreate.
     */
    private String title1,inIzbran,outIzbran,delIzbran,addIzbran;
    private LinearLayout adscontainer;
    @SuppressWarnings("FieldCanBeLocal")
    private BannerAdView adView;
    @SuppressWarnings("FieldCanBeLocal")
    private View admobAds;
    /**
     * Bound to the "settings30" file in onResume and bound again when the star is cleared;
     * onOptionsItemSelected writes through it.
     */
    private SharedPreferences settings;
    private SharedPreferences.Editor editor;
    /**
     * Favourite flag read from "checkbox30" in onResume; onCreateOptionsMenu uses it to pick the
     * star's title and icon.
     */
    private boolean isChecked;
    /**
     * Formats with at most two decimals, so 3.1847 becomes "3.18"; otobrajenie also turns a locale
     * comma into a dot.
     */
    @SuppressWarnings("CanBeFinal")
    private final NumberFormat dva = new DecimalFormat("#.##");

    // -----------------------------------------------------------------
    public static Spinner getSpin(PlotnostToka toka) {
        // These static accessors are how the watcher and listener classes reach this activity's
        // private views and methods.
        return toka.spin;
    }

    public static TextView getDiSech(PlotnostToka toka) {
        return toka.DiSech;
    }

    public static void recalculate(PlotnostToka toka) {
        // Runs the whole path: parse both inputs, then compute and display only if both are
        // positive.
        toka.sborDannyx();
    }

    public static EditText getDimSech(PlotnostToka toka) {
        return toka.DimSech;
    }

    public static EditText getSilaToka(PlotnostToka toka) {
        return toka.SilaToka;
    }

    public static void clearInputs(PlotnostToka toka) {
        // Empties only the result field; both inputs keep their text.
        toka.obnuljashki();
    }

    // -----------------------------------------------------------------
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.plotnost_toka);
        adscontainer = findViewById(R.id.adscontainer);
        inIzbran = getString(R.string.inIzbran);
        outIzbran = getString(R.string.outIzbran);
        delIzbran = getString(R.string.delIzbran);
        addIzbran = getString(R.string.addIzbran);
// *************************************************************************
        boolean AdsRemoved = (Main2Activity.adsRemovedFlag.equals("true"));

        // Any exception while finding, sizing or loading the banner is swallowed so the rest of
        // onCreate still runs; with ads removed the banner view is only hidden.
        try {

            if (!AdsRemoved) {

                adView = findViewById(R.id.adView);
                adView.setAdUnitId("YOUR_AD_UNIT_ID");
                adView.setAdSize(BannerAdSize.stickySize(this,
                        320));
                AdRequest adRequest = new AdRequest.Builder().build();
                adView.loadAd(adRequest);


            } else {

                findViewById(R.id.adView).setVisibility(View.GONE);

            }

        } catch (Exception ignored) {
        }
// *************************************************************************
        DiSech = findViewById(R.id.DiSech);
        PlotnostToka = findViewById(R.id.PlotnostToka);
        DimSech = findViewById(R.id.DimSech);
        SilaToka = findViewById(R.id.SilaToka);
        spin = findViewById(R.id.spin12);

        // Adapter order follows select, so spinner position 0 means area and position 1 means
        // diameter.
        ArrayAdapter<String> spinnerPosadka = new ArrayAdapter<>(this,
                R.layout.spinner_layout_custom, select);

        spinnerPosadka.setDropDownViewResource(R.layout.spinner_view_layout);

        spin.setAdapter(spinnerPosadka);

        DiSech.setTextColor(Color.WHITE);
        PlotnostToka.setBackgroundColor(Color.WHITE);
        DimSech.setBackgroundColor(Color.WHITE);
        SilaToka.setBackgroundColor(Color.WHITE);

        ActionBar actionBar = getActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowHomeEnabled(false);
        }

        // Listeners are attached after every view and the adapter are assigned, since their
        // callbacks read spin, DiSech, DimSech and SilaToka.
        spin.setOnItemSelectedListener(new PlotnostTokaUnitListener(this));

        PlotnostTokaDimSechWatcher textWatcher1 = new PlotnostTokaDimSechWatcher(this);

        PlotnostTokaSilaTokaWatcher textWatcher2 = new PlotnostTokaSilaTokaWatcher(this);

        DimSech.addTextChangedListener(textWatcher1);
        SilaToka.addTextChangedListener(textWatcher2);
    }

    // -----------------------------------------------------------------
    @Override
    public boolean onCreateOptionsMenu(Menu men) {
        super.onCreateOptionsMenu(men);

        // Adds one item with id 0 whose title and icon come from isChecked, so the star mirrors
        // the stored favourite flag.
        if (!isChecked) {

            itemm = men.add(0, 0, 0, inIzbran);
            itemm.setIcon(ContextCompat.getDrawable(getApplicationContext(), android.R.drawable.btn_star_big_off));
            itemm.setChecked(isChecked);

        } else {

            itemm = men.add(0, 0, 0, outIzbran);
            itemm.setIcon(ContextCompat.getDrawable(getApplicationContext(), android.R.drawable.btn_star_big_on));
            itemm.setChecked(isChecked);
        }

        itemm.setCheckable(true);
        itemm.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);

        this.menu = men;
        return true;
    }

    // -----------------------------------------------------------------
    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The banner stays null when ads are removed or setup threw before assignment, hence the
        // check.
        if (adView != null)
            adView.destroy();
    }

    // -----------------------------------------------------------------
    @Override
    public final void onResume() {
        super.onResume();

        // Reloads the favourite flag each time the screen resumes.
        settings = getSharedPreferences("settings30", MODE_PRIVATE);
        isChecked = this.settings.getBoolean("checkbox30",false);
    }

    // -----------------------------------------------------------------
    @Override
    public boolean onOptionsItemSelected(MenuItem itemm) {
        // Runs first so title1 holds the current label before it is stored in preferences or shown
        // in a toast.
        getActivName();
        int id = itemm.getItemId();

        if (id == 0) {

            // The checked state is flipped by hand here; the branch below reads the new state.
            itemm.setChecked(!itemm.isChecked());

            if (itemm.isChecked()) {

                // Checking stores true under "checkbox30" and the label under key "31" in the
                // default preferences.
                editor = settings.edit();
                editor.putBoolean("checkbox30", itemm.isChecked());
                editor.apply();

                SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
                SharedPreferences.Editor editor1 = sp.edit();
                editor1.putString("31", title1);
                editor1.apply();


                MenuItem item = menu.findItem(0);
                item.setTitle(outIzbran);
                this.itemm.setIcon(ContextCompat.getDrawable(getApplicationContext(), android.R.drawable.btn_star_big_on));

                inIzbrannogo();

            } else {

                // Unchecking removes key "31" and hands the "settings30" preferences to
                // InteropUtils.clearPreferences.
                SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
                SharedPreferences.Editor editor1 = sp.edit();
                editor1.remove("31");
                editor1.apply();

                settings = getSharedPreferences("settings30", MODE_PRIVATE);
                InteropUtils.clearPreferences(this.settings);

                MenuItem item = menu.findItem(0);
                item.setTitle(inIzbran);
                this.itemm.setIcon(ContextCompat.getDrawable(getApplicationContext(), android.R.drawable.btn_star_big_off));

                izIzbrannogo();
            }

        }

        return super.onOptionsItemSelected(itemm);
    }

    // -----------------------------------------------------------------
    private void getActivName() {

        // If the lookup throws, pii stays null, the next call throws and is swallowed, and title1
        // keeps its previous value, possibly null.
        PackageItemInfo pii = null;
        try {
            pii = getPackageManager().getActivityInfo(getComponentName(),			PackageManager.GET_META_DATA);
        } catch (PackageManager.NameNotFoundException e) {

        }
        try {
            title1 = pii.loadLabel(getPackageManager()).toString();
        } catch (Exception ignored) {
        }
    }

    // -----------------------------------------------------------------
    private void inIzbrannogo() {

        Toast.makeText(this,
                addIzbran+ title1, Toast.LENGTH_SHORT).show();
    }

    // -----------------------------------------------------------------
    private void izIzbrannogo() {

        Toast.makeText(this,
                delIzbran + title1, Toast.LENGTH_SHORT).show();
    }

    // -----------------------------------------------------------------
    private void obnuljashki() {

        PlotnostToka.setText("");

    }

    // -----------------------------------------------------------------
    private void otobrajenie() {

        // Example: silatok 3.1847 prints as "3.18" followed by the amper string.
        PlotnostToka.setText((dva.format(silatok)).replace(",", ".") + getString(R.string.amper));
    }

    // -----------------------------------------------------------------
    private void raschet() {

        // Position 0 treats diamSech as an area and divides directly: 10 over 4 gives 2.5.
        if (spin.getSelectedItemPosition() == 0) {

            try	{

                silatok = (plotok / diamSech);

            } catch (NumberFormatException e) {
                silatok = 0;
            }
            otobrajenie();
        }

        // Position 1 treats diamSech as a diameter: 10 over 2 × 2 × 0.785 = 3.14 gives about 3.18.
        if (spin.getSelectedItemPosition() == 1) {

            try	{
                silatok = (plotok / (diamSech * diamSech * k));

            } catch (NumberFormatException e) {
                silatok = 0;
            }
            otobrajenie();

        }
    }

    // -----------------------------------------------------------------
    private void sborDannyx() {

        try {
            // Blank or non-numeric text becomes 0 instead of throwing further.
            plotok = Double.parseDouble(SilaToka.getText().toString());

        } catch (NumberFormatException e) {
            plotok = 0;
        }

        try {
            diamSech = Double.parseDouble(DimSech.getText().toString());

        } catch (NumberFormatException e) {
            diamSech = 0;
        }

        // Requiring both to be positive keeps every divisor in raschet above zero; when the check
        // fails, the result field keeps its previous text.
        if (diamSech > 0 & plotok > 0) {

            raschet();
        }
    }

    // -----------------------------------------------------------------
    @Override
    public void onSaveInstanceState(@NonNull Bundle savedInstanceState) {

        super.onSaveInstanceState(savedInstanceState);

        // Each key written here is read back by onRestoreInstanceState and must match it exactly.
        DecimalTextFormatter.saveTextView(DiSech, savedInstanceState,
                "Itogo");
        BundleStateSaver.saveEditText(PlotnostToka, savedInstanceState,
                "Visota");

        BundleStateSaver.saveEditText(DimSech, savedInstanceState,
                "Dlina");

        BundleStateSaver.saveEditText(SilaToka,savedInstanceState,
                "shirina");

        // Spinner position is stored as an int under "Tulicy".
        int s = spin.getSelectedItemPosition();
        savedInstanceState.putInt("Tulicy", s);

        if (itemm != null) {

            savedInstanceState.putBoolean("Zvezda",
                    itemm.isChecked());
        }

    }

    // -----------------------------------------------------------------
    @Override
    public void onRestoreInstanceState(@NonNull Bundle savedInstanceState) {

        super.onRestoreInstanceState(savedInstanceState);

        DiSech.setText(savedInstanceState.getString("Itogo"));

        PlotnostToka.setText(savedInstanceState.getString("Visota"));

        // Setting DimSech and SilaToka fires their text watchers, so the result may be recomputed
        // or cleared instead of keeping the text restored from "Visota".
        DimSech.setText(savedInstanceState.getString("Dlina"));

        SilaToka.setText(savedInstanceState.getString("shirina"));

        int s = savedInstanceState.getInt("Tulicy");
        spin.setSelection(s);

        // If the menu has not been built yet, the saved star state is skipped.
        if (itemm != null) {

            itemm.setChecked(savedInstanceState.getBoolean("Zvezda"));

            if (!itemm.isChecked()) {

                itemm.setIcon(ContextCompat.getDrawable(getApplicationContext(), android.R.drawable.btn_star_big_off));

            } else {

                itemm.setIcon(ContextCompat.getDrawable(getApplicationContext(), android.R.drawable.btn_star_big_on));

            }
        }
    }

}
