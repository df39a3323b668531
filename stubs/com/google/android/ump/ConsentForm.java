package com.google.android.ump;

/** Stand-in for the consent SDK's ConsentForm (outside code, not served): its dismissed listener. */
public interface ConsentForm {
    /** Told when the consent form is dismissed, or was not needed. */
    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }
}
