package app.billing2;

/**
 * Converts a Number to int, truncating doubles and wrapping longs past int range.
 */
public final class ToIntConverter
extends hi.k_2
implements gi.k_2 {

	public static final ToIntConverter INSTANCE = new ToIntConverter();

	public ToIntConverter() {
		super(1);
	}

	@Override
	public final Object invoke(Object value) {
		return ((Number)value).intValue();
	}
}
