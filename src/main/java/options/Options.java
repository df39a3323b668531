/*
 * Maps Option keys to the values set for them. get falls back to the option's default for keys
 * that were never set. updateDiskCacheKey feeds every stored entry into a digest through that
 * option's own updater.
 */
package options;

import java.security.MessageDigest;

import androidx.collection.ArrayMap;


/** A simple mapping from {@link Option} to values. */
public final class Options implements Key {
  public final ArrayMap values = new ArrayMap<>();

  public Options() {}


  public <T> T get(Option<T> option) {
    // containsKey separates an option explicitly set to null, which returns null, from an unset
    // one, which returns the default.
    if (values.containsKey(option)) {
      @SuppressWarnings("unchecked")
      T result = (T) values.getOrDefault(option, null);
      return result;
    }
    return option.defaultValue;
  }

  @Override
  @SuppressWarnings("unchecked")
  public void updateDiskCacheKey(MessageDigest messageDigest) {
    for (int i = 0; i < values.size(); i++) {
      Option key = (Option) values.keyAt(i);
      Object value = values.valueAt(i);
      Option.CacheKeyUpdater updater = key.updater;
      // Encodes the key once and caches the bytes on the Option, so later digests over any Options
      // reuse them.
      if (key.keyBytes == null) {
        key.keyBytes = key.key.getBytes(CHARSET);
      }
      updater.update(key.keyBytes, value, messageDigest);
    }
  }

  @Override
  public boolean equals(Object o) {
    if (o instanceof Options) {
      Options other = (Options) o;
      return values.equals(other.values);
    }
    return false;
  }

  @Override
  public int hashCode() {
    return values.hashCode();
  }

  @Override
  public String toString() {
    return "Options{" + "values=" + values + '}';
  }
}
