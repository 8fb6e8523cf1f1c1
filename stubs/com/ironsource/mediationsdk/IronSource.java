// Stand-in for the IronSource SDK: after init, a load makes one interstitial ready later on the
// main looper; a show logs it and uses it up. No ad network is reached.
package com.ironsource.mediationsdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class IronSource {
    private static Activity activity;
    private static boolean ready;

    public static void init(Activity activity, String appKey) {
        IronSource.activity = activity;
        Log.i("IronSource", "init " + appKey);
    }

    public static void loadInterstitial() {
        // A load requested before init is dropped.
        if (activity == null) return;
        // Ready becomes true only when the main looper runs, never during this call.
        new Handler(Looper.getMainLooper()).post(() -> ready = true);
    }

    public static boolean isInterstitialReady() {
        return ready;
    }

    public static void showInterstitial() {
        if (!ready) return;
        ready = false;
        // Only a log line is written and nothing is displayed, unlike IronSource, which shows a
        // full-screen ad.
        Log.i("IronSource", "showInterstitial");
    }
}
