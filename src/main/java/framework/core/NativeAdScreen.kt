package framework.core

/**
 * Enum representing different screens where native ads can be displayed.
 */
enum class NativeAdScreen {
    /**
     * Constants are ordered; reordering changes their ordinal values.
     */
    HOME_SCREEN,
    LOG_SCREEN
}
