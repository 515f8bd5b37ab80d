/*
 * Converts a parsed network status value into the domain model by picking the domain subtype that
 * matches each network subtype. The two timer cases turn second-based timestamps into
 * milliseconds. The format and unit strings pass through unchanged.
 */
package eu.mirivo.client.orderstatusvalue.domain.mapper

import eu.mirivo.client.orderstatusvalue.domain.model.OrderStatusValue
import eu.mirivo.client.orderstatusvalue.network.model.OrderStatusValueNetworkModel
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class OrderStatusValueMapper @Inject constructor() {

    /**
     * The when has no else branch, so it compiles only while it covers every network subtype. For
     * example, a targetTimestamp of 90 seconds becomes a targetTimestampMs of 90000.
     */
    fun mapValue(value: OrderStatusValueNetworkModel): OrderStatusValue = when (value) {
        is OrderStatusValueNetworkModel.TimerCountDown -> OrderStatusValue.TimerCountDown(
            targetTimestampMs = TimeUnit.SECONDS.toMillis(value.content.targetTimestamp), // Convert to millis
            timeFormat = value.content.timeFormat,
            unit = value.content.unit,
        )

        is OrderStatusValueNetworkModel.ValueWithUnit -> OrderStatusValue.ValueWithUnit(
            value = value.content.value,
            unit = value.content.unit,
        )

        is OrderStatusValueNetworkModel.TimerCountUp -> OrderStatusValue.TimerCountUp(
            startTimestampMs = TimeUnit.SECONDS.toMillis(value.content.startTimestamp), // Convert to millis
            timeFormat = value.content.timeFormat,
            unit = value.content.unit,
        )
    }
}
