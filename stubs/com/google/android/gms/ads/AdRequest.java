package com.google.android.gms.ads;

/**
 * Stand-in for AdMob's ad request: no ad server exists here to read it.
 */
public class AdRequest {
    public static class Builder {
        /**
         * Ignored here; AdMob would serve test ads to this device.
         */
        public Builder addTestDevice(String deviceId) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
