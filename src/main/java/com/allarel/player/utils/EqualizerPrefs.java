/*
 * A single static helper with no state. It writes the window's status bar colour directly, so the
 * colour lasts until something else sets it.
 */
package com.allarel.player.utils;

import android.app.Activity;
import android.content.Context;

public class EqualizerPrefs {
    /**
     * Colours the status bar of an activity's window with the colour of the theme that themeKey
     * names. Any other context has no status bar and is left alone.
     */
    public static void applyThemeColor(Context context, String themeKey, int color) {
        if (context instanceof Activity) {
            ((Activity) context).getWindow().setStatusBarColor(color);
        }
    }
}
