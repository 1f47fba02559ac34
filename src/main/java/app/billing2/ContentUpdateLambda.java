/*
 * Calls com.bumptech.glide.c_2.d with the captured state, the two flags, the composer and flags
 * derived from limit; the second argument is only unboxed.
 */
package app.billing2;

public final class ContentUpdateLambda
extends hi.k_2
implements gi.n_2 {

	public final ContentState state;
	public final boolean visible;
	public final boolean active;
	public final int limit;

	public ContentUpdateLambda(ContentState state, boolean visible, boolean active, int limit) {
		super(2);
		this.state = state;
		this.visible = visible;
		this.active = active;
		this.limit = limit;
	}

	@Override
	public final Object invoke(Object object, Object object2) {
		q0.l_2 composer = (q0.l_2)object;
		((Number)object2).intValue();
		// limit | 1 forces the lowest bit on before hi.j_2.j1: 6 becomes 7, and 7 stays 7.
		int flags = hi.j_2.j1(this.limit | 1);
		boolean bl = this.visible;
		boolean bl2 = this.active;
		com.bumptech.glide.c_2.d(this.state, bl, bl2, composer, flags);
		return th.x_2.a;
	}
}
