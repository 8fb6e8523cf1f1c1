// Stand-in for Flurry analytics: each call is only logged.
package com.flurry.android;

import android.content.Context;
import android.util.Log;

public class FlurryAgent {
    public static void init(Context context, String apiKey) {
        Log.i("FlurryAgent", "init " + apiKey);
    }

    public static void onStartSession(Context context, String apiKey) {
        Log.i("FlurryAgent", "onStartSession " + apiKey);
    }

    public static void logEvent(String event) {
        Log.i("FlurryAgent", "logEvent " + event);
    }

    /**
     * Only a log line is written. No session is opened or closed, unlike Flurry, which tracks a
     * session from onStartSession to onEndSession.
     */
    public static void onEndSession(Context context) {
        Log.i("FlurryAgent", "onEndSession");
    }
}
