package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/** Stand-in for the ad SDK's executors (outside code, not served): {@code b} runs work in the background. */
public final class c20 {
    public static final Executor b = Executors.newCachedThreadPool();
}
