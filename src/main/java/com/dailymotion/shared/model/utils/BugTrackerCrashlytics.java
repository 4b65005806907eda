/*
 * BugTracker backed by Crashlytics. Constructing it initialises Fabric with Crashlytics,
 * exceptions go to both Timber and Crashlytics, and plain text goes only to Crashlytics.
 */
package com.dailymotion.shared.model.utils;

import android.content.Context;

import com.crashlytics.android.Crashlytics;

import io.fabric.sdk.android.Fabric;

import org.jetbrains.annotations.NotNull;

import timber.log.Timber;

public class BugTrackerCrashlytics extends BugTracker {

    public BugTrackerCrashlytics(Context context) {
        Fabric.with(context, new Crashlytics());
    }

    @Override
    public void logException(Exception e) {
        Timber.e(e);
        Crashlytics.logException(e);
    }

    @Override
    public void log(@NotNull String logText) {
        Crashlytics.log(logText);
    }

}
