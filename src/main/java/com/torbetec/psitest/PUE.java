/*
 * Shows a bundled HTML reference in a full-screen WebView with in-page text search, a banner ad
 * and a favourite star in the action bar. onCreate wires up the WebView, the search buttons and
 * the ad. onResume reads the favourite flag from a preference file named after the local class
 * name, and onCreateOptionsMenu uses that flag to choose the star's title and icon. Tapping the
 * star writes or clears that flag and stores or removes the activity label under key "41" in
 * default preferences. WebView history and the star state survive recreation through the
 * instance-state bundle.
 */
package com.torbetec.psitest;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageItemInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.yandex.mobile.ads.banner.BannerAdSize;
import com.yandex.mobile.ads.banner.BannerAdView;
import com.yandex.mobile.ads.common.AdRequest;

import java.lang.reflect.Method;
import java.util.Objects;

import unnamed.InteropUtils;

public class PUE extends Activity implements View.OnClickListener{
	
	
	/**
	 * Back walks the WebView history first and leaves the activity only when there is no earlier
	 * page.
	 */
	@Override
	public void onBackPressed() {
	        if(mWebView.canGoBack()) {
	        	mWebView.goBack();
	        } else {
	            super.onBackPressed();
	        }
	}
	
	private WebView  mWebView;
	private Button spravka;
	private EditText editsearch;
	private SharedPreferences settings;         // создаём обьект для хранения наших данных
	private SharedPreferences.Editor editor;
	/**
	 * Favourite flag read in onResume from the "checkbox" + className key; it decides which star
	 * onCreateOptionsMenu shows.
	 */
	private boolean isChecked; // состояние нашего чекбокса
	/**
	 * Local class name, used as the suffix of both the preference file name and the checkbox key,
	 * so the flag is stored per activity class.
	 */
	private String className;
	/**
	 * The single star menu item with id 0; it stays null until onCreateOptionsMenu runs, which is
	 * why the save and restore methods check it.
	 */
	private MenuItem itemm; 
	private Menu menu;
	private BannerAdView adView;
	private String inIzbran, outIzbran, delIzbran, addIzbran, title1;
	private LinearLayout adscontainer;
	private View admobAds;
	
	@Override
    public final void onCreate( final Bundle savedInstanceState ) {
        super.onCreate( savedInstanceState );
        setContentView( R.layout.activity_puite );
        Objects.requireNonNull(getActionBar()).setDisplayShowHomeEnabled(false);
        adscontainer = findViewById(R.id.adscontainer);
		
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
        
		inIzbran = getString(R.string.inIzbr);
		outIzbran = getString(R.string.outIzbr);
		delIzbran = getString(R.string.delIzbr);
		addIzbran = getString(R.string.addIzbr);
		
		mWebView = findViewById(R.id.webView);
		mWebView.setWebViewClient(new PUEWebViewClient(this));
		mWebView.getSettings().setBuiltInZoomControls(true);
		// A saved bundle restores the page and its back history; only a fresh start loads the
		// asset index page.
		if (savedInstanceState != null) {
			mWebView.restoreState(savedInstanceState);
		} else {
			mWebView.loadUrl("file:///android_asset/Pue6/index.html");
		}	
		showAds();
		// Set inside onCreate, and onResume always runs after onCreate, so the name is ready when
		// the preference file is opened.
		className = PUE.this.getLocalClassName() ;
		
		Button mButtonPrev = findViewById(R.id.btnFindPrev);
		mButtonPrev.setOnClickListener(this);

		Button mButtonNext = findViewById(R.id.btnFindNext);
		mButtonNext.setOnClickListener(this);
		
		
		 spravka = findViewById(R.id.findok);
		 spravka.setOnClickListener(this);

		editsearch = findViewById(R.id.editsearch);
	}

	@Override
	public void onClick(View v) {
	// The argument is WebView's forward flag, so btnFindPrev moves forward through the matches and
	// btnFindNext moves backward.
	if (v.getId() == R.id.btnFindPrev) mWebView.findNext(true);
	if (v.getId() == R.id.btnFindNext) mWebView.findNext(false);
	if (v.getId() == R.id.findok) {
	// Highlights all matches asynchronously, then moves to a match.
	mWebView.findAllAsync(editsearch.getText().toString());
	try {
	// setFindIsUp is looked up by reflection; if it is missing or the call fails, the Throwable is
	// ignored and the search still goes on.
	Method m = WebView.class.getMethod("setFindIsUp", Boolean.TYPE);
	m.invoke(mWebView, true);
	} catch (Throwable ignored) {}
	mWebView.setSelected(true);
	mWebView.findNext(true);
	}try {
	// Скрыть экранную клавиатуру
	InputMethodManager imm = (InputMethodManager)
	getSystemService(Context.INPUT_METHOD_SERVICE);
	// This runs for every click, so any of the three buttons closes the keyboard; a failure here
	// is ignored.
	imm.hideSoftInputFromWindow(editsearch.getWindowToken(), 0);
	} catch (Exception ignored) {}
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
		this.menu = menu;
		// Item id 0 is the id that onOptionsItemSelected and menu.findItem look for. An unchecked
		// flag shows the add title with an empty star; a checked flag shows the remove title with
		// a filled star.
		if (!isChecked){
			itemm = menu.add(0 ,0, 0, inIzbran);
			
			itemm.setIcon(ContextCompat.getDrawable(getApplicationContext(),
                    android.R.drawable.btn_star_big_off));
			
			itemm.setChecked(isChecked);
		} else {
			itemm = menu.add(0 ,0, 0, outIzbran);
			
			itemm.setIcon(ContextCompat.getDrawable(getApplicationContext(),
                    android.R.drawable.btn_star_big_on));
			
			itemm.setChecked(isChecked);
		}
		itemm.setCheckable(true);
		itemm.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
		return true;
	}

