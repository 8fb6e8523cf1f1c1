/*
 * Wraps a full-screen native ad view that lives in the host activity's layout. A load binds that
 * view once, attaches callbacks and requests an ad. A show displays the ad only when one is
 * loaded, and otherwise starts another load. The view reference is state shared by every method:
 * closing the ad clears it, so the next load looks the view up again. The listener must be set
 * before a back press or a native open, because both call it directly.
 */
package com.renleria.puzzlegames.nativeads;

import android.app.Activity;
import android.util.Log;

import com.renleria.puzzlegames.R;

public class InterstitialHelper {

    /**
     * Null before the first load and again after the ad closes.
     */
    AdMobNativeFullScreenInterstitial adMobNativeFullScreenInterstitial;

    InterstitialHelperInterface interstitialHelperInterface;
    public Activity activityInstance = null;

    public void setInterstitialHelperInterface(InterstitialHelperInterface interstitialHelperInterface) {
        this.interstitialHelperInterface = interstitialHelperInterface;
    }

    public InterstitialHelper(Activity activityInstance) {
        this.activityInstance = activityInstance;
    }

    /*
     * Call this in onStart()
     */
    public void LoadAllInterstititalsOnStart() {

        loadNativeFullScreenInterstitial();

    }

    /**
     * Ignores both arguments and returns true only when a loaded ad was just shown.
     */
    public boolean CallInterstitial(Activity activity, String placement) {
        if (CustomNativeInterstitialReadyAnPlayed()) {
            return true;
        }
        return false;
    }

    private void loadNativeFullScreenInterstitial() {
        if (activityInstance != null) {
            if (adMobNativeFullScreenInterstitial == null) {
                // The activity's layout must contain this view for the setup that follows to work.
                adMobNativeFullScreenInterstitial = activityInstance.findViewById(R.id.native_fullscreen_interstitial);
                adMobNativeFullScreenInterstitial.setAdMobNativeFullScreenInterface(new AdMobNativeFullScreenInterstitial.AdMobNativeFullScreenInterface() {
                    @Override
                    public void onInterstitialLoaded() {
                    }

                    @Override
                    public void onInterstitialFailedToLoad() {
                    }

                    @Override
                    public void onInterstitalShown() {


                    }

                    @Override
                    public void onInterstitialClosed() {

                        Log.e("!!!","i onInterstitialClosed");
                        adMobNativeFullScreenInterstitial.CloseInterstititial();
                        // Clearing the reference makes the next load look up the view again and
                        // attach a fresh listener.
                        adMobNativeFullScreenInterstitial = null;

                    }

                    @Override
                    public void OnNativeOpened() {

                        Log.e("!!!","i OnNativeOpened");
                        interstitialHelperInterface.OnNativeOpened();
                    }
                });
            }
            // Runs on every load call, whether or not the view was bound just now.
            adMobNativeFullScreenInterstitial.LoadNativeAd(activityInstance, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        }
    }

    public interface InterstitialHelperInterface {
        void InterstitialClosed();
        void ImageUseInterstitialFinished();
        void OnNativeOpened();
    }

    /*
     * Shows the native ad if it is loaded, otherwise starts loading one.
     */
    private boolean CustomNativeInterstitialReadyAnPlayed() {
        if (adMobNativeFullScreenInterstitial != null && adMobNativeFullScreenInterstitial.isNativeAdLoaded()) {
            adMobNativeFullScreenInterstitial.ShowInterstitial();
            return true;
        } else {
            loadNativeFullScreenInterstitial();
        }
        return false;
    }

    public boolean onBackPressed() {
        // Notifies the listener on every back press, even when no ad is showing.
        interstitialHelperInterface.InterstitialClosed();
        if ( adMobNativeFullScreenInterstitial != null && adMobNativeFullScreenInterstitial.isVisible() ) {

            adMobNativeFullScreenInterstitial.CloseInterstititial();
            // True tells the caller that a visible ad consumed the back press.
            return true;
        }
        return false;
    }
    public boolean isShown()
    {
        if ( adMobNativeFullScreenInterstitial != null && adMobNativeFullScreenInterstitial.isVisible() )
        {
            return true;
        }
        return false;
    }
}
