/*
 * Computes an inductance from a wire length and a wire diameter or cross-section area, and shows
 * the result with a unit label. Every spinner listener and text watcher leads into sborDannyx,
 * which parses the three inputs into fields and calls raschet only when diameter and length are
 * positive. raschet picks one of two formulas by the mode spinner, then passes the value to
 * otobrajenie for scaling and display. The spinner listeners also set shared state that later
 * computations read: kefChas, yo, the input caption and whether the frequency row is visible. A
 * star menu item records the activity label as a favourite in shared preferences, instance state
 * carries the inputs and spinner positions across recreation, and a banner ad is loaded unless ads
 * are flagged off.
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
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.yandex.mobile.ads.banner.BannerAdSize;
import com.yandex.mobile.ads.banner.BannerAdView;
import com.yandex.mobile.ads.common.AdRequest;

import java.text.DecimalFormat;
import java.text.MessageFormat;
import java.text.NumberFormat;

import unnamed.BundleStateSaver;
import unnamed.InteropUtils;

public class InduktivnostProvodnika extends Activity {

    /**
     * Frequency as typed times kefChas, filled by sborDannyx; 0 when the field is empty or does
     * not parse.
     */
    private double chastota;
    /**
     * Length used in both formulas; it is parsed from Mownost, not from a field named for length.
     */
    private double dlina;
    private EditText Mownost;
    /**
     * Holds a diameter in mm or an area in mm², as chosen by spinDiamSech; parsed into dimsech.
     */
    private EditText ChastotaDiam;
    private EditText Chastota;
    /**
     * Output field showing the formatted result or the prosbto prompt; obnuljashki empties it.
     */
    private EditText Induktivnost;
    /**
     * Mode spinner: position 0 uses the first formula in raschet, position 1 uses the frequency
     * formula and shows the frequency row.
     */
    private Spinner spin;
    private TextView toktx;
    private MenuItem itemm;
    private SharedPreferences settings;
    private SharedPreferences.Editor editor;
    /**
     * Loaded in onResume from the per-label preferences file; onCreateOptionsMenu reads it to pick
     * the star's title and icon.
     */
    private boolean isChecked;
    /**
     * Activity label from getActivName, used as the suffix of the preferences file name and key
     * and in the toasts; stays null if the lookup fails.
     */
    private String title1;
    private Spinner spinDiamSech;
    /**
     * Positions match raschet: 0 means the entry is a diameter, 1 means it is an area that is
     * converted to a diameter.
     */
    private final String[] select = {"мм", "мм²"};
    /**
     * Holds the raw entry and is overwritten in place with a diameter in metres inside raschet, so
     * every computation must re-parse it through sborDannyx first.
     */
    private double dimsech;
    /**
     * At most three fraction digits and no trailing zeros, e.g. 1.50912 gives 1.509; the decimal
     * separator follows the locale and is replaced later.
     */
    private final NumberFormat Dva = new DecimalFormat("#.###");
    /**
     * Equals 4π·10⁻⁷; divided by 2π in the first formula it gives the factor 2·10⁻⁷.
     */
    private final double mu=12.566370614359172 * Math.pow(10, -7);
    private double induktivnost;
    /**
     * Unit label appended to the result; otobrajenie sets it.
     */
    private String Vel="";
    private String inIzbran;
    private String outIzbran;
    private String delIzbran;
    private String addIzbran;
    private Spinner spinChastota;
    /**
     * Multiplier 1, 10³, 10⁶ or 10⁹ chosen by the frequency-unit position; an int field, so it is
     * 0 until that listener runs.
     */
    private int kefChas;
    private Spinner spinMAterial;
    /**
     * Per-material constant chosen by the material spinner and multiplied with the angular
     * frequency and mu in raschet; 0 until that listener runs.
     */
    private double yo;
    private TextView chastota_info;
    private LinearLayout chastotaitem;
    /**
     * Kept so onOptionsItemSelected can look up the star item by id.
     */
    private Menu menu;
    private LinearLayout adscontainer;
    private BannerAdView adView;
    private View admobAds;

    /**
     * Binds the views, fills the four spinners from resources and registers listeners that all end
     * in sborDannyx, then sets up the banner. The views are found first because every listener
     * reads them.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.induktivnost_provodnika);
        chastotaitem = findViewById(R.id.chastotaitem);
        adscontainer = findViewById(R.id.adscontainer);
        inIzbran = getString(R.string.in_izbran);
        outIzbran = getString(R.string.out_izbran);
        delIzbran = getString(R.string.del_izbran);
        addIzbran = getString(R.string.add_izbran);
        spinDiamSech = findViewById(R.id.sech_spinner);
        chastota_info = findViewById(R.id.chastota_info);
        Induktivnost = findViewById(R.id.pluchGznach);
        Chastota = findViewById(R.id.txt1);
        ChastotaDiam = findViewById(R.id.lenz);
        Mownost = findViewById(R.id.shir);
        spin = findViewById(R.id.spinner1);
        toktx = findViewById(R.id.tok);
        TextView tokkkk = findViewById(R.id.toktx);
        LinearLayout priml = findViewById(R.id.priml);
        spinChastota = findViewById(R.id.chastota_spinner);
        spinMAterial = findViewById(R.id.material_spinner);
        Induktivnost.setBackgroundColor(Color.WHITE);
        Chastota.setBackgroundColor(Color.WHITE);
        ChastotaDiam.setBackgroundColor(Color.WHITE);
        Mownost.setBackgroundColor(Color.WHITE);
        toktx.setTextColor(Color.WHITE);
        tokkkk.setTextColor(Color.WHITE);
        ActionBar actionBar = getActionBar();
        if (actionBar != null) actionBar.setDisplayShowHomeEnabled(false);
        // Создаем адаптер ArrayAdapter с помощью массива строк и стандартной разметки элемета spinner
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this,
                R.array.tulicy, android.R.layout.simple_spinner_item);
        // Определяем разметку для использования при выборе элемента
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        // Применяем адаптер к элементу spinner
        spin.setAdapter(adapter);
        ArrayAdapter<CharSequence> chastotaAdapter = ArrayAdapter.createFromResource(this,
                R.array.chastota, android.R.layout.simple_spinner_item);
        // Определяем разметку для использования при выборе элемента
        chastotaAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        // Применяем адаптер к элементу spinner
        spinChastota.setAdapter(chastotaAdapter);
        ArrayAdapter<CharSequence> materialAdapter = ArrayAdapter.createFromResource(this,
                R.array.materialy, android.R.layout.simple_spinner_item);
        // Определяем разметку для использования при выборе элемента
        materialAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        // Применяем адаптер к элементу spinner
        spinMAterial.setAdapter(materialAdapter);
        // Raw adapter over select with the app's own item layouts, unlike the three
        // resource-backed spinners above.
        ArrayAdapter adapter3 = new ArrayAdapter(this, R.layout.spinner_selected, select);
        adapter3.setDropDownViewResource(R.layout.spinner__item);
        spinDiamSech.setAdapter(adapter3);
        spinDiamSech.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View itemSelected, int selectedItemPosition, long selectedId) {
                // Acts only once the spinner has a child view. It then switches the caption so the
                // same input is read as a diameter (0) or an area (1), and recomputes, because
                // raschet reads this position.
                if ((spinDiamSech != null) && (spinDiamSech.getChildAt(0) != null)) {
                    if (spinDiamSech.getSelectedItemPosition() == 0) {
                        toktx.setText(getString(R.string.diametr_provod));
                    }
                    if (spinDiamSech.getSelectedItemPosition() == 1) {
                        toktx.setText(getString(R.string.plosh_sech_provod));
                    }
                    sborDannyx();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        spin.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View itemSelected, int selectedItemPosition, long selectedId) {
                // Position 1 shows the frequency row and its info text used by the second formula;
                // position 0 hides them. Both cases recompute, so switching mode refreshes the
                // result.
                if (spin.getSelectedItemPosition() == 0) {
                    chastotaitem.setVisibility(View.GONE);
                    chastota_info.setVisibility(View.GONE);
                }
                if (spin.getSelectedItemPosition() == 1) {
                    chastotaitem.setVisibility(View.VISIBLE);
                    chastota_info.setVisibility(View.VISIBLE);
                }
                sborDannyx();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        spinChastota.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View itemSelected, int selectedItemPosition, long selectedId) {
                // Acts only once spin has a child view. Example: position 2 with 5 typed gives
                // kefChas 1000000, so sborDannyx sets chastota to 5·10⁶.
                if ((spin != null) && (spin.getChildAt(0) != null)) {
                    if (spinChastota.getSelectedItemPosition() == 0) {
                        kefChas = 1;
                    }
                    if (spinChastota.getSelectedItemPosition() == 1) {
                        kefChas = 1000;
                    }
                    if (spinChastota.getSelectedItemPosition() == 2) {
                        kefChas = 1000000;
                    }
                    if (spinChastota.getSelectedItemPosition() == 3) {
                        kefChas = 1000000000;
                    }
                    sborDannyx();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        spinMAterial.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View itemSelected, int selectedItemPosition, long selectedId) {
                // Same guard as above; each position stores its own constant in yo, then the
                // result is recomputed with it.
                if ((spin != null) && (spin.getChildAt(0) != null)) {
                    if (spinMAterial.getSelectedItemPosition() == 0) {
                        yo = Math.pow(10, 7) * 5.88;
                    }
                    if (spinMAterial.getSelectedItemPosition() == 1) {
                        yo = Math.pow(10, 7) * 3.6;
                    }
                    if (spinMAterial.getSelectedItemPosition() == 2) {
                        yo = Math.pow(10, 7) * 6.25;
                    }
                    sborDannyx();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        Chastota.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Recomputes only when the diameter and length fields are both non-empty,
                // otherwise clears the result; the frequency field itself may stay empty and then
                // parses to 0.
                if (ChastotaDiam.length() > 0 & Mownost.length() > 0) {
                    sborDannyx();
                } else obnuljashki();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        ChastotaDiam.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Same condition as the frequency watcher, so emptying either required field
                // clears the result.
                if (ChastotaDiam.length() > 0 & Mownost.length() > 0) {
                    sborDannyx();
                } else obnuljashki();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        Mownost.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (ChastotaDiam.length() > 0 & Mownost.length() > 0) {
                    sborDannyx();
                } else obnuljashki();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        // The flag is compared as the string "true"; the banner is loaded only otherwise, and any
        // exception from the ad setup is caught and ignored.
        boolean adsRemovedFlag = Main2Activity.adsRemovedFlag.equals("true");
        try {
            if (!adsRemovedFlag) {
                adView = findViewById(R.id.adView);
                adView.setAdUnitId("YOUR_AD_UNIT_ID");
                adView.setAdSize(BannerAdSize.stickySize(this, 320));
                final AdRequest adRequest = new AdRequest.Builder().build();
                adView.loadAd(adRequest);
            } else {
                adView.setVisibility(View.GONE);
            }
        } catch (Exception ign) {
        }
    }

    /**
     * Adds one item with id 0 (Menu.NONE), whose title and icon follow isChecked, and keeps the
     * menu for lookup in onOptionsItemSelected.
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

    /**
     * Releases the banner only if onCreate found it.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (adView != null) {
            adView.destroy();
        }
    }

    /**
     * Flips the star, then persists it. When checked it writes "checkbox"+title1 into settings,
     * opened in onResume, and stores title1 under key "45" in the default preferences. When
     * unchecked it removes "45" and passes the per-label file to InteropUtils.clearPreferences. In
     * both cases the item is found by Menu.NONE, the id 0 given in onCreateOptionsMenu.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        item.setChecked(!item.isChecked());
        if (item.isChecked()) {
            editor = settings.edit();
            editor.putBoolean("checkbox" + title1, item.isChecked());
            editor.apply();
            SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(this);
            // This local editor shadows the field, which was used just above for the per-label
            // file.
            SharedPreferences.Editor editor = pref.edit();
            editor.putString("45", title1);
            editor.apply();
            menu.findItem(Menu.NONE).setTitle(outIzbran);
            itemm.setIcon(ContextCompat.getDrawable(getApplicationContext(), android.R.drawable.btn_star_big_on));
            inIzbrannogo();
        } else {
            SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
            SharedPreferences.Editor editor = pref.edit();
            editor.remove("45");
            editor.apply();
            settings = getSharedPreferences("settings" + title1, MODE_PRIVATE);
            InteropUtils.clearPreferences(settings);
            menu.findItem(Menu.NONE).setTitle(inIzbran);
            itemm.setIcon(ContextCompat.getDrawable(getApplicationContext(), android.R.drawable.btn_star_big_off));
            izIzbrannogo();
        }
        return true;
    }

    /**
     * Empties only the result; the inputs are left as typed.
     */
    private void obnuljashki() {
        Induktivnost.setText("");
    }

    /**
     * Reads the keys written in onSaveInstanceState. Each setText fires the text watchers, so the
     * result restored first may then be cleared or recomputed from the restored inputs.
     */
    @Override
    public void onRestoreInstanceState(@NonNull Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        Induktivnost.setText(savedInstanceState.getString("Itogo"));
        ChastotaDiam.setText(savedInstanceState.getString("Visota"));
        Chastota.setText(savedInstanceState.getString("Dlina"));
        Mownost.setText(savedInstanceState.getString("shirina"));
        spin.setSelection(savedInstanceState.getInt("Tulicy"));
        spinDiamSech.setSelection(savedInstanceState.getInt("Tulicy1"));
        spinChastota.setSelection(savedInstanceState.getInt("Tulicy2"));
        spinMAterial.setSelection(savedInstanceState.getInt("Tulicy3"));
        // itemm is null if the menu has not been built yet; the icon then follows the restored
        // check state.
        if (itemm != null) {
            itemm.setChecked(savedInstanceState.getBoolean("Zvezda"));
            if (!itemm.isChecked()) {
                itemm.setIcon(ContextCompat.getDrawable(getApplicationContext(), android.R.drawable.btn_star_big_off));
            } else
                itemm.setIcon(ContextCompat.getDrawable(getApplicationContext(), android.R.drawable.btn_star_big_on));
        }
    }

    /**
     * Resolves title1 first because both the preferences file name and the key depend on it.
     */
    @Override
    public final void onResume() {
        super.onResume();
        getActivName();
        settings = getSharedPreferences("settings" + title1, MODE_PRIVATE);
        isChecked = settings.getBoolean("checkbox" + title1, false);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        BundleStateSaver.putText(Induktivnost, outState, "Itogo");
        BundleStateSaver.putText(ChastotaDiam, outState, "Visota");
        BundleStateSaver.putText(Chastota, outState, "Dlina");
        BundleStateSaver.putText(Mownost, outState, "shirina");
        outState.putInt("Tulicy", spin.getSelectedItemPosition());
        outState.putInt("Tulicy1", spinDiamSech.getSelectedItemPosition());
        outState.putInt("Tulicy2", spinChastota.getSelectedItemPosition());
        outState.putInt("Tulicy3", spinMAterial.getSelectedItemPosition());
        // The star is saved only if the menu exists; a missing key makes getBoolean return false
        // on restore.
        if (itemm != null) {
            outState.putBoolean("Zvezda", itemm.isChecked());
        }
    }

    /**
     * Reads the activity's manifest label; any failure is ignored and leaves title1 as it was,
     * null on first use.
     */
    private void getActivName() {
        PackageItemInfo info = null;
        try {
            info = getPackageManager().getActivityInfo(getComponentName(), PackageManager.GET_META_DATA);
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        if (info != null) {
            try {
                title1 = info.loadLabel(getPackageManager()).toString();
            } catch (Exception ignored) {
            }
        }
    }

    private void inIzbrannogo() {
        Toast.makeText(this, addIzbran + title1, Toast.LENGTH_SHORT).show();
    }

    private void izIzbrannogo() {
        Toast.makeText(this, delIzbran + title1, Toast.LENGTH_SHORT).show();
    }

    /**
     * Any empty or unparsable input becomes 0. raschet runs only when diameter and length are both
     * positive, which keeps 4·length/diameter positive and its logarithm finite; the frequency may
     * be 0.
     */
    private void sborDannyx() {
        try {
            chastota = Double.parseDouble(Chastota.getText().toString()) * kefChas;
        } catch (NumberFormatException e) {
            chastota = 0;
        }
        try {
            dimsech = Double.parseDouble(ChastotaDiam.getText().toString());
        } catch (NumberFormatException e) {
            dimsech = 0;
        }
        try {
            dlina = Double.parseDouble(Mownost.getText().toString());
        } catch (NumberFormatException e) {
            dlina = 0;
        }
        if (dimsech > 0 & dlina > 0) {
            raschet();
        }
    }

    private void raschet() {
        // Площадь сечения пересчитываем в диаметр
        if (spinDiamSech.getSelectedItemPosition() == 1) {
            try {
                // Area to diameter, d = √(A/(π/4)): 1 mm² gives √1.2732 ≈ 1.128 mm. This must come
                // before the division by 1000 below.
                dimsech = Math.sqrt(dimsech / (Math.PI / 4));
            } catch (Exception ignored) {
            }
        }
        spinDiamSech.getSelectedItemPosition();
        if (spin.getSelectedItemPosition() == 0) {
            try {
                // Millimetres to metres.
                dimsech = dimsech/1000;
            } catch (Exception ignored) {
            }
            try {
                // Example: length 1 and diameter 1 mm (0.001): ln(4000) ≈ 8.294, minus 0.75 gives
                // 7.544, times 2·10⁻⁷ gives about 1.509·10⁻⁶, which otobrajenie(1) scales by 10⁶.
                induktivnost = mu * dlina / (2 * Math.PI) * (Math.log(4 * dlina / dimsech) -0.75);
            } catch (Exception ignored) {
            }
            otobrajenie(1);
        }
        if (spin.getSelectedItemPosition() == 1) {
            try {
                dimsech = dimsech/1000;
            } catch (Exception yyy) {
                yyy.printStackTrace();
            }
            // Расчёт с учётом поверхностного эффекта на заданной частоте
            double s = 2 * Math.PI * chastota;
            double xi = 0;
            // (d/2)·√(ω·yo·mu); 0 when the frequency is 0, and then u below is 0 too.
            try{ xi = dimsech / 2 * Math.sqrt(s * yo * mu);}
            catch (Exception o){}
            double u = 0;
            try{u = xi / Math.sqrt(8);}
            catch (Exception u1){}
            double db = 0;
            // Series form below xi = 3 and asymptotic form from 3 up; at xi = 0 it gives db = 1.
            try{db = xi < 3 ? 1 - Math.pow(u, 4) / 6 : 1 / u - 3 / (64 * Math.pow(u, 3));}
            catch (Exception ex){}
            try{
                // With frequency 0, db/4 − 1 is −0.75, so the bracket matches the first formula;
                // 0.2 is 10⁶ × 2·10⁻⁷, so length 1 and diameter 1 mm give 1.509 here directly.
                induktivnost = 0.2 * dlina * (db / 4 + (Math.log(4 * dlina / dimsech) - 1));
            }catch (Exception x) {
                induktivnost=0;
            }
            // Type 2 gets no scaling in otobrajenie, only the R.string.nN label.
            otobrajenie(2);
        }
    }

    /**
     * For type 1, values from 1 up keep their scale, values in [10⁻³, 1) are multiplied by 10³ and
     * values in [10⁻⁶, 10⁻³) by 10⁶, each with its own label. After one rescale the value is in
     * [1, 1000), which fails the later checks, so at most one applies: 1.509·10⁻⁶ becomes 1.509.
     */
    private void otobrajenie(int TypeSpr) {
        if (TypeSpr == 1) {
            if (induktivnost * 1 >= 1) {
                induktivnost = induktivnost * 1;
                Vel=MessageFormat.format("{0}", getString(R.string.nG));
            }
            if (induktivnost * 1000 >= 1 & induktivnost * 1000 < 1000) {
                induktivnost = induktivnost * 1000;
                Vel=MessageFormat.format("{0}", getString(R.string.mkN));
            }
            if (induktivnost * 1000000 >= 1 & induktivnost * 1000000 < 1000) {
                induktivnost = induktivnost * 1000000;
                Vel=MessageFormat.format("{0}", getString(R.string.nN));
            }
        }
        else Vel=MessageFormat.format("{0}", getString(R.string.nN));
        // A zero, negative or NaN value shows the prosbto prompt; e.g. the first formula turns
        // negative when 4·length/diameter is below e^0.75 ≈ 2.117. The comma is replaced so the
        // output always uses a dot.
        if (induktivnost > 0) {
            Induktivnost.setText(MessageFormat.format("{0} {1}", Dva.format(induktivnost).replace(",", "."), Vel));
        } else {
            Induktivnost.setText(getResources().getString(R.string.prosbto));
        }
    }
}
