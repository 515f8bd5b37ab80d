/*
 * Logs elapsed-realtime timestamps and intervals to Logcat under one tag, but every method first
 * checks isEnabled, which always returns false, so getTimestamp hands out the shared zero
 * timestamp and nothing is logged. Callers take a timestamp first and later pass it to
 * logTimeInterval.
 */
package eu.mirivo.client.helper

import android.os.SystemClock
import android.util.Log

/**
 * A very dumb logger, that can simply logs some info with timestamp
 *
 * Logs should be printed to Logcat like below
 * D/[TIME_LOGGER]: Notify creation of HomeScreenOrderManager at 14473 ms
 */
object TimeLogger {
    private const val LOG_TAG = "[TIME_LOGGER]"
    /**
     * One shared instance is returned while disabled, so timing costs no allocation.
     */
    private val emptyTimestamp = Timestamp(0)

    @JvmStatic
    fun getTimestamp(): Timestamp {
        return if (isEnabled()) Timestamp(SystemClock.elapsedRealtime()) else emptyTimestamp
    }

    @JvmStatic
    fun logTimeInterval(startTimestamp: Timestamp, message: String) {
        if (isEnabled()) {
            Log.d(
                LOG_TAG,
                "$message took ${SystemClock.elapsedRealtime() - startTimestamp.millis} ms"
            )
        }
    }

    @JvmStatic
    fun logTime(message: String) {
        if (isEnabled()) {
            Log.d(LOG_TAG, "$message at ${SystemClock.elapsedRealtime()} ms")
        }
    }

    @JvmStatic
    fun isEnabled(): Boolean = false

    class Timestamp(val millis: Long)
}
