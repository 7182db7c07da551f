/*
 * Hosts the voltage divider calculators: two tabs drive a ViewPager through PagerAdapter, and a
 * listener on each side keeps tab and page on the same index. A single star item in the action bar
 * marks the screen as a favourite. onResume reads the flag from the "settings8" file,
 * onCreateOptionsMenu draws the star from it, and onOptionsItemSelected flips it, storing the
 * activity's manifest label under key "9" in the default preferences or removing it. The selected
 * tab survives recreation through the "Itogo" bundle entry.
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

/**
 * Voltage divider screen: two tabs over a ViewPager (resistive and capacitive divider) and the
 * favourites star. The flag is kept in "settings8", the label under key "9" in the default
 * preferences.
 */
public class Delitel extends AppCompatActivity {
	private String inIzbran;
	private String outIzbran;
	private String delIzbran;
	private String addIzbran;
	/**
	 * The star item added in onCreateOptionsMenu; onOptionsItemSelected swaps its icon directly
	 * through this reference.
	 */
	private MenuItem itemm;
	/**
	 * Favourite flag as last read from "settings8"; it stays false until onResume has run.
	 */
	private boolean isChecked;
	private SharedPreferences settings;
	private Menu menu;
	/**
	 * Manifest label of this activity, filled by getActivName when the star is tapped; it is the
	 * text stored under key "9" and appended to the toasts.
	 */
	private String title1;
	private ViewPager viewPager;
	private TabLayout tabLayout;

	/**
	 * Looks up this activity's label from the manifest. Both steps swallow failures, so if the
	 * lookup throws, title1 keeps whatever it held before, which is null on the first tap.
	 */
	private void getActivName() {
		android.content.pm.ActivityInfo ai = null;
		try {
			ai = getPackageManager().getActivityInfo(getComponentName(), PackageManager.GET_META_DATA);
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
		setContentView(R.layout.activity_delitel);
		Toolbar toolbar = findViewById(R.id.toolbar);
		setSupportActionBar(toolbar);

		inIzbran = getString(R.string.inIzbranniye);
		outIzbran = getString(R.string.outIzbranniye);
		delIzbran = getString(R.string.removedFromFavorites);
		addIzbran = getString(R.string.addiz);
		tabLayout = findViewById(R.id.tabLayout);
		tabLayout.addTab(tabLayout.newTab().setText(R.string.delitel_rez_tab));
		tabLayout.addTab(tabLayout.newTab().setText(R.string.delitel_cond_tab));
		tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
		viewPager = findViewById(R.id.pager);
		// The adapter gets the tab count, two here, so the pager has one page per tab; the
		// "delitel" argument is passed through to PagerAdapter.
		PagerAdapter adapter = new PagerAdapter(getSupportFragmentManager(),
				tabLayout.getTabCount(), "delitel");
		viewPager.setAdapter(adapter);
		// Page swipes move the tab indicator, and the tab listener below does the reverse.
		viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
		tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
			@Override
			public void onTabSelected(TabLayout.Tab tab) {
				viewPager.setCurrentItem(tab.getPosition());
			}

			@Override
			public void onTabUnselected(TabLayout.Tab tab) {
			}

			@Override
			public void onTabReselected(TabLayout.Tab tab) {
			}
		});
	}

	@Override
	public void onSaveInstanceState(@NonNull Bundle outState) {
		super.onSaveInstanceState(outState);
		// Read back in onRestoreInstanceState to reselect the same page.
		outState.putInt("Itogo", tabLayout.getSelectedTabPosition());
	}

	@Override
	public void onRestoreInstanceState(@NonNull Bundle savedInstanceState) {
		super.onRestoreInstanceState(savedInstanceState);
		// getInt returns 0 if the key is absent, which selects the first tab.
		viewPager.setCurrentItem(savedInstanceState.getInt("Itogo"));
	}

	@Override
	public final void onResume() {
		super.onResume();
		// Re-read each time the screen returns to the foreground, not only on creation.
		settings = getSharedPreferences("settings8", Context.MODE_PRIVATE);
		isChecked = settings.getBoolean("checkbox8", false);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
		// Item id 0 is what onOptionsItemSelected checks for and what findItem(0) looks up; the
		// title and icon follow isChecked.
		itemm = menu.add(0, 0, 0, isChecked ? outIzbran : inIzbran);
		itemm.setIcon(ContextCompat.getDrawable(getApplicationContext(),
				isChecked ? android.R.drawable.btn_star_big_on : android.R.drawable.btn_star_big_off));
		itemm.setCheckable(true);
		itemm.setChecked(isChecked);
		itemm.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
		this.menu = menu;
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// The label is resolved on every tap so that the stored entry and the toast text carry it.
		getActivName();
		if (item.getItemId() == 0) {
			// The checked state is flipped first, and the branch below reads the new value: true
			// adds the favourite, false removes it.
			item.setChecked(!item.isChecked());
			SharedPreferences.Editor e = PreferenceManager.getDefaultSharedPreferences(this).edit();
			if (item.isChecked()) {
				// The flag and the label go to two different preference files: "settings8" holds
				// checkbox8, while the default preferences hold the label under "9".
				settings.edit().putBoolean("checkbox8", true).apply();
				e.putString("9", title1);
				e.apply();
				menu.findItem(0).setTitle(outIzbran);
				itemm.setIcon(ContextCompat.getDrawable(getApplicationContext(), android.R.drawable.btn_star_big_on));
				Toast.makeText(this, addIzbran + title1, Toast.LENGTH_SHORT).show();
			} else {
				e.remove("9");
				e.apply();
				// The flag is not written false here; the "settings8" file is reopened and handed
				// to InteropUtils.clearPreferences.
				settings = getSharedPreferences("settings8", Context.MODE_PRIVATE);
				InteropUtils.clearPreferences(settings);
				menu.findItem(0).setTitle(inIzbran);
				itemm.setIcon(ContextCompat.getDrawable(getApplicationContext(), android.R.drawable.btn_star_big_off));
				Toast.makeText(this, delIzbran + title1, Toast.LENGTH_SHORT).show();
			}
		}
		// The selection is still passed to the superclass, and its result becomes the return
		// value.
		return super.onOptionsItemSelected(item);
	}
}