	@Override
	public final void onDestroy() {
		super.onDestroy();
		
		// adView is assigned only inside the try block of showAds, so it can be null here.
		if (adView != null) {
			adView.destroy();
		}
	}
	
    private void getActivName() {
    	PackageItemInfo info;
    	try {
             // A missing activity entry leaves info null; loadLabel then throws, the second catch
             // swallows the exception, and title1 keeps its previous value.
             info = getPackageManager().getActivityInfo(getComponentName(), PackageManager.GET_META_DATA);
        } catch (PackageManager.NameNotFoundException e) {
            info = null;
        } 
    	try {
       	    title1 = info.loadLabel(getPackageManager()).toString();
    	} catch(Exception ignored) {}
    	
     } 
    
    //Добавление статьи в избранное
    private void inIzbrannogo() {
    	final Toast toast = Toast.makeText(PUE.this, 
    			addIzbran + title1, Toast.LENGTH_SHORT);
    	toast.show();
    }
    
    
    //Удалить статью из избранное
    private void izIzbrannogo() {
    	final Toast toast = Toast.makeText(PUE.this, 
    			delIzbran + title1, Toast.LENGTH_SHORT);
    	toast.show();	
    	}
    
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Refreshes title1 before either branch uses it in preferences and in the toast.
		getActivName();
		if (item.getItemId() == 0) {
		// The checked state is flipped first and then read, so the branch follows the new state:
		// an item that was unchecked before the tap takes the add-to-favourites branch.
		item.setChecked(!item.isChecked()); // switch checked
		if (item.isChecked()) {
			// Writes to the settings file opened in onResume; storing true under "checkbox" +
			// className brings back the filled star next time.
			editor = settings.edit();
			editor.putBoolean("checkbox" 
					+ className, item.isChecked());
			editor.apply();
			
			SharedPreferences preferences = PreferenceManager
    				.getDefaultSharedPreferences(PUE.this);

     		SharedPreferences.Editor editor = preferences.edit();
     		// The activity label is kept in default preferences under key "41".
     		editor.putString("41", title1);           		
     		editor.apply();
			menu.findItem(0).setTitle(outIzbran);
			
			itemm.setIcon(ContextCompat.getDrawable(getApplicationContext(),
                        android.R.drawable.btn_star_big_on));
			inIzbrannogo();
		} else {
			
			// Un-favouriting removes key "41", then reopens the per-activity file and passes it to
			// InteropUtils.clearPreferences.
			SharedPreferences afterpref = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
			SharedPreferences.Editor editor = afterpref.edit();
			editor.remove("41");
			editor.apply();
			settings = getSharedPreferences( "settings" 
					+ className, Context.MODE_PRIVATE);
			InteropUtils.clearPreferences(settings);
			menu.findItem(0).setTitle(inIzbran);
			
			itemm.setIcon(ContextCompat.getDrawable(getApplicationContext(),
                        android.R.drawable.btn_star_big_off));
			
				izIzbrannogo();	
		}
		return true;
		}
		return super.onOptionsItemSelected(item);
		}
	
	@Override
    public final void onResume() {
        super.onResume();
        // Получение настроек
        settings = getSharedPreferences( "settings" 
        		+ className, Context.MODE_PRIVATE);
        
		isChecked = settings.getBoolean("checkbox" 
				+ className, false);
    }
	
	@Override
	public void onSaveInstanceState(@NonNull Bundle outState) {
		super.onSaveInstanceState(outState);
		// Saves the page and history for the restoreState call in onCreate; the star state is
		// stored under "Zvezda" only once the menu exists.
		mWebView.saveState(outState);
		if(itemm != null) {
			outState.putBoolean("Zvezda", itemm.isChecked());
		}
	}

	@Override
	public void onRestoreInstanceState(@NonNull Bundle savedInstanceState) {
		super.onRestoreInstanceState(savedInstanceState);
		// Skipped when the menu item does not exist yet; otherwise the saved checked state and the
		// matching star icon are applied again.
		if(itemm != null) {
			itemm.setChecked(savedInstanceState.getBoolean("Zvezda"));
			
			if(!itemm.isChecked()) {
				itemm.setIcon(ContextCompat.getDrawable(getApplicationContext(),
                            android.R.drawable.btn_star_big_off));
              } else {
            	  	itemm.setIcon(ContextCompat.getDrawable(getApplicationContext(),
                            android.R.drawable.btn_star_big_on));
                    }
			} 
	
	}
	
	private void showAds() {
		// Main2Activity.adsRemovedFlag is compared with the string "true"; any other value shows
		// the ad.
		boolean adsRemoved = Main2Activity.adsRemovedFlag.equals("true");
		// Any exception while finding or loading the banner is ignored, so an ad failure does not
		// stop onCreate.
		try {
			adView = findViewById(R.id.adView);
			if (!adsRemoved) {
				adView.setAdUnitId("R-M-324865-1");
				// Sticky banner size computed for a width of 320.
				adView.setAdSize(BannerAdSize.stickySize(PUE.this, 320));

				// Создайте запрос.
				AdRequest adRequest = new AdRequest.Builder().build();

				// Начните загрузку объявления.
				adView.loadAd(adRequest);
			} else {
				adView.setVisibility(View.GONE);
			}
		} catch (Exception ignored) {
		}
	}

	@Override
	public void onPointerCaptureChanged(boolean hasCapture) {}
	
}
