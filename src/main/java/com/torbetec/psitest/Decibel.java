/*
 * A decibel calculator screen with three modes chosen by a radio group. Amplitude and power modes
 * turn two typed values into a decibel figure. Ratio mode lets any one of four fields (decibels,
 * amplitude ratio, power ratio and a natural-log value) drive the other three. Text watchers call
 * sborDannyx, which parses every field into shared double fields and passes them to raschet, which
 * computes and writes results back through the otobrajenie helpers. Clearing helpers reset fields
 * on mode changes, deletions and, in ratio mode, focus changes. A star menu item keeps this screen
 * as a favourite in shared preferences, and a Yandex banner is shown unless ads are flagged as
 * removed.
 */
package com.torbetec.psitest;

import android.app.ActionBar;
import android.app.Activity;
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
import android.view.View.OnFocusChangeListener;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.yandex.mobile.ads.banner.BannerAdSize;
import com.yandex.mobile.ads.banner.BannerAdView;
import com.yandex.mobile.ads.common.AdRequest;

import java.text.DecimalFormat;
import java.text.NumberFormat;

import unnamed.BundleStateSaver;
import unnamed.InteropUtils;
import unnamed.DecimalTextFormatter;

/**
 * Holds all calculation state in instance fields, so the parse step and the compute step always
 * work on the same, most recently parsed values.
 */
public class Decibel extends Activity {

    private LinearLayout adscontainer;
    private View admobAds;
    /**
     * Toast prefixes; the activity label from getActivName is appended to them when the favourite
     * is added or removed.
     */
    private String addIzbran;
    private String delIzbran;

    // Calculation values
    private double znachone, znachtwo, deci;

    // Calculate EditText
    private EditText Deci, ZnachOdin, ZnachDva, Nepra;

    /**
     * Group of the three mode buttons; its listener relabels the fields, sets which ones accept
     * input and clears the form.
     */
    private RadioGroup amplitudaPower;

    private RadioButton Amplit, Power;

    // Labels for the input fields
    private TextView textodin, textdva, texttri, textchetiry;

    private RadioButton Otnoshenie;

    private SharedPreferences.Editor editor;
    private SharedPreferences settings;
    /**
     * Favourite state read from preferences in onResume; onCreateOptionsMenu uses it to pick the
     * star's title and icon.
     */
    private boolean isChecked;
    private Menu menu;
    private String inIzbran, outIzbran;

    /**
     * The star item, null until onCreateOptionsMenu runs, which is why save and restore check it
     * before use.
     */
    private MenuItem itemm;
    /**
     * Fourth calculation value, paired with the Nepra field and used only in ratio mode.
     */
    private double znachtri;

    // Names for all main views to save/restore instances
    private final static String Itogo = "Itogo";
    /**
     * Bundle keys for the saved state; restore must read each value back with the same key it was
     * saved under.
     */
    private final static String Visota = "Visota";
    private final static String Dlina = "Dlina";
    private final static String shirina = "shirina";
    private final static String Tulicy = "Tulicy";
    private final static String Tvnutri = "Tvnutri";
    private final static String KolTv = "KolTv";
    private final static String OstTech = "OstTech";
    private final static String mega = "mega";
    private final static String gigabit = "gigabit";
    private final static String gigabayr = "gigabayr";
    private final static String Zvezda = "Zvezda";

    /**
     * Private preferences file for the favourite checkbox flag; onResume reopens it each time the
     * screen returns.
     */
    private final static String IZBR = "settings31";
    private final static String CHECK31 = "checkbox31";
    /**
     * Key in the default preferences that holds this screen's label while it is a favourite;
     * unlike the other keys it is visible within the package.
     */
    static final String IZBR32 = "32";

    /**
     * One decimal place for the decibel result in amplitude and power modes, two for ratio-mode
     * outputs; neither pattern pads zeros, so 20.0 prints as "20" and 9.5424 prints as "9.5".
     */
    private final NumberFormat dva   = new DecimalFormat("#.#");
    private final NumberFormat tri   = new DecimalFormat("#.##");

