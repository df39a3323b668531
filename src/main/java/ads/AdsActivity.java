package ads;

import android.os.Bundle;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.internal.ads.hu;

import java.util.concurrent.atomic.AtomicBoolean;

import n5.i1;
import n5.t_2;

public class AdsActivity extends f.d_2 {
    public i1 adsService;
    public final AtomicBoolean initialized = new AtomicBoolean(false);

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        InterstitialLoader.loadInterstitial(this);
        c7.e_2.a_2 paramsBuilder = new c7.e_2.a_2();
        paramsBuilder.a = false;
        c7.e_2 params = new c7.e_2(paramsBuilder);
        (this.adsService = t_2.a(this).b()).b(this, params, new LatchCountdown(this), new hu());
        // This is checked right away and again in the consent callback. The shared initialized
        // flag lets only the first caller start MobileAds.
        if (this.adsService.a() && !this.initialized.getAndSet(true)) {
            MobileAds.initialize(this);
        }
    }
}
