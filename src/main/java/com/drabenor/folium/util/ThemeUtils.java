package com.drabenor.folium.util;

import android.content.Context;
import android.preference.PreferenceManager;

public final class ThemeUtils {

    /** Key of the dark-theme switch in the settings. */
    public static final String darkThemeKey = "dark_theme";

    /**
     * Returns 1 when the dark theme is switched on in the settings, else 0.
     */
    public static int getThemeType(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(darkThemeKey, false) ? 1 : 0;
    }
}
