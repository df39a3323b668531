package com.google.android.ump;

import android.app.Activity;

import com.google.android.gms.internal.consent_sdk.ConsentStore;
import com.google.android.gms.internal.consent_sdk.ConsentUpdater;

/** Stand-in for the consent SDK's ConsentInformation (outside code, not served). */
public final class ConsentInformation {
    public final ConsentStore store;
    public final ConsentUpdater updater;

    public ConsentInformation(ConsentStore store, ConsentUpdater updater) {
        this.store = store;
        this.updater = updater;
    }

    /** Whether ads may be requested: true once an update has succeeded. */
    public boolean canRequestAds() {
        return store.canRequestAds;
    }

    /** Updates the consent information, then calls {@code onSuccess} on the main thread. */
    public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
            OnConsentInfoUpdateSuccessListener onSuccess, OnConsentInfoUpdateFailureListener onFailure) {
        // Params and onFailure are ignored; unlike the real SDK, this never fails.
        updater.update(store, onSuccess::onConsentInfoUpdateSuccess);
    }

    /** Told when an update has succeeded. */
    public interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    /** Told when an update has failed. */
    public interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(FormError formError);
    }
}
