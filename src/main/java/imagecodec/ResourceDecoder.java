package imagecodec;

import com.bumptech.glide.load.engine.Resource;

/**
 * An interface for decoding resources.
 */
public interface ResourceDecoder {

  /**
   * Returns {@code true} if this decoder is able to decode the given source.
   *
   * @param source  The source of the data.
   * @param options The set of {@link Option Options} the load was started with.
   */
  boolean handles(Object source, Options options);

  /**
   * Decodes the given source.
   *
   * @param source   The source of the data.
   * @param width    The requested width.
   * @param height   The requested height.
   * @param options  The set of {@link Option Options} the load was started with.
   */
  Resource decode(Object source, int width, int height, Options options)
      ;
}
