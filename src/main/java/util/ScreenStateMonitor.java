/*
 * Registers one receiver for screen-on, screen-off and user-present broadcasts. Its
 * ScreenStateReceiver relays each broadcast to the entries of the receivers map whose filter
 * matches. register, unregister and the relay all synchronize on this monitor, so they never run
 * at the same time.
 */
package util;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

import androidx.core.content.ContextCompat;

import com.google.android.gms.ads.internal.client.AdsClient;
import com.google.android.gms.internal.ads.Flags;

import java.util.WeakHashMap;

/**
 * It monitors screen state change and notify receivers about it.
 */
public final class ScreenStateMonitor {
  /**
   * Weak keys let a receiver fall out of the map once nothing else references it.
   */
  public final WeakHashMap<BroadcastReceiver, IntentFilter> receivers = new WeakHashMap<>();
  public final ScreenStateReceiver receiver = new ScreenStateReceiver(this);
  public boolean registered = false;
  public boolean sharedReceiver;
  public Context context;


  @SuppressLint("UnprotectedReceiver")
  public final synchronized void register(Context c) {
    // Only the first call registers; later calls return at once, even with a different context.
    if (registered) {
      return;
    }
    // Prefers the application context, so the registration is not tied to the caller's lifetime;
    // falls back to c when that is null.
    context = c.getApplicationContext();
    if (context == null) {
      context = c;
    }
    Flags.initialize(context);
    // Read once at registration. It later decides whether unregister only drops the receiver from
    // the map or unregisters it from the given context.
    this.sharedReceiver = (Boolean) AdsClient.INSTANCE.flags.get(Flags.SHARED_SCREEN_RECEIVER);
    IntentFilter filter = new IntentFilter();
    filter.addAction(Intent.ACTION_SCREEN_ON);
    filter.addAction(Intent.ACTION_SCREEN_OFF);
    filter.addAction(Intent.ACTION_USER_PRESENT);
    // ContextCompat.registerReceiver is used only when the REGISTER_RECEIVER_COMPAT flag is on and the
    // API level is 33 or higher.
    if ((Boolean) AdsClient.INSTANCE.flags.get(Flags.REGISTER_RECEIVER_COMPAT) && Build.VERSION.SDK_INT >= 33) {
      ContextCompat.registerReceiver(context, receiver, filter);
    } else {
      context.registerReceiver(receiver, filter);
    }
    registered = true;
  }

  public final synchronized void unregister(Context c, BroadcastReceiver r) {
    if (sharedReceiver) {
      receivers.remove(r);
    } else {
      c.unregisterReceiver(r);
    }
  }
}
