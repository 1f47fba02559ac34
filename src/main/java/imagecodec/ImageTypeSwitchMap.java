/*
 * Maps image-type ordinals to small case numbers: WEBP to 1, WEBP_A to 2, ANIMATED_WEBP to 3.
 * Every other type stays at 0.
 */
package imagecodec;

import com.bumptech.glide.load.ImageHeaderParser.ImageType;

/**
 * Ordinal table used by switches over image types.
 */
public abstract class ImageTypeSwitchMap {

    public static final int[] $SwitchMap$com$bumptech$glide$load$ImageHeaderParser$ImageType = new int[ImageType.values().length];

    static {
        // Each assignment has its own catch, so a constant that is absent at run time leaves its
        // slot at 0 without stopping class initialization.
        try {
            $SwitchMap$com$bumptech$glide$load$ImageHeaderParser$ImageType[ImageType.WEBP.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }

        try {
            $SwitchMap$com$bumptech$glide$load$ImageHeaderParser$ImageType[ImageType.WEBP_A.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }

        try {
            $SwitchMap$com$bumptech$glide$load$ImageHeaderParser$ImageType[ImageType.ANIMATED_WEBP.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
    }
}
