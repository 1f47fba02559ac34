/*
 * A single-method interface, so a Kotlin lambda can stand in as the screen's opener.
 */
package subscription

/** The main activity's newsletter subscription screen, which the share page's newsletter button opens. */
fun interface SubscriptionScreen {
    fun open()
}
