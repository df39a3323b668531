/*
 * Checks that ScreenStateMonitor registers one shared receiver for screen on, screen off and user
 * present, routes each broadcast only to map entries whose filter matches, and unregisters.
 */
package util;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.*;
import android.os.Looper;
import java.util.*;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class ScreenStateMonitorTest {
    @Test
    public void registerDispatchUnregister() {
        var app = RuntimeEnvironment.getApplication();
        var m = new ScreenStateMonitor();
        var got = new ArrayList<String>();
        var kept = new ArrayList<BroadcastReceiver>();
        m.register(app);
        m.register(app);
        for (String a : List.of(Intent.ACTION_SCREEN_ON, Intent.ACTION_SCREEN_OFF, Intent.ACTION_USER_PRESENT)) {
            // After two register calls each action still resolves to the one receiver, so a
            // repeated register adds nothing.
            assertEquals(List.of(m.receiver), shadowOf(app).getReceiversForIntent(new Intent(a)));
            kept.add(new BroadcastReceiver() {
                public void onReceive(Context c, Intent i) { got.add(a); }
            });
            m.receivers.put(kept.get(kept.size() - 1), new IntentFilter(a));
        }
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        // Robolectric queues broadcasts on the main looper, and idling it delivers them.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(Intent.ACTION_SCREEN_OFF), got);
        m.unregister(app, m.receiver);
        assertFalse(shadowOf(app).hasReceiverForIntent(new Intent(Intent.ACTION_SCREEN_ON)));
        m.sharedReceiver = true;
        m.unregister(app, kept.get(0));
        // With sharedReceiver set, unregistering a kept receiver drops just its entry, leaving two
        // of the three.
        assertEquals(2, m.receivers.size());
    }
}
