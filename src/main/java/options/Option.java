package options;

import android.text.TextUtils;

import java.security.MessageDigest;

/** Defines an optional configuration parameter. */
public final class Option<T> {
  public final T defaultValue;
  public final String key;
  public final CacheKeyUpdater<T> updater;
  /**
   * The encoded key, filled lazily by Options.updateDiskCacheKey. It is volatile so other threads see the written
   * array. If two threads race, both produce equal bytes, so the only cost is extra work.
   */
  public volatile byte[] keyBytes;

  /** An interface to implement to receive a callback when an Option is added to a cache key. */
  public interface CacheKeyUpdater<T> {

    /**
     * Called with the key bytes and value of the option that are to be added to the given
     * {@link MessageDigest}.
     *
     * @param keyBytes The bytes of the key field of the option.
     * @param value The value of the option.
     * @param messageDigest The {@link java.security.MessageDigest} being updated.
     */
    void update(byte[] keyBytes, T value, MessageDigest messageDigest);
  }

  /**
   * A shared updater that adds nothing to the digest. Options created through with() therefore
   * leave cache keys unchanged.
   */
  public static final CacheKeyUpdater<Object> EMPTY_UPDATER =
      new CacheKeyUpdater<Object>() {
        @Override
        public void update(
            byte[] keyBytes,
            Object value,
            MessageDigest messageDigest) {
          // Do nothing.
        }
      };

  /**
   * Returns an option for the given default value and key that does not perform any special
   * caching logic on update.
   *
   * @param defaultValue The default value (may be {@code null}).
   * @param key The non-null, non-empty unique key.
   * @param <T> The option value type.
   */
  public static <T> Option<T> with(T defaultValue, String key) {
    return new Option<>(key, defaultValue, Option.<T>empty());
  }

  public Option(String key, T defaultValue, CacheKeyUpdater<T> updater) {
    // A null or empty key is rejected, because equality and hashing depend on the key alone.
    if (TextUtils.isEmpty(key)) {
      throw new IllegalArgumentException("Must not be null or empty");
    }
    this.key = key;
    this.defaultValue = defaultValue;
    this.updater = updater;
  }

  @Override
  public String toString() {
    return "Option{" + "key='" + key + '\'' + '}';
  }

  @Override
  public boolean equals(Object o) {
    // Options with the same key are equal even when their defaults or updaters differ.
    if (o instanceof Option) {
      Option<?> other = (Option<?>) o;
      return key.equals(other.key);
    }
    return false;
  }

  @Override
  public int hashCode() {
    return key.hashCode();
  }

  private static <T> CacheKeyUpdater<T> empty() {
    // The cast is safe because the empty updater ignores the value.
    @SuppressWarnings("unchecked")
    CacheKeyUpdater<T> empty = (CacheKeyUpdater<T>) EMPTY_UPDATER;
    return empty;
  }
}
