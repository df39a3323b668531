package d4;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import b4.e_2;

/** Stand-in for the ad SDK's background app open ad load (outside code, not served). */
public final class b_2 implements Runnable {
    public final a_2.a_3 callback;

    public b_2(Context context, e_2 request, a_2.a_3 callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        new Handler(Looper.getMainLooper()).post(() -> callback.g(new a_2()));
    }
}
