/*
 * Recomputes the cross-section as the diameter or the wire count is edited. The watcher checks
 * that both fields hold text, and then either sborDannyx or obnuljashki runs. A star menu item
 * adds the screen to the favourites or removes it, using the flag "checkbox0" in the "settings0"
 * store and the label under key "1" of the default preferences. The two inputs and the star are
 * saved to the instance state and restored from it.
 */
package com.torbetec.psitest;

import android.app.Activity;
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

/**
 * The cross-section of a conductor from the diameter of one wire and the number of wires,
 * S = 0.785 * d * d * n (0.785 is pi / 4, as in Chetvertiy and PlotnostToka).
 */
public class Pervij extends Activity {

    private BannerAdView adView;
    private EditText diametr, kolichestvo;
    private TextView sechenie;
    private double diam, kol, itogi;
    /**
     * Up to two decimals with trailing zeros dropped; the separator follows the locale and is
     * replaced with "." where the result is shown.
     */
    private final NumberFormat Dva = new DecimalFormat("#.##");
    private String title1, inIzbran, outIzbran, delIzbran, addIzbran;
    private SharedPreferences settings;
    private MenuItem itemm;
    private Menu menu;
    /**
     * Loaded in onResume from "settings0" and used to pick the item's title and icon when the menu
     * is built.
     */
    private boolean isChecked;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pervij);
        inIzbran = getString(R.string.inIzbran);
        outIzbran = getString(R.string.outIzbran);
        delIzbran = getString(R.string.delIzbran);
        addIzbran = getString(R.string.addIzbran);

        boolean adsRemoved = Main2Activity.adsRemovedFlag.equals("true");
        try {
            if (!adsRemoved) {
                adView = findViewById(R.id.adViewPervij);
                adView.setAdUnitId("YOUR_AD_UNIT_ID");
                adView.setAdSize(BannerAdSize.stickySize(this, 320));
                AdRequest adRequest = new AdRequest.Builder().build();
                adView.loadAd(adRequest);
            } else {
                findViewById(R.id.adViewPervij).setVisibility(View.GONE);
            }
        } catch (Exception ignored) {
        }

        diametr = findViewById(R.id.diametrPervij);
        kolichestvo = findViewById(R.id.kolPervij);
        sechenie = findViewById(R.id.sechPervij);
        diametr.setBackgroundColor(Color.WHITE);
        kolichestvo.setBackgroundColor(Color.WHITE);
        sechenie.setBackgroundColor(Color.WHITE);
        // A single wire is the default, and it is set before the watcher exists, so no calculation
        // runs yet.
        kolichestvo.setText("1");
        diametr.requestFocus();

        TextWatcher watcher = new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // A field that is emptied clears the result right away; text that is present but
                // unparsable is caught later, in sborDannyx.
                if (diametr.length() > 0 & kolichestvo.length() > 0) sborDannyx(); else obnuljashki();
            }
            public void afterTextChanged(Editable s) { }
        };
        diametr.addTextChangedListener(watcher);
        kolichestvo.addTextChangedListener(watcher);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu men) {
        super.onCreateOptionsMenu(men);
        // Item id 0 is the one onOptionsItemSelected toggles; its title and icon reflect the
        // stored flag.
        if (!isChecked) {
            itemm = men.add(0, 0, 0, inIzbran);
            itemm.setIcon(ContextCompat.getDrawable(getApplicationContext(), android.R.drawable.btn_star_big_off));
        } else {
            itemm = men.add(0, 0, 0, outIzbran);
            itemm.setIcon(ContextCompat.getDrawable(getApplicationContext(), android.R.drawable.btn_star_big_on));
        }
        itemm.setChecked(isChecked);
        itemm.setCheckable(true);
        itemm.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        // Kept so that the item's title can be changed after a toggle.
        this.menu = men;
        return true;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // settings is kept for onOptionsItemSelected, which writes the flag through it.
        settings = getSharedPreferences("settings0", MODE_PRIVATE);
        isChecked = settings.getBoolean("checkbox0", false);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        getActivName();
        if (item.getItemId() == 0) {
            // A checkable item is not toggled by the system, so its state is flipped here before
            // deciding what to do.
            item.setChecked(!item.isChecked());
            if (item.isChecked()) {
                // The flag comes back on the next resume; the label is stored under key "1" of the
                // default preferences.
                settings.edit().putBoolean("checkbox0", true).apply();
                PreferenceManager.getDefaultSharedPreferences(this).edit().putString("1", title1).apply();
                menu.findItem(0).setTitle(outIzbran);
                item.setIcon(ContextCompat.getDrawable(getApplicationContext(), android.R.drawable.btn_star_big_on));
                Toast.makeText(this, addIzbran + title1, Toast.LENGTH_SHORT).show();
            } else {
                // Key "1" is removed; the flag store is reopened and passed to
                // InteropUtils.clearPreferences.
                PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).edit().remove("1").apply();
                settings = getSharedPreferences("settings0", MODE_PRIVATE);
                InteropUtils.clearPreferences(settings);
                menu.findItem(0).setTitle(inIzbran);
                item.setIcon(ContextCompat.getDrawable(getApplicationContext(), android.R.drawable.btn_star_big_off));
                Toast.makeText(this, delIzbran + title1, Toast.LENGTH_SHORT).show();
            }
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * When the lookup fails, pii stays null, the exception from the second try is swallowed, and
     * title1 keeps its earlier value.
     */
    private void getActivName() {
        PackageItemInfo pii = null;
        try {
            pii = getPackageManager().getActivityInfo(getComponentName(), PackageManager.GET_META_DATA);
        } catch (PackageManager.NameNotFoundException e) {
        }
        try {
            title1 = pii.loadLabel(getPackageManager()).toString();
        } catch (Exception ignored) {
        }
    }

    /**
     * Unparsable text counts as 0; a zero diameter or number of wires clears the result.
     */
    private void sborDannyx() {
        // Only "." parses as a separator, so "1,5" becomes 0 and the result is cleared.
        try { diam = Double.parseDouble(diametr.getText().toString()); } catch (NumberFormatException e) { diam = 0; }
        try { kol = Double.parseDouble(kolichestvo.getText().toString()); } catch (NumberFormatException e) { kol = 0; }
        if (diam > 0 & kol > 0) {
            // For d = 1.13 mm and one wire, S = 0.785 * 1.2769 = 1.0024, shown as "1".
            itogi = 0.785 * diam * diam * kol;
            sechenie.setText(Dva.format(itogi).replace(",", ".") + getString(R.string.pervij_mm2));
        } else obnuljashki();
    }

    /**
     * Only the result is cleared; the red prompt tells the user what to fill in.
     */
    private void obnuljashki() {
        sechenie.setText("");
        sechenie.setHintTextColor(Color.RED);
        sechenie.setHint(R.string.pervij_zapolnite);
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
        // Only the inputs are saved; when restore sets them, the watcher works the result out
        // again.
        BundleStateSaver.saveText(diametr, savedInstanceState, "Itogo");
        BundleStateSaver.saveText(kolichestvo, savedInstanceState, "Visota");
        if (itemm != null) savedInstanceState.putBoolean("Zvezda", itemm.isChecked());
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Each setText fires the watcher, so the result may pass through an intermediate state;
        // after the second call it matches the restored inputs.
        diametr.setText(savedInstanceState.getString("Itogo"));
        kolichestvo.setText(savedInstanceState.getString("Visota"));
        if (itemm != null) {
            itemm.setChecked(savedInstanceState.getBoolean("Zvezda"));
            itemm.setIcon(ContextCompat.getDrawable(getApplicationContext(), itemm.isChecked()
                    ? android.R.drawable.btn_star_big_on : android.R.drawable.btn_star_big_off));
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The banner is released together with the activity; adView is null when the ads were
        // removed.
        if (adView != null) adView.destroy();
    }
}
