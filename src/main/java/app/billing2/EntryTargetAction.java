/*
 * Click handler that starts an in-app purchase on an app.billing.BillingViewModel for the key of
 * one map entry; in both invoke and performAction, every branch does the same thing.
 */
package app.billing2;

import app.billing.BillingViewModel;

import java.util.Map;

public final class EntryTargetAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    // Which of the merged click lambdas this instance stands for.
    public final int variant;
    public final BillingViewModel target;
    public final Map.Entry entry;

    @Override
    public final Object invoke() {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // Any variant other than 0 lands in default, which also calls performAction.
        switch (this.variant) {
            case 0:
                performAction();
                return unit;
            default:
                performAction();
                return unit;
        }
    }

    // Starts the purchase of the entry's product id, if a manager is present.
    public final void performAction() {
        int variant = this.variant;
        Map.Entry entry = this.entry;
        BillingViewModel target = this.target;
        switch (variant) {
            case 0:
                // A null view model turns the click into a no-op rather than a
                // NullPointerException.
                if (target != null) {
                    // The key is cast to String, so a map whose keys are not Strings throws
                    // ClassCastException on click.
                    target.purchaseInApp((String) entry.getKey());
                }
                return;
            default:
                if (target != null) {
                    target.purchaseInApp((String) entry.getKey());
                }
                return;
        }
    }

    public EntryTargetAction(BillingViewModel purchaseManager, Map.Entry entry, int i) {
        super(0);
        this.variant = i;
        this.target = purchaseManager;
        this.entry = entry;
    }
}
