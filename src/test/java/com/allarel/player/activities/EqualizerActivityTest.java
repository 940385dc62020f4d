/*
 * Launches EqualizerActivity under Robolectric and checks the equalizer fragment it hosts, the bar
 * tint for each theme, the status bar colour on resume, and that no ad is asked for without a
 * network. The @Before flags start each test as if an ad were already initialised and loading. The
 * no-network test clears them first.
 */
package com.allarel.player.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Fragment;
import android.content.Context;
import android.graphics.Color;
import android.media.audiofx.Equalizer;
import android.net.ConnectivityManager;
import android.preference.PreferenceManager;
import android.view.ViewGroup;
import android.widget.SeekBar;

import com.allarel.player.ads.AdManager;
import com.allarel.player.equalizer.EqualizerBuilder;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import allarel.player.R;

@RunWith(RobolectricTestRunner.class)
public class EqualizerActivityTest {
    @Before
    public void adLoadRunning() {
        AdManager.adInitialized = true;
        AdManager.adLoading = true;
    }

    @Test
    public void showsOneBarPerBandThatSetsItsBand() {
        EqualizerActivity activity = Robolectric.setupActivity(EqualizerActivity.class);

        Fragment fragment = activity.getFragmentManager().findFragmentById(R.id.eqFrame);
        assertTrue(fragment instanceof EqualizerBuilder);
        // The field is private in the fragment, so it is read by reflection; renaming it breaks
        // this line.
        Equalizer equalizer = ReflectionHelpers.getField(fragment, "equalizer");
        assertTrue(equalizer.getEnabled());
        ViewGroup bars = (ViewGroup) fragment.getView();
        assertEquals(equalizer.getNumberOfBands(), bars.getChildCount());

        // Bar 1 belongs to the second band. For example, a range of -1500 to 1500 gives a max of
        // 3000.
        SeekBar bar = (SeekBar) bars.getChildAt(1);
        short[] range = equalizer.getBandLevelRange();
        assertEquals(range[1] - range[0], bar.getMax());
        assertEquals(equalizer.getBandLevel((short) 1) - range[0], bar.getProgress());
        // Moving to the maximum must set the band to the top of the range, through the slider's
        // listener.
        bar.setProgress(bar.getMax());
        assertEquals(range[1], equalizer.getBandLevel((short) 1));
        assertEquals(Color.parseColor("#f5562e"), bar.getProgressTintList().getDefaultColor());
    }

    @Test
    public void darkThemeTintsTheBarsGreen() {
        // Saved before the activity starts, since the theme is read during creation.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putBoolean("dark_theme", true).commit();
        EqualizerActivity activity = Robolectric.setupActivity(EqualizerActivity.class);

        ViewGroup bars = (ViewGroup) activity.getFragmentManager().findFragmentById(R.id.eqFrame).getView();
        assertEquals(Color.parseColor("#4caf50"), ((SeekBar) bars.getChildAt(0)).getProgressTintList().getDefaultColor());
    }

    @Test
    public void everyResumeColoursTheStatusBar() {
        ActivityController<EqualizerActivity> controller = Robolectric.buildActivity(EqualizerActivity.class).setup();
        EqualizerActivity activity = controller.get();
        // Paints the bar red first, so only a colour set again during resume can bring back
        // colorPrimaryDark.
        activity.getWindow().setStatusBarColor(Color.RED);
        controller.pause().resume();
        assertEquals(activity.getColor(R.color.colorPrimaryDark), activity.getWindow().getStatusBarColor());
    }

    @Test
    public void withoutANetworkNoAdIsAskedFor() {
        AdManager.adInitialized = false;
        AdManager.adLoading = false;
        // A null active network makes AdEligibility answer false.
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE))
                .setActiveNetworkInfo(null);
        EqualizerActivity activity = Robolectric.setupActivity(EqualizerActivity.class);

        // No activity started and this one left running: the screen opens with no ad step in
        // between.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(AdManager.adInitialized);
        assertFalse(activity.isFinishing());
    }
}
