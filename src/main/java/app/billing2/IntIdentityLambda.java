/*
 * Converts its Number argument to an Integer through intValue, so 7.9 becomes 7. A non-Number
 * argument throws ClassCastException.
 */
package app.billing2;

public final class IntIdentityLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final IntIdentityLambda INSTANCE = new IntIdentityLambda();

    public IntIdentityLambda() {
        super(1);
    }

    @Override
    public final Object invoke(Object it) {
        return Integer.valueOf(((Number) it).intValue());
    }
}
