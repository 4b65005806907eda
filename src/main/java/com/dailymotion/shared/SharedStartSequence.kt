/*
 * Runs the shared startup: experiments and visitor info are initialised in parallel on the io
 * scheduler, then login continues on the main thread. The returned Completable does nothing until
 * it is subscribed. Login goes through Smart Lock only when no sign-in method is recorded and
 * Smart Lock is available; otherwise MeManager starts normally.
 */
package com.dailymotion.shared

import android.app.Activity
import com.dailymotion.shared.me.MeManager
import com.dailymotion.shared.smartlock.SmartLockRx
import com.dailymotion.shared.smartlock.SmartLockUtils
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

object SharedStartSequence {

    fun start(activity: Activity): Completable {
        return Completable.merge(listOf(
                    ExperimentsManager.init(),
                    VisitorInfoManager.init(activity)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .andThen(startLoginProcess(activity))
    }

    private fun startLoginProcess(activity: Activity): Completable {
        // A successful Smart Lock login records SIGNIN_METHOD, so later launches take the
        // MeManager.start() path.
        val smartLockAvailable = Settings.get(Settings.SIGNIN_METHOD, null) == null && SmartLockUtils.isAvailable(activity)

        if (smartLockAvailable) {
            // Only the first identity emitted is used. A failed identity completes without logging
            // in and without calling MeManager.start().
            return SmartLockRx.get().getIdentity(activity)
                    .firstElement()
                    .flatMapCompletable { identity: SmartLockRx.SmartLockIdentity ->
                        if (identity.success) {
                            login(identity)
                                    .doOnComplete { Settings.put(Settings.SIGNIN_METHOD, identity.signinMethod) }
                        } else {
                            Completable.complete()
                        }
                    }
        } else {
            return MeManager.get().start()
        }
    }

    internal fun login(identity: SmartLockRx.SmartLockIdentity): Completable =
        when (identity.signinMethod) {
            Settings.SIGNIN_GOOGLE -> MeManager.get().login(MeManager.GOOGLE_USERNAME, identity.token)
            else -> MeManager.get().login(identity.id, identity.password)
        }
}
