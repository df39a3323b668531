package pool;

/** A pool of reusable objects. */
public interface Pool {
    /** Takes an object from the pool, or returns null when it is empty. */
    Object acquire();

    /** Gives {@code instance} back to the pool; false when the pool keeps no more. */
    boolean release(Object instance);
}
