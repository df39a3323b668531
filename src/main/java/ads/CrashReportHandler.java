package ads;

import android.util.Log;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;
import com.google.firebase.crashlytics.internal.Logger;
import com.google.firebase.crashlytics.internal.common.CrashlyticsReportWithSessionId;
import com.tortator.arabic.language.keyboard.typing.arabickeyboard.activity.SplashScreen;

import java.io.File;

import splash.SplashConsentListener;

/** Forwards a consent form result to the splash screen, or logs the outcome of enqueuing a crash report. */
public final class CrashReportHandler implements ConsentInformation.OnConsentInfoUpdateFailureListener, Continuation {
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
    public final Object then(Task task) {
        boolean enqueued;
        if (task.isSuccessful()) {
            CrashlyticsReportWithSessionId report = (CrashlyticsReportWithSessionId) task.getResult();
            Logger logger = Logger.DEFAULT_LOGGER;
            logger.i("Crashlytics report successfully enqueued to DataTransport: " + report.getSessionId());
            File file = report.getReportFile();
            // A failed delete is only logged, and the report still counts as enqueued.
            if (file.delete()) {
                logger.i("Deleted report file: " + file.getPath());
            } else {
                logger.w("Crashlytics could not delete report file: " + file.getPath(), null);
            }
            enqueued = true;
        } else {
            Log.w("FirebaseCrashlytics", "Crashlytics report could not be enqueued to DataTransport", task.getException());
            enqueued = false;
        }
        // The result is true only when the task succeeded. A failure is logged with its exception
        // and returns false.
        return enqueued;
    }
}
