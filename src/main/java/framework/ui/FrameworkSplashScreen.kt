/*
 * Shows a full-screen white splash with a status line above a row of pulsing dots. A shared
 * infinite transition drives two values: one scales the status text and the other fades the whole
 * dot row. A coroutine started on first composition advances an index into the configured status
 * messages, and the text reads that index on each recomposition. LoadingDots runs its own
 * transition and staggers each dot's fade.
 */
package framework.ui

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import framework.config.SplashScreenConfig

import kotlinx.coroutines.delay

@Composable
fun FrameworkSplashScreen(
    config: SplashScreenConfig? = null,
    modifier: Modifier = Modifier
) {
    // A null config falls back to SplashScreenConfig's defaults, so statusMessages is always read
    // from a real object.
    val effectiveConfig = config ?: SplashScreenConfig()

    val transition = rememberInfiniteTransition(label = "splash_animation")

    // Despite its name, this value scales the status text, growing from 0.9 to 1.1 over 1.5 s and
    // shrinking back.
    val logoScale by transition.animateFloat(
        initialValue = 0.9f,
        targetValue = 1.1f,
        animationSpec = infiniteRepeatable(
            tween(durationMillis = 1500, easing = FastOutSlowInEasing),
            RepeatMode.Reverse,
        ),
        label = "logo_scale",
    )

    // Applied as the row's alpha, so it multiplies with each dot's own alpha; at both minimums a
    // dot shows at about 0.3 × 0.3 = 0.09.
    val loadingProgress by transition.animateFloat(
        initialValue = 0.3f,
        targetValue = 1f,
        animationSpec = infiniteRepeatable(
            tween(durationMillis = 1000, easing = LinearEasing),
            RepeatMode.Reverse,
        ),
        label = "progress_alpha",
    )

    var currentStatusIndex by remember {
        mutableStateOf(0)
    }
    val statusMessages = effectiveConfig.statusMessages

    // Cycles through the status messages while the splash screen is shown
    LaunchedEffect(Unit) {
        // With zero or one message the loop never runs and the index stays 0. Being keyed on Unit,
        // the effect starts once and keeps the list it captured at first composition.
        while (statusMessages.size > 1) {
            delay(1500L)
            // With three messages the index steps 0, 1, 2, 0 every 1.5 s.
            currentStatusIndex = (currentStatusIndex + 1) % statusMessages.size
        }
    }

    Surface(
        modifier = modifier.fillMaxSize(),
        color = Color.White,
    ) {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Skipping the empty case avoids a modulo by zero; the extra modulo keeps the index in
            // range if the list is shorter than the index.
            if (statusMessages.isNotEmpty()) {
                Text(
                    text = statusMessages[currentStatusIndex % statusMessages.size],
                    modifier = Modifier.scale(logoScale),
                )
            }
            LoadingDots(
                color = MaterialTheme.colorScheme.primary,
                modifier = Modifier.alpha(loadingProgress),
            )
        }
    }

}

@Composable
private fun LoadingDots(
    color: Color,
    modifier: Modifier = Modifier,
    count: Int = 3,
    dotSize: Int = 12,
) {
    val transition = rememberInfiniteTransition(label = "dots_animation")

    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // With the default count of 3 the start delays are 0, 150 and 300 ms.
        repeat(count) { index ->
            // Each dot starts later so the pulse travels along the row
            val alpha by transition.animateFloat(
                initialValue = 0.3f,
                targetValue = 1f,
                animationSpec = infiniteRepeatable(
                    tween(
                        durationMillis = 600,
                        delayMillis = index * 150,
                    ),
                    RepeatMode.Reverse,
                ),
                label = "dot_alpha_$index",
            )

            // Alpha comes before background, so the circular fill itself fades.
            Box(
                modifier =
                    Modifier
                        .size(dotSize.dp)
                        .alpha(alpha)
                        .background(color, CircleShape),
            )
        }
    }
}
