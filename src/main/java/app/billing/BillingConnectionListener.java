/*
 * Reacts to billing-client connection callbacks by writing the view model's shared retryAttempts
 * flow and scheduling reconnects on the main looper. A finished setup sets the flow to 2 and logs
 * "Connection Failed" when the response code is not 0. A disconnect sets the flow to 0 and posts a
 * RetryConnectRunnable. The delay grows with each attempt while retryCount is below maxRetries,
 * and is a fixed timeoutMillis wait once it is not.
 */
package app.billing;

import android.os.Handler;
import android.os.Looper;
import billingclient.BillingResult;
import billingclient.BillingStateListener;
import kotlinx.coroutines.flow.MutableStateFlow;
import util.Checks;

public final class BillingConnectionListener implements BillingStateListener {
    public final BillingViewModel viewModel;

    public BillingConnectionListener(BillingViewModel billingViewModel) {
        this.viewModel = billingViewModel;
    }

    @Override
    public final void onBillingSetupFinished(BillingResult billingResult) {
        Checks.checkNotNullParameter(billingResult, "billingResult");
        BillingViewModel viewModel = this.viewModel;
        MutableStateFlow mutableStateFlow = viewModel.retryAttempts;
        Object value;
        // The compareAndSet loop replaces whatever value is current with 2, retrying if another
        // writer changes the flow between the read and the set.
        do {
            value = mutableStateFlow.getValue();
            ((Number) value).intValue();
        } while (!mutableStateFlow.compareAndSet(value, 2));
        if (billingResult.responseCode != 0) {
            viewModel.repository.log("Connection Failed");
        }
    }

    @Override
    public final void onBillingServiceDisconnected() {
        BillingViewModel viewModel = this.viewModel;
        MutableStateFlow mutableStateFlow = viewModel.retryAttempts;
        Object value;
        do {
            value = mutableStateFlow.getValue();
            ((Number) value).intValue();
        } while (!mutableStateFlow.compareAndSet(value, 0));
        int i = viewModel.retryCount;
        // retryCount is raised before the delay is computed, so even the first retry waits one
        // full retryDelayMillis.
        if (i < viewModel.maxRetries) {
            viewModel.retryCount = i + 1;
            Looper mainLooper = Looper.getMainLooper();
            // Worked case: with retryDelayMillis 1000 and retryCount just raised to 3, the
            // runnable is posted 3000 ms later.
            long j = viewModel.retryDelayMillis * viewModel.retryCount;
            new Handler(mainLooper).postDelayed(new RetryConnectRunnable(viewModel, 0), j);
            return;
        }
        // Retries exhausted: wait longer, then reset the counter and reconnect.
        Looper mainLooper2 = Looper.getMainLooper();
        long j2 = viewModel.timeoutMillis;
        new Handler(mainLooper2).postDelayed(new RetryConnectRunnable(viewModel, 1), j2);
    }
}
