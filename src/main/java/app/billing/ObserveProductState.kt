package app.billing

class ObserveProductState(
    private val billingViewModel: BillingViewModel
) {
    suspend operator fun invoke() {
        // Connects the billing client; once connected, the purchases are read.
        billingViewModel.ensureConnected()
    }
}
