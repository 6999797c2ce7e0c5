package com.drabenor.folium.core.icon;

public final class IconsState {
    /** True while the icons screen answers an icon-pick intent: a tapped icon is returned to the caller. */
    public static boolean pickerMode = false;
    /** True once IconsFragment has loaded the icon list. */
    public static boolean loaded = false;
}
