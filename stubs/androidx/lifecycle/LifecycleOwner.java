package androidx.lifecycle;

/** Stand-in for androidx's LifecycleOwner (outside code, not served). */
public interface LifecycleOwner {
}
