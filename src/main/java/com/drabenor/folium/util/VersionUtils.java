/*
 * Reports whether the device runs API level Lollipop or newer.
 */
package com.drabenor.folium.util;

import android.os.Build;

public final class VersionUtils {

    public static boolean isLollipop() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }
}
