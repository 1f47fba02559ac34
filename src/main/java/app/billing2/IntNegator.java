/*
 * Negates a number after narrowing it to int: 5 gives -5, and Integer.MIN_VALUE overflows back to
 * itself.
 */
package app.billing2;

public final class IntNegator
extends kotlin.jvm.internal.Lambda
implements kotlin.jvm.functions.Function1 {

	public static final IntNegator INSTANCE = new IntNegator();

	public IntNegator() {
		super(1);
	}

	@Override
	public final Object invoke(Object value) {
		return -((Number)value).intValue();
	}
}
