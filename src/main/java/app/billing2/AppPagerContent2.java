/*
 * Draws one page of a horizontal pager as a row. The page index picks an inner list from
 * $appInfos, and each AppInfoRC in that list becomes one cell drawn by com.bumptech.glide.d_2.c
 * with the shared $labels and the $selectedItem$inlined flag. $appInfos must therefore hold one
 * list of AppInfoRC per page.
 */
package app.billing2;

import androidx.compose.foundation.layout.FillElement;

import app.ijp.billing_library_appbundle.model.AppInfoRC;

import java.util.ArrayList;
import java.util.List;

public final class AppPagerContent2 extends hi.k_2 implements gi.p_2 {
    public final List $appInfos;
    public final List $labels;
    public final int $selectedItem;
    public final boolean $selectedItem$inlined;

    /**
     * The ArrayList becomes $appInfos, list2 becomes the labels, z becomes the boolean flag and i
     * becomes the int $selectedItem.
     */
    public AppPagerContent2(ArrayList list, List list2, boolean z, int i) {
        super(4);
        this.$appInfos = list;
        this.$labels = list2;
        this.$selectedItem$inlined = z;
        this.$selectedItem = i;
    }

    @Override
    public final Object i(Object obj, Object obj2, Object composer, Object obj4) {
        c0.c0_2 pagerScope = (c0.c0_2) obj;
        int intValue2 = ((Number) obj2).intValue();
        q0.l_2 composer2 = (q0.l_2) composer;
        ((Number) obj4).intValue();
        nc.a_2.i(pagerScope, "$this$HorizontalPager");
        // get throws IndexOutOfBoundsException for a page index at or beyond $appInfos.size(); an
        // empty inner list yields a row with no cells.
        Iterable pageApps = (List) this.$appInfos.get(intValue2);
        FillElement size = androidx.compose.foundation.layout.c_2.a;
        z.f_2 horizontalArrangement = z.k_2.f;
        List labels = this.$labels;
        boolean selected = this.$selectedItem$inlined;
        z.u0_2 rowMeasurePolicy = z.s0_2.a(horizontalArrangement, tc.e_2.V, composer2, 6);
        q0.p_2 composerImpl = (q0.p_2) composer2;
        int compositionLocalKey = composerImpl.P;
        q0.u1_2 localMap = composerImpl.n();
        c1.m_2 materialized = com.bumptech.glide.c_2.e0(composer2, size);
        p1.f_2 constructor = a2.f_2.b;
        // When a is not a q0.e_2, the throw null raises a NullPointerException before any row is
        // built.
        if (!(composerImpl.a instanceof q0.e_2)) {
            com.bumptech.glide.c_2.X();
            throw null;
        }
        composerImpl.W();
        if (composerImpl.O) {
            composerImpl.m(constructor);
        } else {
            composerImpl.f0();
        }
        com.bumptech.glide.c_2.t0(composer2, rowMeasurePolicy, a2.f_2.e);
        com.bumptech.glide.c_2.t0(composer2, localMap, a2.f_2.d);
        y1.j_2 setCompositeKeyHash = a2.f_2.f;
        if (composerImpl.O || !nc.a_2.b(composerImpl.I(), compositionLocalKey)) {
            s.h_2.l(compositionLocalKey, composerImpl, compositionLocalKey, setCompositeKeyHash);
        }
        com.bumptech.glide.c_2.t0(composer2, materialized, a2.f_2.c);
        z.w0_2 rowScopeInstance = z.w0_2.a;
        composerImpl.T(1972700351);
        // One cell per app on this page.
        for (AppInfoRC appInfoRC : (Iterable<AppInfoRC>) pageApps) {
            // Only bits 7 to 9 of $selectedItem survive the shift and mask, landing in bits 10 to
            // 12; for example, 0 gives 0x246 and 128 gives 0x646.
            com.bumptech.glide.d_2.c(rowScopeInstance, labels, appInfoRC, selected, composer2,
                    $selectedItem << 3 & 0x1c00 | 0x246);
        }
        composerImpl.q(false);
        composerImpl.q(true);
        return th.x_2.a;
    }
}
