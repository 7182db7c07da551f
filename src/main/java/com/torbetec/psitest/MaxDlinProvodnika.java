/*
 * Computes the longest run of a two-wire conductor whose voltage drop stays within a given
 * percentage of the supply voltage. The inputs are diameter or cross-section, temperature,
 * voltage, current, allowed loss and a material picked in a spinner. Every input listener calls
 * the same check: if all five text fields are non-empty it runs sborDannyx, otherwise it clears
 * the result. sborDannyx parses the fields into shared double fields, caps temperature and loss,
 * and picks the material constants. It then calls raschet, which computes the length and shows it
 * through otobrajenie. A star menu item records this screen as a favourite in shared preferences,
 * and a banner ad is shown unless the pro flag is set.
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
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.yandex.mobile.ads.banner.BannerAdSize;
import com.yandex.mobile.ads.banner.BannerAdView;
import com.yandex.mobile.ads.common.AdRequest;

import java.text.DecimalFormat;

import unnamed.BundleStateSaver;
import unnamed.InteropUtils;
import unnamed.DecimalTextFormatter;

public class MaxDlinProvodnika extends Activity {
    private EditText MaxDlinaItogo, Naprjajenie, Tok, Poteri,
            Tempertura, DiamSech;
    private TextView DimSech;
    private RadioButton diametr, sechenie;
    private RadioGroup chtoIzvestvo;
    /**
     * Working values shared by sborDannyx and raschet; sborDannyx re-parses all inputs on every
     * change, so raschet can overwrite diamsech with an area without the conversion piling up
     * across runs.
     */
    private double resistivity, tempCoefficient, diamsech, temperatura,
            naprjajenie, tok, potri, Ro, maxdlinitog;
    private LinearLayout adscontainer;
    private BannerAdView adView;
    private SharedPreferences settings;
    private String title1, inIzbran, outIzbran, delIzbran, addIzbran;
    /**
     * Favourite flag read from "settings12" in onResume and used by onCreateOptionsMenu to pick
     * the star item's first title and icon.
     */
    private boolean isChecked;
    /**
     * The single menu item (id 0) created in onCreateOptionsMenu; stays null until the menu is
     * built, which is why the state methods test it.
     */
    private MenuItem itemm;
    private Menu menu;
    private SharedPreferences.Editor editor;
    private Spinner spin;
    private View admobAds;

    /**
     * Loads this activity's label into title1 for the favourite toasts and the stored favourite
     * entry.
     */
    private void getActivName() {
        PackageItemInfo ai = null;
        try {
            // If the lookup fails, ai stays null and the exception in the next block is swallowed,
            // so title1 keeps its previous value (null on first use).
            ai = getPackageManager().getActivityInfo(getComponentName(), PackageManager.GET_META_DATA);
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        try {
            title1 = ai.loadLabel(getPackageManager()).toString();
        } catch (Exception ignored) {
        }
    }

    private void inIzbrannogo() {
        Toast.makeText(this, addIzbran + title1, Toast.LENGTH_SHORT).show();
    }

    private void izIzbrannogo() {
        Toast.makeText(this, delIzbran + title1, Toast.LENGTH_SHORT).show();
    }

    /**
     * Binds the views, sets the defaults, attaches listeners to the radio group, spinner and five
     * input fields, then configures or hides the banner.
     */
    @Override
    public final void onCreate(Bundle b) {
        super.onCreate(b);
        setContentView(R.layout.activity_provodnik);
        adscontainer = findViewById(R.id.ad_view1);
        inIzbran = getString(R.string.izbraennoe);
        outIzbran = getString(R.string.izbr);
        delIzbran = getString(R.string.fab_label);
        addIzbran = getString(R.string.izbr_add);
        DimSech = findViewById(R.id.DimSech);
        DiamSech = findViewById(R.id.Sech);
        Tempertura = findViewById(R.id.textt);
        Naprjajenie = findViewById(R.id.NapIzm);
        Tok = findViewById(R.id.Tok);
        Poteri = findViewById(R.id.Poteri);
        MaxDlinaItogo = findViewById(R.id.MaxDlinItog);
        diametr = findViewById(R.id.Diam);
        sechenie = findViewById(R.id.Sechenie);
        chtoIzvestvo = findViewById(R.id.diamsech);
        // Defaults are set before any listener is attached, so they do not trigger a calculation
        // while the screen is built.
        Tempertura.setText("20");
        diametr.setChecked(true);
        final ActionBar actionbar = getActionBar();
        if (actionbar != null) {
            actionbar.setDisplayShowHomeEnabled(false);
        }
        DiamSech.setBackgroundColor(Color.WHITE);
        Tempertura.setBackgroundColor(Color.WHITE);
        Naprjajenie.setBackgroundColor(Color.WHITE);
        Tok.setBackgroundColor(Color.WHITE);
       Poteri.setBackgroundColor(Color.WHITE);
        MaxDlinaItogo.setBackgroundColor(Color.WHITE);
        spin = findViewById(R.id.spinner);
        // Spinner positions index the entries of R.array.provodniki; sborDannyx maps each position
        // from 0 to 20 to its own resistivity and coefficient, so reordering that array changes
        // which constants apply.
        ArrayAdapter adapter = ArrayAdapter.createFromResource(this, R.array.provodniki, R.layout.spinnertxt);
        adapter.setDropDownViewResource(R.layout.spinnerlisttxt);
        spin.setAdapter(adapter);
        // Switching between diameter and cross-section changes the label and also recomputes,
        // because the same number is read differently by raschet (a diameter is squared into an
        // area first).
        chtoIzvestvo.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if (diametr.isChecked()) {
                    DimSech.setText(getString(R.string.diametrmm2));
                }
                if (sechenie.isChecked()) {
                    DimSech.setText(getString(R.string.sechenie));
                }
                // Only checks that each field is non-empty; text that cannot be parsed still
                // reaches sborDannyx and is treated there as zero.
                if ((DiamSech.length() > 0) & (Tempertura.length() > 0) & (Naprjajenie.length() > 0) & (Tok.length() > 0) & (Poteri.length() > 0)) {
                    sborDannyx();
                } else obnuljashki();
            }
        });
        // A new material changes the resistivity and coefficient, so the result is recomputed or
        // cleared with the same rule as the text fields.
        spin.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                if ((DiamSech.length() > 0) & (Tempertura.length() > 0) & (Naprjajenie.length() > 0) & (Tok.length() > 0) & (Poteri.length() > 0)) {
                    sborDannyx();
                } else obnuljashki();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parentView) {

            }
        });
        // All five text watchers share this body and react in onTextChanged, so every keystroke in
        // any input recomputes or clears the result.
        DiamSech.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if ((DiamSech.length() > 0) & (Tempertura.length() > 0) & (Naprjajenie.length() > 0) & (Tok.length() > 0) & (Poteri.length() > 0)) {
                    sborDannyx();
                } else obnuljashki();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        Tempertura.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if ((DiamSech.length() > 0) & (Tempertura.length() > 0) & (Naprjajenie.length() > 0) & (Tok.length() > 0) & (Poteri.length() > 0)) {
                    sborDannyx();
                } else obnuljashki();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        Naprjajenie.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if ((DiamSech.length() > 0) & (Tempertura.length() > 0) & (Naprjajenie.length() > 0) & (Tok.length() > 0) & (Poteri.length() > 0)) {
                    sborDannyx();
                } else obnuljashki();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        Tok.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if ((DiamSech.length() > 0) & (Tempertura.length() > 0) & (Naprjajenie.length() > 0) & (Tok.length() > 0) & (Poteri.length() > 0)) {
                    sborDannyx();
                } else obnuljashki();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        Poteri.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if ((DiamSech.length() > 0) & (Tempertura.length() > 0) & (Naprjajenie.length() > 0) & (Tok.length() > 0) & (Poteri.length() > 0)) {
                    sborDannyx();
                } else obnuljashki();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // proVersion is a string flag on Main2Activity; only the exact value "true" hides the
        // banner, and any exception while setting up the ad is ignored so the calculator still
        // opens.
        boolean proVersion = Main2Activity.proVersion.equals("true");
        try {
            if (!proVersion) {
                adView = findViewById(R.id.ad_view);
                adView.setAdUnitId("YOUR_AD_UNIT_ID");
                adView.setAdSize(BannerAdSize.stickySize(this, 320));

                AdRequest mAdRequest = new AdRequest.Builder().build();
                adView.loadAd(mAdRequest);
                // Вызовите метод loadAd() для загрузки баннера
            } else {
                adView = findViewById(R.id.ad_view);
                adView.setVisibility(View.GONE);
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Empties the result field whenever some input is missing.
     */
    private void obnuljashki() {
        MaxDlinaItogo.setText("");
    }

    /**
     * The "#.##" pattern rounds to at most two decimals with no grouping, and the replace turns a
     * locale decimal comma into a dot; for example 98.686 becomes "98.69".
     */
    private void otobrajenie() {
        MaxDlinaItogo.setText((new DecimalFormat("#.##").format(maxdlinitog).replace(",", ".")));
    }

    /**
     * Builds the star item from isChecked, which onResume has already loaded, so the title and
     * icon match the saved favourite state.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        if (!isChecked) {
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
        this.menu = menu;
        return true;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The banner is destroyed only when it was found in onCreate; in the pro case it was only
        // hidden, but it is still destroyed here.
        if (adView != null) {
            adView.destroy();
        }
    }

    /**
     * Handles the star item by flipping its checked state and storing or removing the favourite,
     * with a toast naming this screen.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Refreshes title1 before the toggle so the stored entry and the toast use the activity
        // label.
        getActivName();
        switch (item.getItemId()) {
            case 0:
                item.setChecked(!item.isChecked());
                if (item.isChecked()) {
                    // settings here is the "settings12" preferences loaded in onResume.
                    editor = settings.edit();
                    editor.putBoolean("checkbox12", item.isChecked());
                    editor.apply();
                    // The favourite is written to the default preferences under key "13" as this
                    // activity's label, in addition to the flag in "settings12".
                    SharedPreferences.Editor editor1 = PreferenceManager.getDefaultSharedPreferences(this).edit();
                    editor1.putString("13", title1);
                    editor1.apply();
                    menu.findItem(0).setTitle(outIzbran);
                    itemm.setIcon(ContextCompat.getDrawable(getApplicationContext(), android.R.drawable.btn_star_big_on));
                    inIzbrannogo();
                } else {
                    // Unchecking removes key "13" from the default preferences and passes
                    // "settings12" to InteropUtils.clearPreferences, then restores the "add" title
                    // and the empty star.
                    SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).edit();
                    editor.remove("13");
                    editor.apply();
                    settings = getSharedPreferences("settings12", MODE_PRIVATE);
                    InteropUtils.clearPreferences(settings);
                    menu.findItem(0).setTitle(inIzbran);
                    itemm.setIcon(ContextCompat.getDrawable(getApplicationContext(), android.R.drawable.btn_star_big_off));
                    izIzbrannogo();
                }
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Restores the fields under the keys written by onSaveInstanceState; each setText fires that
     * field's text watcher, so the result may be recomputed while the fields are refilled.
     */
    @Override
    public void onRestoreInstanceState(@NonNull Bundle inState) {
        super.onRestoreInstanceState(inState);
        DimSech.setText(inState.getString("Itogo"));
        DiamSech.setText(inState.getString("Visota"));
        Tempertura.setText(inState.getString("Dlina"));
        Naprjajenie.setText(inState.getString("shirina"));
        Tok.setText(inState.getString("Tulicy"));
        Poteri.setText(inState.getString("Tvnutri"));
        MaxDlinaItogo.setText(inState.getString("KolTv"));
        diametr.setChecked(inState.getBoolean("OstTech"));
        sechenie.setChecked(inState.getBoolean("mega"));
        spin.setSelection(inState.getInt("gigabayr"));
        // The star is restored only if the menu item already exists at this point.
        if (itemm != null) {
            itemm.setChecked(inState.getBoolean("Zvezda"));
            if (!itemm.isChecked()) {
                itemm.setIcon(ContextCompat.getDrawable(getApplicationContext(), android.R.drawable.btn_star_big_off));
            } else {
                itemm.setIcon(ContextCompat.getDrawable(getApplicationContext(), android.R.drawable.btn_star_big_on));
            }
        }
    }

    /**
     * Reloads the favourite flag each time the screen returns, so onCreateOptionsMenu sees the
     * current stored value.
     */
    @Override
    public final void onResume() {
        super.onResume();
        settings = getSharedPreferences("settings12", MODE_PRIVATE);
        isChecked = settings.getBoolean("checkbox12", false);
    }

    /**
     * The key strings are only labels shared with onRestoreInstanceState; each must match its
     * counterpart there.
     */
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // The label text is saved through DecimalTextFormatter and the other fields through
        // BundleStateSaver, under different keys.
        DecimalTextFormatter.saveText(DimSech, outState, "Itogo");
        BundleStateSaver.saveText(DiamSech, outState, "Visota");
        BundleStateSaver.saveText(Tempertura, outState, "Dlina");
        BundleStateSaver.saveText(Naprjajenie, outState, "shirina");
        BundleStateSaver.saveText(Tok, outState, "Tulicy");
        BundleStateSaver.saveText(Poteri, outState, "Tvnutri");
        BundleStateSaver.saveText(MaxDlinaItogo, outState, "KolTv");
        outState.putBoolean("OstTech", diametr.isChecked());
        outState.putBoolean("mega", sechenie.isChecked());
        outState.putInt("gigabayr", spin.getSelectedItemPosition());
        if (itemm != null) {
            outState.putBoolean("Zvezda", itemm.isChecked());
        }
    }

    /**
     * Parses each input into its field, falling back to 0 when the text is not a number, for
     * example a lone "." or "-".
     */
    public void sborDannyx() {
        try {
            diamsech = Double.parseDouble(DiamSech.getText().toString());
        } catch (NumberFormatException e) {
            diamsech = 0;
        }
        try {
            temperatura = Double.parseDouble(Tempertura.getText().toString());
        } catch (NumberFormatException e) {
            temperatura = 0;
        }
        try {
            naprjajenie = Double.parseDouble(Naprjajenie.getText().toString());
        } catch (NumberFormatException e) {
            naprjajenie = 0;
        }
        try {
            tok = Double.parseDouble(Tok.getText().toString());
        } catch (NumberFormatException e) {
            tok = 0;
        }
        try {
            potri = Double.parseDouble(Poteri.getText().toString());
        } catch (NumberFormatException e) {
            potri = 0;
        }
        // Temperature is capped at 100. Calling setText fires this field's TextWatcher, which runs
        // sborDannyx again with the capped value, so this call stops there.
        if (temperatura > 100) {
            Toast.makeText(this, getString(R.string.ops1300), Toast.LENGTH_SHORT).show();
            Tempertura.setText("100");
            Tempertura.setSelection(Tempertura.length(), Tempertura.length());
            return;
        }
        // Loss is capped at 99 percent the same way as temperature: the rewritten text re-enters
        // this method through the field's watcher, and this call stops.
        if (potri > 99) {
            Toast.makeText(this, getString(R.string.note99), Toast.LENGTH_SHORT).show();
            Poteri.setText("99");
            Poteri.setSelection(Poteri.length(), Poteri.length());
            return;
        }
        // Удельное сопротивление и температурный коэффициент (в тысячных) для выбранного в списке материала
        if (spin.getSelectedItemPosition() == 0) {
            resistivity = 0.0175;
            tempCoefficient = 4.3;

        }
        if (spin.getSelectedItemPosition() == 1) {
            resistivity = 0.0281;
            tempCoefficient = 4.2;

        }
        if (spin.getSelectedItemPosition() == 2) {
            resistivity = 0.015;
            tempCoefficient = 4.1;

        }
        if (spin.getSelectedItemPosition() == 3) {
            resistivity = 0.023;
            tempCoefficient = 4.0;

        }
        if (spin.getSelectedItemPosition() == 4) {
            resistivity = 0.12;
            tempCoefficient = 2.0;

        }
        if (spin.getSelectedItemPosition() == 5) {
            resistivity = 0.05;
            tempCoefficient = 5.0;

        }
        if (spin.getSelectedItemPosition() == 6) {
            resistivity = 0.1;
            tempCoefficient = 6.0;

        }
        if (spin.getSelectedItemPosition() == 7) {
            resistivity = 0.0665;
            tempCoefficient = 0.25;

        }
        if (spin.getSelectedItemPosition() == 8) {
            resistivity = 0.5;
            tempCoefficient = 0.05;

        }
        if (spin.getSelectedItemPosition() == 9) {
            resistivity = 0.045;
            tempCoefficient = 3.9;

        }
        if (spin.getSelectedItemPosition() == 10) {
            resistivity = 0.47;
            tempCoefficient = 0.01;

        }
        if (spin.getSelectedItemPosition() == 11) {
            resistivity = 0.2;
            tempCoefficient = 0.25;

        }
        if (spin.getSelectedItemPosition() == 12) {
            resistivity = 0.42;
            tempCoefficient = 0.1;

        }
        if (spin.getSelectedItemPosition() == 13) {
            resistivity = 0.087;
            tempCoefficient = 6.5;

        }
        if (spin.getSelectedItemPosition() == 14) {
            resistivity = 1.225;
            tempCoefficient = 0.1;

        }
        if (spin.getSelectedItemPosition() == 15) {
            resistivity = 0.12;
            tempCoefficient = 4.4;

        }
        if (spin.getSelectedItemPosition() == 16) {
            resistivity = 0.107;
            tempCoefficient = 3.9;

        }
        if (spin.getSelectedItemPosition() == 17) {
            resistivity = 0.94;
            tempCoefficient = 1.0;

        }
        if (spin.getSelectedItemPosition() == 18) {
            resistivity = 0.22;
            tempCoefficient = 3.7;

        }
        if (spin.getSelectedItemPosition() == 19) {
            resistivity = 1.43;
            tempCoefficient = 0.1;

        }
        if (spin.getSelectedItemPosition() == 20) {
            resistivity = 0.054;
            tempCoefficient = 4.2;

        }
        // Runs the calculation only when every input is strictly positive, so zero from a failed
        // parse or a negative temperature produces no new output and leaves the result field as it
        // was.
        if ((diamsech > 0) & (temperatura > 0) & (naprjajenie > 0) & (tok > 0) & (potri > 0) & (potri < 100)) {
            raschet();
        }
    }

    /**
     * Turns the parsed inputs into the maximum length and shows it only when it comes out
     * positive.
     */
    private void raschet() {
        if (diametr.isChecked()) {
            try {
                // 0.785 approximates pi/4, so a diameter d becomes the area pi·d²/4; for example d
                // = 2 gives 4 × 0.785 = 3.14.
                diamsech = (Math.pow(diamsech, 2)) * 0.785;
            } catch (NumberFormatException e) {
                diamsech = 0;
            }
        }
        try {
            // Resistance per unit length: resistivity scaled linearly from 20 degrees by the
            // coefficient in thousandths, divided by the area; copper (0.0175, 4.3) at 20 degrees
            // on 3.14 gives 0.0175 / 3.14 ≈ 0.005573, and at 70 degrees the factor is 1 + 4.3 ×
            // 0.001 × 50 = 1.215.
            Ro = (resistivity * (1 + tempCoefficient * 0.001 * (temperatura - 20)) / diamsech);
        } catch (NumberFormatException e) {
            Ro = 0;
        }

        try {
            // The allowed drop is voltage × loss / 100, and the factor 2 counts the outgoing and
            // return conductors; for example 220 V with 5 percent gives 11 V, and with 10 A it
            // gives 11 / (2 × 10 × 0.005573) ≈ 98.69.
            maxdlinitog = (naprjajenie * potri / 100) / (2 * tok * Ro);
        } catch (NumberFormatException e) {
            maxdlinitog = 0;
        }
        // With the inputs already checked as positive, temperature capped at 100 and the
        // coefficients listed above, the temperature factor stays above zero, so this test passes
        // for valid input.
        if ((maxdlinitog > 0)) {
            otobrajenie();
        }
    }
}
