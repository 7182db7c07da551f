/*
 * Computes the weight of a cable's insulation layer from wall thickness, outer diameter, length
 * and a density that is either a preset chosen in the spinner or a value typed in. Text watchers
 * on each input and the spinner listener call sborDannyx, which parses the fields into shared
 * double fields and, when all three dimensions are positive, calls raschet to fill or clear
 * VesIsoljacii and info. When started with the Metka extra, the screen takes a dialog theme, can
 * prefill the length from the Dlina extra, and shows a button that returns the weight under the
 * Eula extra. An options-menu star toggles a favourite flag kept in shared preferences. Field
 * texts survive recreation through the saved-instance bundle, and a Yandex banner loads unless ads
 * were removed.
 */
package com.torbetec.psitest;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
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
import android.widget.Button;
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
import java.util.Objects;

import unnamed.BundleStateSaver;
import unnamed.InteropUtils;
import unnamed.TextViewStateSaver;

public class VesKabeljaSizoljaciey extends Activity {
    /**
     * Formats the weight with at most two decimals, so 7.0372 becomes 7.04 and 7.0 becomes 7; the
     * locale may print a comma, which callers replace with a dot.
     */
    private final NumberFormat Dva = new DecimalFormat("#.##");
    /**
     * Formats with no decimals using the default half-even rounding, so a length of 12.5 shows as
     * 12 and 12.6 as 13.
     */
    private final NumberFormat One = new DecimalFormat("#");
    private View admobAds;
    private BannerAdView adView;
    private LinearLayout adscontainer;
    /**
     * True when the caller passed the Metka extra; it selects the dialog theme and lets Okweidg
     * appear once a weight is shown.
     */
    private boolean metka = false;
    /**
     * Working values shared between sborDannyx and raschet: thickness and outer diameter are
     * stored after division by 1000, length as typed, and Ves holds the last result, which Okweidg
     * returns.
     */
    private double length, wallThickness, outerDiameter,
            innerDiameter, crossSectionArea, volume, density, Ves;
    private EditText DlinaProvodnika, TolwinaIso, VesIsoljacii, PlotnostIsoljacii,
            NarujniyDiametr;
    private TextView info;
    private String title1;
    /**
     * Favourite state read from the settings33 preferences in onResume; onCreateOptionsMenu uses
     * it to pick the star's title and icon.
     */
    private boolean isChecked;
    /**
     * Menu titles for adding and removing the favourite (inIzbran, outIzbran) and toast prefixes
     * (addIzbran, delIzbran), all loaded from resources in onCreate.
     */
    private String inIzbran;
    private String outIzbran;
    private String delIzbran;
    private String addIzbran;
    private Spinner edinicy;
    private Menu menu;
    private MenuItem itemm;
    /**
     * Assigned in onResume and again when the favourite is cleared; onOptionsItemSelected writes
     * through it, so it must be set before the star is tapped.
     */
    private SharedPreferences settings;
    private SharedPreferences.Editor editor;
    private Button Okweidg;

    /**
     * Shows the density as a whole number followed by the R.string.kgsm suffix; setting this text
     * fires the density watcher and so may recompute the weight.
     */
    private void OtobrajaemPlotost(double Plotonst) {
        PlotnostIsoljacii.setText(One.format(Plotonst).replace(",", ".") + getString(R.string.kgsm));
    }

    // Static helpers used by the listeners below
    public static double getVes(VesKabeljaSizoljaciey activity) {
        return activity.Ves;
    }

    public static Spinner getEdinicy(VesKabeljaSizoljaciey activity) {
        return activity.edinicy;
    }

    public static void resetOutput(VesKabeljaSizoljaciey activity) {
        activity.obnuljashki();
    }

    public static EditText getVesIsoljacii(VesKabeljaSizoljaciey activity) {
        return activity.VesIsoljacii;
    }

    public static boolean isMetka(VesKabeljaSizoljaciey activity) {
        return activity.metka;
    }

