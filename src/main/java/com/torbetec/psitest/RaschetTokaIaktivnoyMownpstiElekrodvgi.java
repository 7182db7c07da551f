/*
 * Computes an electric motor's power from current, or its current from power, from four text
 * inputs: the first value, voltage, power factor and efficiency. Four text watchers and two
 * radio-group listeners share one gate: when all four fields are non-empty they call sborDannyx,
 * otherwise obnuljashki clears both outputs. sborDannyx parses the fields into instance fields,
 * then raschet picks a formula from the phase and mode radios, and otobrajenie prints the results.
 * A star menu item records the screen as a favourite in shared preferences, and instance state
 * carries inputs, outputs, radios, labels and star state across recreation.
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
import android.view.ViewManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RadioGroup.OnCheckedChangeListener;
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

public class RaschetTokaIaktivnoyMownpstiElekrodvgi extends Activity

{	
	/**
	 * Parsed inputs and computed outputs; sborDannyx writes the inputs, and raschet reads them, so
	 * the two must run in that order.
	 */
	private double toka, cos, naprjajenie, kpd, mownostkvt, mownistls; 
	private EditText  Tok, Naprjajenie, CosFi, KPD;
	private RadioGroup fasnost, chtonity;
	private RadioButton odnofazniy, trxFazniy, mownost, tok;
	private Menu menu; 
	private MenuItem itemm;
	private EditText MownostKVt, MownostLS;
	private TextView tokmownost, mownosttok, ydlimmownosls; 
	/**
	 * Favourite state, read from preference "checkbox18" in onResume and used by
	 * onCreateOptionsMenu to choose the star's title and icon.
	 */
	private boolean isChecked;
	private SharedPreferences settings;
	private SharedPreferences.Editor editor;
	private LinearLayout container, conteiner_text;
	private String title1, inIzbran, outIzbran, delIzbran, addIzbran; 
	private LinearLayout adscontainer;
	private BannerAdView adView;
	private View admobAds;

	@Override
	public final void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.raschet_toka_i_aktovnoi_mownosti_drigatela); 
		adscontainer = findViewById(R.id.banner);
		inIzbran = getString(R.string.add_to_star);
		outIzbran = getString(R.string.remove_from_star); 
		delIzbran = getString(R.string.removed);
		addIzbran = getString(R.string.added);
		container  = findViewById(R.id.container);
		conteiner_text  = findViewById(R.id.conteiner_text);     
		Tok = findViewById(R.id.PSIPSI);
		Naprjajenie = findViewById(R.id.PSIPSI2);
		CosFi = findViewById(R.id.PSIPSI3);
		KPD = findViewById(R.id.PSIPSI4); 
		MownostKVt = findViewById(R.id.MownostKVt);
		MownostLS = findViewById(R.id.MownostLS); 
		Tok.setBackgroundColor(Color.WHITE);
		Naprjajenie.setBackgroundColor(Color.WHITE);
		CosFi.setBackgroundColor(Color.WHITE);
		KPD.setBackgroundColor(Color.WHITE);
		MownostKVt.setBackgroundColor(Color.WHITE);
		MownostLS.setBackgroundColor(Color.WHITE);
		ActionBar actionBar = getActionBar();
		if (actionBar != null) {
			actionBar.setDisplayShowHomeEnabled(false); // hide actionBar icon
		} 
		fasnost = findViewById(R.id.gr1);
		chtonity = findViewById(R.id.gr2); 
		odnofazniy = findViewById(R.id.odnofazniy);
		trxFazniy = findViewById(R.id.trxfazniy);
		mownost = findViewById(R.id.moshnost);
		tok = findViewById(R.id.tok);
		tokmownost = findViewById(R.id.TokMownosT);
		mownosttok = findViewById(R.id.MownostTok);
		ydlimmownosls = findViewById(R.id.ydlimmoshnost); 
		// Mode switch: power mode puts the horsepower field and its label back into their
		// containers, while current mode takes them out of the layout; the result is then
		// recomputed for the new mode.
		chtonity.setOnCheckedChangeListener(new OnCheckedChangeListener()
		{  @Override
			public void onCheckedChanged(RadioGroup group, int checkedId)
			{
				if (mownost.isChecked())
				{ 
					tokmownost.setText(getString(R.string.MownostStringText)); 
					mownosttok.setText(getString(R.string.Tok)); 

					// addView throws if the view already has a parent, so the empty catch makes a
					// repeated selection of power mode harmless.
					try  
					{  
						container.addView(MownostLS); 

					} 
					catch(Exception e)
					{   
					}   
					try  
					{  
						conteiner_text.addView(ydlimmownosls); 
					}  
					catch(Exception e) 
					{    
					}  

				}
				if (tok.isChecked())
				{  
					tokmownost.setText(getString(R.string.Tok));
					mownosttok.setText(getString(R.string.MownostStringText)); 
					// If the view is already detached, getParent returns null and the cast call
					// throws; the catch swallows that.
					try  
					{ 
						((ViewManager)MownostLS.getParent()).removeView(MownostLS);
					}  
					catch(Exception e) 
					{   
					} 
					try 
					{  
						((ViewManager)ydlimmownosls.getParent()).removeView(ydlimmownosls);
					}  
					catch(Exception e) 
					{  
					} 
				} 
				// The non-short-circuit & evaluates all four length checks; the gate needs only
				// text to be present, and numeric validity is checked later in sborDannyx.
				if ((Tok.length()>0) & (Naprjajenie.length()>0) & (CosFi.length()>0) & (KPD.length()>0))
				{  
					sborDannyx();
				}  
				else 
				{ 
					obnuljashki();
				}
			} 
		});
		// Phase switch presets the voltage to 380 for three-phase and 220 for single-phase;
		// setText also fires the voltage watcher, so the result may be computed twice.
		fasnost.setOnCheckedChangeListener(new OnCheckedChangeListener()

		{   
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId)
			{
				if (trxFazniy.isChecked())
				{ 
					Naprjajenie.setText("380"); 
				}
				if (odnofazniy.isChecked()) 
				{ 
					Naprjajenie.setText("220"); 
				}
				if ((Tok.length()>0) & (Naprjajenie.length()>0) & (CosFi.length()>0) & (KPD.length()>0))
				{  
					sborDannyx(); 
				}
				else
				{ 
					obnuljashki();
				}
			} 
		});
		// The four watchers share the same body; each change, including programmatic setText,
		// recomputes or clears the outputs.
		TextWatcher tokWatcher = new TextWatcher()
		{
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after)
			{

			} 
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count)
			{
				if ((Tok.length()>0) & (Naprjajenie.length()>0) & (CosFi.length()>0) & (KPD.length()>0))
				{  
					sborDannyx(); 
				}
				else  
				{  
					obnuljashki(); 
				}
			}

			@Override
			public void afterTextChanged(Editable s)
			{

			}  
		};      
		TextWatcher naprjajenieWatcher = new TextWatcher()
		{ 
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after)
			{  
			} 
			@Override 
			public void onTextChanged(CharSequence s, int start, int before, int count)
			{  
				if ((Tok.length()>0) & (Naprjajenie.length()>0) & (CosFi.length()>0) & (KPD.length()>0))
				{   
					sborDannyx();
				} 
				else 
				{   
					obnuljashki();
				}
			}
			@Override 
			public void afterTextChanged(Editable s) 
			{ 
			} 
		};  
		TextWatcher cosWatcher = new TextWatcher() 
		{ 
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after)
			{ 
			}
			@Override 
			public void onTextChanged(CharSequence s, int start, int before, int count) 
			{  
				if ((Tok.length()>0) & (Naprjajenie.length()>0) & (CosFi.length()>0) & (KPD.length()>0))
				{  
					sborDannyx();
				}  
				else
				{
					obnuljashki(); 
				} 
			}
			@Override
			public void afterTextChanged(Editable s)
			{} 
		};  
		TextWatcher kpdWatcher = new TextWatcher() 
		{
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after)
			{ 
			} 

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count)
			{ 
				if ((Tok.length()>0) & (Naprjajenie.length()>0) & (CosFi.length()>0) & (KPD.length()>0))
				{
					sborDannyx();
				}
				else
				{
					obnuljashki();
				}
			} 

			@Override
			public void afterTextChanged(Editable s) 
			{
			}
		};  

		// The banner is requested only when the flag string is not "true"; any exception from the
		// ad setup is swallowed so the calculator still opens.
		boolean adsRemoved = Main2Activity.adsRemovedFlag.equals("true");
		try { 
			if(!adsRemoved){
				adView = findViewById(R.id.adView);
				adView.setAdUnitId("YOUR_AD_UNIT_ID");
				adView.setAdSize(BannerAdSize.stickySize(this, 320));
				AdRequest adRequest = new AdRequest.Builder().build();
				adView.loadAd(adRequest);
			} else
				adView.setVisibility(View.GONE); 

		} catch (Exception e) {
		}
		// Watchers are attached last, after all views are found, so no recalculation can run
		// against unset fields during onCreate.
		Tok.addTextChangedListener(tokWatcher); 
		Naprjajenie.addTextChangedListener(naprjajenieWatcher);
		CosFi.addTextChangedListener(cosWatcher); 
		KPD.addTextChangedListener(kpdWatcher);
	}
	/**
	 * Text that does not parse, such as "." or "-", becomes 0, and that blocks the calculation
	 * below without clearing old outputs.
	 */
	private void sborDannyx()
	{ 
		try 
		{ 
			toka = Double.parseDouble(Tok.getText().toString());
		}
		catch (NumberFormatException e) 
		{
			toka = 0;
		}
		try 
		{
			naprjajenie = Double.parseDouble(Naprjajenie.getText().toString()); 
		}
		catch (NumberFormatException e) 
		{
			naprjajenie = 0; 
		} 
		try 
		{
			cos = Double.parseDouble(CosFi.getText().toString());
		}
		catch (NumberFormatException e) 
		{
			cos = 0; 
		} 
		try  

		{
			kpd = Double.parseDouble(KPD.getText().toString()); 
		}
		catch (NumberFormatException e) 
		{
			kpd = 0; 
		} 
		// BigCos sets the field to "1", which fires cosWatcher and re-enters this method, so the
		// cos field already holds 1 when this call continues. The same applies to kpd.
		if (cos > 1)
		{ 
			BigCos();
		} 
		if (kpd > 1) 
		{  
			BigKpd(); 
		} 
		// Computation needs all four values strictly positive; with a zero, raschet is skipped and
		// the previous outputs stay on screen.
		boolean NecEmpty = (toka>0) & (naprjajenie>0) & (cos>0) & (kpd>0);
		if (NecEmpty)
		{  
			raschet(); 
		}
	}

	/**
	 * Clears only the two output fields; the cached numeric results are left as they are.
	 */
	private void obnuljashki()
	{ 
		MownostKVt.setText(""); 
		MownostLS.setText(""); 
	}  

	/**
	 * Caps power factor at 1 and moves the cursor to the end so further typing appends after the
	 * replaced text.
	 */
	private void BigCos()
	{ 
		Toast.makeText(this, getString(R.string.BigCos), Toast.LENGTH_SHORT).show(); 
		CosFi.setText("1"); 
		CosFi.setSelection(CosFi.length()); 
	} 

	private void BigKpd() 
	{ 
		Toast.makeText(this, getString(R.string.BigKPD), Toast.LENGTH_SHORT).show(); 
		KPD.setText("1"); 
		KPD.setSelection(KPD.length()); 
	}
  
	/**
	 * Three-phase current from power: value*1000/(√3·U·cosφ·η); for example, 10 kW, 380 V, 0.85
	 * and 0.9 gives 10000/503.5 ≈ 19.86. Three-phase power: √3·I·U·cosφ·η/1000; for example, 20 A
	 * gives about 10.07 kW and, times 1.36, 13.7 hp. In current mode mownistls is not recomputed.
	 */
	private void raschet() 
	{ 
		if (trxFazniy.isChecked()) 
		{ 
			if (tok.isChecked())
			{ 
				try
				{ 
					mownostkvt = (toka*1000)/(Math.sqrt(3)*naprjajenie*cos*kpd); 
				} 
				catch (NumberFormatException e)
				{ 
					mownostkvt = 0;
				}
			} 
			if (mownost.isChecked())
			{ 
				try  
				{
					mownostkvt = Math.sqrt(3)*toka*naprjajenie*cos*kpd;
				}
				catch(NumberFormatException e) 
				{
					mownostkvt = 0;  
				}  
				try 
				{
					mownostkvt = mownostkvt/1000; 
				}
				catch(NumberFormatException e) 
				{
					mownostkvt = 0;
				} 
				mownistls = mownostkvt*1.36; 
 
			} 
			otobrajenie();
		} 
		// Single-phase uses the same formulas without √3; for example, 20 A, 220 V, 0.85 and 0.9
		// gives 3366 W, shown as 3.37 kW and 4.58 hp.
		if (odnofazniy.isChecked()) 
		{ 
			if (tok.isChecked())
			{ 
				try
				{ 
					mownostkvt = (toka*1000)/((naprjajenie)*cos*kpd); 
				} 
				catch (NumberFormatException e)
				{ 
					mownostkvt = 0;
				}
			} 
			if (mownost.isChecked())
			{ 
				try  
				{
					mownostkvt = (toka*naprjajenie*cos*kpd);
				}
				catch(NumberFormatException e) 
				{
					mownostkvt = 0;  
				}  
				try 
				{
					mownostkvt = mownostkvt/1000; 
				}
				catch(NumberFormatException e) 
				{
					mownostkvt = 0;
				} 
				mownistls = mownostkvt*1.36; 
			} 
			otobrajenie();
		}
	} 

	/**
	 * DecimalFormat "#.##" uses the default locale and keeps at most two decimals, dropping
	 * trailing zeros. The comma replacement forces a dot separator, so 13.70 is shown as "13.7".
	 */
	private void otobrajenie() 
	{ 
		MownostKVt.setText(String.format(new  DecimalFormat("#.##").format(mownostkvt).replace(",", "."))); 
		MownostLS.setText(String.format(new  DecimalFormat("#.##").format(mownistls).replace(",", "."))); 
	} 

	@Override 
	public boolean onCreateOptionsMenu(Menu menu) 
	{  
		super.onCreateOptionsMenu(menu);
		// The title and icon reflect the favourite flag loaded in onResume; id 0 is the id
		// onOptionsItemSelected tests.
		if (!isChecked)
		{ 
			itemm = menu.add(0, 0, Menu.NONE, inIzbran);
			itemm.setIcon(ContextCompat.getDrawable(getApplicationContext(), android.R.drawable.btn_star_big_off));
			itemm.setChecked(isChecked);
		} 
		else 
		{  
			itemm = menu.add(0, 0, Menu.NONE, outIzbran);  
			itemm.setIcon(ContextCompat.getDrawable(getApplicationContext(), android.R.drawable.btn_star_big_on));
			itemm.setChecked(isChecked); 
		}
		itemm.setCheckable(true); 
		itemm.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);  
		// The menu is kept so onOptionsItemSelected can change the title through findItem(0).
		this.menu = menu;
		return true; 
	}   

	private void inIzbrannogo()
	{ 
		Toast.makeText(this, addIzbran + title1, Toast.LENGTH_SHORT).show();
	}
	private void izIzbrannogo() 
	{   
		Toast.makeText(this, delIzbran + title1, Toast.LENGTH_SHORT).show(); 
	}

	@Override
	public void onSaveInstanceState(Bundle outState)
	{ 
		super.onSaveInstanceState(outState);
		BundleStateSaver.saveText(Tok, outState, "Itogo");
		BundleStateSaver.saveText(Naprjajenie, outState, "Visota");
		// The keys are just bundle labels and must match the ones read in onRestoreInstanceState.
		BundleStateSaver.saveText(CosFi, outState, "Dlina");
		BundleStateSaver.saveText(KPD, outState, "shirina");
		BundleStateSaver.saveText(MownostKVt, outState, "Tulicy");
		BundleStateSaver.saveText(MownostLS, outState, "Tvnutri");     
		outState.putBoolean("KolTv", odnofazniy.isChecked());
		outState.putBoolean("OstTech", trxFazniy.isChecked()); 
		outState.putBoolean("mega", mownost.isChecked());
		outState.putBoolean("gigabit", tok.isChecked());   
		DecimalTextFormatter.saveText(tokmownost, outState, "gigabayr");
		DecimalTextFormatter.saveText(mownosttok, outState, "giga");
		DecimalTextFormatter.saveText(ydlimmownosls, outState, "giga1");
		// itemm is null until the options menu has been created, so the star state is saved only
		// once it exists.
		if (itemm != null)
		{
			outState.putBoolean("Zvezda", itemm.isChecked());
		}
	}

	@Override 
	public void onRestoreInstanceState(Bundle savedInstanceState)
	{
		super.onRestoreInstanceState(savedInstanceState);
		// Setting text fires the watchers, so outputs are recomputed from the restored inputs and
		// may replace the restored output strings.
		Tok.setText(savedInstanceState.getString("Itogo"));
		Naprjajenie.setText(savedInstanceState.getString("Visota"));
		CosFi.setText(savedInstanceState.getString("Dlina"));
		KPD.setText(savedInstanceState.getString("shirina"));
		MownostKVt.setText(savedInstanceState.getString("Tulicy"));
		MownostLS.setText(savedInstanceState.getString("Tvnutri"));
		odnofazniy.setChecked(savedInstanceState.getBoolean("KolTv"));
		trxFazniy.setChecked(savedInstanceState.getBoolean("OstTech"));
		mownost.setChecked(savedInstanceState.getBoolean("mega"));
		tok.setChecked(savedInstanceState.getBoolean("gigabit"));
		tokmownost.setText(savedInstanceState.getString("gigabayr"));
		mownosttok.setText(savedInstanceState.getString("giga"));
		ydlimmownosls.setText(savedInstanceState.getString("giga1"));
		// The icon is set from the restored check state so it matches the star after recreation.
		if (itemm != null)
		{ 
			itemm.setChecked(savedInstanceState.getBoolean("Zvezda"));
			if (!itemm.isChecked())
			{   
				itemm.setIcon(ContextCompat.getDrawable(getApplicationContext(), android.R.drawable.btn_star_big_off));
			}
			else
			{ 
				itemm.setIcon(ContextCompat.getDrawable(getApplicationContext(), android.R.drawable.btn_star_big_on));  
			}
		}
	}
	@Override
	public final void onDestroy()
	{
		super.onDestroy();
		// adView is assigned only on the ad-loading path, hence the null check before releasing
		// it.
		if (adView != null)
		{
			adView.destroy();
		}
	} 
	@Override
	public final void onResume() 
	{ 
		super.onResume(); 
		// Reloaded on every resume so the star reflects changes made while this screen was in the
		// background.
		settings = getSharedPreferences("settings18", MODE_PRIVATE);
		isChecked = settings.getBoolean("checkbox18", false);
	}
	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{
		// Refreshes title1 with the activity label used in the favourite entry and the toasts.
		getActivName();
		if (item.getItemId() == 0)
		{
			// The check state is toggled by hand, and the new state decides whether to add or
			// remove the favourite.
			item.setChecked(!item.isChecked());
			if (item.isChecked())
			{
				// INSERT into izbran
				editor = settings.edit();
				editor.putBoolean("checkbox18", item.isChecked());
				editor.apply();
				SharedPreferences shared_preferences = PreferenceManager.getDefaultSharedPreferences(this);
				SharedPreferences.Editor editor = shared_preferences.edit();
				editor.putString("19", title1);
				editor.apply();
				menu.findItem(0).setTitle(outIzbran);
				itemm.setIcon(ContextCompat.getDrawable(getApplicationContext(), android.R.drawable.btn_star_big_on));
				inIzbrannogo();
			}
			else
			{
				// DELETE from izbran
				SharedPreferences shared_preferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
				SharedPreferences.Editor editor = shared_preferences.edit();
				editor.remove("19");
				editor.apply();
				settings = getSharedPreferences("settings18", MODE_PRIVATE);
				InteropUtils.clearPreferences(settings);
				menu.findItem(0).setTitle(inIzbran);
				itemm.setIcon(ContextCompat.getDrawable(getApplicationContext(), android.R.drawable.btn_star_big_off));
				izIzbrannogo();
			}
		}
		return super.onOptionsItemSelected(item);
	}    
	private void getActivName() 
	{ 
		// If the activity lookup fails, info stays null, the second block throws, and title1 keeps
		// its previous value.
		PackageItemInfo info = null; 
		try 
		{ 
			PackageManager packageManager = this.getPackageManager();
			info = packageManager.getActivityInfo(this.getComponentName(), PackageManager.GET_META_DATA); 
		}
		catch (PackageManager.NameNotFoundException e) 
		{
		} 
		try 
		{
			PackageManager pm = this.getPackageManager();
			title1 = info.loadLabel(pm).toString();
		} 
		catch (Exception e)
		{} 
	}
}
