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
        // A null bundle counts as empty.
        this.extras = extras == null ? new Bundle() : extras;
    }

    public String getFrom() {
        return extras.getString("from");
    }

    /** Null for a data-only message, which has no title or body. */
    public Notification getNotification() {
        if (!extras.containsKey("title") && !extras.containsKey("body")) {
            return null;
        }
        return new Notification(extras.getString("title"), extras.getString("body"));
    }

    public Map<String, String> getData() {
        Map<String, String> data = new HashMap<>();
        for (String key : extras.keySet()) {
            if (!key.equals("from") && !key.equals("title") && !key.equals("body")) {
                // Non-string extras become text through String.valueOf, so a null extra gives the
                // word null.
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

        public String getBody() {
            return body;
        }

        public String getTitle() {
            return title;
        }
    }
}
