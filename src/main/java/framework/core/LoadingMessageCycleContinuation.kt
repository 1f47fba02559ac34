package framework.core

import framework.config.SplashScreenConfig
import kotlinx.coroutines.delay

/**
 * Cycles through messages while showLoadingScreen is true, wrapping with modulo: with 3 messages
 * the index goes 0, 1, 2, 0. An empty list would fail on the first index.
 */
private suspend fun FrameworkActivity.loadingMessageCycleContinuation(activity: FrameworkActivity) {
    // Try to get messages from config, fallback to defaults
    val messages = activity.splashScreenConfig?.statusMessages?.takeIf { it.isNotEmpty() } ?: activity.defaultLoadingMessages
    var messageIndex = 0

    while (activity.showLoadingScreen) {
        activity.loadingMessage = messages[messageIndex]
        messageIndex = (messageIndex + 1) % messages.size
        // The flag is rechecked only after each delay, so the loop can run up to 2 seconds after
        // the screen is hidden.
        delay(2000) // Change message every 2 seconds
    }
}
