/*
 * Writes a value to a file using options, reporting a boolean outcome.
 */
package imagecodec;

import java.io.File;

public interface ResourceEncoder {
    boolean encode(Object value, File file, Options options);
}
