package com.google.android.gms.ads.mediation;

import com.google.android.gms.ads.AdError;

/** Stand-in for the ad SDK's mediation load callback (outside code, not served): {@code onFailure} hears a failure. */
public interface MediationAdLoadCallback {
    void onFailure(AdError error);
}
