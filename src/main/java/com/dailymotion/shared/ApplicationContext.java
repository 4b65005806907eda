/*
 * Keeps the Application given to set in a static field and answers context, debuggable-flag,
 * package-name and version queries from it. set has to run first: get returns null until then, and
 * every other method dereferences the field and would throw a NullPointerException.
 */
package com.dailymotion.shared;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * Holds the Application that the app sets at start, for code that has no Context of its own.
 */
public class ApplicationContext {

    private static Application sApplication;

    public static void set(Application application) {
        sApplication = application;
    }

    public static Context get() {
        return sApplication;
    }

    public static boolean isDebuggable() {
        return (sApplication.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    public static String getPackageName() {
        return sApplication.getPackageName();
    }

    public static String getVersionName() {
        PackageInfo packageInfo = getPackageInfo();
        return packageInfo != null ? packageInfo.versionName : null;
    }

    public static int getVersionCode() {
        PackageInfo packageInfo = getPackageInfo();
        return packageInfo != null ? packageInfo.versionCode : 0;
    }

    /**
     * Looks up this app's own package with no flags; a NameNotFoundException becomes null, which
     * getVersionName passes on as null and getVersionCode as 0.
     */
    private static PackageInfo getPackageInfo() {
        try {
            return sApplication.getPackageManager().getPackageInfo(sApplication.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
