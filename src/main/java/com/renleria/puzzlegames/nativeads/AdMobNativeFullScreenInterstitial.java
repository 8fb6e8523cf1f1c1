/*
 * Fills an inflated full-screen layout with an AdMob native ad and reports each step to a single
 * AdMobNativeFullScreenInterface listener. LoadNativeAd starts the request. When the ad arrives,
 * the callback stores it, copies its headline into native_headline, binds it to native_ad_view and
 * then signals loaded. ShowInterstitial and CloseInterstititial only switch visibility. The
 * listener must be set before the close button is tapped and before any load result arrives,
 * because every callback calls it directly.
 */
package com.renleria.puzzlegames.nativeads;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.renleria.puzzlegames.R;

// Shows a loaded AdMob native ad over the whole screen; hidden until ShowInterstitial.
public class AdMobNativeFullScreenInterstitial extends FrameLayout {

    AdMobNativeFullScreenInterface adMobNativeFullScreenInterface;
    /**
     * Set only by the loaded callback and never cleared in this class, so isNativeAdLoaded stays
     * true after the ad has been shown and closed.
     */
    UnifiedNativeAd nativeAd;

    public AdMobNativeFullScreenInterstitial(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The tap only calls onInterstitialClosed and leaves visibility unchanged, so whatever
        // handles that callback has to hide the view.
        findViewById(R.id.native_close).setOnClickListener(v -> adMobNativeFullScreenInterface.onInterstitialClosed());
    }

    public void setAdMobNativeFullScreenInterface(AdMobNativeFullScreenInterface adMobNativeFullScreenInterface) {
        this.adMobNativeFullScreenInterface = adMobNativeFullScreenInterface;
    }

    public void LoadNativeAd(Activity activity, String adUnitId) {
        new AdLoader.Builder(activity, adUnitId)
                .forUnifiedNativeAd(ad -> {
                    nativeAd = ad;
                    UnifiedNativeAdView adView = findViewById(R.id.native_ad_view);
                    TextView headline = findViewById(R.id.native_headline);
                    headline.setText(ad.getHeadline());
                    // The headline is registered before setNativeAd so that, once the ad is bound,
                    // taps on the headline count as taps on the ad.
                    adView.setHeadlineView(headline);
                    adView.setNativeAd(ad);
                    adMobNativeFullScreenInterface.onInterstitialLoaded();
                })
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(int errorCode) {
                        // The error code is dropped, so the listener learns only that the load
                        // failed.
                        adMobNativeFullScreenInterface.onInterstitialFailedToLoad();
                    }

                    @Override
                    public void onAdOpened() {
                        adMobNativeFullScreenInterface.OnNativeOpened();
                    }
                })
                .build()
                .loadAd(new AdRequest.Builder().build());
    }

    public boolean isNativeAdLoaded() {
        return nativeAd != null;
    }

    public void ShowInterstitial() {
        // There is no isNativeAdLoaded check here, so callers must check first or an unfilled ad
        // view is shown.
        setVisibility(VISIBLE);
        adMobNativeFullScreenInterface.onInterstitalShown();
    }

    public void CloseInterstititial() {
        // The listener is not told, unlike the close button path.
        setVisibility(GONE);
    }

    public boolean isVisible() {
        return getVisibility() == VISIBLE;
    }

    public interface AdMobNativeFullScreenInterface {
        void onInterstitialLoaded();
        void onInterstitialFailedToLoad();
        void onInterstitalShown();
        void onInterstitialClosed();
        void OnNativeOpened();
    }
}
