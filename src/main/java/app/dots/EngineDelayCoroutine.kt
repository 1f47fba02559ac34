/*
 * Waits one second without blocking a thread, then switches to the main dispatcher to call
 * endCameraUse with this engine and the camera id, which may be null.
 */
package app.dots

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import you.`in`.spark.access.dots.accessDots.service.Engine

public suspend fun Engine.EngineDelayCoroutine(cameraId: String?) {
    delay(1000L)
    withContext(Dispatchers.Main) {
        endCameraUse(this@EngineDelayCoroutine, cameraId)
    }
}
