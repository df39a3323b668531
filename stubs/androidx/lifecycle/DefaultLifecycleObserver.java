package androidx.lifecycle;

/** Stand-in for androidx's DefaultLifecycleObserver (outside code, not served): {@code onStart} is called when the app comes to the foreground. */
public interface DefaultLifecycleObserver {
    /**
     * No defaults, unlike androidx.
     */
    void onCreate(LifecycleOwner owner);

    void onResume(LifecycleOwner owner);

    void onPause(LifecycleOwner owner);

    void onStop(LifecycleOwner owner);

    void onStart(LifecycleOwner owner);

    void onDestroy(LifecycleOwner owner);
}
