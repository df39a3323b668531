package p7;

import java.io.File;

/** Stand-in for the crash SDK's report (outside code, not served): {@code c} its session id, {@code b} its file. */
public final class y_2 {
    public final String sessionId;
    public final File file;

    public y_2(String sessionId, File file) {
        this.sessionId = sessionId;
        this.file = file;
    }

    public String c() {
        return sessionId;
    }

    public File b() {
        return file;
    }
}
