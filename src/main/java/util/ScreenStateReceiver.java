/*
 * A broadcast receiver that fans each incoming intent out to the monitor's map entries whose
 * filter lists the intent's action.
 */
package util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import java.util.ArrayList;
import java.util.Map;

public final class ScreenStateReceiver extends BroadcastReceiver {
    public final ScreenStateMonitor owner;

    public ScreenStateReceiver(ScreenStateMonitor owner) {
        this.owner = owner;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        ScreenStateMonitor screenStateMonitor = this.owner;
        synchronized (screenStateMonitor) {
            // Matching receivers are collected before any is called. A receiver that calls
            // unregister on this thread re-enters the monitor's lock and changes the map, which
            // would break an iteration still in progress.
            ArrayList arrayList = new ArrayList();
            for (Map.Entry entry : screenStateMonitor.receivers.entrySet()) {
                IntentFilter intentFilter = (IntentFilter) entry.getValue();
                if (intentFilter.hasAction(intent.getAction())) {
                    arrayList.add((BroadcastReceiver) entry.getKey());
                }
            }
            int size = arrayList.size();
            int i = 0;
            while (i < size) {
                Object receiver = arrayList.get(i);
                i++;
                ((BroadcastReceiver) receiver).onReceive(context, intent);
            }
        }
    }
}
