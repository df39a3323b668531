package util;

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
        // type decides how target is cast. 0 runs a k4.y_2, 1 notifies the listener of an a5.j0_2,
        // and any other value calls onConsentInfoUpdateSuccess.
        switch (this.type) {
            case 0:
                k4.y_2 task = (k4.y_2) this.target;
                Thread.currentThread();
                task.a();
                return;
            case 1:
                a5.i0_2 listener = ((a5.j0_2) this.target).u;
                ((a5.z) listener).b(new y4.b_2(4));
                return;
            default:
                ((ConsentInformation.OnConsentInfoUpdateSuccessListener) this.target).onConsentInfoUpdateSuccess();
                return;
        }
    }
}
