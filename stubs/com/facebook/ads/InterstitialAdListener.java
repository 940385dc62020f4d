package com.facebook.ads;

/**
 * Stand-in for Audience Network's interstitial listener.
 */
public interface InterstitialAdListener {
    /** Loaded. */
    void a(Ad ad);

    /** Displayed. */
    void b(Ad ad);

    /** Clicked. */
    void c(Ad ad);

    /** Impression logged. */
    void e(Ad ad);

    /** Dismissed. */
    void f(Ad ad);

    void onError(Ad ad, AdError error);
}
