/*
 * Computes a torque value from power and rotation speed as the user types, and shows it in a
 * result field with two decimals. Both input watchers and the unit spinner funnel into sborDannyx,
 * which parses the inputs and hands positive values to raschet, which writes the result through
 * otobrajenie. A star menu item marks the screen as a favourite: its state is read from the
 * "settings22" preferences in onResume, and the screen title is stored under key "23" in the
 * default preferences. A banner ad is loaded unless Main2Activity.adsRemovedFlag equals "true",
 * and the inputs, spinner and star survive recreation through the saved-state bundle.
 */
package com.torbetec.psitest;

import android.annotation.SuppressLint;
import android.app.ActionBar;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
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

public class KrutjawiyMoment extends Activity {
    private EditText KrutjawiyMoment, Mownost, Oboroty;
    private Spinner spin;
    private ActionBar bar;
    private MenuItem itemm;
    private Menu menu;
    private SharedPreferences settings;
    private SharedPreferences.Editor editor;
    private String title1;
    private String[] select;
    /**
     * Localized menu titles and toast prefixes, loaded once in onCreate and reused by the menu
     * handlers.
     */
    private String inIzbran, outIzbran, delIzbran, addIzbran;
    /**
     * Favourite state read in onResume; onCreateOptionsMenu uses it to pick the title and icon.
     */
    private boolean isChecked;
    private double mownost, oboroty, krutmonent;
    private View admobAds;
    private BannerAdView adView;
    private LinearLayout adscontainer;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.krutjawiy_moment__);
        adscontainer = findViewById(R.id.adviewcontainer);
        inIzbran = this.getString(R.string.stringB);
        outIzbran = this.getString(R.string.stringC);
        delIzbran = this.getString(R.string.stringE);
        addIzbran = this.getString(R.string.stringD);
        // Two unit choices; raschet uses the spinner position, 0 or 1, to pick a formula.
        select = new String[]{this.getString(R.string.stringvb8), this.getString(R.string.stringvb9)};
        KrutjawiyMoment = findViewById(R.id.material_result);
        Mownost = findViewById(R.id.material_diam);
        Oboroty = findViewById(R.id.material_length);
        KrutjawiyMoment.setBackgroundColor(Color.WHITE);
        Mownost.setBackgroundColor(Color.WHITE);
        Oboroty.setBackgroundColor(Color.WHITE);

        spin = findViewById(R.id.spin11);
        bar = getActionBar();
        if (bar != null) bar.setDisplayShowHomeEnabled(false);
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, R.layout.spin_event_layout, select);
        adapter.setDropDownViewResource(R.layout.spin_event_layout_dropdown);
        spin.setAdapter(adapter);
        // Selecting a unit recomputes from the current inputs, so switching units updates the
        // shown result at once.
        spin.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long id) {
                sborDannyx();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        Mownost.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Both watchers apply the same rule: recompute only while both fields hold text,
                // otherwise clear the result so no stale value stays visible.
                if (Mownost.length() > 0 & Oboroty.length() > 0) sborDannyx();
                else obnuljashki();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        Oboroty.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (Mownost.length() > 0 & Oboroty.length() > 0) sborDannyx();
                else obnuljashki();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // The flag is a string, so only the exact text "true" hides the banner.
        boolean videosRemoved2 = Main2Activity.adsRemovedFlag.equals("true");

        // Any exception while setting up the ad is swallowed, so a failed banner never stops the
        // calculator from opening.
        try {
            if (!videosRemoved2) {
                adView = findViewById(R.id.banner);
                adView.setAdUnitId("YOUR_AD_UNIT_ID");
                adView.setAdSize(BannerAdSize.stickySize(this, 320));
                final AdRequest adRequest = new AdRequest.Builder()
                        .build();
                adView.loadAd(adRequest);
            } else {
                findViewById(R.id.banner).setVisibility(View.GONE);
            }
        } catch (Exception ignored) {
        }
    }

    @SuppressLint("SetTextI18n")
    private void otobrajenie() {
        // "#.##" keeps at most two decimals and drops trailing zeros, e.g. 23.396 becomes "23.4";
        // the replace turns a comma decimal separator from the device locale into a dot.
        KrutjawiyMoment.setText(new DecimalFormat("#.##").format(krutmonent).replace(",", ".") + getString(R.string.stringvbg3));
    }

    private void obnuljashki() {
        KrutjawiyMoment.setText("");
    }

    /**
     * Text that does not parse, such as a lone ".", counts as 0; then raschet is skipped and the
     * result field keeps whatever it showed before.
     */
    private void sborDannyx() {
        try {
            mownost = Double.parseDouble(Mownost.getText().toString());
        } catch (NumberFormatException e) {
            mownost = 0;
        }
        try {
            oboroty = Double.parseDouble(Oboroty.getText().toString());
        } catch (NumberFormatException e) {
            oboroty = 0;
        }
        if ((mownost > 0) & (oboroty > 0)) raschet();
    }

    private void raschet() {
        // Divides power times 1000 by n·π/30, which turns rpm into rad/s. For example, 10 and 3000
        // give 10000 / 314.159 = 31.83.
        if (spin.getSelectedItemPosition() == 0) {
            try {
                krutmonent = (mownost * 1000.0) / ((oboroty * Math.PI) / 30);
            } catch (Exception e) {
                krutmonent = 0;
            }
            otobrajenie();
        }
        if (spin.getSelectedItemPosition() == 1) {
            try {
                // Same formula scaled by 0.735: 10 and 3000 give 7350 / 314.159 = 23.396, shown as
                // "23.4".
                krutmonent = (mownost * 1000.0 * 0.735) / ((oboroty * Math.PI) / 30);
            } catch (Exception e) {
                krutmonent = 0;
            }
            otobrajenie();
        }
    }

    ////////////////МЕНЮ/////////////
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        if (!isChecked) {
            // The single item has id 0, which onOptionsItemSelected matches; its title and star
            // icon mirror isChecked.
            itemm = menu.add(0, 0, Menu.NONE, inIzbran);
            itemm.setIcon(ContextCompat.getDrawable(getApplicationContext(), android.R.drawable.btn_star_big_off));
            itemm.setChecked(isChecked);
        } else {
            itemm = menu.add(0, 0, Menu.NONE, outIzbran);
            itemm.setIcon(ContextCompat.getDrawable(getApplicationContext(), android.R.drawable.btn_star_big_on));
            itemm.setChecked(isChecked);
        }
        itemm.setCheckable(true);
        itemm.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        // Kept so onOptionsItemSelected can retitle the item via menu.findItem(0).
        this.menu = menu;
        return true;
    }

    /**
     * Reads this activity's label from the package manager into title1; if the lookup fails,
     * activityInfo stays null, the second catch absorbs the error, and title1 keeps its previous
     * value.
     */
    private void getActivName() {
        ActivityInfo activityInfo = null;
        try {
            activityInfo = getPackageManager().getActivityInfo(getComponentName(), PackageManager.GET_META_DATA);
        } catch (PackageManager.NameNotFoundException e) {
        }
        try {
            title1 = activityInfo.loadLabel(getPackageManager()).toString();
        } catch (Exception ignored) {
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The title is fetched first because both branches put it into a toast, and the checked
        // branch also stores it.
        getActivName();
        switch (item.getItemId()) {
            case 0:
                // Flips the check state itself; the branch then persists the new state and updates
                // the title and icon to match.
                item.setChecked(!item.isChecked());
                if (item.isChecked()) {
                    // settings is the "settings22" preferences opened in onResume, which runs
                    // before the user can tap the menu.
                    editor = settings.edit();
                    editor.putBoolean("checkbox22", item.isChecked());
                    editor.apply();
                    SharedPreferences.Editor editor2 = PreferenceManager.getDefaultSharedPreferences(this).edit();
                    editor2.putString("23", title1);
                    editor2.apply();
                    menu.findItem(0).setTitle(outIzbran);
                    itemm.setIcon(ContextCompat.getDrawable(getApplicationContext(), android.R.drawable.btn_star_big_on));
                    inIzbrannogo();
                } else {
                    final SharedPreferences.Editor editor1 = PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).edit();
                    editor1.remove("23");
                    editor1.apply();
                    // Reopens "settings22" and hands it to InteropUtils.clearPreferences, so the
                    // saved "checkbox22" flag no longer reads true on the next onResume.
                    settings = getSharedPreferences("settings22", Context.MODE_PRIVATE);
                    InteropUtils.clearPreferences(settings);
                    menu.findItem(0).setTitle(inIzbran);
                    itemm.setIcon(ContextCompat.getDrawable(getApplicationContext(), android.R.drawable.btn_star_big_off));
                    izIzbrannogo();
                }
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    private void inIzbrannogo() {
        Toast.makeText(this, addIzbran + title1, Toast.LENGTH_SHORT).show();
    }

    private void izIzbrannogo() {
        Toast.makeText(this, delIzbran + title1, Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onResume() {
        super.onResume();
        settings = getSharedPreferences("settings22", Context.MODE_PRIVATE);
        // Loaded on every resume, so a change made elsewhere shows when this screen returns.
        isChecked = settings.getBoolean("checkbox22", false);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // adView is set only when the banner was requested, so it is null when ads are off.
        if (adView != null) {
            adView.destroy();
        }
    }

    @Override
    public void onRestoreInstanceState(@NonNull final Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // The result is restored first; setting the two input texts afterwards fires their
        // watchers, which recompute or clear it.
        KrutjawiyMoment.setText(savedInstanceState.getString("Itogo"));
        Mownost.setText(savedInstanceState.getString("Visota"));
        Oboroty.setText(savedInstanceState.getString("Dlina"));
        spin.setSelection(savedInstanceState.getInt("OstTech"));
        // The menu may not exist yet during restore, so the star is updated only when the item is
        // already built.
        if (itemm != null) {
            itemm.setChecked(savedInstanceState.getBoolean("Zvezda"));
            if (!itemm.isChecked())
                itemm.setIcon(ContextCompat.getDrawable(getApplicationContext(), android.R.drawable.btn_star_big_off));
            else
                itemm.setIcon(ContextCompat.getDrawable(getApplicationContext(), android.R.drawable.btn_star_big_on));
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull final Bundle outState) {
        super.onSaveInstanceState(outState);
        // Keys must match those read in onRestoreInstanceState; "Zvezda" is written only when the
        // menu item exists.
        BundleStateSaver.putText(KrutjawiyMoment, outState, "Itogo");
        BundleStateSaver.putText(Mownost, outState, "Visota");
        BundleStateSaver.putText(Oboroty, outState, "Dlina");
        outState.putInt("OstTech", spin.getSelectedItemPosition());
        if (itemm != null) outState.putBoolean("Zvezda", itemm.isChecked());
    }
}
