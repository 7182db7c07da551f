// Stand-in for Yandex Mobile Ads' AdRequest (com.yandex.mobile.ads), which no registry serves.
// An empty request: the stand-in BannerAdView loads no ad with it.
package com.yandex.mobile.ads.common;

public final class AdRequest {
    private AdRequest() {
    }

    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
