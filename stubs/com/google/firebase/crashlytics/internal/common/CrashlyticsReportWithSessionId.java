package com.google.firebase.crashlytics.internal.common;

import java.io.File;

/** Stand-in for the crash SDK's report (outside code, not served): its session id and its file. */
public final class CrashlyticsReportWithSessionId {
    public final String sessionId;
    public final File file;

    public CrashlyticsReportWithSessionId(String sessionId, File file) {
        this.sessionId = sessionId;
        this.file = file;
    }

    public String getSessionId() {
        return sessionId;
    }

    public File getReportFile() {
        return file;
    }
}
