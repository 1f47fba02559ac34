/*
 * Supplies the install referrer: it always returns an empty string and never reads the context.
 */
package attribution

import android.content.Context

/**
 * The install referrer sent with purchase reports. The Play install-referrer client is not served and not joined
 * in this program, so no referrer is known and it is empty.
 */
object ReferrerRepository {
    @Suppress("UNUSED_PARAMETER")
    suspend fun getReferrer(context: Context): String = ""
}
