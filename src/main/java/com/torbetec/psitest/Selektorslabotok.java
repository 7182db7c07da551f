/*
 * Hosts a two-tab pager and a star menu item that marks this screen as a favourite. onResume reads
 * the saved flag from the "settings5" file, and onCreateOptionsMenu builds the star from that
 * flag. onOptionsItemSelected flips the star: it writes the flag and this activity's label (key
 * "6" in the default preferences), or removes them. The selected tab and the star state survive
 * recreation through the "Itogo" and "Zvezda" bundle keys.
 */
package com.torbetec.psitest;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import unnamed.InteropUtils;

public class Selektorslabotok extends AppCompatActivity {
	private String inIzbran;
	private String outIzbran;
	private String delIzbran;
	private String addIzbran;
	/**
	 * The single star item created in onCreateOptionsMenu; it stays null until the menu is built,
	 * which is why the save and restore paths check it.
	 */
	private MenuItem  itemm;
	/**
	 * Favourite flag read from "checkbox5" in onResume; it only decides how the star looks when
	 * the menu is first built.
	 */
	private boolean isChecked;
	private SharedPreferences settings;
	private SharedPreferences.Editor editor;
	private Menu menu;
	/**
	 * Activity label filled by getActivName, appended to the toast texts and stored under key "6".
	 */
	private String title1;
	
	private ViewPager viewPager;
	private TabLayout tabLayout;
	
	/**
	 * Reads this activity's label from the package manager into title1. If the lookup throws, ai
	 * stays null, the second try swallows the resulting exception, and title1 keeps whatever it
	 * held before (null on first use).
	 */
	private void getActivName() {
		android.content.pm.ActivityInfo ai = null;
		try {
			ai = getPackageManager().getActivityInfo(getComponentName(),
			                                         PackageManager.GET_META_DATA);
		} catch (PackageManager.NameNotFoundException e) {
		}
		try {
			title1 = ai.loadLabel(getPackageManager()).toString();
		} catch (Exception e) {
		}
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_selektorslabotok);
		Toolbar toolbar = findViewById(R.id.toolbar);
		setSupportActionBar(toolbar);
		
		inIzbran = getString(R.string.ot);
		outIzbran = getString(R.string.ru);
		delIzbran = getString(R.string.toost);
		addIzbran = getString(R.string.to);
		 														//Инициализация вкладок
		tabLayout = findViewById(R.id.tabLayout);
		tabLayout.addTab(tabLayout.newTab().setText(R.string.avtom));
		tabLayout.addTab(tabLayout.newTab().setText(R.string.pr));
		tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
		viewPager = findViewById(R.id.pager);
		// The adapter is given the tab count, so the pager has one page per tab added above.
		PagerAdapter adapter = new PagerAdapter(getSupportFragmentManager(),
				tabLayout.getTabCount(),"avtoprovodka");
		viewPager.setAdapter(adapter);
		// Links both directions: page swipes move the tab indicator, and the tab listener below
		// moves the pager when a tab is tapped.
		viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(
				tabLayout));
		tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
			@Override
			public void onTabSelected(TabLayout.Tab tab) {
				getViewPager(Selektorslabotok.this).setCurrentItem(tab.getPosition());
			}
			
			@Override
			public void onTabUnselected(TabLayout.Tab tab) {
			}
			
			@Override
			public void onTabReselected(TabLayout.Tab tab) {
			}
		});
	}
	
	public static ViewPager getViewPager(Selektorslabotok activity) {
		return activity.viewPager;
	}
	
	@Override
	public void onSaveInstanceState(@NonNull Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.putInt("Itogo", tabLayout.getSelectedTabPosition());
		if (itemm != null) {
			outState.putBoolean("Zvezda", itemm.isChecked());
		}
	}
	
	@Override
	public void onRestoreInstanceState(@NonNull Bundle savedInstanceState) {
		super.onRestoreInstanceState(savedInstanceState);
		// Moves the pager, and through the page listener the tab, back to the saved index; getInt
		// gives 0 if the key is absent.
		viewPager.setCurrentItem(savedInstanceState.getInt("Itogo"));
		// Skipped when the menu has not been built yet; onCreateOptionsMenu then draws the star
		// from the stored flag instead.
		if (itemm != null) {
			itemm.setChecked(savedInstanceState.getBoolean("Zvezda"));
			if (!itemm.isChecked()) {
				itemm.setIcon(ContextCompat.getDrawable(getApplicationContext(), android.R.drawable.btn_star_big_off));
			} else {
				itemm.setIcon(ContextCompat.getDrawable(getApplicationContext(), android.R.drawable.btn_star_big_on));
			}
		}
	}
	
	@Override
	public final void onResume() {
		super.onResume();
		// Re-read on every resume, before the menu is built, and kept in the field because
		// onOptionsItemSelected edits this same file through it.
		settings = getSharedPreferences("settings5", Context.MODE_PRIVATE);
		isChecked = settings.getBoolean("checkbox5", false);
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
		
		// Unchecked shows the inIzbran title with the empty star, and checked shows outIzbran with
		// the filled star. Id 0 is what onOptionsItemSelected and findItem look for.
		if (!isChecked) {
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
		// Refreshes title1 before it is stored in preferences or shown in a toast.
		getActivName();
		int id = item.getItemId();
		
		if (id == 0) {
			// The item's checked state is flipped first, and the branch below follows the new
			// value.
			item.setChecked(!item.isChecked());
			if (item.isChecked()) {
				// Checking saves true under "checkbox5" and the label under key "6" in the default
				// preferences, so both persist after the activity is gone.
				editor = settings.edit();
				editor.putBoolean("checkbox5", item.isChecked());
				editor.apply();
				SharedPreferences prefs = PreferenceManager.
						getDefaultSharedPreferences(this);
				SharedPreferences.Editor e = prefs.edit();
				e.putString("6",title1);
				e.apply();
				menu.findItem(0).setTitle(outIzbran);
				itemm.setIcon(ContextCompat.getDrawable(getApplicationContext(), android.R.drawable.btn_star_big_on));
				inIzbrannogo();
			} else {
				// Unchecking removes key "6", reopens "settings5" and hands it to
				// InteropUtils.clearPreferences before the title and icon revert.
				SharedPreferences prefs = PreferenceManager.
						getDefaultSharedPreferences(getApplicationContext());
				SharedPreferences.Editor e = prefs.edit();
				e.remove("6");
				e.apply();
				settings = getSharedPreferences("settings5", Context.MODE_PRIVATE);
				InteropUtils.clearPreferences(settings);
				menu.findItem(0).setTitle(inIzbran);
				itemm.setIcon(ContextCompat.getDrawable(getApplicationContext(), android.R.drawable.btn_star_big_off));
				izIzbrannogo();
			}
		}
		return super.onOptionsItemSelected(item);
	}
	
	private void izIzbrannogo() {
		// The label is appended directly after delIzbran with no separator; inIzbrannogo builds
		// its text the same way.
		Toast toast = Toast.makeText(this, delIzbran + title1, Toast.LENGTH_SHORT);
		toast.show();
	}
	
	private void inIzbrannogo() {
		Toast toast = Toast.makeText(this, addIzbran + title1, Toast.LENGTH_SHORT);
		toast.show();
	}
}
