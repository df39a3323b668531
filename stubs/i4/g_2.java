package i4;

import android.content.Context;

import com.google.android.gms.internal.ads.ft;

/** Stand-in for the ad SDK's remote ad manager factory (outside code, not served). */
public final class g_2 {
    public g_2(n_2 clientApi, Context context, c4_2 adSize, String unitId, ft adapterCreator) {
    }

    /** Creates the ad manager. */
    public Object d(Context context, boolean remote) {
        return new k0_2(context);
    }
}
