/*
 * Defers one of two composable calls until the composer invokes it. Each constructor stores its
 * arguments and fixes the index at 0 or 1; invoke casts the composer, unboxes the int and calls
 * renderDispatch, which forwards the stored arguments to popupWithState for index 0 and to b0_2.g
 * otherwise.
 */
package app.billing.ui;

import j1.s0_2;

import n0.a0_2;
import n0.x_2;

import r9.b0_2;

import th.Unit;

/**
 * Composable lambda carrying a modifier and four further arguments;
 * {@link #invoke(Object, Object)} forwards them to the composable selected
 * by {@link #index}.
 */
public final class ComposableDispatchLambda extends hi.Lambda implements gi.Function2 {
    public final int index;
    public final c1.m_2 modifier;
    public final Object arg0;
    public final Object arg1;
    public final Object arg2;
    public final th.c_2 arg3;
    public final int changed;
    public final int flags;

    /**
     * Index 0: the third parameter becomes the modifier, and the screen state and callback fill
     * arg2 and arg3, so field order differs from parameter order.
     */
    public ComposableDispatchLambda(w2.o_2 arg0, gi.a_2 arg1, c1.m_2 arg2,
                             BillingScreenState arg3, gi.k_2 arg4, int changed, int flags) {
        super(2);
        this.index    = 0;
        this.arg0      = arg0;
        this.arg1      = arg1;
        this.modifier = arg2;
        this.arg2      = arg3;
        this.arg3      = arg4;
        this.changed  = changed;
        this.flags    = flags;
    }

    /**
     * Index 1 keeps parameter order, with the modifier first.
     */
    public ComposableDispatchLambda(c1.m_2 modifier, s0_2 arg0, x_2 arg1,
                            a0_2 arg2, gi.o_2 arg3, int changed, int flags) {
        super(2);
        this.index    = 1;
        this.modifier = modifier;
        this.arg0      = arg0;
        this.arg1      = arg1;
        this.arg2      = arg2;
        this.arg3      = arg3;
        this.changed  = changed;
        this.flags    = flags;
    }

    @Override
    public final Object invoke(Object composer, Object integer) {
        renderDispatch((q0.l_2) composer, ((Number) integer).intValue());
        return Unit.INSTANCE;
    }

    public final void renderDispatch(q0.l_2 composer, int i) {
        switch (index) {
            case 0:
                // The int passed in is not read; the stored changed value with its lowest bit set
                // goes to j1 (4 becomes 5, 5 stays 5), and flags is passed as stored.
                ClientApiTask.popupWithState((w2.o_2) arg0, (gi.a_2) arg1, modifier, (BillingScreenState) arg2, (gi.k_2) arg3, composer, hi.j_2.j1(changed | 1), flags);
                return;
            default:
                b0_2.g(modifier, (s0_2) arg0, (x_2) arg1, (a0_2) arg2, (gi.o_2) arg3, composer, hi.j_2.j1(changed | 1), flags);
                return;
        }
    }
}
