package com.google.android.gms.ads;

/**
 * Stand-in for AdMob's ad request: no ad server exists here to read it.
 */
public class AdRequest {
    public static class Builder {
        /** Marks a test device. */
        public Builder b(String deviceId) {
            return this;
        }

        /** Builds the request. */
        public AdRequest a() {
            return new AdRequest();
        }
    }
}
