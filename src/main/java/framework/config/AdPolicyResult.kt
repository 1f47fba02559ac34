/*
 * Holds an overall canShow decision together with a list of PolicyCheck entries.
 */
package framework.config

data class AdPolicyResult(
    val canShow: Boolean,
    val checks: List<PolicyCheck>
)
