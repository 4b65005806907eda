/*
 * Wraps a SmartLockManager in RxJava types. Reading credentials turns the manager's listener
 * callback into items on a PublishSubject. Saving credentials is put off into Completables that
 * run only when subscribed. get() hands out one shared instance until release() drops it. Activity
 * results must be passed in through onActivityResult for as long as the manager exists.
 */
package com.dailymotion.shared.smartlock;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.NonNull;

import com.dailymotion.shared.model.utils.ActivityProvider;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

public class SmartLockRx {

    private static SmartLockRx sInstance;

    public static SmartLockRx get() {
        if(sInstance == null) {
            sInstance = new SmartLockRx();
        }
        return sInstance;
    }

    private Subject<SmartLockIdentity> mResultSubject;
    private SmartLockManager mSmartLockManager;

    public SmartLockRx() {
        mResultSubject = PublishSubject.create();
        mSmartLockManager = new SmartLockManager();
    }

    public static class SmartLockIdentity {
        public boolean success;
        public String id;
        public String password;
        public String token;
        public String signinMethod;
    }

    /**
     * The listener releases the manager, then emits the identity and completes the subject. A
     * PublishSubject replays nothing, so only observers subscribed when the listener fires receive
     * the identity.
     */
    public Observable<SmartLockIdentity> getIdentity(final Activity activity) {
        mSmartLockManager.registerSmartLockListener(smartLockIdentity -> {
            mSmartLockManager.release();
            mResultSubject.onNext(smartLockIdentity);
            mResultSubject.onComplete();
        });
        mSmartLockManager.getCredentials(activity);
        // Whatever thread the listener runs on, observers get the identity and completion on the
        // Android main thread.
        return mResultSubject.observeOn(AndroidSchedulers.mainThread());
    }

    public Completable saveIdentity(@NonNull final String id, @NonNull final String password, final Activity activity) {
        // fromAction defers saveCredential until subscription, and it runs again on each
        // subscription. Building the Completable alone saves nothing.
        return Completable.fromAction(() -> mSmartLockManager.saveCredential(id, password, activity));
    }

    public Completable saveSmartLockableIdentity(@NonNull final String id, @NonNull final String password, @NonNull final ActivityProvider activityProvider) {
        // The activity is read from the provider at subscription time, not when the Completable is
        // created.
        return Completable.fromAction(() -> mSmartLockManager.saveCredential(id, password, activityProvider.getActivity()));
    }

    public Completable saveIdentity(@NonNull final GoogleSignInAccount account, final Activity activity) {
        return Completable.fromAction(() -> mSmartLockManager.saveCredential(account, activity));
    }

    public Completable saveSmartLockableIdentity(@NonNull final GoogleSignInAccount account, @NonNull final ActivityProvider activityProvider) {
        return Completable.fromAction(() -> mSmartLockManager.saveCredential(account, activityProvider.getActivity()));
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The null check covers calls made after release(), which clears the manager.
        if(mSmartLockManager != null) {
            mSmartLockManager.onActivityResult(requestCode, resultCode, data);
        }
    }

    private void releaseSmartLock() {
        mSmartLockManager.release();
        mSmartLockManager = null;
    }

    /**
     * Clearing the static field makes the next get() build a fresh instance with a new subject and
     * manager.
     */
    public void release() {
        releaseSmartLock();
        sInstance = null;
    }
}
