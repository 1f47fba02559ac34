/*
 * The calls the licence sync makes into its host: ending loading and progress, showing the account
 * and licensed devices, and reporting a checked account.
 */
package callback

/**
 * What the licence sync asks of the screen that hosts it (the main activity).
 */
interface PurchaseCallbackListener {
    fun hideLoading()

    fun dismissProgress()

    fun showAccount(email: String?)

    fun showLicensedDevices(devices: List<String>)

    fun onAccountChecked(email: String)

    /** Lets the user pick another account for the licence (the account picker). */
    fun changeEmail()
}
