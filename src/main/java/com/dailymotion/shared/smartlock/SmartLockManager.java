/*
 * Drives Google Smart Lock credential flows for one activity at a time and reports outcomes to a
 * registered SmartLockListener. saveCredential or getCredentials stores the activity, builds a
 * GoogleApiClient for the Credentials API and connects, and the onConnected callback then saves or
 * requests the credential. Retrieval may pass through a user resolution that returns via
 * onActivityResult. A Google account is then turned into an ID token by a second client that uses
 * the sign-in API. Finished flows go through onSmartLockOver, which notifies the listener, tears
 * down the client and clears the activity.
 */
package com.dailymotion.shared.smartlock;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dailymotion.shared.ApplicationContext;
import com.dailymotion.shared.R;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.credentials.Credential;
import com.google.android.gms.auth.api.credentials.CredentialRequest;
import com.google.android.gms.auth.api.credentials.CredentialRequestResult;
import com.google.android.gms.auth.api.credentials.IdentityProviders;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.OptionalPendingResult;
import com.google.android.gms.common.api.Status;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import timber.log.Timber;

public class SmartLockManager implements GoogleApiClient.OnConnectionFailedListener {

    /**
     * Request codes for resolution intents. The host activity must pass its onActivityResult calls
     * to this manager, which matches only these two codes.
     */
    private static final int REQUEST_RETRIEVE_CREDENTIALS = 1062;
    private static final int REQUEST_SAVE_CREDENTIALS = 1063;
    private static final String GOOGLE_SCOPE = "oauth2:https://www.googleapis.com/auth/plus.me " +
            "https://www.googleapis.com/auth/userinfo.email";
    private CredentialRequest mCredentialRequest;
    /**
     * Replaced by each flow. Callbacks read this field when they fire, so they act on whichever
     * client is current at that moment.
     */
    GoogleApiClient mGoogleApiClient;
    private GoogleApiClient.ConnectionCallbacks mRetrieveCredentialsConnectionCallbacks;
    private GoogleApiClient.ConnectionCallbacks mSaveCredentialsConnectionCallbacks;
    private SmartLockListener mSmartLockListener;
    /**
     * Needed to launch resolution dialogs. Each entry point sets it and a finished flow clears it,
     * so resolveResult falls back to no result once it is null.
     */
    private Activity activity;

    /**
     * Ends any connection and drops the listener, so a result that arrives later is delivered to
     * no one.
     */
    public void release() {
        releaseGoogleClient();
        mSmartLockListener = null;
    }

    /**
     * Unregisters both stored callbacks and this failure listener before disconnecting. The client
     * field itself is kept, not nulled.
     */
    private void releaseGoogleClient() {
        if (mGoogleApiClient != null) {
            if (mRetrieveCredentialsConnectionCallbacks != null) {
                mGoogleApiClient.unregisterConnectionCallbacks(mRetrieveCredentialsConnectionCallbacks);
            }
            if (mSaveCredentialsConnectionCallbacks != null) {
                mGoogleApiClient.unregisterConnectionCallbacks(mSaveCredentialsConnectionCallbacks);
            }
            mGoogleApiClient.unregisterConnectionFailedListener(this);
            if (mGoogleApiClient.isConnected()) {
                mGoogleApiClient.disconnect();
            }
        }
    }

    /**
     * The credential is built now, but the save request is sent only from onConnected, because the
     * Credentials API call needs a connected client.
     */
    public void saveCredential(@NonNull final String username, @NonNull String password, Activity activity) {
        this.activity = activity;
        final Credential credential = new Credential.Builder(username)
                .setPassword(password)
                .build();
        mSaveCredentialsConnectionCallbacks = new GoogleApiClient.ConnectionCallbacks() {
            @Override
            public void onConnected(@Nullable Bundle bundle) {
                saveCredentials(mGoogleApiClient, credential);
            }

            @Override
            public void onConnectionSuspended(int i) {

            }
        };
        mGoogleApiClient = new GoogleApiClient.Builder(ApplicationContext.get())
                .addConnectionCallbacks(mSaveCredentialsConnectionCallbacks)
                .addOnConnectionFailedListener(this)
                .addApi(Auth.CREDENTIALS_API)
                .build();
        mGoogleApiClient.connect();
    }

    /**
     * Same flow as the password variant, but the credential is a Google account identified by
     * email, with name and photo and no password.
     */
    public void saveCredential(@NonNull GoogleSignInAccount account, Activity activity) {
        this.activity = activity;
        final Credential credential = new Credential.Builder(account.getEmail())
                .setAccountType(IdentityProviders.GOOGLE)
                .setName(account.getDisplayName())
                .setProfilePictureUri(account.getPhotoUrl())
                .build();
        mSaveCredentialsConnectionCallbacks = new GoogleApiClient.ConnectionCallbacks() {
            @Override
            public void onConnected(@Nullable Bundle bundle) {
                saveCredentials(mGoogleApiClient, credential);
            }

            @Override
            public void onConnectionSuspended(int i) {

            }
        };
        mGoogleApiClient = new GoogleApiClient.Builder(ApplicationContext.get())
                .addConnectionCallbacks(mSaveCredentialsConnectionCallbacks)
                .addOnConnectionFailedListener(this)
                .addApi(Auth.CREDENTIALS_API)
                .build();
        mGoogleApiClient.connect();
    }

