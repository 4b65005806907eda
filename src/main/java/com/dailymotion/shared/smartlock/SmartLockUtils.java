/*
 * Static checks for whether Google Play services can be used, given either a Context or the
 * activity an ActivityProvider currently supplies.
 */
package com.dailymotion.shared.smartlock;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.dailymotion.shared.PlayServicesHelper;
import com.dailymotion.shared.SharedUtil;
import com.dailymotion.shared.model.utils.ActivityProvider;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

public class SmartLockUtils {

    public static boolean isAvailable(Context context) {
        GoogleApiAvailability googleApiAvailability = GoogleApiAvailability.getInstance();
        // Only an exact SUCCESS status counts. Any other status code returns false.
        return googleApiAvailability.isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS;
    }

    public static boolean isSmartLockable(@NonNull final ActivityProvider activityProvider) {
        final Activity activity = activityProvider.getActivity();
        // With no current activity the answer is false. When SharedUtil.hasLeanback() is true,
        // checkOrInitializePlayServices decides; otherwise hasPlayServices does.
        if(activity != null) { return SharedUtil.hasLeanback() ? PlayServicesHelper.INSTANCE.checkOrInitializePlayServices(activity) : PlayServicesHelper.INSTANCE.hasPlayServices(activity); }
        else    { return false; }
    }


}
