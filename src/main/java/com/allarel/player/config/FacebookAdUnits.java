/*
 * One compile-time string constant; callers inline it, so editing it needs them rebuilt.
 */
package com.allarel.player.config;

/**
 * Audience Network ids: a test ad type in front of a placeholder placement.
 */
public final class FacebookAdUnits {
    public static final String interstitialPlacementId = "IMG_16_9_APP_INSTALL#YOUR_PLACEMENT_ID";
}
