package imagecodec;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * A key that can write itself into a message digest.
 *
 * <p>Implementations must provide {@link #equals(Object)} and {@link #hashCode()}.
 */
public interface CacheKey {

  /**
   * The charset used to turn option keys into bytes for a digest.
   */
  Charset UTF8 = Charset.forName("UTF-8");

  void updateDigest(MessageDigest messageDigest);

  @Override
  boolean equals(Object o);

  @Override
  int hashCode();
}
