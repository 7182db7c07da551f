/*
 * Sizes a mains transformer from an input voltage, an efficiency, and one or more output voltages
 * and currents. It shows the primary turns, the wire diameters, the secondary turns and the
 * winding cross-section area. Any edit to the four input fields runs sborDannyx, which parses them
 * and, when they are complete and consistent, calls raschet. raschet stores every derived value in
 * fields and passes them to otobrajenie, which writes the result views and then zeroes the running
 * sums through obnuljaemMassiv; incomplete or mismatched input clears the results through
 * obnuljashki. A favourites star kept in shared preferences, an optional banner ad, and saving and
 * restoring field text across recreation sit alongside the calculation.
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
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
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
import unnamed.TextViewStateSaver;

public class RaschetTransformatora extends Activity {
    private double vxodnoenaprjajen;
    private double kpd;
    private double[] vixodiyeToki;
    /**
     * Raw pieces of the output-voltage field split on '#'; its length drives the secondary-turns
     * loop and must equal that of Vixodnie before any calculation runs.
     */
    private String[] VixodnieNaprugi;
    /**
     * Raw pieces of the output-current field split on '#'; its length bounds the power, diameter,
     * area and reset loops.
     */
    private String[] Vixodnie;
    private double plowadSerdechnika;
    private double pervichnajaMownost;
    /**
     * Running sum of secondary powers that raschet adds into, so it must be zeroed by
     * obnuljaemMassiv between runs or earlier totals would carry over.
     */
    private double mownostvtorichnyxObmotok;
    private double[] vtorichnyeMownosti;
    private double[] vixodnyeNaprjajenia;
    private double chislovitkovNaodinVolt;
    private double chislovitkovPervichnoyobmotki;
    private double tokiPervichnoyObmotki;
    private double diampervichnoyobmotki;
    private double plowadSechenijaPervichnoObmotki;
    private double[] plowadSechcnijaVtorichyxObmotok;
    /**
     * Running sum of secondary winding areas, built with += in raschet and zeroed by
     * obnuljaemMassiv after each display.
     */
    private double plowadSechcenijaVtorichnixObmotok;
    private double obwajaplowadsechen;
    private double obwajaplowadSechsuchetomnerovnou;

    private double[] chislovitkovvtorichnoyobmotki;
    private double[] diametrvtorichnyxobmotok;

    private EditText vxodnoeNaprjajenie, vixodnoeNaprjajenie, Kpd, vixodnouTok, chisloVitkovPervichnoyObmotki, diametrPervichnoyObmotki, chisloVitkovVtorichnouObmotki, diametryVtorichnyxObmotok, obwajaPlowadSechenija, obwajaPlowadSechenijasUchetomnerovnouNamotki;
    private TextView prim;
    /**
     * Display text built entry by entry, each followed by ", "; otobrajenie trims the last
     * separator and obnuljaemMassiv empties both strings.
     */
    private String chisloVitkovVtorichnoy="", diametryVtorichnyxobmotok="";
    /**
     * dva keeps at most one decimal (diameters) and odin rounds to a whole number (turns, areas);
     * both use the default locale's decimal symbol, which is why results have "," replaced with
     * ".".
     */
    private final NumberFormat dva = new DecimalFormat("#.#");
    private final NumberFormat odin = new DecimalFormat("#");

    private SharedPreferences settings;
    private SharedPreferences.Editor editor;
    private boolean isChecked;
    private MenuItem itemm;
    private String title1,inIzbran,outIzbran,delIzbran,addIzbran;
    private BannerAdView adView;
    private LinearLayout adscontainer;
    private Menu menu;
    private View admobAds;

    /**
     * Caps efficiency at 100 with a toast at the top of the screen; rewriting the field fires its
     * watcher, so the calculation reruns with 100, and the selection puts the cursor after the new
     * text.
     */
    private void BigKpd() {
        Toast toast= Toast.makeText(this, getString(R.string.max_kpd),Toast.LENGTH_LONG);
        toast.setGravity(Gravity.TOP, 0, 0);
        toast.show();
        Kpd.setText("100");
        Kpd.setSelection(Kpd.length());
    }

    /**
     * Loads the activity's label into title1 for the favourite toasts and the stored favourite; on
     * any failure title1 keeps its previous value, null before the first success.
     */
    private void getActivName() {
        PackageItemInfo info = null;

        // A lookup failure leaves info null, and the resulting exception on the next line is
        // swallowed as well.
        try {info = getPackageManager().getActivityInfo(getComponentName(), PackageManager.GET_META_DATA);} catch (PackageManager.NameNotFoundException e) {}
        try{title1 = info.loadLabel(getPackageManager()).toString();}catch (Exception e){}
    }
    private void inIzbrannogo(){
        Toast.makeText(this, addIzbran+title1, Toast.LENGTH_SHORT).show();
    }
    private void izIzbrannogo(){
        Toast.makeText(this, delIzbran+title1, Toast.LENGTH_SHORT).show();
    }
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.raschet_transform);

        adscontainer = findViewById(R.id.adscontainer_RaschetTransform);
        inIzbran  = getString(R.string.available_in_fav);
        outIzbran  = getString(R.string.published_from_fav);
        delIzbran = getString(R.string.deleted_from_fav);
        addIzbran = getString(R.string.saved_to_fav);

        vxodnoeNaprjajenie = findViewById(R.id.et_vxod_naprj);
        vixodnoeNaprjajenie  = findViewById(R.id.et_vixodnoeNaprjajenie);
        Kpd =  findViewById(R.id.etKpd);
        vixodnouTok = findViewById(R.id.etvixodnoiToki);
        chisloVitkovPervichnoyObmotki =  findViewById(R.id.etChisloVitok);
        diametrPervichnoyObmotki = findViewById(R.id.etDiameter);
        chisloVitkovVtorichnouObmotki =  findViewById(R.id.etChislovitkovVtorichnyyxObmotok);
        diametryVtorichnyxObmotok =  findViewById(R.id.etDiametrVtorichnyyxObmotok);
        obwajaPlowadSechenija = findViewById(R.id.etObwajaPlowadSechenija);
        obwajaPlowadSechenijasUchetomnerovnouNamotki = findViewById(R.id.etObwajaPlowadSechenijasUchetomnerovnouNamotki);
        prim =  findViewById(R.id.tvPrim);

        vxodnoeNaprjajenie.setBackgroundColor(Color.WHITE);
        vixodnoeNaprjajenie.setBackgroundColor(Color.WHITE);
        Kpd.setBackgroundColor(Color.WHITE);
        vixodnouTok.setBackgroundColor(Color.WHITE);
        chisloVitkovPervichnoyObmotki.setBackgroundColor(Color.WHITE);
        diametrPervichnoyObmotki.setBackgroundColor(Color.WHITE);
        chisloVitkovVtorichnouObmotki.setBackgroundColor(Color.WHITE);
        diametryVtorichnyxObmotok.setBackgroundColor(Color.WHITE);
        obwajaPlowadSechenija.setBackgroundColor(Color.WHITE);
        obwajaPlowadSechenijasUchetomnerovnouNamotki.setBackgroundColor(Color.WHITE);
        prim.setTextColor(Color.WHITE);

        // Defaults of 220 V input and 80 % efficiency are set before the watchers are attached, so
        // they do not trigger a calculation on their own.
        vxodnoeNaprjajenie.setText("220");
        Kpd.setText("80");

        // Focus starts on the output voltages, since input voltage and efficiency already have
        // defaults.
        vixodnoeNaprjajenie.requestFocus();
        ActionBar ab = getActionBar();
        if (ab != null) {
            ab.setDisplayShowHomeEnabled(false);
        }

        int adWidth = 320;
        // The flag is a string and only the exact value "true" skips the banner.
        boolean adsRemoved = Main2Activity.adsRemovedFlag.equals("true");
        // Any failure in ad setup is swallowed so the calculator still opens; adView then stays
        // null, which onDestroy checks.
        try  {
            if(!adsRemoved) {
                adView = (BannerAdView)this.findViewById(R.id.banner_RaschetTransform);

                adView.setAdUnitId("R-M-324865-1");
                // Sticky banner sized for a width of 320.
                adView.setAdSize(BannerAdSize.stickySize(this, adWidth));
                final AdRequest adRequest = new AdRequest.Builder().build();
                adView.loadAd(adRequest);
            }else {
                // Баннер не загружается, поэтому adView не присваивается
                findViewById(R.id.banner_RaschetTransform).setVisibility(View.GONE);
            }
        }catch (Exception e){}
        // All four input watchers apply the same rule: when every input field holds text the data
        // are parsed and computed, otherwise the results are cleared. Result fields carry no
        // watchers, so writing them does not loop back here.
        vxodnoeNaprjajenie.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (vxodnoeNaprjajenie.length() > 0 & vixodnoeNaprjajenie.length() > 0 & Kpd.length() > 0 & vixodnouTok.length() > 0) {
                    sborDannyx();
                }else {
                    obnuljashki();
                }
            }
            @Override
            public void afterTextChanged(Editable s) {}
        });
        vixodnoeNaprjajenie.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (vxodnoeNaprjajenie.length() > 0 & vixodnoeNaprjajenie.length() > 0 & Kpd.length() > 0 & vixodnouTok.length() > 0) {
                    sborDannyx();
                }else {
                    obnuljashki();
                }
            }
            @Override
            public void afterTextChanged(Editable s) {}
        });
        Kpd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (vxodnoeNaprjajenie.length() > 0 & vixodnoeNaprjajenie.length() > 0 & Kpd.length() > 0 & vixodnouTok.length() > 0) {
                    sborDannyx();
                }else {
                    obnuljashki();
                }
            }
            @Override
            public void afterTextChanged(Editable s) {}
        });
        vixodnouTok.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (vxodnoeNaprjajenie.length() > 0 & vixodnoeNaprjajenie.length() > 0 & Kpd.length() > 0 & vixodnouTok.length() > 0) {
                    sborDannyx();
                }else {
                    obnuljashki();
                }
            }
            @Override
            public void afterTextChanged(Editable s) {}
        });
    }

    /**
     * Item id 0 is the favourites star, handled in onOptionsItemSelected. Its initial state comes
     * from isChecked, which onResume reads from "settings48".
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        if (!isChecked) {
            itemm = menu.add(0, 0, 0, inIzbran);
            itemm.setIcon(ContextCompat.getDrawable(getApplicationContext(), android.R.drawable.btn_star_big_off));
            itemm.setChecked(isChecked);
        }else{
            itemm = menu.add(0, 0, 0,outIzbran);
            itemm.setIcon(ContextCompat.getDrawable(getApplicationContext(), android.R.drawable.btn_star_big_on));
            itemm.setChecked(isChecked);
        }
        // Checkable so onOptionsItemSelected can flip its state; the menu is kept so that handler
        // can find item 0 again.
        itemm.setCheckable(true);
        itemm.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        this.menu=menu;
        return true;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // adView is null when ads were removed or setup failed.
        if (adView != null) {
            adView.destroy();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // title1 is refreshed first because both branches below use it, in a toast and in the
        // stored value.
        getActivName();
        switch (item.getItemId()) {
            case 0:
                // Adding a favourite stores the flag "checkbox48" in "settings48" and the activity
                // title under key "49" in the default preferences. Removing a favourite deletes
                // key "49" and clears "settings48".
                item.setChecked(!item.isChecked());
                if (item.isChecked()) {
                    // settings was assigned in onResume, which runs before any menu click.
                    editor = settings.edit();
                    editor.putBoolean("checkbox48", item.isChecked());
                    editor.apply();
                    SharedPreferences.Editor editorr = PreferenceManager.getDefaultSharedPreferences(this).edit();
                    editorr.putString("49", title1);
                    editorr.apply();
                    menu.findItem(0).setTitle(outIzbran);
                    itemm.setIcon(ContextCompat.getDrawable(getApplicationContext(), android.R.drawable.btn_star_big_on));
                    inIzbrannogo();
                } else {
                    SharedPreferences.Editor editor2 = PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).edit();
                    editor2.remove("49");
                    // commit writes synchronously here, while the adding branch uses apply.
                    editor2.commit();
                    settings = getSharedPreferences("settings48", MODE_PRIVATE);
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
        super.onRestoreInstanceState(savedInstanceState);
        // Inputs are restored first; each setText fires its watcher, which recomputes or clears
        // the results. The result views are restored afterwards, so their saved text is what
        // finally shows.
        vxodnoeNaprjajenie.setText(savedInstanceState.getString("Itogo"));
        vixodnoeNaprjajenie.setText(savedInstanceState.getString("Visota"));
        Kpd.setText(savedInstanceState.getString("Dlina"));
        vixodnouTok.setText(savedInstanceState.getString("shirina"));
        chisloVitkovPervichnoyObmotki.setText(savedInstanceState.getString("Tulicy"));
        diametrPervichnoyObmotki.setText(savedInstanceState.getString("Tvnutri"));
        chisloVitkovVtorichnouObmotki.setText(savedInstanceState.getString("KolTv"));
        diametryVtorichnyxObmotok.setText(savedInstanceState.getString("OstTech"));
        obwajaPlowadSechenija.setText(savedInstanceState.getString("mega"));
        obwajaPlowadSechenijasUchetomnerovnouNamotki.setText(savedInstanceState.getString("gigabit"));
        prim.setText(savedInstanceState.getString("gigabayr"));

        // itemm is null while the menu has not been created yet; the star then takes its state
        // from isChecked in onCreateOptionsMenu.
        if(itemm!=null) {
            itemm.setChecked(savedInstanceState.getBoolean("Zvezda"));
            if (itemm.isChecked()) {
                itemm.setIcon(ContextCompat.getDrawable(getApplicationContext(), android.R.drawable.btn_star_big_on));
            } else {
                itemm.setIcon(ContextCompat.getDrawable(getApplicationContext(), android.R.drawable.btn_star_big_off));
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Re-read on every resume; onCreateOptionsMenu uses isChecked to choose the star's title
        // and icon.
        settings = getSharedPreferences("settings48", MODE_PRIVATE);
        isChecked = settings.getBoolean("checkbox48", false);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
        // Keys must match those read in onRestoreInstanceState.
        BundleStateSaver.saveText(vxodnoeNaprjajenie, savedInstanceState, "Itogo");
        BundleStateSaver.saveText(vixodnoeNaprjajenie, savedInstanceState, "Visota");
        BundleStateSaver.saveText(Kpd, savedInstanceState, "Dlina");
        BundleStateSaver.saveText(vixodnouTok, savedInstanceState, "shirina");
        BundleStateSaver.saveText(chisloVitkovPervichnoyObmotki, savedInstanceState, "Tulicy");
        BundleStateSaver.saveText(diametrPervichnoyObmotki, savedInstanceState, "Tvnutri");
        BundleStateSaver.saveText(chisloVitkovVtorichnouObmotki, savedInstanceState, "KolTv");
        BundleStateSaver.saveText(diametryVtorichnyxObmotok, savedInstanceState, "OstTech");
        BundleStateSaver.saveText(obwajaPlowadSechenija, savedInstanceState, "mega");
        BundleStateSaver.saveText(obwajaPlowadSechenijasUchetomnerovnouNamotki, savedInstanceState, "gigabit");
        TextViewStateSaver.saveText(prim, savedInstanceState, "gigabayr");
        // Skipped when no menu exists yet, so restore then finds no "Zvezda" and getBoolean yields
        // false.
        if(itemm!=null) {
            savedInstanceState.putBoolean("Zvezda", (itemm.isChecked()));
        }
    }

    /**
     * Resets the values raschet accumulates with += so the next run starts from zero. The loop is
     * bounded by Vixodnie, and the catch absorbs null or shorter arrays, as before the first
     * calculation.
     */
    private void obnuljaemMassiv(){
        mownostvtorichnyxObmotok=0;
        obwajaplowadsechen=0;
        obwajaplowadSechsuchetomnerovnou=0;
        plowadSechcenijaVtorichnixObmotok=0;
        chisloVitkovVtorichnoy="";
        diametryVtorichnyxobmotok="";
        try {
            int i =0;
            for (i = 0; i < Vixodnie.length; i++) {
                vtorichnyeMownosti[i] = 0;
                plowadSechcnijaVtorichyxObmotok[i] = 0;
                chislovitkovvtorichnoyobmotki[i] = 0;
                plowadSechcnijaVtorichyxObmotok[i] = 0;
                diametrvtorichnyxobmotok[i] = 0;
            }
        } catch (Exception e) {}
    }

    /**
     * Clears only the seven result views; input fields and the accumulators in the fields are left
     * untouched.
     */
    private void obnuljashki(){
        chisloVitkovPervichnoyObmotki.setText("");
        diametrPervichnoyObmotki.setText("");
        chisloVitkovVtorichnouObmotki.setText("");
        diametryVtorichnyxObmotok.setText("");
        obwajaPlowadSechenija.setText("");
        obwajaPlowadSechenijasUchetomnerovnouNamotki.setText("");
        prim.setText("");

    }

    private void otobrajenie() {
        // Drops the trailing ", ", e.g. "110, 42, " becomes "110, 42". It needs at least one
        // appended entry, which sborDannyx ensures by requiring non-empty arrays.
        chisloVitkovVtorichnoy=chisloVitkovVtorichnoy.substring(0,chisloVitkovVtorichnoy.length()-2);
        diametryVtorichnyxobmotok=diametryVtorichnyxobmotok.substring(0,diametryVtorichnyxobmotok.length()-2);
        // Primary turns are already whole after ceil in raschet, so odin adds no rounding here.
        chisloVitkovPervichnoyObmotki.setText(odin.format(chislovitkovPervichnoyobmotki).replace(",","."));
        diametrPervichnoyObmotki.setText(dva.format(diampervichnoyobmotki).replace(",",".")+" мм");
        chisloVitkovVtorichnouObmotki.setText(chisloVitkovVtorichnoy);
        diametryVtorichnyxObmotok.setText(diametryVtorichnyxobmotok);
        obwajaPlowadSechenija.setText(odin.format(obwajaplowadsechen).replace(",",".")+" мм\u00B2 *");
        obwajaPlowadSechenijasUchetomnerovnouNamotki.setText(odin.format(obwajaplowadSechsuchetomnerovnou).replace(",",".")+" мм\u00B2");
        prim.setText(getString(R.string.raschet_dop_info));
        // The reset must come after the texts above are read, or the result fields would show
        // emptied strings.
        obnuljaemMassiv();
    }

    /**
     * Example: input 220, efficiency 80, output "12", current "2": power 24, primary 24/0.8 = 30,
     * core sqrt(30) ≈ 5.477, turns per volt 50/5.477 ≈ 9.129, primary ceil(2008.3) = 2009,
     * secondary 109.5 shown "110", primary current 0.136, primary wire 0.8·√0.136 ≈ 0.30 shown
     * "0.3 мм", secondary 0.8·√2 ≈ 1.13 shown "1.1 мм", areas 140.3 + 112.2 shown "252 мм² *",
     * times 2.5 shown "631 мм²".
     */
    private void raschet() {
        //Расчет выходной мощности
        try{
            vtorichnyeMownosti = new double[Vixodnie.length];
            for (int i=0;i<Vixodnie.length;i++){
                // Voltage and current arrays are indexed together; sborDannyx only calls this when
                // both counts match.
                vtorichnyeMownosti[i] =  vixodiyeToki[i]*vixodnyeNaprjajenia[i];
                mownostvtorichnyxObmotok=mownostvtorichnyxObmotok+ vtorichnyeMownosti[i];
            }
        }catch (Exception e){}
        // Расчет габаритной мощности
        try {
            // kpd is a percentage, so 80 divides by 0.8; sborDannyx only calls this with kpd above
            // zero.
            pervichnajaMownost = mownostvtorichnyxObmotok / (kpd / 100.);
        } catch (Exception e) {
            pervichnajaMownost = 0;
        }
        plowadSerdechnika = Math.sqrt(pervichnajaMownost);
        // Расчет кол-ва витков на 1 вольт
        double b = 50.0/plowadSerdechnika;
        try {
            chislovitkovNaodinVolt = b;
        } catch (Exception e) {
            chislovitkovNaodinVolt = 0;
        }
        // Расчет количества витков первичной обмотки
        chislovitkovPervichnoyobmotki = Math.ceil(chislovitkovNaodinVolt * vxodnoenaprjajen);

        // Расчет количества витков вторичной обмотки
        try{
            chislovitkovvtorichnoyobmotki = new double[VixodnieNaprugi.length];
            for (int j=0;j<VixodnieNaprugi.length;j++) {
                // Unlike the primary, secondary turns are kept unrounded and only rounded for
                // display by odin.
                chislovitkovvtorichnoyobmotki[j]=chislovitkovNaodinVolt * vixodnyeNaprjajenia[j];
                chisloVitkovVtorichnoy=chisloVitkovVtorichnoy+odin.format(chislovitkovvtorichnoyobmotki[j]).replace(",",".")+", ";
            }
        }catch (Exception e){}
        // Расчет тока первичной обмотки
        try{
            // sborDannyx only calls this with a positive input voltage, so the divisor is
            // non-zero.
            tokiPervichnoyObmotki = pervichnajaMownost/vxodnoenaprjajen;
        }catch(Exception e){
            tokiPervichnoyObmotki=0;
        }
        // Расчет диаметра провода первичной обмотки
        diampervichnoyobmotki=0.8*Math.sqrt(tokiPervichnoyObmotki);
        // Расчет диаметра провода вторичной обмотки
        try{
            diametrvtorichnyxobmotok = new double[Vixodnie.length];
            for (int j=0;j<Vixodnie.length;j++) {
                diametrvtorichnyxobmotok[j]=0.8 * Math.sqrt(vixodiyeToki[j]);
                diametryVtorichnyxobmotok=diametryVtorichnyxobmotok+dva.format(diametrvtorichnyxobmotok[j]).replace(",",".")+" мм, ";
            }
        }catch (Exception e){}
        // Расчет занимаемой обмоткой площади
        plowadSechenijaPervichnoObmotki = 0.8*Math.pow(diampervichnoyobmotki,2)*chislovitkovPervichnoyobmotki;
        try {
            plowadSechcnijaVtorichyxObmotok = new double[Vixodnie.length];
            for (int i=0;i<Vixodnie.length;i++){
                // Area is 0.8·d²·N; since d² = 0.64·I, this equals 0.512·I·N for each winding.
                plowadSechcnijaVtorichyxObmotok[i] = 0.8* Math.pow(diametrvtorichnyxobmotok[i],2)*chislovitkovvtorichnoyobmotki[i];
                plowadSechcenijaVtorichnixObmotok+=plowadSechcnijaVtorichyxObmotok[i];
            }
        }catch (Exception e){}
        obwajaplowadsechen=plowadSechenijaPervichnoObmotki+plowadSechcenijaVtorichnixObmotok;
        // The total is scaled by 2.5 for the second area field, shown without the trailing
        // asterisk.
        obwajaplowadSechsuchetomnerovnou=obwajaplowadsechen*2.5;
        otobrajenie();
    }

    /**
     * Parses the four inputs; a failure leaves a number at 0 or an array empty, either of which
     * blocks the calculation below.
     */
    private void sborDannyx() {
        // Ввод выходных напряжений, разделённых символом #
        try{
            // String.split drops trailing empty pieces, so "12#5#" gives two entries, while
            // "12##5" or "#12" keep an empty piece that later fails to parse.
            VixodnieNaprugi=(vixodnoeNaprjajenie.getText().toString()).split("#");
        }catch (Exception e){}
        // Ввод выходных токов, разделённых символом #
        try{
            Vixodnie=(vixodnouTok.getText().toString()).split("#");
        }catch (Exception e){}
        //Ввод значения КПД
        try{
            // Unparsable text gives 0, which fails the kpd > 0 check below.
            kpd =  Double.parseDouble(Kpd.getText().toString());
        }catch (Exception e){
            kpd = 0;
        }
        //Ввод входного напряжения
        try{
            vxodnoenaprjajen =  Double.parseDouble(vxodnoeNaprjajenie.getText().toString());
        }catch (Exception e){
            vxodnoenaprjajen = 0;
        }

        // Перенос числовых значений выходных напряжений в массив
        try {
            // One unparsable piece empties the whole array and clears the results; the later
            // length check then skips raschet.
            vixodnyeNaprjajenia = new double[VixodnieNaprugi.length];
            for (int k = 0; k < VixodnieNaprugi.length; k++) {
                vixodnyeNaprjajenia[k] = Double.parseDouble(VixodnieNaprugi[k]);
            }
        } catch (Exception e) {
            vixodnyeNaprjajenia = new double[0];
            obnuljashki();
        }
        // Перенос числовых значений выходных токов в массив
        try{
            // Same handling as the voltages: any bad current value empties the array and clears
            // the results.
            vixodiyeToki = new double[Vixodnie.length];
            for (int k=0;k<Vixodnie.length;k++) {
                vixodiyeToki[k]=Double.parseDouble(Vixodnie[k]);
            }
        }catch (Exception e){
            vixodiyeToki = new double[0];
            obnuljashki();
        }
        // Проверка значения КПД
        if (kpd>100) {
            BigKpd();
        }
        // Количество выходных напряжений должно совпадать с количеством выходных токов
        if (VixodnieNaprugi.length == Vixodnie.length) {
            if (kpd>0 & vxodnoenaprjajen > 0 & vixodnyeNaprjajenia.length > 0 & vixodiyeToki.length > 0) {
                //Запускаем расчет
                raschet();
            }
        }else {
            obnuljashki();
        }
    }
}
