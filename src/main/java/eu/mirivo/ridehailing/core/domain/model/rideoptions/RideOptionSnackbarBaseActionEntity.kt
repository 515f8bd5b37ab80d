/*
 * Describes the actions a ride-options snackbar can trigger: opening a deeplink, scheduling a
 * ride, dismissing, or changing the favorite pickup. Because the interface is sealed, a `when`
 * over it can cover every case without an else branch.
 */
package eu.mirivo.ridehailing.core.domain.model.rideoptions

import eu.mirivo.client.locationcore.domain.model.LatLngModel

sealed interface RideOptionSnackbarBaseActionEntity {

    /**
     * Nullable, so an action may carry no event to report.
     */
    val reportEvent: RideOptionsSnackBar.ReportEvent?

    data class DeeplinkAction(
        override val reportEvent: RideOptionsSnackBar.ReportEvent?,
        val url: String
    ) : RideOptionSnackbarBaseActionEntity

    data class ScheduleRideAction(
        override val reportEvent: RideOptionsSnackBar.ReportEvent?
    ) : RideOptionSnackbarBaseActionEntity

    data class DismissSnackbarAction(
        override val reportEvent: RideOptionsSnackBar.ReportEvent?
    ) : RideOptionSnackbarBaseActionEntity

    /**
     * Carries the coordinates of the new pickup point.
     */
    data class ChangeFavoritePickupAction(
        val favoritePickup: LatLngModel,
        override val reportEvent: RideOptionsSnackBar.ReportEvent?
    ) : RideOptionSnackbarBaseActionEntity
}