    public static Button getOkweidg(VesKabeljaSizoljaciey activity) {
        return activity.Okweidg;
    }

    /**
     * getPo and setPo read and write the density that raschet multiplies by; the spinner listener
     * sets it for the preset materials.
     */
    public static double getPo(VesKabeljaSizoljaciey activity) {
        return activity.density;
    }

    public static void setPo(VesKabeljaSizoljaciey activity, double po) {
        activity.density = po;
    }

    public static void showPlotnost(VesKabeljaSizoljaciey activity, double plotnost) {
        activity.OtobrajaemPlotost(plotnost);
    }

    public static void lockPlotnostInput(VesKabeljaSizoljaciey activity) {
        activity.noActicityPlotons();
    }

    public static EditText getPlotnostIsoljacii(VesKabeljaSizoljaciey activity) {
        return activity.PlotnostIsoljacii;
    }

    public static EditText getTolwinaIso(VesKabeljaSizoljaciey activity) {
        return activity.TolwinaIso;
    }

    public static EditText getDlinaProvodnika(VesKabeljaSizoljaciey activity) {
        return activity.DlinaProvodnika;
    }

    public static EditText getNarujniyDiametr(VesKabeljaSizoljaciey activity) {
        return activity.NarujniyDiametr;
    }

    /**
     * Common entry point through which every listener reparses the inputs and recomputes.
     */
    public static void collectInputs(VesKabeljaSizoljaciey activity) {
        activity.sborDannyx();
    }

