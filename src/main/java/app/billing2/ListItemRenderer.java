/*
 * Draws one string from the list per call by passing it to com.bumptech.glide.d_2.i, along with a
 * click action that carries the context and the string. Kind 0 uses
 * ThemeTypeKeys.primaryImageContent with ImagePreviewClickAction kind 0. Any other kind uses
 * secondaryImageContent with click kind 1. Before drawing, it adds change bits for the scope and
 * the index into changed, and it may skip the item entirely.
 */
package app.billing2;

import android.content.Context;

import java.util.List;

public final class ListItemRenderer
extends hi.k_2
implements gi.p_2 {

	public final int kind;
	public final List items;
	public final Context context;

	public ListItemRenderer(List items, Context context, int kind) {
		super(4);
		this.kind = kind;
		this.items = items;
		this.context = context;
	}

	public final void renderItem(a0.c_2 itemScope, int index, q0.l_2 composer, int changed) {
		Context context = this.context;
		List items = this.items;
		if (this.kind == 0) {
			int flags;
			// If changed has nothing under mask 6, g(itemScope) adds 4 or 2; mask 48 is filled the
			// same way from e(index), with 32 or 16.
			if ((changed & 6) == 0) {
				flags = (((q0.p_2)composer).g(itemScope) ? 4 : 2) | changed;
			} else {
				flags = changed;
			}
			if ((changed & 48) == 0) {
				flags |= ((q0.p_2)composer).e(index) ? 32 : 16;
			}
			// 147 is 128 + 16 + 2 + 1, so a skip needs bit 128 from changed plus the 16 and 2
			// results. changed 128 with both checks false gives 146 and skips when y() is true.
			// changed 0 gives 18 and always draws.
			if ((flags & 147) == 146 && ((q0.p_2)composer).y()) {
				((q0.p_2)composer).N();
				return;
			}
			// items must hold Strings; any other element type fails this cast.
			String string = (String)items.get(index);
			// The last mask argument is 3072 whatever flags holds, because (flags & 14) >> 3 is at
			// most 1 and & 14 clears that bit.
			com.bumptech.glide.d_2.i(string,
					androidx.compose.foundation.a_2.j(androidx.compose.foundation.layout.c_2.o(androidx.compose.foundation.layout.c_2.b, 120, 0.0f, 2),
					false, null, new ImagePreviewClickAction(context, string, 0), 7),
					null, ThemeTypeKeys.primaryImageContent, composer, (flags & 14) >> 3 & 14 | 3072, 4);
		} else {
			int flags;
			if ((changed & 6) == 0) {
				flags = changed | (((q0.p_2)composer).g(itemScope) ? 4 : 2);
			} else {
				flags = changed;
			}
			if ((changed & 48) == 0) {
				flags |= ((q0.p_2)composer).e(index) ? 32 : 16;
			}
			if ((flags & 147) == 146 && ((q0.p_2)composer).y()) {
				((q0.p_2)composer).N();
				return;
			}
			String string = (String)items.get(index);
			com.bumptech.glide.d_2.i(string,
					androidx.compose.foundation.a_2.j(androidx.compose.foundation.layout.c_2.o(androidx.compose.foundation.layout.c_2.b, 120, 0.0f, 2),
					false, null, new ImagePreviewClickAction(context, string, 1), 7),
					null, ThemeTypeKeys.secondaryImageContent, composer, (flags & 14) >> 3 & 14 | 3072, 4);
		}
	}

	@Override
	public final Object i(Object object, Object object2, Object object3, Object object4) {
		th.x_2 unit = th.x_2.a;
		if (this.kind == 0) {
			this.renderItem((a0.c_2)object, ((Number)object2).intValue(), (q0.l_2)object3, ((Number)object4).intValue());
		} else {
			this.renderItem((a0.c_2)object, ((Number)object2).intValue(), (q0.l_2)object3, ((Number)object4).intValue());
		}
		return unit;
	}
}
