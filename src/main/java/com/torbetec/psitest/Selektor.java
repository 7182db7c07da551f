/*
 * Lists fifteen calculator titles and opens the matching calculator when one is tapped. onCreate
 * loads the layout, styles the list and fills it from string resources. It then shows or hides a
 * banner ad depending on the flag string in Main2Activity. The click listener maps positions 0 to
 * 14 to activities purely by index, so the titles array and the position checks must change
 * together, and a new entry needs both a title and a matching check.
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

public class Selektor extends Activity {

    /**
     * Public so other code can reach the list view; it is assigned in onCreate and null before
     * that.
     */
    public ListView listView;
    /**
     * The fifteen row labels in display order; index i here is the position the click listener
     * receives.
     */
    public String[] titles;
    private BannerAdView adView;

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_selektor);

        // Divider colour comes from laticeRevers, drawn 4 pixels high between rows.
        ColorDrawable b = new ColorDrawable(getResources().getColor(R.color.laticeRevers));
        listView = (ListView)findViewById(R.id.listview);
        listView.setDivider(b);
        listView.setDividerHeight(4);

        // Order matters: the first title opens Sopcon, the last opens GasjawiyRezistor, and every
        // index in between matches the if with the same number below.
        titles = new String[]{
                getString(R.string.sopr_samoz_title),
                getString(R.string.sopr_review_title),
                getString(R.string.toky_koef_princ_title),
                getString(R.string.toky_kab_provo_title),
                getString(R.string.koff_sopr_konden_title),
                getString(R.string.soproti_toka_title),
                getString(R.string.partir_sloj_title),
                getString(R.string.napak_tok_provoj_title),
                getString(R.string.induk_soprot_kred_title),
                getString(R.string.sopr_sozdav_toka_title),
                getString(R.string.cvetnaja_marka_title),
                getString(R.string.perenza_3faz_title),
                getString(R.string.Mnoj_i_delen_title),
                getString(R.string.rabot_avtomat_title),
                getString(R.string.sopr_nagrev_toka_title)};


        // Each row is inflated from fushka_selectora, which must have a TextView as its root for
        // ArrayAdapter to set the text.
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
                R.layout.fushka_selectora, titles);

        listView.setAdapter(adapter);
        getWindow().getDecorView().setBackgroundColor(Color.parseColor("#0c0e33"));



        // Only the exact string "true" hides the banner; any other value loads an ad.
        boolean adsRemovedFlag = Main2Activity.adsRemovedFlag.equals("true");
        // Failures in finding, configuring or loading the banner are caught and ignored, so the
        // list still works without ads.
        try {
            adView = findViewById(R.id.adViewX);
            if (!adsRemovedFlag) {
                adView.setAdUnitId("YOUR_AD_UNIT_ID");
                // Sticky banner for a 320 dp wide slot; the ad library picks the height.
                adView.setAdSize(BannerAdSize.stickySize(this, 320));
                AdRequest adReq = new AdRequest.Builder().build();
                adView.loadAd(adReq);
            } else
                adView.setVisibility(View.GONE);

        } catch (Exception e) {
        }


///////////////////////торцует открытие раздела
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            // The id argument is unused; only the position, counted from 0 at the top row, picks
            // the screen.
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // Each check is separate, but at most one can match; positions above 14 open
                // nothing.
                if (position ==0) {
                    // The intent is built with the application context, while the transition below
                    // is still applied to this activity.
                    startActivity(new Intent(getApplicationContext(), Sopcon.class));
                    overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);

                }
                if (position ==1) {
                    startActivity(new Intent(getApplicationContext(), Rezdljaled.class));
                    overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);

                }
                if (position ==2) {
                    startActivity(new Intent(getApplicationContext(), Delitel.class));
                    overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);

                }
                if (position ==3) {
                    startActivity(new Intent(getApplicationContext(), MarkProvod.class));
                    overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);

                }

                if (position ==4) {
                    startActivity(new Intent(getApplicationContext(), KondecatornajaUstanovka.class));
                    overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
                }
                if (position ==5) {
                    startActivity(new Intent(getApplicationContext(), RaschetKolichestvaKabeljaVtrube.class));
                    overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);

                }
                if (position ==6) {
                    startActivity(new Intent(getApplicationContext(), RaschetTransformatora.class));
                    overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);

                }
                if (position ==7) {
                    startActivity(new Intent(getApplicationContext(), TokiUtechki.class));
                    overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);

                }
                if (position ==8) {
                    startActivity(new Intent(getApplicationContext(), LCresonans.class));
                    overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);

                }
                if (position ==9) {
                    startActivity(new Intent(getApplicationContext(), GasjawiyC.class));
                    overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);

                }
                if (position ==10) {
                    startActivity(new Intent(getApplicationContext(), RezistorToMark.class));
                    overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);

                }
                if (position ==11) {
                    startActivity(new Intent(getApplicationContext(), PreobrazovanieZvezdavTreugolnik.class));
                    overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);

                }
                if (position ==12) {
                    startActivity(new Intent(getApplicationContext(), PowerTEN.class));
                    overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);

                }
                if (position ==13) {
                    startActivity(new Intent(getApplicationContext(), Raschet_avtomata.class));
                    overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);

                }
                // Position 14 is the last row, matching the fifteenth title.
                if (position ==14) {
                    startActivity(new Intent(getApplicationContext(), GasjawiyRezistor.class));
                    overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);

                }

            }
        });
    }

}
