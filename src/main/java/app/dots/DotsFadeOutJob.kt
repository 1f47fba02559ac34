/*
 * A delayed check started when the status dot appears. Each early return leaves the dot exactly as
 * it is.
 */
package app.dots

import kotlinx.coroutines.delay
import you.`in`.spark.access.dots.accessDots.service.Engine

/** The status dot shows for two seconds, then fades out, unless a use has taken it over meanwhile (as child 0). */
public suspend fun DotsFadeOutJob(engine: Engine) {
    // delay can be cancelled, so cancelling this job within the two seconds stops the fade.
    delay(2000L)
    val statusDotView = engine.statusDotView ?: return
    if (statusDotView.parent == null) return
    if ((engine.overlayReady || engine.micActive || engine.gpsActive) && engine.overlayLayout?.getChildAt(0) === statusDotView) return
    engine.fadeOut(listOf(statusDotView))
}
