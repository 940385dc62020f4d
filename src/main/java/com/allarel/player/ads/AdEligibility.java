/*
 * Asks the activity's connectivity service on every call, with no caching. The answer is true only
 * when an active network exists and reports itself connected.
 */
package com.allarel.player.ads;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Ads are asked for only while the device has a connected network.
 */
public class AdEligibility {
    private final Activity activity;

    public AdEligibility(Activity activity) {
        this.activity = activity;
    }

    public boolean canShowAds() {
        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Null when no network is active; the null check turns that into false rather than an
        // exception.
        NetworkInfo network = cm.getActiveNetworkInfo();
        return network != null && network.isConnected();
    }
}
