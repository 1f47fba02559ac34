/*
 * Builds a lookup by AppType ordinal in which AppBundle's slot holds 1 and every other slot keeps
 * Java's default 0.
 */
package app.billing2;

public abstract class AppTypeSwitchMap {
    // Maps AppType ordinals to switch case labels.
    public static final int[] $SwitchMap$app$billing2$AppType;

    static {
        int[] mapping = new int[AppType.values().length];
        try {
            mapping[AppType.AppBundle.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$app$billing2$AppType = mapping;
    }
}
