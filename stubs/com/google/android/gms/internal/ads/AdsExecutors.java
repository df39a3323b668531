package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/** Stand-in for the ad SDK's executors (outside code, not served): {@code BACKGROUND} runs work in the background. */
public final class AdsExecutors {
    public static final Executor BACKGROUND = Executors.newCachedThreadPool();
}
