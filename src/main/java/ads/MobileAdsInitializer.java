package ads;

import android.util.Log;

import com.google.android.gms.ads.MobileAds;

public final class MobileAdsInitializer implements c7.b_2 {
    public final AdsActivity activity;

    @Override
    public final void a(c7.f_2 formError) {
        AdsActivity adsActivity = this.activity;
        // A form error is only logged, and initialization is still attempted.
        if (formError != null) {
            Log.w("ContentValues", String.format("%s: %s", Integer.valueOf(formError.a), formError.b));
        }
        // getAndSet lets MobileAds.initialize run at most once per activity, even though onCreate performs
        // the same check.
        if (adsActivity.adsService.a() && !adsActivity.initialized.getAndSet(true)) {
            MobileAds.initialize(adsActivity);
        }
    }

    public MobileAdsInitializer(AdsActivity adsActivity) {
        this.activity = adsActivity;
    }
}
