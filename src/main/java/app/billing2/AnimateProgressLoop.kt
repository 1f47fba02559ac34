package app.billing2

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween

/**
 * Resets the progress value to 0 and animates it to 1 over 1800 ms.
 */
suspend fun animateProgressLoop(progress: Animatable<Float, AnimationVector1D>) {
    // Snapping to 0 first restarts from the beginning even if a previous run stopped partway.
    progress.snapTo(0f)
    val spec = tween<Float>(1800)
    progress.animateTo(1f, spec)
}
