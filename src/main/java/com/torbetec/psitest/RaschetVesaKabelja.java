/*
 * Calculates the weight of a cable's conductors in kg from section, strand count and length.
 * Single-section mode multiplies one section by the strand count, and multi-section mode sums
 * sections typed as '#'-separated values. The listener classes call sborDannyx on any field,
 * spinner or mode change. sborDannyx parses the fields and calls rasschet, which either shows the
 * weight through otobrajenie or clears it through obnuljashki. The full-weight button sends the
 * length to an insulation calculator, and onActivityResult adds the weight that calculator
 * returns.
 */
package com.torbetec.psitest;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageItemInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.InputFilter;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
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
import unnamed.DecimalTextFormatter;

public class RaschetVesaKabelja extends Activity {
    /**
     * Correction factors in every weight. U1 is applied per section before summing in
     * multi-section mode, which equals applying it once to the total.
     */
    private final double U1 = 1.012;
    private final double U2 = 1.007;

    private final InputFilter filter = new InputCharFilter();

    /**
     * Rounds to at most two decimals, e.g. 0.4095 gives "0.41". The separator follows the default
     * locale, and otobrajenie turns it into a dot.
     */
    private final NumberFormat Dva = new DecimalFormat("#.##");

    /**
     * RaznieSechenija holds the '#'-separated section strings and RaznieSechenijaDouble their
     * parsed values at the same indexes. Both stay null until sborDannyx runs in multi-section
     * mode.
     */
    private String[] sechenieMed, EdidnocyIzb, RaznieSechenija;

    /**
     * Favourite flag loaded in onResume; it picks the title and icon of the menu item when the
     * menu is created.
     */
    private boolean isChecked;

    private String title1, inIzbran, outIzbran, delIzbran, addIzbran;

    /**
     * Shared calculation state. Only the spinner listeners write po (density) and mojetel (length
     * factor), and sborDannyx writes the parsed inputs.
     */
    double itog, itogfoizo, dlinakabelja, mojetel, kolvojil, po,
            sechjil, promejutok, VesIso, fullVes;

    private double[] RaznieSechenijaDouble;

    private SharedPreferences settings;

    private SharedPreferences.Editor editor;

    private MenuItem itemm;

    /**
     * These widgets and the numeric fields above are package-private because the listener classes
     * read and change them directly.
     */
    RadioButton OdnogoSech, RaznogoSech;

    Spinner spinSech, edinicy;

    private RadioGroup RaznoztJil;

    private BannerAdView adView;

    private View admobAds;

    private LinearLayout adscontainer;

    private Menu menu;

    Button fullweidg;

    TextView sechJill, tipMetala;

    EditText SechJil, KolVolJil, DlinaKabla, ItogVesKabelja;

    /**
     * Weight is length × unit factor × summed strand sections × U1 × U2 × density. Example with
     * one section: 10 m, mojetel 0.001, section 1.5, 3 strands, copper 8.93 gives about 10 × 0.001 ×
     * 1.5 × 1.012 × 3 × 1.007 × 8.93 ≈ 0.41 kg.
     */
    final void rasschet() {

        // Single-section: the total section is sechjil times kolvojil, so an empty or unparsed
        // strand count, parsed as 0, yields 0.
        if (OdnogoSech.isChecked()) {
            try {

                double intermediate5 = sechjil * U1 * kolvojil;
                itog = dlinakabelja * mojetel * intermediate5 * U2 * po;
            } catch (Exception ex) {
                itog = 0;
            }

            // Only a positive weight is shown. A 0 from any missing input, or from po or mojetel
            // not yet set, clears the display instead of showing 0 kg.
            if (itog > 0) {
                otobrajenie(itog);
            } else {
                obnuljashki();
            }
        }

        if (RaznogoSech.isChecked()) {

            // promejutok is a field, so it is reset before summing; for "1.5#2.5" it becomes 1.012
            // × 1.5 + 1.012 × 2.5 = 4.048.
            promejutok = 0.0;
            for (int o = 0; o < RaznieSechenija.length; o++) {
                promejutok += U1 * RaznieSechenijaDouble[o];
            }
            // The section count goes into the strand-count field, which is not focusable in this
            // mode. Its watcher ignores the change because OdnogoSech is unchecked.
            int slucaynoecislo = RaznieSechenija.length;
            KolVolJil.setText("" + slucaynoecislo);

            try {
                itog = dlinakabelja * mojetel * promejutok * U2 * po;
            } catch (Exception ex) {
                itog = 0;
            }

            if (itog > 0) {
                otobrajenie(itog);
                // otobrajenie already set it visible.
                fullweidg.setVisibility(View.VISIBLE);

            } else {
                obnuljashki();

            }
        }

    }

