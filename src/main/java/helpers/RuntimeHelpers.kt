/*
 * Throws an IllegalStateException on every call; its Nothing return type lets callers use it
 * wherever any type is expected.
 */
package helpers

import android.app.Activity

object RuntimeHelpers {
    /**
     * The share page's newsletter button pressed by a user the page found already subscribed: the click has no way
     * on and ends in an error (its caller throws right after this call in any case).
     */
    @JvmStatic
    fun fail(activity: Activity): Nothing = throw IllegalStateException("Already subscribed to the newsletter")
}
