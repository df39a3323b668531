package com.google.android.gms.common.internal;

/** Stand-in for the services library's connection listener type (outside code, not served). */
public interface ConnectionListener {
}
