package com.google.android.gms.common;

/** Stand-in for the services library's ConnectionResult (outside code, not served): its status code. */
public final class ConnectionResult {
    private final int errorCode;

    public ConnectionResult(int errorCode) {
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
