// Stand-in for AdMob's InterstitialAd: with no ad to draw, show() reports it opened, then closed.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
    private String adUnitId;
    private AdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context) {}

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        // A missing ad unit id fails through the listener here, whereas AdMob's InterstitialAd
        // throws when loadAd is called before the id is set.
        AdRequest.load(adUnitId, listener, () -> loaded = true);
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        if (!loaded) return;
        loaded = false;
        // Opened and closed are reported back to back within show(). AdMob instead reports closed
        // only when the user dismisses the full-screen ad.
        listener.onAdOpened();
        listener.onAdClosed();
    }
}
