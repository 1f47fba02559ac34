/*
 * Has one abstract method, so a Kotlin lambda can serve as the callback.
 */
package callback

/** Told when a new billing connection is ready. */
fun interface BillingReadyCallback {
    fun onReady()
}
