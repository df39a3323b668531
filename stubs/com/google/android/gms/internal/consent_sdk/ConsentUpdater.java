package com.google.android.gms.internal.consent_sdk;

import android.os.Handler;
import android.os.Looper;

/** Stand-in for the consent SDK's update handler (outside code, not served): an update needs no network and succeeds. */
public final class ConsentUpdater {
    /** Marks the store as allowing ads, then runs {@code onDone} on the main thread after this call returns. */
    public void update(ConsentStore store, Runnable onDone) {
        new Handler(Looper.getMainLooper()).post(() -> {
            store.canRequestAds = true;
            onDone.run();
        });
    }
}
