/*
 * Computes how much cable fits on a drum from the neck length, outer-turn diameter, neck diameter
 * and cable diameter. A text watcher on each of the four inputs recomputes whenever all four are
 * non-empty, and otherwise clears the result; the rounded result goes into the EmkostBarabana
 * field. A star item in the options menu marks the screen as a favorite. It stores a flag in the
 * "settings24" preferences and the activity label under key "25" in the default preferences. Input
 * text, the result and the star state survive recreation through the instance-state bundle. A
 * banner ad is loaded unless ads were removed.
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

import unnamed.EditTextStateSaver;
import unnamed.TextViewStateSaver;
import unnamed.InteropUtils;

public class RaschetDlinyKabeljaNaBarabane extends Activity {
	
	private EditText DlinasheikiBarabana;

	private EditText DiametrPoVerxnimVitkam;

	private EditText DiametrSheiki;

	private EditText DiametrKabelja;
	
	private EditText EmkostBarabana;
	
	/**
	 * This field and the next three hold the last parsed inputs, in the order length, outer-turn
	 * diameter, neck diameter and cable diameter; sborDannyx fills them before raschet reads them.
	 */
	private double dlinasheiki;

	private double diametepoverxnimvitkam;

	private double diametersheiki;

	private double diametrkabelja;

	/**
	 * Holds the last computed capacity; otobrajenie formats it for display.
	 */
	private double emkostbarabana;

	private TextView prim;

	private LinearLayout adscontainer;
	
	private View admobAds;

	private BannerAdView adView;
	
	private Menu menu;
	/**
	 * Loaded from settings24 in onResume; it decides which title and icon the star item gets when
	 * the menu is built.
	 */
	private boolean isChecked;
	private MenuItem itemm;
	private SharedPreferences.Editor editor;
	private SharedPreferences settings;
	private String inIzbran;
	private String outIzbran;
	private String delIzbran;
	private String addIzbran;

	/**
	 * Label of this activity from the package manager, used in favorite toasts and stored as the
	 * favorite entry.
	 */
	private String title1;
	
	@Override
	public final void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		// The layout must contain every id looked up below, or the later casts and calls on null
		// views fail.
		setContentView(R.layout.activity_rasch_dlin_kabeljabaraban);
		
		adscontainer = (LinearLayout) findViewById(R.id.adLayoutRasHarAttenuation);
		
		inIzbran = getString(R.string.addToFavor);
		outIzbran = getString(R.string.delToFavor);
		delIzbran = getString(R.string.removedFromFavor);
		addIzbran = getString(R.string.addedToFavor);

		DlinasheikiBarabana = (EditText) findViewById(R.id.djinaBarEditText);

		DiametrPoVerxnimVitkam = (EditText) findViewById(R.id.diametPoverxEditText);

		DiametrSheiki = (EditText) findViewById(R.id.diamtShieki);

		DiametrKabelja = (EditText) findViewById(R.id.diamtKab);
		
		EmkostBarabana = (EditText) findViewById(R.id.DlinasKabeljaVbarabane);

		prim = (TextView) findViewById(R.id.prim);
		
		DlinasheikiBarabana.setBackgroundColor(Color.WHITE);
		DiametrPoVerxnimVitkam.setBackgroundColor(Color.WHITE);
		DiametrSheiki.setBackgroundColor(Color.WHITE);
		DiametrKabelja.setBackgroundColor(Color.WHITE);
		EmkostBarabana.setBackgroundColor(Color.WHITE);
		
		prim.setTextColor(Color.WHITE);

		final ActionBar aBar = getActionBar();
		if (aBar != null)
			aBar.setDisplayShowHomeEnabled(false);

		DlinasheikiBarabana.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence cs, int arg1, int arg2, int arg3) {

			}

			@Override
			public void onTextChanged(CharSequence cs, int arg1, int arg2, int arg3) {


				// The non-short-circuit & evaluates every length check. A result is computed only
				// when all four inputs hold text; otherwise the output and the note are cleared.
				if ((DlinasheikiBarabana.length() > 0) & (DiametrPoVerxnimVitkam.length() > 0) & (DiametrSheiki.length() > 0) & (DiametrKabelja.length() > 0) & (DiametrSheiki.length() > 0)) {
					
					sborDannyx();

				} else {
					obnuljashki();
				}
			}

			@Override
			public void afterTextChanged(Editable arg0) {

			}
		});
		
		DiametrPoVerxnimVitkam.addTextChangedListener(new TextWatcher() {
	        @Override
	        public void beforeTextChanged(CharSequence cs, int arg1, int arg2, int arg3) {
	          
	        }

	        @Override
	        public void onTextChanged(CharSequence cs, int arg1, int arg2, int arg3) {
	        	
	        	if ((DlinasheikiBarabana.length() > 0) & (DiametrPoVerxnimVitkam.length() > 0) & (DiametrSheiki.length() > 0) & (DiametrKabelja.length() > 0) & (DiametrSheiki.length() > 0)) {
				
					sborDannyx();

				} else {
					obnuljashki();
				}
	        	
	        }

	        @Override
	        public void afterTextChanged(Editable arg0) {
	        }
	    });
		
		DiametrSheiki.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence cs, int arg1, int arg2, int arg3) {

			}

			@Override
			public void onTextChanged(CharSequence cs, int arg1, int arg2, int arg3) {

				if ((DlinasheikiBarabana.length() > 0) & (DiametrPoVerxnimVitkam.length() > 0) & (DiametrSheiki.length() > 0) & (DiametrKabelja.length() > 0) & (DiametrSheiki.length() > 0)) {
					
					sborDannyx();

				} else {
					obnuljashki();
				}
			}

			@Override
			public void afterTextChanged(Editable arg0) {

			}
		});
		
		 DiametrKabelja.addTextChangedListener(new TextWatcher() { 
			 
		        @Override
		        public void beforeTextChanged(CharSequence cs, int arg1, int arg2, int arg3) {
		          
		        }

		        @Override
		        public void onTextChanged(CharSequence cs, int arg1, int arg2, int arg3) {
		        	
		        	if ((DlinasheikiBarabana.length() > 0) & (DiametrPoVerxnimVitkam.length() > 0) & (DiametrSheiki.length() > 0) & (DiametrKabelja.length() > 0) & (DiametrSheiki.length() > 0)) {
					
						sborDannyx();

					} else {
						obnuljashki();
					}
		        	
		        }

		        @Override
		        public void afterTextChanged(Editable arg0) {
		        }
		    });
		 
		 // The banner is set up the same way as on the list screen: only the exact string "true"
		 // skips loading, and any exception during setup is ignored.
		 boolean remove = Main2Activity.adsRemovedFlag.equals("true");
			
			
			try {
				if (!remove) {
					adView = (BannerAdView) findViewById(R.id.adView);
			        adView.setAdUnitId("R-M-324865-1");
			        adView.setAdSize(BannerAdSize.stickySize(this, 320));
			        final AdRequest adRequest = new AdRequest.Builder().build();
			        adView.loadAd(adRequest);
				} else {
					BannerAdView view = adView;
					view.setVisibility(View.GONE);
				}
			} catch (Exception e) {
				
			}
		 
		
	}

	/**
	 * The length checks keep empty text out of here. Text that is not a number, such as a lone
	 * ".", parses to 0.0 instead of throwing.
	 */
	private void sborDannyx() {
		

		try {
			dlinasheiki = Double.parseDouble(DlinasheikiBarabana.getText().toString());
		} catch (NumberFormatException nfe){
			dlinasheiki = 0.0;
		}
		
		try {
			diametepoverxnimvitkam = Double.parseDouble(DiametrPoVerxnimVitkam.getText().toString());
		} catch (NumberFormatException nfe){
			diametepoverxnimvitkam = 0.0;
		}
		
		try {
			diametersheiki = Double.parseDouble(DiametrSheiki.getText().toString());
		} catch (NumberFormatException nfe){
			diametersheiki = 0.0;
		}
		
		try {
			 diametrkabelja = Double.parseDouble(DiametrKabelja.getText().toString());
		} catch (NumberFormatException nfe){
			diametrkabelja = 0.0;
		}

		raschet();

	}

	private void raschet() {

		
		try {
			
			// The formula is L·π·(D² − d²) / (4·c²·1000). Example: L=1000, D=1000, d=500, c=20
			// gives 1000·π·750000 / 1600000 = 468.75·π ≈ 1472.6. Double arithmetic does not throw,
			// so a zero cable diameter yields Infinity or NaN rather than an exception.
			emkostbarabana = dlinasheiki * Math.PI * (Math.pow(diametepoverxnimvitkam, 2) - Math.pow(diametersheiki, 2)) / (4 * Math.pow(diametrkabelja, 2) * Math.pow(10, 3));



		} catch (Exception e) {

		}

		// A zero, negative or NaN result, for example D not larger than d, shows the invalid-input
		// toast and leaves the previous output text in place.
		if (emkostbarabana > 0) {
			otobrajenie();
		} else {
			info();
		}

	}

	private void info() {

			Toast toast = Toast.makeText(this, getString(R.string.nedopustVvod), Toast.LENGTH_LONG);
			toast.setGravity(Gravity.TOP, 0, 0);
			toast.show();

	}

	private void obnuljashki() {

		EmkostBarabana.setText("");
		prim.setText("");

	}
	
	private void otobrajenie() {
		 

		// The pattern "#.#" keeps at most one decimal, and the replace turns a locale comma
		// separator into a point. In the example above, 1472.62 is shown as "1472.6" followed by
		// the unit suffix.
		DecimalFormat df = new DecimalFormat("#.#");
 
		EmkostBarabana.setText(df.format(emkostbarabana).replace(",", ".")+ " \u043c*");
		prim.setText(getString(R.string.gotovRasch));
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);

		// Item id 0 is the only menu item, and onOptionsItemSelected matches on it. The starting
		// title and icon follow the favorite flag.
		if (isChecked == false) {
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
		// This refreshes title1 before any toast or preference write that uses it.
		getActivName();
		switch (item.getItemId()) {
		case 0:

			// The checked state is flipped by hand, and the new state picks the add or remove
			// branch.
			item.setChecked((!item.isChecked()));

			if (item.isChecked()) {

				
				// settings was opened in onResume, so the flag goes into the "settings24" file.
				editor = settings.edit();
				editor.putBoolean("checkbox24", item.isChecked()).apply();

				SharedPreferences base = PreferenceManager.getDefaultSharedPreferences(this);
				SharedPreferences.Editor editor = base.edit();
				editor.putString("25", title1).apply();

				menu.findItem(0).setTitle(outIzbran);
				itemm.setIcon(ContextCompat.getDrawable(getApplicationContext(), android.R.drawable.btn_star_big_on));
				inIzbrannogo();
				
			} else {

				SharedPreferences base = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
				SharedPreferences.Editor editor = base.edit();
				// Removing key "25" drops this screen's favorite entry from the default
				// preferences.
				editor.remove("25").apply();
				

				settings = getSharedPreferences("settings24", MODE_PRIVATE);
				
				// The "settings24" preferences are handed to InteropUtils.clearPreferences instead
				// of the flag being written as false.
				InteropUtils.clearPreferences(settings);
				

				menu.findItem(0).setTitle(inIzbran);
				itemm.setIcon(ContextCompat.getDrawable(getApplicationContext(), android.R.drawable.btn_star_big_off));
				izIzbrannogo();

			}

		}
		return super.onOptionsItemSelected(item);
		
	}
	
	
	private void getActivName() {

		// If the lookup fails, pii stays null, the second try catches the resulting exception, and
		// title1 keeps its previous value.
		PackageItemInfo pii = null;
		try {
			pii = getPackageManager()
					.getActivityInfo(getComponentName(),
							PackageManager.GET_META_DATA);
		} catch (PackageManager.NameNotFoundException e) {

		}

		try {
			title1 = pii.loadLabel(getPackageManager()).toString();
		} catch (Exception e) {

		}
	}
	
	private void inIzbrannogo() {

		
		Toast.makeText(this, addIzbran+title1, Toast.LENGTH_SHORT).show();
	}

	private void izIzbrannogo() {

		

		Toast.makeText(this, delIzbran+title1, Toast.LENGTH_SHORT).show();
		
	}
	@Override
	public void onRestoreInstanceState(Bundle myMapState) { 
			super.onRestoreInstanceState(myMapState);

			// setText fires the text watchers, so restoring the inputs recomputes or clears the
			// result. The saved result and note are then restored over that. The keys must match
			// those written in onSaveInstanceState.
			DlinasheikiBarabana.setText(myMapState.getString("Itogo"));
			DiametrPoVerxnimVitkam.setText(myMapState.getString("Visota"));
			DiametrSheiki.setText(myMapState.getString("Dlina"));
			DiametrKabelja.setText(myMapState.getString("shirina"));
			EmkostBarabana.setText(myMapState.getString("Tulicy"));
			prim.setText(myMapState.getString("Tvnutri"));

			// Restore the favorites star icon
			if (itemm != null) {
				itemm.setChecked(myMapState.getBoolean("Zvezda"));
				if (itemm.isChecked() == false) {
					itemm.setIcon(ContextCompat.getDrawable(getApplicationContext(), android.R.drawable.btn_star_big_off));
				} else {
					itemm.setIcon(ContextCompat.getDrawable(getApplicationContext(), android.R.drawable.btn_star_big_on));
				}
			}
			
			
		}
	
	
	@Override
	public final void onResume() {
		super.onResume();
		
		// Read the favorites flag for the star icon
				settings = getSharedPreferences("settings24", MODE_PRIVATE);
				// The default is false, so a screen that was never starred shows the empty star.
				isChecked = settings.getBoolean("checkbox24", false);
		
	}
	
	@Override
	public void onSaveInstanceState(Bundle myMapState) {
		super.onSaveInstanceState(myMapState);
		EditTextStateSaver.saveText(DlinasheikiBarabana, myMapState, "Itogo");
		EditTextStateSaver.saveText(DiametrPoVerxnimVitkam, myMapState, "Visota");
		EditTextStateSaver.saveText(DiametrSheiki, myMapState, "Dlina");
		EditTextStateSaver.saveText(DiametrKabelja, myMapState, "shirina");
		EditTextStateSaver.saveText(EmkostBarabana, myMapState, "Tulicy");
		TextViewStateSaver.saveText(prim, myMapState, "Tvnutri");

		// Save the favorites star state
		if (itemm != null) {
			// The star state is saved only after the menu was built, since itemm is null before
			// that.
			myMapState.putBoolean("Zvezda", itemm.isChecked());
		}
		
	}
	
	@Override
	public final void onDestroy() {
		super.onDestroy();
		// Destroy banner
		if (adView != null) {
			adView.destroy();
		}
		

	}


}
