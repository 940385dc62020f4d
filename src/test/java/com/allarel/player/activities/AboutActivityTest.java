/*
 * Starts AboutActivity under Robolectric and checks its action bar, texts and colours in the light
 * and dark themes, then the address link. tapTheAddress clicks the address, takes the single
 * intent started, and checks that it is a send to about_email. The two mail tests differ only in
 * which app the package manager knows, and that decides whether the intent is pinned to Gmail.
 */
package com.allarel.player.activities;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActionBar;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.preference.PreferenceManager;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import allarel.player.R;

@RunWith(RobolectricTestRunner.class)
public class AboutActivityTest {
    /**
     * Both helpers cast the found view to TextView, so an id for any other kind of view fails with
     * a ClassCastException.
     */
    private static String text(AboutActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static int colour(AboutActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getCurrentTextColor();
    }

    @Test
    public void opensWithTitleAndTextsInTheLightTheme() {
        // setupActivity runs create, start and resume, so the action bar and texts are in place by
        // the time of the checks.
        AboutActivity activity = Robolectric.setupActivity(AboutActivity.class);

        assertEquals("About", activity.getActionBar().getTitle());
        assertTrue((activity.getActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);
        assertEquals(MainActivity.class.getName(), activity.getParentActivityIntent().getComponent().getClassName());
        assertEquals(activity.getString(R.string.about_name), text(activity, R.id.txt1));
        assertEquals(activity.getString(R.string.about_text), text(activity, R.id.abouttext));
        assertEquals(activity.getString(R.string.about_email), text(activity, R.id.gmailabuot));
        assertEquals(activity.getString(R.string.about_version), text(activity, R.id.txt2));
        // The theme set on the activity, which is the light one here because dark_theme is unset.
        assertEquals(R.style.AppThemeNormalLight, (int) shadowOf(activity).callGetThemeResId());
        assertEquals(activity.getColor(R.color.colorPrimary), colour(activity, R.id.gmailabuot));
    }

    @Test
    public void darkThemeRecoloursTheTexts() {
        // commit writes synchronously, so the preference is in place before the activity reads it
        // during creation.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putBoolean("dark_theme", true).commit();
        AboutActivity activity = Robolectric.setupActivity(AboutActivity.class);

        assertEquals(R.style.AppThemeNormalDark, (int) shadowOf(activity).callGetThemeResId());
        assertEquals(Color.parseColor("#4caf50"), colour(activity, R.id.gmailabuot));
        assertEquals(Color.WHITE, colour(activity, R.id.txt1));
        assertEquals(Color.WHITE, colour(activity, R.id.abouttext));
        assertEquals(Color.WHITE, colour(activity, R.id.txt2));
    }

    private static Intent tapTheAddress() {
        AboutActivity activity = Robolectric.setupActivity(AboutActivity.class);
        activity.findViewById(R.id.gmailabuot).performClick();
        // The first intent the click started; Robolectric records it instead of opening anything.
        Intent mail = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertArrayEquals(new String[]{activity.getString(R.string.about_email)}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
        return mail;
    }

    /**
     * A minimal ResolveInfo naming one activity, which is enough for the package manager shadow to
     * return it as a match.
     */
    private static ResolveInfo app(String packageName, String name) {
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = packageName;
        info.activityInfo.name = name;
        return info;
    }

    @Test
    public void tappingTheAddressMailsItThroughGmail() {
        // Registered for a text/html send restricted to the Gmail package, so only a query of
        // exactly that shape finds the compose screen.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_SEND)
                .setType("text/html").setPackage("com.google.android.gm"), app("com.google.android.gm", "com.google.android.gm.ComposeActivityGmail"));

        Intent mail = tapTheAddress();
        // Both package and component are set, so only that compose screen can receive the mail.
        assertEquals("com.google.android.gm", mail.getPackage());
        assertEquals("com.google.android.gm.ComposeActivityGmail", mail.getComponent().getClassName());
    }

    @Test
    public void withoutGmailAnotherMailAppTakesTheAddress() {
        // Only intents that something resolves may start now. The other mail app is registered for
        // an unrestricted text/html send.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_SEND)
                .setType("text/html"), app("org.example.mail", "org.example.mail.Compose"));

        // With no package on the intent, the system chooses among the mail apps.
        assertNull(tapTheAddress().getPackage());
    }
}
