/*
 * Returns the negated int value of its Number argument, boxed. For example, 40 gives -40, and
 * Integer.MIN_VALUE negates to itself by overflow.
 */
package app.billing2;

public final class NegateIntLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final NegateIntLambda INSTANCE = new NegateIntLambda();

    public NegateIntLambda() {
        super(1);
    }

    @Override
    public final Object invoke(Object it) {
        return -((Number) it).intValue();
    }
}
