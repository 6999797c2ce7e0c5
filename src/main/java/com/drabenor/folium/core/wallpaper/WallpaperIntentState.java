package com.drabenor.folium.core.wallpaper;

/**
 * Whether the last set-wallpaper intent has been answered with the apply screen.
 */
public final class WallpaperIntentState {
    public static boolean handled = false;
}
