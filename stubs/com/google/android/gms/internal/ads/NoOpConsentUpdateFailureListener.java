package com.google.android.gms.internal.ads;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;

/** Stand-in for the ad SDK's empty consent-failure listener (outside code, not served): does nothing. */
public final class NoOpConsentUpdateFailureListener implements ConsentInformation.OnConsentInfoUpdateFailureListener {
    @Override
    public void onConsentInfoUpdateFailure(FormError formError) {
    }
}
