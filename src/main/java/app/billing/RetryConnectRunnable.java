package app.billing;

import kotlin.jvm.internal.Intrinsics;

/**
 * Posted retry for a billing connection; id 0 retries as is, any other id first resets retryCount
 * so a new round of backoff starts.
 */
public final class RetryConnectRunnable implements Runnable {
    public final int $r8$classId;
    public final BillingViewModel f$0;

    public RetryConnectRunnable(BillingViewModel billingViewModel, int i) {
        this.$r8$classId = i;
        this.f$0 = billingViewModel;
    }

    @Override
    public final void run() {
        BillingViewModel viewModel = this.f$0;
        switch (this.$r8$classId) {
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
