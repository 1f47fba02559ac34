package mapping

import billing.PurchaseSummary

/** Reads the licence metadata out of the claims map; no map, or a key missing or of another type, counts as not set. */
fun userMetadataOf(claims: Map<String, Any?>?): PurchaseSummary = PurchaseSummary(
    isUnlocked = claims?.get("isUnlocked") as? Boolean ?: false,
)
