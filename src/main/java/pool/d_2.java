package pool;

/** A pool of reusable objects. */
public interface d_2 {
    /** Takes an object from the pool, or returns null when it is empty. */
    Object b();

    /** Gives {@code instance} back to the pool; false when the pool keeps no more. */
    boolean a(Object instance);
}
