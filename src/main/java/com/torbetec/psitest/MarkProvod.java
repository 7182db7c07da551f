/*
 * Shows a spinner of choices and, on each selection past the first, appends a fixed group of text
 * rows from NaznachenieProvoda to the ViewS container, then scrolls to the bottom. onCreate builds
 * the string table and wires the spinner listener, and the listener calls sootvestveCveta.
 * sootvestveCveta sets tekst and then calls Indikacija once per row, so tekst is the value the two
 * methods share. A star menu item toggles a favourite: onResume reads "checkbox9" from the
 * "settings9" preferences into isChecked, onCreateOptionsMenu draws the star from it, and
 * onOptionsItemSelected writes or clears that flag and the activity label under key "10" in
 * default preferences. A banner view is either loaded or hidden, depending on
 * Main2Activity.adsRemovedFlag.
 */
package com.torbetec.psitest;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageItemInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.yandex.mobile.ads.banner.BannerAdSize;
import com.yandex.mobile.ads.banner.BannerAdView;
import com.yandex.mobile.ads.common.AdRequest;

import unnamed.InteropUtils;

public class MarkProvod extends Activity {

        private BannerAdView adView;
	/**
	 * Row texts indexed by tekst; index 0 is a heading that gets the spinner's text appended, and
	 * index 24 is a single-space row that ends every group.
	 */
	private String[] NaznachenieProvoda;
	private ScrollView mainScrollView;
	/**
	 * Assigned in onResume to the "settings9" file; onOptionsItemSelected edits it, so it relies
	 * on onResume having run first.
	 */
	private SharedPreferences settings;
	private LinearLayout ViewS;
	private LayoutInflater inflanter;
	private TextView mark;
	private View newTextMark;
	private String title1;
	private Menu menu;
	private SharedPreferences.Editor editor;
	/**
	 * Index into NaznachenieProvoda that sootvestveCveta sets before each Indikacija call;
	 * Indikacija reads this field instead of taking a parameter.
	 */
	private int tekst;
	private Spinner spin;
	/**
	 * Favourite flag read from preferences in onResume; onCreateOptionsMenu uses it to pick the
	 * item's title and icon.
	 */
	private boolean isChecked;
	/**
	 * The single menu item with id 0, shared by the menu callbacks and by state saving and
	 * restoring.
	 */
	private MenuItem itemm;
	/**
	 * Counts every onItemSelected callback; from the 20th callback on, each one first removes rows
	 * through Zapros.
	 */
	private int zapros = 0;
	/**
	 * Spinner position copied in the listener; 0 adds nothing, and 1 to 5 each pick a row group in
	 * sootvestveCveta.
	 */
	private int position;
	/**
	 * Localized strings used as menu titles for adding and removing, and as toast prefixes that
	 * get the activity label appended.
	 */
	private String inIzbran, outIzbran, delIzbran, addIzbran;
        private LinearLayout adscontainer;
			private View admobAds;

	//Определяем имя Активити
	private void getActivName(){
		// Reads this activity's label from the package manager into title1; if the lookup fails,
		// info stays null, the second try catches the exception, and title1 keeps its earlier
		// value.
		PackageItemInfo info = null;
		try {
			info = getPackageManager().getActivityInfo(getComponentName(), PackageManager.GET_META_DATA);
		} catch (PackageManager.NameNotFoundException e) {
		}
		try{
			title1 = info.loadLabel(getPackageManager()).toString();
		}catch (Exception ignored) {}
	}

	private void inIzbrannogo(){
		// The toast text is the add prefix followed directly by the label, with no separator added
		// here.
		Toast.makeText(this, addIzbran+title1, Toast.LENGTH_SHORT).show();
	}

	private void izIzbrannogo(){
		Toast.makeText(this, delIzbran+title1, Toast.LENGTH_SHORT).show();
	}

