package app.billing

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import mapping.UserModelMapper

class ExpiryPollCoroutine(private val repository: PurchaseManager) {
    suspend fun run() {
        repository.uiController.startLoading()
        // Store the original expiry date
        val initialExpiry =
            repository.userRepository.userInfo
                .filterNotNull()
                .first()
                .expiryTime
        val startTime = System.currentTimeMillis()
        // Gives up after 180000 ms; with a 3 s delay that is about 60 polls at most.
        val timeoutMs = 3 * 60 * 1000 // 3 Minutes
        while (System.currentTimeMillis() - startTime < timeoutMs) {
            delay(3000) // Poll every 3 seconds
            // Each poll saves the fetched user, even when the expiry has not moved.
            val result = repository.fetchUserMetadata(FailSync = true)
            val updatedUipsUserModel = UserModelMapper.fromMap(result)
            repository.userRepository.updateUser(updatedUipsUserModel)
            // Check if the date has moved forward
            if (initialExpiry < updatedUipsUserModel.subscription.expiryDate().time) {
                // Refresh the UI only with more than one subscription while a purchase is in progress
                if (updatedUipsUserModel.subscriptions.size > 1 && repository.purchaseInProgress) {
                    repository.uiController.refresh()
                }
                break
            }
        }
        // Reached on break and on timeout alike, so loading always ends unless an exception is
        // thrown.
        repository.uiController.stopLoading()
    }
}
