/*
 * Runs a one-screen calculator that reads two numbers from Text1 and Text2, multiplies each by a
 * factor picked in its spinner, and shows 1 divided by 2π times both scaled values in Text3 with a
 * unit suffix chosen by size. Four listener classes write parsed values and factors into this
 * activity's fields through the static accessors and then call raschet, so every edit or spinner
 * change recomputes the output. A checkable star item in the options menu records in shared
 * preferences whether this screen is a favourite. Its checked state, the three fields and both
 * spinner positions are carried across recreation in the instance bundle. A banner ad is hidden or
 * loaded depending on a flag held by Main2Activity.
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
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.yandex.mobile.ads.banner.BannerAdSize;
import com.yandex.mobile.ads.banner.BannerAdView;
import com.yandex.mobile.ads.common.AdRequest;

import java.text.DecimalFormat;

import unnamed.BundleStateSaver;
import unnamed.InteropUtils;
import unnamed.DecimalTextFormatter;

public class Sopcon extends Activity {

    private BannerAdView adView;
	private View admobAds;
	private EditText Text1, Text2, Text3;
	private Spinner spin, spin2;
	/**
	 * emkost and chastota hold the parsed raw inputs, which are 0 when the text is empty or
	 * unparsable; itogX keeps the last result after it is scaled into its unit range.
	 */
	private double emkost, chastota, itogX;
	/**
	 * Unit factors multiplied into the raw inputs; they start at 1.0 so the formula gives a result
	 * before any spinner callback has fired.
	 */
	private double Kemkosti=1.0, Kchastoty=1.0;
	private int emkostselekt, chastotaselekt;
	/**
	 * title1 is the activity label loaded by getActivName, Vel is the unit suffix chosen in
	 * raschet, and the four Izbran strings are menu titles and toast prefixes read from resources
	 * in onCreate.
	 */
	private String title1, Vel, inIzbran, outIzbran, delIzbran,addIzbran;
	private SharedPreferences settings;
	private SharedPreferences.Editor editor;
	/**
	 * Mirrors "checkbox6" from settings6, read in onResume, and decides the initial title and icon
	 * of the star item.
	 */
	private boolean isChecked;
	/**
	 * Stays null until onCreateOptionsMenu runs, which is why the save and restore code checks it
	 * first.
	 */
	private MenuItem itemm;
	private Menu menu;
	private LinearLayout adscontainer;

	/**
	 * Static accessors let the listener classes SopconEmkostUnitListener to SopconChastotaWatcher read and write this
	 * activity's private state.
	 */
	public static int getEmkostselekt(Sopcon instance) {
		return instance.emkostselekt;
	}

	public static void setEmkostselekt(Sopcon instance, int value) {
		instance.emkostselekt = value;
	}

	public static Spinner getSpin(Sopcon instance) {
		return instance.spin;
	}

	public static EditText getText2(Sopcon instance) {
		return instance.Text2;
	}

	public static void setKemkosti(Sopcon instance, double value) {
		instance.Kemkosti = value;
	}

	public static int getChastotaselekt(Sopcon instance) {
		return instance.chastotaselekt;
	}

	public static void setChastotaselekt(Sopcon instance, int value) {
		instance.chastotaselekt = value;
	}

	public static Spinner getSpin2(Sopcon instance) {
		return instance.spin2;
	}

	public static void setKchastoty(Sopcon instance, double value) {
		instance.Kchastoty = value;
	}

	public static void setEmkost(Sopcon instance, double value) {
		instance.emkost = value;
	}

	public static EditText getText1(Sopcon instance) {
		return instance.Text1;
	}

	public static EditText getText3(Sopcon instance) {
		return instance.Text3;
	}

	public static void setChastota(Sopcon instance, double value) {
		instance.chastota = value;
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.sopcon);
        adscontainer = findViewById (R.id.adscontainer);
		inIzbran = this.getString(R.string.inIzbranniye);
		outIzbran = this.getString(R.string.outIzbranniye);
		delIzbran = this.getString(R.string.deliz);
		addIzbran = this.getString(R.string.addiz);
		spin = (Spinner) this.findViewById(R.id.spinemk);
		ArrayAdapter <CharSequence> adapter = ArrayAdapter.createFromResource(this, R.array.emkasp, R.layout.layout_textview);
		adapter.setDropDownViewResource(R.layout.spinner_popup_item);
		spin.setAdapter(adapter);

		spin2 = (Spinner) this.findViewById(R.id.spinchast);
		ArrayAdapter <CharSequence> adapter2 = ArrayAdapter.createFromResource(this, R.array.chac10i, R.layout.layout_textview);
		adapter2.setDropDownViewResource(R.layout.spinner_popup_item);
		spin2.setAdapter(adapter2);

		Text1 = (EditText) this.findViewById(R.id.editText1);
		Text2 = (EditText) this.findViewById(R.id.editText2);
		Text3 = (EditText) this.findViewById(R.id.editText3);
		Text1.setBackgroundColor(Color.WHITE);
		Text2.setBackgroundColor(Color.WHITE);
		Text3.setBackgroundColor(Color.WHITE);

		ActionBar actionBar = getActionBar();
		if (actionBar != null) {
			actionBar.setDisplayShowHomeEnabled(false);
		}
		
        // Spinner listeners update the unit factors and recompute, while text watchers parse the
        // numbers and recompute.
        spin.setOnItemSelectedListener(new SopconEmkostUnitListener(this));
        spin2.setOnItemSelectedListener(new SopconChastotaUnitListener(this));
		
		SopconEmkostWatcher textWatcherCEmkost = new SopconEmkostWatcher(this);
		SopconChastotaWatcher textWatcherChastota = new SopconChastotaWatcher(this);

		Text1.addTextChangedListener(textWatcherCEmkost);
		Text2.addTextChangedListener(textWatcherChastota);


		// If ads are removed, hide the banner; otherwise load it
		boolean adsRemoved = Main2Activity.adsRemovedFlag.equals("true");
		// Any exception while finding or configuring the banner is swallowed, so the screen still
		// opens without an ad.
		try {
		if (adsRemoved) {
			adView =findViewById(R.id. adView);
			adView.setVisibility(View.GONE);
		}
		else	{
	            adView =findViewById(R.id. adView);
	            adView.setAdUnitId( "R-M-324865-1");
	            adView.setAdSize( BannerAdSize. stickySize( this, 320));
	            AdRequest adRequest = new AdRequest.Builder().build();
	            adView.loadAd(adRequest);
		}
		}
        catch (Exception e){}
	} 
	
	
	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		 // Field texts and spinner positions go under fixed keys that onRestoreInstanceState reads
		 // back by the same names.
		 BundleStateSaver.save(Text1, outState, "Itogo");
		 BundleStateSaver.save(Text2, outState, "Visota");
		 BundleStateSaver.save(Text3, outState, "Dlina");
		outState.putInt("shirina", spin.getSelectedItemPosition());
		outState.putInt("Tulicy", spin2.getSelectedItemPosition());
		if (itemm != null) {
			outState.putBoolean("Zvezda", itemm.isChecked());
		}
	}

	@Override
	public void onRestoreInstanceState(Bundle savedInstanceState) {
		super.onRestoreInstanceState(savedInstanceState);
		// Setting the text fires the text watchers, so emkost and chastota are reparsed and
		// raschet runs on the restored values.
		Text1.setText(savedInstanceState.getString("Itogo"));		
		Text2.setText(savedInstanceState.getString("Visota"));
		Text3.setText(savedInstanceState.getString("Dlina"));	
		// Restoring the positions re-fires the unit listeners, which reset the factors and
		// recompute.
		spin.setSelection(savedInstanceState.getInt("shirina"));
		spin2.setSelection(savedInstanceState.getInt("Tulicy"));
		if (itemm != null) {
			itemm.setChecked(savedInstanceState.getBoolean("Zvezda"));
		
		// Icons are not saved in the bundle, so the star icon is rebuilt from the restored checked
		// state.
		if (!itemm.isChecked()) {
			itemm.setIcon(ContextCompat.getDrawable(getApplicationContext(), android.R.drawable.btn_star_big_off));
		} else {
			itemm.setIcon(ContextCompat.getDrawable(getApplicationContext(), android.R.drawable.btn_star_big_on));
		}
		}
	}

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Release the banner when the activity is destroyed
        if (adView != null){
            adView.destroy();
        }
    }
    @Override
    public final void onResume(){
        super.onResume();
        // settings is assigned here and is the object onOptionsItemSelected later edits; isChecked
        // decides the star state when the menu is built.
        settings=getSharedPreferences("settings6", MODE_PRIVATE);
        isChecked=settings.getBoolean("checkbox6", false);
    }

	/**
	 * Computes the result from the four fields, scales it into one of three ranges and writes it
	 * with its suffix; e.g. 1 with factor 1e-6 and 50 with factor 1 give 1/(1e-6·50·2π) ≈ 3183.1,
	 * which becomes 3.183 with the kiloohm string.
	 */
	public void raschet() {

		try {
			// A zero input yields Infinity in double arithmetic rather than an exception; the
			// positivity check below keeps such a value off the screen.
			itogX = 1.0 / (emkost * Kemkosti * (chastota * Kchastoty) * (2 * Math.PI));
		} catch (Exception e) {}
		// Below 1000 the value is kept with the ohm suffix; from 1000 up to 1,000,000 it is
		// divided by 1000 with the kiloohm suffix.
		if (itogX/1E3 < 1.0) {Vel =getString(R.string.ohm);}
		if ((itogX/1E3 >= 1.0) & (itogX/1E3 < 1E3)) {
		itogX=itogX/1E3;
		Vel =getString(R.string.kiloohm);}
		// Tested after the kilo step may have divided itogX: an original 2,000,000 skips that step
		// and becomes 2 here, while 500,000 became 500 and stays.
		if (itogX/1E6 >= 1.0) {
			itogX=itogX/1E6;
			Vel =getString(R.string.megaohm);}
		// Text3 is written only when the result and both raw inputs are positive; otherwise its
		// old text stays, which is why the watchers clear it for an empty field.
		if((itogX>0.0) & (chastota>0.0)&(emkost>0.0)){
		    StringBuilder builder = new StringBuilder();
		    // DecimalFormat uses the default locale, so its output is handed to
		    // DecimalTextFormatter with a comma, a period and a two-space separator, and Vel is
		    // appended afterwards.
		    DecimalTextFormatter.replaceAndAppend(new DecimalFormat("#.###").format(itogX), ",", ".", builder, "  ");
		    Text3.setText(builder.append(Vel).toString());
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu1) {
	    super.onCreateOptionsMenu(menu1);
		menu = menu1;
	    // Title and icon follow the stored favourite flag, so the star shows the state saved
	    // before this menu was built.
	    if (isChecked == false) {
		    itemm= menu.add(0, 0, 0, inIzbran);
			itemm.setIcon(ContextCompat.getDrawable(getApplicationContext(), android.R.drawable.btn_star_big_off));
			itemm.setChecked(isChecked);
		} else {
	   	    itemm= menu.add(0, 0, 0, outIzbran);
      	   	itemm.setIcon(ContextCompat.getDrawable(getApplicationContext(), android.R.drawable.btn_star_big_on));
     	    itemm.setChecked(isChecked);
	        }
	    // Checkable so that onOptionsItemSelected can flip the item's checked state.
	    itemm.setCheckable(true);
	    itemm.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Loads title1 first because both branches put it into a toast and the checked branch also
		// stores it.
		getActivName();
		if (item.getItemId() == 0) {
			// The state is flipped before the test, so each branch acts on the new state.
			item.setChecked(!item.isChecked());
		if (item.isChecked()) {
			editor=this.settings.edit();
			editor.putBoolean("checkbox6", item.isChecked());
			editor.apply();
			// The activity label is stored under key "7" in the default preferences, separate from
			// the flag kept in settings6.
			SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(Sopcon.this).edit();
			editor.putString("7", title1);
			editor.apply();
			menu.findItem(0).setTitle(outIzbran);
			itemm.setIcon(ContextCompat.getDrawable(getApplicationContext(), android.R.drawable.btn_star_big_on));
			inIzbrannogo();
		} else {
			// commit writes synchronously, and "7" is removed before settings6 is handed to
			// InteropUtils.clearPreferences.
			SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).edit();
			editor.remove("7");
	        editor.commit();
			settings = getSharedPreferences("settings6", MODE_PRIVATE);
	        InteropUtils.clearPreferences(settings);
			menu.findItem(0).setTitle(inIzbran);
			itemm.setIcon(ContextCompat.getDrawable(getApplicationContext(), android.R.drawable.btn_star_big_off));
			izIzbrannogo();
		}
		}
		return super.onOptionsItemSelected(item);
    }
 
    /**
     * Reads the activity label through the package manager; if the lookup fails, activityInfo
     * stays null, the second catch swallows the failure and title1 keeps its previous value.
     */
    private void getActivName(){
        PackageItemInfo activityInfo = null;
        try {
            activityInfo = getPackageManager().getActivityInfo(getComponentName(), PackageManager.GET_META_DATA);
        }
		catch (PackageManager.NameNotFoundException e) {}	
	    try{	
            title1 = activityInfo.loadLabel(getPackageManager()).toString();
        }
	    catch (Exception e) {} 
    }
   
    private void inIzbrannogo(){
        // The resource prefix is joined directly to the label, with no separator added here.
        Toast.makeText(this, addIzbran+ title1,Toast.LENGTH_SHORT).show();
    }
    private void izIzbrannogo(){
        Toast.makeText(this, delIzbran+ title1,Toast.LENGTH_SHORT).show();
    }
	
}
