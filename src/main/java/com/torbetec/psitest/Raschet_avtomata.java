/*
 * Sizes a circuit breaker from the load power, supply voltage and power factor entered on screen,
 * then shows the nearest standard rating, the load current, a conductor current and a trip-current
 * range. Every input change goes through the same gate: text in the three input fields, the phase
 * radio group, or either spinner. When power, cos φ and voltage all hold text, sborDannyx parses
 * them and raschet computes; otherwise obnuljashki clears the result fields. raschet picks a
 * rating with nearnum from avtomatynom, which strToDouble fills at the end of onCreate, and
 * otobrajenie writes the outputs and resets the shared trip-current fields. A star menu item
 * stores a favourite flag in preferences keyed by the activity label, which onResume reads back.
 */
package com.torbetec.psitest;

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
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.yandex.mobile.ads.banner.BannerAdSize;
import com.yandex.mobile.ads.banner.BannerAdView;
import com.yandex.mobile.ads.common.AdRequest;

import java.text.DecimalFormat;
import java.text.NumberFormat;

import unnamed.BundleStateSaver;
import unnamed.InteropUtils;

public class Raschet_avtomata extends AppCompatActivity{
    private BannerAdView adView;
    private LinearLayout adscontainer;
    private Menu menu;
    private MenuItem itemm;
    private EditText  Mownoast,CosFi,Napruga, RaschetniyTok;
    private EditText  NominalnoeNapr, MaxTokProvodika, Itogo;
    private EditText kolichPolus, Tokisrab;
    private TextView NaprugaInfo;
    private double tokSrabmin,tokSrabmax;
    /**
     * Standard breaker ratings in amperes, in ascending order; strToDouble parses them in the same
     * order into avtomatynom, the array that nearnum searches.
     */
    private final String[]  avtomatVikl ={"1","2","3","4","5","6","8","10","13","16","20","25","32","35","40","50","63","80","100","125","160","250","400","630","1000","1600","2500","4000","6300"};
    private double[] avtomatynom;
    /**
     * Formats with at most two decimals and no trailing zeros, e.g. 10.101 becomes "10.1"; callers
     * replace a comma with a dot because the decimal separator follows the default locale.
     */
    private final NumberFormat Dva = new DecimalFormat("#.##");
    /**
     * Favourite state loaded in onResume from the per-label preferences; onCreateOptionsMenu uses
     * it to choose the star item's title and icon.
     */
    private boolean isChecked;
    private SharedPreferences settings;
    private SharedPreferences.Editor editor;
    private String inIzbran;
    private String outIzbran;
    private String delIzbran;
    private String addIzbran;
    private String title1;
    /**
     * Parsed inputs and computed results shared by sborDannyx, raschet and nearnum rather than
     * passed as arguments.
     */
    private double mownost,cosfi,tokProvodika,napruga,tok,result,blizko;
    private RadioGroup tipseti;
    private RadioButton odnofazniy, trxfazniy;
    /**
     * Breaker type letters indexed by spin2 position; the spin2 listener copies the selected
     * letter into Tip, which otobrajenie prints after the rating.
     */
    private final String[] tipavtomata={"A","B","C","D","Z","K"};
    private Spinner spin,spin2;
    /**
     * Trip-current text built by raschet and emptied by otobrajenie once it has been shown.
     */
    private String diapazon = "";
    private String apm ="", Tip ="";
    private View admobAds;

    /**
     * Reads this activity's label into title1, which becomes part of the preference file name and
     * keys; any failure, including a null ai, is swallowed and leaves title1 as it was.
     */
    private void getActivName(){
        PackageItemInfo  ai = null;
        try { ai = getPackageManager().getActivityInfo(getComponentName(), PackageManager.GET_META_DATA); } catch (PackageManager.NameNotFoundException e) {}
        try { title1 = ai.loadLabel(getPackageManager()).toString(); } catch (Exception ignored){}
    }
    /**
     * Both toasts append the activity label to the added or removed message loaded in onCreate.
     */
    private void inIzbrannogo() { Toast.makeText(Raschet_avtomata.this, addIzbran + title1, Toast.LENGTH_SHORT).show(); }
    private void izIzbrannogo() { Toast.makeText(Raschet_avtomata.this, delIzbran + title1, Toast.LENGTH_SHORT).show(); }
    /**
     * Clears only the rating and load-current fields; the voltage, conductor and trip-current
     * outputs keep their last text.
     */
    private void obnuljashki(){ Itogo.setText(""); RaschetniyTok.setText("");}

