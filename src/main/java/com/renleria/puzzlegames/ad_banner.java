package com.renleria.puzzlegames;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.unity3d.player.UnityPlayer;

public class ad_banner extends com.unity3d.player.UnityPlayerActivity {
    public  static AdView mAdView;
    public static LinearLayout layout;
    private static boolean childDirect = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Log.i("AdMobTest", "onCreate");
        super.onCreate(savedInstanceState);
        // A recreated activity has a new window: drop the row that belongs to the old one.
        layout = null;
        setupAds();
        // The native full-screen interstitial lies over the banner, hidden until it is shown.
        addContentView(getLayoutInflater().inflate(R.layout.native_fullscreen_interstitial, null), new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT));
    }

    // Adds a banner ad at the bottom of the current Unity activity.
    public static void setupAds(){
        // setupAds is static and may be called off the UI thread. View changes must run on the UI
        // thread.
        UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {

                // The container row is created and attached once per activity, then kept in a
                // static field. Every later call adds one more AdView into this same row.
                if (layout == null) {
                    layout = new LinearLayout(UnityPlayer.currentActivity.getApplicationContext());
                    layout.setOrientation(LinearLayout.HORIZONTAL);
                    // The row fills the screen, and bottom gravity places the banner along the
                    // lower edge above the Unity view.
                    layout.setGravity(Gravity.BOTTOM);
                    UnityPlayer.currentActivity.addContentView(ad_banner.layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT));
                }
                //Create Ad
                mAdView = new AdView(UnityPlayer.currentActivity);

                mAdView.setAdUnitId(BuildConfig.IDBANNER);
                mAdView.setAdSize(AdSize.SMART_BANNER);


                if (!childDirect) {
                    mAdView.loadAd(new AdRequest.Builder().build());
                    Log.e("childDirect","childDirect_false");

                } else {
                    // Child-directed requests carry the tag. Otherwise a plain request is sent.
                    mAdView.loadAd(new AdRequest.Builder().tagForChildDirectedTreatment(true).build());
                    Log.e("childDirect","childDirect_true");
                }

                //Add the AdView to that layout
                layout.addView(mAdView, new AdView.LayoutParams(
                        AdView.LayoutParams.FILL_PARENT, AdView.LayoutParams.WRAP_CONTENT));
                mAdView.setBackgroundColor(Color.BLACK);
            }
        });
    }
}