    /**
     * Parses the three text fields into the numeric fields and then runs rasschet. An empty or
     * unparseable field becomes 0. A comma such as "1,5" passes the input filter but fails
     * Double.parseDouble, so it also becomes 0 and the result is cleared.
     */
    final void sborDannyx() {

        try {
            dlinakabelja = Double.parseDouble(DlinaKabla.getText().toString());
        } catch (NumberFormatException nfe) {
            dlinakabelja = 0;
        }

        // kolvojil is read only in single-section mode; multi-section mode counts the sections
        // instead.
        if (OdnogoSech.isChecked()) {
            try {
                kolvojil = Double.parseDouble(KolVolJil.getText().toString());
            } catch (NumberFormatException nfe) {
                kolvojil = 0;
            }
        }

        // Parsed in both modes. In multi-section mode a value containing '#' fails and gives 0,
        // which rasschet does not use there.
        try {
            sechjil = Double.parseDouble(SechJil.getText().toString());
        } catch (NumberFormatException nfe) {
            sechjil = 0;
        }

        if (RaznogoSech.isChecked()) {

            try {
                String sech = SechJil.getText().toString();
                // split drops trailing empty strings, so "1.5#2.5#" gives two sections, while a
                // leading '#' gives an empty first section.
                RaznieSechenija = sech.split("#");

            } catch (Exception ignored) {

            }
            try {
                // The array is sized to RaznieSechenija before parsing. If an entry fails, it and
                // every later entry stay 0.0, e.g. "1.5#x#2" gives [1.5, 0.0, 0.0] and "#1.5"
                // gives all zeros.
                RaznieSechenijaDouble = new double[RaznieSechenija.length];
                for (int i = 0; i < RaznieSechenija.length; i++) {
                    RaznieSechenijaDouble[i] = Double.parseDouble(RaznieSechenija[i]);

                }
            } catch (Exception ignored) {

            }
        }
        rasschet();
    }

    /**
     * Clears only the result and hides the full-weight button; the inputs stay as typed.
     */
    final void obnuljashki() {

        fullweidg.setVisibility(View.INVISIBLE);
        ItogVesKabelja.setText("");

    }

    /**
     * Empties every input and the result. With a mode selected, each setText reaches that field's
     * watcher, which finds it empty and calls obnuljashki.
     */
    final void obnuljashkiFull() {

        SechJil.setText("");
        KolVolJil.setText("");
        DlinaKabla.setText("");
        ItogVesKabelja.setText("");
        ItogVesKabelja.setText("");
    }