    /**
     * Save flows report back with success false whatever happens. A plain success, a failed or
     * missing resolution, and the later activity result all end in onSmartLockOverNoResult, so
     * listeners should rely on success only for retrieval.
     */
    private void saveCredentials(GoogleApiClient googleApiClient, Credential credential) {
        try {
            Auth.CredentialsApi.save(googleApiClient, credential).setResultCallback(
                    (Status status) -> {
                        if (status.isSuccess()) {
                            onSmartLockOverNoResult();
                        } else {
                            // Try to resolve the save request. This will prompt the user if
                            // the credential is new.
                            if (status.hasResolution()) {
                                try {
                                    // The user's answer comes back through onActivityResult with
                                    // REQUEST_SAVE_CREDENTIALS.
                                    status.startResolutionForResult(
                                            activity,
                                            REQUEST_SAVE_CREDENTIALS);
                                } catch (IntentSender.SendIntentException e) {
                                    onSmartLockOverNoResult();
                                }
                            } else {
                                // Request has no resolution
                                onSmartLockOverNoResult();
                            }
                        }
                    }
            );
        } catch (IllegalStateException illegalStateException) {
            // An IllegalStateException from the save call is only logged; no listener callback
            // follows and the client stays connected.
            Timber.e(illegalStateException);
        }
    }

    /**
     * Accepts stored passwords as well as Google and Twitter accounts. The request is kept in a
     * field so the later onConnected callback can send it.
     */
    public void getCredentials(Activity activity) {
        this.activity = activity;
        mCredentialRequest = new CredentialRequest.Builder()
                .setPasswordLoginSupported(true)
                .setAccountTypes(IdentityProviders.GOOGLE, IdentityProviders.TWITTER)
                .build();
        mRetrieveCredentialsConnectionCallbacks = new GoogleApiClient.ConnectionCallbacks() {
            @Override
            public void onConnected(@Nullable Bundle bundle) {
                retrieveCredentials(mGoogleApiClient, mCredentialRequest);
            }

            @Override
            public void onConnectionSuspended(int i) {

            }
        };
        mGoogleApiClient = new GoogleApiClient.Builder(ApplicationContext.get())
                .addConnectionCallbacks(mRetrieveCredentialsConnectionCallbacks)
                .addOnConnectionFailedListener(this)
                .addApi(Auth.CREDENTIALS_API)
                .build();
        mGoogleApiClient.connect();
    }

    /**
     * A null account type means a stored password, reported with signinMethod "email". A Google
     * account is turned into an ID token through silent sign-in. Any other account type ends the
     * flow with no result.
     */
    private void onCredentialRetrieved(Credential credential) {
        String accountType = credential.getAccountType();
        if (accountType == null) {
            // This identity carries the id and password directly, and its token stays unset.
            SmartLockRx.SmartLockIdentity appleIdIdentity = new SmartLockRx.SmartLockIdentity();
            appleIdIdentity.id = credential.getId();
            appleIdIdentity.password = credential.getPassword();
            appleIdIdentity.signinMethod = "email";
            appleIdIdentity.success = true;
            onSmartLockOver(appleIdIdentity);
        } else if (accountType.equals(IdentityProviders.GOOGLE)) {
            // requestIdToken needs this client id from resources so that the sign-in result
            // carries an ID token.
            String googleSignInServerClientId = ApplicationContext.get()
                    .getString(R.string.google_sign_in_server_client_id);
            final GoogleSignInOptions gso = new GoogleSignInOptions
                    .Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                    .setAccountName(credential.getId())
                    .requestEmail()
                    .requestIdToken(googleSignInServerClientId).build();

            // The credentials client is torn down first. The new callbacks then replace the stored
            // ones, so a later release unregisters the right object.
            releaseGoogleClient();
            mRetrieveCredentialsConnectionCallbacks = new GoogleApiClient.ConnectionCallbacks() {
                @Override
                public void onConnected(@Nullable Bundle bundle) {

                    OptionalPendingResult<GoogleSignInResult> opr =
                            Auth.GoogleSignInApi.silentSignIn(mGoogleApiClient);
                    opr.setResultCallback(result -> {
                        // If silent sign-in fails, getSignInAccount yields null. The getIdToken
                        // call in fetchGoogleTokenAndLogin then throws inside the callable, and
                        // the error path reports no result.
                        fetchGoogleTokenAndLogin(result.getSignInAccount());
                    });
                }

                @Override
                public void onConnectionSuspended(int i) {

                }
            };
            // This client uses the sign-in API instead of the Credentials API, and its connection
            // failures also route to onConnectionFailed.
            mGoogleApiClient = new GoogleApiClient.Builder(ApplicationContext.get())
                    .addConnectionCallbacks(mRetrieveCredentialsConnectionCallbacks)
                    .addApi(Auth.GOOGLE_SIGN_IN_API, gso)
                    .addOnConnectionFailedListener(this)
                    .build();

            mGoogleApiClient.connect();

        } else {
            onSmartLockOverNoResult();
        }
    }

