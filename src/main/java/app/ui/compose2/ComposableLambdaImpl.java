/*
 * Runs one of several small Compose content, layout, draw and comparison bodies, chosen by the
 * kind value fixed at construction, against the two objects captured with it. invoke is the entry
 * point: kinds 1, 3, 12 and 13 compute their result inline, and every other kind calls
 * renderContent with a composer and a changed-flags int, then returns the unit value. Each
 * renderContent branch casts first and second to the types that branch expects, so a kind paired
 * with objects of other types throws ClassCastException. Several branches repeat the same
 * node-building sequence on the composer: begin, create or reuse the node, set policy, locals, key
 * hash and modifier, run the child content, then close.
 */
package app.ui.compose2;

import app.ui.compose2.c0_2;
import app.ui.compose2.r0_2;
import app.ui.compose2.w_2;
import app.ui.compose2.x_2;
import app.ui.compose2.y_2;

import ff.k1_2;

import n0.f5_2;
import n0.p4_2;
import n0.r2_2;

import q0.n3_2;
import q0.q2_2;
import q0.u1_2;

import app.billing.l1_2;
import app.billing.n1_2;
import app.billing.o1_2;

import app.ui2.h1_2;
import app.ui2.j1_2;

import app.player.i1_2;

import you.R;

/**
 * Several small lambdas compiled into one class; {@code kind} picks which body runs.
 */
public final class ComposableLambdaImpl extends hi.k_2 implements gi.n_2 {
	/**
	 * Chooses the branch in both invoke and renderContent; values outside 0 to 13 reach the
	 * default branch of invoke and then the default branch of renderContent.
	 */
	public final int kind;
	/**
	 * Captured input whose type depends on kind, for example a cached item position in kind 0 or a
	 * float holder in kind 3.
	 */
	public final Object first;
	public final Object second;

	/**
	 * Passes 2 to the superclass, the same count as the parameters invoke takes.
	 */
	public ComposableLambdaImpl(int kind, Object first, Object second) {
		super(2);
		this.kind = kind;
		this.first = first;
		this.second = second;
	}

