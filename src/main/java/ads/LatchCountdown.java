/*
 * A single callback object whose latch field is cast differently by each interface method: to an
 * x3.c_2 in a(), to an AdsActivity when consent info updates, and to a CountDownLatch when a task
 * completes. An instance therefore works only for the method that matches the object it was built
 * with.
 */
package ads;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;

import java.util.concurrent.CountDownLatch;

public final class LatchCountdown implements ConsentInformation.OnConsentInfoUpdateSuccessListener, y3.b_2.a_2, Continuation {
    public final Object latch;

    public LatchCountdown(Object latch) {
        this.latch = latch;
    }

    @Override
    public final Object a() {
        return ((x3.c_2) this.latch).a();
    }

    @Override
    public final void onConsentInfoUpdateSuccess() {
        AdsActivity adsActivity = (AdsActivity) this.latch;
        UserMessagingPlatform.loadAndShowConsentFormIfRequired(adsActivity, new MobileAdsInitializer(adsActivity));
    }

    @Override
    public final Object then(Task task) {
        CountDownLatch countDownLatch = (CountDownLatch) this.latch;
        // Counts down whether the task succeeded or failed; the result is not inspected and null
        // is returned.
        countDownLatch.countDown();
        return null;
    }
}
