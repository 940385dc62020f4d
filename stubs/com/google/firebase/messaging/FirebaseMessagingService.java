package com.google.firebase.messaging;

import android.app.IntentService;
import android.content.Intent;

/**
 * Stand-in for Firebase's messaging service: no push server exists here. The start intent's
 * extras are the message, handed to onMessageReceived off the main thread.
 */
public class FirebaseMessagingService extends IntentService {
    public FirebaseMessagingService() {
        super("FirebaseMessagingService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        onMessageReceived(new RemoteMessage(intent.getExtras()));
    }

    public void onMessageReceived(RemoteMessage message) {
    }
}
