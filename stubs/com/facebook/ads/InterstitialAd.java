package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for Audience Network's interstitial: no ad server exists here. A load answers later on
 * the main looper and fills unless noFill is set; showing reports displayed, then dismissed, and
 * draws nothing.
 */
public class InterstitialAd implements Ad {
    /** Set only by tests: every load then fails with no fill. */
    public static boolean noFill;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private InterstitialAdListener listener;
    private boolean loaded;

    /**
     * Context and placement id are ignored, unlike Audience Network, which needs the id to choose
     * an ad.
     */
    public InterstitialAd(Context context, String placementId) {
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (noFill) {
                    // This AdError carries no code or message, unlike Audience Network's, which
                    // reports both.
                    listener.onError(InterstitialAd.this, new AdError());
                } else {
                    loaded = true;
                    listener.onAdLoaded(InterstitialAd.this);
                }
            }
        });
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    public void show() {
        if (!loaded) {
            return;
        }
        loaded = false;
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onInterstitialDisplayed(InterstitialAd.this);
                listener.onInterstitialDismissed(InterstitialAd.this);
            }
        });
    }
}
