/*
 * Checks that TaskRunnable picks its action by type code, and that a failed URL load reports null
 * and logs under Ads.
 */
package util;

import static org.junit.Assert.*;

import com.google.android.gms.ads.internal.util.BackgroundTask;
import com.google.android.gms.common.internal.*;
import java.util.*;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class TaskRunnableTest {
    @Test
    public void runsByType() {
        var got = new ArrayList<>();
        new TaskRunnable(0, (BackgroundTask) () -> got.add(0)).run();
        new TaskRunnable(1, new GmsClientConnection((OnConnectionFailedListener) result -> got.add(result.getErrorCode()))).run();
        new TaskRunnable(2, (com.google.android.ump.ConsentInformation.OnConsentInfoUpdateSuccessListener) () -> got.add(2)).run();
        // For type 1 the listener is expected to receive a failure with error code 4.
        assertEquals(List.of(0, 4, 2), got);
    }

    @Test
    public void urlLoadFailure() {
        // Seeded non-null, so assertNull shows that the callback ran with null.
        Object[] got = {""};
        ShadowLog.clear();
        new UrlLoadFailureListener("u", r -> got[0] = r).onErrorResponse(new com.google.android.gms.internal.ads.VolleyError(""));
        assertNull(got[0]);
        // The logged message must begin with the URL.
        assertTrue(ShadowLog.getLogsForTag("Ads").get(0).msg.startsWith("Failed to load URL: u"));
    }
}
