package imagecodec;

import com.bumptech.glide.load.ImageHeaderParser.ImageType;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Reads the type and the orientation of an image from its serialized data.
 */
public interface ImageHeaderParser {

    /**
     * Parses the image type from the given stream.
     */
    ImageType getImageType(InputStream is);

    /**
     * Parses the image type from the given buffer.
     *
     * @see #getImageType(InputStream)
     */
    ImageType getImageType(java.nio.ByteBuffer buffer);

    /**
     * Parses the orientation from the given stream.
     */
    int getOrientation(
            InputStream is, ArrayPool byteArrayPool);

    /**
     * Parses the orientation from the given buffer.
     *
     * @see #getOrientation(InputStream, ArrayPool)
     */
    int getOrientation(
            ByteBuffer buffer, ArrayPool byteArrayPool);
}
