/*
 * Converts a temperature typed into any one of four fields into the other three scales. A watcher
 * on each field calls sborDannyx, which parses all four fields into the double fields and clamps
 * them at absolute zero in absolutnol. rasschet then picks the formulas by which field has focus,
 * and otobrajenie writes the other three fields back. Focus changes empty the other fields, so
 * while typing only the edited field holds input. A star menu item stores this screen as a
 * favourite in shared preferences, and a banner ad is loaded unless a flag says ads were removed.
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
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.yandex.mobile.ads.banner.BannerAdSize;
import com.yandex.mobile.ads.banner.BannerAdView;
import com.yandex.mobile.ads.common.AdRequest;

import java.text.DecimalFormat;
import java.text.NumberFormat;

import unnamed.BundleStateSaver;
import unnamed.InteropUtils;

public class KonverterTemperatur extends Activity implements View.OnFocusChangeListener
{
	/**
	 * Formats at most two fraction digits with no grouping, so 37.777 becomes 37.78 and 100.0
	 * becomes 100. The locale's decimal separator may be a comma, which otobrajenie replaces.
	 */
	private  final NumberFormat Dva = new DecimalFormat("#.##");
	
    private  EditText GradusCelsija;
    private  EditText Farengeit;
	private EditText Kelvin;
	private EditText Meojour;
	
	/**
	 * Last parsed or computed value on each scale. sborDannyx overwrites all four, then rasschet
	 * derives three of them from the focused field's value.
	 */
	private double gradusCel;
	private double farenget;
	private double kelvin;
	private double meojr;
	/**
	 * Star menu titles: inIzbran while not a favourite, outIzbran while it is. delIzbran and
	 * addIzbran are the toast texts placed before the activity label.
	 */
	private String inIzbran;
	private String outIzbran;
	private String delIzbran;
	private String addIzbran;
	/**
	 * Favourite state read in onResume; onCreateOptionsMenu uses it to pick the first star icon
	 * and title.
	 */
	private boolean isChecked;
	/**
	 * Assigned in onResume, so onOptionsItemSelected relies on onResume having run before a menu
	 * click.
	 */
	private SharedPreferences settings;
	private SharedPreferences.Editor editor;
	/**
	 * The star item with id 0 created in onCreateOptionsMenu. It is null until the menu is built,
	 * which the save and restore methods check.
	 */
	private MenuItem itemm;
	/**
	 * Activity label filled by getActivName. It keeps its previous value, null at first, if the
	 * lookup fails.
	 */
	private String title1;
	private Menu menu;
	private BannerAdView adView;
	private View admobAds;

	private LinearLayout adscontainer; // контейнер, в котором будет лежать реклама

	// Доступ для обработчиков текста
	public static void collectInput(KonverterTemperatur activity)
	{
		activity.sborDannyx();
	}

	public static EditText getGradusCelsija(KonverterTemperatur activity)
	{
		return activity.GradusCelsija;
	}

	public static EditText getFarengeit(KonverterTemperatur activity)
	{
		return activity.Farengeit;
	}

	public static EditText getKelvin(KonverterTemperatur activity)
	{
		return activity.Kelvin;
	}

	public static EditText getMeojour(KonverterTemperatur activity)
	{
		return activity.Meojour;
	}

	public static void resetFields(KonverterTemperatur activity)
	{
		activity.obnulashki();
	}
    
	@Override
	public final void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.konverter_temperatur);

		adscontainer = findViewById(R.id.adscontainer);
		
		inIzbran = getString(R.string.ViewFavorit);
		outIzbran = getString(R.string.hd_favorit);
		delIzbran = getString(R.string.removedfromfavorit);
		addIzbran = getString(R.string.addedtofavorit);

		GradusCelsija =  findViewById(R.id.mmText);
		Farengeit =  findViewById(R.id.inchText);
		Kelvin = findViewById(R.id.footText);
		Meojour = findViewById(R.id.yardText);
		
		GradusCelsija.setBackgroundColor(Color.WHITE);
		Farengeit.setBackgroundColor(Color.WHITE);
		Kelvin.setBackgroundColor(Color.WHITE);
		Meojour.setBackgroundColor(Color.WHITE);
		
		ActionBar actionBar = getActionBar();

		if (actionBar != null) actionBar.setDisplayShowHomeEnabled(false); // Remove app icon from the action bar
		
		// Each watcher recalculates when its field gains text, and clears all four fields when a
		// deletion leaves a field empty.
		TextWatcher gradusWatcher = new KonverterTemperaturGradusWatcher(this);
		TextWatcher farengeitWatcher = new KonverterTemperaturFarengeitWatcher(this);
		TextWatcher kelvinWatcher = new KonverterTemperaturKelvinWatcher(this);
		TextWatcher meojourWatcher = new KonverterTemperaturMeojourWatcher(this);

		GradusCelsija.addTextChangedListener(gradusWatcher); // обработчик для каждого элемента
		Farengeit.addTextChangedListener(farengeitWatcher);
		Kelvin.addTextChangedListener(kelvinWatcher);
		Meojour.addTextChangedListener(meojourWatcher);
		
		// One listener serves all four fields; onFocusChange empties the fields that are not being
		// edited.
		GradusCelsija.setOnFocusChangeListener(this);
		Farengeit.setOnFocusChangeListener(this);
		Kelvin.setOnFocusChangeListener(this);
		Meojour.setOnFocusChangeListener(this);

		// adsRemovedFlag must be non-null here, because equals is called on it outside the try.
		// Any text other than exactly "true" keeps ads enabled.
		String flag = Main2Activity.adsRemovedFlag;
		boolean adsRemoved = flag.equals("true");
		// Any exception during banner setup is swallowed, so a failure here does not stop
		// onCreate.
		try {
			if (!adsRemoved) {
				// Этап 2. Создание экземпляра BannerAdView.
				adView = findViewById(R.id.banner);
				// Этап 3. Передайте идентификатор рекламного блока из личного кабинета.
				adView.setAdUnitId("YOUR_AD_UNIT_ID");
				// Этап 4. Задание размеров рекламного объявления и синхронная загрузка.
				adView.setAdSize(BannerAdSize.stickySize(this, 320));
				// Этап 5. Создание объекта AdRequest.
				AdRequest adRequest = new AdRequest.Builder().build();
				// Этап 6. Загрузка объявления.
				adView.loadAd(adRequest);


			} else {
				// With ads removed, the banner is hidden and adView stays null, which onDestroy
				// checks.
				findViewById(R.id.banner).setVisibility(View.GONE);
			}
		} catch (Exception e) {}

	}
	
	// Считывает все четыре поля и пересчитывает значения
    private void sborDannyx()
    {
        // Empty or non-numeric text parses as 0 instead of failing. The fields emptied by a focus
        // change therefore read as 0, and rasschet then overwrites those values.
        try
        {
            gradusCel = Double.parseDouble(GradusCelsija.getText().toString());
        }
        catch (NumberFormatException e) { gradusCel = 0; }

            try
        {
            farenget = Double.parseDouble(Farengeit.getText().toString());
        }
        catch (NumberFormatException e) { farenget = 0; }

                try
        {
            kelvin = Double.parseDouble(Kelvin.getText().toString());
        }
        catch (NumberFormatException e) { kelvin = 0; }
            
        try
        {
            meojr = Double.parseDouble(Meojour.getText().toString());
        }
        catch (NumberFormatException e) { meojr = 0; }
        
		// Clamping before conversion keeps results on the real scale. For example, -300 in the
		// Celsius field becomes -273.15, which gives 0 K and -459.67 °F.
		absolutnol();
		rasschet();
        
	}

	
	  /**
	   * etalon 1, 2, 3 or 4 marks GradusCelsija, Farengeit, Kelvin or Meojour as the source, and
	   * only the other three fields are rewritten; any other value writes nothing. Each setText
	   * here fires that field's watcher.
	   */
	  private void otobrajenie(int etalon)
    {
		if (!(Meojour.toString().length() > 0 ||
			  Kelvin.toString().length() > 0 ||
			  Farengeit.toString().length() > 0 ||
			  GradusCelsija.toString().length() > 0)) { return; }

		// Clamps the converted values again, so a result below absolute zero is raised to the
		// limit and a toast appears.
		absolutnol();

        String result;
        if (etalon == 1) {
			result = Dva.format(farenget);
		// Replacing a locale comma leaves a dot separator, which Double.parseDouble accepts when
		// the field is parsed again.
		result = result.replace(",", ".");
            Farengeit.setText(result);
			result = Dva.format(kelvin);
            result = result.replace(",", ".");
            Kelvin.setText(result);
			result = Dva.format(meojr);
            result = result.replace(",", ".");
            Meojour.setText(result);
		}


        if (etalon == 2) {
			result = Dva.format(gradusCel);
		result = result.replace(",", ".");
            GradusCelsija.setText(result);
			result = Dva.format(kelvin);
            result = result.replace(",", ".");
            Kelvin.setText(result);
			result = Dva.format(meojr);
            result = result.replace(",", ".");
            Meojour.setText(result);
		}

        if (etalon == 3) {
			result = Dva.format(gradusCel);
		result = result.replace(",", ".");
            GradusCelsija.setText(result);
			result = Dva.format(farenget);
            result = result.replace(",", ".");
            Farengeit.setText(result);
			result = Dva.format(meojr);
            result = result.replace(",", ".");
            Meojour.setText(result);
		}

        if (etalon == 4) {
			result = Dva.format(gradusCel);
		result = result.replace(",", ".");
            GradusCelsija.setText(result);
			result = Dva.format(farenget);
            result = result.replace(",", ".");
            Farengeit.setText(result);
			result = Dva.format(kelvin);
            result = result.replace(",", ".");
            Kelvin.setText(result);
		}


    }
    
	/**
	 * The watchers call this when a deletion leaves a field empty. Each setText here fires that
	 * field's watcher again with empty text.
	 */
	private void obnulashki() {      // Чистим все
        GradusCelsija.setText("");
		Farengeit.setText("");
		Kelvin.setText("");
        Meojour.setText("");

	}
	/**
	 * Both toasts append title1, so getActivName must run first, as onOptionsItemSelected does.
	 */
	private void inIzbrannogo()
	{
		Toast.makeText(KonverterTemperatur.this, addIzbran + title1, Toast.LENGTH_SHORT).show();
	}
	private void izIzbrannogo()
	{
		Toast.makeText(KonverterTemperatur.this, delIzbran + title1, Toast.LENGTH_SHORT).show();
	}
	/**
	 * Reads this activity's label from its manifest entry. A missing component leaves activityInfo
	 * null; that failure and the later exception are both swallowed, and title1 keeps its old
	 * value.
	 */
	private void getActivName()
	{
		PackageManager pm = getPackageManager();
		PackageItemInfo activityInfo = null;
		try
		{
			activityInfo = pm.getActivityInfo(getComponentName(), PackageManager.GET_META_DATA);
		}
		catch (final PackageManager.NameNotFoundException e)
		{
		}
		try
		{
			title1 = activityInfo.loadLabel(getPackageManager()).toString();
		}
		catch (Exception e)
		{}
	}
	/**
	 * Raises each value below absolute zero on its own scale to that limit, with one toast per
	 * clamped value. The fourth limit is -273.15 × 0.8 = -218.52, the same factor rasschet uses.
	 */
	private void absolutnol()
	{
		if (kelvin < 0)
		{
			kelvin = 0;
			Toast.makeText(this, getString(R.string.xkelvin), Toast.LENGTH_SHORT).show();
		}
		if (gradusCel < -273.15)
		{
			gradusCel = -273.15;
			Toast.makeText(this, getString(R.string.xkelvin), Toast.LENGTH_SHORT).show();
		}
		if (farenget < -459.67)
		{
			farenget = -459.67;
			Toast.makeText(this, getString(R.string.xkelvin), Toast.LENGTH_SHORT).show();
		}
		if (meojr < -218.52)
		{
			meojr = -218.52;
			Toast.makeText(this, getString(R.string.xkelvin), Toast.LENGTH_SHORT).show();
		}
		
	}
	
	/**
	 * Restores the four field texts from the keys onSaveInstanceState writes, and re-syncs the
	 * star icon with the saved check state only if the menu already exists.
	 */
	@Override
	public void onRestoreInstanceState(Bundle outState)
	{
		super.onRestoreInstanceState(outState);
		GradusCelsija.setText(outState.getString("Itogo")); 
		Farengeit.setText(outState.getString("Visota")); 
		Kelvin.setText(outState.getString("Dlina")); 
		Meojour.setText(outState.getString("shirina")); 
		if (!(itemm == null))
		{
			itemm.setChecked(outState.getBoolean("Zvezda")); 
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
	/**
	 * Stores each field's text through BundleStateSaver under the keys onRestoreInstanceState
	 * reads back. The star state is saved only once the menu exists.
	 */
	@Override
    public void onSaveInstanceState(Bundle outState)
    {
        super.onSaveInstanceState(outState);
        BundleStateSaver.saveText(GradusCelsija, outState, "Itogo");
        BundleStateSaver.saveText(Farengeit, outState, "Visota");
        BundleStateSaver.saveText(Kelvin, outState, "Dlina");
        BundleStateSaver.saveText(Meojour, outState, "shirina");
		if (!(itemm == null))
		{
			boolean isChecked = itemm.isChecked();
			outState.putBoolean("Zvezda", isChecked);
		}
        
	}
	
	
	/**
	 * The focus flag is ignored, so the other three fields are emptied both when a field gains
	 * focus and when it loses it. Moving from the Celsius field to the Kelvin field therefore
	 * clears all four.
	 */
	@Override
	public void onFocusChange(View view, boolean p2)
	{
		switch (view.getId())
		{
			case R.id.mmText:
				Farengeit.setText("");
				Kelvin.setText("");
				Meojour.setText("");
				break;

			case R.id.inchText:
				GradusCelsija.setText("");
				Kelvin.setText("");
				Meojour.setText("");
				break;
			case R.id.footText:
				GradusCelsija.setText("");
				Farengeit.setText("");
				Meojour.setText("");
				break;
			case R.id.yardText:
				GradusCelsija.setText("");
				Farengeit.setText("");
				Kelvin.setText("");
				break;
		}
	}
	
	/**
	 * Only the branch for the field that has focus runs, so each call makes at most one
	 * conversion. If nothing has focus, getCurrentFocus returns null and the resulting exception
	 * is swallowed.
	 */
	private void rasschet()
    {
		try
        {
			if (getCurrentFocus().getId() == GradusCelsija.getId())
			{
				// 2 * 0.9 is the 1.8 factor: 25 °C gives 77 °F, 298.15 K and 20 on the fourth
				// scale.
				farenget = gradusCel * 2 * 0.9 + 32;
				kelvin = gradusCel + 273.15;
				meojr = gradusCel * 0.8;
				otobrajenie(1);
			}

        }
        catch (Exception e)  {}
		
		try
        {
			if (getCurrentFocus().getId() == Farengeit.getId())
			{
				// Divides by the exact factors (1.8 is 9/5, 2.25 is 9/4), so 212 °F gives 100 °C,
				// 373.15 K and 80 on the fourth scale.
				gradusCel = (farenget - 32) / 1.8;
				kelvin = (farenget + 459.67) / 1.8;
				meojr = (farenget - 32) / 2.25;
				otobrajenie(2);
			}

			
        }
        catch (Exception e)  {}
		
		try
        {
			if (getCurrentFocus().getId() == Kelvin.getId())
			{
				// 300 K gives 26.85 °C, 80.33 °F and 21.48 on the fourth scale.
				gradusCel = kelvin - 273.15;
				farenget = 1.8 * kelvin - 459.67;
				meojr = (kelvin - 273.15) * 0.8;
				otobrajenie(3);
			}

        }
        catch (Exception e)  {}
		
		try
        {
			if (getCurrentFocus().getId() == Meojour.getId())
			{
				// 1.25 undoes the 0.8 factor: 20 gives 25 °C, 77 °F and 298.15 K.
				gradusCel = meojr * 1.25;
				farenget = 2.25 * meojr + 32;
				kelvin = meojr * 1.25 + 273.15;
				otobrajenie(4);
			}

        }
        catch (Exception e)  {}
		
		
    }
	
	
	/**
	 * The star always gets id 0. Its title and icon come from isChecked as last read in onResume.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu)
	{
		super.onCreateOptionsMenu(menu);
		if (!isChecked)
		{    // если переменная не = тру тогда добавляем выключенную звезду
			itemm = menu.add(0, 0, 0, inIzbran);
			itemm.setIcon(ContextCompat.getDrawable(getApplicationContext(), android.R.drawable.btn_star_big_off));
			itemm.setChecked(isChecked);
		}
		else
		{    // иначе ставим что чекед
			itemm = menu.add(0, 0, 0, outIzbran);
			itemm.setIcon(ContextCompat.getDrawable(getApplicationContext(), android.R.drawable.btn_star_big_on));
			itemm.setChecked(isChecked);
		}
		itemm.setCheckable(true);
		// SHOW_AS_ACTION_ALWAYS keeps the star in the action bar instead of the overflow menu.
		itemm.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
		this.menu = menu;
		return true;
	}
	
	/**
	 * Toggles the favourite star. Checking it writes checkbox34 to settings34 and the label under
	 * key 35 in the default preferences. Unchecking removes key 35 and passes settings34 to
	 * InteropUtils.clearPreferences. Both branches then swap the title and icon and show a toast.
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{
		// title1 must be loaded before the preference write and the toasts below.
		getActivName(); // получаем название текущей активити для адд эдитора
		

		SharedPreferences.Editor preff;
		final int id = item.getItemId();
		if (id == 0)
		{
			item.setChecked(!item.isChecked()); //либо картинка тогл, либо свой обработчик
			if (item.isChecked())
			{
				editor = settings.edit();
				editor.putBoolean("checkbox34", item.isChecked());
				editor.apply();
				preff = PreferenceManager.getDefaultSharedPreferences(this).edit();
				preff.putString("35", title1);
				preff.apply();
				menu.findItem(0).setTitle(outIzbran);
				itemm.setIcon(ContextCompat.getDrawable(getApplicationContext(), android.R.drawable.btn_star_big_on));
				inIzbrannogo();
			}
			else
			{
				preff = PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).edit();
				preff.remove("35"); 
				// commit writes synchronously, unlike apply in the other branch.
				preff.commit();

				// Reopens the same settings34 file that onResume uses.
				settings = getSharedPreferences("settings34", MODE_PRIVATE);
				InteropUtils.clearPreferences(settings);
				menu.findItem(0).setTitle(inIzbran);
				itemm.setIcon(ContextCompat.getDrawable(getApplicationContext(), android.R.drawable.btn_star_big_off));
				izIzbrannogo();
			}
		}
		return super.onOptionsItemSelected(item);
	}
	
	@Override
	public final void onResume()
	{
		super.onResume();
		// checkbox34 defaults to false when it is missing, as it is after onOptionsItemSelected
		// clears the file.
		settings = getSharedPreferences("settings34", MODE_PRIVATE);
		isChecked = settings.getBoolean("checkbox34", false);
	}

	
	@Override
	public final void onDestroy()
	{
		super.onDestroy();
		// adView is assigned only when ads were not removed.
		if (adView != null) {
			adView.destroy();
		}
	}
}
