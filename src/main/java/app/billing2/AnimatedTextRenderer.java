/*
 * Draws a string with p4_2.b, using a style built from a value read through the composer, and
 * offers four shared instances for kind values 0 to 3. The four-argument i entry point unboxes its
 * arguments and passes them to renderText, so callers holding only the generic function type reach
 * the same drawing code. Every kind takes an identical branch in both methods, so the instances
 * differ only in the value of their kind field.
 */
package app.billing2;

import n0.f5_2;
import n0.g5_2;
import n0.p4_2;

public final class AnimatedTextRenderer
extends hi.k_2
implements gi.p_2 {

	/**
	 * Kinds 0 to 3; any other kind given to the public constructor takes the final else branch in
	 * both methods, which draws the same way.
	 */
	public static final AnimatedTextRenderer Title = new AnimatedTextRenderer(0);
	public static final AnimatedTextRenderer Subtitle = new AnimatedTextRenderer(1);
	public static final AnimatedTextRenderer Body = new AnimatedTextRenderer(2);
	public static final AnimatedTextRenderer Caption = new AnimatedTextRenderer(3);

	public final int kind;

	public AnimatedTextRenderer(int kind) {
		super(4);
		this.kind = kind;
	}

	/**
	 * changed is a packed int, and only (changed >> 3) & 14 reaches p4_2.b: changed 48 gives 6,
	 * while changed 8 gives 0.
	 */
	public final void renderText(s.r_2 scope, String text, q0.l_2 composer, int changed) {
		int n = this.kind;
		if (n == 0) {
			nc.a_2.i(scope, "$this$AnimatedContent");
			nc.a_2.i(text, "targetText");
			// composer.l(g5_2.a) is read on every call, and its field l goes into the style built
			// by i2.i0_2.a, so a different value there changes the style on the next call.
			q0.o3_2 typographyLocal = g5_2.a;
			// Only the text, the style and the mask vary here; every other argument is a fixed
			// literal, the same in all four branches.
			p4_2.b(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
					i2.i0_2.a(16777207, 0L, 0L, 0L, 0L, null, ((f5_2)((q0.p_2)composer).l(typographyLocal)).l, null,
					new n2.l_2(1), null, null), composer, changed >> 3 & 14, 0, 65534);
		} else if (n == 1) {
			nc.a_2.i(scope, "$this$AnimatedContent");
			nc.a_2.i(text, "targetText");
			q0.o3_2 typographyLocal = g5_2.a;
			p4_2.b(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
					i2.i0_2.a(16777207, 0L, 0L, 0L, 0L, null, ((f5_2)((q0.p_2)composer).l(typographyLocal)).l, null,
					new n2.l_2(1), null, null), composer, changed >> 3 & 14, 0, 65534);
		} else if (n == 2) {
			nc.a_2.i(scope, "$this$AnimatedContent");
			nc.a_2.i(text, "targetText");
			q0.o3_2 typographyLocal = g5_2.a;
			p4_2.b(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
					i2.i0_2.a(16777207, 0L, 0L, 0L, 0L, null, ((f5_2)((q0.p_2)composer).l(typographyLocal)).l, null,
					new n2.l_2(1), null, null), composer, changed >> 3 & 14, 0, 65534);
		} else {
			nc.a_2.i(scope, "$this$AnimatedContent");
			nc.a_2.i(text, "targetText");
			q0.o3_2 typographyLocal = g5_2.a;
			p4_2.b(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
					i2.i0_2.a(16777207, 0L, 0L, 0L, 0L, null, ((f5_2)((q0.p_2)composer).l(typographyLocal)).l, null,
					new n2.l_2(1), null, null), composer, changed >> 3 & 14, 0, 65534);
		}
	}

	@Override
	public final Object i(Object object, Object object2, Object object3, Object object4) {
		th.x_2 unit = th.x_2.a;
		int n = this.kind;
		if (n == 0) {
			this.renderText((s.r_2)object, (String)object2, (q0.l_2)object3, ((Number)object4).intValue());
		} else if (n == 1) {
			this.renderText((s.r_2)object, (String)object2, (q0.l_2)object3, ((Number)object4).intValue());
		} else if (n == 2) {
			this.renderText((s.r_2)object, (String)object2, (q0.l_2)object3, ((Number)object4).intValue());
		} else {
			this.renderText((s.r_2)object, (String)object2, (q0.l_2)object3, ((Number)object4).intValue());
		}
		return unit;
	}
}
