/*
 * Converts between a metal's resistivity and its conductivity, which are reciprocals. Choosing a
 * spinner row writes that row's value from Pjatiy.RESISTIVITY into the resistivity field. Two
 * Perevod watchers, one per field, then write 1/x of whichever field changed into the other, and
 * the shared zanjato flag stops each write from echoing back. The metall field, the saved Bundle
 * and the restore order keep a recreate from overwriting restored text with the table value. A
 * star in the action bar adds or removes the screen's label in two preference stores, and a banner
 * ad is shown unless ads were removed.
 */
package com.torbetec.psitest;

import android.app.ActionBar;
import android.app.Activity;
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
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.yandex.mobile.ads.banner.BannerAdSize;
import com.yandex.mobile.ads.banner.BannerAdView;
import com.yandex.mobile.ads.common.AdRequest;

import java.text.DecimalFormat;
import java.text.NumberFormat;

import unnamed.BundleStateSaver;

/**
 * Resistivity ρ (Ohm·mm²/m) and conductivity γ = 1/ρ (m/(Ohm·mm²)) of the conductor metals. Picking
 * a metal fills ρ from the table of Chetvertiy (kept in Pjatiy); typing either field computes the
 * other.
 */
public class UdelnoeSoprotivIprovodimost extends Activity {

