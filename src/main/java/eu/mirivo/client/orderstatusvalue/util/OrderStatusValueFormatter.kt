/*
 * Turns a domain order-status value into display text, appending the unit directly after the value
 * when one is present. Timers are measured against the current clock on each call, so callers must
 * call format again to refresh a ticking display.
 */
package eu.mirivo.client.orderstatusvalue.util

import android.util.LruCache
import eu.mirivo.client.orderstatusvalue.domain.model.OrderStatusValue
import eu.mirivo.client.tools.time.TimeIntervalFormatter

internal class OrderStatusValueFormatter {

    /**
     * Keeps formatters per time-format pattern, at most three; on a miss LruCache calls create to
     * build one, so a lookup always yields a formatter.
     */
    private val formatterCache = object : LruCache<String, TimeIntervalFormatter>(MAX_CACHE_SIZE) {
        override fun create(key: String): TimeIntervalFormatter = TimeIntervalFormatter(key)
    }

    fun format(value: OrderStatusValue): CharSequence {
        return when (value) {
            is OrderStatusValue.TimerCountDown -> {
                // Once the target has passed, the difference goes negative and is clamped, so a
                // value 5000 ms overdue shows zero time left.
                val timeLeftMs = (value.targetTimestampMs - getUtcTimestampInMillis()).coerceAtLeast(0L)
                val valueText = formatterCache[value.timeFormat].format(timeLeftMs)
                if (value.unit != null) "$valueText${value.unit}" else valueText
            }
            is OrderStatusValue.TimerCountUp -> {
                val timeSpentMs = (getUtcTimestampInMillis() - value.startTimestampMs).coerceAtLeast(0L)
                val valueText = formatterCache[value.timeFormat].format(timeSpentMs)
                if (value.unit != null) "$valueText${value.unit}" else valueText
            }
            is OrderStatusValue.ValueWithUnit -> {
                if (value.unit == null) value.value else "${value.value}${value.unit}"
            }
        }
    }

    private fun getUtcTimestampInMillis(): Long = System.currentTimeMillis()

    private companion object {
        const val MAX_CACHE_SIZE = 3
    }
}
