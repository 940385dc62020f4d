/*
 * Exercises AdManager's load, show and fallback paths under Robolectric, using its static flags
 * and the interstitial classes' noFill switches. The flags are cleared before each test, and both
 * networks are made to fill again after it, because static state would otherwise carry over into
 * the next test.
 */
package com.allarel.player.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.allarel.player.activities.AboutActivity;
import com.allarel.player.activities.EqualizerActivity;
import com.allarel.player.activities.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AdManagerTest {
    @Before
    public void noAdYet() {
        AdManager.adInitialized = false;
        AdManager.adLoading = false;
    }

    @After
    public void adsFillAgain() {
        com.facebook.ads.InterstitialAd.noFill = false;
        com.google.android.gms.ads.InterstitialAd.noFill = false;
    }

    /** Opens the equalizer once an ad is loaded and checks that closing the ad reopened it. */
    private void equalizerShowsTheAdAndReopens() {
        // Builds, starts and resumes the screen, then drains the main looper so anything posted to
        // the main thread runs.
        EqualizerActivity equalizer = Robolectric.buildActivity(EqualizerActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        // The only started activity must be a new EqualizerActivity, while the first one finishes.
        assertEquals(EqualizerActivity.class.getName(), shadowOf(equalizer).getNextStartedActivity().getComponent().getClassName());
        assertNull(shadowOf(equalizer).getNextStartedActivity());
        assertTrue(equalizer.isFinishing());
        assertTrue(AdManager.adInitialized);
    }

    @Test
    public void facebookAdIsShownBeforeTheNextScreen() {
        AdManager.init(RuntimeEnvironment.getApplication());
        assertTrue(AdManager.adLoading);
        // Called a second time while the first load is still pending.
        AdManager.init(RuntimeEnvironment.getApplication());
        shadowOf(Looper.getMainLooper()).idle();
        // Idling delivers the load result, which clears adLoading.
        assertFalse(AdManager.adLoading);

        equalizerShowsTheAdAndReopens();
        // One load from init, however often it is called, and one after the dismissal.
        assertEquals(2, ShadowLog.getLogsForTag("Facebook").size());
    }

    @Test
    public void admobStandsInWhenFacebookHasNoFill() {
        // Facebook gets no fill, so AdMob must load instead, and its AM tag records the success.
        com.facebook.ads.InterstitialAd.noFill = true;
        AdManager.init(RuntimeEnvironment.getApplication());
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(AdManager.adLoading);
        assertEquals("Ad Loaded successfully", ShadowLog.getLogsForTag("AM").get(0).msg);

        equalizerShowsTheAdAndReopens();
    }

    @Test
    public void withNothingLoadedTheNextScreenOpensAtOnce() {
        AboutActivity caller = Robolectric.setupActivity(AboutActivity.class);
        // Nothing is loaded, so the next screen starts at once and the caller stays open;
        // adLoading shows that a load began.
        AdManager.showAd(caller, caller, MainActivity.class, "");

        assertEquals(MainActivity.class.getName(), shadowOf(caller).getNextStartedActivity().getComponent().getClassName());
        assertFalse(caller.isFinishing());
        assertTrue(AdManager.adLoading);
    }
}
