/*
 * A shared function object that narrows any Number to a boxed Integer through intValue, so 3.9
 * becomes 3, and a non-Number argument throws ClassCastException.
 */
package app.billing2;

public final class IntUnboxer2 extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final IntUnboxer2 INSTANCE = new IntUnboxer2();

    public IntUnboxer2() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        return Integer.valueOf(((Number) obj).intValue());
    }
}
