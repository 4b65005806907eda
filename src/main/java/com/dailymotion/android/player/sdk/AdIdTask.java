/*
 * Fetches the device's advertising ID info off the main thread and hands it to a listener.
 * doInBackground queries AdvertisingIdClient and logs any exception, returning null instead.
 * onPostExecute then passes that result to the listener on the UI thread.
 */
package com.dailymotion.android.player.sdk;

import android.content.Context;
import android.os.AsyncTask;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import timber.log.Timber;

public class AdIdTask extends AsyncTask<Void, Void, AdvertisingIdClient.Info> {

    private Context mContext;
    private AdIdTaskListener mAdIdTaskListener;

    public interface AdIdTaskListener {
        void onResult(AdvertisingIdClient.Info info);
    }

    AdIdTask(Context context, AdIdTaskListener adIdTaskListener) {
        mContext = context;
        mAdIdTaskListener = adIdTaskListener;
    }

    @Override
    protected AdvertisingIdClient.Info doInBackground(Void... params) {
        AdvertisingIdClient.Info adInfo = null;
        try {
            adInfo = AdvertisingIdClient.getAdvertisingIdInfo(mContext);
        } catch (Exception e) {
            Timber.e(e);
        }
        return adInfo;
    }

    @Override
    protected void onPostExecute(AdvertisingIdClient.Info adInfo) {
        super.onPostExecute(adInfo);
        // The listener must accept null, because lookup failures arrive as a null result rather
        // than as an exception.
        mAdIdTaskListener.onResult(adInfo);
    }

}
