/*
 * Shows a list of ten localized titles and, on a tap, opens the calculator screen that matches the
 * tapped row, with a slide animation. The click listener ties row positions to target screens
 * purely by index, so the order of the titles must match the order of the position checks. A
 * banner ad is set up in the same layout unless the shared ads-removed flag equals "true".
 */
package com.torbetec.psitest;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.yandex.mobile.ads.banner.BannerAdSize;
import com.yandex.mobile.ads.banner.BannerAdView;
import com.yandex.mobile.ads.common.AdRequest;

public class ProvodnikSelektor extends Activity {
	
    /**
     * Index order here is the row order. Position 0 opens Chetvertiy and position 9 opens
     * VesKabeljaSizoljaciey, so reordering this array means reordering the branches below as well.
     */
    public String items[];

    public ListView listView;
    
    private BannerAdView adView;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_main);

        listView = (ListView) findViewById(R.id.listView);
        
        // The row dividers use the goluboy color resource and are 4 pixels tall.
        ColorDrawable sage = new ColorDrawable(getResources().getColor(R.color.goluboy));
        listView.setDivider(sage);
        listView.setDividerHeight(4);
        
        items = new String[]{getString(R.string.razrezProvodnika), getString(R.string.raspredSechen), getString(R.string.sechenProvodnika), getString(R.string.oprProvodnika), getString(R.string.udelSopr), getString(R.string.fabrVitKabel), getString(R.string.fabrSretelyaCabel), getString(R.string.obozKabelyaFabrik), getString(R.string.massaTranspCable), getString(R.string.sostavKabelya)};

        // Each row is inflated from simple_listview_item, one row per entry of items.
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, R.layout.simple_listview_item, items);

        listView.setAdapter(adapter);


        Window window = getWindow();
	      View decor = window.getDecorView();
	      decor.setBackgroundColor(Color.parseColor("#0c0e33"));
        
       // Only the exact string "true" hides the ad. Any other value leaves it shown, including a
       // different letter case.
       boolean remove = Main2Activity.adsRemovedFlag.equals("true");
       
       
		// Any exception thrown while preparing or hiding the banner is caught and ignored, so the
		// list still appears and stays usable.
		try {
			if (!remove) {
				adView = (BannerAdView) findViewById(R.id.adView);
		        adView.setAdUnitId("R-M-324865-1");
		        // The sticky banner size is computed for this activity at a width of 320.
		        adView.setAdSize(BannerAdSize.stickySize(this, 320));
		        final AdRequest adRequest = new AdRequest.Builder().build();
		        adView.loadAd(adRequest);
			} else {
				BannerAdView view = adView;
				view.setVisibility(View.GONE);
			}
		} catch (Exception e) {
		
		}
        
        
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			// The positions are distinct, so at most one branch runs per tap; a position outside
			// 0–9 starts nothing.
			public void onItemClick(AdapterView<?> arg0, View arg1, int position, long arg3) {


				if (position == 0) {
					
					Intent eg = new Intent(getApplicationContext(), Chetvertiy.class);
					startActivity(eg);
					// Calling this right after startActivity replaces the default transition with
					// a slide in from the left.
					overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
							
				}
				
				if (position == 1) {
					Intent eg = new Intent(getApplicationContext(), Pjatiy.class);
					startActivity(eg);
					overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
							
				}
				
				if (position == 2) {
					Intent eg = new Intent(getApplicationContext(), SechenProvodnika.class);
					startActivity(eg);
					overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
							
				}
				if (position == 3) {
					Intent eg = new Intent(getApplicationContext(), MaxDlinProvodnika.class);
					startActivity(eg);
					overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
							
				}
				
				if (position == 4) {
					Intent eg = new Intent(getApplicationContext(), UdelnoeSoprotivIprovodimost.class);
					startActivity(eg);
					overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
							
				}
				if (position == 5) {
					Intent eg = new Intent(getApplicationContext(), RaschrtVmestimostyKabeljaNaBarabane.class);
					startActivity(eg);
					overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
							
				}
				if (position == 6) {
					Intent eg = new Intent(getApplicationContext(), RaschetDlinyKabeljaNaBarabane.class);
					startActivity(eg);
					overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
							
				}
				if (position == 7) {
					Intent eg = new Intent(getApplicationContext(), KolichestvoKabeljaNaBarabaneTablica.class);
					startActivity(eg);
					overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
							
				}
				if (position == 8) {
					Intent eg = new Intent(getApplicationContext(), RaschetVesaKabelja.class);
					startActivity(eg);
					overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
							
				}
				if (position == 9) {
					Intent eg = new Intent(getApplicationContext(), VesKabeljaSizoljaciey.class);
					startActivity(eg);
					overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
							
				}
			}
		});

    }
    
}
