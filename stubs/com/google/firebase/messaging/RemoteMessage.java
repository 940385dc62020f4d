package com.google.firebase.messaging;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Firebase's message: "from", "title" and "body" extras, the rest is the data.
 */
public class RemoteMessage {
    private final Bundle extras;

    public RemoteMessage(Bundle extras) {
        this.extras = extras == null ? new Bundle() : extras;
    }

    /** The sender. */
    public String i() {
        return extras.getString("from");
    }

    /** The notification part; null for a data-only message, which has no title or body. */
    public Notification j() {
        if (!extras.containsKey("title") && !extras.containsKey("body")) {
            return null;
        }
        return new Notification(extras.getString("title"), extras.getString("body"));
    }

    /** The data payload. */
    public Map<String, String> h() {
        Map<String, String> data = new HashMap<>();
        for (String key : extras.keySet()) {
            if (!key.equals("from") && !key.equals("title") && !key.equals("body")) {
                data.put(key, String.valueOf(extras.get(key)));
            }
        }
        return data;
    }

    public static class Notification {
        private final String title;
        private final String body;

        Notification(String title, String body) {
            this.title = title;
            this.body = body;
        }

        /** The body. */
        public String a() {
            return body;
        }

        /** The title. */
        public String b() {
            return title;
        }
    }
}