	//Добавляет пункт индикации с текстом NaznachenieProvoda[tekst]
	public void Indikacija() {
    	// Each call inflates a fresh R.layout.text row with no parent, styles its textLev view and
    	// appends it to ViewS, so rows pile up until Zapros removes them.
    	inflanter = (LayoutInflater)this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		try {
			newTextMark = inflanter.inflate(R.layout.text, null);
		} catch (Exception ignored) {
		}
		mark = newTextMark.findViewById(R.id.textLev);
		// These colour rules apply only to the heading row (tekst 0) and compare the spinner's
		// current text with four resource strings; other selections keep the layout's default
		// colour.
		if((spin.getSelectedItem().toString().equals(getString(R.string.nenorma)) & tekst == 0)) {mark.setTextColor(Color.BLUE); mark.setTypeface(null, Typeface.BOLD);}
		if((spin.getSelectedItem().toString().equals(getString(R.string.pogash)) & tekst == 0)) {mark.setTextColor(Color.BLACK); mark.setTypeface(null, Typeface.BOLD);}
		if((spin.getSelectedItem().toString().equals(getString(R.string.shnur1)) & tekst == 0)) {mark.setTextColor(Color.GRAY); mark.setTypeface(null, Typeface.BOLD);}
		if((spin.getSelectedItem().toString().equals(getString(R.string.tumbler)) & tekst == 0)) {mark.setTextColor(Color.parseColor("#964B00")); mark.setTypeface(null, Typeface.BOLD);}
		mark.setText(NaznachenieProvoda[tekst]);
		// For the heading, the text becomes NaznachenieProvoda[0] followed by the selected spinner
		// item's text.
		if(tekst == 0) mark.setText(NaznachenieProvoda[tekst] + spin.getSelectedItem().toString());
		// Rows whose text equals one of three given strings become bold and underlined, and any
		// other non-heading row is italic; the heading keeps whatever typeface was set above.
		if((mark.getText().toString().equals(getString(R.string.braons)) || mark.getText().toString().equals(getString(R.string.markirovkaTervisChast)) || mark.getText().toString().equals(getString(R.string.voobSootvCvet)))) {mark.setTypeface(null, Typeface.BOLD); mark.setPaintFlags(mark.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);}
		else if(tekst != 0) mark.setTypeface(null, Typeface.ITALIC);
		ViewS.addView(newTextMark);
    }

