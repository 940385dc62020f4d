/*
 * Drives AppRater through real MainActivity launches under Robolectric. It checks that the prompt
 * first appears on the third launch, and how each of its three buttons changes the saved choice
 * and the launches after it. Preferences persist within a test, so launches add up. The dialogs
 * are read back from ShadowDialog.
 */
package app.rater;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.widget.Button;
import android.widget.TextView;

import com.allarel.player.activities.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AppRaterTest {
    @Before
    public void freshCount() {
        // A static count outlives each test while Robolectric resets preferences, so zeroing it
        // keeps the tests independent of their order.
        AppRater.laterCount = 0;
    }

    /** Launches the app and returns the rate dialog that this launch showed, or null. */
    private Dialog launch() {
        // ShadowDialog keeps every dialog shown during the test, so only growth past this count
        // means this launch showed one; the newest is last in the list.
        int before = ShadowDialog.getShownDialogs().size();
        Robolectric.buildActivity(MainActivity.class).setup();
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        return shown.size() > before ? shown.get(shown.size() - 1) : null;
    }

    /**
     * Clicks the given button, checks that the dialog closed, and returns the apprater preferences
     * where the choice is stored.
     */
    private SharedPreferences choice(Dialog dialog, int button) {
        ((Button) dialog.findViewById(button)).performClick();
        assertFalse(dialog.isShowing());
        return RuntimeEnvironment.getApplication().getSharedPreferences("apprater", Context.MODE_PRIVATE);
    }

    @Test
    public void thirdLaunchShowsTheDialog() {
        // The first two launches stay silent, and the third is the first to prompt.
        assertNull(launch());
        assertNull(launch());
        Dialog dialog = launch();
        assertNotNull(dialog);
        assertEquals("Rate Allarel Player", ((TextView) dialog.findViewById(ViewIds.dialog_rating_title)).getText().toString());
        assertNotNull(((android.widget.ImageView) dialog.findViewById(ViewIds.dialog_rating_icon)).getDrawable());
        assertEquals("Never", ((Button) dialog.findViewById(ViewIds.dialog_never)).getText().toString());
        assertEquals("Remind later", ((Button) dialog.findViewById(ViewIds.dialog_Remind_later)).getText().toString());
        assertEquals("Rate", ((Button) dialog.findViewById(ViewIds.dialog_submit)).getText().toString());
    }

    @Test
    public void neverStopsThePrompt() {
        launch();
        launch();
        SharedPreferences prefs = choice(launch(), ViewIds.dialog_never);
        assertTrue(prefs.getBoolean("never", false));
        assertNull(launch());
        assertNull(launch());
    }

    @Test
    public void remindLaterAsksAgain() {
        launch();
        launch();
        SharedPreferences prefs = choice(launch(), ViewIds.dialog_Remind_later);
        assertTrue(prefs.getBoolean("later", false));
        // After Remind later, the fourth launch prompts again.
        assertNotNull(launch());
    }

    @Test
    public void rateOpensTheStoreAndStopsThePrompt() {
        launch();
        launch();
        SharedPreferences prefs = choice(launch(), ViewIds.dialog_submit);
        assertTrue(prefs.getBoolean("rate", false));
        // Robolectric records started intents rather than opening them; the next one must be the
        // store link for this package.
        Intent store = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=allarel.player", store.getDataString());
        assertNull(launch());
    }

    @Test
    public void rateWithoutAStoreAppOpensTheStoreWebPage() {
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=allarel.player"));
        // With checkActivities on, starting an intent that nothing resolves throws. The market
        // link therefore fails, and only the registered web page can open.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(web, new ResolveInfo());
        launch();
        launch();
        SharedPreferences prefs = choice(launch(), ViewIds.dialog_submit);
        assertTrue(prefs.getBoolean("rate", false));
        assertEquals(web.getData(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getData());
    }
}
