/*
 * Runnable that starts the purchases query again for one user on the shared PurchaseSyncManager.
 * Mode 0 calls queryPurchases directly. Any other mode first sets pendingRequests to 0; for
 * example, mode 1 with 3 pending resets the count to 0 and then queries.
 */
package app.donation;

import kotlin.jvm.internal.Intrinsics;
import user.User;

public final class UserActionRunnable implements Runnable {
    public final int mode;
    public final PurchaseSyncManager owner;
    public final User user;

    public UserActionRunnable(PurchaseSyncManager owner, User user, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.user = user;
    }

    @Override
    public final void run() {
        User user = this.user;
        PurchaseSyncManager owner = this.owner;

        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Intrinsics.checkNotNullParameter(user, "$user");
                owner.queryPurchases(user);
                break;
            default:
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Intrinsics.checkNotNullParameter(user, "$user");
                // The reset happens before queryPurchases, so the query starts with a count of
                // zero.
                owner.pendingRequests = 0;
                owner.queryPurchases(user);
        }
    }
}
