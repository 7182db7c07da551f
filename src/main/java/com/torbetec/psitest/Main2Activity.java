/*
 * Runs the start screen and keeps it behind the policy screen. On a fresh start it opens Politik
 * for a result until a stored "Eula" value of 2 exists, and onActivityResult either saves that
 * value or opens Politik again. Listeners tie the two tabs and the ViewPager together in both
 * directions, and the selected page is kept across recreation through the saved state. The static
 * fields hold state that other screens read, and showAds reads adsRemovedFlag once, during
 * onCreate, to either load or hide the banner.
 */
package com.torbetec.psitest;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.yandex.mobile.ads.banner.BannerAdSize;
import com.yandex.mobile.ads.banner.BannerAdView;
import com.yandex.mobile.ads.common.AdRequest;

/**
 * Launcher: shows Politik until the policy is accepted, then two tabs (buttons and favourites) over
 * a ViewPager. The menu opens the screens nothing else opens. Back twice leaves the app.
 */
public class Main2Activity extends AppCompatActivity {
	// "true" only after a purchase says so; every screen reads it before showing its banner.
	public static String adsRemovedFlag = "false";
	public static String proVersion = "false";
	// Shown by BillFrag as it stands; the store's own price line until a price is known.
	public static String skuPrice;

	/**
	 * Request code for Politik; onActivityResult ignores results that carry any other code.
	 */
	private static final int EULA_REQUEST = 1;
	// PolitikDeclineListener clears this same store when the policy is declined.
	private SharedPreferences eulaPrefs;
	/**
	 * Set by the first back press and cleared 2000 ms later, so only a second press inside that
	 * window leaves the screen.
	 */
	private boolean doubleBackToExitPressedOnce;
	private ViewPager viewPager;
	private TabLayout tabLayout;
	private BannerAdView adView;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main2);
		Toolbar toolbar = findViewById(R.id.toolbar);
		setSupportActionBar(toolbar);
		// Static, so it is filled only when still null, and a price set earlier in the process
		// survives the activity being recreated.
		if (skuPrice == null) {
			skuPrice = getString(R.string.main2_price_in_store);
		}

		eulaPrefs = getSharedPreferences((String) null, MODE_PRIVATE);
		// Checked only on a fresh start: after a rotation savedInstanceState is non-null, so a
		// second Politik is not stacked over the one already shown. A stored value of 2 means
		// accepted, so an accepted policy is not asked again.
		if (savedInstanceState == null && eulaPrefs.getInt("Eula", 0) != 2) {
			startActivityForResult(new Intent(this, Politik.class), EULA_REQUEST);
		}

		tabLayout = findViewById(R.id.tabLayout);
		tabLayout.addTab(tabLayout.newTab().setText(R.string.main2_tab_knopki));
		tabLayout.addTab(tabLayout.newTab().setText(R.string.main2_tab_izbrannoe));
		tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
		viewPager = findViewById(R.id.pager);
		// Two pages, one for each of the two tabs added above, so a tab position is also a page
		// index.
		viewPager.setAdapter(new PagerAdapter(getSupportFragmentManager(), 2, "maimenu"));
		// The pager moves the tab and the tab listener below moves the pager; without both, a
		// swipe and a tab tap could show different pages.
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

		findViewById(R.id.main2_rate).setOnClickListener(v -> onRateClick(this, v));
		showAds();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode != EULA_REQUEST) {
			return;
		}
		// Only a result that carries Eula = 2 is stored. Any other result, including a cancel with
		// null data, opens Politik again, except while this activity is finishing.
		if (data != null && data.getIntExtra("Eula", 0) == 2) {
			eulaPrefs.edit().putInt("Eula", 2).apply();
		} else if (!isFinishing()) {
			startActivityForResult(new Intent(this, Politik.class), EULA_REQUEST);
		}
	}

	@Override
	public void onSaveInstanceState(@NonNull Bundle outState) {
		super.onSaveInstanceState(outState);
		// The key name has nothing to do with tabs; onRestoreInstanceState reads it back under the
		// same name.
		outState.putInt("Itogo", tabLayout.getSelectedTabPosition());
	}

	@Override
	public void onRestoreInstanceState(@NonNull Bundle savedInstanceState) {
		super.onRestoreInstanceState(savedInstanceState);
		// Only the pager is set here; the page-change listener then selects the matching tab.
		viewPager.setCurrentItem(savedInstanceState.getInt("Itogo"));
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
		// The item ids 1 to 4 are the values that onOptionsItemSelected compares against; the
		// fourth argument sets the display order.
		menu.add(0, 1, 1, R.string.main2_menu_about);
		menu.add(0, 2, 2, R.string.main2_menu_konfi);
		menu.add(0, 3, 3, R.string.main2_menu_settings);
		menu.add(0, 4, 4, R.string.main2_menu_reklama);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int id = item.getItemId();
		if (id == 1) {
			startActivity(new Intent(this, About.class));
		}
		if (id == 2) {
			startActivity(new Intent(this, Konfidicialnost.class));
		}
		if (id == 3) {
			startActivity(new Intent(this, Preff.class));
		}
		if (id == 4) {
			// The remove-ads dialog is shown only through TabFragment1.shouDialog.
			for (Fragment fragment : getSupportFragmentManager().getFragments()) {
				// Every attached TabFragment1 is asked to show the dialog; when none is attached,
				// the item does nothing.
				if (fragment instanceof TabFragment1) {
					((TabFragment1) fragment).shouDialog();
				}
			}
		}
		return super.onOptionsItemSelected(item);
	}

	@Override
	public void onBackPressed() {
		if (doubleBackToExitPressedOnce) {
			super.onBackPressed();
			return;
		}
		doubleBackToExitPressedOnce = true;
		Toast.makeText(this, R.string.main2_back_hint, Toast.LENGTH_SHORT).show();
		// The Handler is on the main looper, so the reset runs on the UI thread, the same thread
		// that reads the flag in onBackPressed.
		new Handler(Looper.getMainLooper()).postDelayed(() -> resetDoubleBackFlag(this), 2000);
	}

	/**
	 * Static helper for the delayed reset; it only clears the flag and shows nothing.
	 */
	public static void resetDoubleBackFlag(Main2Activity activity) {
		activity.doubleBackToExitPressedOnce = false;
	}

	// Opens the app's store page, in the browser when no store app takes it.
	public static void onRateClick(Main2Activity activity, View view) {
		try {
			activity.startActivity(new Intent(Intent.ACTION_VIEW,
					Uri.parse("market://details?id=" + activity.getPackageName())));
		} catch (ActivityNotFoundException e) {
			activity.startActivity(new Intent(Intent.ACTION_VIEW,
					Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName())));
		}
	}

	@Override
	public final void onDestroy() {
		super.onDestroy();
		// The banner is released together with the activity.
		if (adView != null) {
			adView.destroy();
		}
	}

	/**
	 * The flag is read only here, so a purchase made later in the session hides the banner only
	 * when the activity is created again.
	 */
	private void showAds() {
		adView = findViewById(R.id.adView);
		// Any exception during banner setup is swallowed, and the view stays as the layout defines
		// it.
		try {
			if (!Main2Activity.adsRemovedFlag.equals("true")) {
				adView.setAdUnitId("R-M-324865-1");
				adView.setAdSize(BannerAdSize.stickySize(this, 320));
				adView.loadAd(new AdRequest.Builder().build());
			} else {
				// GONE, not INVISIBLE, so the banner's space is given back to the layout.
				adView.setVisibility(View.GONE);
			}
		} catch (Exception ignored) {
		}
	}
}
