package pool;

/**
 * A synchronized thread-safe {@link ObjectPool} implementation.
 *
 * <p>Use this implementation if objects are retrieved from multiple threads.
 */
public final class SynchronizedObjectPool<T> extends ObjectPool {
  public final Object lock;

  /**
   * Constructs an synchronized instance of {@link ObjectPool}.
   *
   * @param maxSize The maximum number of items to keep in the pool.
   */
  public SynchronizedObjectPool(int maxSize) {
    super(maxSize);
    lock = new Object();
  }

  @Override
  @SuppressWarnings("unchecked")
  public final T acquire() {
    // acquire and release hold the same lock, so a take and a release never interleave on the shared array and
    // size.
    synchronized (lock) {
      return (T) super.acquire();
    }
  }

  @Override
  public final boolean release(Object instance) {
    synchronized (lock) {
      return super.release(instance);
    }
  }
}
