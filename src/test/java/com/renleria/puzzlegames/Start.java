/*
 * Drives one launch of the game through banners, start and IronSource interstitials, the native
 * full-screen ad and a notification, and prints what each step gave. Every load in the stubs ends
 * only on a later main-looper turn, so the order of calls and idle() is what decides which ads are
 * ready.
 */
package com.renleria.puzzlegames;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.util.Log;

import com.renleria.puzzlegames.nativeads.InterstitialHelper;
import com.unity3d.player.UnityPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The start: does Android's and the game's part, as on a device, and prints what came back. */
@RunWith(RobolectricTestRunner.class)
public class Start {

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void start() {
        Activity game = Robolectric.buildActivity(ad_banner.class).setup().get();
        // ad_banner.layout is static, so this count reflects the activity just built.
        System.out.println("launched " + game.getLocalClassName() + ", banner row holds " + ad_banner.layout.getChildCount() + " AdView");

        // UnityPlayer's constructor stores the activity that created it, so this picks up the game
        // launched just above.
        ad_018_sep.appActivity = UnityPlayer.currentActivity;
        ad_018_sep.Init_ADS(game);
        // The flag is written before idle() so the start interstitial check sees "0" when the
        // pending loads finish.
        ad_018_sep.write("0", "INT_ON_START");
        idle();
        System.out.println("INT_ON_START = " + ad_018_sep.read("INT_ON_START"));
        // Nothing has loaded yet, so this call shows nothing.
        ad_018_sep.show_AdMob_Int(0);
        // The first call only starts an IronSource load. After idle() the second call finds it
        // ready and shows it.
        ad_018_sep.show_AdMob_Int_NoAdmob(0);
        idle();
        ad_018_sep.show_AdMob_Int_NoAdmob(0);

        InterstitialHelper helper = new InterstitialHelper(game);
        helper.setInterstitialHelperInterface(new InterstitialHelper.InterstitialHelperInterface() {
            public void InterstitialClosed() { Log.i("game", "InterstitialClosed"); }
            public void ImageUseInterstitialFinished() { Log.i("game", "ImageUseInterstitialFinished"); }
            public void OnNativeOpened() { Log.i("game", "OnNativeOpened"); }
        });
        // Loading and then idling lets CallInterstitial find a loaded native ad.
        helper.LoadAllInterstititalsOnStart();
        idle();
        System.out.println("CallInterstitial -> " + helper.CallInterstitial(game, "start") + ", shown " + helper.isShown());
        // The click reaches the ad's listener as opened and logs OnNativeOpened.
        game.findViewById(R.id.native_ad_view).performClick();
        System.out.println("onBackPressed -> " + helper.onBackPressed() + ", shown " + helper.isShown());

        Application app = RuntimeEnvironment.getApplication();
        app.sendBroadcast(new Intent(app, NotifReceiver.class));
        idle();
        // Only one notification is posted, so index 0 is the one this broadcast made.
        Notification n = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications().get(0);
        System.out.println("notification: " + n.extras.getString(Notification.EXTRA_TITLE) + " / " + n.extras.getString(Notification.EXTRA_TEXT)
                + ", not_id " + shadowOf(n.contentIntent).getSavedIntent().getIntExtra("not_id", 0));
    }
}
