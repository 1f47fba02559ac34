/*
 * A singleton function that maps any Number to a boxed Integer through intValue, so 3.9 becomes 3
 * and fractions are truncated.
 */
package app.billing2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class IntUnboxer extends Lambda implements Function1 {
    public static final IntUnboxer INSTANCE = new IntUnboxer();

    public IntUnboxer() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        return Integer.valueOf(((Number) obj).intValue());
    }
}
