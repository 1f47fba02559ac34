package imagecodec;

import g8.v_2;

import java.io.FileInputStream;

/**
 * Reads the orientation of an image from a file descriptor source through an
 * {@link ImageHeaderParser}.
 */
public final class StreamImageReader implements OrientationReader {
  public final com.bumptech.glide.load.data.n_2 descriptorSource;
  public final a8.h_2 pool;

  public StreamImageReader(com.bumptech.glide.load.data.n_2 txFileDescriptor, a8.h_2 pool) {
    this.descriptorSource = txFileDescriptor;
    this.pool = pool;
  }

  @Override
  public int readOrientation(ImageHeaderParser imageType) {
    // Stays null if the stream cannot be opened, so the finally block skips d() in that case.
    v_2 is = null;
    int orientation;
    com.bumptech.glide.load.data.n_2 txFileDescriptor = descriptorSource;
    a8.h_2 pool = this.pool;
    try {
      FileInputStream fis = new FileInputStream(txFileDescriptor.a().getFileDescriptor());
      is = new v_2(fis,pool);
      orientation = imageType.getOrientation(is, pool);
    } finally {
      if (is != null) {
        is.d();
      }
      // Runs on every exit, including when opening the stream or parsing throws.
      descriptorSource.a();
    }
    return orientation;
  }
}