    /**
     * Writes every output from one calculation. For result 10 with spin at position 1, the
     * conductor field reads "≥11.31"; at any other position it shows the rating itself, "≥10".
     */
    private void otobrajenie(double itogovoeznachenie,double raschetniyTok,String apmm,String Tip, String Diapazon ){
        Itogo.setText(getString(R.string.raschetno) + " " +Dva.format(itogovoeznachenie).replace(",",".") + " " + apmm+ " | " +getString(R.string.raschet_proishole) + " " + Tip);
        RaschetniyTok.setText(Dva.format(raschetniyTok).replace(",",".") + " " + apmm);
        NominalnoeNapr.setText( getString(R.string.sistemnoe) + " " + Napruga.getText() + " В");
        if (spin.getSelectedItemPosition()==1){  MaxTokProvodika.setText( "≥" + Dva.format(itogovoeznachenie*1.131).replace(",",".") + " " + apmm); }
        else { MaxTokProvodika.setText( "≥" + Dva.format(itogovoeznachenie).replace(",",".") + " " + apmm); }
        Tokisrab.setText(Diapazon);
        // Reset after display so the next raschet starts from zero. Without it, a tokSrabmax left
        // by type B, C or D would make a later type A result print as a range.
        diapazon ="";
        tokSrabmax=0;
        tokSrabmin=0;
    }
    /**
     * Parses the inputs, treating empty or unparsable text as 0 so the guard at the end skips the
     * calculation. Zero or negative values also skip it and leave the previous results on screen.
     */
    private void sborDannyx(){
        try {
            cosfi =  Double.parseDouble(CosFi.getText().toString());
        } catch (java.lang.NumberFormatException nfe) {
            cosfi = 0;
        }

        try {
            mownost =  Double.parseDouble(Mownoast.getText().toString());
        } catch (java.lang.NumberFormatException nfe) {
            mownost = 0;
        }

        try {
            napruga =  Double.parseDouble(Napruga.getText().toString());
        } catch (java.lang.NumberFormatException nfe) {
            napruga = 0;
        }

        try {
            tokProvodika =  Double.parseDouble(MaxTokProvodika.getText().toString());
        } catch (java.lang.NumberFormatException nfe) {
            tokProvodika = 0;
        }
        // A cos φ above 1 is replaced by "1". setText fires CosFi's text watcher, which re-enters
        // this method, reparses cos φ as 1 and computes, so the field already holds 1 when this
        // call reaches the guard below. Moving the cursor to the end lets typing continue after
        // the replaced text.
        if (cosfi > 1) {Toast.makeText(Raschet_avtomata.this, getString(R.string.error2), Toast.LENGTH_SHORT).show(); CosFi.setText("1"); CosFi.setSelection(CosFi.length());}
        if (mownost > 0 & cosfi > 0 & napruga > 0){ raschet(); }

    }
    /**
     * Linear scan for the entry closest to number; because the comparison is strict, a tie keeps
     * the earlier, smaller entry, and the result is also stored in blizko. Example: 10.101 gives
     * 10 (distance 0.101) rather than 13 (2.899). An empty array throws at arr[0], and avtomatynom
     * must have been filled by strToDouble first.
     */
    public double nearnum(double number, double arr[]){
        int index = 0;
        double min = Math.abs(arr[0] - number);
        for (int i=1;i<arr.length;i++){
            double cur = Math.abs(arr[i] - number);
            if (cur < min){
                index = i;
                min = cur;
            }
        }
        blizko = arr[index];
        return blizko;
    }
    /**
     * Load current: single phase I = P / (U·cos φ), three phase I = P / (U·√3·cos φ). Example:
     * 2000 at 220 with 0.9 gives 10.101 and rating 10; 10000 at 380 with 0.8 gives about 18.99 and
     * rating 20, since 20 is 1.01 away and 16 is 2.99 away.
     */
    private void raschet(){
        if(odnofazniy.isChecked()) tok = mownost/(napruga*cosfi);
        if(trxfazniy.isChecked())  tok = mownost/(napruga*Math.sqrt(3)*cosfi);
        if (tok > 0){ result = nearnum(tok,avtomatynom);
            // Trip multiples of the rating by spin2 position: 0 gives 1.3× alone, 1 gives 3–5×, 2
            // gives 5–10× and 3 gives 10–20×; other positions set neither value. For rating 10 at
            // position 1 the text is " 30-50 A", and at position 0 it is " 13 A".
            if (spin2.getSelectedItemPosition()==0) {tokSrabmin = (result*1.3);}
            if (spin2.getSelectedItemPosition()==1) {tokSrabmin = (result*3);   tokSrabmax = (result*5);}
            if (spin2.getSelectedItemPosition()==2) {tokSrabmin = (result*5);   tokSrabmax = (result*10);}
            if (spin2.getSelectedItemPosition()==3) {tokSrabmin = (result*10);  tokSrabmax = (result*20);}
            if (tokSrabmax >0){diapazon = " "+ Dva.format(tokSrabmin).replace(",",".") + "-" + Dva.format(tokSrabmax).replace(",",".") +" A";}
            else {diapazon = " " + Dva.format(tokSrabmin).replace(",",".") + " A";}
            if (result > 0) {otobrajenie(result,tok,apm,Tip,diapazon); }
        }
    }
    /**
     * Binds the views, fills both spinners from string-array resources and wires the phase group,
     * spinners and text watchers. It then sets up the banner and parses the rating table.
     */
    @Override public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_avtomat);
        adscontainer = findViewById(R.id.adscontainer);
        inIzbran   = getString(R.string.v_izbran); outIzbran  = getString(R.string.iz_izbran); delIzbran  = getString(R.string.del_izbran); addIzbran  = getString(R.string.add_izbran);
        apm = getString(R.string.apm);
        Mownoast              = findViewById(R.id.Mownoast);  CosFi                 = findViewById(R.id.CosFi); Napruga             = findViewById(R.id.Napruga);
        RaschetniyTok         = findViewById(R.id.Tok);       kolichPolus           = findViewById(R.id.kolichestvopolusov);
        NominalnoeNapr        = findViewById(R.id.Nominalnoe);  Itogo                 = findViewById(R.id.Itogo);
        MaxTokProvodika       = findViewById(R.id.MaxTokProvodika);
        NaprugaInfo           = findViewById(R.id.tttextView2);
        Tokisrab              = findViewById(R.id.tokiSrab);
        Mownoast.setBackgroundColor(Color.WHITE);
        CosFi.setBackgroundColor(Color.WHITE); Napruga.setBackgroundColor(Color.WHITE); RaschetniyTok.setBackgroundColor(Color.WHITE);
        kolichPolus.setBackgroundColor(Color.WHITE); NominalnoeNapr.setBackgroundColor(Color.WHITE); MaxTokProvodika.setBackgroundColor(Color.WHITE); Itogo.setBackgroundColor(Color.WHITE);
        Tokisrab.setBackgroundColor(Color.WHITE);

        odnofazniy = findViewById(R.id.odnofazniy);
        trxfazniy  = findViewById(R.id.trxfazniy);
        tipseti    = findViewById(R.id.tipseti);

        Toolbar toolbar = findViewById(R.id.toolbar); // Attaching the layout to the toolbar object
        setSupportActionBar(toolbar); // Setting toolbar as the ActionBar with setSupportActionBar() call
        spin =  findViewById(R.id.spin);
        spin2 =  findViewById(R.id.spin2);

