/*
 * Click handler for one map entry. It asks the purchase manager for details of the entry's key,
 * read as a String, and then runs onDone. Both index values take exactly these steps.
 */
package app.billing.support;

import app.donation.PurchaseSyncManager;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class EntryClickLambda extends Lambda implements Function0 {
    public final PurchaseSyncManager callback;
    public final Map.Entry entry;
    public final Function0 onDone;
    public final int index;
    public EntryClickLambda(final PurchaseSyncManager callback, final Map.Entry entry, final Function0 onDone, int index) {
        super(0);
        this.index = index;
        this.callback = callback;
        this.entry = entry;
        this.onDone = onDone;
    }

    @Override
    public final Object invoke() {
        handleClick();
        return Unit.INSTANCE;
    }
    public final void handleClick() {
        int i = this.index;
        Map.Entry entry = this.entry;
        // onDone runs even when no manager was supplied, so the follow-up happens whether or not a
        // query was made.
        Function0 l = this.onDone;
        final PurchaseSyncManager listener;
        if (i != 0) {
            listener = this.callback;
            if (listener != null) {
                // The key is cast to String, so a key of any other type throws ClassCastException
                // before onDone runs.
                listener.querySkuDetail((String) entry.getKey());
            }
            l.invoke();
        } else {
            listener = this.callback;
            if (listener != null) {
                listener.querySkuDetail((String) entry.getKey());
            }
            l.invoke();
        }
    }
}
