package com.google.android.gms.ads.internal.util;

/** Stand-in for the ad SDK's background task (outside code, not served): {@code runTask} runs it. */
public interface BackgroundTask {
    void runTask();
}
