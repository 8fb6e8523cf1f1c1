// Stand-in for AdMob's banner AdView: an empty view of the banner's height.
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    private String adUnitId;

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(AdSize size) {
        setMinimumHeight(Math.round(size.heightDp * getResources().getDisplayMetrics().density));
    }

    public void loadAd(AdRequest request) {
        // No listener is passed and nothing is drawn, so the banner stays an empty view even after
        // a successful load, unlike AdMob, which renders the ad inside it.
        AdRequest.load(adUnitId, null, () -> {});
    }
}
