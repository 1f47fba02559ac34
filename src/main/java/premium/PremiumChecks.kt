package premium

import app.ijp.billing_library.model.User

/**
 * The paid test on the stored billing user row, the one rule every paid feature reads: only a row whose paid flag
 * the licence state set counts; no row is unpaid.
 */
fun isVipActive(user: User?): Boolean = user?.socket ?: false
