/*
 * Feeds hand-built intents to the messaging and instance-id services under Robolectric and checks
 * what they post or log. deliver fills a message with a sender, title, body and picture value,
 * runs the service once, and demands exactly one notification. The tests cover a plain
 * notification, one with a picture that loads, a message with no title or body, and a token
 * refresh.
 */
package com.allarel.player.FCM;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;

import com.allarel.player.activities.MainActivity;
import com.google.firebase.iid.FirebaseInstanceId;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import allarel.player.R;

@RunWith(RobolectricTestRunner.class)
public class FcmTest {
    /**
     * Robolectric's application for this test; it is fresh for each test, so posted notifications
     * and logs start empty.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    /** Delivers a message as the messaging stand-in does and returns the one notification it posts. */
    private Notification deliver(String picture) {
        Intent message = new Intent().putExtra("from", "sender").putExtra("title", "New songs")
                .putExtra("body", "Ten new songs").putExtra("picture", picture);
        // create followed by handleIntent runs the service's work once on the test thread, so
        // anything it posts is there by the next line.
        Robolectric.buildIntentService(MyFirebaseMessagingService.class, message).create().handleIntent();
        List<Notification> posted = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE))
                .getAllNotifications();
        // Exactly one, so a duplicate post fails the test as surely as a missing one.
        assertEquals(1, posted.size());
        return posted.get(0);
    }

    @Test
    public void messageBecomesANotificationThatOpensMainActivity() {
        Notification notification = deliver("not a url");

        assertEquals(app.getString(R.string.notification_channel_id), notification.getChannelId());
        assertEquals("New songs", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Ten new songs", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals(R.drawable.noti_in, notification.getSmallIcon().getResId());
        assertTrue((notification.flags & Notification.FLAG_AUTO_CANCEL) != 0);
        assertEquals("android.resource://allarel.player/2131755008", notification.sound.toString());
        // The intent saved inside the PendingIntent, so its component and extras show what a tap
        // on the notification opens.
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), tap.getComponent().getClassName());
        assertEquals("not a url", tap.getStringExtra("picture"));
        // The malformed picture URL is logged and the notification goes out without it.
        assertNull(notification.extras.getString(Notification.EXTRA_TEMPLATE));
        assertEquals(1, ShadowLog.getLogsForTag("FCMMMIOOO").size());
    }

    @Test
    public void pictureThatLoadsGivesTheBigPicture() throws Exception {
        // Writes a real 4x4 PNG to the cache directory so that a file URL pointing at it can be
        // opened and decoded.
        File image = new File(app.getCacheDir(), "picture.png");
        try (FileOutputStream out = new FileOutputStream(image)) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // toURI().toURL() turns the path into a file: URL string, the form the picture extra
        // carries.
        Notification notification = deliver(image.toURI().toURL().toString());

        assertEquals(Notification.BigPictureStyle.class.getName(), notification.extras.getString(Notification.EXTRA_TEMPLATE));
        assertNotNull(notification.extras.getParcelable(Notification.EXTRA_PICTURE));
        // The body doubles as the summary shown with the big picture.
        assertEquals("Ten new songs", notification.extras.getCharSequence(Notification.EXTRA_SUMMARY_TEXT).toString());
    }

    @Test
    public void dataOnlyMessagePostsNothing() {
        // No title or body extras, so the service has nothing to show.
        Robolectric.buildIntentService(MyFirebaseMessagingService.class, new Intent()
                .putExtra("from", "sender").putExtra("picture", "")).create().handleIntent();
        assertTrue(shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE))
                .getAllNotifications().isEmpty());
    }

    @Test
    public void tokenRefreshLogsTheToken() {
        Robolectric.buildIntentService(MyFirebaseInstanceIDService.class, new Intent()).create().handleIntent();
        // Compares against the token the instance-id object returns now, and only the first entry
        // under the tag is checked.
        assertEquals("Refreshed token: " + FirebaseInstanceId.getInstance().getToken(),
                ShadowLog.getLogsForTag("MyFirebaseIIDService").get(0).msg);
    }
}
