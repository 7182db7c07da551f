/*
 * Converts between load power in kilowatts and current in amperes, with a favourites star in the
 * action bar and an optional banner. Each keystroke in a focused field goes through Slushatel to
 * sborDannyx, which reads all four EditTexts, checks them and writes the result field. A phase
 * change in the RadioGroup calls sborDannyx directly. The izMownosti flag, set by Slushatel and
 * kept in the saved state, decides which of Mownost and Tok is read and which is overwritten. The
 * favourite flag lives in the private preferences file settings27, read in onResume, and under key
 * 28 in the default preferences.
 */
package com.torbetec.psitest;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Context;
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
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.yandex.mobile.ads.banner.BannerAdSize;
import com.yandex.mobile.ads.banner.BannerAdView;
import com.yandex.mobile.ads.common.AdRequest;

import java.text.DecimalFormat;

import unnamed.InteropUtils;

/**
 * Power (kW) to current (A) and back for a single-phase or three-phase load with cos fi:
 * I = P·1000 / (U·cos fi), and √3·U·cos fi for three phases. The field typed last of power and
 * current is the source; the other one is the result.
 */
public class PowerToTok extends Activity {
    /**
     * Opened in onResume and written by onOptionsItemSelected, so it is set before the star can be
     * tapped.
     */
    private SharedPreferences settings;
    private SharedPreferences.Editor editor;
    private Menu menu;
    private MenuItem itemm;
    /**
     * Favourite flag read from checkbox27 in onResume and used only when the menu is built.
     */
    private boolean isChecked;
    private String inIzbran, outIzbran, delIzbran, addIzbran;
    private EditText Napr, CosFi, Mownost, Tok;
    private RadioButton Trifaza;
    private BannerAdView adView;
    private String title1;
    /**
     * Last parsed values; a field that is empty or not a number holds 0.
     */
    private double napr, cosfi, mownost, tok;
    // true while power is the source and current the result
    private boolean izMownosti = true;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.power_to_tok);
        inIzbran = getString(R.string.inIzbran);
        outIzbran = getString(R.string.outIzbran);
        delIzbran = getString(R.string.delIzbran);
        addIzbran = getString(R.string.addIzbran);

        Napr = findViewById(R.id.powertotok_napr);
        CosFi = findViewById(R.id.powertotok_cos);
        Mownost = findViewById(R.id.powertotok_mownost);
        Tok = findViewById(R.id.powertotok_tok);
        Trifaza = findViewById(R.id.powertotok_trifaza);
        RadioGroup faza = findViewById(R.id.powertotok_faza);
        Napr.setBackgroundColor(Color.WHITE);
        CosFi.setBackgroundColor(Color.WHITE);
        Mownost.setBackgroundColor(Color.WHITE);
        Tok.setBackgroundColor(Color.WHITE);

        ActionBar actionBar = getActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowHomeEnabled(false);
        }

        faza.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                sborDannyx();
            }
        });

        // Each field gets its own Slushatel, so the watcher knows which field changed and whether
        // it is the power or the current field.
        Napr.addTextChangedListener(new Slushatel(Napr));
        CosFi.addTextChangedListener(new Slushatel(CosFi));
        Mownost.addTextChangedListener(new Slushatel(Mownost));
        Tok.addTextChangedListener(new Slushatel(Tok));

        // Ads show unless Main2Activity.adsRemovedFlag holds "true"; any exception from the banner
        // setup is caught, and the screen opens without a banner.
        boolean retVal = Main2Activity.adsRemovedFlag.equals("true");
        try {
            if (!retVal) {
                adView = findViewById(R.id.powertotok_banner);
                adView.setAdUnitId("YOUR_AD_UNIT_ID");
                adView.setAdSize(BannerAdSize.stickySize(this, 320));
                AdRequest adRequest = new AdRequest.Builder().build();
                adView.loadAd(adRequest);
            } else findViewById(R.id.powertotok_banner).setVisibility(View.GONE);
        } catch (Exception e) {
        }
    }

    /**
     * Only the user's typing counts: a field without focus is being written by the code (the
     * result or a restored state) and starts no calculation. Typing in power or current makes
     * that field the source.
     */
    private class Slushatel implements TextWatcher {
        private final EditText pole;

        Slushatel(EditText pole) {
            this.pole = pole;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Without this check, writing the result into Tok or Mownost would re-enter sborDannyx
            // from the result field and flip izMownosti.
            if (!pole.hasFocus()) return;
            if (pole == Mownost) izMownosti = true;
            if (pole == Tok) izMownosti = false;
            sborDannyx();
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    }

    /**
     * Single-phase 230, cos fi 0.9 and power 2 give k = 207 and a current of 2000 / 207, shown as
     * "9.66". Three-phase 400, 0.85 and 10 give k ≈ 588.9 and "16.98".
     */
    private void sborDannyx() {
        napr = chislo(Napr);
        cosfi = chislo(CosFi);
        mownost = chislo(Mownost);
        tok = chislo(Tok);
        // A value above 1 is replaced by "1" with the cursor at the end. When CosFi has focus,
        // that setText re-enters through its Slushatel and recomputes with 1, so this pass stops.
        if (cosfi > 1) {
            Toast.makeText(this, getString(R.string.ot_0do1), Toast.LENGTH_SHORT).show();
            CosFi.setText("1");
            CosFi.setSelection(CosFi.length());
            return;
        }
        EditText istochnik = izMownosti ? Mownost : Tok;
        EditText itog = izMownosti ? Tok : Mownost;
        // An empty or zero input clears the result and turns that field's hint red.
        boolean condition = proverka(Napr, napr) & proverka(CosFi, cosfi) & proverka(istochnik, izMownosti ? mownost : tok);
        // The & above does not short-circuit, so every empty or non-positive field gets its red
        // hint at once, not only the first.
        if (!condition) {
            itog.setText("");
            return;
        }
        // k is U·cos fi, times √3 ≈ 1.732 for three phases. Power becomes current as P·1000 / k,
        // and current becomes power as I·k / 1000, so 10 A at k = 207 gives "2.07".
        double k = napr * cosfi * (Trifaza.isChecked() ? Math.sqrt(3) : 1);
        // Up to two decimals with trailing zeros dropped; the replace turns a locale comma into a
        // dot so Double.parseDouble can read the result back.
        DecimalFormat frmt = new DecimalFormat("#.##");
        if (izMownosti) itog.setText(frmt.format(mownost * 1000 / k).replace(",", "."));
        else itog.setText(frmt.format(tok * k / 1000).replace(",", "."));
    }

    private double chislo(EditText et) {
        try {
            return Double.parseDouble(et.getText().toString());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Zero or negative values turn the hint red and fail the check.
     */
    private boolean proverka(EditText et, double value) {
        et.setHintTextColor(value > 0 ? Color.GRAY : Color.RED);
        return value > 0;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        // Title and icon offer the opposite of the current state: add when not a favourite, remove
        // when it is.
        if (!isChecked) {
            itemm = menu.add(0, 0, 0, inIzbran);
            itemm.setIcon(ContextCompat.getDrawable(getApplicationContext(), android.R.drawable.btn_star_big_off));
        } else {
            itemm = menu.add(0, 0, 0, outIzbran);
            itemm.setIcon(ContextCompat.getDrawable(getApplicationContext(), android.R.drawable.btn_star_big_on));
        }
        itemm.setChecked(isChecked);
        itemm.setCheckable(true);
        itemm.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        this.menu = menu;
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Refreshes title1, the activity label stored as the favourite and shown in both toasts.
        getActivName();
        if (item.getItemId() == 0) {
            // The new checked state picks the branch: checked writes checkbox27 and stores title1
            // under key 28; unchecked removes key 28 and passes settings27 to
            // InteropUtils.clearPreferences.
            item.setChecked(!item.isChecked());
            if (item.isChecked()) {
                editor = settings.edit();
                editor.putBoolean("checkbox27", item.isChecked());
                editor.apply();
                SharedPreferences.Editor editor1 = PreferenceManager.getDefaultSharedPreferences(this).edit();
                editor1.putString("28", title1);
                editor1.apply();
                menu.findItem(0).setTitle(outIzbran);
                itemm.setIcon(ContextCompat.getDrawable(getApplicationContext(), android.R.drawable.btn_star_big_on));
                Toast.makeText(this, addIzbran + title1, Toast.LENGTH_SHORT).show();
            } else {
                SharedPreferences.Editor editor1 = PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).edit();
                editor1.remove("28");
                editor1.apply();
                settings = getSharedPreferences("settings27", Context.MODE_PRIVATE);
                InteropUtils.clearPreferences(settings);
                menu.findItem(0).setTitle(inIzbran);
                itemm.setIcon(ContextCompat.getDrawable(getApplicationContext(), android.R.drawable.btn_star_big_off));
                Toast.makeText(this, delIzbran + title1, Toast.LENGTH_SHORT).show();
            }
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * If the lookup fails, activityInfo stays null, the second catch absorbs the exception, and
     * title1 keeps its previous value.
     */
    private void getActivName() {
        PackageItemInfo activityInfo = null;
        try {
            activityInfo = getPackageManager().getActivityInfo(getComponentName(), PackageManager.GET_META_DATA);
        } catch (PackageManager.NameNotFoundException e) {
        }
        try {
            title1 = activityInfo.loadLabel(getPackageManager()).toString();
        } catch (Exception e) {
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Itogo, Visota, Dlina and shirina hold the texts of Napr, CosFi, Mownost and Tok; Tulicy
        // holds izMownosti.
        outState.putString("Itogo", Napr.getText().toString());
        outState.putString("Visota", CosFi.getText().toString());
        outState.putString("Dlina", Mownost.getText().toString());
        outState.putString("shirina", Tok.getText().toString());
        outState.putBoolean("Tulicy", izMownosti);
    }

    @Override
    public void onRestoreInstanceState(@NonNull Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Restored before the texts, so any later calculation uses the same source field as before
        // recreation.
        izMownosti = savedInstanceState.getBoolean("Tulicy", true);
        Napr.setText(savedInstanceState.getString("Itogo"));
        CosFi.setText(savedInstanceState.getString("Visota"));
        Mownost.setText(savedInstanceState.getString("Dlina"));
        Tok.setText(savedInstanceState.getString("shirina"));
    }

    @Override
    public final void onResume() {
        super.onResume();
        settings = getSharedPreferences("settings27", Context.MODE_PRIVATE);
        isChecked = settings.getBoolean("checkbox27", false);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // adView stays null when ads are removed, so only a set-up banner is destroyed.
        if (adView != null) adView.destroy();
    }
}
