/*
 * Computes a cable-drum capacity from five numeric fields and shows it live. It also keeps a
 * favorite star in the action bar, backed by shared preferences, and shows a banner ad unless a
 * global flag says ads are removed. Each input watcher calls sborDannyx once all five inputs have
 * text; sborDannyx parses them into the double fields and hands off to raschet, which either
 * formats the result through otobrajenie or shows an error toast. onResume loads the star state
 * and the settings handle that onCreateOptionsMenu and onOptionsItemSelected then use. Field text
 * and the star survive recreation through the instance-state bundle.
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

import androidx.core.content.ContextCompat;

import com.yandex.mobile.ads.banner.BannerAdSize;
import com.yandex.mobile.ads.banner.BannerAdView;
import com.yandex.mobile.ads.common.AdRequest;

import java.text.DecimalFormat;

import unnamed.BundleStateSaver;
import unnamed.DecimalTextFormatter;
import unnamed.InteropUtils;

public class RaschrtVmestimostyKabeljaNaBarabane extends Activity {

    /**
     * Localized menu titles and toast prefixes are loaded in onCreate; title1 holds this
     * activity's label, filled by getActivName before each menu action.
     */
    private String title1,inIzbran,addIzbran,delIzbran,outIzbran;
    private Menu menu;
    private SharedPreferences settings;
    private SharedPreferences.Editor editor;
    private MenuItem  itemm;
    /**
     * Star state read from "settings23" in onResume; onCreateOptionsMenu uses it to choose the
     * initial title and icon.
     */
    private boolean isChecked;
    private EditText DiametrBochki, Diametrweki, RasstojanieMezduWekami, DiametrKabelja, KeffUsdki, EmkostBarabana;
    private TextView prim;
    /**
     * Parsed inputs and the last result, written by sborDannyx and raschet and read by
     * otobrajenie.
     */
    private double diametrbochik, diametrwek, rasstojaniemezduwekami, diametrkabelja, emkostbarabana, kefusadki;
    private BannerAdView adView;
    private LinearLayout adscontainer;
    private View admobAds;
    /**
     * Reads this activity's label from the package manager into title1. If the lookup fails, info
     * stays null, the second catch swallows the resulting exception, and title1 keeps its previous
     * value.
     */
    private void getActivName(){
        PackageItemInfo info = null;
        try {
            info = getPackageManager()
                    .getActivityInfo(getComponentName(), PackageManager.GET_META_DATA);
        }
        catch (PackageManager.NameNotFoundException ignored) {
        }
        try {
            title1= info.loadLabel(getPackageManager()).toString();
        } catch (Exception e) {
        }}
    /**
     * Both toasts join a localized prefix with the label from getActivName, which
     * onOptionsItemSelected calls before either of them.
     */
    private void inIzbrannogo()
    {   String message=addIzbran+title1;
        Toast toast = Toast.makeText(this, message, Toast.LENGTH_SHORT);toast.show();
    }
    private void izIzbrannogo()
    {   String message=delIzbran+title1;
        Toast toast = Toast.makeText(this, message, Toast.LENGTH_SHORT);toast.show();
    }
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kabeljnabarabane);
        adscontainer = (LinearLayout) findViewById(R.id.adsContainer);
        inIzbran=getString(R.string.add_to);
        outIzbran=getString(R.string.del_from);
        delIzbran=getString(R.string.del);
        addIzbran=getString(R.string.add);
        DiametrBochki = (EditText) findViewById(R.id.et_diametrbochki);
        Diametrweki = (EditText) findViewById(R.id.et_diametrvek);
        RasstojanieMezduWekami = (EditText) findViewById(R.id.et_rasstvekami);
        DiametrKabelja = (EditText) findViewById(R.id.et_diamkabelja);
        EmkostBarabana = (EditText) findViewById(R.id.et_emkbarabana);
        KeffUsdki = (EditText) findViewById(R.id.et_keffusadki);
        prim = (TextView) findViewById(R.id.prim);
        // The coefficient defaults to 1, so only the four dimensions need typing; it is set before
        // any watcher is attached, so it does not trigger a calculation.
        KeffUsdki.setText("1");
        DiametrBochki.setBackgroundColor(Color.WHITE);
        Diametrweki.setBackgroundColor(Color.WHITE);
        RasstojanieMezduWekami.setBackgroundColor(Color.WHITE);
        DiametrKabelja.setBackgroundColor(Color.WHITE);
        EmkostBarabana.setBackgroundColor(Color.WHITE);
        KeffUsdki.setBackgroundColor(Color.WHITE);
        prim.setTextColor(Color.WHITE);
        ActionBar actionBar = getActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowHomeEnabled(false);
        }
        // The five watchers share one rule: recompute only when every input field has text,
        // otherwise clear the result and note. EmkostBarabana has no watcher because it only
        // receives output.
        DiametrBochki.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            public void afterTextChanged(Editable s) {}
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                boolean j = (DiametrBochki.length() > 0) & (Diametrweki.length() > 0) & (RasstojanieMezduWekami.length() > 0) & (DiametrKabelja.length() > 0)& (KeffUsdki.length() > 0);
                if (j)  {sborDannyx();  } else { obnuljashki();}}});
        Diametrweki.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {boolean j = (DiametrBochki.length() > 0) & (Diametrweki.length() > 0) & (RasstojanieMezduWekami.length() > 0) & (DiametrKabelja.length() > 0)& (KeffUsdki.length() > 0);
                if (j)  {sborDannyx();  } else { obnuljashki();}}
            public void afterTextChanged(Editable s) {}});
        RasstojanieMezduWekami.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) { boolean j = (DiametrBochki.length() > 0) & (Diametrweki.length() > 0) & (RasstojanieMezduWekami.length() > 0) & (DiametrKabelja.length() > 0)& (KeffUsdki.length() > 0);
                if (j)  {sborDannyx();  } else { obnuljashki();}}
            public void afterTextChanged(Editable s) {}});
        DiametrKabelja.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) { boolean j = (DiametrBochki.length() > 0) & (Diametrweki.length() > 0) & (RasstojanieMezduWekami.length() > 0) & (DiametrKabelja.length() > 0)& (KeffUsdki.length() > 0);
                if (j)  {sborDannyx();  } else { obnuljashki();}}
            public void afterTextChanged(Editable s) {}});
        KeffUsdki.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) { boolean j = (DiametrBochki.length() > 0) & (Diametrweki.length() > 0) & (RasstojanieMezduWekami.length() > 0) & (DiametrKabelja.length() > 0)& (KeffUsdki.length() > 0);
                if (j)  {sborDannyx();  } else { obnuljashki();}}
            public void afterTextChanged(Editable s) {}});
        // Ads are shown unless the shared flag string equals "true". Any exception while setting
        // up the banner is swallowed, leaving the screen without an ad.
        boolean a1 = Main2Activity.adsRemovedFlag.equals("true");

        try {
            if (!a1) {
                adView = findViewById(R.id.banner);
                adView.setAdUnitId("YOUR_YANDEX_AD_UNIT_ID");
                BannerAdSize adSize = BannerAdSize.stickySize(this,320);
                adView.setAdSize(adSize);
                AdRequest adRequest = new AdRequest.Builder().build();
                adView.loadAd(adRequest);
            } else { findViewById(R.id.banner).setVisibility(View.GONE); }} catch (Exception e) { }
    }
    /**
     * Runs whenever any input becomes empty, so a stale result never stays next to incomplete
     * input.
     */
    private void obnuljashki() {
        EmkostBarabana.setText(""); prim.setText("");
    }
    /**
     * Text that does not parse, such as a lone ".", becomes 0 instead of throwing. For the
     * coefficient or the distance field, that makes the result zero, so raschet shows the error
     * toast.
     */
    private void sborDannyx() {
        try {
            diametrbochik = Double.parseDouble(DiametrBochki.getText().toString());
        } catch (NumberFormatException nfe) {
                diametrbochik = 0;
        }
        try {
            diametrwek = Double.parseDouble(Diametrweki.getText().toString());
        } catch (NumberFormatException nfe) {
            diametrwek = 0;
        }
        try {
            rasstojaniemezduwekami = Double.parseDouble(RasstojanieMezduWekami.getText().toString());
        } catch (NumberFormatException nfe) {
            rasstojaniemezduwekami = 0;
        }
        try {
            diametrkabelja =  Double.parseDouble(DiametrKabelja.getText().toString());
        } catch (NumberFormatException nfe) { diametrkabelja = 0;
        }
        try {
            kefusadki =  Double.parseDouble(KeffUsdki.getText().toString());
        } catch (NumberFormatException nfe) { kefusadki = 0;
        }
        raschet();
    }
    private void raschet() {
// diametrwek is reduced by 100 before squaring. For diametrwek 1100, diametrbochik 600,
// rasstojaniemezduwekami 500, diametrkabelja 20 and kefusadki 1: 1000² − 600² = 640000, times
// 500·π gives about 1005309649. Dividing by 1000·(20²·4) = 1600000 gives about 628.32.
emkostbarabana=((diametrwek-100)*(diametrwek-100)-diametrbochik*diametrbochik)*(rasstojaniemezduwekami*3.141592653589793)*kefusadki/(1000*(diametrkabelja*diametrkabelja*4));
        // Only a strictly positive result is shown. A zero or negative result, for example when
        // diametrwek − 100 is not larger than diametrbochik, gives the error toast and leaves the
        // previous output in place.
        if (emkostbarabana>0) {
            otobrajenie();} else {  info();}
    }
    private void info() {
        Toast toast = Toast.makeText(this, getString(R.string.errorsboranah), Toast.LENGTH_LONG); toast.setGravity(Gravity.TOP, 0, 0); toast.show();
    }

    private void otobrajenie() {
        // "#.#" keeps at most one decimal, so 628.3185 becomes "628.3". Replacing a comma with a
        // dot gives the same separator whatever the device locale.
        EmkostBarabana.setText(new DecimalFormat("#.#").format(emkostbarabana).replace(",", ".")+" "+ "м*"+" ");
        prim.setText(getString(R.string.ems)+getString(R.string.metres)+getString(R.string.kabeljem1)+"\n"+getString(R.string.volprim));
    }
    @Override
    public final void onResume() {
        super.onResume();
        // onCreateOptionsMenu reads isChecked and onOptionsItemSelected edits settings, so both
        // rely on this having run first.
        settings = getSharedPreferences("settings23", MODE_PRIVATE);
        isChecked = settings.getBoolean("checkbox23", false);
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        // The item always gets id 0, which onOptionsItemSelected and menu.findItem(0) rely on;
        // only its title and icon follow isChecked.
        if (!isChecked) { itemm=menu.add(0,0,0,inIzbran);
            itemm.setIcon(ContextCompat.getDrawable(this.getApplicationContext(),android.R.drawable.btn_star_big_off));
            itemm.setChecked(isChecked); } else{
            itemm=menu.add(0,0,0,outIzbran);
            itemm.setIcon(ContextCompat.getDrawable(this.getApplicationContext(),android.R.drawable.btn_star_big_on));
            itemm.setChecked(isChecked); } itemm.setCheckable(true);
        itemm.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        // Kept so onOptionsItemSelected can retitle the item after a toggle.
        this.menu = menu;return true; }
    @Override
    public final void onDestroy() {
        // adView is only assigned when ads are enabled, so the null check covers the hidden-banner
        // case.
        super.onDestroy(); if (adView!= null) { adView.destroy(); }}
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        getActivName();
        switch (item.getItemId()) {
            case 0:
                // The check state is flipped here first, and the new value decides which branch
                // runs.
                item.setChecked(!item.isChecked());
                if (item.isChecked()) {
                    // Checking stores true under "checkbox23" in "settings23" and the activity
                    // label under "24" in the default preferences.
                    editor = settings.edit();
                    editor.putBoolean("checkbox23", item.isChecked());
                    editor.apply();
                    SharedPreferences prefs =
                            PreferenceManager.getDefaultSharedPreferences(this);
                    SharedPreferences.Editor editor = prefs.edit();
                    editor.putString("24", title1);
                    editor.apply();
                    menu.findItem(0).setTitle(outIzbran);
                    itemm.setIcon(ContextCompat.getDrawable(this.getApplicationContext(),android.R.drawable.btn_star_big_on));
                    inIzbrannogo();
                } else { SharedPreferences prefs =
                        PreferenceManager.getDefaultSharedPreferences(
                                getApplicationContext());
                    // Unchecking removes "24" from the default preferences with a synchronous
                    // commit. It then re-fetches "settings23" before passing it to
                    // InteropUtils.clearPreferences.
                    prefs.edit().remove("24").commit();
                    settings = getSharedPreferences("settings23", MODE_PRIVATE);
                    InteropUtils.clearPreferences(settings);
                    menu.findItem(0).setTitle(inIzbran);
                    itemm.setIcon(ContextCompat.getDrawable(this.getApplicationContext(),android.R.drawable.btn_star_big_off));
                    izIzbrannogo();
                }
            // With no break, the star case also reaches this return, so the superclass sees every
            // item.
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onRestoreInstanceState(Bundle savedState) {
        super.onRestoreInstanceState(savedState);
        // Each setText fires that field's watcher, so the output is cleared until all inputs hold
        // text. The saved result is written before the coefficient, so the last watcher can
        // recompute or clear it; prim then gets its saved note.
        DiametrBochki.setText(savedState.getString("Itogo"));
        Diametrweki.setText(savedState.getString("Visota"));
        RasstojanieMezduWekami.setText(savedState.getString("Dlina"));
        DiametrKabelja.setText(savedState.getString("shirina"));
        EmkostBarabana.setText(savedState.getString("Tulicy"));
        KeffUsdki.setText(savedState.getString("Tvnutri"));
        prim.setText(savedState.getString("KolTv"));
        // The star is restored here only when the menu already exists; otherwise
        // onCreateOptionsMenu sets it from the stored preference.
        if (itemm != null) {
            itemm.setChecked(savedState.getBoolean("Zvezda"));
            if (!itemm.isChecked()) {
                itemm.setIcon(ContextCompat.getDrawable(this.getApplicationContext(), android.R.drawable.btn_star_big_off));}
            else {
                itemm.setIcon(ContextCompat.getDrawable(this.getApplicationContext(), android.R.drawable.btn_star_big_on));}
        }
    }
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // These keys must match those read in onRestoreInstanceState. prim goes through
        // DecimalTextFormatter, while the other fields use BundleStateSaver.
        BundleStateSaver.saveText(DiametrBochki, outState, "Itogo");
        BundleStateSaver.saveText(Diametrweki, outState, "Visota");
        BundleStateSaver.saveText(RasstojanieMezduWekami, outState, "Dlina");
        BundleStateSaver.saveText(DiametrKabelja, outState, "shirina");
        BundleStateSaver.saveText(EmkostBarabana, outState, "Tulicy");
        BundleStateSaver.saveText(KeffUsdki, outState, "Tvnutri");
        DecimalTextFormatter.saveText(prim, outState, "KolTv");
        // "Zvezda" is written only once the menu exists, matching the same guard on restore.
        if (itemm != null) {
            outState.putBoolean("Zvezda",itemm.isChecked());
        }
   }
}
