/*
 * Shows a list of five electric-motor calculation titles and opens the matching calculator screen
 * when one is tapped. onCreate builds the list from string resources and styles its dividers and
 * background. It then shows or hides a banner ad depending on a shared flag read from
 * Main2Activity. The click listener maps each list position to one activity by index, so the order
 * of the titles array and the order of the position checks must stay in step.
 */
package com.torbetec.psitest;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.yandex.mobile.ads.banner.BannerAdSize;
import com.yandex.mobile.ads.banner.BannerAdView;
import com.yandex.mobile.ads.common.AdRequest;

public class SelectorElectroDvigatel extends Activity {

    public ListView listView;
    private BannerAdView adView;

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);

        setContentView(R.layout.list);

        // The divider takes its colour from the laticeRevers resource and is drawn 4 pixels high
        // between rows.
        ColorDrawable b = new ColorDrawable(getResources().getColor(R.color.laticeRevers));
        listView = findViewById(R.id.listview);
        listView.setDivider(b);
        listView.setDividerHeight(4);
        getWindow().getDecorView().setBackgroundColor(Color.parseColor("#0c0e33"));


        // Row positions 0 to 4 follow this array order, and the click listener below relies on the
        // same indices.
        String[] titles = new String[]{getString(R.string.DvigatelTokaAktivno_title),
                getString(R.string.Aktivnomoschnost_loxdiyhodmetogo_title),
                getString(R.string.polomoschnost_ann_title),
                getString(R.string.KoffPolom_moschnost_al_title),
                getString (R.string.KvtyvaiMnoment_title)};

        ArrayAdapter<String> adapter = new ArrayAdapter<>(this,
                R.layout.fushka_selectora, titles);

        listView.setAdapter(adapter);
        getWindow().getDecorView().setBackgroundColor(Color.parseColor("#0c0e33"));



        // Ads are hidden only when the flag string is exactly "true"; any other value, such as
        // "TRUE" or "1", keeps the banner.
        boolean adsRemovedFlag = Main2Activity.adsRemovedFlag.equals("true");
        // Any exception from finding or setting up the banner is caught and dropped, so a failed
        // ad setup still leaves the list working.
        try {
            adView = findViewById(R.id.adViewX);
            if (!adsRemovedFlag) {
                adView.setAdUnitId("YOUR_AD_UNIT_ID");
                // Sticky banner sized for a 320 dp wide slot, with the height chosen by the ad
                // library.
                adView.setAdSize(BannerAdSize.stickySize(this, 320));
                AdRequest adReq = new AdRequest.Builder().build();
                adView.loadAd(adReq);
            } else
                adView.setVisibility(View.GONE);

        } catch (Exception e) {
        }


///////////////////////торцует открытие раздела
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // Each position is tested by its own if, but only one can match; a position
                // outside 0 to 4 opens nothing.
                if (position ==0) {
                    startActivity(new Intent(getApplicationContext(), Prochee.class));
                    // The slide animation replaces the default transition and must follow
                    // startActivity to apply to that launch.
                    overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
                }
                if (position ==1) {
                    startActivity(new Intent(getApplicationContext(), RaschetTokaIaktivnoyMownpstiElekrodvgi.class));
                    overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);

                }
                if (position ==2) {
                    startActivity(new Intent(getApplicationContext(), RaschetPolnoyMownostyElectrodvigatelja.class));
                    overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);

                }
                if (position ==3) {
                    startActivity(new Intent(getApplicationContext(), RaschetKoefficentaMownostyDviganel.class));
                    overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);

                }
                if (position ==4) {
                    startActivity(new Intent(getApplicationContext(), KrutjawiyMoment.class));
                    overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);

                }

            }
        });
    }

}
