package app.billing

/**
 * Where the purchase steps get the buyer's email (the main activity implements it).
 */
interface AccountRepository {
    /** The email to link a purchase to; blank when none was given. [pick] asks even when one is stored. */
    suspend fun requestEmail(pick: Boolean): String
}
