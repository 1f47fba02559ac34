package imagecodec;

import java.security.MessageDigest;

/**
 * Writes an option's key bytes and value into a message digest.
 */
public interface KeyUpdater {
  /**
   * keyBytes is the option key encoded as UTF-8, cached on the Option.
   */
  void updateDigest(byte[] keyBytes, Object o, MessageDigest messageDigest);
}
