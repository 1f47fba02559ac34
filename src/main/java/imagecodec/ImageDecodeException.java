/*
 * An IOException whose message appends the status code, for example Timeout, status code: 504.
 */
package imagecodec;

import java.io.IOException;

public final class ImageDecodeException extends IOException {
    public ImageDecodeException(int statusCode, String cause, IOException original) {
        super(cause + ", status code: " + statusCode, original);
    }
}
