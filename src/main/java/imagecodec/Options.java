package imagecodec;

import androidx.collection.ArrayMap;
import androidx.collection.SimpleArrayMap;

import com.bumptech.glide.util.CachedHashCodeArrayMap;

import java.security.MessageDigest;

/**
 * A collection of {@link Option Options} and their values that can be used when producing a key.
 */
public final class Options implements CacheKey {
  public final CachedHashCodeArrayMap values = new CachedHashCodeArrayMap();

  /**
   * Writes the key bytes and value of every option into the given digest.
   */
  @Override
  public void updateDigest(MessageDigest messageDigest) {
    SimpleArrayMap map = values;
    // Entries are fed to the digest in index order, and the result depends on that order.
    for (int i = 0; i < map.size(); i++) {
      Option option = (Option) map.keyAt(i);
      Object value = values.valueAt(i);
      KeyUpdater updater = option.updater;
      // The key is encoded only once per option; if two threads race, both write identical bytes.
      if (option.keyBytes == null) {
        option.keyBytes = option.key.getBytes(CacheKey.UTF8);
      }

      updater.updateDigest(option.keyBytes, value, messageDigest);
    }
  }

  /**
   * Returns the value for the given option or the option's default value if no value has been set.
   *
   * <p>Note - defaultValue can be null.
   *
   * @param option The option to get the value of.
   */
  public Object getValue(Option option) {
    ArrayMap map = values;
    // The check uses containsKey instead of testing for null, so an option explicitly set to null
    // yields null, not the default.
    return map.containsKey(option) ? map.get(option) : option.value;
  }

  @Override
  public boolean equals(Object o) {
    if (o instanceof Options) {
      Options other = (Options) o;
      // Options with the same keys and values are equal whatever their updaters.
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
