/*
 * Keeps one shared instance, replaced whenever a different application context is passed in; each
 * instance holds one consent information.
 */
package com.google.android.gms.internal.consent_sdk;

import android.content.Context;

import com.google.android.ump.ConsentInformation;

/** Stand-in for the consent SDK's entry point (outside code, not served): one consent information per application. */
public final class ConsentSdk {
    public static ConsentSdk instance;
    public final Context context;
    public final ConsentInformation information = new ConsentInformation(new ConsentStore(), new ConsentUpdater());

    public ConsentSdk(Context context) {
        this.context = context;
    }

    public static synchronized ConsentSdk get(Context context) {
        Context application = context.getApplicationContext();
        if (instance == null || instance.context != application) {
            instance = new ConsentSdk(application);
        }
        return instance;
    }

    public ConsentInformation getConsentInformation() {
        return information;
    }
}