    /**
     * Only RESOLUTION_REQUIRED with a live activity shows the picker, whose choice returns via
     * onActivityResult with REQUEST_RETRIEVE_CREDENTIALS. Any other status code, or that code
     * after activity was cleared, ends the flow with no result.
     */
    private void resolveResult(Status status) {
        if (status.getStatusCode() == CommonStatusCodes.RESOLUTION_REQUIRED && activity != null) {
            try {
                status.startResolutionForResult(activity, REQUEST_RETRIEVE_CREDENTIALS);
            } catch (IntentSender.SendIntentException e) {
                onSmartLockOverNoResult();
                Timber.e(e, "STATUS: Failed to send resolution.");
            }
        } else {
            onSmartLockOverNoResult();
            Timber.e("STATUS: Unsuccessful credential request.");
        }
    }

    /**
     * On success, the returned credential goes straight to onCredentialRetrieved. On failure, the
     * status goes to resolveResult, which may ask the user to choose.
     */
    private void retrieveCredentials(GoogleApiClient googleApiClient, CredentialRequest credentialRequest) {
        Auth.CredentialsApi.request(googleApiClient, credentialRequest).setResultCallback(
                (CredentialRequestResult result) -> {
                    if (result.getStatus().isSuccess()) {
                        Credential credential = result.getCredential();
                        onCredentialRetrieved(credential);
                    } else {
                        resolveResult(result.getStatus());
                    }
                }
        );
    }

    /**
     * Builds an identity with success false and every other field at its default, then finishes
     * the flow like any other outcome.
     */
    public void onSmartLockOverNoResult() {
        SmartLockRx.SmartLockIdentity appleIdIdentity = new SmartLockRx.SmartLockIdentity();
        appleIdIdentity.success = false;
        onSmartLockOver(appleIdIdentity);
    }

    /**
     * The listener is told first and the client is torn down afterwards. With no listener
     * registered the result is dropped, but cleanup still runs.
     */
    public void onSmartLockOver(SmartLockRx.SmartLockIdentity appleIdIdentity) {
        if (mSmartLockListener != null) {
            mSmartLockListener.onSmartLockOver(appleIdIdentity);
        }
        releaseGoogleClient();
        activity = null;
    }

    /**
     * Must be called from the host activity's onActivityResult. A picked credential re-enters
     * onCredentialRetrieved just as a direct result would, and a cancelled pick ends with no
     * result. A save resolution ends with no result whatever resultCode is, and other request
     * codes are ignored.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_RETRIEVE_CREDENTIALS) {
            if (resultCode == Activity.RESULT_OK) {
                Credential credentialFromIntent = data.getParcelableExtra(Credential.EXTRA_KEY);
                onCredentialRetrieved(credentialFromIntent);
            } else {
                onSmartLockOverNoResult();
                Timber.e("Credential Read: NOT OK");
            }
        } else if (requestCode == REQUEST_SAVE_CREDENTIALS) {
            onSmartLockOverNoResult();
        }
    }

    /**
     * A connection failure on either the credentials client or the sign-in client ends the flow
     * with no result.
     */
    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
        onSmartLockOverNoResult();
    }

    /**
     * getIdToken runs on the io scheduler and the identity is delivered on the main thread. RxJava
     * 2 signals a null from the callable as an error, so a missing token reports no result rather
     * than a success with a null token.
     */
    final void fetchGoogleTokenAndLogin(@NonNull GoogleSignInAccount account) {

        Single.fromCallable(() -> account.getIdToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(googleToken -> {
                            SmartLockRx.SmartLockIdentity appleIdIdentity = new SmartLockRx.SmartLockIdentity();
                            appleIdIdentity.signinMethod = "google";
                            appleIdIdentity.token = googleToken;
                            appleIdIdentity.success = true;
                            onSmartLockOver(appleIdIdentity);
                        },
                        googleError -> onSmartLockOverNoResult());
    }

    /**
     * Only one listener is kept, and registering replaces the previous one.
     */
    public void registerSmartLockListener(SmartLockListener smartLockListener) {
        mSmartLockListener = smartLockListener;
    }

    public void unregisterSmartLockListener() {
        mSmartLockListener = null;
    }


    /**
     * Receives the identity of each finished flow. success is true only on retrieval paths that
     * produced a password or a Google token.
     */
    public interface SmartLockListener {
        void onSmartLockOver(SmartLockRx.SmartLockIdentity appleIdIdentity);
    }
}