    /**
     * Loads this activity's label from the package manager into title1 for the favourite toast and
     * preference. If the lookup fails, info stays null, loadLabel throws, and title1 keeps its
     * previous value.
     */
    private void getActivName() {
        PackageManager pm = getPackageManager();
        PackageItemInfo info = null;
        try {
            info = pm.getActivityInfo(getComponentName(), PackageManager.GET_META_DATA);
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        try {
            title1 = info.loadLabel(pm).toString();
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
     * Locks the density field so presets can't be edited; the spinner's custom entry reverses all
     * three flags.
     */
    private void noActicityPlotons() {
        PlotnostIsoljacii.setClickable(false);
        PlotnostIsoljacii.setFocusable(false);
        PlotnostIsoljacii.setFocusableInTouchMode(false);
    }

    /**
     * Clears both the result and the status text; clearing VesIsoljacii also hides Okweidg through
     * its watcher.
     */
    private void obnuljashki() {
        info.setText("");
        VesIsoljacii.setText("");
    }

    /**
     * Writes the weight with two decimals and a dot separator, so 7.0372 shows as 7.04 plus the
     * R.string.kg suffix, then marks the result as calculated.
     */
    private void otobrajenie() {
        VesIsoljacii.setText(Dva.format(Ves).replace(",", ".") + getString(R.string.kg));
        info.setText(getString(R.string.rasschitano));
    }

    /**
     * Treats the insulation as a ring. Inner diameter is the outer minus two walls, area is pi/4
     * times the difference of the squared diameters, volume is area times length, and weight is
     * density times volume. For outer 10 and wall 2 (stored as 0.01 and 0.002), inner is 0.006 and
     * area is 0.000064 * pi/4 ≈ 0.00005027; a length of 100 gives 0.005027, and a density of 1400
     * gives about 7.04.
     */
    private void raschet() {
        try {
            innerDiameter = outerDiameter - wallThickness * 2;
        } catch (Exception ignored) {
        }
        try {
            // area of the insulation ring
            crossSectionArea = (outerDiameter * outerDiameter - innerDiameter * innerDiameter) * Math.PI * 0.25;
        } catch (Exception ignored) {
        }
        try {
            volume = crossSectionArea * length;
        } catch (Exception ignored) {
        }
        try {
            Ves = density * volume;
        } catch (Exception ignored) {
        }
        // Only a positive weight is shown. A zero density, such as an unparsable custom value,
        // clears the previous result text.
        if (Ves > 0) otobrajenie();
        else obnuljashki();
    }

    private void sborDannyx() {
        // Only the custom entry, position 3, reads density from the field; for positions 0 to 2
        // the preset stored by the spinner listener stays in place. Text that doesn't parse,
        // including an empty field, gives a density of 0, which raschet turns into a cleared
        // result.
        if (edinicy.getSelectedItemPosition() == 3) {
            try {
                density = Double.parseDouble(PlotnostIsoljacii.getText().toString());
            } catch (NumberFormatException e) {
                density = 0;
            }
        }
        try {
            // Thickness and outer diameter are divided by 1000 before use; unparsable text counts
            // as 0 and blocks the calculation below.
            wallThickness = Double.parseDouble(TolwinaIso.getText().toString()) / 1000;
        } catch (NumberFormatException e) {
            wallThickness = 0;
        }
        try {
            outerDiameter = Double.parseDouble(NarujniyDiametr.getText().toString()) / 1000;
        } catch (NumberFormatException e) {
            outerDiameter = 0;
        }
        try {
            length = Double.parseDouble(DlinaProvodnika.getText().toString());
        } catch (NumberFormatException e) {
            length = 0;
        }
        // Every dimension must be positive; otherwise nothing is recomputed and the previous
        // output stays on screen.
        boolean a = wallThickness > 0;
        boolean b = outerDiameter > 0;
        boolean c = length > 0;
        if (a & b & c) {
            raschet();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads the optional Dlina length and Metka flag; without extras both keep their defaults.
        // The theme is set before setContentView so the dialog style applies to the layout.
        if (getIntent() != null) {
            Bundle extras = getIntent().getExtras();
            length = extras != null ? extras.getDouble("Dlina") : 0;
            metka = extras != null && extras.getBoolean("Metka");
            if (metka) setTheme(android.R.style.Theme_Dialog);
        }
        setContentView(R.layout.activity_ves_kabelja_sizoljaciey);
        // Only the non-dialog start hides the home icon; requireNonNull throws if no action bar
        // exists.
        if (!metka) {
            Objects.requireNonNull(getActionBar()).setDisplayShowHomeEnabled(false);
        }
        // Spinner labels, whose order fixes the positions the listener maps: 0 to 1400, 1 to 1500,
        // 2 to 920 and 3 to a typed density.
        String[] izolacija = new String[]{getString(R.string.pvkhyays), getString(R.string.vpvhyays),
                getString(R.string.pvclyays), getString(R.string.tar)};
        inIzbran = getString(R.string.terms2);
        outIzbran = getString(R.string.terms3);
        delIzbran = getString(R.string.ver8);
        addIzbran = getString(R.string.ver7);
        adscontainer = findViewById(R.id.adscontainer);
        DlinaProvodnika = findViewById(R.id.DlinaProvodnika);
        edinicy = findViewById(R.id.edinicy);
        TolwinaIso = findViewById(R.id.TolwinaIso);
        VesIsoljacii = findViewById(R.id.VesIsoljacii);
        PlotnostIsoljacii = findViewById(R.id.PlotnostIsoljacii);
        NarujniyDiametr = findViewById(R.id.NarujniyDiametr);
        info = findViewById(R.id.info);
        Okweidg = findViewById(R.id.Okweidg);
        // The return button starts hidden, and only the VesIsoljacii watcher can show it.
        Okweidg.setVisibility(View.INVISIBLE);
        DlinaProvodnika.setBackgroundColor(Color.WHITE);
        TolwinaIso.setBackgroundColor(Color.WHITE);
        VesIsoljacii.setBackgroundColor(Color.WHITE);
        PlotnostIsoljacii.setBackgroundColor(Color.WHITE);
        NarujniyDiametr.setBackgroundColor(Color.WHITE);
        info.setTextColor(Color.WHITE);
        Okweidg.setTextColor(Color.WHITE);
        // This text is set before the watchers are attached at the end of onCreate, so on its own
        // it doesn't trigger a calculation.
        if (length > 0) {
            DlinaProvodnika.setText(One.format(length).replace(",", "."));
        } else Okweidg.setVisibility(View.INVISIBLE);
        // Returns the last computed weight to the caller as a double under Eula and closes the
        // screen. The class named in the Intent doesn't route a result; it goes to whichever
        // activity started this one for a result.
        Okweidg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent data = new Intent(VesKabeljaSizoljaciey.this, RaschetVesaKabelja.class);
                data.putExtra("Eula", getVes(VesKabeljaSizoljaciey.this));
                setResult(RESULT_OK, data);
                finish();
            }
        });
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, R.layout.spinner_layout, izolacija);
        adapter.setDropDownViewResource(R.layout.support_simple_spinner_dropdown_item);
        edinicy.setAdapter(adapter);
        // Also runs for the spinner's initial selection, so position 0 sets density 1400 and locks
        // the field on first layout. Choosing position 3 unlocks the field and empties it, which
        // makes the density watcher clear the result until a value is typed.
        edinicy.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                if (getEdinicy(VesKabeljaSizoljaciey.this).getSelectedItemPosition() == 0) {
                    setPo(VesKabeljaSizoljaciey.this, 1400);
                    showPlotnost(VesKabeljaSizoljaciey.this, getPo(VesKabeljaSizoljaciey.this));
                    lockPlotnostInput(VesKabeljaSizoljaciey.this);
                }
                if (getEdinicy(VesKabeljaSizoljaciey.this).getSelectedItemPosition() == 1) {
                    setPo(VesKabeljaSizoljaciey.this, 1500);
                    showPlotnost(VesKabeljaSizoljaciey.this, getPo(VesKabeljaSizoljaciey.this));
                    lockPlotnostInput(VesKabeljaSizoljaciey.this);
                }
                if (getEdinicy(VesKabeljaSizoljaciey.this).getSelectedItemPosition() == 2) {
                    setPo(VesKabeljaSizoljaciey.this, 920);
                    showPlotnost(VesKabeljaSizoljaciey.this, getPo(VesKabeljaSizoljaciey.this));
                    lockPlotnostInput(VesKabeljaSizoljaciey.this);
                }
                if (getEdinicy(VesKabeljaSizoljaciey.this).getSelectedItemPosition() == 3) {
                    getPlotnostIsoljacii(VesKabeljaSizoljaciey.this).setClickable(true);
                    getPlotnostIsoljacii(VesKabeljaSizoljaciey.this).setFocusable(true);
                    getPlotnostIsoljacii(VesKabeljaSizoljaciey.this).setFocusableInTouchMode(true);
                    getPlotnostIsoljacii(VesKabeljaSizoljaciey.this).requestFocus();
                    getPlotnostIsoljacii(VesKabeljaSizoljaciey.this).setText("");
                }
                // After any change of material, recompute only when all three dimension fields
                // have text; otherwise clear the result.
                boolean a = getTolwinaIso(VesKabeljaSizoljaciey.this).length() > 0;
                boolean b = getDlinaProvodnika(VesKabeljaSizoljaciey.this).length() > 0;
                boolean c = getNarujniyDiametr(VesKabeljaSizoljaciey.this).length() > 0;
                if (a & b & c) collectInputs(VesKabeljaSizoljaciey.this);
                else resetOutput(VesKabeljaSizoljaciey.this);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        // The three dimension watchers share one rule: all three fields must have text before
        // parsing, and sborDannyx still skips the calculation for values that aren't positive.
        TextWatcher TolwinaIso_watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                boolean a = getTolwinaIso(VesKabeljaSizoljaciey.this).length() > 0;
                boolean b = getDlinaProvodnika(VesKabeljaSizoljaciey.this).length() > 0;
                boolean c = getNarujniyDiametr(VesKabeljaSizoljaciey.this).length() > 0;
                if (a & b & c) collectInputs(VesKabeljaSizoljaciey.this);
                else resetOutput(VesKabeljaSizoljaciey.this);
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        };

