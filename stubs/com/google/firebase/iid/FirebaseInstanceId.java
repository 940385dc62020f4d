package com.google.firebase.iid;

import java.util.UUID;

/**
 * Stand-in for Firebase's instance id: the token is made at random on first use and kept for the
 * process.
 */
public class FirebaseInstanceId {
    private static final FirebaseInstanceId instance = new FirebaseInstanceId();
    private String token;

    public static FirebaseInstanceId getInstance() {
        return instance;
    }

    public synchronized String getToken() {
        if (token == null) {
            // This token is random for each process, while Firebase's token survives restarts.
            token = UUID.randomUUID().toString();
        }
        return token;
    }
}
