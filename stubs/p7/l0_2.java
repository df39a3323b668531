package p7;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Stand-in for the crash SDK's executors (outside code, not served): {@code a} runs tasks in the background. */
public final class l0_2 {
    public static final ExecutorService a = Executors.newSingleThreadExecutor();
}
