package framework.config

/**
 * In-app update flow types.
 */
enum class UpdateFlow {
    /**
     * Flexible update - background download with non-blocking notification.
     */
    Flexible,

    /**
     * Immediate update - full-screen blocking update flow.
     */
    Immediate,
}
