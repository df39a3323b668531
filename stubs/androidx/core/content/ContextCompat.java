package androidx.core.content;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;

/** Stand-in for androidx's ContextCompat (outside code, not served): {@code registerReceiver} registers a receiver. */
public final class ContextCompat {
    /**
     * No flags, unlike androidx's.
     */
    public static void registerReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        context.registerReceiver(receiver, filter);
    }
}
