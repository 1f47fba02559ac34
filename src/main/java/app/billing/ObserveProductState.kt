package app.billing

import observable.observeChanges

class ObserveProductState(
    private val billingViewModel: BillingViewModel
) {
    suspend operator fun invoke() {
        // Each config change is passed through y_2 and then handed to onProductStateChanged until
        // cancelled.
        al.y_2(observeChanges(billingViewModel.uiState.config))
            .collect { state -> billingViewModel.onProductStateChanged(state) }
    }
}
