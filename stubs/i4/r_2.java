package i4;

import com.google.android.gms.internal.ads.nj;

/** Stand-in for the ad SDK's client singleton (outside code, not served): {@code d.c} reads flag values. */
public final class r_2 {
    public static final r_2 d = new r_2();
    public final Flags c = new Flags();

    public static final class Flags {
        public Object a(nj flag) {
            return flag.d();
        }
    }
}
