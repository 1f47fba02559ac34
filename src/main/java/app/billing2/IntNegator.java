package app.billing2;

/**
 * Negates after narrowing to int; Integer.MIN_VALUE stays MIN_VALUE.
 */
public final class IntNegator
extends hi.k_2
implements gi.k_2 {

	public static final IntNegator INSTANCE = new IntNegator();

	public IntNegator() {
		super(1);
	}

	@Override
	public final Object invoke(Object value) {
		return -((Number)value).intValue();
	}
}