        TextWatcher DlinaProvodnika_watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                boolean a = getTolwinaIso(VesKabeljaSizoljaciey.this).length() > 0;
                boolean b = getDlinaProvodnika(VesKabeljaSizoljaciey.this).length() > 0;
                boolean c = getNarujniyDiametr(VesKabeljaSizoljaciey.this).length() > 0;
                if (a & b & c) collectInputs(VesKabeljaSizoljaciey.this);
                else resetOutput(VesKabeljaSizoljaciey.this);
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        };

        TextWatcher NarujniyDiametr_watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                boolean a = getTolwinaIso(VesKabeljaSizoljaciey.this).length() > 0;
                boolean b = getDlinaProvodnika(VesKabeljaSizoljaciey.this).length() > 0;
                boolean c = getNarujniyDiametr(VesKabeljaSizoljaciey.this).length() > 0;
                if (a & b & c) collectInputs(VesKabeljaSizoljaciey.this);
                else resetOutput(VesKabeljaSizoljaciey.this);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        };

        // Controls the return button, which is visible only in the Metka case and only while a
        // result is shown.
        TextWatcher VesIsoljacii_watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                boolean a = getVesIsoljacii(VesKabeljaSizoljaciey.this).length() > 0;
                if (a & isMetka(VesKabeljaSizoljaciey.this))
                    getOkweidg(VesKabeljaSizoljaciey.this).setVisibility(View.VISIBLE);
                else getOkweidg(VesKabeljaSizoljaciey.this).setVisibility(View.INVISIBLE);
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        };

        // Density edits also need the density field itself to be non-empty. With a preset, the
        // text from OtobrajaemPlotost counts as filled, but sborDannyx ignores it because the
        // preset value is already stored.
        TextWatcher PlotnostIsoljacii_watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                boolean a = getPlotnostIsoljacii(VesKabeljaSizoljaciey.this).length() > 0;
                boolean b = getTolwinaIso(VesKabeljaSizoljaciey.this).length() > 0;
                boolean c = getDlinaProvodnika(VesKabeljaSizoljaciey.this).length() > 0;
                boolean d = getNarujniyDiametr(VesKabeljaSizoljaciey.this).length() > 0;
                if (a & b & c & d) collectInputs(VesKabeljaSizoljaciey.this);
                else resetOutput(VesKabeljaSizoljaciey.this);
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        };

        // Loads a sticky Yandex banner 320 wide unless the shared flag equals "true", in which
        // case the view is hidden; any exception here is ignored so the calculator still opens.
        boolean adsFlag = Main2Activity.adsRemovedFlag.equals("true");
        try {
            if (!adsFlag) {
                adView = findViewById(R.id.adView);
                adView.setAdUnitId("R-M-324865-1");
                adView.setAdSize(BannerAdSize.stickySize(this, 320));
                AdRequest adRequest = new AdRequest.Builder().build();
                adView.loadAd(adRequest);
            } else findViewById(R.id.adView).setVisibility(View.GONE);
        } catch (Exception ignored) {
        }

        // Watchers are attached last so the setup above, including the prefilled length, runs
        // without recomputing.
        TolwinaIso.addTextChangedListener(TolwinaIso_watcher);
        DlinaProvodnika.addTextChangedListener(DlinaProvodnika_watcher);
        NarujniyDiametr.addTextChangedListener(NarujniyDiametr_watcher);
        VesIsoljacii.addTextChangedListener(VesIsoljacii_watcher);
        PlotnostIsoljacii.addTextChangedListener(PlotnostIsoljacii_watcher);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        // Builds one checkable star item with id 0, choosing its title and icon from isChecked;
        // the menu and item are kept for onOptionsItemSelected and onRestoreInstanceState.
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
        // adView is only assigned when the banner was requested, so a hidden banner needs no
        // cleanup.
        if (adView != null)
            adView.destroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Refreshes title1 first because both branches use it in the toast, and the checked branch
        // also stores it.
        getActivName();
        switch (item.getItemId()) {
            case 0:
                // The checked state is toggled by hand. Checking sets checkbox33 in settings33 and
                // stores the activity label under key 34 in the default preferences. Unchecking
                // removes key 34 and passes settings33 to InteropUtils.clearPreferences. Both
                // branches swap the title and star icon and show a toast.
                item.setChecked(!item.isChecked());
                if (item.isChecked()) {
                    editor = settings.edit();
                    editor.putBoolean("checkbox33", item.isChecked());
                    editor.apply();
                    SharedPreferences.Editor preferences = PreferenceManager.getDefaultSharedPreferences(this).edit();
                    preferences.putString("34", title1);
                    preferences.apply();
                    menu.findItem(0).setTitle(outIzbran);
                    itemm.setIcon(ContextCompat.getDrawable(getApplicationContext(), android.R.drawable.btn_star_big_on));
                    inIzbrannogo();
                } else {
                    SharedPreferences.Editor pref = PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).edit();
                    pref.remove("34");
                    pref.apply();
                    settings = getSharedPreferences("settings33", Context.MODE_PRIVATE);
                    InteropUtils.clearPreferences(settings);
                    menu.findItem(0).setTitle(inIzbran);
                    itemm.setIcon(ContextCompat.getDrawable(getApplicationContext(), android.R.drawable.btn_star_big_off));
                    izIzbrannogo();
                }
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onRestoreInstanceState(@NonNull Bundle savedInstanceState) {
        // Restores field texts under the keys written in onSaveInstanceState. The watchers are
        // already attached, so each setText can recompute or clear the weight. info is restored
        // last, so its saved status text is what remains.
        super.onRestoreInstanceState(savedInstanceState);
        DlinaProvodnika.setText(savedInstanceState.getString("Itogo"));
        edinicy.setSelection(savedInstanceState.getInt("Visota"));
        TolwinaIso.setText(savedInstanceState.getString("Dlina"));
        VesIsoljacii.setText(savedInstanceState.getString("shirina"));
        PlotnostIsoljacii.setText(savedInstanceState.getString("Tulicy"));
        NarujniyDiametr.setText(savedInstanceState.getString("Tvnutri"));
        info.setText(savedInstanceState.getString("KolTv"));
        // The menu item may not exist yet, hence the null check; when present, its check state and
        // star icon follow the saved Zvezda flag.
        if (itemm != null) {
            itemm.setChecked(savedInstanceState.getBoolean("Zvezda"));
            if (!itemm.isChecked()) {
                itemm.setIcon(ContextCompat.getDrawable(getApplicationContext(), android.R.drawable.btn_star_big_off));
            } else
                itemm.setIcon(ContextCompat.getDrawable(getApplicationContext(), android.R.drawable.btn_star_big_on));
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Rereads the favourite flag each time the screen resumes, which also sets settings before
        // any menu tap uses it.
        settings = getSharedPreferences("settings33", Context.MODE_PRIVATE);
        isChecked = settings.getBoolean("checkbox33", false);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // The spinner position is saved as an int and each text field under its own key, matching
        // the reads in onRestoreInstanceState.
        super.onSaveInstanceState(outState);
        BundleStateSaver.putText(DlinaProvodnika, outState, "Itogo");
        outState.putInt("Visota", edinicy.getSelectedItemPosition());
        BundleStateSaver.putText(TolwinaIso, outState, "Dlina");
        BundleStateSaver.putText(VesIsoljacii, outState, "shirina");
        BundleStateSaver.putText(PlotnostIsoljacii, outState, "Tulicy");
        BundleStateSaver.putText(NarujniyDiametr, outState, "Tvnutri");
        TextViewStateSaver.putText(info, outState, "KolTv");
        if (itemm != null) {
            outState.putBoolean("Zvezda", itemm.isChecked());
        }
    }
}
