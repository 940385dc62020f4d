package com.allarel.player.FCM;

import android.util.Log;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;

public class MyFirebaseInstanceIDService extends FirebaseInstanceIdService {
    // Called by the library when the token has been refreshed
    @Override
    public void onTokenRefresh() {
        super.onTokenRefresh();
        String refreshedToken = FirebaseInstanceId.getInstance().getToken();
        // The full token is written to logcat under this tag on every refresh, before the hand-off
        // below.
        Log.d("MyFirebaseIIDService", "Refreshed token: " + refreshedToken);
        sendRegistrationToServer(refreshedToken);
    }

    // The token is not sent anywhere
    private void sendRegistrationToServer(String token){

    }
}
