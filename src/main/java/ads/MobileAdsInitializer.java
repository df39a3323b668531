/*
 * Runs when the consent form is dismissed. It logs any form error as its code and message, then
 * initializes Mobile Ads if consent now allows requesting ads.
 */
package ads;

import android.util.Log;

import com.google.android.gms.ads.MobileAds;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;

public final class MobileAdsInitializer implements ConsentForm.OnConsentFormDismissedListener {
    public final AdsActivity activity;

    @Override
    public final void onConsentFormDismissed(FormError formError) {
        AdsActivity adsActivity = this.activity;
        // formError is null when no error occurred; then only the initialization check runs.
        if (formError != null) {
            Log.w("ContentValues", String.format("%s: %s", Integer.valueOf(formError.getErrorCode()), formError.getMessage()));
        }
        // getAndSet lets MobileAds.initialize run at most once per activity, even though onCreate performs
        // the same check.
        if (adsActivity.consentInformation.canRequestAds() && !adsActivity.initialized.getAndSet(true)) {
            MobileAds.initialize(adsActivity);
        }
    }

    public MobileAdsInitializer(AdsActivity adsActivity) {
        this.activity = adsActivity;
    }
}
