/*
 * Two-argument lambda that stores every argument of one composable call. When invoked with a
 * composer, it replays that call with the same modifier, flag, PurchaseManager, BillingViewModel
 * and content. The stored changed flags are adjusted and converted through hi.j_2.j1 before being
 * passed on with the stored default flags.
 */
package app.billing2;

import app.billing.PurchaseManager;
import billing.BillingViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ThemedContentWrapper extends Lambda implements Function2 {
    public final BillingViewModel billingViewModel;

    public final Function0 content;

    public final boolean flag;

    public final c1.m_2 modifier;

    public final PurchaseManager purchaseManager;

    public final int changedFlags;

    public final int defaultFlags;

    public ThemedContentWrapper(c1.m_2 modifier, boolean flag, PurchaseManager purchaseManager, BillingViewModel billingViewModel, Function0 content, int changedFlags, int defaultFlags) {
        super(2);
        this.modifier = modifier;
        this.flag = flag;
        this.purchaseManager = purchaseManager;
        this.billingViewModel = billingViewModel;
        this.content = content;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        q0.l_2 composer = (q0.l_2) obj;
        ((Number) obj2).intValue();
        // Forces bit 1 on, so 0 becomes 1 and 6 becomes 7; an already odd value is unchanged.
        int changedFlags = (this.changedFlags | 1);
        com.bumptech.glide.c_2.j(this.modifier, this.flag, this.purchaseManager, this.billingViewModel, this.content, composer, hi.j_2.j1(changedFlags), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
