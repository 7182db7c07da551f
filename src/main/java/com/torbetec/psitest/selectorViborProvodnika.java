/*
 * Builds the calculator menu with six rows read from string resources, drawn with thick black
 * dividers on a dark window background. A banner ad is either loaded or hidden, depending on
 * Main2Activity.adsRemovedFlag.
 */
package com.torbetec.psitest;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.yandex.mobile.ads.banner.BannerAdSize;
import com.yandex.mobile.ads.banner.BannerAdView;
import com.yandex.mobile.ads.common.AdRequest;

/**
 * Menu screen listing six calculators; tapping a row opens the matching activity through
 * selectorViborProvodnikaItemClickListener.
 */
public class selectorViborProvodnika extends Activity {
    public ListView listView;
    private BannerAdView adView;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_selector_vibor_provodnika);
        listView =findViewById(R.id.listView);
        Drawable colorDrawable = new ColorDrawable(getResources().getColor(R.color.black));
        listView.setDivider(colorDrawable);
        // The divider height is in pixels, so how thick it looks varies with screen density.
        listView.setDividerHeight(4);
        // The order of these six entries must match the position checks in
        // selectorViborProvodnikaItemClickListener; reordering here changes which calculator each row opens.
        String viborProvodnikaArray [] = new String[6];
        viborProvodnikaArray[0] = getString(R.string.namenie);
        viborProvodnikaArray[1] = getString(R.string.poterinapruzi);
        viborProvodnikaArray[2] = getString(R.string.slabotok);
        viborProvodnikaArray[3] = getString(R.string.tokpolivi);
        viborProvodnikaArray[4] = getString(R.string.tokrezina);
        viborProvodnikaArray[5] = getString(R.string.musluv);

        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<> (this, R.layout.adapter_layout, viborProvodnikaArray);
        listView.setAdapter(arrayAdapter);
        View decorView = getWindow().getDecorView();
        decorView.setBackgroundColor(Color.parseColor("#0c0e33"));

        // Only the exact string "true" counts as ads removed; any other value loads the banner.
        boolean adsRemoved = Main2Activity.adsRemovedFlag.equals("true");
        // Any exception while finding or configuring the banner is swallowed, so the menu still
        // works with no ad shown.
        try {
            if (!adsRemoved) {
                adView = (BannerAdView) findViewById(R.id.adView3);
                adView.setAdUnitId("YOUR_AD_UNIT_ID");
                adView.setAdSize(BannerAdSize.stickySize(this, 320));
                AdRequest adRequest = new AdRequest.Builder().build();
                adView.loadAd(adRequest);
            }
            else
            {
                // This local shadows the adView field, which stays unset when ads are removed.
                final BannerAdView  adView = findViewById(R.id.adView3);
                adView.setVisibility(View.GONE);
            }
        } catch (Exception ignored) {
        }
        // The listener is registered last and keeps this activity so it can start the chosen
        // calculator from it.
        listView.setOnItemClickListener(new selectorViborProvodnikaItemClickListener(this));
    }
}
