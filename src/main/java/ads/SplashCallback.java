package ads;

import com.tortator.arabic.language.keyboard.typing.arabickeyboard.activity.SplashScreen;

import splash.SplashConsentListener;

public final class SplashCallback implements c7.b_2 {
    public final AdSettings.Listener callback;

    public SplashCallback(AdSettings.Listener callback) {
        this.callback = callback;
    }

    @Override
    public final void a(c7.f_2 formError) {
        // The callback must be a SplashConsentListener owned by a SplashScreen, otherwise these
        // casts throw.
        SplashScreen.onConsentResult((SplashScreen) ((SplashConsentListener) this.callback).owner, formError);
    }
}
