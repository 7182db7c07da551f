/*
 * Computes a value as 2π times two numeric input fields, each scaled by a multiplier picked from a
 * spinner, and writes it with the unit "Ом" into a third field; it also shows a banner ad and a
 * favourite star. Edits to either input and changes to either spinner all funnel into sborDannyx.
 * That method parses both inputs and calls raschet only when both are positive, and raschet passes
 * a positive result to otobrajenie for display. Emptying either input clears the result field
 * instead. The favourite flag lives in a SharedPreferences file named after the activity label:
 * onResume loads it, onCreateOptionsMenu draws the star from it, and onOptionsItemSelected toggles
 * it.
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
import java.text.MessageFormat;
import java.text.NumberFormat;

import unnamed.BundleStateSaver;
import unnamed.InteropUtils;

public class SoprotivIndukPeremenToky extends Activity {
    /**
     * Formats the result with up to 13 fractional digits and no trailing zeros, so 2.5 prints as
     * "2.5", not "2.5000000000000".
     */
    private final NumberFormat Dva = new DecimalFormat("#.#############");
    private String Vel = "";

    private EditText DiamertKAtushki;
    private EditText UtechkaSeti;
    private double utechkaseti,diamertkatush, dlinakatush, kolvovit;
    private EditText DlinaKatushki;
    private EditText KolVoVitkov;
    private Spinner spinDiamSech,spin,spinChastota;
    private Spinner spinMAterial;
    private String title1;
    /**
     * ohms holds the last computed result; chastotaKeff and induktivnostKeff stay 0 until their
     * spinners report a selection, and while either is 0 raschet produces 0 and shows nothing.
     */
    private double ohms, chastotaKeff, pronicaemost, induktivnostKeff, induktivnosit;
    private EditText PronicaemostOtnositel;
    private LinearLayout adscontainer;
    /**
     * Favourite flag loaded in onResume; onCreateOptionsMenu reads it to choose the star's initial
     * title and icon.
     */
    private boolean isChecked;
    private BannerAdView adView;
    private MenuItem itemm;
    private Menu menu;
    private String addIzbran,inIzbran,outIzbran,delIzbran;
    private SharedPreferences settings;
    private SharedPreferences.Editor editor;

    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.soprotivindukperemennotoku);

        ActionBar bar = getActionBar();
        if(bar != null){
            bar.setDisplayShowHomeEnabled(false);
        }

        adscontainer= findViewById(R.id.adscontainer);

        inIzbran = getString(R.string.vizbrannoe);
        outIzbran = getString(R.string.izizbrannogo);
        delIzbran = getString(R.string.del);
        addIzbran = getString(R.string.add);

        UtechkaSeti = findViewById(R.id.druhDliUtechka);
        DiamertKAtushki = findViewById(R.id.diametrkatus);
        DlinaKatushki = findViewById(R.id.dlinakatush);
        spinChastota = findViewById(R.id.spinT);
        spinMAterial = findViewById(R.id.spinMaterial);

        UtechkaSeti.setBackgroundColor(Color.WHITE);
        DiamertKAtushki.setBackgroundColor(Color.WHITE);
        DlinaKatushki.setBackgroundColor(Color.WHITE);

        ArrayAdapter<CharSequence> adapter3 = ArrayAdapter.createFromResource(this,
                R.array.obsadav,android.R.layout.simple_spinner_item);
        adapter3.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinMAterial.setAdapter(adapter3);

        ArrayAdapter<CharSequence> adapter4 =ArrayAdapter.createFromResource(this, 
				R.array.kapacit,android.R.layout.simple_spinner_item);
        adapter4.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinChastota.setAdapter(adapter4);// добавляем данный адаптер списку спиннера
        // Maps positions 0 to 3 to 1E-9, 1E-6, 1E-3 and 1 and then recomputes; any other position
        // keeps the previous multiplier.
        spinChastota.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView parent, View v, int position, long id) {
                if(spinChastota.getSelectedItemPosition()==0){
                    chastotaKeff = 1E-9;
                }
                if(spinChastota.getSelectedItemPosition()==1){ 
                    chastotaKeff = (1E-6);}
                
                if(spinChastota.getSelectedItemPosition()==2){ 
                    chastotaKeff = (1E-3); }
                if(spinChastota.getSelectedItemPosition()==3){ 
                    chastotaKeff = (1E-0); }
                
                sborDannyx();
            }

            public void onNothingSelected(AdapterView parent) {

            }

        });

        spinMAterial.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView parent, View v, int position, long id) {
                // Updates the multiplier only once the spinner has at least one child view;
                // positions 0 to 3 give 1, 1E3, 1E6 and 1E9.
                if ((spinMAterial != null && spinMAterial.getChildAt(0) != null)) {
                    if (spinMAterial.getSelectedItemPosition() == 0) {
                        induktivnostKeff = 1;
                    }
                    if (spinMAterial.getSelectedItemPosition() == 1) {
                        induktivnostKeff = 1E3;
                    }
                    if (spinMAterial.getSelectedItemPosition() == 2) {
                        induktivnostKeff = 1E6;
                    }
                    if (spinMAterial.getSelectedItemPosition() == 3) {
                        induktivnostKeff = 1E9;
                    }
                    sborDannyx();
                }
            }
			
            public void onNothingSelected(AdapterView parent) {
            }
        });

        TextWatcher fieldValidatorTextWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Both fields must be non-empty to recompute; if either is empty the result field
                // is cleared, so a stale result is not left showing.
                if (((DiamertKAtushki.length() > 0) & (DlinaKatushki.length() > 0)) ) {
                    sborDannyx();
                } else {
                    obnuljashki();
                }

            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i,
                                          int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        };

        TextWatcher fieldValidatorTextWatcher1 = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                if (((DiamertKAtushki.length() > 0) & (DlinaKatushki.length() > 0)) ) {
                    sborDannyx();
                } else {
                    obnuljashki();
                }

            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i,
                                          int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        };

        DiamertKAtushki.addTextChangedListener(fieldValidatorTextWatcher);
        DlinaKatushki.addTextChangedListener(fieldValidatorTextWatcher1);


        // The ad setup sits in a try block so that any exception from the banner setup is
        // swallowed and the activity still opens.
        boolean adsRemoved = Main2Activity.adsRemovedFlag.equals("true");

        try{
        if(!adsRemoved){

        adView = findViewById(R.id.adView);
        // задайте идентификатор вашего блока
         adView.setAdUnitId("YOUR_AD_UNIT_ID");
        // задайте размер рекламного баннера
        adView.setAdSize(BannerAdSize.stickySize(this, 320));
        // создание запроса
        AdRequest adRequest = new AdRequest.Builder().build();
        // загрузка объявления
        adView.loadAd(adRequest);

        }
        else{
            adView = findViewById(R.id.adView);
            adView.setVisibility(View.GONE);
        }
        }
        catch(Exception e){

        }
    }

    /**
     * Builds a single checkable item with id 0; onOptionsItemSelected later finds it by that id to
     * change its title.
     */
    public boolean onCreateOptionsMenu(Menu menu1) {
        super.onCreateOptionsMenu(menu1);
        if(!isChecked){
        itemm = menu1.add(0, 0, 0, inIzbran);
        itemm.setIcon(ContextCompat.getDrawable(getApplicationContext(), android.R.drawable.btn_star_big_off));
        itemm.setChecked(isChecked);}
        else {
            itemm = menu1.add(0, 0, 0, outIzbran);
            itemm.setIcon(ContextCompat.getDrawable(getApplicationContext(), android.R.drawable.btn_star_big_on));
            itemm.setChecked(isChecked);
        }

        itemm.setCheckable(true);
        // 2 is MenuItem.SHOW_AS_ACTION_ALWAYS, which keeps the star in the action bar instead of
        // the overflow menu.
        itemm.setShowAsAction(2);
        menu=menu1;
        return true;
    }


    public final void onDestroy() {
        super.onDestroy();
    }

    public final void onPause() {
        super.onPause();
    }

    public final void onResume() {
        super.onResume();
        getActivName();

        // The file name and key both include the activity label, so each activity gets its own
        // favourite flag; if the label lookup failed, title1 is null and the names end in "null".
        settings = getSharedPreferences("settings" + title1, MODE_PRIVATE);
        //getting the value from settings File; key="checkbox" + title1; if not found -> "false"
        isChecked = settings.getBoolean("checkbox" + title1, false);

    }

    @Override
    public void onRestoreInstanceState(@NonNull Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // The keys match those written in onSaveInstanceState. Setting the two input fields fires
        // their watchers, which can recompute the result or clear it again.
        UtechkaSeti.setText(savedInstanceState.getString("Itogo"));
        DiamertKAtushki.setText(savedInstanceState.getString("Visota"));
        DlinaKatushki.setText(savedInstanceState.getString("Dlina"));

        // If the menu has not been built yet, itemm is null and the star state saved in the bundle
        // is skipped; the menu then relies on isChecked from preferences.
        if(itemm!=null){
        itemm.setChecked(savedInstanceState.getBoolean("Zvezda"));
        if(!itemm.isChecked()){
            itemm.setIcon(ContextCompat.getDrawable(getApplicationContext(), android.R.drawable.btn_star_big_off));
        }
        else{
            itemm.setIcon(ContextCompat.getDrawable(getApplicationContext(), android.R.drawable.btn_star_big_on));
        }}

    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
        BundleStateSaver.saveText(UtechkaSeti, savedInstanceState, "Itogo");
        BundleStateSaver.saveText(DiamertKAtushki, savedInstanceState, "Visota");
        BundleStateSaver.saveText(DlinaKatushki, savedInstanceState, "Dlina");
        if (itemm != null ){
            savedInstanceState.putBoolean("Zvezda", itemm.isChecked());
        }
    }

    /**
     * If the activity info is not found, ai stays null and the resulting exception is caught, so
     * title1 keeps its previous value.
     */
    private void getActivName() {
        PackageManager pm = getPackageManager();
        PackageItemInfo ai = null;
        try {
            ai = pm.getActivityInfo(getComponentName(), PackageManager.GET_META_DATA);
        } catch (PackageManager.NameNotFoundException e) {
        }

        try{
            title1 = ai.loadLabel(pm).toString();//название открытой активити

        }
        catch(Exception e){

        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Toggles whichever item was selected; only the star exists, so every tap flips the
        // favourite state.
        item.setChecked(!item.isChecked());
        if (item.isChecked()) {
            // Checking stores the flag in the per-activity file and writes the activity label
            // under key "48" in the default preferences.
            editor = settings.edit();
            editor.putBoolean("checkbox" + title1, item.isChecked());
            editor.apply();
            String achtung = title1;//получаем имя активити
            SharedPreferences itemPref = PreferenceManager.getDefaultSharedPreferences(this);
            SharedPreferences.Editor itemeditor =itemPref.edit();
            itemeditor.putString("48", achtung);//записываем имя активити под выбранным пунктом
            itemeditor.apply();
            menu.findItem(0).setTitle(outIzbran);
            itemm.setIcon(ContextCompat.getDrawable(getApplicationContext(), android.R.drawable.btn_star_big_on));
            inIzbrannogo(); //Set the toast message

        } else{


            // Unchecking removes key "48" and hands the per-activity settings file to
            // InteropUtils.clearPreferences before switching the star back to off.
            SharedPreferences myPreference = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
            SharedPreferences.Editor myEditor =myPreference.edit();
            myEditor.remove("48");
            myEditor.apply();

            settings = getSharedPreferences("settings" + title1, MODE_PRIVATE);
            InteropUtils.clearPreferences(settings);

            menu.findItem(0).setTitle(inIzbran);
            itemm.setIcon(ContextCompat.getDrawable(getApplicationContext(), android.R.drawable.btn_star_big_off));

            izIzbrannogo();
        }

        return true;
    }

    private void inIzbrannogo() {
        Toast.makeText(SoprotivIndukPeremenToky.this, addIzbran + title1,
                Toast.LENGTH_SHORT).show();
    }

    private void izIzbrannogo() {
        Toast.makeText(SoprotivIndukPeremenToky.this, delIzbran + title1,
                Toast.LENGTH_SHORT).show();
    }

    /**
     * A field that fails to parse counts as 0, which blocks the calculation; for example, "abc" in
     * either field means raschet is not called.
     */
    private void sborDannyx() {
        try {
            diamertkatush = Double.parseDouble(DiamertKAtushki.getText().toString());
        }
        catch(NumberFormatException ex){
            diamertkatush = 0;
        }

        try {
            dlinakatush = Double.parseDouble(DlinaKatushki.getText().toString());
        }
        catch(NumberFormatException ex){
            dlinakatush = 0;
        }

        if ((diamertkatush > 0) & (dlinakatush > 0)) {
            raschet();
        }


    }

    /**
     * Empties only the result field; the inputs and the stored ohms are left unchanged.
     */
    private void obnuljashki() {
        UtechkaSeti.setText("");
    }

    private void raschet() {
        double sc = 2 * Math.PI;
        // Example: with 2 and 3 in the fields and both multipliers at 1, this gives 3 × 1 × 2π ≈
        // 18.85, and ohms = 2 × 1 × 18.85 ≈ 37.70.
        double stchastot = dlinakatush * chastotaKeff * sc;
        ohms=diamertkatush * induktivnostKeff * stchastot;
        if(ohms>0){
            otobrajenie();
        }

    }

    private void otobrajenie() {
        if (ohms > 0) {
            String Itogo = "{0} {1}";
            // DecimalFormat uses the default locale's decimal separator, so a comma is replaced
            // with a dot to keep the output consistent.
            UtechkaSeti.setText(MessageFormat.format(Itogo,
                    ((Dva.format(ohms)).replace(",", ".")), "Ом"));
        }
        else{
            UtechkaSeti.setText(getResources().getString(R.string.ploho));
        }

    }
}
