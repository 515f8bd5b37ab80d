/*
 * Chooses how long to wait before the next active-order poll, either from a raw reply state or
 * from a domain Order state. Both paths map to the same three intervals.
 */
package eu.mirivo.ridehailing.core.data.network.model.activeorder

import eu.mirivo.ridehailing.core.domain.model.Order
import eu.mirivo.ridehailing.core.domain.model.OrderState

const val DEFAULT_POLLING_TIME_MS = 2_000L

/**
 * Same 2 000 ms as DEFAULT_POLLING_TIME_MS.
 */
private const val SLOW_POLL_TIME_MS = 2_000L

// The polling time when the order is in the 'Searching for a driver' state
private const val FAST_POLL_TIME_MS = 1_000L

// The polling time when the order is in the 'Driving with client' state
private const val DRIVING_WITH_CLIENT_POLL_TIME_MS = 4_000L

/**
 * A null or unknown state falls to 2 000 ms. For example, "driving_with_client" gives 4 000 ms.
 */
fun PollingResponse.getPollingDelay(): Long {
    return when (orderState) {
        "waiting_driver_confirmation" -> FAST_POLL_TIME_MS
        "driving_with_client" -> DRIVING_WITH_CLIENT_POLL_TIME_MS
        else -> SLOW_POLL_TIME_MS
    }
}

/**
 * Matches on the state's type, and every other state gets 2 000 ms.
 */
fun Order.getPollingDelay(): Long {
    return when (state) {
        is OrderState.Requesting -> FAST_POLL_TIME_MS
        is OrderState.DrivingToDestination -> DRIVING_WITH_CLIENT_POLL_TIME_MS
        else -> SLOW_POLL_TIME_MS
    }
}
