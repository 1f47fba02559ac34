/*
 * Names four enforcement levels, from no action up to blocking the app.
 */
package framework.config

enum class EnforcementAction {
    NO_ACTION,
    SUGGEST_UPDATE,
    FORCE_UPDATE,
    BLOCK_APP
}
