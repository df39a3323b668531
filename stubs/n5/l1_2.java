package n5;

import android.os.Handler;
import android.os.Looper;

/** Stand-in for the consent SDK's update handler (outside code, not served): an update needs no network and succeeds. */
public final class l1_2 {
    /** Marks the store as allowing ads, then runs {@code onDone} on the main thread after this call returns. */
    public void a(h_2 store, Runnable onDone) {
        new Handler(Looper.getMainLooper()).post(() -> {
            store.canRequestAds = true;
            onDone.run();
        });
    }
}
