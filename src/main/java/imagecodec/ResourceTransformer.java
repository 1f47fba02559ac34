package imagecodec;

import z7.f0_2;

/**
 * An interface for transforming loaded resources.
 */
public interface ResourceTransformer extends CacheKey {
  /**
   * Returns the transformed resource.
   *
   * @param context   The context of the load.
   * @param resource  The resource to transform.
   * @param outWidth  The requested width of the transformed resource.
   * @param outHeight The requested height of the transformed resource.
   */
  f0_2 transform(
      com.bumptech.glide.f_2 context, f0_2 resource, int outWidth, int outHeight);
}