    /**
     * Shows the weight with the kg suffix, keeps it in itogfoizo for onActivityResult and reveals
     * the full-weight button. Also used to show the conductor-plus-insulation sum.
     */
    final void otobrajenie(double itogfoizo) {
        String formatitog = Dva.format(itogfoizo).replace(",", ".") + getString(R.string.kg);
        ItogVesKabelja.setText(formatitog);
        this.itogfoizo = itogfoizo;
        fullweidg.setVisibility(View.VISIBLE);

        // In multi-section mode the parsed sections and the sums are zeroed after display; the
        // next sborDannyx rebuilds them from the section field.
        if (RaznogoSech.isChecked()) {
            for (int i = 0; i < RaznieSechenija.length; i++) {
                RaznieSechenijaDouble[i] = 0.0;
            }
            itog = 0.0;
            promejutok = 0.0;
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vesa_kabeljaw);

        // Контейнер объявление БАНЕРА

        adscontainer = findViewById(R.id.wcont);

        //Массивы данных для адаптеров спинеров

        sechenieMed = new String[]{getString(R.string.od), getString(R.string.al)};
        EdidnocyIzb = new String[]{getString(R.string.mm), getString(R.string.m)};

        inIzbran = getString(R.string.vizbrannoe);
        outIzbran = getString(R.string.unizbrannogo);
        delIzbran = getString(R.string.iz);
        addIzbran = getString(R.string.in);

        sechJill = findViewById(R.id.sechJil);
        tipMetala = findViewById(R.id.tipMetala);
        SechJil = findViewById(R.id.sechjil);
        KolVolJil = findViewById(R.id.kolvojil);
        DlinaKabla = findViewById(R.id.dlinakabla);
        ItogVesKabelja = findViewById(R.id.itogvesa);
        OdnogoSech = findViewById(R.id.odnosechenie);
        RaznogoSech = findViewById(R.id.raznosech);
        RaznoztJil = findViewById(R.id.raznos);
        spinSech = findViewById(R.id.spinSech);
        edinicy = findViewById(R.id.edinicy);
        fullweidg = findViewById(R.id.fullweidg);
        fullweidg.setVisibility(View.INVISIBLE);
        SechJil.setBackgroundColor(Color.WHITE);
        KolVolJil.setBackgroundColor(Color.WHITE);
        DlinaKabla.setBackgroundColor(Color.WHITE);
        ItogVesKabelja.setBackgroundColor(Color.WHITE);
        sechJill.setTextColor(Color.WHITE);
        tipMetala.setTextColor(Color.WHITE);

        // настройка списка
        ArrayAdapter<String> adapterSech = new ArrayAdapter<>(this, R.layout.spin_layout, sechenieMed);
        // настройка внешнего вида списка
        adapterSech.setDropDownViewResource(R.layout.spinner_dropdown_layout);
        spinSech.setAdapter(adapterSech);


        // настройка списка
        ArrayAdapter<String> adapterEdi = new ArrayAdapter<>(this, R.layout.spin_layout, EdidnocyIzb);
        // настройка внешнего вида списка
        adapterEdi.setDropDownViewResource(R.layout.spinner_dropdown_layout);
        edinicy.setAdapter(adapterEdi);


        ActionBar action = getActionBar();

        if (action != null) {
            action.setDisplayShowHomeEnabled(false);


        }

        fullweidg.setOnClickListener(new FullWeihtClickListener(this));
        fullweidg.setTextColor(Color.WHITE);

        RaznoztJil.setOnCheckedChangeListener(new RazneSechCheckListener(this));


        // Spinner selections set po and mojetel, and the spinner listeners also run the
        // recalculation.
        spinSech.setOnItemSelectedListener(new SechSpinnerListener(this));
        edinicy.setOnItemSelectedListener(new UnitSpinnerListener(this));
        SechTextWatcher sechTextWatcher = new SechTextWatcher(this);

        KolVolTextWatcher kolVolTextWatcher = new KolVolTextWatcher(this);

        DlinaTextWatcher dlinaTextWatcher = new DlinaTextWatcher(this);

        // Each input field gets its own watcher; the strand-count watcher acts only in
        // single-section mode.
        SechJil.addTextChangedListener(sechTextWatcher);
        KolVolJil.addTextChangedListener(kolVolTextWatcher);
        DlinaKabla.addTextChangedListener(dlinaTextWatcher);
        // Only the section field is limited to digits, comma, '#' and dot, since it takes
        // '#'-separated sections.
        SechJil.setFilters(new InputFilter[]{filter});
        // Ads are skipped only when Main2Activity.adsRemovedFlag is exactly "true".
        boolean REMOVE_ADS = Main2Activity.adsRemovedFlag.equals("true");

        // Any exception from the banner setup is swallowed, so onCreate still finishes.
        try {
            if (!REMOVE_ADS) {
                adView = findViewById(R.id.adView);
                adView.setAdUnitId("R-M-324865-1");
                adView.setAdSize(BannerAdSize.stickySize(this, 320));

                // Создание объекта таргетирования рекламы.
                final AdRequest adRequest = new AdRequest.Builder().build();

                adView.loadAd(adRequest);

            } else {
                adView.setVisibility(View.GONE);
            }

        } catch (Exception ignored) {

        }

    }

