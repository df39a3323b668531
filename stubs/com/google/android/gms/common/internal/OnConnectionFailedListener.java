package com.google.android.gms.common.internal;

import com.google.android.gms.common.ConnectionResult;

/** Stand-in for the services library's connection failure listener (outside code, not served): hears the result. */
public interface OnConnectionFailedListener extends ConnectionListener {
    void onConnectionFailed(ConnectionResult result);
}
