/*
 * Checks that the game activity places a bottom banner row over the Unity view, and that
 * InterstitialHelper loads, shows and closes the native full-screen ad. Each test builds a fresh
 * activity and helper. The helper's callbacks are appended to calls so their order can be
 * asserted, and idle() is needed wherever a stub load has to finish.
 */
package com.renleria.puzzlegames;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;

import com.renleria.puzzlegames.nativeads.InterstitialHelper;
import com.unity3d.player.UnityPlayer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ad_bannerTest {
    private Activity game;
    private InterstitialHelper helper;
    /**
     * Holds callback names in the order they arrived, one entry per call.
     */
    private final List<String> calls = new ArrayList<>();

    @Before
    public void launchGame() {
        game = Robolectric.buildActivity(ad_banner.class).setup().get();
        helper = new InterstitialHelper(game);
        helper.setInterstitialHelperInterface(new InterstitialHelper.InterstitialHelperInterface() {
            public void InterstitialClosed() { calls.add("InterstitialClosed"); }
            public void ImageUseInterstitialFinished() { calls.add("ImageUseInterstitialFinished"); }
            public void OnNativeOpened() { calls.add("OnNativeOpened"); }
        });
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void bannerRowLiesAlongTheBottomOverTheUnityViewAndTakesEachNewAdView() {
        ViewGroup content = game.findViewById(android.R.id.content);
        // The Unity view stays first, so the banner row is drawn over it.
        assertTrue(content.getChildAt(0) instanceof UnityPlayer);
        assertEquals(content, ad_banner.layout.getParent());
        // The mask drops any horizontal bits so that only the vertical gravity is compared.
        assertEquals(Gravity.BOTTOM, ad_banner.layout.getGravity() & Gravity.VERTICAL_GRAVITY_MASK);
        assertEquals(1, ad_banner.layout.getChildCount());
        assertEquals(ad_banner.mAdView, ad_banner.layout.getChildAt(0));
        // setupAds adds a new AdView instead of replacing the old one: the count goes from 1 to 2,
        // and mAdView points at the newest.
        ad_banner.setupAds();
        assertEquals(2, ad_banner.layout.getChildCount());
        assertEquals(ad_banner.mAdView, ad_banner.layout.getChildAt(1));
    }

    @Test
    public void recreatedActivityGetsItsOwnBannerRow() {
        Activity again = Robolectric.buildActivity(ad_banner.class).setup().get();
        // ad_banner.layout is static and is rebuilt for the new activity, so it sits in that
        // activity's content, not in the first one's.
        assertEquals(again.findViewById(android.R.id.content), ad_banner.layout.getParent());
        assertEquals(ad_banner.mAdView, ad_banner.layout.getChildAt(0));
    }

    @Test
    public void loadedNativeAdIsShownOverTheGameAndATapOpensIt() {
        helper.LoadAllInterstititalsOnStart();
        idle();
        assertTrue(helper.CallInterstitial(game, "start"));
        assertTrue(helper.isShown());
        assertTrue(game.findViewById(R.id.native_fullscreen_interstitial).isShown());
        game.findViewById(R.id.native_ad_view).performClick();
        // The tap is the only callback, so opening the ad does not also report it closed.
        assertEquals(List.of("OnNativeOpened"), calls);
    }

    @Test
    public void callBeforeALoadShowsNothingAndStartsOne() {
        // Returns false while nothing is loaded but starts a load, so after idle() the same call
        // returns true.
        assertFalse(helper.CallInterstitial(game, "start"));
        assertFalse(helper.isShown());
        idle();
        assertTrue(helper.CallInterstitial(game, "start"));
    }

    @Test
    public void backClosesAShownAdAndAlwaysReportsClosed() {
        // Nothing is shown, so this returns false, yet it still reports InterstitialClosed. That
        // is the first of the two entries asserted below.
        assertFalse(helper.onBackPressed());
        helper.LoadAllInterstititalsOnStart();
        idle();
        helper.CallInterstitial(game, "start");
        assertTrue(helper.onBackPressed());
        assertFalse(helper.isShown());
        assertEquals(List.of("InterstitialClosed", "InterstitialClosed"), calls);
    }

    @Test
    public void closeButtonHidesTheAdAndTheNextLoadFindsTheViewAgain() {
        helper.LoadAllInterstititalsOnStart();
        idle();
        helper.CallInterstitial(game, "start");
        game.findViewById(R.id.native_close).performClick();
        assertFalse(game.findViewById(R.id.native_fullscreen_interstitial).isShown());
        // The shown ad is used up by closing it, so this call finds none but loads again, and
        // after idle() the ad shows.
        assertFalse(helper.CallInterstitial(game, "start"));
        idle();
        assertTrue(helper.CallInterstitial(game, "start"));
        assertTrue(helper.isShown());
    }
}
