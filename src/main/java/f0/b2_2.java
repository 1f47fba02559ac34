/*
 * Supplies two composable bodies behind one three-argument function f chosen by field a: role 0
 * turns text field state into a key-input modifier, and role 1 draws the content of a modal bottom
 * sheet showing a loading view, a details view or a confirming view. The object and primitive
 * fields are shared by both roles under different meanings, so each constructor fixes both the
 * role and how f casts them. Both bodies keep values in the composer's slot table: a slot is read
 * with I(), compared with the empty marker and written with c0, so the value survives
 * recomposition.
 */
package f0;

import android.content.Context;

import androidx.compose.foundation.layout.FillElement;

import app.ijp.billing_library_appbundle.model.BundleDataRemoteConfig;

import n0.f5_2;
import n0.g5_2;
import n0.k3_2;
import n0.p4_2;

import q0.n3_2;

import you.R;

public final class b2_2 extends hi.k_2 implements gi.o_2 {
    // Selects the body: 0 builds the key input modifier, 1 draws the bottom sheet content
    public final int a;
    public final Object e;
    public final Object f;
    public final Object s_3;
    public final boolean b;
    public final boolean c;
    public final Object I;
    public final Object J;
    public final Object K;
    public final int d;

    /**
     * Stores the text field inputs that role 0 passes, together with two remembered objects, to a
     * new z1_2 on every call of f.
     */
    public b2_2(h1_2 state, j0.o0_2 selectionManager, o2.d0_2 value, boolean editable, boolean singleLine,
            o2.w_2 offsetMapping, t2_2 undoManager, c0_2 onValueChange, int imeAction) {
        a = 0;
        e = state;
        f = selectionManager;
        s_3 = value;
        b = editable;
        c = singleLine;
        I = offsetMapping;
        J = undoManager;
        K = onValueChange;
        d = imeAction;
        super(3);
    }

    /**
     * Role 1: b and c pick the sheet body, loading first and then c choosing between the
     * confirming view and the details view; flags is shifted into the change masks of child calls.
     */
    public b2_2(boolean loading, boolean confirming, r6.u0_2 model, y6.l_2 details, gi.a_2 onAction, int flags,
            Context context, BundleDataRemoteConfig config, q0.j1_2 flagState) {
        a = 1;
        b = loading;
        c = confirming;
        e = model;
        f = details;
        s_3 = onAction;
        d = flags;
        I = context;
        J = config;
        K = flagState;
        super(3);
    }

    /**
     * Unboxes the state's Boolean value, so a null value throws NullPointerException; used here to
     * read compactState.
     */
    public static final boolean a(q0.j1_2 state) {
        return (Boolean) state.getValue();
    }

