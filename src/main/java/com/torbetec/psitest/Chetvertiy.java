/*
 * Computes the resistance of a conductor from a diameter or cross-section area, a length, a
 * temperature and a material picked in a spinner, and shows the result rounded to two decimals.
 * Every input listener checks that the three text fields are non-empty, then either runs
 * sborDannyx, which parses the fields, caps the temperature at 100 and picks the material's
 * constants before raschet applies the formula and otobrajenie writes the result, or clears the
 * result through obnuljashki. One star item in the options menu stores the screen's label under
 * key "3" in the default preferences. The inputs and the star are saved and restored with the
 * instance state.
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
import android.os.Handler;
import android.os.Looper;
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

import androidx.core.content.ContextCompat;

import com.yandex.mobile.ads.banner.BannerAdSize;
import com.yandex.mobile.ads.banner.BannerAdView;
import com.yandex.mobile.ads.common.AdRequest;

import java.text.DecimalFormat;
import java.text.NumberFormat;

import unnamed.BundleStateSaver;
import unnamed.InteropUtils;

/**
 * A single-screen calculator; all fields are written on the main thread by the view listeners, so
 * the calculation chain runs synchronously inside each text or selection callback.
 */
public class Chetvertiy extends Activity {

    private BannerAdView adView;
    private LinearLayout adscontainer;
    private View admobAds;
    /**
     * Toast and menu strings are loaded once in onCreate, and title is filled from the activity
     * label by getActivName.
     */
    private String addIzbran, delIzbran, inIzbran, outIzbran, title;
    private SharedPreferences defaultPrefs, settings;
    private SharedPreferences.Editor editor, mEdit1;
    private  EditText Text1, Text2, soprotivlenie, Temperatura;
    /**
     * Rounds to at most two decimals and drops trailing zeros; 0.22225 formats as 0.22.
     */
    private final NumberFormat Dva = new DecimalFormat("#.##");
    private  Spinner spin;
    private  RadioGroup chtoIzvestvo;
    private  RadioButton diametr, sechenie;
    /**
     * Parsed inputs and the last result; diamSech can be replaced by an equivalent diameter inside
     * raschet.
     */
    private  double diamSech, dlina, itogi;
    private  TextView DiSech;
    private MenuItem itemm;
    private Menu menu;
    /**
     * Mirrors whether key "3" exists in the default preferences when the menu is built.
     */
    private boolean isChecked;
    /**
     * Constants of the selected material; both stay 0.0 until a spinner position from 0 to 20 has
     * been handled.
     */
    private  double resistivity, coefficient, tempa;

    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.chetvertiy);
        adscontainer = findViewById(R.id.adscontainer_8);
            inIzbran = getString(R.string.izbranoe);
            outIzbran = getString(R.string.iz_izbranogo);
            delIzbran = getString(R.string.o_udalenie);
            addIzbran = getString(R.string.o_dobavlenie);

            // Any exception thrown while the banner is set up is swallowed below, so the
            // calculator still builds even when the ad cannot load.
            boolean adsRemoved = Main2Activity.adsRemovedFlag.equals("true");
            try {
                if (!adsRemoved) {
                adView = findViewById(R.id.adView88);
                adView.setAdUnitId("YOUR_AD_UNIT_ID");
                adView.setAdSize(BannerAdSize.stickySize(this, 320));

                final AdRequest adRequest1 = new AdRequest.Builder().build();
                adView.loadAd(adRequest1);
                } else {
                    adView.setVisibility(View.GONE);
                }
            } catch (Exception e) {
            }

        Text1 = findViewById(R.id.edit1C);
        Text2 = findViewById(R.id.edit2C);
        soprotivlenie = findViewById(R.id.results1C);
        Temperatura = findViewById(R.id.edit3C);
        DiSech = findViewById(R.id.tex1C);
        diametr = findViewById(R.id.radio2C);
        sechenie = findViewById(R.id.radio1C);
        chtoIzvestvo = findViewById(R.id.radioGroup1C);
        spin = findViewById(R.id.spinner1);
        // Fills title before any menu action needs it for the toast text or the stored favourite.
        getActivName();
        Text1.setBackgroundColor(Color.WHITE);
        Text2.setBackgroundColor(Color.WHITE);
        Temperatura.setBackgroundColor(Color.WHITE);
        soprotivlenie.setBackgroundColor(Color.WHITE);
        // 20 is the reference temperature in the formula, so the default makes the temperature
        // factor exactly 1.
        Temperatura.setText("20");
        // Set before the group listener is attached, so it does not trigger a calculation here.
        diametr.setChecked(true);
        ActionBar ab = getActionBar();
        if (ab != null) {
            ab.setDisplayShowHomeEnabled(false);
        }
        Text1.requestFocus();

        ArrayAdapter<CharSequence> adapter1 = ArrayAdapter.createFromResource(this,
                R.array.material_board, R.layout.spinner_item);
        adapter1.setDropDownViewResource(R.layout.spinner_dropdown_item);
        spin.setAdapter(adapter1);

        // Changing the mode also swaps the field label and recalculates, because the same number
        // means a diameter in one mode and an area in the other.
        chtoIzvestvo.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (diametr.isChecked()) DiSech.setText(getString(R.string.diametr));
                if (sechenie.isChecked()) DiSech.setText(getString(R.string.plo_sechenie));
                boolean x = Text1.length() > 0;
                boolean y = Text2.length() > 0;
                boolean z = Temperatura.length() > 0;

                // The non-short-circuit & evaluates all three checks, but the result is the same
                // as && here; a calculation needs all three fields non-empty.
                if (x & y & z) {
                    sborDannyx();
                } else {
                    obnuljashki();
                }
            }
        });

        // A new material changes resistivity and coefficient, so the result is recomputed with the
        // current fields.
        spin.setOnItemSelectedListener(
                new AdapterView.OnItemSelectedListener() {

                    @Override
                    public void onItemSelected(AdapterView arg0, View arg1, int position, long arg3) {
                        boolean x = Text1.length() > 0;
                        boolean y = Text2.length() > 0;
                        boolean z = Temperatura.length() > 0;

                        if (x & y & z) {
                            sborDannyx();
                        } else {
                            obnuljashki();
                        }
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> arg0) {

                    }
                });

        // The watchers on all three fields recalculate on every keystroke, so the result always
        // matches the visible input or is blank.
        Text1.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {

                boolean x = Text1.length() > 0;
                boolean y = Text2.length() > 0;
                boolean z = Temperatura.length() > 0;
                if (x & y & z) {
                    sborDannyx();
                } else {
                    obnuljashki();
                }
            }
        });
        Text2.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {

            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
                boolean x = Text1.length() > 0;
                boolean y = Text2.length() > 0;
                boolean z = Temperatura.length() > 0;

                if (x & y & z) {
                    sborDannyx();
                } else {
                    obnuljashki();
                }
            }
        });
        Temperatura.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
                boolean x = Text1.length() > 0;
                boolean y = Text2.length() > 0;
                boolean z = Temperatura.length() > 0;

                if (x & y & z) {
                    sborDannyx();
                } else {
                    obnuljashki();
                }

                // tempa is only re-parsed when the field has text; an empty field leaves the value
                // from the last successful parse in place for the check below.
                if (Temperatura.length() > 0) {
                    try {
                        tempa = Double.parseDouble(Temperatura.getText().toString());

                    } catch (NumberFormatException nfe) {
                        tempa = 0;
                    }
                }
                // tempaInfo writes "100" into this field, which fires this watcher again with 100,
                // so the check does not repeat endlessly.
                if (tempa > 100){
                    tempaInfo();
                }
            }
        });
    }

    public boolean onCreateOptionsMenu(Menu menu1) {

        super.onCreateOptionsMenu(menu1);
        // The star's state comes from whether key "3" exists, not from the "checkbox" value in the
        // "settings" file.
        isChecked = PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).contains("3");
        if (!isChecked) {
            itemm = menu1.add(0, 0, 0, inIzbran);
            itemm.setIcon(ContextCompat.getDrawable(getApplicationContext(), android.R.drawable.btn_star_big_off));
            itemm.setChecked(isChecked);
        } else {
            itemm = menu1.add(0, 0, 0, outIzbran);
            itemm.setIcon(ContextCompat.getDrawable(getApplicationContext(), android.R.drawable.btn_star_big_on));
            itemm.setChecked(isChecked);
        }
        // Made checkable so onOptionsItemSelected can flip isChecked to tell adding from removing.
        itemm.setCheckable(true);
        itemm.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        // Kept so the selection handler can retitle item 0 later.
        this.menu = menu1;
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Refreshes title so the stored favourite and the toast use the current label.
        getActivName();
        switch (item.getItemId()) {
            case 0:
                // The item is flipped first; checked afterwards means the user is adding the
                // screen to favourites.
                item.setChecked(!item.isChecked());
                if (item.isChecked()) {
                    defaultPrefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
                    settings = getSharedPreferences("settings", Context.MODE_PRIVATE);
                    editor = settings.edit();
                    editor.putBoolean("checkbox", item.isChecked());
                    // commit writes synchronously, while the favourite entry below is written with
                    // apply in the background.
                    editor.commit();

                    SharedPreferences.Editor mEditor1 = PreferenceManager.
                            getDefaultSharedPreferences(this).edit();
                    mEditor1.putString("3", title);
                    mEditor1.apply();
                    menu.findItem(0).setTitle(outIzbran);
                    itemm.setIcon(ContextCompat.getDrawable(getApplicationContext(), android.R.drawable.btn_star_big_on));
                    inIzbrannogo();
                } else {
                    // Removing key "3" makes the next onCreateOptionsMenu build the item
                    // unstarred.
                    PreferenceManager.getDefaultSharedPreferences(getApplicationContext())
                            .edit().remove("3").commit();
                    defaultPrefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
                    settings = getSharedPreferences("settings", Context.MODE_PRIVATE);
                    InteropUtils.clearPreferences(settings);

                    menu.findItem(0).setTitle(inIzbran);
                    itemm.setIcon(ContextCompat.getDrawable(getApplicationContext(), android.R.drawable.btn_star_big_off));
                    izIzbrannogo();
                }
                break;
        }
        // Item 0 is fully handled above; the result of the superclass is returned for every item.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Setting the texts fires the watchers, so the result is recomputed from the restored inputs
     * right after being restored itself.
     */
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        Text1.setText(savedInstanceState.getString("Itogo"));
        Text2.setText(savedInstanceState.getString("Visota"));
        soprotivlenie.setText(savedInstanceState.getString("Dlina"));
        Temperatura.setText(savedInstanceState.getString("shirina"));
        diametr.setChecked(savedInstanceState.getBoolean("Tulicy"));
        sechenie.setChecked(savedInstanceState.getBoolean("KolTv"));
        spin.setSelection(savedInstanceState.getInt("OstTech"));
        // itemm stays null until onCreateOptionsMenu has run, so the star is only restored when
        // the menu already exists.
        if (itemm != null) {
            itemm.setChecked(savedInstanceState.getBoolean("Zvezda"));
            if (!itemm.isChecked())
                itemm.setIcon(ContextCompat.getDrawable(getApplicationContext(), android.R.drawable.btn_star_big_off));
            else {
                itemm.setIcon(ContextCompat.getDrawable(getApplicationContext(), android.R.drawable.btn_star_big_on));
            }
        }
    }

    /**
     * The keys here must match the ones read in onRestoreInstanceState; the star is only saved
     * when the menu item exists.
     */
    public void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
        BundleStateSaver.saveText(Text1, savedInstanceState, "Itogo");
        BundleStateSaver.saveText(Text2, savedInstanceState, "Visota");
        BundleStateSaver.saveText(soprotivlenie, savedInstanceState, "Dlina");
        BundleStateSaver.saveText(Temperatura, savedInstanceState, "shirina");
        savedInstanceState.putBoolean("Tulicy", diametr.isChecked());
        savedInstanceState.putBoolean("KolTv", sechenie.isChecked());
        savedInstanceState.putInt("OstTech", spin.getSelectedItemPosition());
        if (itemm != null) savedInstanceState.putBoolean("Zvezda", itemm.isChecked());
    }

    public final void onDestroy() {
        super.onDestroy();
        // adView is only assigned when ads are shown, so it is null otherwise.
        if (adView != null) adView.destroy();
    }

    /**
     * Reads the activity's label from the package manager; if the lookup fails, activityInfo stays
     * null and the resulting exception is caught below.
     */
    private void getActivName() {
        PackageManager pm = getPackageManager();
        PackageItemInfo activityInfo = null;
        try {
            activityInfo = pm.getActivityInfo(getComponentName(), PackageManager.GET_META_DATA);
        } catch (PackageManager.NameNotFoundException e) {
        }
        try {
            title = activityInfo.loadLabel(getPackageManager()).toString();
        } catch (Exception e) {
            // title keeps its previous value
        }
    }

    private void inIzbrannogo() {
        Toast.makeText(this, addIzbran + title, Toast.LENGTH_SHORT).show();
    }

    private void izIzbrannogo() {
        Toast.makeText(this, delIzbran + title, Toast.LENGTH_SHORT).show();
    }

    /**
     * Unparsable text such as "." or "-" becomes 0, which then fails the positivity check at the
     * end and clears the result.
     */
    public void sborDannyx() {
        try {
            diamSech = Double.parseDouble(Text1.getText().toString());
        } catch (NumberFormatException nfe) {
            diamSech = 0;
        }
        try {
            dlina = Double.parseDouble(Text2.getText().toString());
        } catch (NumberFormatException nfe) {
            dlina = 0;
        }
        try {
            tempa = Double.parseDouble(Temperatura.getText().toString());
        } catch (NumberFormatException nfe) {
            tempa = 0;
        }
        // This check repeats the one in the temperature watcher, so any path that recalculates
        // also clamps a temperature above 100. Writing 100 back runs this method again with the
        // clamped value, so this run stops here.
        if (tempa > 100){
            tempaInfo();
            return;
        }

        // resistivity and temperature coefficient of the material chosen in the spinner
        if (spin.getSelectedItemPosition() == 0) {
            resistivity = 0.0175;
            coefficient = 4.3;
        }
        if (spin.getSelectedItemPosition() == 1) {
            resistivity = 0.0281;
            coefficient = 4.2;
        }
        if (spin.getSelectedItemPosition() == 2) {
            resistivity = 0.015;
            coefficient = 4.1;
        }
        if (spin.getSelectedItemPosition() == 3) {
            resistivity = 0.023;
            coefficient = 4.0;
        }
        if (spin.getSelectedItemPosition() == 4) {
            resistivity = 0.12;
            coefficient = 2.0;
        }
        if (spin.getSelectedItemPosition() == 5) {
            resistivity = 0.05;
            coefficient = 5.0;
        }
        if (spin.getSelectedItemPosition() == 6) {
            resistivity = 0.1;
            coefficient = 6.0;
        }
        if (spin.getSelectedItemPosition() == 7) {
            resistivity = 0.0665;
            coefficient = 0.25;
        }
        if (spin.getSelectedItemPosition() == 8) {
            resistivity = 0.5;
            coefficient = 0.05;
        }
        if (spin.getSelectedItemPosition() == 9) {
            resistivity = 0.045;
            coefficient = 3.9;
        }
        if (spin.getSelectedItemPosition() == 10) {
            resistivity = 0.47;
            coefficient = 0.01;
        }
        if (spin.getSelectedItemPosition() == 11) {
            resistivity = 0.2;
            coefficient = 0.25;
        }
        if (spin.getSelectedItemPosition() == 12) {
            resistivity = 0.42;
            coefficient = 0.1;
        }
        if (spin.getSelectedItemPosition() == 13) {
            resistivity = 0.087;
            coefficient = 6.5;
        }
        if (spin.getSelectedItemPosition() == 14) {
            resistivity = 1.225;
            coefficient = 0.1;
        }
        if (spin.getSelectedItemPosition() == 15) {
            resistivity = 0.12;
            coefficient = 4.4;
        }
        if (spin.getSelectedItemPosition() == 16) {
            resistivity = 0.107;
            coefficient = 3.9;
        }
        if (spin.getSelectedItemPosition() == 17) {
            resistivity = 0.94;
            coefficient = 1.0;
        }
        if (spin.getSelectedItemPosition() == 18) {
            resistivity = 0.22;
            coefficient = 3.7;
        }
        if (spin.getSelectedItemPosition() == 19) {
            resistivity = 1.43;
            coefficient = 0.1;
        }
        if (spin.getSelectedItemPosition() == 20) {
            resistivity = 0.054;
            coefficient = 4.2;
        }

        // Requires a positive size, length and resistivity; zero or a negative value clears the
        // result instead of dividing by zero.
        if (diamSech > 0 & dlina > 0 & resistivity > 0) {
            raschet();
        } else {
            obnuljashki();
        }
    }

    /**
     * Computes R = ρ·(1 + α·0.001·(t − 20))·1.27·L / d², where 1.27 is close to 4/π, so 1.27/d² is
     * about 1/S for a round section. Example: position 0, d = 1, L = 10, t = 20 gives 0.0175 · 1 ·
     * 1.27 · 10 / 1 = 0.22225, shown as 0.22; at t = 100 the temperature factor becomes 1 + 0.0043
     * · 80 = 1.344.
     */
    private void raschet() {
        // When the field holds the cross-section area S, it is turned into an equivalent diameter
        // d = √(S / 0.785), so the single formula below serves both modes. For example, S = 0.785
        // gives d = 1. This overwrites diamSech, but sborDannyx re-parses the field before every
        // call and stops after clamping the temperature, so the conversion is never applied twice.
        if (sechenie.isChecked()) {
            try {
                diamSech = diamSech / 0.785;
                diamSech = Math.sqrt(diamSech);
            } catch (NumberFormatException nfe) {
                diamSech = 0;
            }
        }
        try {
            itogi = ((resistivity * (1 + (coefficient * 0.001) * (tempa - 20)))
                    * 1.27 * dlina) / Math.pow(diamSech, 2);
        } catch (NumberFormatException nfe) {
            itogi = 0;
        }
        otobrajenie();
    }

    public void otobrajenie() {
        // The replace turns a comma decimal separator, used in some locales, into a dot.
        soprotivlenie.setText(Dva.format(itogi).replace(",","."));
    }

    public void obnuljashki() {
        // An empty result field marks missing or invalid input instead of showing 0.
        soprotivlenie.setText("");
    }

    /**
     * Caps the temperature: the toast explains the limit, the text "100" triggers a fresh
     * calculation through the watcher, and the cursor is moved to the end of the new text.
     */
    private void tempaInfo(){
        Toast.makeText(this, getString(R.string.temp), Toast.LENGTH_SHORT).show();
        Temperatura.setText("100");
        Temperatura.setSelection(Temperatura.length());
    }

    @Override
    public void setTitle(final CharSequence title) {

        // Posting to the main looper lets any thread call setTitle; the title changes on a later
        // pass of the main loop, not during this call.
        new Handler(Looper.getMainLooper()).post(new Runnable() {

            @Override
            public void run() {

                Chetvertiy.super.setTitle(title);
            }

        });
    }
}
