package ads;

import android.util.Log;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;
import com.tortator.arabic.language.keyboard.typing.arabickeyboard.activity.SplashScreen;

import java.io.File;

import p7.y_2;

import splash.SplashConsentListener;

import u5.i_2;

/** Forwards a consent form result to the splash screen, or logs the outcome of enqueuing a crash report. */
public final class CrashReportHandler implements ConsentInformation.OnConsentInfoUpdateFailureListener, u5.a_2 {
    /**
     * For onConsentInfoUpdateFailure, target must be a SplashConsentListener whose owner is a
     * SplashScreen, or the casts throw. The task continuation does not read it.
     */
    public final Object target;

    public CrashReportHandler(Object target) {
        this.target = target;
    }

    @Override
    public final void onConsentInfoUpdateFailure(FormError formError) {
        SplashScreen.onConsentResult((SplashScreen) ((SplashConsentListener) this.target).owner, formError);
    }

    @Override
    public final Object i(i_2 task) {
        boolean enqueued;
        if (task.m()) {
            y_2 report = (y_2) task.j();
            a.a_2 logger = a.a_2.o;
            logger.i("Crashlytics report successfully enqueued to DataTransport: " + report.c());
            File file = report.b();
            // A failed delete is only logged, and the report still counts as enqueued.
            if (file.delete()) {
                logger.i("Deleted report file: " + file.getPath());
            } else {
                logger.l("Crashlytics could not delete report file: " + file.getPath(), null);
            }
            enqueued = true;
        } else {
            Log.w("FirebaseCrashlytics", "Crashlytics report could not be enqueued to DataTransport", task.i());
            enqueued = false;
        }
        // The result is true only when the task succeeded. A failure is logged with its exception
        // and returns false.
        return enqueued;
    }
}
