// Stand-in for the Unity engine's UnityPlayer: an empty view where the game would draw.
package com.unity3d.player;

import android.app.Activity;
import android.widget.FrameLayout;

public class UnityPlayer extends FrameLayout {
    public static Activity currentActivity;

    public UnityPlayer(Activity activity) {
        super(activity);
        // Only currentActivity is set, and the tests read it. No engine starts and nothing is
        // drawn, unlike Unity's player.
        currentActivity = activity;
    }
}