	/**
	 * Every branch except kind 8 and the default first tests the changed flags; when the test
	 * matches and the composer's y() returns true, N() is called and nothing else runs.
	 */
	public final void renderContent(q0.l_2 composer, int changed) {
		// Passed as the changed value to nested content in kinds 5 and 10.
		int contentChanged = 6;
		c1.g_2 topStart = tc.e_2.M;
		// A stored slot equal to this marker means nothing has been stored yet, so the branch
		// builds a new object and saves it with c0.
		fg.e_2 emptyMarker = ll.j_2.N;
		int one = 1;
		int zero = 0;
		String label = null;
		int kind = this.kind;
		Object second = this.second;
		Object first = this.first;
		switch (kind) {
			case 0:
				// Only flag values whose low two bits are exactly 2 can skip: changed 2 gives 2
				// and may skip, while changed 3 gives 3 and always renders.
				if ((changed & 3) == 2) {
					q0.p_2 composerImpl = (q0.p_2) composer;
					if (composerImpl.y()) {
						composerImpl.N();
						return;
					}
				}
				x_2 lazyListHolder = (x_2) first;
				y_2 lazyItemProvider = (y_2) lazyListHolder.b.invoke();
				w_2 lazyItemPosition = (w_2) second;
				// The cached index is checked first so the key search in c runs only when the list
				// has shifted.
				int index = lazyItemPosition.c;
				int itemCount = lazyItemProvider.a();
				Object key = lazyItemPosition.a;
				// Look the key up again when the cached index no longer points at it
				if (index >= itemCount || !nc.a_2.b(lazyItemProvider.b(index), key)) {
					index = lazyItemProvider.c(key);
					if (index != -1) {
						lazyItemPosition.c = index;
					}
				}
				q0.p_2 composerImpl2;
				// Found and missing items open groups with different keys, and both paths are
				// closed by the same q(false), so group nesting stays balanced either way.
				if (index != -1) {
					composerImpl2 = (q0.p_2) composer;
					composerImpl2.S(-660479623);
					androidx.compose.foundation.lazy.layout.a_2.d(lazyItemProvider, lazyListHolder.a, index, lazyItemPosition.a, composerImpl2, 0);
				} else {
					composerImpl2 = (q0.p_2) composer;
					composerImpl2.S(-660272047);
				}
				composerImpl2.q(false);
				q0.p_2 composerImpl3 = (q0.p_2) composer;
				boolean positionChanged = composerImpl3.i(lazyItemPosition);
				Object disposeEffect = composerImpl3.I();
				// The effect object is rebuilt whenever the composer reports that the position
				// object differs from the last composition, and otherwise reused from the slot.
				if (positionChanged || disposeEffect == emptyMarker) {
					disposeEffect = new q.i0_2(lazyItemPosition, 17);
					composerImpl3.c0(disposeEffect);
				}
				// Tied to the item key, so the effect follows the key rather than the index.
				hh.f_2.b(key, (gi.k_2) disposeEffect, composerImpl3);
				return;
			case 2:
				if ((changed & 3) == 2) {
					q0.p_2 composerImpl4 = (q0.p_2) composer;
					if (composerImpl4.y()) {
						composerImpl4.N();
						return;
					}
				}
				r0_2 valueHolder = (r0_2) first;
				q0.p_2 composerImpl5 = (q0.p_2) composer;
				composerImpl5.S(-796080049);
				// The state holder is restored through k1_2.R with no inputs, and its c field is
				// then replaced with the value the composer reads from z0.l_2.a.
				z0.h_2 stateHolder = (z0.h_2) k1_2.R(new Object[zero], z0.h_2.d, b.g_2.Z, composerImpl5, 3072, 4);
				stateHolder.c = (z0.i_2) composerImpl5.l(z0.l_2.a);
				composerImpl5.q(false);
				// The holder is stored in valueHolder before second runs, so the content already
				// sees the current state holder.
				valueHolder.b.setValue(stateHolder);
				((gi.o_2) second).f(valueHolder, composer, Integer.valueOf(zero));
				return;
			case 4:
				if ((changed & 3) == 2) {
					q0.p_2 composerImpl6 = (q0.p_2) composer;
					if (composerImpl6.y()) {
						composerImpl6.N();
						return;
					}
				}
				String dialogLabel = androidx.compose.material3.internal.a_2.h(R.string.m3c_dialog, composer);
				c1.m_2 paddedModifier = androidx.compose.foundation.layout.c_2.m((c1.m_2) first, n0.k_2.a, 0.0f, n0.k_2.b, 10);
				q0.p_2 composerImpl7 = (q0.p_2) composer;
				boolean labelChanged = composerImpl7.g(dialogLabel);
				Object semanticsBlock = composerImpl7.I();
				// The semantics block depends only on the dialog label, so it is rebuilt only when
				// that string changes.
				if (labelChanged || semanticsBlock == emptyMarker) {
					semanticsBlock = new j1_2(dialogLabel, one);
					composerImpl7.c0(semanticsBlock);
				}
				c1.m_2 semanticsModifier = paddedModifier.k(g2.l_2.a(c1.j_2.b, false, (gi.k_2) semanticsBlock));
				gi.n_2 content = (gi.n_2) second;
				y1.l0 boxPolicy = z.n_2.e(topStart, true);
				int compositeKey = composerImpl7.P;
				u1_2 localMap = composerImpl7.n();
				c1.m_2 materialized = com.bumptech.glide.c_2.e0(composer, semanticsModifier);
				a2.g_2.i.getClass();
				p1.f_2 nodeFactory = a2.f_2.b;
				if (!(composerImpl7.a instanceof q0.e_2)) {
					com.bumptech.glide.c_2.X();
					throw null;
				}
				// Node sequence: when O is true a fresh node is made from the factory, otherwise
				// the existing one is reused through f0; the later t0 calls write policy, local
				// map and modifier in that fixed order.
				composerImpl7.W();
				if (composerImpl7.O) {
					composerImpl7.m(nodeFactory);
				} else {
					composerImpl7.f0();
				}
				com.bumptech.glide.c_2.t0(composer, boxPolicy, a2.f_2.e);
				com.bumptech.glide.c_2.t0(composer, localMap, a2.f_2.d);
				y1.j_2 keyHashSetter = a2.f_2.f;
				// The key hash is written for a new node, or when the stored slot no longer equals
				// the current composite key.
				if (composerImpl7.O || !nc.a_2.b(composerImpl7.I(), Integer.valueOf(compositeKey))) {
					s.h_2.l(compositeKey, composerImpl7, compositeKey, keyHashSetter);
				}
				com.bumptech.glide.c_2.t0(composer, materialized, a2.f_2.c);
				content.invoke(composerImpl7, 0);
				// q(true) closes the node that W opened; skipping it would leave the node group
				// open for later siblings.
				composerImpl7.q(true);
				return;
			case 5:
				if ((changed & 3) == 2) {
					q0.p_2 composerImpl8 = (q0.p_2) composer;
					if (composerImpl8.y()) {
						composerImpl8.N();
						return;
					}
				}
				// Size comes from the two n0.q_2 values, and padding comes from the captured first
				// object.
				c1.m_2 rowModifier = androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.layout.c_2.a(c1.j_2.b, n0.q_2.c, n0.q_2.d), (z.n0_2) first);
				z.f_2 arrangement = z.k_2.d;
				c1.f_2 verticalAlignment = tc.e_2.W;
				gi.o_2 rowContent = (gi.o_2) second;
				z.u0_2 rowPolicy = z.s0_2.a(arrangement, verticalAlignment, composer, 54);
				q0.p_2 composerImpl9 = (q0.p_2) composer;
				int compositeKey2 = composerImpl9.P;
				u1_2 localMap2 = composerImpl9.n();
				c1.m_2 materialized2 = com.bumptech.glide.c_2.e0(composer, rowModifier);
				a2.g_2.i.getClass();
				p1.f_2 nodeFactory2 = a2.f_2.b;
				if (!(composerImpl9.a instanceof q0.e_2)) {
					com.bumptech.glide.c_2.X();
					throw null;
				}
				composerImpl9.W();
				if (composerImpl9.O) {
					composerImpl9.m(nodeFactory2);
				} else {
					composerImpl9.f0();
				}
				com.bumptech.glide.c_2.t0(composer, rowPolicy, a2.f_2.e);
				com.bumptech.glide.c_2.t0(composer, localMap2, a2.f_2.d);
				y1.j_2 keyHashSetter2 = a2.f_2.f;
				if (composerImpl9.O || !nc.a_2.b(composerImpl9.I(), Integer.valueOf(compositeKey2))) {
					s.h_2.l(compositeKey2, composerImpl9, compositeKey2, keyHashSetter2);
				}
				com.bumptech.glide.c_2.t0(composer, materialized2, a2.f_2.c);
				// Row content receives z.w0_2.a as its scope together with changed 6.
				rowContent.f(z.w0_2.a, composer, Integer.valueOf(contentChanged));
				composerImpl9.q(true);
				return;
			case 6:
				if ((changed & 3) == 2) {
					q0.p_2 composerImpl10 = (q0.p_2) composer;
					if (composerImpl10.y()) {
						composerImpl10.N();
						return;
					}
				}
				p4_2.a(((f5_2) first).j, (gi.n_2) second, composer, 0);
				return;
			case 7:
				if ((changed & 3) == 2) {
					q0.p_2 composerImpl11 = (q0.p_2) composer;
					if (composerImpl11.y()) {
						composerImpl11.N();
						return;
					}
				}
				q0.j1_2 splashIndexState = (q0.j1_2) first;
				q0.p_2 composerImpl12 = (q0.p_2) composer;
				Object placementBlock = composerImpl12.I();
				// Unlike kinds 0 and 4, this block is keyed on nothing, so it is built once and
				// reused for the life of the slot.
				if (placementBlock == emptyMarker) {
					placementBlock = new f0.j_2(splashIndexState, 2);
					composerImpl12.c0(placementBlock);
				}
				c1.m_2 positionedModifier = androidx.compose.ui.layout.a_2.i(c1.j_2.b, (gi.k_2) placementBlock);
				gi.n_2 content2 = (gi.n_2) second;
				// Same node sequence as kind 4, but the box policy gets false where kind 4 passes
				// true.
				y1.l0 boxPolicy2 = z.n_2.e(topStart, false);
				int compositeKey3 = composerImpl12.P;
				u1_2 localMap3 = composerImpl12.n();
				c1.m_2 materialized3 = com.bumptech.glide.c_2.e0(composer, positionedModifier);
				a2.g_2.i.getClass();
				p1.f_2 nodeFactory3 = a2.f_2.b;
				if (!(composerImpl12.a instanceof q0.e_2)) {
					com.bumptech.glide.c_2.X();
					throw null;
				}
				composerImpl12.W();
				if (composerImpl12.O) {
					composerImpl12.m(nodeFactory3);
				} else {
					composerImpl12.f0();
				}
				com.bumptech.glide.c_2.t0(composer, boxPolicy2, a2.f_2.e);
				com.bumptech.glide.c_2.t0(composer, localMap3, a2.f_2.d);
				y1.j_2 keyHashSetter3 = a2.f_2.f;
				if (composerImpl12.O || !nc.a_2.b(composerImpl12.I(), Integer.valueOf(compositeKey3))) {
					s.h_2.l(compositeKey3, composerImpl12, compositeKey3, keyHashSetter3);
				}
				com.bumptech.glide.c_2.t0(composer, materialized3, a2.f_2.c);
				content2.invoke(composerImpl12, 0);
				composerImpl12.q(true);
				return;
			case 8:
				if ((changed & 3) == 2) {
					q0.p_2 composerImpl13 = (q0.p_2) composer;
					if (composerImpl13.y()) {
						composerImpl13.N();
						return;
					}
				}
				a0.l_2.w(first);
				throw null;
			case 9:
				if ((changed & 3) == 2) {
					q0.p_2 composerImpl14 = (q0.p_2) composer;
					if (composerImpl14.y()) {
						composerImpl14.N();
						return;
					}
				}
				// The Boolean read from the state's f field decides whether content runs at all.
				boolean booleanValue = ((Boolean) ((y1.z_2) first).f.getValue()).booleanValue();
				gi.n_2 content3 = (gi.n_2) second;
				Boolean boxedValue = Boolean.valueOf(booleanValue);
				q0.p_2 composerImpl15 = (q0.p_2) composer;
				// The value opens the group, and h reports whether it changed since the last
				// composition; that result picks the non-rendering path below.
				composerImpl15.V(boxedValue);
				boolean valueChanged = composerImpl15.h(booleanValue);
				composerImpl15.S(-869707859);
				if (booleanValue) {
					content3.invoke(composerImpl15, Integer.valueOf(zero));
				} else {
					// The expression is 0 only when k is non-zero, so the error is thrown only
					// while k holds a non-zero count.
					if ((composerImpl15.k != 0 ? 0 : one) == 0) {
						k1_2.E("No nodes can be emitted before calling dactivateToEndGroup");
						throw null;
					}
					if (!composerImpl15.O) {
						// When unchanged the group is skipped with M(); when changed, the slot
						// range from g to h is recorded for removal on the change list and the
						// reader then moves on with q().
						if (!valueChanged) {
							composerImpl15.M();
						} else {
							q2_2 slotReader = composerImpl15.F;
							int groupStart = slotReader.g;
							int groupEnd = slotReader.h;
							r0.b_2 changeList = composerImpl15.L;
							changeList.h(false);
							r0.a_2 changes = changeList.b;
							changes.getClass();
							r0.i_2 operation = r0.i_2.c;
							changes.i.d1(operation);
							k1_2.w(groupStart, groupEnd, composerImpl15.r);
							composerImpl15.F.q();
						}
					}
				}
				composerImpl15.q(false);
				// Clears the x and y pair once the reader's position i reaches the stored y.
				if (composerImpl15.x && composerImpl15.F.i == composerImpl15.y) {
					composerImpl15.y = -1;
					composerImpl15.x = false;
				}
				// Two closes match the two groups opened by V and S.
				composerImpl15.q(false);
				return;
			case 10:
				if ((changed & 3) == 2) {
					q0.p_2 composerImpl16 = (q0.p_2) composer;
					if (composerImpl16.y()) {
						composerImpl16.N();
						return;
					}
				}
				c1.m_2 semanticsModifier2 = g2.l_2.a(c1.j_2.b, false, i2.y_2.b0);
				w2.m_2 popupLayout = (w2.m_2) first;
				q0.p_2 composerImpl17 = (q0.p_2) composer;
				boolean layoutChanged = composerImpl17.i(popupLayout);
				Object positionCallback = composerImpl17.I();
				if (layoutChanged || positionCallback == emptyMarker) {
					positionCallback = new w2.d_2(popupLayout, one);
					composerImpl17.c0(positionCallback);
				}
				// Alpha is 1 only when the popup can calculate its position and 0 otherwise, so
				// content stays invisible until placement is known.
				c1.m_2 popupModifier = androidx.compose.ui.draw.a_2.a(androidx.compose.ui.layout.a_2.j(semanticsModifier2, (gi.k_2) positionCallback), popupLayout.getCanCalculatePosition() ? 1.0f : 0.0f);
				// Wraps second in a composable lambda keyed by the fixed number, so it keeps its
				// identity across recompositions.
				y0.a_2 popupContent = y0.b_2.c(606497925, new r2_2((n3_2) second, 3), composerImpl17);
				h1_2 popupPolicy = h1_2.f;
				int compositeKey4 = composerImpl17.P;
				u1_2 localMap4 = composerImpl17.n();
				c1.m_2 materialized4 = com.bumptech.glide.c_2.e0(composer, popupModifier);
				a2.g_2.i.getClass();
				p1.f_2 nodeFactory4 = a2.f_2.b;
				if (!(composerImpl17.a instanceof q0.e_2)) {
					com.bumptech.glide.c_2.X();
					throw null;
				}
				composerImpl17.W();
				if (composerImpl17.O) {
					composerImpl17.m(nodeFactory4);
				} else {
					composerImpl17.f0();
				}
				com.bumptech.glide.c_2.t0(composer, popupPolicy, a2.f_2.e);
				com.bumptech.glide.c_2.t0(composer, localMap4, a2.f_2.d);
				y1.j_2 keyHashSetter4 = a2.f_2.f;
				if (composerImpl17.O || !nc.a_2.b(composerImpl17.I(), Integer.valueOf(compositeKey4))) {
					s.h_2.l(compositeKey4, composerImpl17, compositeKey4, keyHashSetter4);
				}
				com.bumptech.glide.c_2.t0(composer, materialized4, a2.f_2.c);
				popupContent.invoke(composerImpl17, Integer.valueOf(contentChanged));
				composerImpl17.q(true);
				return;
			case 11:
				// This branch masks with 11, not 3: changed 2 gives 2 and may skip, while changed
				// 10 gives 10 and renders.
				if ((changed & 11) == 2) {
					q0.p_2 composerImpl18 = (q0.p_2) composer;
					if (composerImpl18.y()) {
						composerImpl18.N();
						return;
					}
				}
				// first and second are bundled into one u.x0_2 with tag 20, and that object is
				// passed to w together with n1_2.e.
				com.bumptech.glide.d_2.w(new u.x0_2(20, (l1_2) first, (o1_2) second), null, false, null, null, null, null, null, null, n1_2.e, composer, 805306368, 510);
				return;
			default:
				if ((changed & 11) == 2) {
					q0.p_2 composerImpl19 = (q0.p_2) composer;
					if (composerImpl19.y()) {
						composerImpl19.N();
						return;
					}
				}
				y6.l_2 product = (y6.l_2) first;
				// A null product gives a null flow and then a null state, so the label falls back
				// to the buy string below.
				y6.j_2 labelFlow = product != null ? product.g : null;
				q0.p_2 composerImpl20 = (q0.p_2) composer;
				composerImpl20.T(-1807893693);
				// The flow is collected with the buy string as its starting value, so the label is
				// never blank while the first value is pending.
				n3_2 labelState = labelFlow == null ? null : ce.r_2.E(labelFlow, hi.j_2.d1(R.string.buy, composerImpl20), null, composerImpl20, 8, 2);
				composerImpl20.q(false);
				if (labelState != null) {
					label = (String) labelState.getValue();
				}
				composerImpl20.T(-1807893720);
				// Example: no product means label stays null and the button reads the buy string;
				// a collected value replaces it.
				String buttonLabel = label == null ? hi.j_2.d1(R.string.buy, composerImpl20) : label;
				composerImpl20.q(false);
				q0.j1_2 splashIndexState2 = (q0.j1_2) second;
				boolean stateChanged = composerImpl20.g(splashIndexState2);
				Object clickAction = composerImpl20.I();
				// The click action is rebuilt only when the captured state object changes or the
				// slot is still empty.
				if (stateChanged || clickAction == emptyMarker) {
					clickAction = a0.l_2.e(splashIndexState2, 23, composerImpl20);
				}
				kd.t_2.h((gi.a_2) clickAction, buttonLabel, composerImpl20, 0);
				return;
		}
	}

	/**
	 * Returns the unit value for every rendering kind, a layout result for kind 1 and a Boolean
	 * for kind 13.
	 */
	@Override
	public final Object invoke(Object arg1, Object arg2) {
		th.x_2 unit = th.x_2.a;
		int kind = this.kind;
		Object second = this.second;
		Object first = this.first;
		switch (kind) {
			case 0:
				renderContent((q0.l_2) arg1, ((Number) arg2).intValue());
				return unit;
			case 1:
				y1.h1_2 measureScope = (y1.h1_2) arg1;
				long constraints = ((u2.a_2) arg2).a;
				// The constraints long is boxed again into a new u2.a_2, and the measure scope is
				// wrapped with first before second is called.
				return (y1.m0_2) ((gi.n_2) second).invoke(new c0_2((x_2) first, measureScope), new u2.a_2(constraints));
			case 2:
				renderContent((q0.l_2) arg1, ((Number) arg2).intValue());
				return unit;
			case 3:
				float floatValue = ((Number) arg1).floatValue();
				((Number) arg2).floatValue();
				hi.u_2 floatHolder = (hi.u_2) first;
				// Sends only the difference between the new value and the running total, then adds
				// back the amount actually consumed. Example: holder 10 and arg 25 send 15; if 5
				// is consumed the holder becomes 15, so the next call with 25 sends 10 again.
				float consumed = ((i1_2) second).a(floatValue - floatHolder.a);
				floatHolder.a += consumed;
				return unit;
			case 4:
				renderContent((q0.l_2) arg1, ((Number) arg2).intValue());
				return unit;
			case 5:
				renderContent((q0.l_2) arg1, ((Number) arg2).intValue());
				return unit;
			case 6:
				renderContent((q0.l_2) arg1, ((Number) arg2).intValue());
				return unit;
			case 7:
				renderContent((q0.l_2) arg1, ((Number) arg2).intValue());
				return unit;
			case 8:
				renderContent((q0.l_2) arg1, ((Number) arg2).intValue());
				return unit;
			case 9:
				renderContent((q0.l_2) arg1, ((Number) arg2).intValue());
				return unit;
			case 10:
				renderContent((q0.l_2) arg1, ((Number) arg2).intValue());
				return unit;
			case 11:
				renderContent((q0.l_2) arg1, ((Number) arg2).intValue());
				return unit;
			case 12:
				l1.f_2 drawScope = (l1.f_2) arg1;
				long size = ((i1.f_2) arg2).a;
				// The draw scope is checked under the receiver name $this$drawOne before any
				// drawing.
				nc.a_2.i(drawScope, "$this$drawOne");
				v7.n_2 painterOwner = (v7.n_2) first;
				painterOwner.h0.getClass();
				((o1.c_2) second).d(drawScope, size, painterOwner.S.floatValue(), painterOwner.T);
				return unit;
			case 13:
				xi.l_2 left = (xi.l_2) arg1;
				xi.l_2 right = (xi.l_2) arg2;
				// Both nc.a_2.b checks must return true; if the left check fails, the right one is
				// not evaluated because && short-circuits.
				return Boolean.valueOf(nc.a_2.b(left, (xi.b_2) first) && nc.a_2.b(right, (xi.b_2) second));
			// Any kind outside 0 to 13 reaches this branch, and renderContent then runs its own
			// default, the buy button.
			default:
				renderContent((q0.l_2) arg1, ((Number) arg2).intValue());
				return unit;
		}
	}
}
