/*
 * Reads the billing library's stored user row for two yes/no answers. Both take only the first
 * value of the row's flow, so each call is a one-off read rather than a subscription.
 */
package app.billing.support

import android.content.Context
import android.widget.TextView
import kotlinx.coroutines.flow.first
import you.`in`.spark.access.dots.MainApplication

/**
 * Whether the user has joined the newsletter: the billing library's stored user row keeps it in `news`; no row, or
 * an empty value, means not joined.
 */
suspend fun getUserNLStatus(fragment: ShareHomeFragment, view: TextView): Boolean {
    val user = (fragment.requireContext().applicationContext as MainApplication).billingDb.dao().getUserFlow().first()
    return user?.news?.isNotEmpty() ?: false
}

/** Promotion may show unless the stored user row says the app is paid for; no row counts as unpaid. */
suspend fun canShowAds(context: Context): Boolean {
    val user = (context.applicationContext as MainApplication).billingDb.dao().getUserFlow().first()
    // socket is the paid flag: a stored true gives false here.
    return !(user?.socket ?: false)
}
