/*
 * Reads the default shared preferences on every call, so a changed dark_theme value counts the
 * next time a caller asks.
 */
package com.allarel.player.utils;

import android.content.Context;
import android.preference.PreferenceManager;

public class ThemeUtils {
    /**
     * The key of the theme that the dark_theme preference picks.
     */
    public static String getThemeKey(Context context) {
        // A missing preference reads as false, which gives light_theme.
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean("dark_theme", false)
                ? "dark_theme" : "light_theme";
    }
}
