/*
 * Packs many small callbacks into one object. The kind number fixed at construction picks which
 * body runs, and first and second hold that body's two captured values, which are cast to whatever
 * type the body needs. invoke computes the value-returning kinds itself. It sends the remaining
 * kinds either to runAction, after which it returns the shared unit value, or to runBoolean for
 * kinds 6, 8 and 17. The fields are final, so a body changes state only through the objects it
 * captured.
 */
package app.ui2;

import android.content.Context;
import android.graphics.Rect;
import android.view.KeyEvent;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import n0.b4_2;
import n0.c4_2;

import q0.n3_2;

import app.ui2.a2_2;
import app.ui2.b2_2;
import app.ui2.y0_2;
import app.ui2.z1_2;

/** Holds several small lambda bodies; {@code kind} selects which one runs. */
public final class SwitchLambda extends hi.k_2 implements gi.a_2 {
	/**
	 * Fixed per instance. A kind that doesn't match the object types in first and second fails at
	 * the cast inside the chosen body.
	 */
	public final int kind;
	public final Object first;
	public final Object second;

	public SwitchLambda(int kind, Object first, Object second) {
		super(0);
		this.kind = kind;
		this.first = first;
		this.second = second;
	}

	/**
	 * Builds kind 14. The argument order is swapped against the fields: the config holder goes
	 * into first and the node into second, which is what case 14 of runAction expects.
	 */
	public SwitchLambda(a2.c0_2 node, hi.x_2 configRef) {
		super(0);
		this.kind = 14;
		second = node;
		first = configRef;
	}

