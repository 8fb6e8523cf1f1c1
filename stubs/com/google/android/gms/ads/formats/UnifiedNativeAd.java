// Stand-in for AdMob's UnifiedNativeAd.
package com.google.android.gms.ads.formats;

import com.google.android.gms.ads.AdListener;

public class UnifiedNativeAd {
    private final String headline;
    final AdListener listener;

    /**
     * Built directly with a headline and the loader's AdListener. In AdMob the SDK creates these
     * objects and apps cannot construct them.
     */
    public UnifiedNativeAd(String headline, AdListener listener) {
        this.headline = headline;
        this.listener = listener;
    }

    public String getHeadline() {
        return headline;
    }

    public interface OnUnifiedNativeAdLoadedListener {
        void onUnifiedNativeAdLoaded(UnifiedNativeAd ad);
    }
}
