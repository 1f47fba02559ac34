package you.`in`.spark.access.dots.accessDots

/** The app a use was recorded for (the logs table's app_name). */
data class AppInfo(val packageName: String?)

sealed class AccessResult {
    /** One app with the uses recorded for it. */
    data class App(val info: AppInfo, val records: List<AccessRecord>) : AccessResult()
}
