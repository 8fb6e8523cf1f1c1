// Stand-in for AdMob's UnifiedNativeAdView: a click on it reaches the ad's AdListener as opened.
package com.google.android.gms.ads.formats;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class UnifiedNativeAdView extends FrameLayout {
    private View headlineView;

    public UnifiedNativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setHeadlineView(View view) {
        headlineView = view;
    }

    public void setNativeAd(UnifiedNativeAd ad) {
        // A click calls onAdOpened directly. The headline gets this listener only if it was
        // registered before setNativeAd.
        OnClickListener click = v -> ad.listener.onAdOpened();
        setOnClickListener(click);
        if (headlineView != null) headlineView.setOnClickListener(click);
    }
}
