package com.google.android.gms.internal.consent_sdk;

/** Stand-in for the consent SDK's provider of its update handler (outside code, not served). */
public interface ConsentUpdaterProvider extends ComponentProvider {
    @Override
    ConsentUpdater get();
}
