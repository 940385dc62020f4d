/*
 * Static fields hold these settings for the whole process, so every screen reads and writes the
 * same values without sharing an instance.
 */
package com.allarel.player;

/**
 * Player settings shared by the screens. The audio session stays 0, the output mix, until the
 * player sets one.
 */
public class SettingsHelper {
    private static int audioSessionId = 0;
    private static boolean equalizerEnabled;

    public static int getAudioSessionId() {
        return audioSessionId;
    }

    public static void setEqualizerEnabled(boolean enabled) {
        equalizerEnabled = enabled;
    }
}
