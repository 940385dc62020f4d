/*
 * Plain compile-time string constants with no logic; callers inline them, so editing a value needs
 * the callers rebuilt.
 */
package com.allarel.player.config;

/**
 * AdMob ids: the interstitial unit is AdMob's documented test unit, the device a placeholder.
 */
public final class AdmobAdUnits {
    public static final String interstitialId = "ca-app-pub-3940256099942544/1033173712";
    public static final String testDeviceId = "TEST_DEVICE_ID";
}
