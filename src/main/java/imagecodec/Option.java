package imagecodec;

import android.text.TextUtils;

/**
 * A key with a default value. Two options are equal when their keys are equal.
 */
public final class Option {

  /**
   * A single updater instance is shared by every option made through of().
   */
  public static final KeyUpdater DEFAULT_ENCODER = (keyBytes, o, messageDigest) -> { };

  // UTF-8 bytes of the key, filled in lazily when a digest is updated.
  public volatile byte[] keyBytes;
  public final KeyUpdater updater;
  public final String key;
  public final Object value;

  public Option(String key, Object value, KeyUpdater updater) {
    if (TextUtils.isEmpty(key)) {
      throw new IllegalArgumentException("Must not be null or empty");
    }
    this.key = key;
    this.value = value;
    this.updater = updater;
  }

  /**
   * Returns a new {@link Option} with the given default value and key.
   *
   * @param defaultValue The value used when no other value has been set.
   * @param key A non-empty key.
   */
  public static Option of(Object defaultValue, String key) {
    // Arguments come in the order value, key, the reverse of the constructor.
    return new Option(key, defaultValue, DEFAULT_ENCODER);
  }

  @Override
  public boolean equals(Object o) {
    if (o instanceof Option) {
      Option other = (Option) o;
      // Only the key counts, so options that share a key but have different defaults or updaters
      // are equal.
      return key.equals(other.key);
    }
    return false;
  }

  @Override
  public int hashCode() {
    return key.hashCode();
  }

  @Override
  public String toString() {
    return "Option{" + "key='" + key + '\'' + '}';
  }
}
