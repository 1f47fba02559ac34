/*
 * Click handler that calls a stored Function1 with the key of one map entry; OutlinedAppCard
 * builds one for each row with variant 0 and one for that row's trailing control with variant 1.
 */
package app.billing2;

import java.util.Map;

public final class EntryKeyAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    // Which of the merged click lambdas this instance stands for.
    public final int variant;
    public final kotlin.jvm.functions.Function1 action;
    public final Map.Entry entry;

    @Override
    public final Object invoke() {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // Every branch calls performAction and returns Unit.INSTANCE, so the variant never changes
        // what invoke does.
        switch (this.variant) {
            case 0:
                performAction();
                return unit;
            case 1:
                performAction();
                return unit;
            default:
                performAction();
                return unit;
        }
    }

    // Passes the entry's key to the callback.
    public final void performAction() {
        int variant = this.variant;
        kotlin.jvm.functions.Function1 action = this.action;
        Map.Entry entry = this.entry;
        switch (variant) {
            case 0:
                {
                    // The key is passed as it is, without a cast, so a null key or a key of any
                    // type reaches the callback.
                    action.invoke(entry.getKey());
                    return;
                }
            case 1:
                {
                    action.invoke(entry.getKey());
                    return;
                }
            default:
                {
                    action.invoke(entry.getKey());
                    return;
                }
        }
    }

    /**
     * Any int is accepted as the variant; values other than 0 and 1 fall to default, which behaves
     * the same.
     */
    public EntryKeyAction(kotlin.jvm.functions.Function1 action, Map.Entry entry, int i) {
        super(0);
        this.variant = i;
        this.action = action;
        this.entry = entry;
    }
}
