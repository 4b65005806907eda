/*
 * Process-wide holder of one error-reporting implementation. init must run before get, which
 * otherwise returns null.
 */
package com.dailymotion.shared.model.utils;

import org.jetbrains.annotations.NotNull;

public abstract class BugTracker {

    private static BugTracker sInstance;

    public static void init(BugTracker instance) {
        sInstance = instance;
    }

    public static BugTracker get() {
        return sInstance;
    }

    public abstract void logException(Exception e);

    public abstract void log(@NotNull String logText);

}
