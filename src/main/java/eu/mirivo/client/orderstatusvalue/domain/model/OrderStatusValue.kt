/*
 * Domain form of an order status value, with one subtype per kind of display; being Serializable
 * lets it travel through Java serialization.
 */
package eu.mirivo.client.orderstatusvalue.domain.model

import java.io.Serializable

sealed class OrderStatusValue : Serializable {
    /**
     * targetTimestampMs and startTimestampMs are absolute times in milliseconds, as the mapper
     * produces them.
     */
    data class TimerCountDown(
        val targetTimestampMs: Long,
        val timeFormat: String,
        val unit: String?,
    ) : OrderStatusValue()

    data class ValueWithUnit(
        val value: String,
        val unit: String?,
    ) : OrderStatusValue()

    data class TimerCountUp(
        val startTimestampMs: Long,
        val timeFormat: String,
        val unit: String?,
    ) : OrderStatusValue()
}
