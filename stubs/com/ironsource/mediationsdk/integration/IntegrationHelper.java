// Stand-in for IronSource's IntegrationHelper: logs what it checked.
package com.ironsource.mediationsdk.integration;

import android.app.Activity;
import android.util.Log;

public class IntegrationHelper {
    public static void validateIntegration(Activity activity) {
        // Only the activity's name is logged. Nothing is checked, unlike IronSource's helper,
        // which reports the integration status of the SDK and its adapters.
        Log.i("IntegrationHelper", "activity: " + (activity == null ? "missing" : activity.getLocalClassName()));
    }
}
