/*
 * Serves as the success callback of a consent info update. When it fires, it asks the User
 * Messaging Platform to load the consent form for the stored activity and show it if required.
 */
package ads;

import android.app.Activity;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;

import splash.SplashConsentListener;

public final class ActivityStarter implements ConsentInformation.OnConsentInfoUpdateSuccessListener {
    public final Activity activity;
    public final AdSettings.Listener listener;

    public ActivityStarter(Activity activity, SplashConsentListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public final void onConsentInfoUpdateSuccess() {
        // The dismissal result goes through SplashCallback, which casts this listener back to
        // SplashConsentListener to reach its owning SplashScreen.
        SplashCallback callback = new SplashCallback(this.listener);
        UserMessagingPlatform.loadAndShowConsentFormIfRequired(this.activity, callback);
    }
}
