/*
 * A singleton function that returns the negation of a number's int value, so 5 gives -5.
 * Integer.MIN_VALUE negates to itself because of overflow.
 */
package app.billing2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class IntNegator2 extends Lambda implements Function1 {
    public static final IntNegator2 INSTANCE = new IntNegator2();

    public IntNegator2() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        return Integer.valueOf(-((Number) obj).intValue());
    }
}
