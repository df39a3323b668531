/*
 * Wraps one deferred call. The type chosen at construction must match the kind of object passed as
 * target, or run throws ClassCastException.
 */
package util;

import com.google.android.gms.ads.internal.util.BackgroundTask;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.ConnectionListener;
import com.google.android.gms.common.internal.GmsClientConnection;
import com.google.android.gms.common.internal.OnConnectionFailedListener;
import com.google.android.ump.ConsentInformation;

public final class TaskRunnable implements Runnable {
    public final int type;
    public final Object target;

    public TaskRunnable(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void run() {
        // type decides how target is cast. 0 runs a BackgroundTask, 1 notifies the listener of a
        // GmsClientConnection, and any other value calls onConsentInfoUpdateSuccess.
        switch (this.type) {
            case 0:
                BackgroundTask task = (BackgroundTask) this.target;
                task.runTask();
                return;
            case 1:
                // The connection's listener must also implement OnConnectionFailedListener; it is
                // given a ConnectionResult built with code 4.
                ConnectionListener listener = ((GmsClientConnection) this.target).listener;
                ((OnConnectionFailedListener) listener).onConnectionFailed(new ConnectionResult(4));
                return;
            // An unexpected type value also lands here, and fails only when target is not a
            // consent success listener.
            default:
                ((ConsentInformation.OnConsentInfoUpdateSuccessListener) this.target).onConsentInfoUpdateSuccess();
                return;
        }
    }
}
