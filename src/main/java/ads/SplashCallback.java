/*
 * Passes the consent form's dismissal result, including a null error, on to
 * SplashScreen.onConsentResult for the screen that owns the stored listener.
 */
package ads;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;
import com.tortator.arabic.language.keyboard.typing.arabickeyboard.activity.SplashScreen;

import splash.SplashConsentListener;

public final class SplashCallback implements ConsentForm.OnConsentFormDismissedListener {
    public final AdSettings.Listener callback;

    public SplashCallback(AdSettings.Listener callback) {
        this.callback = callback;
    }

    @Override
    public final void onConsentFormDismissed(FormError formError) {
        // The callback must be a SplashConsentListener whose owner is a SplashScreen, or the casts
        // throw.
        SplashScreen.onConsentResult((SplashScreen) ((SplashConsentListener) this.callback).owner, formError);
    }
}