	@Override
	public final Object invoke() {
		th.x_2 unit = th.x_2.a;
		int kind = this.kind;
		int i = 0;
		i1.d_2 result = null;
		Object second = this.second;
		Object first = this.first;
		switch (kind) {
			case 0:
				runAction();
				return unit;
			case 1:
				{
					b2_2 factorSource = (b2_2) first;
					z1_2 node = (z1_2) second;
					// The node is passed to I0 and K0 before J0 reads the count. The product of
					// factor a and that count goes to q0; for example, a factor of 4 and a count
					// of 3 yield q0(12).
					com.bumptech.glide.d_2.I0(node);
					node.K0();
					int count = node.J0();
					return r9.b0_2.q0(((a2_2) factorSource).a * count);
				}

			case 2:
				{
					c0.w_2 value = (c0.w_2) ((n3_2) first).getValue();
					c0.k0 pagerState = (c0.k0) second;
					// Reads the pager's current value through c.f, so the wrapper captures the
					// state as it is at the time of this call.
					ni.h_2 stateValue = (ni.h_2) pagerState.c.f.getValue();
					b0.t0_2 wrapper = new b0.t0_2(stateValue, value);
					return new c0.y_2(pagerState, value, wrapper);
				}

			case 3:
				{
					i1.d_2 given = (i1.d_2) first;
					// A rectangle supplied in first takes priority. Otherwise a rectangle from
					// origin 0 with the coordinates' size is built, but only when m() reports the
					// coordinates as usable. The result is null when neither case applies.
					if (given == null) {
						y1.u_2 coordinates = (y1.u_2) second;
						if (!coordinates.m()) {
							coordinates = null;
						}
						if (coordinates != null) {
							result = r9.b0_2.k(0L, r9.b0_2.u0(coordinates.u()));
						}
					} else {
						result = given;
					}
					return result;
				}

			case 4:
				runAction();
				return unit;
			case 5:
				{
					f0.p2_2 state = (f0.p2_2) first;
					i2.e_2 text;
					if (state != null) {
						a1.r_2 actions = state.d;
						// With no pending actions, the cached text in c is reused. Otherwise the
						// text is rebuilt from a and every action is applied in list order through
						// one shared scope.
						if (actions.isEmpty()) {
							text = state.c;
						} else {
							i2.c_2 builder = new i2.c_2();
							builder.b(state.a);
							f0.r1_2 scope = new f0.r1_2(builder);
							int size = actions.size();
							for (; i < size; i++) {
								((gi.k_2) actions.get(i)).invoke(scope);
							}
							text = builder.g();
						}
						// Writes the result back to c so the next call can reuse it. If the text
						// is still null, the fallback text in second is returned instead.
						state.c = text;
						if (text != null) {
							return text;
						}
					}
					text = (i2.e_2) second;
					return text;
				}

			case 6:
				return runBoolean();
			case 7:
				{
					j0.o0_2 manager = (j0.o0_2) first;
					// The high 32 bits of this packed size are used below as the width.
					long size = ((u2.j_2) ((q0.j1_2) second).getValue()).a;
					i1.c_2 position = manager.i();
					long packed;
					compute: {
						if (position == null) {
							// both coordinates NaN
							packed = 9205357640488583168L;
							break compute;
						}
						f0.h1_2 fieldState = manager.d;
						f0.t1_2 holder;
						i2.e_2 currentText;
						if (fieldState != null && (holder = fieldState.a) != null) {
							currentText = holder.a;
						} else {
							currentText = null;
						}
						if (currentText == null || currentText.length() == 0) {
							packed = 9205357640488583168L;
							break compute;
						}
						f0.t0_2 handle = (f0.t0_2) manager.p.getValue();
						int handleIndex;
						if (handle == null) {
							handleIndex = -1;
						} else {
							// A missing handle maps to -1, which skips straight to the unspecified
							// result at the end.
							handleIndex = j0.r0_2.$SwitchMap$f0$t0_2[handle.ordinal()];
						}
						if (handleIndex != -1) {
							int offset;
							// Mapped values 1 and 2 take the offset from the high 32 bits of the
							// range, 3 takes it from i2.h0_2.c, and any other value throws.
							if (handleIndex == 1 || handleIndex == 2) {
								long range = manager.m().b;
								int rangeField = i2.h0_2.c;
								offset = (int) (range >> 32);
							} else if (handleIndex == 3) {
								offset = i2.h0_2.c(manager.m().b);
							} else {
								throw new androidx.fragment.app.x_2(null);
							}
							f0.h1_2 layoutState = manager.d;
							if (layoutState != null) {
								f0.l2_2 layout = layoutState.d();
								if (layout != null) {
									f0.h1_2 textState = manager.d;
									if (textState != null) {
										f0.t1_2 textHolder = textState.a;
										if (textHolder != null) {
											i2.e_2 visibleText = textHolder.a;
											if (visibleText != null) {
												// The offset is mapped through p0 and then clamped
												// into 0..length, so it always indexes a real
												// position in the visible text.
												int transformedOffset = ib.a_2.O(manager.b.p0(offset), 0, visibleText.length());
												float x = i1.c_2.e(layout.d(position.a));
												i2.f0_2 layoutResult = layout.a;
												int line = layoutResult.g(transformedOffset);
												float lineStart = layoutResult.i(line);
												float lineEnd = layoutResult.j(line);
												// Keeps x inside the line's horizontal span. min and
												// max are used because lineStart may be larger than
												// lineEnd.
												float clampedX = ib.a_2.N(x, Math.min(lineStart, lineEnd), Math.max(lineStart, lineEnd));
												// A zero size accepts any x. Otherwise x may be
												// clamped by at most half the width, using integer
												// division: a width of 100 allows 50, so x=180 on a
												// line spanning 0..120 clamps to 120 and is 60 away,
												// and the result falls through as unspecified.
												if (u2.j_2.a(size, 0L) || !(Math.abs(x - clampedX) > (int) (size >> 32) / 2)) {
													float lineTop = layoutResult.l(line);
													// The y value is the midpoint between l(line) and
													// e(line). For example, 20 and 40 give (40-20)/2+20
													// = 30.
													packed = com.bumptech.glide.d_2.p(clampedX, (layoutResult.e(line) - lineTop) / 2 + lineTop);
													break compute;
												}
											}
										}
									}
								}
							}
						}
						packed = 9205357640488583168L;
					}
					return new i1.c_2(packed);
				}

			case 8:
				return runBoolean();
			case 9:
				runAction();
				return unit;
			case 10:
				runAction();
				return unit;
			case 11:
				runAction();
				return unit;
			case 12:
				runAction();
				return unit;
			default:
				{
					Object companion = wi.o_2.I;
					ui.k_2 builtIns = (wi.h_2) first;
					aj.g0_2 builtInsModule = builtIns.l();
					nc.a_2.h(builtInsModule, "builtInsModule");
					lk.t_2 storage = (lk.t_2) second;
					a2.h0_2 factory = new a2.h0_2(builtIns, 29);
					return new wi.o_2(builtInsModule, storage, factory);
				}

			case 14:
				runAction();
				return unit;
			case 15:
				runAction();
				return unit;
			case 16:
				runAction();
				return unit;
			case 17:
				return runBoolean();
			case 18:
				runAction();
				return unit;
			case 19:
				{
					Context context = (Context) first;
					nc.a_2.h(context, "applicationContext");
					String name = ((i4.b_2) second).a;
					nc.a_2.i(name, "name");
					// For example, the name "settings" gives
					// filesDir/datastore/settings.preferences_pb, resolved against the application
					// context's files directory.
					String fileName = name.concat(".preferences_pb");
					nc.a_2.i(fileName, "fileName");
					File filesDir = context.getApplicationContext().getFilesDir();
					String path = "datastore/".concat(fileName);
					return new File(filesDir, path);
				}

			case 20:
				runAction();
				return unit;
			case 21:
				runAction();
				return unit;
			case 22:
				runAction();
				return unit;
			case 23:
				runAction();
				return unit;
			case 24:
				runAction();
				return unit;
			case 25:
				{
					ri.e0_2 callable = (ri.e0_2) first;
					ri.c0_2 container = callable.b;
					String name = (String) second;
					container.getClass();
					nc.a_2.i(name, "name");
					String signature = callable.c;
					nc.a_2.i(signature, "signature");
					// The name "<init>" selects the list from h(). Any other name is looked up
					// through i() after conversion by vj.f_2.e.
					Iterable iterable = (Iterable) (nc.a_2.b(name, "<init>") ? uh.u_2.b2((Iterable) container.h()) : container.i(vj.f_2.e(name)));
					ArrayList list = new ArrayList();
					for (Object element : iterable) {
						Object member;
						Object candidate = member = element;
						// Keeps only members whose computed signature string equals the captured
						// one.
						if (nc.a_2.b(ri.s1_2.c((xi.v_2) member).a(), signature)) {
							list.add(candidate);
						}
					}
					// Zero matches and more than one match both throw. The message lists every
					// candidate on its own line, or says " no members found" when the joined text
					// is empty.
					if (list.size() != 1) {
						String membersText = uh.u_2.C1(iterable, "\n", null, null, m5.g_2.P, 30);
						String message = s.h_2.j("Function '", name, "' (JVM signature: ", signature, ") not resolved in ").append(container).append(':').append((membersText.length() == 0) ? " no members found" : "\n".concat(membersText)).toString();
						throw new fi.a_2(message);
					}
					return (xi.v_2) uh.u_2.Q1(list);
				}

			case 26:
				{
					ri.j1_2 typeImpl = (ri.j1_2) first;
					List arguments = typeImpl.a.G0();
					Object projections;
					if (arguments.isEmpty()) {
						// No type arguments means no projections; the lazy value and the provider
						// are never used in that case.
						projections = uh.w_2.a;
					} else {
						// Created once and shared by every argument's provider, so whatever
						// ri.i1_2 computes is evaluated at most once in PUBLICATION mode.
						th.f_2 lazyValue = b2.t0_2.a0(th.g_2.PUBLICATION, new ri.i1_2(typeImpl, 0));
						gi.a_2 provider = (gi.a_2) second;
						int capacity = uh.r_2.f1(arguments, 10);
						ArrayList mapped = new ArrayList(capacity);
						for (Object element : arguments) {
							int nextIndex = i + 1;
							if (i < 0) {
								ib.a_2.T0();
								throw null;
							}
							mk.b1_2 projection = (mk.b1_2) element;
							oi.w_2 argument;
							// A projection whose c() is true becomes the constant oi.w_2.c, with
							// no type attached.
							if (projection.c()) {
								argument = oi.w_2.c;
							} else {
								Object companion = ri.j1_2.e;
								mk.z_2 type = projection.getType();
								nc.a_2.h(type, "typeProjection.type");
								// A per-argument provider, holding this argument's index, is built
								// only when second is non-null.
								w6.n3_2 argumentProvider = provider == null ? null : new w6.n3_2(typeImpl, i, lazyValue);
								ri.j1_2 argumentType = new ri.j1_2(type, argumentProvider);
								// Ordinal 0 maps to INVARIANT, 1 to IN and 2 to OUT. Any other
								// ordinal throws.
								int ordinal = projection.a().ordinal();
								if (ordinal != 0) {
									if (ordinal != 1) {
										if (ordinal != 2) {
											throw new androidx.fragment.app.x_2(null);
										}
										Object starProjection = oi.w_2.c;
										oi.x_2 variance = oi.x_2.OUT;
										argument = new oi.w_2(variance, argumentType);
									} else {
										Object starProjection = oi.w_2.c;
										oi.x_2 variance = oi.x_2.IN;
										argument = new oi.w_2(variance, argumentType);
									}
								} else {
									Object starProjection = oi.w_2.c;
									oi.x_2 variance = oi.x_2.INVARIANT;
									argument = new oi.w_2(variance, argumentType);
								}
							}
							mapped.add(argument);
							i = nextIndex;
						}
						projections = mapped;
					}
					return projections;
				}

			case 27:
				{
					Class annotationClass = (Class) first;
					Map values = (Map) second;
					StringBuilder builder = new StringBuilder();
					builder.append('@');
					builder.append(annotationClass.getCanonicalName());
					// Appends the map entries, each formatted by m5.g_2.U, separated by ", " and
					// enclosed in "(" and ")".
					uh.u_2.B1((Iterable) values.entrySet(), builder, ", ", "(", ")", m5.g_2.U, 48);
					String text = builder.toString();
					nc.a_2.h(text, "StringBuilder().apply(builderAction).toString()");
					return text;
				}

			case 28:
				{
					wi.f_2 settings = (wi.f_2) first;
					gi.k_2 containerFactory = settings.b;
					xi.b0_2 module = settings.a;
					// The container comes from the factory applied to the module. The new
					// descriptor is ABSTRACT and takes its supertypes from module.h().f().
					xi.l_2 container = (xi.l_2) containerFactory.invoke(module);
					vj.f_2 className = wi.f_2.g;
					xi.a0_2 modality = xi.a0_2.ABSTRACT;
					List supertypes = ib.a_2.D0(module.h().f());
					lk.t_2 storage;
					lk.t_2 storageRef = storage = (lk.t_2) second;
					aj.n_2 classDescriptor = new aj.n_2(container, className, modality, 2, supertypes, storage);
					// Must run after construction because the member scope passed to G0 refers to
					// the descriptor itself.
					classDescriptor.G0(new wi.a_2(storageRef, classDescriptor), uh.y_2.a, null);
					return classDescriptor;
				}
		}
	}

