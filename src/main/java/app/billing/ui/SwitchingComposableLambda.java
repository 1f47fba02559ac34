/*
 * Holds the arguments of one of eight composable calls until the composer invokes it. Two
 * constructors take the index from the caller, while the other three fix it at 6, 5 and 7. Each
 * stores its values into first to fourth, and invoke passes the composer and unboxed int to
 * renderSwitch, which casts those fields for the composable chosen by index.
 */
package app.billing.ui;

import b0.j0_2;

import billing.BillingViewModel;

import app.donation.ProductCategory;

import items.ItemSource;

import java.util.Map;

import n0.f0_2;
import n0.f5_2;
import n0.h1_2;
import n0.u3_2;

import app.billing.PurchaseManager;

import th.Unit;

/**
 * Composable lambda shared by several call sites; {@code index} selects the composable that the
 * captured values are forwarded to.
 */
public final class SwitchingComposableLambda extends hi.Lambda implements gi.Function2 {
    /**
     * Field roles shift with index: first is usually the target, second the modifier, third the
     * content and fourth the action, but case 3 stores other types in second and fourth and case 5
     * stores a category, key and map entry.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final int changed;
    public final int flags;
    public final int index;

    /**
     * Stores action in fourth and modifier in second although they arrive second and third;
     * renderSwitch reads them by field, not by parameter order.
     */
    public SwitchingComposableLambda(Object target, Object action, Object modifier, th.c_2 content, int changed, int flags, int index) {
        super(2);
        this.index = index;
        this.first = target;
        this.fourth = action;
        this.second = modifier;
        this.third = content;
        this.changed = changed;
        this.flags = flags;
    }

    public SwitchingComposableLambda(gi.a_2 action, c1.m_2 modifier, Object target, gi.Function2 content, int changed, int flags, int index) {
        super(2);
        this.index = index;
        this.fourth = action;
        this.second = modifier;
        this.first = target;
        this.third = content;
        this.changed = changed;
        this.flags = flags;
    }

    /**
     * Index 6 puts the purchase manager in first, the view model in fourth and the item source in
     * third.
     */
    public SwitchingComposableLambda(c1.m_2 modifier, PurchaseManager purchaseManager, BillingViewModel viewModel, ItemSource itemSource, int changed, int flags) {
        super(2);
        index = 6;
        this.second = modifier;
        this.first = purchaseManager;
        this.fourth = viewModel;
        this.third = itemSource;
        this.changed = changed;
        this.flags = flags;
    }

    /**
     * Index 5 is the only case where changed is later passed as a plain first argument and flags
     * is the value marked for j1.
     */
    public SwitchingComposableLambda(int changed, int flags, ProductCategory category, String key, Map.Entry entry, gi.a_2 action) {
        super(2);
        index = 5;
        this.changed = changed;
        this.first = category;
        this.second = key;
        this.third = entry;
        this.fourth = action;
        this.flags = flags;
    }

    /**
     * Index 7 keeps parameter order: target, modifier, content, then the extra function.
     */
    public SwitchingComposableLambda(Object target, c1.m_2 modifier, gi.k_2 content, gi.o_2 extra, int changed, int flags) {
        super(2);
        index = 7;
        this.first = target;
        this.second = modifier;
        this.third = content;
        this.fourth = extra;
        this.changed = changed;
        this.flags = flags;
    }

    public final void renderSwitch(q0.l_2 composer, int i) {
        // $composer holds the stored changed value and $changed the first field; the int parameter
        // is not read.
        int $composer = changed;
        Object $changed = first;
        switch (index) {
            case 0:
                // Cases 0 to 4, 6 and the default pass changed with its lowest bit set through j1
                // (for example 4 becomes 5) and flags unchanged.
                ClientApiTask.popup((w2.o_2) $changed, (gi.a_2) fourth, (c1.m_2) second, (gi.k_2) third, composer, hi.j_2.j1($composer | 1), flags);
                return;
            case 1:
                androidx.compose.foundation.lazy.layout.a_2.a((gi.a_2) fourth, (c1.m_2) second, (j0_2) $changed, (gi.Function2) third, composer, hi.j_2.j1($composer | 1), flags);
                return;
            case 2:
                n0.k_2.d((gi.a_2) fourth, (c1.m_2) second, (w2.j_2) $changed, (gi.Function2) third, composer, hi.j_2.j1($composer | 1), flags);
                return;
            case 3:
                h1_2.a((f0_2) $changed, (u3_2) fourth, (f5_2) second, (gi.Function2) third, composer, hi.j_2.j1($composer | 1), flags);
                return;
            case 4:
                w2.e_2.a((w2.o_2) $changed, (gi.a_2) fourth, (w2.p_2) second, (gi.Function2) third, composer, hi.j_2.j1($composer | 1), flags);
                return;
            case 5:
                // Here changed goes first unmodified and flags | 1 goes to j1, so flags 0 becomes
                // 1.
                com.bumptech.glide.c_2.m($composer, (ProductCategory) $changed, (String) second, (Map.Entry) third, (gi.a_2) fourth, composer, hi.j_2.j1(flags | 1));
                return;
            case 6:
                com.bumptech.glide.d_2.t((c1.m_2) second, (PurchaseManager) $changed, (BillingViewModel) fourth, (ItemSource) third, composer, hi.j_2.j1($composer | 1), flags);
                return;
            default:
                com.bumptech.glide.d_2.i($changed, (c1.m_2) second, (gi.k_2) third, (gi.o_2) fourth, composer, hi.j_2.j1($composer | 1), flags);
                return;
        }
    }

    /**
     * All eight branches make the same call; the index only matters inside renderSwitch, and the
     * result is always Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        Unit unit = Unit.INSTANCE;
        switch (index) {
            case 0:
                renderSwitch((q0.l_2) p1, ((Number) p2).intValue());
                return unit;
            case 1:
                renderSwitch((q0.l_2) p1, ((Number) p2).intValue());
                return unit;
            case 2:
                renderSwitch((q0.l_2) p1, ((Number) p2).intValue());
                return unit;
            case 3:
                renderSwitch((q0.l_2) p1, ((Number) p2).intValue());
                return unit;
            case 4:
                renderSwitch((q0.l_2) p1, ((Number) p2).intValue());
                return unit;
            case 5:
                renderSwitch((q0.l_2) p1, ((Number) p2).intValue());
                return unit;
            case 6:
                renderSwitch((q0.l_2) p1, ((Number) p2).intValue());
                return unit;
            default:
                renderSwitch((q0.l_2) p1, ((Number) p2).intValue());
                return unit;
        }
    }
}