    @Override
    public final Object f(Object receiver, Object composerArg, Object changedArg) {
        // Value the slot table returns for a slot never written; comparing against it is how each
        // remembered value is created only once.
        fg.e_2 emptyMarker = ll.j_2.N;
        int kind = a;
        Object onValueChangeOrFlag = K;
        Object undoManagerOrConfig = J;
        Object offsetMappingOrContext = I;
        Object valueOrAction = this.s_3;
        Object managerOrDetails = f;
        Object stateOrModel = e;
        switch (kind) {
            case 0:
                {
                    c1.m_2 modifier = (c1.m_2) receiver;
                    q0.l_2 composer = (q0.l_2) composerArg;
                    ((Number) changedArg).intValue();
                    q0.p_2 composerImpl = (q0.p_2) composer;
                    // Opens a group with a fixed key; the matching q(false) closes it before
                    // returning, and the two must stay paired.
                    composerImpl.S(851809892);
                    // Slot reads follow call order, so the selection state, key combiner and
                    // handler must keep this order across recompositions.
                    Object selectionSlot = composerImpl.I();
                    if (selectionSlot == emptyMarker) {
                        selectionSlot = new j0.u0_2();
                        composerImpl.c0(selectionSlot);
                    }
                    j0.u0_2 selectionState = (j0.u0_2) selectionSlot;
                    Object combinerSlot = composerImpl.I();
                    if (combinerSlot == emptyMarker) {
                        combinerSlot = new r0_2();
                        composerImpl.c0(combinerSlot);
                    }
                    r0_2 keyCombiner = (r0_2) combinerSlot;
                    z1_2 keyInput = new z1_2((h1_2) stateOrModel, (j0.o0_2) managerOrDetails, (o2.d0_2) valueOrAction,
                            b, this.c, selectionState, (o2.w_2) offsetMappingOrContext, (t2_2) undoManagerOrConfig,
                            keyCombiner, (gi.k_2) onValueChangeOrFlag, d);
                    // The handler a2_2 is rebuilt when i(keyInput) is true or its slot is empty;
                    // otherwise the stored handler is reused.
                    boolean changed = composerImpl.i(keyInput);
                    Object handlerSlot = composerImpl.I();
                    if (changed || handlerSlot == emptyMarker) {
                        handlerSlot = new a2_2(keyInput, 0);
                        composerImpl.c0(handlerSlot);
                    }
                    // Wraps the remembered handler into the modifier returned to the caller.
                    c1.m_2 result = androidx.compose.ui.input.key.a_2.c((gi.k_2) (oi.e_2) handlerSlot);
                    composerImpl.q(false);
                    return result;
                }
            default:
                {
                    z.u_2 scope = (z.u_2) receiver;
                    q0.l_2 composer = (q0.l_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    nc.a_2.i(scope, "$this$ModalBottomSheet");
                    th.x_2 unit = th.x_2.a;
                    // Skipping needs the masked flags to equal 16 and y() to be true; changed 18
                    // gives 18 & 0x51 = 16 and may skip, while 17 gives 17 & 0x51 = 17 and the
                    // body always runs.
                    if ((changed & 0x51) == 16) {
                        q0.p_2 composerImpl = (q0.p_2) composer;
                        if (composerImpl.y()) {
                            composerImpl.N();
                            return unit;
                        }
                    }
                    q0.p_2 composerImpl = (q0.p_2) composer;
                    // compactState starts false and is kept in its slot across recompositions;
                    // title style and button size both read it.
                    Object stateSlot = composerImpl.I();
                    if (stateSlot == emptyMarker) {
                        stateSlot = ce.r_2.p0(Boolean.FALSE);
                        composerImpl.c0(stateSlot);
                    }
                    q0.j1_2 compactState = (q0.j1_2) stateSlot;
                    Context context;
                    // Hands a w6.f1_2 built from the context and compactState to hh.f_2.e with the
                    // constant unit as key, so the key is the same on every recomposition.
                    hh.f_2.e(unit, new w6.f1_2(context = (Context) offsetMappingOrContext, compactState, null),
                            composerImpl);
                    c1.g_2 buttonAlignment = tc.e_2.R;
                    androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
                    c1.g_2 contentAlignment = tc.e_2.Q;
                    c1.j_2 modifierCompanion = c1.j_2.b;
                    boolean loading = b;
                    int flags = d;
                    q0.e_2 applier = composerImpl.a;
                    // Branch order sets priority: loading wins over confirming, and the details
                    // view shows only when both flags are false; each branch opens its own T group
                    // with a distinct key so their slots never mix.
                    if (loading) {
                        composerImpl.T(-1680106421);
                        BundleDataRemoteConfig config = (BundleDataRemoteConfig) undoManagerOrConfig;
                        gi.a_2 onAction = (gi.a_2) valueOrAction;
                        z.t_2 columnPolicy = z.s_2.a(z.k_2.c, tc.e_2.X, composerImpl, 0);
                        int columnKey = composerImpl.P;
                        q0.u1_2 columnLocals = composerImpl.n();
                        c1.m_2 columnModifier = com.bumptech.glide.c_2.e0(composerImpl, modifierCompanion);
                        a2.g_2.i.getClass();
                        p1.f_2 nodeFactory = a2.f_2.b;
                        // applier has static type q0.e_2, so this test fails only when it is null,
                        // in which case c_2.X() runs and throw null raises NullPointerException.
                        boolean validApplier = applier instanceof q0.e_2;
                        if (!validApplier) {
                            com.bumptech.glide.c_2.X();
                            throw null;
                        }
                        composerImpl.W();
                        // When O is true a new node is created from nodeFactory, otherwise f0() is
                        // called for the existing one; the t0 calls that follow then set
                        // columnPolicy, columnLocals and columnModifier on it.
                        if (composerImpl.O) {
                            composerImpl.m(nodeFactory);
                        } else {
                            composerImpl.f0();
                        }
                        y1.j_2 setPolicy = a2.f_2.e;
                        com.bumptech.glide.c_2.t0(composerImpl, columnPolicy, setPolicy);
                        y1.j_2 setLocals = a2.f_2.d;
                        com.bumptech.glide.c_2.t0(composerImpl, columnLocals, setLocals);
                        y1.j_2 setKey = a2.f_2.f;
                        // setKey is applied only while inserting or when the slot value differs
                        // from columnKey, so an unchanged key skips that update.
                        if (composerImpl.O || !nc.a_2.b(composerImpl.I(), columnKey)) {
                            s.h_2.l(columnKey, composerImpl, columnKey, setKey);
                        }
                        y1.j_2 setModifier = a2.f_2.c;
                        com.bumptech.glide.c_2.t0(composerImpl, columnModifier, setModifier);
                        // The inner box fills the column with 8 units of padding and uses
                        // contentAlignment, while the button inside it is placed by
                        // buttonAlignment.
                        c1.m_2 paddedFill = androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.layout.c_2.a,
                                8);
                        y1.l0 boxPolicy = z.n_2.e(contentAlignment, false);
                        int boxKey = composerImpl.P;
                        q0.u1_2 boxLocals = composerImpl.n();
                        c1.m_2 boxModifier = com.bumptech.glide.c_2.e0(composerImpl, paddedFill);
                        if (!validApplier) {
                            com.bumptech.glide.c_2.X();
                            throw null;
                        }
                        composerImpl.W();
                        if (composerImpl.O) {
                            composerImpl.m(nodeFactory);
                        } else {
                            composerImpl.f0();
                        }
                        com.bumptech.glide.c_2.t0(composerImpl, boxPolicy, setPolicy);
                        com.bumptech.glide.c_2.t0(composerImpl, boxLocals, setLocals);
                        if (composerImpl.O || !nc.a_2.b(composerImpl.I(), boxKey)) {
                            s.h_2.l(boxKey, composerImpl, boxKey, setKey);
                        }
                        com.bumptech.glide.c_2.t0(composerImpl, boxModifier, setModifier);
                        // The title is a derived state over config and context, recreated when
                        // g(config) reports a new config or the slot is empty; mode 0 here against
                        // mode 1 in the confirming branch selects its text.
                        boolean configChanged = composerImpl.g(config);
                        Object textSlot = composerImpl.I();
                        if (configChanged || textSlot == emptyMarker) {
                            textSlot = ce.r_2.N(new w6.g1_2(config, context, 0));
                            composerImpl.c0(textSlot);
                        }
                        String title = (String) ((n3_2) textSlot).getValue();
                        i2.i0_2 baseStyle;
                        n2.n_2 fontWeight;
                        long textSize;
                        int mask;
                        // Compact mode takes style l with size ib.a_2.p0(10) and mask 16777209,
                        // otherwise style h with size 0L and mask 16777211; both use weight
                        // n2.n_2.s, and the T group opened here closes at q(false) below.
                        if (a(compactState)) {
                            composerImpl.T(2104610965);
                            baseStyle = ((f5_2) composerImpl.l(g5_2.a)).l;
                            fontWeight = n2.n_2.s;
                            textSize = ib.a_2.p0(10);
                            mask = 16777209;
                        } else {
                            composerImpl.T(2104611061);
                            baseStyle = ((f5_2) composerImpl.l(g5_2.a)).h;
                            fontWeight = n2.n_2.s;
                            textSize = 0L;
                            mask = 16777211;
                        }
                        i2.i0_2 titleStyle = i2.i0_2.a(mask, 0L, textSize, 0L, 0L, null, baseStyle, null, null,
                                fontWeight, null);
                        composerImpl.q(false);
                        p4_2.b(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                titleStyle, composerImpl, 0, 0, 65534);
                        // In compact mode the button modifier gets extra padding of 16 from a_2.p
                        // and c_2.j receives 16, otherwise no padding and 24. Its change mask
                        // takes bits from flags: with flags 0x2000, 0x2000 >> 12 = 2, 2 & 0xe = 2,
                        // and 2 | 0x30000 = 0x30002.
                        ug.x_2.e(onAction,
                                boxScope.c(androidx.compose.foundation.layout.c_2.j(a(compactState)
                                ? androidx.compose.foundation.layout.a_2.p(modifierCompanion, 0.0F, 0.0F, 16, 0.0F, 11)
                                : modifierCompanion,
                                a(compactState) ? 16 : 24), buttonAlignment), false, null, null, w6.f_2.q,
                                composerImpl, flags >> 12 & 0xe | 0x30000, 28);
                        // Closes the box node; the loading text and progress indicator then join
                        // the column, which the second q(true) closes.
                        composerImpl.q(true);
                        p4_2.b(hi.j_2.d1(R.string.loading, composerImpl), null, 0L, 0L, null, null, null, 0L, null,
                                null, 0L, 0, false, 0, 0, null, null, composerImpl, 0, 0, 131070);
                        k3_2.a(androidx.compose.foundation.layout.c_2.j(
                                androidx.compose.foundation.layout.a_2.m(modifierCompanion, 4), 56), 0L, 0.0F, 0L, 0,
                                composerImpl, 6, 30);
                        composerImpl.q(true);
                    } else if (!this.c) {
                        composerImpl.T(-1680102294);
                        // Emits no nodes of its own here; the change mask moves flags left by
                        // three, so flags 0x4000 gives 0x20000, kept by & 0x70000 and joined with
                        // 0x240 into 0x20240.
                        com.bumptech.glide.c_2.k(null, (r6.u0_2) stateOrModel, (y6.l_2) managerOrDetails,
                                a(compactState), (Boolean) ((q0.j1_2) onValueChangeOrFlag).getValue(),
                                (gi.a_2) valueOrAction, composerImpl, flags << 3 & 0x70000 | 0x240, 1);
                    } else {
                        composerImpl.T(-1680104418);
                        // Same column and box layout as the loading branch but with 16 padding, 20
                        // spacing between children and horizontal alignment Y, and the progress
                        // indicator drawn before its text instead of after it.
                        FillElement fill = androidx.compose.foundation.layout.c_2.a;
                        float spacing = 16;
                        c1.m_2 outerModifier = androidx.compose.foundation.layout.a_2.m(fill, spacing);
                        c1.e_2 horizontalAlignment = tc.e_2.Y;
                        z.d_2 arrangement = z.k_2.a;
                        z.h_2 spacedArrangement = z.k_2.g(20);
                        BundleDataRemoteConfig config = (BundleDataRemoteConfig) undoManagerOrConfig;
                        gi.a_2 onAction = (gi.a_2) valueOrAction;
                        z.t_2 columnPolicy = z.s_2.a(spacedArrangement, horizontalAlignment, composerImpl, 54);
                        int columnKey = composerImpl.P;
                        q0.u1_2 columnLocals = composerImpl.n();
                        c1.m_2 columnModifier = com.bumptech.glide.c_2.e0(composerImpl, outerModifier);
                        a2.g_2.i.getClass();
                        p1.f_2 nodeFactory = a2.f_2.b;
                        boolean validApplier = applier instanceof q0.e_2;
                        if (!validApplier) {
                            com.bumptech.glide.c_2.X();
                            throw null;
                        }
                        composerImpl.W();
                        if (composerImpl.O) {
                            composerImpl.m(nodeFactory);
                        } else {
                            composerImpl.f0();
                        }
                        y1.j_2 setPolicy = a2.f_2.e;
                        com.bumptech.glide.c_2.t0(composerImpl, columnPolicy, setPolicy);
                        y1.j_2 setLocals = a2.f_2.d;
                        com.bumptech.glide.c_2.t0(composerImpl, columnLocals, setLocals);
                        y1.j_2 setKey = a2.f_2.f;
                        if (composerImpl.O || !nc.a_2.b(composerImpl.I(), columnKey)) {
                            s.h_2.l(columnKey, composerImpl, columnKey, setKey);
                        }
                        y1.j_2 setModifier = a2.f_2.c;
                        com.bumptech.glide.c_2.t0(composerImpl, columnModifier, setModifier);
                        c1.m_2 paddedFill = androidx.compose.foundation.layout.a_2.m(fill, 8);
                        y1.l0 boxPolicy = z.n_2.e(contentAlignment, false);
                        int boxKey = composerImpl.P;
                        q0.u1_2 boxLocals = composerImpl.n();
                        c1.m_2 boxModifier = com.bumptech.glide.c_2.e0(composerImpl, paddedFill);
                        if (!validApplier) {
                            com.bumptech.glide.c_2.X();
                            throw null;
                        }
                        composerImpl.W();
                        if (composerImpl.O) {
                            composerImpl.m(nodeFactory);
                        } else {
                            composerImpl.f0();
                        }
                        com.bumptech.glide.c_2.t0(composerImpl, boxPolicy, setPolicy);
                        com.bumptech.glide.c_2.t0(composerImpl, boxLocals, setLocals);
                        if (composerImpl.O || !nc.a_2.b(composerImpl.I(), boxKey)) {
                            s.h_2.l(boxKey, composerImpl, boxKey, setKey);
                        }
                        com.bumptech.glide.c_2.t0(composerImpl, boxModifier, setModifier);
                        boolean configChanged = composerImpl.g(config);
                        Object textSlot = composerImpl.I();
                        if (configChanged || textSlot == emptyMarker) {
                            // Mode 1 of w6.g1_2 supplies the title text of the confirming view.
                            textSlot = ce.r_2.N(new w6.g1_2(config, context, 1));
                            composerImpl.c0(textSlot);
                        }
                        String title = (String) ((n3_2) textSlot).getValue();
                        i2.i0_2 baseStyle;
                        n2.n_2 fontWeight;
                        long textSize;
                        int mask;
                        if (a(compactState)) {
                            composerImpl.T(2104613094);
                            baseStyle = ((f5_2) composerImpl.l(g5_2.a)).l;
                            fontWeight = n2.n_2.s;
                            textSize = ib.a_2.p0(10);
                            mask = 16777209;
                        } else {
                            composerImpl.T(2104613190);
                            baseStyle = ((f5_2) composerImpl.l(g5_2.a)).h;
                            fontWeight = n2.n_2.s;
                            textSize = 0L;
                            mask = 16777211;
                        }
                        i2.i0_2 titleStyle = i2.i0_2.a(mask, 0L, textSize, 0L, 0L, null, baseStyle, null, null,
                                fontWeight, null);
                        composerImpl.q(false);
                        p4_2.b(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                titleStyle, composerImpl, 0, 0, 65534);
                        ug.x_2.e(onAction,
                                boxScope.c(androidx.compose.foundation.layout.c_2.j(a(compactState)
                                ? androidx.compose.foundation.layout.a_2.p(modifierCompanion, 0.0F, 0.0F, spacing, 0.0F,
                                        11)
                                : modifierCompanion,
                                a(compactState) ? spacing : 24), buttonAlignment), false, null, null, w6.f_2.r,
                                composerImpl, flags >> 12 & 0xe | 0x30000, 28);
                        composerImpl.q(true);
                        k3_2.a(androidx.compose.foundation.layout.c_2.j(
                                androidx.compose.foundation.layout.a_2.m(modifierCompanion, 4), 56), 0L, 0.0F, 0L, 0,
                                composerImpl, 6, 30);
                        p4_2.b(hi.j_2.d1(R.string.confirming_your_contribution_shortly, composerImpl), null, 0L, 0L,
                                null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 0, 0,
                                131070);
                        composerImpl.q(true);
                    }
                    // Closes whichever T group the chosen branch opened, so each branch must leave
                    // exactly that group open at this level.
                    composerImpl.q(false);
                    return unit;
                }
        }
    }
}
