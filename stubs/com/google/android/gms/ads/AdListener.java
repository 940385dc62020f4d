package com.google.android.gms.ads;

/**
 * Stand-in for AdMob's ad listener.
 */
public class AdListener {
    /** Loaded. */
    public void d() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    /** Opened. */
    public void c() {
    }

    /** Closed. */
    public void a() {
    }

    /** Left the app. */
    public void e() {
    }
}
