/*
 * Builds a lookup table from BundleType ordinal to a small case number: AppBundle gets 1, and
 * every other constant keeps the array default 0.
 */
package app.billing2;

public abstract class BundleTypeMapping {
    public static final int[] $SwitchMap$app$billing2$BundleType;

    static {
        int[] mapping = new int[BundleType.values().length];
        try {
            mapping[BundleType.AppBundle.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$app$billing2$BundleType = mapping;
    }
}