	/**
	 * Handles every kind that invoke forwards here. Among those kinds, only 24 reaches the default
	 * branch.
	 */
	public final void runAction() {
		int kind = this.kind;
		boolean defaultCheck = true;
		Object second = this.second;
		Object first = this.first;
		switch (kind) {
			case 0:
				((hi.x_2) first).a = com.bumptech.glide.d_2.P((y0_2) second, y1.w0_2.a);
				return;
			case 4:
				{
					o2.d0_2 newValue = (o2.d0_2) first;
					long selection = newValue.b;
					q0.j1_2 state = (q0.j1_2) second;
					int marker = f0.h_2.a;
					// Skips the state write when both the selection and the composition equal the
					// current value's, so unchanged input does not replace the stored value.
					if (i2.h0_2.a(selection, ((o2.d0_2) state.getValue()).b)) {
						i2.h0_2 composition = ((o2.d0_2) state.getValue()).c;
						if (nc.a_2.b(newValue.c, composition)) {
							return;
						}
					}
					state.setValue(newValue);
					return;
				}

			case 9:
				{
					q0.p_2 owner = (q0.p_2) first;
					q0.e1_2 entry = (q0.e1_2) second;
					entry.getClass();
					entry.getClass();
					entry.getClass();
					q0.p_2.b(owner, null, null);
					return;
				}

			case 10:
				{
					q.m0_2 set = (q.g0_2) first;
					q0.e0_2 observer = (q0.e0_2) second;
					Object[] elements = set.b;
					long[] metadata = set.a;
					// Each metadata word covers one group of 8 one-byte slots, and the last word
					// takes no part in the walk.
					int lastGroup = metadata.length - 2;
					// visit every occupied slot recorded in the metadata words
					if (lastGroup >= 0) {
						int group = 0;
						while (true) {
							long word = metadata[group];
							if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
								// Gives 8 for every group before lastGroup and 7 for lastGroup
								// itself. For example, with group equal to lastGroup, ~0 >>> 31 is
								// 1.
								int slotCount = 8 - (~(group - lastGroup) >>> 31);
								for (int slot = 0; slot < slotCount; slot++) {
									// A slot is visited when its low byte is below 128, that is
									// when the byte's top bit is clear.
									if (((0xffL & word) < 128L ? 1 : 0) != 0) {
										Object element = elements[(group << 3) + slot];
										((q0.v_2) observer).A(element);
									}
									word >>= 8;
								}
								// Only the final group has fewer than 8 slots, so finishing it
								// ends the walk.
								if (slotCount != 8) {
									return;
								}
							}
							if (group == lastGroup) {
								return;
							}
							group++;
						}
					}
					return;
				}

			case 11:
				((g1.c_2) first).Q.invoke((g1.d_2) second);
				return;
			case 12:
				((hi.x_2) first).a = ((h1.q_2) second).J0();
				return;
			case 14:
				{
					a2.v0_2 nodes = ((a2.c0_2) second).W;
					hi.x_2 configRef = (hi.x_2) first;
					// Bit 8 of nodes.e.d is tested once so the whole chain can be skipped; each
					// node's c is then tested for the same bit.
					if ((nodes.e.d & 8) != 0) {
						for (c1.l_2 node = nodes.d; node != null; node = node.e) {
							if ((node.c & 8) != 0) {
								c1.l_2 current = node;
								s0.e_2 stack = null;
								while (current != null) {
									if (current instanceof a2.u1_2) {
										a2.u1_2 modifierNode = (a2.u1_2) current;
										// G() replaces the holder's config with a fresh one marked
										// c=true, so later nodes write into that new config. t0()
										// sets b on whichever config is current.
										if (modifierNode.G()) {
											g2.j_2 config = new g2.j_2();
											configRef.a = config;
											config.c = true;
										}
										if (modifierNode.t0()) {
											((g2.j_2) configRef.a).b = true;
										}
										modifierNode.u0((g2.j_2) configRef.a);
									} else if (((current.c & 8) != 0 ? 1 : 0) != 0 && (current instanceof a2.j_2)) {
										c1.l_2 child = ((a2.j_2) current).P;
										int matches = 0;
										for (; child != null; child = child.f) {
											if (((child.c & 8) != 0 ? 1 : 0) != 0) {
												matches++;
												if (matches == 1) {
													current = child;
												} else {
													if (stack == null) {
														// The stack is created only when a second match
														// appears, with room for 16 entries. The child found
														// first is pushed along with the new one.
														stack = new s0.e_2(new c1.l_2[16]);
													}
													if (current != null) {
														stack.b(current);
														current = null;
													}
													stack.b(child);
												}
											}
										}
										if (matches == 1) {
											continue;
										}
									}
									// Continues with the next node taken from the stack. Once
									// nothing is left, current becomes null and the walk stops.
									current = com.bumptech.glide.d_2.C(stack);
								}
							}
						}
					}
					return;
				}

			case 15:
				{
					a2.k0 delegate = (a2.k0) first;
					a2.n0_2 parent = delegate.a().P;
					y1.x0_2 scope;
					// Uses the parent's placement scope when there is one, and otherwise the
					// placement scope of the owner reached from delegate.a.
					if (parent == null || (scope = parent.J) == null) {
						scope = ((b2.x_2) com.bumptech.glide.c_2.r0(delegate.a)).getPlacementScope();
					}
					a2.i0_2 placement = (a2.i0_2) second;
					gi.k_2 layerBlock = placement.c0;
					m1.a_2 layer = placement.d0;
					// A layer takes precedence and goes through g1. Otherwise k0 receives the
					// layer block, or null when there is no block. In every branch the position is
					// combined with coordinator.e through u2.h_2.d.
					if (layer != null) {
						a2.c1_2 coordinator = delegate.a();
						long position = placement.e0;
						float zIndex = placement.f0;
						scope.getClass();
						y1.x0_2.c(scope, coordinator);
						coordinator.g1(u2.h_2.d(position, coordinator.e), zIndex, layer);
					} else if (layerBlock == null) {
						a2.c1_2 coordinator = delegate.a();
						long position = placement.e0;
						float zIndex = placement.f0;
						scope.getClass();
						y1.x0_2.c(scope, coordinator);
						coordinator.k0(u2.h_2.d(position, coordinator.e), zIndex, null);
					} else {
						a2.c1_2 coordinator = delegate.a();
						long position = placement.e0;
						float zIndex = placement.f0;
						scope.getClass();
						y1.x0_2.c(scope, coordinator);
						coordinator.k0(u2.h_2.d(position, coordinator.e), zIndex, layerBlock);
					}
					return;
				}

			case 16:
				{
					gi.k_2 callback = ((a2.r1_2) first).a.c();
					if (callback != null) {
						a2.n0_2 node = (a2.n0_2) second;
						node.getClass();
						callback.invoke(new a2.m0_2(node));
					}
					return;
				}

			case 18:
				{
					b2.t2_2 holder = (b2.t2_2) first;
					g2.h_2 horizontal = holder.e;
					g2.h_2 vertical = holder.f;
					Float oldHorizontal = holder.c;
					Float oldVertical = holder.d;
					// A missing provider or missing previous value counts as no movement on that
					// axis.
					float deltaX = (horizontal == null || oldHorizontal == null) ? 0.0F : ((Number) horizontal.a.invoke()).floatValue() - oldHorizontal.floatValue();
					float deltaY = (vertical == null || oldVertical == null) ? 0.0F : ((Number) vertical.a.invoke()).floatValue() - oldVertical.floatValue();
					if (deltaX != 0.0F || deltaY != 0.0F) {
						b2.m0_2 delegate = (b2.m0_2) second;
						q.t_2 companionSet = b2.m0_2.N;
						int virtualId = delegate.G(holder.a);
						b2.v2_2 focusedInfo = (b2.v2_2) delegate.t().g(delegate.n);
						if (focusedInfo != null) {
							// An IllegalStateException while updating the focused node's bounds is
							// ignored, so the view is still invalidated.
							try {
								u3.j_2 nodeInfo = delegate.o;
								if (nodeInfo != null) {
									Rect rect = delegate.k(focusedInfo);
									nodeInfo.a.setBoundsInScreen(rect);
								}
							} catch (IllegalStateException e) {
							}
						}
						delegate.d.invalidate();
						b2.v2_2 info = (b2.v2_2) delegate.t().g(virtualId);
						if (info != null) {
							g2.n_2 semanticsNode = info.a;
							if (semanticsNode != null) {
								a2.c0_2 layoutNode = semanticsNode.c;
								if (layoutNode != null) {
									// Records each provider under the node's virtual id before B
									// is called with the layout node.
									if (horizontal != null) {
										delegate.q_3.k(virtualId, horizontal);
									}
									if (vertical != null) {
										delegate.r.k(virtualId, vertical);
									}
									delegate.B(layoutNode);
								}
							}
						}
					}
					// The stored values are refreshed even when nothing moved, so the next call
					// measures its deltas from this point.
					if (horizontal != null) {
						holder.c = (Float) horizontal.a.invoke();
					}
					if (vertical != null) {
						holder.d = (Float) vertical.a.invoke();
					}
					return;
				}

			case 20:
				{
					r6.l1_2 controller;
					// Starts r6.z0_2 through b2.t0_2.Z with the captured pair, then keeps retrying
					// i() on flag f until it succeeds in setting false.
					b2.t0_2.Z(b2.t0_2.c(xk.j0_2.b), null, 0, new r6.z0_2((r6.o1_2) second, controller = (r6.l1_2) first, null), 3);
					al.h1_2 flag = controller.f;
					while (true) {
						Object value;
						value = flag.getValue();
						((Boolean) value).booleanValue();
						if (flag.i(value, Boolean.FALSE)) {
							return;
						}
					}
				}

			case 21:
				((q0.j1_2) first).setValue(1.0F);
				((q0.j1_2) second).setValue(new i1.c_2(0L));
				return;
			case 22:
				{
					gi.k_2 callback = (gi.k_2) first;
					w6.i_2 value = (w6.i_2) second;
					callback.invoke(value);
					return;
				}

			case 23:
				{
					v7.n_2 target = (v7.n_2) first;
					com.bumptech.glide.m_2 requestBuilder = target.O;
					if (requestBuilder == null) {
						nc.a_2.L("requestBuilder");
						throw null;
					}
					com.bumptech.glide.m_2 expected = (com.bumptech.glide.m_2) second;
					// Runs only when the target's builder is still the expected one. The handle
					// returned by Z is kept in target.X.
					if (nc.a_2.b(requestBuilder, expected)) {
						jh.k_2.q("", target.X != null ? false : defaultCheck);
						xk.a0_2 scope = target.x0();
						dl.d_2 dispatcher = xk.j0_2.a;
						yk.d_2 contextElement = ((yk.d_2) cl.n_2.a).f;
						target.X = b2.t0_2.Z(new cl.d_2(((cl.d_2) scope).F().W(contextElement)), null, 0, new v7.k_2(target, expected, null), 3);
					}
					return;
				}

			default:
				((com.bumptech.glide.o_2) first).k((w7.c_2) second);
				return;
		}
	}

	/**
	 * Every branch reports true except the default, reached by kind 17, which returns whatever
	 * b2.x_2.b returns for the key event.
	 */
	public final Boolean runBoolean() {
		int kind = this.kind;
		Object second = this.second;
		Object first = this.first;
		switch (kind) {
			case 6:
				{
					f0.c0_2 onAction = ((f0.h1_2) first).u;
					int action = ((o2.m_2) second).e;
					onAction.invoke(new o2.l_2(action));
					return true;
				}

			case 8:
				{
					b4_2 sheetState = (b4_2) first;
					// The follow-up is started only if the state's predicate in c.d accepts
					// PartiallyExpanded. True is returned either way.
					if ((Boolean) sheetState.c.d.invoke(c4_2.PartiallyExpanded)) {
						b2.t0_2.Z((xk.a0_2) second, null, 0, new n0.i2_2(sheetState, null), 3);
					}
					return true;
				}

			default:
				return b2.x_2.b((b2.x_2) first, (KeyEvent) second);
		}
	}
}
