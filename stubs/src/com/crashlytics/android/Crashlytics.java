/*
 * Stand-in for the Crashlytics crash-reporting SDK (com.crashlytics.sdk.android), which can't be
 * had here. It reports nothing to any service: logs and exceptions go to the device log.
 */
package com.crashlytics.android;

import android.util.Log;

public class Crashlytics {

    private static final String TAG = "Crashlytics";

    public static void logException(Throwable throwable) {
        Log.e(TAG, "logException", throwable);
    }

    public static void log(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }
}
