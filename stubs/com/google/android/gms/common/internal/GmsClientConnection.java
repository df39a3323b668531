package com.google.android.gms.common.internal;

/** Stand-in for the services library's service connection (outside code, not served): holds its listener. */
public final class GmsClientConnection {
    public final ConnectionListener listener;

    public GmsClientConnection(ConnectionListener listener) {
        this.listener = listener;
    }
}
