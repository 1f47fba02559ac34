/*
 * Turns an untyped claims map into a PurchaseSummary by reading each field under a fixed key.
 * Three local readers never throw: an absent or wrong-typed value becomes false, null or an empty
 * list.
 */
package mapping

import billing.PurchaseSummary

/** Reads the licence metadata out of the claims map; no map, or a key missing or of another type, counts as not set. */
fun userMetadataOf(claims: Map<String, Any?>?): PurchaseSummary {
    // A non-Boolean value, such as the string "true", reads as false because the safe cast yields
    // null.
    fun flag(key: String) = claims?.get(key) as? Boolean ?: false
    fun text(key: String) = claims?.get(key) as? String
    // Only String elements survive, so a stored list ["a", 3] yields ["a"].
    fun list(key: String) = (claims?.get(key) as? List<*>)?.filterIsInstance<String>() ?: emptyList()
    return PurchaseSummary(
        isUnlocked = flag("isUnlocked"),
        isSubscribed = flag("isSubscribed"),
        isFlagged = flag("isFlagged"),
        flaggedEmails = list("flaggedEmails"),
        blockedEmails = list("blockedEmails"),
        restoreSummary = text("restoreSummary"),
        restoreDetails = text("restoreDetails"),
        ultimateProducts = list("ultimateProducts"),
        ultimateSubscriptions = list("ultimateSubscriptions"),
        deviceCheckRequired = flag("deviceCheckRequired"),
        verifiedDevices = list("verifiedDevices"),
        supportDialogEnabled = flag("supportDialogEnabled"),
    )
}
