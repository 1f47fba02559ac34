/*
 * Four-argument lambda whose int kind selects one of two jobs. Kinds 0 and 1 come from the first
 * constructor and draw one horizontal-pager page for an AppInfoRC: a column with the app's
 * localized description and, when the app has screenshots, a lazy row of them whose nested
 * scrolling is bound to the pager state. Kind 2 comes from the second constructor and draws one
 * list entry: a String label handed to g4_2.b together with a shape, a color-scheme color, a
 * ViewModelAction and a ListItemContent. The shared purchaseManager field holds the pager state or
 * the PurchaseManager, depending on the constructor.
 */
package app.billing2;

import android.content.Context;

import app.billing.PurchaseManager;
import app.billing.ViewModelAction;
import app.billing.remoteconfig.BundleRemoteConfigManager;
import app.ijp.billing_library_appbundle.model.AppInfoRC;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import n0.f5_2;
import n0.g4_2;
import n0.g5_2;
import n0.p4_2;

import ui.ListItemContent;

public final class AppPagerContent extends Lambda implements Function4 {
    public final int kind;

    public final Context context;

    /**
     * Typed Object because it holds a c0.k0 pager state for kinds 0 and 1 and a PurchaseManager
     * for kind 2. drawPage and the default branch of invoke each cast it, so a constructor and
     * kind that don't match fail with ClassCastException.
     */
    public final Object purchaseManager;

    /**
     * AppInfoRC entries indexed by page for the pager kinds; String labels indexed by item
     * position for kind 2.
     */
    public final List items;

    /**
     * Pager constructor. kind should be 0 or 1 here, because any other value sends invoke to the
     * list-item branch, which casts the pager state to PurchaseManager.
     */
    public AppPagerContent(List list, Context context, c0.k0 pagerState, int kind) {
        super(4);
        this.kind = kind;
        this.items = list;
        this.context = context;
        this.purchaseManager = pagerState;
    }