// Create an ArrayAdapter using the string array and a default spinner layout
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this, R.array.spinner, R.layout.support_simple_spinner_dropdown_item);
// Specify the layout to use when the list of choices appears
        adapter.setDropDownViewResource(R.layout.app_bar_main);
// Apply the adapter to the spinner
        spin.setAdapter(adapter);
// Create an ArrayAdapter using the string array and a default spinner layout
        ArrayAdapter<CharSequence> adapter2 = ArrayAdapter.createFromResource( this, R.array.spinner_tipavtomata, R.layout.support_simple_spinner_dropdown_item);
// Specify the layout to use when the list of choices appears
        adapter2.setDropDownViewResource(R.layout.app_bar_main);
// Apply the adapter to the spinner
        spin2.setAdapter(adapter2);
        // Switching phase sets the voltage, the pole text and the cos φ hint to that phase's
        // defaults (220 or 380), then recomputes or clears through the common gate.
        tipseti.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (getOdnofazniy(Raschet_avtomata.this).isChecked()){
                    getNaprugaInfo(Raschet_avtomata.this).setText(getString(R.string.odnofaza));
                    getCosFi(Raschet_avtomata.this).setHint(getString(R.string.netnastroiki));
                    getKolichPolus(Raschet_avtomata.this).setText(getString(R.string.dvauga));
                    getNapruga(Raschet_avtomata.this).setText("220");
                }
                if (getTrxfazniy(Raschet_avtomata.this).isChecked()){
                    getNaprugaInfo(Raschet_avtomata.this).setText(getString(R.string.trxfaza));
                    getCosFi(Raschet_avtomata.this).setHint(getString(R.string.netnastroiki2));
                    getKolichPolus(Raschet_avtomata.this).setText(getString(R.string.trip));
                    getNapruga(Raschet_avtomata.this).setText("380");
                }

                if (getCosFi(Raschet_avtomata.this).length()>0 & getMownoast(Raschet_avtomata.this).length()>0 & getNapruga(Raschet_avtomata.this).length()>0){
                    sborDannyx();
                }
                else {obnuljashki();}

            }
        });

        // This runs before the text watchers are attached, so the voltage text set by the phase
        // listener does not fire a watcher; the listener runs the gate itself.
        odnofazniy.setChecked(true);

        spin.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView parent, View v, int position, long id) {
                if (getCosFi(Raschet_avtomata.this).length()>0 & getMownoast(Raschet_avtomata.this).length()>0 & getNapruga(Raschet_avtomata.this).length()>0){
                    sborDannyx(); }
                else {obnuljashki();}
            }
            @Override public void onNothingSelected(AdapterView arg0) {}
        });

        // Tip is set from the selected position before recomputing, so the printed letter matches
        // the multiples raschet chooses for the same position.
        spin2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                setTip(Raschet_avtomata.this, getTipavtomata(Raschet_avtomata.this)[getSpin2(Raschet_avtomata.this).getSelectedItemPosition()]);
                if (getCosFi(Raschet_avtomata.this).length()>0 & getMownoast(Raschet_avtomata.this).length()>0 & getNapruga(Raschet_avtomata.this).length()>0){
                    sborDannyx(); }
                else {obnuljashki();}

            }
            public void onNothingSelected(AdapterView<?> arg0) {}
        });

        // The three watchers behave identically: each runs the common gate on every text change in
        // its field.
        final TextWatcher mTextEditorWatcher_work = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (getCosFi(Raschet_avtomata.this).length()>0 & getMownoast(Raschet_avtomata.this).length()>0 & getNapruga(Raschet_avtomata.this).length()>0){
                    sborDannyx();
                }
                else {obnuljashki();}
            }
            @Override
            public void afterTextChanged(Editable s) {}
        };

        final TextWatcher mTextEditorWatcher_work2 = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (getCosFi(Raschet_avtomata.this).length()>0 & getMownoast(Raschet_avtomata.this).length()>0 & getNapruga(Raschet_avtomata.this).length()>0){
                    sborDannyx();
                }
                else {obnuljashki();}
            }
            @Override
            public void afterTextChanged(Editable s) {}
        };

        final TextWatcher mTextEditorWatcher_work3 = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (getCosFi(Raschet_avtomata.this).length()>0 & getMownoast(Raschet_avtomata.this).length()>0 & getNapruga(Raschet_avtomata.this).length()>0){
                    sborDannyx();
                }
                else {obnuljashki();}
            }
            @Override
            public void afterTextChanged(Editable s) {}
        };

        Mownoast.addTextChangedListener(mTextEditorWatcher_work);
        Napruga.addTextChangedListener(mTextEditorWatcher_work2);
        CosFi.addTextChangedListener(mTextEditorWatcher_work3);
        //Запуск рекламы .
        boolean adsRemoved22 = Main2Activity.adsRemovedFlag.equals("true");
        try {
            if (!adsRemoved22) {
                adView = findViewById(R.id.adView2); // Настройка баннера (стандартный или sticky)
                adView.setAdUnitId("YOUR_AD_UNIT_ID");
                adView.setAdSize(BannerAdSize.stickySize(this, 320));

                AdRequest adRequest = new AdRequest.Builder()
                        .build();

                adView.loadAd(adRequest);
            } else {  // если реклама убрана - убираем .
                findViewById(R.id.adView2).setVisibility(View.GONE); }
        }
        catch (Exception e){ }
        // Must run before any calculation reaches nearnum, which reads avtomatynom.
        strToDouble();

    }

    /**
     * adView stays null when ads are removed, so destroy is called only on a banner that was set
     * up.
     */
    @Override public final void onDestroy() {
        super.onDestroy();
        if (adView != null) {
            adView.destroy();
        }
    }

    /**
     * Adds a single checkable star item with id Menu.NONE, with title and icon taken from
     * isChecked. The menu is kept so onOptionsItemSelected can find the item by that id and
     * retitle it.
     */
    @Override public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        if(!isChecked) {
            itemm = menu.add(Menu.NONE, Menu.NONE, Menu.NONE, inIzbran);
            itemm.setIcon(ContextCompat.getDrawable(getApplicationContext(), android.R.drawable.btn_star_big_off));
            itemm.setChecked(isChecked);
        }else{ itemm = menu.add(Menu.NONE, Menu.NONE, Menu.NONE, outIzbran);
            itemm.setIcon(ContextCompat.getDrawable(getApplicationContext(), android.R.drawable.btn_star_big_on));
            itemm.setChecked(isChecked); }
        itemm.setCheckable(true);
        itemm.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        this.menu = menu;
        return true; }

    /**
     * Toggles the star. Checking stores the flag in the per-label preference file and writes the
     * label under key "44" of the default preferences; unchecking removes "44" and clears the
     * per-label file. settings must already have been set by onResume.
     */
    @Override public boolean onOptionsItemSelected(MenuItem item) {
        item.setChecked(!item.isChecked());

        if (item.isChecked()) {
            editor = settings.edit();
            editor.putBoolean("checkbox" + title1, item.isChecked()); // Это для сохранения состояния чека для иконки Star.
            editor.apply();

            SharedPreferences.Editor prefs_editor = PreferenceManager.getDefaultSharedPreferences(this).edit();
            prefs_editor.putString("44",title1);
            prefs_editor.apply();

            menu.findItem(Menu.NONE).setTitle(outIzbran);
            itemm.setIcon(ContextCompat.getDrawable(getApplicationContext(), android.R.drawable.btn_star_big_on));
            inIzbrannogo();
        }else {
            SharedPreferences prefs5 = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
            SharedPreferences.Editor editor = prefs5.edit();
            editor.remove("44"); // Это для очистки списка избранных.
            editor.apply();

            settings = getSharedPreferences("settings" + title1, MODE_PRIVATE);
            InteropUtils.clearPreferences(settings);  ///// Обнуляем список галочек Избранных
            menu.findItem(Menu.NONE).setTitle(inIzbran);
            itemm.setIcon(ContextCompat.getDrawable(getApplicationContext(), android.R.drawable.btn_star_big_off));
            izIzbrannogo();
        }
        return true; }

    /**
     * Saves each field's text and the spinner, radio and star states under fixed keys;
     * onRestoreInstanceState must read exactly the same keys.
     */
    @Override public void onSaveInstanceState(Bundle savedInstanceState){
        super.onSaveInstanceState(savedInstanceState);
        BundleStateSaver.saveText(Mownoast,savedInstanceState,"Itogo");
        BundleStateSaver.saveText(CosFi,savedInstanceState,"Visota");
        BundleStateSaver.saveText(Napruga,savedInstanceState,"Dlina");
        BundleStateSaver.saveText(RaschetniyTok,savedInstanceState,"shirina");
        BundleStateSaver.saveText(kolichPolus,savedInstanceState,"kolpol");

        BundleStateSaver.saveText(NominalnoeNapr,savedInstanceState,"nominnap");
        BundleStateSaver.saveText(MaxTokProvodika,savedInstanceState,"maxtokpro");
        BundleStateSaver.saveText(Itogo,savedInstanceState,"itog");
        BundleStateSaver.saveText(Tokisrab,savedInstanceState,"tokierab");

        savedInstanceState.putInt("spi1", spin.getSelectedItemPosition());
        savedInstanceState.putInt("spi2", spin2.getSelectedItemPosition());
        savedInstanceState.putBoolean("odna", odnofazniy.isChecked());
        savedInstanceState.putBoolean("tri", trxfazniy.isChecked());
        // Состояние галочки в меню.
        if (itemm !=null) savedInstanceState.putBoolean("Zvezda", itemm.isChecked());
    }

    /**
     * Setting text into the input fields fires their watchers, so results may be recomputed as
     * each value arrives; the saved output texts are written afterwards and replace them.
     */
    @Override public void onRestoreInstanceState(Bundle savedInstanceState){
        super.onRestoreInstanceState(savedInstanceState);
        Mownoast.setText(savedInstanceState.getString("Itogo"));
        CosFi.setText(savedInstanceState.getString("Visota"));
        Napruga.setText(savedInstanceState.getString("Dlina"));
        RaschetniyTok.setText(savedInstanceState.getString("shirina"));
        kolichPolus.setText(savedInstanceState.getString("kolpol"));
        NominalnoeNapr.setText(savedInstanceState.getString("nominnap"));

        MaxTokProvodika.setText(savedInstanceState.getString("maxtokpro"));
        Itogo.setText(savedInstanceState.getString("itog"));
        Tokisrab.setText(savedInstanceState.getString("tokierab"));
        odnofazniy.setChecked (savedInstanceState.getBoolean("odna"));
        trxfazniy.setChecked (savedInstanceState.getBoolean("tri"));
        spin.setSelection(savedInstanceState.getInt("spi1"));
        spin2.setSelection(savedInstanceState.getInt("spi2"));
        // Состояние галочки в меню.
        if(itemm !=null) { itemm.setChecked(savedInstanceState.getBoolean("Zvezda"));
            if (!itemm.isChecked()) {  itemm.setIcon(ContextCompat.getDrawable(getApplicationContext(), android.R.drawable.btn_star_big_off)); }
            else {  itemm.setIcon(ContextCompat.getDrawable(getApplicationContext(), android.R.drawable.btn_star_big_on)); } }
    }

    /**
     * title1, settings and isChecked are reloaded on every resume, so they are set before the menu
     * item can be tapped.
     */
    @Override public final void onResume() {
        super.onResume();
        getActivName();
        settings = getSharedPreferences("settings" + title1, Context.MODE_PRIVATE);
        isChecked = settings.getBoolean("checkbox" + title1, false); // Это для получения состояния чека для иконки Star.

    }

    /**
     * Static accessors that take the activity explicitly; the anonymous listeners in onCreate
     * reach the private views and fields through them.
     */
    public static EditText getMownoast(Raschet_avtomata mainActivity) { return mainActivity.Mownoast;}
    public static EditText getCosFi(Raschet_avtomata mainActivity) { return mainActivity.CosFi;}
    public static EditText getNapruga(Raschet_avtomata mainActivity) { return mainActivity.Napruga;}

    public static void collectAndCalculate(Raschet_avtomata mainActivity) { mainActivity.sborDannyx();}
    public static void clearResults(Raschet_avtomata mainActivity) { mainActivity.obnuljashki();}
    public static void setTip(Raschet_avtomata mainActivity, String tip) { mainActivity.Tip = tip;}
    public static String[] getTipavtomata(Raschet_avtomata mainActivity) { return mainActivity.tipavtomata;}
    public static Spinner getSpin2(Raschet_avtomata mainActivity) { return mainActivity.spin2;}
    public static TextView getNaprugaInfo(Raschet_avtomata mainActivity) { return mainActivity.NaprugaInfo;}

    public static EditText getKolichPolus(Raschet_avtomata mainActivity) { return mainActivity.kolichPolus; }

    public static RadioButton getOdnofazniy(Raschet_avtomata mainActivity) { return mainActivity.odnofazniy;}

    public static RadioButton getTrxfazniy(Raschet_avtomata mainActivity) { return mainActivity.trxfazniy;}

     /**
      * Parses the string table into doubles, index for index; onCreate calls it once, after wiring
      * the listeners.
      */
     private void strToDouble(){ avtomatynom = new double[avtomatVikl.length];
        for(int i=0; i<avtomatVikl.length; i++) 
            avtomatynom[i] = Double.parseDouble(avtomatVikl[i]); 
     }
}
