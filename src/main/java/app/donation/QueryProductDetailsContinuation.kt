/*
 * Collects the view model's billingState, as a flow, into a StateCollector built on this manager.
 */
package app.donation

import collectors.StateCollector
import flowops.asFlow
import flows.FlowAdapter

suspend fun PurchaseSyncManager.observeBillingState() {
    FlowAdapter(viewModel.billingState.asFlow())
            .collect(StateCollector(this, 3))
}
