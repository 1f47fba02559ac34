package user

/**
 * The account a purchase query is made for: its email, and whether a missing licence may skip refreshing the
 * stored user.
 */
class User(
    @JvmField val email: String?,
    @JvmField val skipRefresh: Boolean = false,
)
