/*
 * Callbacks that the purchase and restore steps call to show their state. showLoading and
 * showProgress each pair with their own hide call.
 */
package app.billing

/**
 * The progress, loading and message display the purchase and restore steps drive (the main activity implements it).
 */
interface UiController {
    fun showMessage(message: String)
    fun showLoading()
    fun hideLoading()
    fun showProgress(message: String)
    fun hideProgress()
    fun showRestoreResult(summary: String?, details: String?)
}
