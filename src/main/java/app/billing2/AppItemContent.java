/*
 * Emits one cell of a lazy row for the position it receives. The cell at $state.k() is full size
 * with rounded corners and $selectedItemColor, while every other cell is shrunk by
 * ScaledPaddingLambda and drawn with $unselectedItemColor. The size modifier, interaction source
 * and click handler are kept in the composer's slots and rebuilt only when their inputs change.
 * The box's content is the $purchasedApps entry at the same position.
 */
package app.billing2;

import java.util.List;

public final class AppItemContent extends hi.k_2 implements gi.p_2 {
    public final float $itemHeight;
    public final gi.k_2 $itemsContent;
    public final List $purchasedApps;
    public final long $selectedItemColor;
    public final c0.k0 $state;
    public final float $width2;
    public final long $unselectedItemColor;

    /**
     * width2 is stored in $itemHeight and width4 in $width2, and ScaledPaddingLambda receives them
     * in that order as its first and second sizes.
     */
    public AppItemContent(c0.k0 pagerState, long j, long j2, gi.k_2 kVar3, int i, float width2, float width4, List list2) {
        super(4);
        this.$state = pagerState;
        this.$selectedItemColor = j;
        this.$unselectedItemColor = j2;
        this.$itemsContent = kVar3;
        this.$itemHeight = width2;
        this.$width2 = width4;
        this.$purchasedApps = list2;
    }

    @Override
    public final Object i(Object obj, Object obj2, Object composer, Object obj4) {
        a0.c_2 item = (a0.c_2) obj;
        int intValue = ((Number) obj2).intValue();
        q0.l_2 composer2 = (q0.l_2) composer;
        int changedFlags = ((Number) obj4).intValue();
        nc.a_2.i(item, "$this$items");
        q0.p_2 skipComposer;
        // If the flag test passes and y() also returns true, N() is called and nothing is emitted
        // on this run.
        if ((((changedFlags & 0x70) == 0 ? changedFlags | (((q0.p_2) composer2).e(intValue) ? 32 : 16) : changedFlags) & 0x2d1) == 144
                && (skipComposer = (q0.p_2) composer2).y()) {
            skipComposer.N();
        } else {
            boolean selected;
            // Example: if $state.k() returns 2, only the cell at position 2 is selected, and every
            // other position takes the else branch.
            if (intValue == $state.k()) {
                selected = true;
            } else {
                selected = false;
            }
            Boolean selectedKey = selected;
            Integer indexKey = intValue;
            q0.p_2 pVar2 = (q0.p_2) composer2;
            // Using | instead of || makes both g() checks run even when the first one already
            // reports a change.
            boolean changed = pVar2.g(selectedKey) | pVar2.g(indexKey);
            Object sizeState = pVar2.I();
            fg.e_2 empty = ll.j_2.N;
            // The cached size is rebuilt when the selection or the position changes, or when the
            // slot still holds the ll.j_2.N value on first use.
            if (changed || sizeState == empty) {
                sizeState = ce.r_2.N(new ScaledPaddingLambda(selected, $itemHeight, $width2, 0));
                pVar2.c0(sizeState);
            }
            c1.m_2 sizeModifier = (c1.m_2) ((q0.n3_2) sizeState).getValue();
            // Rounded corners only for the selected item.
            j1.s0_2 shape;
            if (selected) {
                e0.e_2 defaultShape = e0.f_2.a;
                e0.d_2 corner = new e0.d_2(25);
                shape = new e0.e_2(corner, corner, corner, corner);
            } else {
                shape = b7.a_2.e;
            }
            c1.m_2 background = androidx.compose.foundation.a_2.e(androidx.compose.ui.draw.a_2.b(sizeModifier, shape),
                    selected ? this.$selectedItemColor : this.$unselectedItemColor);
            Object interactionSource = pVar2.I();
            // Unlike the other cached values, the interaction source has no change key, so it is
            // created once per slot and reused on every later run.
            if (interactionSource == empty) {
                interactionSource = new y.l_2();
                pVar2.c0(interactionSource);
            }
            y.l_2 source = (y.l_2) interactionSource;
            Integer clickKey = intValue;
            gi.k_2 itemsContent = this.$itemsContent;
            boolean contentChanged = pVar2.g(itemsContent);
            boolean clickChanged = pVar2.g(clickKey) | contentChanged;
            Object onClick = pVar2.I();
            if (clickChanged || onClick == empty) {
                onClick = new j0.t_2(itemsContent, intValue, 1);
                pVar2.c0(onClick);
            }
            c1.m_2 cardModifier = androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.a_2.i(background, source, null,
                    false, null, (gi.a_2) onClick, 28), 3);
            y1.l0 boxMeasurePolicy = z.n_2.e(tc.e_2.M, false);
            int compositionLocalKey = pVar2.P;
            q0.u1_2 localMap = pVar2.n();
            c1.m_2 modifierMaterialized = com.bumptech.glide.c_2.e0(pVar2, cardModifier);
            p1.f_2 constructor = a2.f_2.b;
            // If the composer's field a is not a q0.e_2, X() is called and throw null raises a
            // NullPointerException, so the box is only emitted with that kind of applier.
            if (!(pVar2.a instanceof q0.e_2)) {
                com.bumptech.glide.c_2.X();
                throw null;
            }
            pVar2.W();
            if (pVar2.O) {
                pVar2.m(constructor);
            } else {
                pVar2.f0();
            }
            com.bumptech.glide.c_2.t0(pVar2, boxMeasurePolicy, a2.f_2.e);
            com.bumptech.glide.c_2.t0(pVar2, localMap, a2.f_2.d);
            y1.j_2 setCompositeKeyHash = a2.f_2.f;
            if (pVar2.O || !nc.a_2.b(pVar2.I(), compositionLocalKey)) {
                s.h_2.l(compositionLocalKey, pVar2, compositionLocalKey, setCompositeKeyHash);
            }
            com.bumptech.glide.c_2.t0(pVar2, modifierMaterialized, a2.f_2.c);
            // List.get throws IndexOutOfBoundsException unless the position is below
            // $purchasedApps.size(), so the item count given to the row must not exceed the list.
            com.bumptech.glide.d_2.i($purchasedApps.get(intValue), androidx.compose.foundation.layout.c_2.c, null,
                    ComposableSingletons.placeholder, pVar2, 3120, 4);
            pVar2.q(true);
        }
        return th.x_2.a;
    }
}
