/*
 * Main-thread callback posted by the connection listener. Kind 0 calls ensureConnected directly,
 * while any other kind first sets the retry count to 0 via setRetryCount and then calls
 * ensureConnected.
 */
package app.billing;

import kotlin.jvm.internal.Intrinsics;

public final class RetryConnectRunnable implements Runnable {
    public final int kind;
    public final BillingViewModel viewModel;

    public RetryConnectRunnable(BillingViewModel billingViewModel, int i) {
        this.kind = i;
        this.viewModel = billingViewModel;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                viewModel.ensureConnected();
                return;
            default:
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                viewModel.setRetryCount(0);
                viewModel.ensureConnected();
                return;
        }
    }
}
