/*
 * Stand-in for the Crashlytics crash reporting service, which no registry serves: logException writes the
 * exception to the device log instead of reporting it.
 */
package com.crashlytics.android;

import android.util.Log;

public final class Crashlytics {

    public static void logException(Throwable throwable) {
        Log.e("Crashlytics", "Logged exception", throwable);
    }
}