    /**
     * Opens the insulation calculator with the current length in metres (a length in mm, unit 0,
     * is divided by 1000). Its result arrives in onActivityResult with request code 1.
     */
    final void fullWeiht() {

        Intent intent = new Intent(RaschetVesaKabelja.this, VesKabeljaSizoljaciey.class);
        intent.putExtra("Dlina", edinicy.getSelectedItemPosition() == 0 ? dlinakabelja / 1000 : dlinakabelja);
        intent.putExtra("Metka", true);
        startActivityForResult(intent, 1);
    }

    /**
     * Loads this activity's label from the package manager into title1, which the favourite toasts
     * use and which is stored under key "33". On failure title1 keeps its previous value.
     */
    private void getActivName() {

        PackageItemInfo activityInfo = null;
        try {
            activityInfo = this.getPackageManager().getActivityInfo(getComponentName(), PackageManager.GET_META_DATA);
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        try {
            title1 = activityInfo.loadLabel(this.getPackageManager()).toString();
        } catch (Exception ignored) {

        }
    }

    /**
     * Short toast of addIzbran followed by title1, shown after the screen is marked as favourite.
     */
    private void inIzbrannogo() {
        Context context = this;
        CharSequence text = addIzbran + title1;
        int duration = Toast.LENGTH_SHORT;

        Toast toast = Toast.makeText(context, text, duration);
        toast.show();
    }

    private void izIzbrannogo() {
        Context context = this;
        CharSequence text = delIzbran + title1;
        int duration = Toast.LENGTH_SHORT;

        Toast toast = Toast.makeText(context, text, duration);
        toast.show();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // settings is reloaded on every resume and reused by onOptionsItemSelected when the star
        // is set.
        settings = getSharedPreferences("settings32", MODE_PRIVATE);
        isChecked = settings.getBoolean("checkbox32", false);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 1 is the insulation calculator started by fullWeiht.
        if (requestCode == 1) {

            // Make sure the request was successful
            if (resultCode == RESULT_OK) {
                fullweidg.setVisibility(View.INVISIBLE);
                this.tipMetala.setText(getString(R.string.violom));
                // "Eula" carries the insulation weight; 0 is used if the extra is missing.
                VesIso = data.getDoubleExtra("Eula", 0);
                // itogfoizo holds the conductor weight last passed to otobrajenie. Showing the sum
                // updates itogfoizo as well, so the conductor weight is put back afterwards and a
                // later insulation result is added to it alone.
                double vesBezIzo = itogfoizo;
                fullVes = VesIso + vesBezIzo;
                otobrajenie(fullVes);
                itogfoizo = vesBezIzo;
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);

        // Adds one checkable item with id 0, always shown in the action bar, whose title and star
        // icon follow isChecked. itemm and menu are kept so the item can be updated later.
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
    public boolean onOptionsItemSelected(MenuItem item) {
        // Refreshes title1 before it is stored or shown in a toast.
        getActivName();
        int id = item.getItemId();

        if (id == 0) {
            // Checkable menu items are not toggled by the system, so the state is flipped here.
            boolean newIsChecked = !item.isChecked();
            item.setChecked(newIsChecked);
            if (item.isChecked()) {

                // Marking as favourite saves checkbox32 in settings32 and title1 under "33" in the
                // default preferences. The item then switches to the remove title and the filled
                // star.
                editor = settings.edit();
                editor.putBoolean("checkbox32", item.isChecked());
                editor.apply();
                SharedPreferences myCustomPreferences =
                        PreferenceManager.getDefaultSharedPreferences(RaschetVesaKabelja.this);
                SharedPreferences.Editor myEditor = myCustomPreferences.edit();
                myEditor.putString("33", title1);
                myEditor.apply();

                this.menu.findItem(0).setTitle(outIzbran);
                itemm.setIcon(ContextCompat.getDrawable(getApplicationContext(), android.R.drawable.btn_star_big_on));
                inIzbrannogo();


            } else {
                // Unmarking removes "33" with a synchronous commit, then reopens settings32 and
                // passes it to InteropUtils.clearPreferences. The item then reverts to the add
                // title and the empty star.
                SharedPreferences settings1 = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
                SharedPreferences.Editor editor1 = settings1.edit();
                editor1.remove("33");
                editor1.commit();
                settings = getSharedPreferences("settings32", MODE_PRIVATE);

                InteropUtils.clearPreferences(settings);


                this.menu.findItem(0).setTitle(inIzbran);
                itemm.setIcon(ContextCompat.getDrawable(getApplicationContext(), android.R.drawable.btn_star_big_off));
                izIzbrannogo();


            }
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

        // adView is null when ads were removed, since onCreate looks it up only in the ads branch.
        if (adView != null) {
            adView.destroy();
        }
    }


    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {

        super.onRestoreInstanceState(savedInstanceState);
        // Keys mirror onSaveInstanceState; a missing key yields null text, false or position 0
        // from the Bundle defaults.
        sechJill.setText(savedInstanceState.getString("Itogo"));
        tipMetala.setText(savedInstanceState.getString("Visota"));
        SechJil.setText(savedInstanceState.getString("Dlina"));
        KolVolJil.setText(savedInstanceState.getString("shirina"));
        DlinaKabla.setText(savedInstanceState.getString("Tulicy"));
        ItogVesKabelja.setText(savedInstanceState.getString("Tvnutri"));
        OdnogoSech.setChecked(savedInstanceState.getBoolean("KolTv"));
        RaznogoSech.setChecked(savedInstanceState.getBoolean("OstTech"));
        spinSech.setSelection(savedInstanceState.getInt("mega"));
        edinicy.setSelection(savedInstanceState.getInt("gigabit"));

        // The star state is restored only if the menu already exists, matching how it is saved.
        if (itemm != null) {
            itemm.setChecked(savedInstanceState.getBoolean("Zvezda"));
            if (!itemm.isChecked()) {
                itemm.setIcon(ContextCompat.getDrawable(getApplicationContext(), android.R.drawable.btn_star_big_off));

            } else {
                itemm.setIcon(ContextCompat.getDrawable(getApplicationContext(), android.R.drawable.btn_star_big_on));

            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {

        super.onSaveInstanceState(savedInstanceState);
        // Save UI state changes to the savedInstanceState.
        // This bundle will be passed to onCreate if the process is
        // killed and restarted.
        DecimalTextFormatter.saveTextToBundle(sechJill, savedInstanceState, "Itogo");
        DecimalTextFormatter.saveTextToBundle(tipMetala, savedInstanceState, "Visota");
        BundleStateSaver.saveEditTextToBundle(SechJil, savedInstanceState, "Dlina");
        BundleStateSaver.saveEditTextToBundle(KolVolJil, savedInstanceState, "shirina");
        BundleStateSaver.saveEditTextToBundle(DlinaKabla, savedInstanceState, "Tulicy");
        BundleStateSaver.saveEditTextToBundle(ItogVesKabelja, savedInstanceState, "Tvnutri");
        savedInstanceState.putBoolean("KolTv", OdnogoSech.isChecked());
        savedInstanceState.putBoolean("OstTech", RaznogoSech.isChecked());
        savedInstanceState.putInt("mega", spinSech.getSelectedItemPosition());
        savedInstanceState.putInt("gigabit", edinicy.getSelectedItemPosition());

        if (itemm != null) {
            savedInstanceState.putBoolean("Zvezda", itemm.isChecked());
        }

    }
}
