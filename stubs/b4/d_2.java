package b4;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import i4.g0_2;

/** Stand-in for the ad SDK's AdLoader (outside code, not served): loads a native ad for the listener it was built with. */
public final class d_2 {
    public final g0_2 b;

    d_2(g0_2 delegate) {
        this.b = delegate;
    }

    /** Hands a new native ad to the loaded listener, posted to the main thread. */
    public void a(e_2 request) {
        final p4.b_2.c_2 listener = b.a.a;
        new Handler(Looper.getMainLooper()).post(() -> listener.a(new p4.b_2()));
    }

    /** The loader's builder. */
    public static final class a_2 {
        public final g0_2 b = new g0_2();

        public a_2(Context context, String unitId) {
        }

        public d_2 a() {
            return new d_2(b);
        }
    }
}
