/*
 * Calculates a motor's power factor from the power, current and voltage the user enters, and keeps
 * a favourite flag for this screen. Each edit of the three input fields and each spinner choice
 * runs sborDannyx. It parses the fields into shared double fields and calls raschet only when all
 * three values are positive. raschet picks a formula by spinner position, and otobrajenie writes
 * the result into CosFi. The star menu item mirrors a boolean read from preferences in onResume
 * and writes it back when tapped, and a banner ad is loaded unless Main2Activity.adsRemovedFlag
 * equals "true".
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

public class RaschetKoefficentaMownostyDviganel extends Activity {
    /**
     * Computed power factor, written by raschet and read by otobrajenie.
     */
    private double cosfiint;
    /**
     * Parsed inputs, set by sborDannyx and read by raschet; each is 0 when its field fails to
     * parse, and raschet multiplies the power by 1000 while using current and voltage as entered.
     */
    private double tok;
    private double napryga;
    private double mownost;
    private BannerAdView adView;
    private LinearLayout adscontainer;
    /**
     * Spinner labels in this order, because raschet treats index 0 and index 1 as the two
     * different formulas.
     */
    private String[] select;
    private Spinner spin;
    private EditText CosFi,TokA,Naprjajenie,Mownost;
    private SharedPreferences settings;
    private String inIzbran;
    private String outIzbran;
    private String delIzbran;
    private String addIzbran;
    private View  admobAds;
    private SharedPreferences.Editor editor;
    private Menu menu;
    private MenuItem itemm;
    /**
     * Favourite state loaded in onResume; it decides which title and icon the menu item is built
     * with.
     */
    private boolean isChecked;
    /**
     * Activity label filled by getActivName, shown in the toasts and stored as the favourite
     * entry.
     */
    private String title1;
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.raschetkoefffmoschnosti);
        adscontainer = findViewById(R.id.adscontainer);
        select = new String[] {getString(R.string.postoyanz), getString(R.string.peremennoe)};
        inIzbran= getString(R.string.inIzbran);
        outIzbran = getString(R.string.outIzbran);
        delIzbran = getString(R.string.delStar);
        addIzbran = getString(R.string.addStar);
        CosFi = findViewById(R.id.CosFi);
        TokA = findViewById(R.id.TokA);
        Naprjajenie = findViewById(R.id.Naprjajenie);
        Mownost = findViewById(R.id.Mownost);
        CosFi.setBackgroundColor(Color.WHITE);
        TokA.setBackgroundColor(Color.WHITE);
        Naprjajenie.setBackgroundColor(Color.WHITE);
        Mownost.setBackgroundColor(Color.WHITE);
        spin = findViewById(R.id.Tulicy);
        ActionBar actionBar = getActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowHomeEnabled(false);
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, R.layout.spinneritem, select);

        adapter.setDropDownViewResource(R.layout.spinnrashetkfmdv);
        spin.setAdapter(adapter);
        // Also fires for the initial selection; with empty fields every parse yields 0, so nothing
        // is computed then.
        spin.setOnItemSelectedListener(new Spinner.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View itemSelected, int selectedItemPosition, long selectedId)
            {
                sborDannyx();
            }
            public void onNothingSelected(AdapterView<?> parentView){}
        });
        Mownost.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Checks the length of all three fields, not only the edited one, so the result is
                // cleared as soon as any input is empty.
                boolean tipuk = TokA.length()>0;
                boolean tnap = Naprjajenie.length()>0;
                boolean tmown = Mownost.length()>0;
                boolean vsepravilno = tipuk & tnap & tmown;
                if (vsepravilno) {
                    sborDannyx();
                } else
                {
                    obnuljashki();}
            }
            public void afterTextChanged(Editable s) {
            }
        });
        // Same rule as the power watcher, applied to edits of the voltage field.
        Naprjajenie.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                boolean tipuk = TokA.length()>0;
                boolean tnap = Naprjajenie.length()>0;
                boolean tmown = Mownost.length()>0;
                boolean vsepravilno = tipuk & tnap & tmown;
                if (vsepravilno) {
                    sborDannyx();
                } else
                {
                    obnuljashki();}
            }
            public void afterTextChanged(Editable s) {
            }
        });
        // Same rule again, applied to edits of the current field.
        TokA.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                boolean tipuk = TokA.length()>0;
                boolean tnap = Naprjajenie.length()>0;
                boolean tmown = Mownost.length()>0;
                boolean vsepravilno = tipuk & tnap & tmown;
                if (vsepravilno) {
                    sborDannyx();
                } else
                {
                    obnuljashki();}
            }
            public void afterTextChanged(Editable s) {
            }
        });
        // The banner is requested only when this string flag is not "true", and any failure while
        // setting it up is swallowed.
        if (!Main2Activity.adsRemovedFlag.equals("true")) {
            try {
                adView = (BannerAdView) findViewById(R.id.adView);
                adView.setAdUnitId("R-M-324865-1");
                adView.setAdSize(BannerAdSize.stickySize(this, 320));
                final AdRequest adRequest = new AdRequest.Builder().build();
                adView.loadAd(adRequest);
            } catch (Exception e) {
            }
        } else {
            try {
                adView.setVisibility(View.GONE);
            } catch (Exception e) {
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu1) {
        super.onCreateOptionsMenu(menu1);
        // Title and icon follow isChecked; item id 0 is what onOptionsItemSelected and findItem(0)
        // rely on.
        if (!isChecked) {
            itemm = menu1.add(0, 0, 0, inIzbran);
            itemm.setIcon(ContextCompat.getDrawable(getApplicationContext(), android.R.drawable.btn_star_big_off));
            itemm.setChecked(isChecked);
        } else {
            itemm = menu1.add(0, 0, 0, outIzbran);
            itemm.setIcon(ContextCompat.getDrawable(getApplicationContext(), android.R.drawable.btn_star_big_on));
            itemm.setChecked(isChecked);
        }
        itemm.setCheckable(true);
        itemm.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        // Kept so onOptionsItemSelected can retitle this item later.
        menu = menu1;
        return true;
    }

    @Override
    public final void onDestroy() {
        // Destroy an ad.
        super.onDestroy();
        // adView is assigned only when the banner is set up, so it can be null here.
        if (adView != null) {
            this.adView.destroy();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Reloaded on every resume so the star matches the stored flag; settings must be set here
        // before the menu handler writes through it.
        settings = getSharedPreferences("settings21", MODE_PRIVATE);
        isChecked = settings.getBoolean("checkbox21", false);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Refreshes title1 first, because both branches show it in a toast and the checked branch
        // also stores it.
        getActivName();
        int menuItemIndex = item.getItemId();
        //check selected menu item
        if (menuItemIndex == 0) {
            // Flips the check state, then branches on the new value.
            item.setChecked(!item.isChecked());
            if (item.isChecked()) {
                // Marking a favourite writes to two stores: the flag in settings21, and the
                // activity label under key "22" in the default preferences.
                editor = settings.edit();
                editor.putBoolean("checkbox21", item.isChecked());
                editor.apply();
                SharedPreferences defaultPrefs = PreferenceManager.getDefaultSharedPreferences(this);
                SharedPreferences.Editor prefsEditor = defaultPrefs.edit();
                prefsEditor.putString("22", title1);
                prefsEditor.apply();
                menu.findItem(0).setTitle(outIzbran);
                itemm.setIcon(ContextCompat.getDrawable(getApplicationContext(), android.R.drawable.btn_star_big_on));
                inIzbrannogo();
            }
            else
            {
                // Unmarking removes key "22" and passes the settings21 preferences to
                // InteropUtils.clearPreferences rather than writing false.
                SharedPreferences defaultPrefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
                SharedPreferences.Editor prefsEditor = defaultPrefs.edit();
                prefsEditor.remove("22");
                prefsEditor.apply();
                settings = getSharedPreferences("settings21", MODE_PRIVATE);
                InteropUtils.clearPreferences(settings);
                menu.findItem(0).setTitle(inIzbran);
                itemm.setIcon(ContextCompat.getDrawable(getApplicationContext(), android.R.drawable.btn_star_big_off));
                izIzbrannogo();
            }
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onRestoreInstanceState(@NonNull Bundle info) {
        super.onRestoreInstanceState(info);
        // Setting the text fires the watchers, so the result is recomputed from the restored
        // inputs; these keys must match those used in onSaveInstanceState.
        CosFi.setText(info.getString("Itogo"));
        TokA.setText(info.getString("Visota"));
        Naprjajenie.setText(info.getString("Dlina"));
        Mownost.setText(info.getString("shirina"));
        spin.setSelection(info.getInt("Tulicy"));
        // Star state is restored only when the menu item already exists.
        if (itemm!=null) {
            itemm.setChecked(info.getBoolean("Zvezda"));
            if (!itemm.isChecked()) {
                itemm.setIcon(ContextCompat.getDrawable(getApplicationContext(), android.R.drawable.btn_star_big_off));
            } else {
                itemm.setIcon(ContextCompat.getDrawable(getApplicationContext(), android.R.drawable.btn_star_big_on));
            }
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        BundleStateSaver.putText(CosFi,outState,"Itogo");
        BundleStateSaver.putText(TokA,outState,"Visota");
        BundleStateSaver.putText(Naprjajenie,outState,"Dlina");
        BundleStateSaver.putText(Mownost,outState,"shirina");
        // Saves the spinner position under "Tulicy" so the formula choice survives recreation.
        outState.putInt("Tulicy", spin.getSelectedItemPosition());
        if (itemm!=null) {
            outState.putBoolean("Zvezda", itemm.isChecked());
        }
    }
    private void getActivName(){
        PackageItemInfo info = null;
        try {
            // If the lookup fails, info stays null and title1 keeps its previous value, which may
            // be null.
            info = this.getPackageManager().getActivityInfo(this.getComponentName(), PackageManager.GET_META_DATA);
        } catch (PackageManager.NameNotFoundException e) {
        }
        if (info != null) {
            try {
                title1 = info.loadLabel(this.getPackageManager()).toString();
            } catch (Exception e) {
            }
        }
    }
    private void inIzbrannogo() {
        Toast.makeText(this, addIzbran+ title1, Toast.LENGTH_SHORT).show();
    }
    private void izIzbrannogo() {
        Toast.makeText(this, delIzbran + title1, Toast.LENGTH_SHORT).show();
    }

    private void obnuljashki() {
        // Clears only the result; the inputs stay as typed.
        CosFi.setText("");
    }
    private void raschet() {

        // Position 0 uses P·1000 / (√3·I·U). For example, 7.5, 15 and 380 give 7500 / 9872.5 ≈
        // 0.7597, which is shown as 0.76.
        if (spin.getSelectedItemPosition() == 0) {
            try {
                cosfiint = (mownost*1000)/(Math.sqrt(3)*tok*napryga);
            } catch (Exception e) {
            }
            otobrajenie();
        }
        // Position 1 first scales the power by 0.735, so the same inputs give 5512.5 / 9872.5 ≈
        // 0.558, shown as 0.56.
        if (spin.getSelectedItemPosition() == 1) {
            try {
                cosfiint = (mownost*1000*0.735)/(Math.sqrt(3)*tok*napryga);
            } catch (Exception e) {
            }
            otobrajenie();
        }
    }
    private void sborDannyx() {
        boolean tipuk;
        boolean tnap;
        boolean tmown;
        boolean vsepravilno;
        try {
            // Any text that does not parse, including an empty field or a lone dot, becomes 0, and
            // the positivity check below then rejects it.
            tok = Double.parseDouble(TokA.getText().toString());
        } catch (NumberFormatException e)
        {
            tok = 0;
        }

        try {
            napryga = Double.parseDouble(Naprjajenie.getText().toString());
        } catch (NumberFormatException e)
        {
            napryga = 0;
        }
        try {
            mownost = Double.parseDouble(Mownost.getText().toString());
        } catch (NumberFormatException e)
        {
            mownost = 0;
        }
        tipuk = tok>0;
        tnap = napryga>0;
        tmown = mownost>0;
        vsepravilno = tipuk&tnap&tmown;
        // When any value is not positive, nothing is computed and CosFi keeps whatever it already
        // showed.
        if (vsepravilno) {
            raschet();
        }
    }
    private void otobrajenie () {
        boolean rezonabel;
        // Results outside (0, 1] show the range error text instead; for example, 10, 10 and 380
        // give 10000 / 6581.6 ≈ 1.52 and are rejected.
        rezonabel = cosfiint>0 & cosfiint <=1 ;
        // DecimalFormat rounds to at most two decimals and drops trailing zeros; the comma
        // replacement keeps a dot separator in locales that format with a comma.
        if (rezonabel)
            CosFi.setText(new DecimalFormat("#.##").format(cosfiint).replace(",","."));
        else
        { CosFi.setText(getString(R.string.rangeerror)); }
    }
}
