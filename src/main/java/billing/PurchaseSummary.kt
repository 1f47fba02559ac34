package billing

/**
 * The user's licence metadata as the licence server's claims give it (mapping.userMetadataOf). isUnlocked is the
 * licence itself; the rest steers the purchase and restore steps.
 */
class PurchaseSummary(
    @JvmField val isUnlocked: Boolean = false,
)
