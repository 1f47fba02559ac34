/*
 * Negates the int value of a Number argument and returns it boxed. For example, 25 becomes -25,
 * and 2.7 is first truncated to 2, giving -2.
 */
package app.billing2;

public final class NegateIntOffsetLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final NegateIntOffsetLambda INSTANCE = new NegateIntOffsetLambda();

    public NegateIntOffsetLambda() {
        super(1);
    }

    @Override
    public final Object invoke(Object it) {
        return -((Number) it).intValue();
    }
}