     @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Views must be looked up after setContentView, and every listener below relies on these
        // fields being set first.
        setContentView(R.layout.decibel);
        adscontainer = findViewById(R.id.adscontainer);

        inIzbran = getString(R.string.inIzbran);
        outIzbran = getString(R.string.outIzbran);
        delIzbran = getString(R.string.delIzbran);
        addIzbran = getString(R.string.addIzbran);

        Deci = findViewById(R.id.etdeci);
        ZnachOdin = findViewById(R.id.etznachodin);
        ZnachDva = findViewById(R.id.etznachdva);
        Nepra = findViewById(R.id.etnepra);
        amplitudaPower = findViewById(R.id.amplitudaPower);
        Amplit = findViewById(R.id.amplit);
        Power = findViewById(R.id.power);
        Otnoshenie = findViewById(R.id.otnoshenie);

        textodin = findViewById(R.id.textodin);
        textdva = findViewById(R.id.textdva);
        texttri = findViewById(R.id.texttri);
        textchetiry = findViewById(R.id.textchetire);
        // Labels and fields get fixed white colours here rather than depending on the layout's
        // theme.
        textodin.setTextColor(Color.WHITE);
        textdva.setTextColor(Color.WHITE);
        texttri.setTextColor(Color.WHITE);
        textchetiry.setTextColor(Color.WHITE);
        int wint = Color.WHITE;
        Deci.setBackgroundColor(wint);
        ZnachOdin.setBackgroundColor(wint);
        ZnachDva.setBackgroundColor(wint);
        Nepra.setBackgroundColor(wint);

