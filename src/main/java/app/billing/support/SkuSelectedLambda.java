/*
 * One-argument callback for a chosen SKU id. It checks that the id is non-null, asks the purchase
 * manager for that SKU's details when a manager exists, and then runs onDone. Both index values do
 * this and differ only in the parameter name reported by the null check.
 */
package app.billing.support;

import app.donation.PurchaseSyncManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SkuSelectedLambda extends Lambda implements Function1 {
    public final PurchaseSyncManager listener;
    public final Function0 onDone;
    public final int index;
    public SkuSelectedLambda(PurchaseSyncManager p0, Function0 l, int i) {
        super(1);
        index = i;
        listener = p0;
        onDone = l;
    }

    public final void onSkuSelected(String skuId) {
        int i = index;
        Function0 l = onDone;
        PurchaseSyncManager p = listener;
        if(i != 0){
            // A null id throws here, before any query or onDone call.
            Intrinsics.checkNotNullParameter(skuId, "skuId");
            if(p != null){
                p.querySkuDetail(skuId);
            }

            l.invoke();
        }else{
            Intrinsics.checkNotNullParameter(skuId, "it");
            if(p != null){
                p.querySkuDetail(skuId);
            }

            l.invoke();
        }
    }

    @Override
    public final Object invoke(Object object) {
        onSkuSelected((String)object);
        return Unit.INSTANCE;
    }
}
