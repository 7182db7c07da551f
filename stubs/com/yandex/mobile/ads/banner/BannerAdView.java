// Stand-in for Yandex Mobile Ads' BannerAdView (com.yandex.mobile.ads), which no registry serves.
// It holds the members the app calls and loads no ad: the view stays empty.
package com.yandex.mobile.ads.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.yandex.mobile.ads.common.AdRequest;

public class BannerAdView extends FrameLayout {
    public BannerAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The ID is ignored here, unlike Yandex's view, which stores it.
     */
    public void setAdUnitId(String adUnitId) {
    }

    public void setAdSize(BannerAdSize adSize) {
    }

    /** Loads no ad. */
    public void loadAd(AdRequest adRequest) {
    }

    public void destroy() {
    }
}
