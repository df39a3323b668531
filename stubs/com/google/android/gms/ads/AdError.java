package com.google.android.gms.ads;

/** Stand-in for the ad SDK's AdError (outside code, not served): a code and a message. */
public class AdError {
    private final int code;
    private final String message;

    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    /** The error's code, as it is forwarded to a remote listener. */
    public final int getCode() {
        return code;
    }

    public final String getMessage() {
        return message;
    }
}
