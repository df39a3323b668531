package splash;

import ads.AdSettings;

import com.tortator.arabic.language.keyboard.typing.arabickeyboard.activity.SplashScreen;

/** Consent flow listener of one splash screen; the ads callbacks reach the screen through {@link #owner}. */
public final class SplashConsentListener implements AdSettings.Listener {
    public final SplashScreen owner;

    /**
     * Each splash screen gets its own listener.
     */
    public SplashConsentListener(SplashScreen owner) {
        this.owner = owner;
    }
}
