/*
 * Stand-in for the Fabric SDK (io.fabric.sdk.android), which can't be had here. with() starts
 * nothing: it only remembers the kits it was given.
 */
package io.fabric.sdk.android;

import android.content.Context;

import com.crashlytics.android.Crashlytics;

import java.util.Arrays;
import java.util.List;

public class Fabric {

    private static Fabric sInstance;

    private final List<Crashlytics> kits;

    private Fabric(List<Crashlytics> kits) {
        this.kits = kits;
    }

    public static Fabric with(Context context, Crashlytics... kits) {
        sInstance = new Fabric(Arrays.asList(kits));
        return sInstance;
    }
}
