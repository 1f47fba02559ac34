package imagecodec;

import z7.f0_2;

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
  f0_2 decode(Object source, int width, int height, Options options)
      ;
}
