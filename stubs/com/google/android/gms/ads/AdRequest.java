// Stand-in for AdMob's AdRequest: no ad server is reached; a load ends later on the main looper.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

public class AdRequest {
    public static final int ERROR_CODE_INVALID_REQUEST = 1;

    /** Ends a load on the main looper: loaded where an ad unit id is set, else failed. */
    static void load(String adUnitId, AdListener listener, Runnable loaded) {
        // The outcome depends only on the ad unit id: a nonempty id always loads and an empty or
        // null one always fails. AdMob, by contrast, can fail a valid request.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adUnitId != null && !adUnitId.isEmpty()) {
                loaded.run();
                if (listener != null) listener.onAdLoaded();
            } else if (listener != null) {
                listener.onAdFailedToLoad(ERROR_CODE_INVALID_REQUEST);
            }
        });
    }

    public static class Builder {
        /**
         * The flag is ignored, unlike AdMob, which marks the request as child-directed.
         */
        public Builder tagForChildDirectedTreatment(boolean childDirected) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
