package you.`in`.spark.access.dots.accessDots

/**
 * One recorded use from the logs table; op is its access_type (0 camera, 1 microphone, 2 location).
 * The summary counts each use in the pie slice given by usageCount, which is its kind.
 */
sealed class AccessRecord(val op: Int) {
    val usageCount: Int
        get() = op
}

class AccStatusCameraLocation : AccessRecord(0)

class AccStatusMicLocation : AccessRecord(1)

class AccStatusGPSLocation : AccessRecord(2)
