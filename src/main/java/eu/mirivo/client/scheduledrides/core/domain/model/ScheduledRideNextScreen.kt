/*
 * Lists the screens a scheduled-ride flow can move to next; being sealed, a when over it can be
 * exhaustive.
 */
package eu.mirivo.client.scheduledrides.core.domain.model

sealed interface ScheduledRideNextScreen {
    data object ReviewScheduledRideScreen : ScheduledRideNextScreen
    data object CategorySelectionScreen : ScheduledRideNextScreen
    data object AddressSearchScreen : ScheduledRideNextScreen
    data object RideDetailsScreen : ScheduledRideNextScreen
}
