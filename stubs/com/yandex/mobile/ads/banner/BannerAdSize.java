// Stand-in for Yandex Mobile Ads' BannerAdSize (com.yandex.mobile.ads), which no registry serves.
// Only the sticky banner size that the app asks for.
package com.yandex.mobile.ads.banner;

import android.content.Context;

public final class BannerAdSize {
    private BannerAdSize() {
    }

    /** A sticky banner as wide as width dp. */
    public static BannerAdSize stickySize(Context context, int width) {
        // Width is ignored here; Yandex's size uses it.
        return new BannerAdSize();
    }
}
