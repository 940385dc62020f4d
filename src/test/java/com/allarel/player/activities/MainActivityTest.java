/*
 * Starts MainActivity the way the launcher would and checks the effects of one creation. These are
 * the apprater launch count, the ad flag and its load log, and the screens its two buttons open.
 */
package com.allarel.player.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;

import com.allarel.player.ads.AdManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import allarel.player.R;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Before
    public void noAdYet() {
        // The ad flags are static, so each test resets them to the state before any load.
        AdManager.adInitialized = false;
        AdManager.adLoading = false;
    }

    @Test
    public void startCountsTheLaunchLoadsAnAdAndOpensBothScreens() {
        Context app = RuntimeEnvironment.getApplication();
        // Confirms the manifest makes MainActivity the launch entry for the package.
        assertEquals(MainActivity.class.getName(),
                app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()).getComponent().getClassName());

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        // One creation counts as launch 1 in the apprater preferences.
        assertEquals(1, activity.getSharedPreferences("apprater", Context.MODE_PRIVATE).getLong("launch_count", 0));
        assertTrue(AdManager.adInitialized);
        // Some entry under the Facebook tag must report a successful load.
        assertTrue(ShadowLog.getLogsForTag("Facebook").stream().anyMatch(l -> l.msg.equals("Ad Loaded successfully")));

        activity.findViewById(R.id.btnEqualizer).performClick();
        assertEquals(EqualizerActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.findViewById(R.id.btnAbout).performClick();
        assertEquals(AboutActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