        // The action bar can be absent depending on the theme, so it is null-checked before hiding
        // the home icon.
        ActionBar actionBar = getActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowHomeEnabled(false);
        }

        // The fourth label and field are needed only in ratio mode, so they start hidden and the
        // mode listener shows them.
        textchetiry.setVisibility(View.INVISIBLE);
        Nepra.setVisibility(View.INVISIBLE);

        amplitudaPower.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // In amplitude and power modes the decibel field is output only: making it
                // non-focusable means its watcher, which requires focus, never reacts to the
                // results written into it, so there is no feedback loop.
                if (Amplit.isChecked()) {

                    textodin.setText(getString(R.string.decibeli));
                    textdva.setText(getString(R.string.amplituda_signala));
                    texttri.setText(getString(R.string.signal));
                    Deci.setClickable(false);
                    Deci.setFocusable(false);
                    ZnachOdin.setClickable(true);
                    ZnachOdin.setFocusable(true);
                    ZnachOdin.setFocusableInTouchMode(true);
                    ZnachOdin.requestFocus();

                    ZnachDva.setClickable(true);
                    ZnachDva.setFocusable(true);
                    ZnachDva.setFocusableInTouchMode(true);
                    textchetiry.setVisibility(View.INVISIBLE);
                    Nepra.setVisibility(View.INVISIBLE);
                }
                if (Power.isChecked()) {
                    Deci.setClickable(false);
                    Deci.setFocusable(false);
                    textodin.setText(getString(R.string.decibeli));
                    textdva.setText(getString(R.string.power));
                    texttri.setText(getString(R.string.power0));
                    ZnachOdin.setClickable(true);
                    ZnachOdin.setFocusable(true);
                    ZnachOdin.setFocusableInTouchMode(true);
                    ZnachOdin.requestFocus();

                    ZnachDva.setClickable(true);
                    ZnachDva.setFocusable(true);
                    ZnachDva.setFocusableInTouchMode(true);
                    textchetiry.setVisibility(View.INVISIBLE);
                    Nepra.setVisibility(View.INVISIBLE);
                }
                // Ratio mode makes all four fields editable and moves focus to the decibel field;
                // raschet later treats whichever field has focus as the input.
                if (Otnoshenie.isChecked()) {

                    Deci.setClickable(true);
                    Deci.setFocusable(true);
                    Deci.setFocusableInTouchMode(true);
                    Deci.requestFocus();

                    ZnachOdin.setClickable(true);
                    ZnachOdin.setFocusable(true);
                    ZnachDva.setClickable(true);
                    ZnachDva.setFocusable(true);
                    ZnachDva.setFocusableInTouchMode(true);

                    ZnachDva.setClickable(true);
                    ZnachDva.setFocusable(true);
                    textodin.setText(getString(R.string.decibeli));
                    textdva.setText(getString(R.string.tenzia));
                    texttri.setText(getString(R.string.tok));
                    textchetiry.setText(getString(R.string.nepra));
                    textchetiry.setVisibility(View.VISIBLE);
                    Nepra.setVisibility(View.VISIBLE);

                }
                // Any mode change clears all four fields, so values typed under one formula are
                // never reused under another.
                obnuljashki();
            }
        });


        // Each of the four watchers first recomputes when its own field is non-empty and focused;
        // the focus test keeps text written by raschet into unfocused fields from starting another
        // round of calculation.
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                boolean isEmptyString = Deci.getText().toString().isEmpty();
                if (!isEmptyString & Deci.hasFocus()) {
                    sborDannyx();
                }

                // count < before means characters were removed. In ratio mode, if any field is
                // then empty, all four are cleared, so no stale outputs remain beside an empty
                // input.
                if (Otnoshenie.isChecked() & count < before) {
                    if (Deci.length() == 0 | ZnachOdin.length() == 0 | ZnachDva.length() == 0 | Nepra.length() == 0) {
                        obnuljashki();
                    }
                }
                // In power and amplitude modes a deletion that empties any field clears only the
                // decibel result and keeps the typed inputs.
                if (Power.isChecked() & count < before) {
                    if (Deci.length() == 0 | ZnachOdin.length() == 0 | ZnachDva.length() == 0) {
                        obnuljashkiDeci();
                    }
                }
                if (Amplit.isChecked() & count < before) {
                    if (Deci.length() == 0 | ZnachOdin.length() == 0 | ZnachDva.length() == 0) {
                        obnuljashkiDeci();
                    }
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void afterTextChanged(Editable s) {}
        };

        TextWatcher watcher1 = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Same steps as the decibel watcher, but triggered by edits to the first value
                // field.
                boolean isEmptyString = ZnachOdin.getText().toString().isEmpty();
                if (!isEmptyString & ZnachOdin.hasFocus()) {
                    sborDannyx();
                }

                if (Otnoshenie.isChecked() & count < before) {
                    if (Deci.length() == 0 | ZnachOdin.length() == 0 | ZnachDva.length() == 0 | Nepra.length() == 0) {
                        obnuljashki();
                    }
                }

                if (Power.isChecked() & count < before) {
                    if (Deci.length() == 0 | ZnachOdin.length() == 0 | ZnachDva.length() == 0) {
                        obnuljashkiDeci();
                    }
                }

                if (Amplit.isChecked() & count < before) {
                    if (Deci.length() == 0 | ZnachOdin.length() == 0 | ZnachDva.length() == 0) {
                        obnuljashkiDeci();
                    }
                }

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void afterTextChanged(Editable s) {}
        };

        TextWatcher watcher2 = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Same steps, triggered by edits to the second value field.
                boolean isEmptyString = ZnachDva.getText().toString().isEmpty();
                if (!isEmptyString & ZnachDva.hasFocus()) {
                    sborDannyx();
                }

                if (Otnoshenie.isChecked() & count < before) {
                    if (Deci.length() == 0 | ZnachOdin.length() == 0 | ZnachDva.length() == 0 | Nepra.length() == 0) {
                        obnuljashki();
                    }
                }

                if (Power.isChecked() & count < before) {
                    if (Deci.length() == 0 | ZnachOdin.length() == 0 | ZnachDva.length() == 0) {
                        obnuljashkiDeci();
                    }
                }
                if (Amplit.isChecked() & count < before) {
                    if (Deci.length() == 0 | ZnachOdin.length() == 0 | ZnachDva.length() == 0) {
                        obnuljashkiDeci();
                    }
                }

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void afterTextChanged(Editable s) {}
        };

        TextWatcher watcher3 = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Same steps, triggered by edits to the fourth field, which only takes input in
                // ratio mode.
                boolean isEmptyString = Nepra.getText().toString().isEmpty();

                if (!isEmptyString & Nepra.hasFocus()) {
                    sborDannyx();
                }

                if (Otnoshenie.isChecked() & count < before) {
                    if (Deci.length() == 0 | ZnachOdin.length() == 0 | ZnachDva.length() == 0 | Nepra.length() == 0) {
                        obnuljashki();
                    }
                }

                if (Power.isChecked() & count < before) {
                    if (Deci.length() == 0 | ZnachOdin.length() == 0 | ZnachDva.length() == 0) {
                        obnuljashkiDeci();
                    }
                }

                if (Amplit.isChecked() & count < before) {
                    if (Deci.length() == 0 | ZnachOdin.length() == 0 | ZnachDva.length() == 0) {
                        obnuljashkiDeci();
                    }
                }

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void afterTextChanged(Editable s) {}
        };

        // Each field gets its own watcher because each checks focus and emptiness on its own
        // field.
        Deci.addTextChangedListener(watcher);
        ZnachOdin.addTextChangedListener(watcher1);
        ZnachDva.addTextChangedListener(watcher2);
        Nepra.addTextChangedListener(watcher3);

        // In ratio mode any focus change, gained or lost, wipes the form, so moving to another
        // field starts a fresh calculation driven by that field alone; example: typing 20 in
        // decibels, then tapping the amplitude field clears every value.
        Deci.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (Otnoshenie.isChecked()) {
                    obnuljashki();
                }

            }
        });

        ZnachOdin.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
               if (Otnoshenie.isChecked()) {
                   obnuljashki();
                }
            }
        });
        ZnachDva.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
               if (Otnoshenie.isChecked()) {
                   obnuljashki();
                }
            }
        });


        Nepra.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
               if (Otnoshenie.isChecked()) {
                   obnuljashki();
                }
            }
        });

        // Ads stay on unless the shared flag string equals "true"; any failure while setting up
        // the banner is swallowed so the calculator still opens.
        boolean removeAds = Main2Activity.adsRemovedFlag.equals("true");
        try {
            if (!removeAds) {
                adView = findViewById(R.id.adView);
                adView.setAdUnitId(AdUnitId);
                // Sticky banner sized for a width of 320, loaded with an empty request.
                adView.setAdSize(BannerAdSize.stickySize(this, 320));
                AdRequest adRequest = new AdRequest.Builder().build();
                adView.loadAd(adRequest);
            } else {
                adView = findViewById(R.id.adView);
                adView.setVisibility(View.GONE);
            }
        }
        catch (Exception ignore){}

    }

    private String title1;

    // Reads this activity's label for the favourites entry
    private void getActivName() {
        PackageManager pm = getPackageManager();

        ActivityInfo info = null;
        try {
            info = pm.getActivityInfo(this.getComponentName(), PackageManager.GET_META_DATA);
        } catch (PackageManager.NameNotFoundException e1) {
        }

        try {
            title1 = info.loadLabel(pm).toString();
        } catch (Exception ignore) {
        }

    }

    // Сообщения о добавлении и удалении из избранного
    private void inIzbrannogo() {
        // Shown after the screen is stored as a favourite.
        Toast.makeText(this, addIzbran + title1, Toast.LENGTH_SHORT).show();
    }

    private void izIzbrannogo() {
        Toast.makeText(this, delIzbran + title1, Toast.LENGTH_SHORT).show();
    }


    /**
     * Setting each field to "" fires its watcher again with count < before, but once a field is
     * already empty both counts are zero, so the chain of clearing calls stops.
     */
    private void obnuljashki() {

        Deci.setText("");
        ZnachOdin.setText("");
        ZnachDva.setText("");
        Nepra.setText("");
    }
    /**
     * Clears only the decibel field, used when an amplitude or power input is deleted.
     */
    private void obnuljashkiDeci() {

        Deci.setText("");
    }
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        BundleStateSaver.saveEditText(Deci, outState, Itogo);
        BundleStateSaver.saveEditText(ZnachOdin, outState, Visota);
        BundleStateSaver.saveEditText(ZnachDva, outState, Dlina);
        BundleStateSaver.saveEditText(Nepra, outState, shirina);
        outState.putBoolean(Tulicy, Amplit.isChecked());
        outState.putBoolean(Tvnutri, Power.isChecked());
        outState.putBoolean(KolTv, Otnoshenie.isChecked());
        DecimalTextFormatter.saveText(textodin, outState, OstTech);
        DecimalTextFormatter.saveText(textdva, outState, mega);
        DecimalTextFormatter.saveText(texttri, outState, gigabit);
        DecimalTextFormatter.saveText(textchetiry, outState, gigabayr);
        if (itemm != null) outState.putBoolean(Zvezda, itemm.isChecked());
    }

    @Override
    public void onRestoreInstanceState(@NonNull Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Reads back every value under the key used in onSaveInstanceState.
        Deci.setText(savedInstanceState.getString(Itogo));
        ZnachOdin.setText(savedInstanceState.getString(Visota));
        ZnachDva.setText(savedInstanceState.getString(Dlina));
        Nepra.setText(savedInstanceState.getString(shirina));
        Amplit.setChecked(savedInstanceState.getBoolean(Tulicy));
        Power.setChecked(savedInstanceState.getBoolean(Tvnutri));
        Otnoshenie.setChecked(savedInstanceState.getBoolean(KolTv));
        textodin.setText(savedInstanceState.getString(OstTech));
        textdva.setText(savedInstanceState.getString(mega));
        texttri.setText(savedInstanceState.getString(gigabit));
        textchetiry.setText(savedInstanceState.getString(gigabayr));
        // The star is restored only if the menu already exists, and its icon is chosen to match
        // the restored check state.
        if (itemm != null) {
            itemm.setChecked(savedInstanceState.getBoolean(Zvezda));
            if (!itemm.isChecked()) {
                itemm.setIcon(ContextCompat.getDrawable(getApplicationContext(), android.R.drawable.btn_star_big_off)); // отключаем заливку иконки
            } else {
                itemm.setIcon(ContextCompat.getDrawable(getApplicationContext(), android.R.drawable.btn_star_big_on)); // включаем заливку иконки
            }
        }
    }

    // Output the results with a dot as the decimal separator
    private void otobrajenie() {
        Deci.setText(dva.format(deci).replace(",", "."));
    }

    /**
     * Writes ratio-mode outputs when the decibel field is the input: a goes to the first value
     * field, b to the second and c to the fourth.
     */
    private void otobrajenieDeci(double a, double b, double c) {
        ZnachOdin.setText(tri.format(a).replace(",", "."));
        ZnachDva.setText(tri.format(b).replace(",", "."));
        Nepra.setText(tri.format(c).replace(",", "."));

    }
    /**
     * Outputs for input in the first value field: a goes to decibels, b to the second value and c
     * to the fourth field; the argument order must match this mapping.
     */
    private void otobrajenieZnachOdin(double a, double b, double c) {
        ZnachDva.setText(tri.format(b).replace(",", "."));
        Nepra.setText(tri.format(c).replace(",", "."));
        Deci.setText(tri.format(a).replace(",", "."));
    }

    /**
     * Outputs for input in the second value field: a goes to decibels, b to the first value, c to
     * the fourth field.
     */
    private void otobrajenieZnachDva(double a, double b, double c) {
        ZnachOdin.setText(tri.format(b).replace(",", "."));
        Nepra.setText(tri.format(c).replace(",", "."));
        Deci.setText(tri.format(a).replace(",", "."));
    }
    /**
     * Outputs for input in the fourth field: a goes to decibels, b to the first value, c to the
     * second.
     */
    private void otobrajenieNepra(double a, double b, double c) {
        ZnachOdin.setText(tri.format(b).replace(",", "."));
        ZnachDva.setText(tri.format(c).replace(",", "."));
        Deci.setText(tri.format(a).replace(",", "."));
    }

    /**
     * Works on the values sborDannyx has just parsed. Amplitude mode uses 20·log10(second/first)
     * and power mode 10·log10(second/first); with first 1 and second 10 that gives 20 dB and 10
     * dB.
     */
    private void raschet() {

        if (Amplit.isChecked()) {
            try {
                deci = 20 * Math.log10(znachtwo / znachone);
            } catch (NumberFormatException e) {
                deci = 0;
            }
            // A zero or empty first value makes the ratio infinite, and 0/0 gives NaN; either case
            // leaves the decibel field untouched.
            if (!Double.isNaN(deci) & !Double.isInfinite(deci)) {
                otobrajenie();
            }
        }
        if (Power.isChecked()) {
            try {
                deci = 10 * Math.log10(znachtwo / znachone);
            } catch (NumberFormatException e) {
                deci = 0;
            }
            if (!Double.isNaN(deci) & !Double.isInfinite(deci)) {
                otobrajenie();
            }
        }
        if (Otnoshenie.isChecked()) {

            // Ratio mode updates from whichever field has focus. From decibels 20: amplitude
            // 10^(20/20)=10, power 10^(20/10)=100, and fourth value 20·ln10/20 ≈ 2.30.
            if(Deci.hasFocus()) {
                try {
                    znachone = Math.pow(10, deci / 20);
                } catch (NumberFormatException e) {
                    znachone = 0;
                }
                try {
                    znachtwo = Math.pow(10, deci / 10);
                } catch (NumberFormatException e) {
                    znachtwo = 0;
                }
                try {
                    znachtri = deci / (20 / Math.log(10));
                } catch (NumberFormatException e) {
                    znachtri = 0;
                }
                otobrajenieDeci(znachone, znachtwo, znachtri);
            }

            // From amplitude 10: decibels 20·log10(10)=20, power 10²=100, fourth value ln(10) ≈
            // 2.30.
            if(ZnachOdin.hasFocus()) {

                try {
                    deci = 20 * (Math.log(znachone) / Math.log(10));
                } catch (NumberFormatException e) {
                    deci = 0;
                }
                try {
                    znachtwo = znachone * znachone;
                } catch (NumberFormatException e) {
                    znachtwo = 0;
                }
                try {
                    znachtri = Math.log(znachone);
                } catch (NumberFormatException e) {
                    znachtri = 0;
                }

                otobrajenieZnachOdin(deci, znachtwo, znachtri);

            }

            // From power 100: decibels 10·log10(100)=20, amplitude √100=10, fourth value ln(100)/2
            // ≈ 2.30.
            if(ZnachDva.hasFocus()) {
                try {
                    deci = 10 * (Math.log(znachtwo) / Math.log(10));
                } catch (NumberFormatException e) {
                    deci = 0;
                }
                try {
                    znachone = Math.sqrt(znachtwo);
                } catch (NumberFormatException e) {
                    znachone = 0;
                }
                try {
                    znachtri = Math.log(znachtwo)/2;
                } catch (NumberFormatException e) {
                    znachtri = 0;
                }
                otobrajenieZnachDva(deci, znachone, znachtri);

            }

            // From fourth value 2.302585: decibels 2.302585/(ln10/20)=20, then amplitude 10 and
            // power 100 as in the decibel case.
            if(Nepra.hasFocus()) {
                try {
                    deci = znachtri / (Math.log(10) / 20);
                } catch (NumberFormatException e) {deci = 0; }
                try {
                    znachone = Math.pow(10, deci / 20);
                } catch (NumberFormatException e) {znachone = 0; }
                try {
                    znachtwo = Math.pow(10, deci / 10);
                } catch (NumberFormatException e) { znachtwo = 0; }
                otobrajenieNepra(deci, znachone, znachtwo);
            }

        }

    }

    //Добавление звезды
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The star starts with the title and icon matching isChecked, which onResume has already
        // read from preferences.
        super.onCreateOptionsMenu(menu);
        if (!(isChecked)) {
            itemm = menu.add(0, 0, 0, inIzbran);
            itemm.setIcon(ContextCompat.getDrawable(getApplicationContext(), android.R.drawable.btn_star_big_off));
            itemm.setChecked(isChecked);
        } else {
            itemm = menu.add(0, 0, 0, outIzbran);
            itemm.setIcon(ContextCompat.getDrawable(getApplicationContext(), android.R.drawable.btn_star_big_on)); // включаем заливку иконки
            itemm.setChecked(isChecked);
        }
        // The item is checkable so its checked flag can carry the favourite state between taps and
        // into the saved state.
        itemm.setCheckable(true);
        itemm.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        this.menu = menu;
        return true;
    }

    /**
     * Parses all four fields on every edit; a field that is empty or not a number counts as 0, so
     * raschet always gets four numbers.
     */
    private void sborDannyx() {
        try {
            znachtwo = Double.parseDouble(ZnachDva.getText().toString());
        } catch (NumberFormatException e) {
            znachtwo = 0;
        }
        try {
            znachone = Double.parseDouble(ZnachOdin.getText().toString());
        } catch (NumberFormatException e) {
            znachone = 0;
        }
        try {
            deci = Double.parseDouble(Deci.getText().toString());
        } catch (NumberFormatException e) {
            deci = 0;
        }
        try {
            znachtri = Double.parseDouble(Nepra.getText().toString());
        } catch (NumberFormatException e) {
            znachtri = 0;
        }
        raschet();
    }



    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The activity label is loaded first because both the stored favourite entry and the
        // toasts use it.
        getActivName();
        switch (item.getItemId()) {
            case 0:
                // Menu items do not toggle themselves, so the check state is flipped here before
                // deciding whether to add or remove.
                item.setChecked(!item.isChecked());
                if (item.isChecked()) {
                    // Uses the preferences opened in onResume to store the flag; the label goes
                    // into the default preferences under IZBR32.
                    editor = settings.edit();
                    editor.putBoolean(CHECK31, item.isChecked());
                    editor.apply();
                    SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
                    SharedPreferences.Editor myEditor = preferences.edit();
                    myEditor.putString(IZBR32, title1);
                    myEditor.apply();
                    menu.findItem(0).setTitle(outIzbran);
                    itemm.setIcon(ContextCompat.getDrawable(getApplicationContext(), android.R.drawable.btn_star_big_on));

                    inIzbrannogo();

                } else {
                    // Removing the favourite deletes the label key with a synchronous commit, then
                    // reopens the flag file and hands it to InteropUtils.
                    SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
                    SharedPreferences.Editor myEditor = preferences.edit();
                    myEditor.remove(IZBR32);
                    myEditor.commit();
                    settings = Decibel.this.getSharedPreferences(IZBR, MODE_PRIVATE);
                    InteropUtils.clearPreferences(settings);

                    menu.findItem(0).setTitle(inIzbran);
                    itemm.setIcon(ContextCompat.getDrawable(getApplicationContext(), android.R.drawable.btn_star_big_off));

                    izIzbrannogo();
                }
        }
        // The item id is 0, matching the single item added in onCreateOptionsMenu; other ids go
        // straight to the default handling.
        return super.onOptionsItemSelected(item);
    }

    // Yandex ads
    private String AdUnitId = "YOUR_AD_UNIT_ID";
    /**
     * Banner view found in onCreate in both branches, so it is normally non-null by the time
     * onDestroy runs.
     */
    private BannerAdView adView;

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Releases the banner's resources when the screen is destroyed.
        if ( adView != null ) {
            adView.destroy();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Reloaded each time the screen returns, so a favourite change made on another screen
        // shows up in the star the next time the menu is built.
        settings = getSharedPreferences(IZBR, MODE_PRIVATE);
        isChecked = settings.getBoolean(CHECK31, false);
    }

}
