package app.billing2

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import com.airbnb.lottie.compose.LottieAnimatable
import com.airbnb.lottie.compose.LottieCancellationBehavior
import com.airbnb.lottie.compose.LottieClipSpec
import com.airbnb.lottie.compose.LottieCompositionResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Once the composition is loaded, resets the animation to its start and then plays it
 * once at 1.5x speed over and over, pausing 50 ms between runs.
 */
suspend fun pollWithDelay(
    speedPx: LottieAnimatable,
    scope: CoroutineScope,
    density: LottieClipSpec?,
    viewWidth: LottieCompositionResult,
    progress: Animatable<Float, AnimationVector1D>,
) {
    // Returns at once if the composition has not loaded, so the loop never starts without one.
    viewWidth.value ?: return
    speedPx.snapTo(progress = 0f)
    while (true) {
        // restart the progress animation
        scope.launch { animateProgressLoop(progress) }
        // Each call plays one pass and suspends until it ends; the loop stops only when the
        // coroutine is cancelled.
        speedPx.animate(
            viewWidth.value,
            iterations = 1,
            reverseOnRepeat = false,
            speed = 1.5f,
            clipSpec = density,
            initialProgress = 0f,
            cancellationBehavior = LottieCancellationBehavior.Immediately,
        )
        delay(50L)
    }
}
