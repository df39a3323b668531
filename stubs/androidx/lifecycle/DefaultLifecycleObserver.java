package androidx.lifecycle;

/** Stand-in for androidx's DefaultLifecycleObserver (outside code, not served): {@code f} is called on start. */
public interface DefaultLifecycleObserver {
    void a(LifecycleOwner owner);

    void b(LifecycleOwner owner);

    void c(LifecycleOwner owner);

    void e(LifecycleOwner owner);

    void f(LifecycleOwner owner);

    void g(LifecycleOwner owner);
}
