package com.google.firebase.iid;

import android.app.IntentService;
import android.content.Intent;

/**
 * Stand-in for Firebase's token service: each start is a token refresh, handed to onTokenRefresh() off the
 * main thread.
 */
public class FirebaseInstanceIdService extends IntentService {
    public FirebaseInstanceIdService() {
        super("FirebaseInstanceIdService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        onTokenRefresh();
    }

    public void onTokenRefresh() {
    }
}
