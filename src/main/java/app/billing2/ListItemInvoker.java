/*
 * Maps a list index to contentType.invoke(items.get(index)), with invoke unboxing the index first.
 * All three kind branches run the same expression, so kind does not change the result. An index
 * outside the list makes List.get throw IndexOutOfBoundsException.
 */
package app.billing2;

import java.util.List;

public final class ListItemInvoker
extends hi.k_2
implements gi.k_2 {

	public final int kind;
	public final gi.k_2 contentType;
	public final List items;

	public ListItemInvoker(m5.g_2 contentType, List items, int kind) {
		super(1);
		this.kind = kind;
		this.contentType = contentType;
		this.items = items;
	}

	public final Object invokeAt(int index) {
		int n = this.kind;
		gi.k_2 contentType = this.contentType;
		List items = this.items;
		if (n == 0) {
			return contentType.invoke(items.get(index));
		}
		if (n == 1) {
			return contentType.invoke(items.get(index));
		}
		return contentType.invoke(items.get(index));
	}

	@Override
	public final Object invoke(Object object) {
		int n = this.kind;
		if (n == 0) {
			return this.invokeAt(((Number)object).intValue());
		}
		if (n == 1) {
			return this.invokeAt(((Number)object).intValue());
		}
		return this.invokeAt(((Number)object).intValue());
	}
}