    /**
     * page must be a valid index into items, or List.get throws; the composer is cast to q0.p_2
     * for the whole layout sequence below.
     */
    public final void drawPage(c0.c0_2 pagerScope, int page, q0.l_2 composer) {
        fg.e_2 empty = ll.j_2.N;
        c1.e_2 horizontalAlignment = tc.e_2.Y;
        c1.j_2 modifierCompanion = c1.j_2.b;
        int kind = this.kind;
        Intrinsics.checkNotNullParameter(pagerScope, "$this$HorizontalPager");
        AppInfoRC appInfoRC = (AppInfoRC) this.items.get(page);
        c1.m_2 scrollModifier = androidx.compose.foundation.a_2.q(androidx.compose.foundation.layout.c_2.c, androidx.compose.foundation.a_2.n(composer));
        // The same 12 serves as outer padding, row side padding and spacing between screenshots,
        // so changing it changes all three.
        float padding = 12;
        // Outer modifier: scrolling first, then 12 on every side, then a second padding call whose
        // only non-zero value is the fourth one, 56.
        c1.m_2 paddedModifier = androidx.compose.foundation.layout.a_2.p(androidx.compose.foundation.layout.a_2.m(scrollModifier, padding), 0.0f, 0.0f, 0.0f, 56, 7);
        c0.k0 pagerState = (c0.k0) this.purchaseManager;
        z.d_2 arrangement = z.k_2.a;
        z.t_2 columnPolicy = z.s_2.a(z.k_2.c, horizontalAlignment, composer, 48);
        q0.p_2 composerImpl = (q0.p_2) composer;
        int compositeKeyHash = composerImpl.P;
        q0.u1_2 localMap = composerImpl.n();
        c1.m_2 modifier = com.bumptech.glide.c_2.e0(composer, paddedModifier);
        a2.g_2.i.getClass();
        p1.f_2 constructor = a2.f_2.b;
        // Any other applier type ends here with the X call and throw, so the node steps below run
        // only on a q0.e_2 applier.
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
        com.bumptech.glide.c_2.t0(composer, columnPolicy, a2.f_2.e);
        com.bumptech.glide.c_2.t0(composer, localMap, a2.f_2.d);
        y1.j_2 setCompositeKeyHash = a2.f_2.f;
        if (composerImpl.O || !Intrinsics.areEqual(composerImpl.I(), compositeKeyHash)) {
            s.h_2.l(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash);
        }
        com.bumptech.glide.c_2.t0(composer, modifier, a2.f_2.c);
        BundleRemoteConfigManager instance = BundleRemoteConfigManager.INSTANCE;
        String localizedDescription = BundleRemoteConfigManager.getLocalizedDescription(appInfoRC, this.context);
        // A missing localized description is shown as empty text instead of passing null on.
        if (localizedDescription == null) {
            localizedDescription = "";
        }
        i2.i0_2 bodyStyle = ((f5_2) composerImpl.l(g5_2.a)).n;
        p4_2.b(localizedDescription, androidx.compose.foundation.layout.c_2.a, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 48, 0, 65532);
        List<String> screenShotsList = appInfoRC.getScreenShots();
        // Kind 0 uses its own group key, fling handler and full-width row; other kinds cap the row width.
        composerImpl.T(kind == 0 ? -1556927122 : -580789380);
        // With no screenshots no row is built, but the T call above is still matched by q(false)
        // below, so the calls stay paired on both paths.
        if (screenShotsList != null) {
            a0.f0_2 listState = a0.i0_2.a(composer);
            // The single | evaluates both g checks every time. A true result, or a stored value
            // equal to the ll.j_2.N sentinel, builds a fresh handler bound to the current list and
            // pager states and stores it with c0.
            boolean changed = composerImpl.g(pagerState) | composerImpl.g(listState);
            Object rememberedValue = composerImpl.I();
            c1.m_2 rowModifier;
            if (kind == 0) {
                if (changed || rememberedValue == empty) {
                    rememberedValue = new NestedFlingHandler(listState, pagerState);
                    composerImpl.c0(rememberedValue);
                }
                // The cast relies on this slot holding a NestedFlingHandler. kind is final per
                // instance, so the branch that stored the value is the same one that reads it.
                NestedFlingHandler nestedFlingHandler = (NestedFlingHandler) rememberedValue;
                androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.c_2.e(modifierCompanion, 24), composer);
                rowModifier = androidx.compose.foundation.layout.c_2.e(androidx.compose.foundation.layout.c_2.d(androidx.compose.ui.input.nestedscroll.a_2.a(modifierCompanion, nestedFlingHandler)), 200);
            } else {
                if (changed || rememberedValue == empty) {
                    rememberedValue = new PagerFlingConnection(listState, pagerState);
                    composerImpl.c0(rememberedValue);
                }
                PagerFlingConnection pagerFlingConnection = (PagerFlingConnection) rememberedValue;
                androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.c_2.e(modifierCompanion, 24), composer);
                rowModifier = androidx.compose.foundation.layout.c_2.e(androidx.compose.foundation.layout.c_2.o(androidx.compose.foundation.layout.c_2.d(androidx.compose.ui.input.nestedscroll.a_2.a(modifierCompanion, pagerFlingConnection)), 120, 0.0f, 2), 200);
            }
            float verticalPadding = 0;
            // Row padding is 12 at start and end and 0 at top and bottom, with 12 between items
            // through z.k_2.g.
            z.o0_2 contentPadding = new z.o0_2(padding, verticalPadding, padding, verticalPadding);
            // The item builder receives 0 for pager kind 0 and 1 for every other kind.
            ce.r_2.d(rowModifier, listState, contentPadding, false, z.k_2.g(padding), null, null, false, new LazyRowItemsBuilder(screenShotsList, this.context, kind == 0 ? 0 : 1), composer, 24960, 232);
        }
        composerImpl.q(false);
        // q(false) pairs with the earlier T call and q(true) with the W call, in that order.
        composerImpl.q(true);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        // Kinds 0 and 1 both call drawPage and ignore obj4; every other kind builds a list item.
        switch (kind) {
            case 0:
                drawPage((c0.c0_2) obj, ((Number) obj2).intValue(), (q0.l_2) obj3);
                return unit;
            case 1:
                drawPage((c0.c0_2) obj, ((Number) obj2).intValue(), (q0.l_2) obj3);
                return unit;
            default:
                a0.c_2 itemScope = (a0.c_2) obj;
                int intValue = ((Number) obj2).intValue();
                q0.l_2 composer = (q0.l_2) obj3;
                int intValue2 = ((Number) obj4).intValue();
                // Fills in the change bits for the two inputs. When bits 2 and 4 are clear, it
                // adds 4 if g(itemScope) returns true and 2 otherwise. The index is handled the
                // same way with 32 or 16.
                if ((intValue2 & 6) == 0) {
                    intValue2 = (((q0.p_2) composer).g(itemScope) ? 4 : 2) | intValue2;
                }
                if ((intValue2 & 48) == 0) {
                    intValue2 |= ((q0.p_2) composer).e(intValue) ? 32 : 16;
                }
                // The early return is possible only when bits 1, 2, 16 and 128 read 0, 1, 1, 1.
                // Example: a caller passing 128 with both checks false gives 128|2|16 = 146, so y
                // decides whether N runs and the method returns. A caller passing 0 gives 18,
                // which never takes the early return.
                if ((intValue2 & 147) == 146) {
                    q0.p_2 composerImpl = (q0.p_2) composer;
                    if (composerImpl.y()) {
                        composerImpl.N();
                        return unit;
                    }
                }
                // intValue must be a valid index into items, and the entry must be a String.
                String label = (String) this.items.get(intValue);
                e0.e_2 shape = e0.f_2.a;
                q0.o3_2 colorSchemeLocal = n0.g0_2.a;
                long color = ((n0.f0_2) ((q0.p_2) composer).l(colorSchemeLocal)).r;
                PurchaseManager purchaseManager = (PurchaseManager) this.purchaseManager;
                // The first argument is a ViewModelAction over the same PurchaseManager with code
                // 6. ListItemContent receives the label, the low bits intValue2 & 14, the context
                // and the manager.
                g4_2.b(new ViewModelAction(purchaseManager, 6), null, false, shape, color, 0L, 0.0f, 0.0f, null, null, y0.b_2.b(composer, 1538249848, new ListItemContent(label, intValue2 & 14, this.context, purchaseManager)), composer, 0, 998);
                return unit;
        }
    }

    /**
     * List-item constructor. It fixes kind at 2, so invoke always takes its default branch, and
     * stores the PurchaseManager that branch casts back.
     */
    public AppPagerContent(t0.c_2 list, PurchaseManager purchaseManager, Context context) {
        super(4);
        this.kind = 2;
        this.items = list;
        this.purchaseManager = purchaseManager;
        this.context = context;
    }
}
