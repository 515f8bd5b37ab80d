/*
 * Supplies one shared pickup value whose coordinates and interaction method are null and whose
 * state is always NotConfirmed.
 */
package eu.mirivo.client.locationcore.domain.model

/**
 * Represents an empty pickup location state where no valid location is set.
 */
object EmptyPickupLocation : PickupLocation {

    override val latLngModel: LatLngModel? = null

    override val interactionMethod: InteractionMethod? = null

    override val confirmedState: PickupLocation.ConfirmedState = PickupLocation.ConfirmedState.NotConfirmed

}
