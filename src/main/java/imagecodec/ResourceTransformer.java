package imagecodec;

import android.content.Context;

import com.bumptech.glide.load.engine.Resource;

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
  Resource transform(
      Context context, Resource resource, int outWidth, int outHeight);
}
