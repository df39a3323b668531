/*
 * Only onStart reaches observers here; androidx also sends onCreate, onResume, onPause and onStop.
 */
package androidx.lifecycle;

import android.app.Activity;
import android.app.ActivityThread;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for androidx's ProcessLifecycleOwner (outside code, not served): tells its observers through {@code onStart}
 * each time the application comes to the foreground, that is when an activity starts while none was started.
 */
public final class ProcessLifecycleOwner implements LifecycleOwner {
    public static final ProcessLifecycleOwner INSTANCE = new ProcessLifecycleOwner();
    public final LifecycleRegistry lifecycle = new LifecycleRegistry();

    public final class LifecycleRegistry implements Application.ActivityLifecycleCallbacks {
        public Application application;
        public final List<DefaultLifecycleObserver> observers = new ArrayList<>();
        public int started;

        /** Adds an observer of the current application's process lifecycle. */
        public void addObserver(DefaultLifecycleObserver observer) {
            Application current = ActivityThread.currentApplication();
            if (current != application) {
                application = current;
                observers.clear();
                started = 0;
                current.registerActivityLifecycleCallbacks(this);
            }
            // Androidx replays the current state to a late observer at once; this stub does not.
            observers.add(observer);
        }

        @Override
        public void onActivityStarted(Activity activity) {
            if (started++ == 0) {
                for (DefaultLifecycleObserver observer : new ArrayList<>(observers)) {
                    observer.onStart(ProcessLifecycleOwner.this);
                }
            }
        }

        @Override
        public void onActivityStopped(Activity activity) {
            started--;
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    }
}
