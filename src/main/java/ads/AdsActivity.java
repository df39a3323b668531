/*
 * When created, the activity starts loading an interstitial and then requests a consent info
 * update. On success, LatchCountdown shows the consent form if required, and MobileAdsInitializer
 * initializes Mobile Ads once the form is dismissed; update failures go to a no-op listener.
 */
package ads;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.internal.ads.NoOpConsentUpdateFailureListener;
import com.google.android.gms.internal.consent_sdk.ConsentSdk;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;

import java.util.concurrent.atomic.AtomicBoolean;

public class AdsActivity extends AppCompatActivity {
    public ConsentInformation consentInformation;
    /**
     * Shared with MobileAdsInitializer, so whichever path first finds canRequestAds true sets it
     * and initializes Mobile Ads, and the other path skips the call.
     */
    public final AtomicBoolean initialized = new AtomicBoolean(false);

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        InterstitialLoader.loadInterstitial(this);
        ConsentRequestParameters.Builder paramsBuilder = new ConsentRequestParameters.Builder();
        paramsBuilder.tagForUnderAgeOfConsent = false;
        ConsentRequestParameters params = new ConsentRequestParameters(paramsBuilder);
        (this.consentInformation = ConsentSdk.get(this).getConsentInformation()).requestConsentInfoUpdate(this, params, new LatchCountdown(this), new NoOpConsentUpdateFailureListener());
        // Checked right after the update is requested, without waiting for its callback.
        if (this.consentInformation.canRequestAds() && !this.initialized.getAndSet(true)) {
            MobileAds.initialize(this);
        }
    }
}
