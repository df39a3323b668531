package b0;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;

/** Stand-in for androidx's ContextCompat (outside code, not served): {@code e} registers a receiver. */
public final class f_2 {
    public static void e(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        context.registerReceiver(receiver, filter);
    }
}
