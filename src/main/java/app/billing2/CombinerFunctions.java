/*
 * Bundles twelve two-argument functions into one class, each picked by the kind value of one of
 * the twelve shared instances. invoke dispatches on kind. Kinds 0 and 1 draw an icon through
 * showIcon, and kind 2 joins elements into a comma-separated string. Kinds 3 and 5 fold an element
 * into an accumulator through combineContext, and kind 4 turns xi.r_2.b of its two arguments into
 * an int. Kinds 6 to 11 pass the first argument back, add one, return null or return nc.a_2.b of
 * both arguments. The fold-style kinds expect the accumulator first and an xh.f_2 element second.
 */
package app.billing2;

public final class CombinerFunctions
extends hi.k_2
implements gi.n_2 {

	public static final CombinerFunctions Content = new CombinerFunctions(0);
	public static final CombinerFunctions Preview = new CombinerFunctions(1);
	public static final CombinerFunctions JoinNames = new CombinerFunctions(2);
	public static final CombinerFunctions MergeContext = new CombinerFunctions(3);
	public static final CombinerFunctions CompareOrder = new CombinerFunctions(4);
	public static final CombinerFunctions MergeContextRight = new CombinerFunctions(5);
	public static final CombinerFunctions KeepFlag = new CombinerFunctions(6);
	public static final CombinerFunctions EqualsCheck = new CombinerFunctions(7);
	public static final CombinerFunctions Increment = new CombinerFunctions(8);
	public static final CombinerFunctions Identity = new CombinerFunctions(9);
	public static final CombinerFunctions Reset = new CombinerFunctions(10);
	public static final CombinerFunctions Cast = new CombinerFunctions(11);
	public final int kind;

	public CombinerFunctions(int kind) {
		super(2);
		this.kind = kind;
	}

	/**
	 * Only kind 3 merges by hand; every other kind, 5 included, returns acc.W(element), so
	 * MergeContext and MergeContextRight can give different results for the same inputs.
	 */
	public final xh.h_2 combineContext(xh.f_2 element, xh.h_2 acc) {
		xh.h_2 result = element;
		if (this.kind == 3) {
			nc.a_2.i(acc, "acc");
			nc.a_2.i(element, "element");
			// rest is acc.R applied to the element's key; when rest is the xh.i_2.a instance, the
			// result is element alone, because result starts as element.
			xh.h_2 rest = acc.R(element.getKey());
			xh.i_2 empty = xh.i_2.a;
			if (rest != empty) {
				// keep the interceptor element outermost in the combined context
				q2.l_2 interceptorKey = q2.l_2.W;
				xh.e_2 interceptor = (xh.e_2)rest.y(interceptorKey);
				// With nothing under q2.l_2.W in rest, the result is xh.c_2(element, rest).
				if (interceptor == null) {
					result = new xh.c_2(element, rest);
				} else {
					// left is rest.R(q2.l_2.W); if that is xh.i_2.a the result is
					// xh.c_2(interceptor, element), otherwise element and left are nested inside,
					// as xh.c_2(interceptor, xh.c_2(element, left)).
					xh.h_2 left = rest.R(interceptorKey);
					result = left == empty ? new xh.c_2(interceptor, element) : new xh.c_2(interceptor, new xh.c_2(element, left));
				}
			}
			return result;
		}
		return acc.W(element);
	}

	public final void showIcon(q0.l_2 composer, int changed) {
		if (this.kind == 0) {
			// (changed & 11) == 2 holds for changed 2 or 6 but not for 3 or 10; drawing is skipped
			// through N() only then, and only when composer.y() is true.
			if ((changed & 11) == 2) {
				q0.p_2 composerImpl = (q0.p_2)composer;
				if (composerImpl.y()) {
					composerImpl.N();
					return;
				}
			}
			// Both kinds draw the same icon with the same fixed arguments.
			n0.f1_2.b(jh.k_2.O(), null, androidx.compose.foundation.layout.c_2.c, 0L, composer, 432, 8);
		} else {
			if ((changed & 11) == 2) {
				q0.p_2 composerImpl = (q0.p_2)composer;
				if (composerImpl.y()) {
					composerImpl.N();
					return;
				}
			}
			n0.f1_2.b(jh.k_2.O(), null, androidx.compose.foundation.layout.c_2.c, 0L, composer, 432, 8);
		}
	}

	@Override
	public final Object invoke(Object object, Object object2) {
		th.x_2 unit = th.x_2.a;
		int n = this.kind;
		if (n == 0) {
			this.showIcon((q0.l_2)object, ((Number)object2).intValue());
			return unit;
		}
		if (n == 1) {
			this.showIcon((q0.l_2)object, ((Number)object2).intValue());
			return unit;
		}
		if (n == 2) {
			String string = (String)object;
			xh.f_2 element = (xh.f_2)object2;
			nc.a_2.i(string, "acc");
			nc.a_2.i(element, "element");
			// An empty accumulator starts the list without a separator: folding a and then b from
			// "" gives "a" and then "a, b".
			return string.length() == 0 ? element.toString() : string + ", " + element;
		}
		if (n == 3) {
			xh.h_2 acc = (xh.h_2)object;
			return this.combineContext((xh.f_2)object2, acc);
		}
		if (n == 4) {
			Integer order = xi.r_2.b((xi.p_2)object, (xi.p_2)object2);
			// A null from xi.r_2.b becomes 0.
			return order != null ? order.intValue() : 0;
		}
		if (n == 5) {
			xh.h_2 acc = (xh.h_2)object;
			return this.combineContext((xh.f_2)object2, acc);
		}
		if (n == 6) {
			// The accumulator is returned unchanged; a null Boolean here throws
			// NullPointerException when unboxed.
			boolean flag = (Boolean)object;
			xh.f_2 element = (xh.f_2)object2;
			return flag;
		}
		if (n == 7) {
			return nc.a_2.b(object, object2);
		}
		if (n == 8) {
			int count = ((Number)object).intValue();
			xh.f_2 element = (xh.f_2)object2;
			// Count 3 gives 4; the element does not affect the result.
			return count + 1;
		}
		if (n == 9) {
			xh.f_2 element = (xh.f_2)object2;
			return object;
		}
		if (n == 10) {
			// a0.l_2.w runs on the accumulator, and the function then returns null whatever that
			// call did.
			a0.l_2.w(object);
			xh.f_2 element = (xh.f_2)object2;
			return null;
		}
		// Kind 11, and any kind outside 0 to 10, lands here and returns the first argument cast to
		// cl.w_2.
		cl.w_2 value = (cl.w_2)object;
		xh.f_2 element = (xh.f_2)object2;
		return value;
	}
}
