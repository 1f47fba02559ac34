package imagecodec;

import java.io.IOException;

/**
 * Reads an image orientation with the given parser.
 */
public interface OrientationReader {
  /**
   * Returns the orientation the given parser reports for this reader's data.
   */
  int readOrientation(ImageHeaderParser imageType) throws IOException;
}
