/*
 * Checks the crash report handler and the latch countdown against finished tasks, under
 * Robolectric so the log output can be read back.
 */
package ads;

import static org.junit.Assert.*;

import java.util.concurrent.CountDownLatch;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowLog;
import com.google.android.gms.tasks.Task;
import com.google.firebase.crashlytics.internal.common.CrashlyticsReportWithSessionId;

@RunWith(RobolectricTestRunner.class)
public class CrashReportHandlerTest {
    @Test
    public void reportOutcomeAndLatch() throws Exception {
        var file = java.io.File.createTempFile("report", "");
        ShadowLog.clear();
        // A task holding a report returns true, and its file is gone afterwards; a failed task
        // returns false.
        assertEquals(true, new CrashReportHandler(null).then(new Task(new CrashlyticsReportWithSessionId("s1", file), null)));
        assertFalse(file.exists());
        var error = new Exception();
        assertEquals(false, new CrashReportHandler(null).then(new Task(null, error)));
        // The first log entry names the session, and the third carries the failed task's
        // exception.
        var log = ShadowLog.getLogsForTag("FirebaseCrashlytics");
        assertTrue(log.get(0).msg.endsWith(": s1"));
        assertSame(error, log.get(2).throwable);
        // Two calls, one succeeding and one failing, must each count down once to take the latch
        // from 2 to 0.
        var latch = new CountDownLatch(2);
        new LatchCountdown(latch).then(new Task("ok", null));
        new LatchCountdown(latch).then(new Task(null, new Exception()));
        assertEquals(0, latch.getCount());
    }
}
