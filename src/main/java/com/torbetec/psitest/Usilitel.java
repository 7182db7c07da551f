/*
 * Shows a fixed layout whose close button finishes the screen. A banner ad is loaded in onCreate
 * unless Main2Activity.adsRemovedFlag is the exact text "true", in which case the banner is
 * hidden. The banner is destroyed in onDestroy.
 */
package com.torbetec.psitest;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.yandex.mobile.ads.banner.BannerAdSize;
import com.yandex.mobile.ads.banner.BannerAdView;
import com.yandex.mobile.ads.common.AdRequest;

/**
 * Opened by the TabFragment1 buttons whose signing check fails: says that those screens are not
 * available in this build.
 */
public class Usilitel extends Activity {
    private BannerAdView adView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_usilitel);
        findViewById(R.id.usilitel_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        adView = findViewById(R.id.adView);
        // Any exception from the banner setup is ignored, so the layout and the close button still
        // work.
        try {
            if (!Main2Activity.adsRemovedFlag.equals("true")) {
                adView.setAdUnitId("R-M-324865-1");
                adView.setAdSize(BannerAdSize.stickySize(this, 320));
                adView.loadAd(new AdRequest.Builder().build());
            } else {
                adView.setVisibility(View.GONE);
            }
        } catch (Exception ignored) {
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Skips destroy when the layout has no view with that id.
        if (adView != null) {
            adView.destroy();
        }
    }
}
