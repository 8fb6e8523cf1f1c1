// Stand-in for AdMob's AdLoader for native ads: a loaded ad carries a plain headline.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

public class AdLoader {
    private final Builder builder;

    private AdLoader(Builder builder) {
        this.builder = builder;
    }

    public void loadAd(AdRequest request) {
        // The request is never sent. Any load with a nonempty ad unit id succeeds with the fixed
        // headline "Test ad", whereas AdMob asks its server and may return no ad.
        AdRequest.load(builder.adUnitId, builder.listener, () ->
                builder.loadedListener.onUnifiedNativeAdLoaded(new UnifiedNativeAd("Test ad", builder.listener)));
    }

    public static class Builder {
        private final String adUnitId;
        private UnifiedNativeAd.OnUnifiedNativeAdLoadedListener loadedListener;
        private AdListener listener;

        public Builder(Context context, String adUnitId) {
            // The context is ignored.
            this.adUnitId = adUnitId;
        }

        public Builder forUnifiedNativeAd(UnifiedNativeAd.OnUnifiedNativeAdLoadedListener loadedListener) {
            this.loadedListener = loadedListener;
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            this.listener = listener;
            return this;
        }

        public AdLoader build() {
            return new AdLoader(this);
        }
    }
}
