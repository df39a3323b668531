package pool;

import com.google.android.gms.ads.internal.AdsInternals;
import com.google.android.gms.internal.ads.FutureCallback;
import com.google.android.gms.internal.ads.UrlPinger;

/**
 * A simple pool backed by an array. The same class also serves as a callback that forwards string
 * results, together with a stored number, to a {@link UrlPinger}.
 */
public class ObjectPool implements Pool, FutureCallback {
  /**
   * In pool form this holds an Object[]; in callback form it holds a UrlPinger. Each method casts it to
   * the type that only one constructor supplies.
   */
  public final Object items;
  public int size;

  /**
   * Constructs a new instance of {@link ObjectPool}.
   *
   * @param maxSize The maximum number of items to keep in the pool.
   */
  public ObjectPool(int maxSize) {
    // A capacity of zero or less is rejected, because such a pool could never store an instance.
    if (maxSize <= 0) {
      throw new IllegalArgumentException("The max pool size must be > 0");
    }
    this.items = new Object[maxSize];
  }

  /** Creates the callback form, which forwards results to {@code target} along with {@code value}. */
  public ObjectPool(UrlPinger target, int value) {
    this.items = target;
    // In callback form, size is the number passed along with each result, not a count of pooled
    // items.
    this.size = value;
  }

  /**
   * @return The most recently added instance, or null if the pool is empty.
   */
  @Override
  public Object acquire() {
    if (size > 0) {
      // The top of the stack sits at size - 1. The slot is cleared so the pool keeps no reference
      // to an object it has handed out.
      final int lastItemIndex = size - 1;
      final Object lastItem = ((Object[]) items)[lastItemIndex];
      ((Object[]) items)[lastItemIndex] = null;

      size--;
      return lastItem;
    }
    return null;
  }

  /**
   * Adds {@code instance} to the pool if there is available capacity.
   *
   * @param instance The instance to release.
   * @return Whether the instance was added to the pool.
   */
  @Override
  public boolean release(Object instance) {
    // This check compares references across the filled slots, so each release costs O(size).
    // Releasing the same instance twice throws instead of storing it twice.
    if (isInPool(instance)) {
      throw new IllegalStateException("Already in the pool!");
    }

    // When the pool is full, the instance is not stored and false tells the caller to keep it.
    if (size < ((Object[]) items).length) {
      ((Object[]) items)[size] = instance;
      size++;
      return true;
    }
    return false;
  }

  private boolean isInPool(Object instance) {
    for (int i = 0; i < size; i++) {
      if (((Object[]) items)[i] == instance) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void onFailure(Throwable th) {
    AdsInternals.INSTANCE.errorReporter.report("BufferingUrlPinger." + "attributionReportingManager", th);
  }

  @Override
  public final void onSuccess(Object result) {
    String value = (String) result;
    ((UrlPinger) items).ping(value, size);
  }
}
