/*
 * Recomputes the voltage drop on every edit. Each of the four text fields, the current/power radio
 * group and both spinners calls sborDannyx, which parses the fields, guards the cos value, and
 * then runs either raschet or obnuljashki. A star menu item adds the screen to the favourites or
 * removes it: a flag is kept in the "settings13" store and the screen's label under key "14" of
 * the default preferences. The inputs, the label, the radio choice, the spinner positions and the
 * star are saved to the instance state and restored from it.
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
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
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
import unnamed.DecimalTextFormatter;
import unnamed.InteropUtils;

/**
 * Voltage drop along a cable from its current or power, length, cross-section and metal, in volts
 * and in percent of the mains voltage; the same quantities that itogsech uses.
 */
public class PaschetPoterNaprugi extends Activity {

    private BannerAdView adView;
    private EditText znachenie, dlinaText, sechText, cosText;
    private RadioButton tok, mownost;
    private Spinner metall, set;
    private TextView DiZnach, poteriV, poteriProc;
    private double param, dlina, sechen, cosfi, ro, U, I, poteri;
    /**
     * Up to two decimals with trailing zeros dropped, so 7.0 is shown as "7"; the separator
     * follows the locale, which is why the results replace "," with ".".
     */
    private final NumberFormat Dva = new DecimalFormat("#.##");
    /**
     * title1 is the activity's label from the package manager, filled by getActivName and used in
     * the toasts and as the stored favourite.
     */
    private String title1, inIzbran, outIzbran, delIzbran, addIzbran;
    private SharedPreferences settings;
    private MenuItem itemm;
    private Menu menu;
    /**
     * Loaded from "settings13" in onResume and read when the menu is built, to decide the item's
     * title and icon.
     */
    private boolean isChecked;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.paschet_poter_naprugi);
        inIzbran = getString(R.string.inIzbran);
        outIzbran = getString(R.string.outIzbran);
        delIzbran = getString(R.string.delIzbran);
        addIzbran = getString(R.string.addIzbran);

        // The same check as on the start screen; when ads are removed, adView stays null.
        boolean adsRemoved = Main2Activity.adsRemovedFlag.equals("true");
        try {
            if (!adsRemoved) {
                adView = findViewById(R.id.adViewPoteri);
                adView.setAdUnitId("YOUR_AD_UNIT_ID");
                adView.setAdSize(BannerAdSize.stickySize(this, 320));
                AdRequest adRequest = new AdRequest.Builder().build();
                adView.loadAd(adRequest);
            } else {
                findViewById(R.id.adViewPoteri).setVisibility(View.GONE);
            }
        } catch (Exception ignored) {
        }

        znachenie = findViewById(R.id.znachPoteri);
        dlinaText = findViewById(R.id.dlinaPoteri);
        sechText = findViewById(R.id.sechPoteri);
        cosText = findViewById(R.id.cosPoteri);
        tok = findViewById(R.id.tokPoteri);
        mownost = findViewById(R.id.mownostPoteri);
        metall = findViewById(R.id.metallPoteri);
        set = findViewById(R.id.setPoteri);
        DiZnach = findViewById(R.id.DiZnachPoteri);
        poteriV = findViewById(R.id.poteriV);
        poteriProc = findViewById(R.id.poteriProc);

        znachenie.setBackgroundColor(Color.WHITE);
        dlinaText.setBackgroundColor(Color.WHITE);
        sechText.setBackgroundColor(Color.WHITE);
        cosText.setBackgroundColor(Color.WHITE);
        poteriV.setBackgroundColor(Color.WHITE);
        poteriProc.setBackgroundColor(Color.WHITE);
        // Set before the watchers are attached, so neither this default nor tok.setChecked below
        // starts a calculation.
        cosText.setText("1");
        tok.setChecked(true);

        // The position in each spinner matters: raschet reads position 1 of metall and of set, so
        // the array order must match it.
        ArrayAdapter<CharSequence> adapter1 = ArrayAdapter.createFromResource(this,
                R.array.poteri_metall, R.layout.spinner_item);
        adapter1.setDropDownViewResource(R.layout.spinner_dropdown_item);
        metall.setAdapter(adapter1);
        ArrayAdapter<CharSequence> adapter2 = ArrayAdapter.createFromResource(this,
                R.array.poteri_set, R.layout.spinner_item);
        adapter2.setDropDownViewResource(R.layout.spinner_dropdown_item);
        set.setAdapter(adapter2);

        ((RadioGroup) findViewById(R.id.chtoPoteri)).setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // The label follows the known value: a current in A or a power in kW.
                if (tok.isChecked()) DiZnach.setText(getString(R.string.poteri_tok));
                if (mownost.isChecked()) DiZnach.setText(getString(R.string.poteri_mownost));
                // The same number now means something else (amps or kW), so the result is worked
                // out again.
                sborDannyx();
            }
        });
        AdapterView.OnItemSelectedListener spinListener = new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                sborDannyx();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        };
        metall.setOnItemSelectedListener(spinListener);
        set.setOnItemSelectedListener(spinListener);
        // onTextChanged fires on every keystroke in any of the four fields, so the result follows
        // the typing.
        TextWatcher watcher = new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                sborDannyx();
            }
            public void afterTextChanged(Editable s) { }
        };
        znachenie.addTextChangedListener(watcher);
        dlinaText.addTextChangedListener(watcher);
        sechText.addTextChangedListener(watcher);
        cosText.addTextChangedListener(watcher);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu men) {
        super.onCreateOptionsMenu(men);
        // The title and icon follow isChecked, which onResume loads from the stored flag; item id
        // 0 is the one onOptionsItemSelected handles.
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
        // Kept so that onOptionsItemSelected can change the item's title after a toggle.
        this.menu = men;
        return true;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // settings is also the store that onOptionsItemSelected writes, so that method relies on
        // onResume having run first.
        settings = getSharedPreferences("settings13", MODE_PRIVATE);
        isChecked = settings.getBoolean("checkbox13", false);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The label is looked up on every tap so that the toast and the stored favourite carry it.
        getActivName();
        if (item.getItemId() == 0) {
            // A checkable menu item does not toggle itself when tapped, so its state is flipped
            // here by hand.
            item.setChecked(!item.isChecked());
            if (item.isChecked()) {
                // Two writes: the flag that onResume reads back next time, and the label stored
                // under key "14" of the default preferences.
                settings.edit().putBoolean("checkbox13", true).apply();
                PreferenceManager.getDefaultSharedPreferences(this).edit().putString("14", title1).apply();
                menu.findItem(0).setTitle(outIzbran);
                item.setIcon(ContextCompat.getDrawable(getApplicationContext(), android.R.drawable.btn_star_big_on));
                Toast.makeText(this, addIzbran + title1, Toast.LENGTH_SHORT).show();
            } else {
                // Removing key "14" takes the label out of the default preferences; the flag store
                // is then reopened and passed to InteropUtils.clearPreferences.
                PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).edit().remove("14").apply();
                settings = getSharedPreferences("settings13", MODE_PRIVATE);
                InteropUtils.clearPreferences(settings);
                menu.findItem(0).setTitle(inIzbran);
                item.setIcon(ContextCompat.getDrawable(getApplicationContext(), android.R.drawable.btn_star_big_off));
                Toast.makeText(this, delIzbran + title1, Toast.LENGTH_SHORT).show();
            }
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * When the lookup fails, pii stays null, the second try swallows the resulting exception, and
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
     * Reads every field; an empty or unparsable field counts as 0 and clears the result.
     */
    private void sborDannyx() {
        // Double.parseDouble accepts only "." as the separator, so "1,5" counts as 0, just like an
        // empty field.
        try { param = Double.parseDouble(znachenie.getText().toString()); } catch (NumberFormatException e) { param = 0; }
        try { dlina = Double.parseDouble(dlinaText.getText().toString()); } catch (NumberFormatException e) { dlina = 0; }
        try { sechen = Double.parseDouble(sechText.getText().toString()); } catch (NumberFormatException e) { sechen = 0; }
        try { cosfi = Double.parseDouble(cosText.getText().toString()); } catch (NumberFormatException e) { cosfi = 0; }
        // As in itogsech, a cos above 1 is answered with a Toast and the field is reset to "1",
        // which calls this method again through the watcher.
        if (cosfi > 1) {
            Toast toast = Toast.makeText(getApplicationContext(), R.string.poteri_cos_error, Toast.LENGTH_LONG);
            toast.setGravity(Gravity.TOP, 0, 0);
            toast.show();
            cosText.setText("1");
            // Moves the cursor to the end of the reset text.
            cosText.setSelection(cosText.length());
            return;
        }
        // All four values must be positive; a zero or negative value clears the result instead of
        // computing it. With non-short-circuit & every operand is evaluated, but the outcome is
        // the same as with &&.
        if (param > 0 & dlina > 0 & sechen > 0 & cosfi > 0) raschet(); else obnuljashki();
    }

    /**
     * Single-phase 220 V: the current runs out and back, dU = I * 2 * L * ro * cos / S.
     * Three-phase 380 V: dU = 1.73 * I * L * ro * cos / S. A power in kW gives I = P * 1000 / U,
     * or P * 1000 / (1.73 * U) for three phases, as in itogsech.
     */
    private void raschet() {
        // Spinner position 1 selects ρ = 0.0271 Ohm·mm²/m; every other position selects 0.0175.
        ro = metall.getSelectedItemPosition() == 1 ? 0.0271 : 0.0175;
        U = set.getSelectedItemPosition() == 1 ? 380.0 : 220.0;
        if (tok.isChecked()) I = param;
        // For 3 kW: single-phase I = 3000 / 220 = 13.64 A; three-phase I = 3000 / (1.73 × 380) =
        // 4.56 A.
        if (mownost.isChecked()) I = U == 380 ? param * 1000.0 / (U * 1.73) : param * 1000.0 / U;
        // Single-phase with I = 10 A, L = 50 m, S = 2.5 mm², ρ = 0.0175 and cos = 1: dU =
        // 10·2·50·0.0175 / 2.5 = 7 V, and 7·100 / 220 gives "3.18 %". Three-phase with L = 100 m
        // and the rest unchanged: 1.73·10·100·0.0175 / 2.5 = 12.11 V, or "3.19 %" of 380.
        if (U == 380) poteri = 1.73 * I * dlina * ro * cosfi / sechen;
        else poteri = I * 2 * dlina * ro * cosfi / sechen;
        poteriV.setText(Dva.format(poteri).replace(",", ".") + getString(R.string.poteri_volt));
        // The percent is taken against the voltage chosen in the set spinner.
        poteriProc.setText(Dva.format(poteri * 100.0 / U).replace(",", ".") + " %");
    }

    /**
     * Empties both results but sets the red prompt on the volts field only.
     */
    private void obnuljashki() {
        poteriV.setText("");
        poteriProc.setText("");
        poteriV.setHintTextColor(Color.RED);
        poteriV.setHint(R.string.poteri_zapolnite);
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
        // Each key only pairs a save with its restore; the names have no meaning of their own.
        BundleStateSaver.saveText(znachenie, savedInstanceState, "Itogo");
        BundleStateSaver.saveText(dlinaText, savedInstanceState, "Visota");
        BundleStateSaver.saveText(sechText, savedInstanceState, "Dlina");
        BundleStateSaver.saveText(cosText, savedInstanceState, "shirina");
        DecimalTextFormatter.saveTextView(DiZnach, savedInstanceState, "Tvnutri");
        savedInstanceState.putBoolean("Tulicy", mownost.isChecked());
        savedInstanceState.putInt("KolTv", metall.getSelectedItemPosition());
        savedInstanceState.putInt("OstTech", set.getSelectedItemPosition());
        // itemm is null until the menu has been built, and then no star state is saved.
        if (itemm != null) savedInstanceState.putBoolean("Zvezda", itemm.isChecked());
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // tok is set to the opposite of mownost so that the radio group gets its state back; the
        // group listener also runs and sets the label, which the next line overwrites with the
        // saved one.
        mownost.setChecked(savedInstanceState.getBoolean("Tulicy"));
        tok.setChecked(!mownost.isChecked());
        DiZnach.setText(savedInstanceState.getString("Tvnutri"));
        // Spinners come before the texts, so the calculations triggered by setText already see the
        // restored metal and voltage.
        metall.setSelection(savedInstanceState.getInt("KolTv"));
        set.setSelection(savedInstanceState.getInt("OstTech"));
        znachenie.setText(savedInstanceState.getString("Itogo"));
        dlinaText.setText(savedInstanceState.getString("Visota"));
        sechText.setText(savedInstanceState.getString("Dlina"));
        cosText.setText(savedInstanceState.getString("shirina"));
        // When the menu does not exist yet, onCreateOptionsMenu takes the star from the stored
        // flag instead.
        if (itemm != null) {
            itemm.setChecked(savedInstanceState.getBoolean("Zvezda"));
            itemm.setIcon(ContextCompat.getDrawable(getApplicationContext(), itemm.isChecked()
                    ? android.R.drawable.btn_star_big_on : android.R.drawable.btn_star_big_off));
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // adView is assigned only when ads are shown, so when they are removed there is nothing to
        // destroy.
        if (adView != null) adView.destroy();
    }
}
