/*
 * One shared instance, created with the companion, that returns the system clock's current Instant
 * on each call.
 */
package clock

import java.time.Instant

/** The time stamps sent with purchase reports; no server time is fetched, so it is the device's clock. */
class ServerClock private constructor() {
    fun now(): Instant = Instant.now()

    companion object {
        private val instance = ServerClock()

        @JvmStatic
        fun getInstance(): ServerClock = instance
    }
}