	public void Zapros() {//Очистка упражнения
    	try{
				// Removes the first 12 child rows of ViewS, which are the oldest because new rows
				// are appended at the end; any exception from the call is ignored.
				ViewS.removeViewsInLayout(0, 12);//Сколько удаляем пунктов индикации
    	}catch (Exception ignored){}
    }

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.randomlev);
             adscontainer = findViewById(R.id.details_container);
		inIzbran = getString(R.string.inizbrann);
		outIzbran = getString(R.string.outizbrann);
		delIzbran = getString(R.string.delizbrann);
		addIzbran = getString(R.string.addizbrann);
		// The order fixes the indices used in sootvestveCveta; for example, index 23 is
		// voobSootvCvet and 24 is the blank row.
		NaznachenieProvoda = new String[]{	getString(R.string.napravl),
				getString(R.string.braons),
				getString(R.string.etiketki),
				getString(R.string.shiny3f_1f3f),
				getString(R.string.cvetovoyRaz),
				getString(R.string.jyltoZelen),
				getString(R.string.potencial),
				getString(R.string.izolationTrebovaniya),
				getString(R.string.sport),
				getString(R.string.speckabel),
				getString(R.string.telecommPrivat),
				getString(R.string.telecommDomNaprjag),
				getString(R.string.telecommPromNaprjag),
				getString(R.string.telecommNarujUstanov),
				getString(R.string.sootvPBK),
				getString(R.string.sootvZvNosimBirkam),
				getString(R.string.poAKKUMULYATORAM),
				getString(R.string.markirovkaTervisChast),
				getString(R.string.markirovKlemNaKabel),
				getString(R.string.jilaGoluaJil),
				getString(R.string.sistImmer),
				getString(R.string.markirovkaISpetsialn),
				getString(R.string.markirovkaImmerzii),
				getString(R.string.voobSootvCvet),
				" "
		};//. end of NaznachenieProvoda[]
		mainScrollView = findViewById(R.id.scroll_view);
		ViewS = findViewById(R.id.scroll_main);
		spin=findViewById(R.id.spinner);
		// Spinner items come from the R.array.Color resource; selecting position 0 adds no rows.
		ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this, R.array.Color,R.layout.str_spinner);
		adapter.setDropDownViewResource(R.layout.spin_dropdown);
		spin.setAdapter(adapter);

        ActionBar bar = getActionBar();//
        if (bar != null) {bar.setDisplayShowHomeEnabled(false);}//
        spin.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parentView, View selectedView, int position, long id) {
				// Reads the position from the spinner instead of the callback argument of the same
				// name, which shadows the field.
				MarkProvod.this.position = spin.getSelectedItemPosition();
				// Once more than 19 callbacks have arrived, each new selection trims 12 rows
				// before sootvestveCveta appends its group.
				zapros++;
				if (zapros > 19) Zapros();
				if (MarkProvod.this.position > 0) sootvestveCveta();
			}
			@Override
			public void onNothingSelected(AdapterView<?> parentView) {	}
		});

        // The flag is compared with the string "true"; any other value loads the banner.
        if (!Main2Activity.adsRemovedFlag.equals("true")) {
            try {
			adView = findViewById(R.id.adView);
                // Задайте идентификатор рекламного блока.
                adView.setAdUnitId("YOUR_AD_UNIT_ID");
                // Задайте размер рекламы.
                adView.setAdSize(BannerAdSize.stickySize(this, 320));
                // Создайте объект запроса рекламы.
                AdRequest adRequest = new AdRequest.Builder().build();
                // Сделайте запрос на загрузку рекламы.
			adView.loadAd(adRequest);
            } catch (Exception ignored) {
                // Игнорируем исключение, если AdView отсутствует в layout.
            }
        }else{
            try {
                // Скрываем баннерную рекламу, если реклама отключена.
			adView = findViewById(R.id.adView);
			// The banner is hidden rather than removed, so the layout keeps the view.
			adView.setVisibility(View.GONE);
            } catch (Exception ignored) {
                // Игнорируем исключение, если AdView отсутствует.
            }
        }

	}//.onCreate

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
		// The title and icon follow isChecked as read in onResume, so the star matches the stored
		// flag when the menu is built.
		if(!isChecked){
			itemm = menu.add(0, 0, 0, (CharSequence) inIzbran);
			itemm.setIcon(ContextCompat.getDrawable(getApplicationContext(),android.R.drawable.btn_star_big_off));
			itemm.setChecked(isChecked);
		}else{
			itemm = menu.add(0, 0, 0, (CharSequence) outIzbran);
			itemm.setIcon(ContextCompat.getDrawable(getApplicationContext(),android.R.drawable.btn_star_big_on));
			itemm.setChecked(isChecked);
		}
		// Checkable so that onOptionsItemSelected can flip its checked state.
		itemm.setCheckable(true);
		itemm.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
		// Stored so that onOptionsItemSelected can retitle the item it finds by id 0.
		this.menu=menu;
		return true;
	}

	@Override
	public final void onDestroy() {
		super.onDestroy();
		// Destroyed only if onCreate found a banner view.
		if (adView != null) {
			adView.destroy();
		}
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Refreshes title1 before it is stored or shown in a toast.
		getActivName();
		if (item.getItemId() == 0) {
			// Flips the check state here, and the new state chooses between saving and clearing
			// the favourite.
			item.setChecked(!item.isChecked());
			if (item.isChecked()) {
				// Checked: puts "checkbox9" true in settings9, stores the label under key "10" in
				// default preferences, then shows the filled star and a toast.
				editor = settings.edit();
				editor.putBoolean("checkbox9", item.isChecked());
				editor.apply();
				SharedPreferences.Editor defaultEditor = PreferenceManager.getDefaultSharedPreferences(this).edit();
				defaultEditor.putString("10", title1);
				defaultEditor.apply();
				menu.findItem(0).setTitle((CharSequence) outIzbran);
				itemm.setIcon(ContextCompat.getDrawable(getApplicationContext(), android.R.drawable.btn_star_big_on));
				inIzbrannogo();
			} else {
				// Unchecked: removes key "10", passes settings9 to InteropUtils.clearPreferences,
				// and restores the empty star and the add title.
				SharedPreferences.Editor defaultEditor = PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).edit();
				defaultEditor.remove("10");
				defaultEditor.apply();
				settings = getSharedPreferences("settings9", Context.MODE_PRIVATE);
				InteropUtils.clearPreferences(settings);
				menu.findItem(0).setTitle((CharSequence) inIzbran);

				itemm.setIcon(ContextCompat.getDrawable(getApplicationContext(), android.R.drawable.btn_star_big_off));
				izIzbrannogo();
			}
		}
		return super.onOptionsItemSelected(item);
	}

	@Override
	public void onRestoreInstanceState(@NonNull Bundle savedInstanceState) {
		super.onRestoreInstanceState(savedInstanceState);
		// Restores the star only if the menu already exists, using the "Zvezda" value written in
		// onSaveInstanceState.
		if (itemm != null) {
			itemm.setChecked(savedInstanceState.getBoolean("Zvezda") );
			if (!itemm.isChecked()) {
				itemm.setIcon(ContextCompat.getDrawable(getApplicationContext(), android.R.drawable.btn_star_big_off));
			}else{
				itemm.setIcon(ContextCompat.getDrawable(getApplicationContext(), android.R.drawable.btn_star_big_on));
			}
		}
	}

	@Override
	public final void onResume() {
		super.onResume();
		// Reloaded on every resume, so isChecked matches the stored flag before the menu reads it.
		settings = getSharedPreferences("settings9", Context.MODE_PRIVATE);
		isChecked = settings.getBoolean("checkbox9", false);
	}


	@Override
	public void onSaveInstanceState(@NonNull Bundle outState) {
		super.onSaveInstanceState(outState);
		if (itemm != null) {
			// Saved only when the menu item exists; onRestoreInstanceState reads this key back.
			outState.putBoolean("Zvezda", itemm.isChecked());
		}
	}

	//Выводит пункты индикации для выбранной позиции спиннера
	public void sootvestveCveta() {
		// Each block appends the heading (tekst 0), a fixed set of rows and the blank row 24; for
		// example, position 2 appends indices 0, 1, 12 and 24, four rows in all.
		if(position == 1){
			tekst = 0; Indikacija();
			// mark still points to the heading just added, so this makes it bold whatever the
			// colour rules did.
			mark.setTypeface(null, Typeface.BOLD);
			tekst = 23; Indikacija();
			tekst = 3; Indikacija();
			tekst = 4; Indikacija();
			tekst = 5; Indikacija();
			tekst = 6; Indikacija();
			tekst = 7; Indikacija();
			tekst = 8; Indikacija();
			tekst = 24; Indikacija();
		}
		if(position == 2){
			tekst = 0; Indikacija();
			tekst = 1; Indikacija();
			tekst = 12; Indikacija();
			tekst = 24; Indikacija();
		}
		if(position == 3){
			tekst = 0; Indikacija();
			tekst = 1; Indikacija();
			tekst = 13; Indikacija();
			tekst = 17; Indikacija();
			tekst = 19; Indikacija();
			tekst = 24; Indikacija();

		}
		if(position == 4){
			tekst = 0; Indikacija();
			tekst = 1; Indikacija();
			tekst = 10; Indikacija();
			tekst = 11; Indikacija();
			tekst = 17; Indikacija();
			tekst = 18; Indikacija();
			tekst = 24; Indikacija();

		}
		if(position == 5){
			tekst = 0; Indikacija();
			tekst = 1; Indikacija();
			tekst = 14; Indikacija();
			tekst = 15; Indikacija();
			tekst = 16; Indikacija();
			tekst = 17; Indikacija();
			tekst = 20; Indikacija();
			tekst = 21; Indikacija();
			tekst = 22; Indikacija();
			tekst = 23; Indikacija();
			// Position 5 appends 12 rows in all (0, 1, 14, 15, 16, 17, 20, 21, 22, 23, 9, 24), the
			// same count that Zapros removes.
			tekst = 9; Indikacija();
			tekst = 24; Indikacija();
		}
                // The scroll is posted so that it runs after the new rows are laid out, keeping
                // the latest group in view.
                mainScrollView.post(new Runnable() {
		    public void run() {
			mainScrollView.fullScroll(View.FOCUS_DOWN);
		    }
		});
	}
}
