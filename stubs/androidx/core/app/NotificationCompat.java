package androidx.core.app;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

/**
 * Stand-in for the support library's NotificationCompat, under the member names the app calls,
 * on the framework's Notification.Builder.
 */
public class NotificationCompat {
    public static class Builder {
        private final Notification.Builder builder;

        public Builder(Context context, String channelId) {
            builder = new Notification.Builder(context, channelId);
        }

        /** Title. */
        public Builder c(CharSequence title) {
            builder.setContentTitle(title);
            return this;
        }

        /** Text. */
        public Builder b(CharSequence text) {
            builder.setContentText(text);
            return this;
        }

        /** Auto-cancel. */
        public Builder a(boolean autoCancel) {
            builder.setAutoCancel(autoCancel);
            return this;
        }

        /** Content intent. */
        public Builder a(PendingIntent intent) {
            builder.setContentIntent(intent);
            return this;
        }

        /** Ticker. */
        public Builder a(CharSequence ticker) {
            builder.setTicker(ticker);
            return this;
        }

        /** Colour. */
        public Builder a(int color) {
            builder.setColor(color);
            return this;
        }

        /** Priority. */
        public Builder b(int priority) {
            builder.setPriority(priority);
            return this;
        }

        /** Number. */
        public Builder c(int number) {
            builder.setNumber(number);
            return this;
        }

        /** Small icon. */
        public Builder d(int icon) {
            builder.setSmallIcon(icon);
            return this;
        }

        public Builder setSound(Uri sound) {
            builder.setSound(sound);
            return this;
        }

        public Builder setLargeIcon(Bitmap icon) {
            builder.setLargeIcon(icon);
            return this;
        }

        public Builder setLights(int argb, int onMs, int offMs) {
            builder.setLights(argb, onMs, offMs);
            return this;
        }

        public Builder setStyle(BigPictureStyle style) {
            builder.setStyle(style.style);
            return this;
        }

        /** Builds the notification. */
        public Notification a() {
            return builder.build();
        }
    }

    public static class BigPictureStyle {
        final Notification.BigPictureStyle style = new Notification.BigPictureStyle();

        /** Picture. */
        public BigPictureStyle a(Bitmap picture) {
            style.bigPicture(picture);
            return this;
        }

        /** Summary text. */
        public BigPictureStyle a(CharSequence summary) {
            style.setSummaryText(summary);
            return this;
        }
    }
}
