/*
 * Saves the progress of PurchaseManager.reportPurchases across suspensions: an index, product
 * lists, two Pair arrays, a title and a product id. The resume marker lives in flags:
 * invokeSuspend ORs Integer.MIN_VALUE into flags and calls the static reportPurchases again with
 * outer and this continuation.
 */
package app.billing;

import java.util.ArrayList;
import java.util.List;

import continuations.ContinuationImpl;
import coroutines.Continuation2;
import core.Pair;

public final class ProductLoadContinuation extends ContinuationImpl {
    public int index;
    public Object result;
    public PurchaseManager viewModel;
    public List products;
    public String title;
    public ArrayList productList;
    public Pair[] firstGroup;
    public final PurchaseManager outer;
    public Pair[] secondGroup;
    public String productId;
    public int flags;

    public ProductLoadContinuation(PurchaseManager purchaseManager, Continuation2 continuation) {
        super(continuation);
        this.outer = purchaseManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.flags |= Integer.MIN_VALUE;
        return PurchaseManager.reportPurchases(this.outer, null, null, this);
    }
}
