/*
 * Turns backend order state strings into OrderState values. Full order responses and polling
 * results both pass through mapState, which checks sets of requesting and cancelled states before
 * exact terminal and in-ride names. Cancelled states get an OrderError chosen from the raw string.
 * Unrecognised cancel strings are logged and fall back based on the previous state, and unknown
 * states throw.
 */
package eu.mirivo.ridehailing.core.data.network.mapper

import ee.peldevel.client.core.entities.order.PollingResult
import eu.mirivo.client.scheduledrides.core.domain.model.CancelRideReason
import eu.mirivo.client.tools.exception.DiagnosisException
import eu.mirivo.client.utils.logger.Loggers
import eu.mirivo.ridehailing.core.data.network.model.activeorder.OrderResponse
import eu.mirivo.ridehailing.core.domain.model.OrderError
import eu.mirivo.ridehailing.core.domain.model.OrderState
import eu.mirivo.ridehailing.core.exception.OrderException
import javax.inject.Inject

class OrderResponseStateMapper @Inject constructor() {
    /**
     * A missing driver-shopping flag counts as false. No cancel reasons are passed, so
     * ClientCanceled carries an empty list on this path.
     */
    fun map(from: OrderResponse, previousOrderState: OrderState?) =
        mapState(
            state = from.state,
            retryTime = from.retryTime,
            previousOrderState = previousOrderState,
            isDriverShoppingEnabled = from.isDriverShoppingEnabled ?: false
        )

    /**
     * A null polling result gives a null state, which mapState treats as Requesting.
     */
    fun mapPollingState(
        from: PollingResult?,
        previousOrderState: OrderState? = null,
        isDriverShoppingEnabled: Boolean = false
    ) =
        mapState(
            state = from?.orderState,
            retryTime = from?.retryTime,
            previousOrderState = previousOrderState,
            isDriverShoppingEnabled = isDriverShoppingEnabled
        )

    /**
     * Branch order matters because some strings belong to several sets. "driver_rejected" is a
     * requesting state, so it becomes Cancelled only when the retry time has run out.
     */
    fun mapState(
        state: String?,
        retryTime: Int? = null,
        cancelReasons: List<CancelRideReason> = listOf(),
        previousOrderState: OrderState?,
        isDriverShoppingEnabled: Boolean = false
    ): OrderState {
        return when {
            // A missing state is read as a request still in progress, not as an error.
            state == null -> OrderState.Requesting()
            // With driver shopping on, "waiting_driver_confirmation" stays Requesting whatever the
            // retry time, skipping the timeout cancellation below.
            isDriverShoppingEnabled && DRIVER_SHOPPING_REQUESTING_STATES.containsIgnoreCase(state) -> OrderState.Requesting()
            REQUESTING_STATES.containsIgnoreCase(state) -> {
                // Example: "driver_rejected" with retryTime 0 becomes Cancelled(DriverRejected).
                // With retryTime 5 it becomes Requesting(true).
                if (isCancelledByTimeout(retryTime)) {
                    OrderState.Cancelled(
                        error = mapToErrorState(
                            orderState = state,
                            cancelReasons = cancelReasons,
                            previousOrderState = previousOrderState,
                            isDriverShoppingFlow = isDriverShoppingEnabled
                        )
                    )
                } else {
                    OrderState.Requesting(REQUESTING_DRIVER_REFUSED_STATES.containsIgnoreCase(state))
                }
            }
            // Set lookups here ignore case, but mapToErrorState and the checks below compare
            // exactly. A value like "CLIENT_CANCELLED" therefore reaches the unknown-error
            // fallback.
            CANCELLED_STATES.containsIgnoreCase(state) -> OrderState.Cancelled(
                error = mapToErrorState(
                    orderState = state,
                    cancelReasons = cancelReasons,
                    previousOrderState = previousOrderState,
                    isDriverShoppingFlow = isDriverShoppingEnabled
                )
            )
            // Any state not matched by this point throws OrderException, so new backend states
            // must be added here.
            state == "finished" -> OrderState.Finished
            state == "completed" -> OrderState.Completed
            state == "driver_accepted" -> OrderState.DriverAccepted
            state == "driver_arrived_to_client" -> OrderState.DriverArrived
            state == "driving_with_client" -> OrderState.DrivingToDestination(false)
            state == "arrived_to_destination" -> OrderState.DrivingToDestination(true)
            state == "waiting_pin_match" -> OrderState.PinToMatch
            else -> throw OrderException("unexpected order state $state")
        }
    }

    /**
     * "searching_for_drivers" has no case here, so a timed-out search is logged and gets the
     * fallback error.
     */
    private fun mapToErrorState(
        orderState: String,
        cancelReasons: List<CancelRideReason>,
        previousOrderState: OrderState?,
        isDriverShoppingFlow: Boolean
    ): OrderError = when (orderState) {
        "waiting_driver_confirmation" -> OrderError.NoDriversFound(isDriverShoppingFlow)
        "client_cancelled" -> OrderError.ClientCanceled(cancelReasons)
        "driver_did_not_respond" -> OrderError.DriverDidNotRespond(isDriverShoppingFlow)
        "driver_rejected" -> OrderError.DriverRejected(isDriverShoppingFlow)
        "no_taxi_provided" -> OrderError.NoTaxiProvided(isDriverShoppingFlow)
        "client_did_not_show" -> OrderError.ClientDidNotShow
        "payment_booking_failed" -> OrderError.PaymentBookingFailed
        else -> {
            // The error is built first and the diagnosis log with the raw state is then written as
            // a side effect.
            createUnknownOrderError(previousOrderState).also {
                Loggers.RideHailing.orderRepository.e(DiagnosisException("Unknown order state") { it.put("state", orderState) })
            }
        }
    }

    /**
     * An unrecognised cancellation right after Requesting is reported as a failed request rather
     * than a generic error.
     */
    private fun createUnknownOrderError(previousOrderState: OrderState?): OrderError {
        return if (previousOrderState is OrderState.Requesting) {
            OrderError.RequestingFailed
        } else {
            OrderError.Unknown
        }
    }

    /**
     * A null or non-positive retry time, such as 0 or -3, means the request has timed out. A value
     * of 1 or more keeps it requesting.
     */
    private fun isCancelledByTimeout(retryTime: Int?): Boolean =
        (retryTime == null || retryTime < 1)

    private fun List<String>.containsIgnoreCase(item: String): Boolean =
        any { it.equals(item, ignoreCase = true) }

    companion object {
        /**
         * The last two entries also appear in REQUESTING_DRIVER_REFUSED_STATES, which sets the
         * refused flag on Requesting.
         */
        private val REQUESTING_STATES = listOf(
            "waiting_driver_confirmation",
            "searching_for_drivers",
            "driver_did_not_respond",
            "driver_rejected"
        )
        private val REQUESTING_DRIVER_REFUSED_STATES = listOf(
            "driver_did_not_respond",
            "driver_rejected"
        )
        /**
         * Checked only when driver shopping is enabled, and before REQUESTING_STATES, which also
         * holds this value.
         */
        private val DRIVER_SHOPPING_REQUESTING_STATES = listOf("waiting_driver_confirmation")
        /**
         * Reaching Cancelled through this set does not depend on the retry time, unlike the
         * requesting states.
         */
        private val CANCELLED_STATES = listOf(
            "client_cancelled",
            "client_did_not_show",
            "payment_booking_failed",
            "no_taxi_provided"
        )
    }
}
