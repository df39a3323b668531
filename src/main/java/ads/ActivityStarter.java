package ads;

import android.app.Activity;

import splash.SplashConsentListener;

public final class ActivityStarter implements c7.d_2 {
    public final Activity activity;
    public final AdSettings.Listener listener;

    public ActivityStarter(Activity activity, SplashConsentListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public final void b() {
        // The listener must be a SplashConsentListener, because SplashCallback casts it to reach
        // the owning splash screen.
        SplashCallback callback = new SplashCallback(this.listener);
        c7.g_2.a(this.activity, callback);
    }
}
