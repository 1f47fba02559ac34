/*
 * Registers one interval with a lazy row scope, sized to the list at the time of the call. A
 * ListItemInvoker maps each index through the chosen m5.g_2 value, and a ListItemRenderer draws
 * the string at that index. Both helpers read the same list, so if it shrinks below the registered
 * size, List.get throws. Kind 0 uses m5.g_2.c and kind 0 helpers; every other kind uses m5.g_2.d
 * and kind 1 helpers.
 */
package app.billing2;

import android.content.Context;

import java.util.List;

public final class LazyRowItemsBuilder
extends hi.k_2
implements gi.k_2 {

	public final int kind;
	public final List items;
	public final Context context;

	public LazyRowItemsBuilder(List items, Context context, int kind) {
		super(1);
		this.kind = kind;
		this.items = items;
		this.context = context;
	}

	/**
	 * listScope must be an a0.i_2, because it is cast to one before the interval is added.
	 */
	public final void addItems(a0.x_2 listScope) {
		Context context = this.context;
		List items = this.items;
		if (this.kind == 0) {
			nc.a_2.i(listScope, "$this$LazyRow");
			m5.g_2 contentType = m5.g_2.c;
			int size = items.size();
			ListItemInvoker invoker = new ListItemInvoker(contentType, items, 0);
			ListItemRenderer renderer = new ListItemRenderer(items, context, 0);
			Object lambdaHolder = y0.b_2.a;
			// The renderer is wrapped in a y0.a_2 with a fixed key and true, then stored in the
			// a0.h_2 interval with null as its first argument.
			y0.a_2 itemContent = new y0.a_2(-632812321, renderer, true);
			a0.i_2 intervalContent = (a0.i_2)listScope;
			a0.h_2 interval = new a0.h_2(null, invoker, itemContent);
			// size is read once, so items added to the list later lie beyond the registered count.
			intervalContent.l.a(size, interval);
		} else {
			nc.a_2.i(listScope, "$this$LazyRow");
			m5.g_2 contentType = m5.g_2.d;
			int size = items.size();
			ListItemInvoker invoker = new ListItemInvoker(contentType, items, 1);
			ListItemRenderer renderer = new ListItemRenderer(items, context, 1);
			Object lambdaHolder = y0.b_2.a;
			y0.a_2 itemContent = new y0.a_2(-632812321, renderer, true);
			a0.i_2 intervalContent = (a0.i_2)listScope;
			a0.h_2 interval = new a0.h_2(null, invoker, itemContent);
			intervalContent.l.a(size, interval);
		}
	}

	@Override
	public final Object invoke(Object object) {
		th.x_2 unit = th.x_2.a;
		if (this.kind == 0) {
			this.addItems((a0.x_2)object);
		} else {
			this.addItems((a0.x_2)object);
		}
		return unit;
	}
}
