/*
 * Lists the ways an order can fail as a sealed hierarchy, so a when over OrderError can be
 * exhaustive; only the driver-side failures carry the isDriverShoppingFlow flag.
 */
package eu.mirivo.ridehailing.core.domain.model

import eu.mirivo.client.scheduledrides.core.domain.model.CancelRideReason

sealed class OrderError {

    data object PaymentBookingFailed : OrderError()
    data object RequestingFailed : OrderError()
    data object Unknown : OrderError()
    /**
     * Every field defaults to empty or null, so ClientCanceled() is valid with no details.
     */
    data class ClientCanceled(
        val cancelReasons: List<CancelRideReason> = emptyList(),
        val navigationScreen: CancelRideNavigationScreen? = null,
        val notification: CancelRideNotification? = null
    ) : OrderError()

    data class DriverRejected(val isDriverShoppingFlow: Boolean) : OrderError()
    data class DriverDidNotRespond(val isDriverShoppingFlow: Boolean) : OrderError()
    data class NoDriversFound(val isDriverShoppingFlow: Boolean) : OrderError()
    data class NoTaxiProvided(val isDriverShoppingFlow: Boolean) : OrderError()
    data object ClientDidNotShow : OrderError()
}
