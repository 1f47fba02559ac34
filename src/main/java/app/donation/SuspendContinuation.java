/*
 * Continuation for PurchaseSyncManager.syncPurchases that re-enters that method each time it is
 * resumed.
 */
package app.donation;

import java.util.ArrayList;
import java.util.List;

public final class SuspendContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public PurchaseSyncManager owner;
    public List products;
    public ArrayList results;
    public String key;
    public Object result;
    public int label;
    public final PurchaseSyncManager outer;

    public SuspendContinuation(PurchaseSyncManager outer, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // ORing in Integer.MIN_VALUE sets only the sign bit: label 1 becomes -2147483647, and a
        // label that is already negative stays unchanged.
        this.label |= Integer.MIN_VALUE;
        // The first argument is null on this path, and the continuation itself is passed back in.
        return this.outer.syncPurchases(null, this);
    }
}
