/*
 * Turns an incoming push message that has a notification part into a system notification; tapping
 * it opens MainActivity with the data payload's "picture" value as an extra. onMessageReceived
 * reads the notification and the data map and passes both to showNotification. showNotification
 * builds the notification, downloads the picture URL for a big-picture style when one is given,
 * creates the channel on Android O and later, and posts it. notificationCount belongs to this
 * service object and supplies the badge number.
 */
package com.allarel.player.FCM;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.allarel.player.activities.MainActivity;

import allarel.player.R;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.Map;

public class MyFirebaseMessagingService extends FirebaseMessagingService{

    /**
     * Pre-incremented before each post, so the first notification from this service object shows
     * number 1, the second 2, and so on.
     */
    private int notificationCount;
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);

        // This is null for data-only messages, which then produce no notification at all.
        RemoteMessage.Notification notification = remoteMessage.getNotification();

        Map<String, String> dataPayload = remoteMessage.getData();
        Log.d("FROM", remoteMessage.getFrom());
        // A data-only message has no notification part to show.
        if (notification != null) showNotification(notification,dataPayload);



    }

    private void showNotification(RemoteMessage.Notification notiData, Map<String,String> dataPayload) {

        Bundle data = new Bundle();
        // When the payload has no "picture" key, get returns null and the bundle stores a null
        // string.
        data.putString("picture",dataPayload.get("picture"));

        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtras(data);

        // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent and replaces its
        // extras. A tap therefore always delivers the most recent picture value.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);

        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(this,getString(R.string.notification_channel_id));
        mBuilder.setContentTitle(notiData.getTitle());
        mBuilder.setContentText(notiData.getBody());
        mBuilder.setAutoCancel(true);
        mBuilder.setSound(Uri.parse("android.resource://"
                + getPackageName() + "/" + R.raw.notification));
        mBuilder.setContentIntent(pendingIntent);
        mBuilder.setTicker("Hello");
        mBuilder.setLargeIcon(BitmapFactory.decodeResource(this.getResources(), R.mipmap.icon));
        mBuilder.setColor(getColor(R.color.colorAccent));

        mBuilder.setLights(Color.RED, 1000, 300);
        mBuilder.setPriority(NotificationCompat.PRIORITY_MAX);
        mBuilder.setNumber(++notificationCount);
        mBuilder.setSmallIcon(R.drawable.noti_in);

        try {
            String bigImageUrl = dataPayload.get("picture");
            // Skips the download for a missing or empty value. A malformed URL throws
            // MalformedURLException, a subclass of IOException, so it lands in the catch below and
            // the notification is posted without the picture style.
            if(bigImageUrl != null && !"".equals(bigImageUrl)) {
                NotificationCompat.BigPictureStyle bigPictureStyle = new NotificationCompat.BigPictureStyle();
                URL bigUrl = new URL(bigImageUrl);
                URLConnection connection = bigUrl.openConnection();
                Bitmap bitmap;
                // The download runs on whatever thread called showNotification. Try-with-resources
                // closes the stream even when decoding throws.
                try (InputStream is = connection.getInputStream()) {
                    bitmap = BitmapFactory.decodeStream(is);
                }
                bigPictureStyle.bigPicture(bitmap);
                bigPictureStyle.setSummaryText(notiData.getBody());
                mBuilder.setStyle(bigPictureStyle);
            }
        }
        catch(IOException e)
        {
            Log.e("FCMMMIOOO",e.getMessage());
        }

        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // Notification channels exist only from API 26. Creating a channel whose id already exists
        // does not reset the importance, lights or vibration the user may have changed.
        if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel(getString(R.string.notification_channel_id), "FCM", NotificationManager.IMPORTANCE_DEFAULT);
            notificationChannel.setDescription("Firebase Cloud Messaging");
            notificationChannel.setShowBadge(true);
            notificationChannel.canShowBadge();
            notificationChannel.enableLights(true);
            notificationChannel.setLightColor(Color.RED);
            notificationChannel.enableVibration(true);
            notificationChannel.setVibrationPattern(new long[]{100, 200, 300, 400, 500});
            notificationManager.createNotificationChannel(notificationChannel);
        }

        // The fixed id 0 makes each new notification replace the previous one rather than stack.
        // The number set from notificationCount still keeps rising.
        notificationManager.notify(0, mBuilder.build());
    }
}
