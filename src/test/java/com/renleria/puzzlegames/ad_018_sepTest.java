/*
 * Tests the static ad helper against the stub SDKs and reads its outcomes from Robolectric's log,
 * since the helper returns nothing. Each test launches the game first so appActivity is the live
 * activity, then calls Init_ADS and idles the main looper wherever a load has to finish.
 */
package com.renleria.puzzlegames;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.ironsource.mediationsdk.IronSource;
import com.unity3d.player.UnityPlayer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ad_018_sepTest {

    @Before
    public void launchGame() {
        // These statics survive across tests, so they are cleared to stop one test's state from
        // reaching the next.
        ad_018_sep.IDINTERSTITIAL_START_AD = null;
        ad_018_sep.appCon = null;
        Robolectric.buildActivity(ad_banner.class).setup();
        ad_018_sep.appActivity = UnityPlayer.currentActivity;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static long logged(String tag, String msg) {
        // Counts log entries whose tag matches and whose message is exactly msg.
        return ShadowLog.getLogsForTag(tag).stream().filter(l -> l.msg.equals(msg)).count();
    }

    @Test
    public void startInterstitialShowsOnceWhenTheStoredFlagIsZero() {
        ad_018_sep.Init_ADS(ad_018_sep.appActivity);
        ad_018_sep.write("0", "INT_ON_START");
        idle();
        // With the flag at "0", finishing the loads shows the start ad once, and the stub reports
        // it closed straight away. The flag is then "1".
        assertEquals(1, logged("admob", "AdMobInt_START -> Closed"));
        assertEquals("1", ad_018_sep.read("INT_ON_START"));
        // A second looper turn must not show it again, so the Closed count stays at 1.
        idle();
        assertEquals(1, logged("admob", "AdMobInt_START -> Shown before"));
        assertEquals(1, logged("admob", "AdMobInt_START -> Closed"));
    }

    @Test
    public void startInterstitialIsNeverShownWithoutAStoredFlag() {
        ad_018_sep.Init_ADS(ad_018_sep.appActivity);
        idle();
        assertEquals(1, logged("admob", "AdMobInt_START -> Shown before"));
        // read gives "" for a name never written, and that is treated like a start ad already
        // shown.
        assertEquals("", ad_018_sep.read("INT_ON_START"));
    }

    @Test
    public void showAdMobIntShowsOnlyALoadedAd() {
        ad_018_sep.Init_ADS(ad_018_sep.appActivity);
        // Called before any load has finished, so nothing is shown.
        ad_018_sep.show_AdMob_Int(0);
        assertEquals(0, logged("admob", "ad_018_mar -> Show"));
        idle();
        // Once the load has finished, this show runs, and the stub closes the ad at once.
        ad_018_sep.show_AdMob_Int(0);
        assertEquals(1, logged("admob", "AdMobInt_START -> Closed"));
    }

    @Test
    public void ironSourceInterstitialIsLoadedByAFirstCallAndShownByALaterOne() {
        ad_018_sep.Init_ADS(ad_018_sep.appActivity);
        // The first call starts the load, which becomes ready only after idle(). The second call
        // shows the ad and uses it up.
        ad_018_sep.show_AdMob_Int_NoAdmob(0);
        idle();
        assertTrue(IronSource.isInterstitialReady());
        assertEquals(0, logged("IronSource", "showInterstitial"));
        ad_018_sep.show_AdMob_Int_NoAdmob(0);
        assertEquals(1, logged("IronSource", "showInterstitial"));
        assertFalse(IronSource.isInterstitialReady());
    }

    @Test
    public void writeReplacesAndReadGivesEmptyForANameNeverWritten() {
        ad_018_sep.Init_ADS(ad_018_sep.appActivity);
        ad_018_sep.write("42", "score");
        assertEquals("42", ad_018_sep.read("score"));
        ad_018_sep.write("7", "score");
        assertEquals("7", ad_018_sep.read("score"));
        assertEquals("", ad_018_sep.read("never"));
    }
}
