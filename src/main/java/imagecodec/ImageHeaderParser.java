package imagecodec;

import com.bumptech.glide.load.ImageHeaderParser$ImageType;

import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Reads the type and the orientation of an image from its serialized data.
 */
public interface ImageHeaderParser {

    /**
     * Parses the image type from the given stream.
     */
    ImageHeaderParser$ImageType getImageType(InputStream is);

    /**
     * Parses the image type from the given buffer.
     *
     * @see #getImageType(InputStream)
     */
    ImageHeaderParser$ImageType getImageType(java.nio.ByteBuffer buffer);

    /**
     * Parses the orientation from the given stream.
     */
    int getOrientation(
            InputStream is, a8.h_2 byteArrayPool);

    /**
     * Parses the orientation from the given buffer.
     *
     * @see #getOrientation(InputStream, a8.h_2)
     */
    int getOrientation(
            ByteBuffer buffer, a8.h_2 byteArrayPool);
}
