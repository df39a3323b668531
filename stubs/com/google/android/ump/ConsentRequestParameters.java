package com.google.android.ump;

import consent.DebugSettings;

/** Stand-in for the consent SDK's ConsentRequestParameters (outside code, not served). */
public final class ConsentRequestParameters {
    public final boolean tagForUnderAgeOfConsent;
    public final DebugSettings debugSettings;

    public ConsentRequestParameters(Builder builder) {
        this.tagForUnderAgeOfConsent = builder.tagForUnderAgeOfConsent;
        this.debugSettings = builder.debugSettings;
    }

    public static final class Builder {
        /** Whether the user is tagged as under the age of consent. */
        public boolean tagForUnderAgeOfConsent;
        public DebugSettings debugSettings;
    }
}
