/*
 * Narrows any boxed Number to an int, so 2.9 becomes 2, and a Long above Integer.MAX_VALUE keeps
 * only its low 32 bits.
 */
package app.billing2;

public final class ToIntConverter
extends kotlin.jvm.internal.Lambda
implements kotlin.jvm.functions.Function1 {

	public static final ToIntConverter INSTANCE = new ToIntConverter();

	public ToIntConverter() {
		super(1);
	}

	@Override
	public final Object invoke(Object value) {
		return ((Number)value).intValue();
	}
}