    private BannerAdView adView;
    /**
     * Toast prefixes, menu titles and the screen label. getActivName fills title, which stays null
     * if the label lookup fails the first time.
     */
    private String addIzbran, delIzbran, inIzbran, outIzbran, title;
    private EditText Soprotiv, Provodimost;
    private Spinner spin;
    /**
     * Formats with up to four decimals and no trailing zeros. The comma-to-dot replace after each
     * format gives text that Double.parseDouble can read back when the locale's decimal separator
     * is a comma.
     */
    private final NumberFormat Dva = new DecimalFormat("#.####");
    private MenuItem itemm;
    private Menu menu;
    /**
     * Star state, read from the settings10 store in onResume and flipped in onOptionsItemSelected.
     */
    private boolean isChecked;
    // true while the code itself writes a field, so its watcher does not answer
    private boolean zanjato;
    // the metal whose values were filled in last
    private int metall = -1;

    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.udelnoe_soprotiv);
        inIzbran = getString(R.string.izbranoe);
        outIzbran = getString(R.string.iz_izbranogo);
        delIzbran = getString(R.string.o_udalenie);
        addIzbran = getString(R.string.o_dobavlenie);

        // The flag is a string, so only the exact text "true" hides the banner.
        boolean adsRemoved = Main2Activity.adsRemovedFlag.equals("true");
        // Any exception while setting up the banner is swallowed, so the screen still opens,
        // without it.
        try {
            adView = findViewById(R.id.udelnoe_adView);
            if (!adsRemoved) {
                adView.setAdUnitId("YOUR_AD_UNIT_ID");
                adView.setAdSize(BannerAdSize.stickySize(this, 320));
                final AdRequest adRequest1 = new AdRequest.Builder().build();
                adView.loadAd(adRequest1);
            } else {
                adView.setVisibility(View.GONE);
            }
        } catch (Exception e) {
        }

        Soprotiv = findViewById(R.id.udelnoe_soprotiv);
        Provodimost = findViewById(R.id.udelnoe_provodimost);
        spin = findViewById(R.id.udelnoe_metall);
        getActivName();
        Soprotiv.setBackgroundColor(Color.WHITE);
        Provodimost.setBackgroundColor(Color.WHITE);
        ActionBar ab = getActionBar();
        if (ab != null) {
            ab.setDisplayShowHomeEnabled(false);
        }

        ArrayAdapter<CharSequence> adapter1 = ArrayAdapter.createFromResource(this,
                R.array.material_board, R.layout.spinner_item);
        adapter1.setDropDownViewResource(R.layout.spinner_dropdown_item);
        spin.setAdapter(adapter1);

        spin.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1, int position, long arg3) {
                // A restored or repeated selection keeps what the fields hold.
                if (position == metall) return;
                // Because metall starts at -1, the first selection after layout always fills the
                // field. For a table value of 0.0175 the field gets "0.0175", and its watcher
                // writes 1/0.0175 = 57.142857... as "57.1429" into the conductivity field.
                metall = position;
                Soprotiv.setText(Dva.format(Pjatiy.RESISTIVITY[position]).replace(",", "."));
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });

        // Each watcher reads its own field and writes the other one, so typing 50 into
        // conductivity writes 0.02 into resistivity.
        Soprotiv.addTextChangedListener(new Perevod(Soprotiv, Provodimost));
        Provodimost.addTextChangedListener(new Perevod(Provodimost, Soprotiv));
    }

    /** Writes 1/x of the typed field into the other one, or clears it with a red hint. */
    private class Perevod implements TextWatcher {
        private final EditText iz, v;

        Perevod(EditText iz, EditText v) {
            this.iz = iz;
            this.v = v;
        }

        public void afterTextChanged(Editable s) {
        }

        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // The flag is set around the write below. Without it, setting v would fire v's
            // watcher, which would recompute and rewrite iz. Each write would then fire the other
            // field's watcher in turn.
            if (zanjato) return;
            double znachenie;
            try {
                znachenie = Double.parseDouble(iz.getText().toString());
            } catch (NumberFormatException nfe) {
                // Empty or non-numeric text is treated as 0 and takes the clearing branch below,
                // as do zero and negative values.
                znachenie = 0;
            }
            zanjato = true;
            if (znachenie > 0) {
                v.setText(Dva.format(1 / znachenie).replace(",", "."));
            } else {
                // The other field is emptied and shows its hint in red instead of a reciprocal.
                v.setText("");
                v.setHintTextColor(Color.RED);
                v.setHint(R.string.udelnoe_hint);
            }
            zanjato = false;
        }
    }

    public boolean onCreateOptionsMenu(Menu menu1) {
        super.onCreateOptionsMenu(menu1);
        if (!isChecked) {
            // The single item has id 0, which onOptionsItemSelected matches. Its title and star
            // icon follow isChecked, which onResume has already read.
            itemm = menu1.add(0, 0, 0, inIzbran);
            itemm.setIcon(ContextCompat.getDrawable(getApplicationContext(), android.R.drawable.btn_star_big_off));
        } else {
            itemm = menu1.add(0, 0, 0, outIzbran);
            itemm.setIcon(ContextCompat.getDrawable(getApplicationContext(), android.R.drawable.btn_star_big_on));
        }
        itemm.setChecked(isChecked);
        itemm.setCheckable(true);
        itemm.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        // Kept so onOptionsItemSelected can retitle the item through menu.findItem(0).
        this.menu = menu1;
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Reloads title so the toast and the stored label use the current screen label.
        getActivName();
        switch (item.getItemId()) {
            case 0:
                item.setChecked(!item.isChecked());
                isChecked = item.isChecked();
                if (item.isChecked()) {
                    // Checking stores the flag under checkbox10 and the label under key "11", both
                    // with asynchronous apply.
                    getSharedPreferences("settings10", MODE_PRIVATE).edit().putBoolean("checkbox10", true).apply();
                    PreferenceManager.getDefaultSharedPreferences(this).edit().putString("11", title).apply();
                    menu.findItem(0).setTitle(outIzbran);
                    itemm.setIcon(ContextCompat.getDrawable(getApplicationContext(), android.R.drawable.btn_star_big_on));
                    Toast.makeText(this, addIzbran + title, Toast.LENGTH_SHORT).show();
                } else {
                    PreferenceManager.getDefaultSharedPreferences(getApplicationContext())
                            .edit().remove("11").commit();
                    // Unchecking removes key "11" and clears every key in settings10, both with
                    // synchronous commit.
                    getSharedPreferences("settings10", MODE_PRIVATE).edit().clear().commit();
                    menu.findItem(0).setTitle(inIzbran);
                    itemm.setIcon(ContextCompat.getDrawable(getApplicationContext(), android.R.drawable.btn_star_big_off));
                    Toast.makeText(this, delIzbran + title, Toast.LENGTH_SHORT).show();
                }
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    /** The star is kept in its own store and read on every resume, before the menu is built. */
    @Override
    public final void onResume() {
        super.onResume();
        isChecked = getSharedPreferences("settings10", MODE_PRIVATE).getBoolean("checkbox10", false);
    }

    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // metall is set before setSelection, so the listener returns early when it fires for the
        // restored row, and the table value does not replace the restored text. A missing key
        // reads as 0.
        metall = savedInstanceState.getInt("Metall");
        spin.setSelection(metall);
        // With zanjato set, the restored texts are written exactly as saved, and neither watcher
        // recomputes the other field.
        zanjato = true;
        Soprotiv.setText(savedInstanceState.getString("Soprotiv"));
        Provodimost.setText(savedInstanceState.getString("Provodimost"));
        zanjato = false;
    }

    public void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
        // Saves the row and both field texts under the keys that onRestoreInstanceState reads.
        savedInstanceState.putInt("Metall", spin.getSelectedItemPosition());
        BundleStateSaver.saveText(Soprotiv, savedInstanceState, "Soprotiv");
        BundleStateSaver.saveText(Provodimost, savedInstanceState, "Provodimost");
    }

    public final void onDestroy() {
        super.onDestroy();
        // Releases the banner together with the screen. The null check covers a layout without
        // that view.
        if (adView != null) adView.destroy();
    }

    private void getActivName() {
        PackageManager pm = getPackageManager();
        PackageItemInfo activityInfo = null;
        try {
            // If the lookup fails, activityInfo stays null and the next call throws a
            // NullPointerException. That exception is caught, and title keeps its previous value.
            activityInfo = pm.getActivityInfo(getComponentName(), PackageManager.GET_META_DATA);
        } catch (PackageManager.NameNotFoundException e) {
        }
        try {
            title = activityInfo.loadLabel(getPackageManager()).toString();
        } catch (Exception e) {
        }
    }
}
