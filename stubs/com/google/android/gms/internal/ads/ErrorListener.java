package com.google.android.gms.internal.ads;

/** Stand-in for the ad SDK's network error listener (outside code, not served): {@code onErrorResponse} hears a failed request. */
public interface ErrorListener {
    void onErrorResponse(VolleyError error);
}
