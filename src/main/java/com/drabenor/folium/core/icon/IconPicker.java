/*
 * Finishes the activity with RESULT_OK and an intent carrying the chosen drawable twice: as a
 * decoded bitmap under "icon" and as a shortcut icon resource.
 */
package com.drabenor.folium.core.icon;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;

/**
 * Returns a picked icon to the launcher that asked for one.
 */
public final class IconPicker {

    public static void pickIcon(Activity activity, Integer index) {
        Intent result = new Intent();
        result.putExtra("icon", BitmapFactory.decodeResource(activity.getResources(), index));
        result.putExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE, Intent.ShortcutIconResource.fromContext(activity, index));
        activity.setResult(Activity.RESULT_OK, result);
        activity.finish();
    }
}
