package imagecodec;

import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

import java.io.FileInputStream;
import java.io.IOException;

/**
 * Reads the orientation of an image from a file descriptor source through an
 * {@link ImageHeaderParser}.
 */
public final class StreamImageReader implements OrientationReader {
  public final ParcelFileDescriptorRewinder descriptorSource;
  public final ArrayPool pool;

  public StreamImageReader(ParcelFileDescriptorRewinder txFileDescriptor, ArrayPool pool) {
    this.descriptorSource = txFileDescriptor;
    this.pool = pool;
  }

  @Override
  public int readOrientation(ImageHeaderParser imageType) throws IOException {
    // Stays null if the stream cannot be opened, so the finally block skips release() in that case.
    RecyclableBufferedInputStream is = null;
    int orientation;
    ParcelFileDescriptorRewinder txFileDescriptor = descriptorSource;
    ArrayPool pool = this.pool;
    try {
      FileInputStream fis = new FileInputStream(txFileDescriptor.rewindAndGet().getFileDescriptor());
      is = new RecyclableBufferedInputStream(fis,pool);
      orientation = imageType.getOrientation(is, pool);
    } finally {
      if (is != null) {
        is.release();
      }
      // Runs on every exit, including when opening the stream or parsing throws.
      descriptorSource.rewindAndGet();
    }
    return orientation;
  }
}
