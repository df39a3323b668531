package n5;

import android.content.Context;

/** Stand-in for the consent SDK's entry point (outside code, not served): one consent information per application. */
public final class t_2 {
    public static t_2 instance;
    public final Context context;
    public final i1 information = new i1(new h_2(), new l1_2());

    public t_2(Context context) {
        this.context = context;
    }

    public static synchronized t_2 a(Context context) {
        Context application = context.getApplicationContext();
        if (instance == null || instance.context != application) {
            instance = new t_2(application);
        }
        return instance;
    }

    public i1 b() {
        return information;
    }
}
