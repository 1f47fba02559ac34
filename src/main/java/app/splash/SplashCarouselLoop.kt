package app.splash

import kotlinx.coroutines.delay
import state.SplashIndexState

// Advances the shown splash image every two seconds, wrapping around at the end of the list
suspend fun runSplashCarousel(
    images: List<Any>,
    indexState: SplashIndexState
) {
    delay(2000)
    while (true) {
        // Modulo wraps back to 0 after the last image; images must be non-empty or this throws.
        indexState.value = (indexState.value + 1) % images.size
        delay(2000)
    }
}
