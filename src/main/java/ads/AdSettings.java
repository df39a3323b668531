package ads;

import android.content.Context;

import n5.i1;
import n5.t_2;

public final class AdSettings {
    public static AdSettings instance;
    public final i1 client;

    /** Marker interface for listeners of the consent flow. */
    public interface Listener {

    }

    public AdSettings(Context context) {
        // The client is obtained once, at construction, from the given context.
        this.client = t_2.a(context).b();
    }
}
