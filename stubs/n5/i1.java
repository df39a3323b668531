package n5;

import android.app.Activity;

import c7.c_2;
import c7.d_2;
import c7.e_2;

/** Stand-in for the consent SDK's ConsentInformation (outside code, not served). */
public final class i1 {
    public final h_2 store;
    public final l1_2 updater;

    public i1(h_2 store, l1_2 updater) {
        this.store = store;
        this.updater = updater;
    }

    /** Whether ads may be requested: true once an update has succeeded. */
    public boolean a() {
        return store.canRequestAds;
    }

    /** Updates the consent information, then calls {@code onSuccess} on the main thread. */
    public void b(Activity activity, e_2 params, d_2 onSuccess, c_2 onFailure) {
        updater.a(store, onSuccess::b);
    }
}
