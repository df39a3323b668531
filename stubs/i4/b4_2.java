package i4;

import android.content.Context;

/** Stand-in for the ad SDK's request parcel factory (outside code, not served). */
public final class b4_2 {
    /** The request to send for {@code context}. */
    public static k2_2 a(Context context, k2_2 request) {
        return request;
    }
}
