/*
 * Turns each upstream emission into a cache status string and passes it to the wrapped string
 * collector. Every emission reads the current user's stored claims timestamp through ClaimsCache
 * and formats either its age or its remaining lifetime. The emitted map itself is never read.
 */
package app.status

import kotlinx.coroutines.flow.FlowCollector
import java.util.concurrent.TimeUnit

// Mode 0 emits how long ago the claims were cached; any other mode emits the time left before they expire.
public class CacheStatusCollector(
    private val collector: FlowCollector<String>,
    private val host: CacheHost,
    private val mode: Int
) : FlowCollector<Map<String, Any?>?> {
    override suspend fun emit(value: Map<String, Any?>?) {
        val c = host.context
        val lastFetchTime = ClaimsCache.getCachedTimestamp(c)
        val text = when (mode) {
            0 -> {
                val relativeString = lastFetchTime?.let { last ->
                    val elapsedMillis = System.currentTimeMillis() - last
                    // A timestamp in the future yields null, which shows as "No cache" just like a
                    // missing entry.
                    if (elapsedMillis < 0) return@let null
                    val days = TimeUnit.MILLISECONDS.toDays(elapsedMillis)
                    // Hours and minutes come from the remainder below a day and below an hour, so
                    // 90 minutes elapsed gives "1h 30m ago".
                    val hours = TimeUnit.MILLISECONDS.toHours(elapsedMillis % TimeUnit.DAYS.toMillis(1))
                    val minutes = TimeUnit.MILLISECONDS.toMinutes(elapsedMillis % TimeUnit.HOURS.toMillis(1))
                    when {
                        days > 0 -> "${days}d ${hours}h ago"
                        hours > 0 -> "${hours}h ${minutes}m ago"
                        minutes > 0 -> "${minutes}m ago"
                        else -> "Just now"
                    }
                } ?: "No cache"
                relativeString
            }
            else -> {
                val timeRemainingString = lastFetchTime?.let { last ->
                    val elapsedMillis = System.currentTimeMillis() - last
                    if (elapsedMillis < 0) return@let null
                    // This equals the fourteen-day lifetime in ClaimsCache. With 13 days 22 hours
                    // elapsed, 1 day 2 hours remain and the text is "1d 2h left".
                    val ttl = 14L * 24 * 60 * 60 * 1000
                    val remainingMillis = (ttl - elapsedMillis).coerceAtLeast(0L)
                    // From fourteen days onward the clamp gives zero, so "Expired" is returned
                    // without formatting.
                    if (remainingMillis <= 0) return@let "Expired"
                    val days = TimeUnit.MILLISECONDS.toDays(remainingMillis)
                    val hours = TimeUnit.MILLISECONDS.toHours(remainingMillis % TimeUnit.DAYS.toMillis(1))
                    val minutes = TimeUnit.MILLISECONDS.toMinutes(remainingMillis % TimeUnit.HOURS.toMillis(1))
                    when {
                        days > 0 -> "${days}d ${hours}h left"
                        hours > 0 -> "${hours}h ${minutes}m left"
                        minutes > 0 -> "${minutes}m left"
                        else -> "Expires soon"
                    }
                } ?: "No cache"
                timeRemainingString
            }
        }
        collector.emit(text)
    }
}
