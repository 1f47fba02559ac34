package billing

/**
 * The user's licence metadata as the licence server's claims give it (mapping.userMetadataOf). isUnlocked is the
 * licence itself; the rest steers the purchase and restore steps.
 */
class PurchaseSummary(
    @JvmField val isUnlocked: Boolean = false,
    @JvmField val isSubscribed: Boolean = false,
    @JvmField val isFlagged: Boolean = false,
    @JvmField val flaggedEmails: List<String> = emptyList(),
    @JvmField val blockedEmails: List<String> = emptyList(),
    @JvmField val restoreSummary: String? = null,
    @JvmField val restoreDetails: String? = null,
    @JvmField val ultimateProducts: List<String> = emptyList(),
    @JvmField val ultimateSubscriptions: List<String> = emptyList(),
    @JvmField val deviceCheckRequired: Boolean = false,
    @JvmField val verifiedDevices: List<String> = emptyList(),
    @JvmField val supportDialogEnabled: Boolean = false,
)
