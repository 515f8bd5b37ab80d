/*
 * Converts route destinations between the network model and the domain model in both directions.
 * Incoming destinations get a detailed coordinate model and an optional attraction action.
 * Outgoing ones keep only the fields a request carries.
 */
package eu.mirivo.ridehailing.core.data.network.mapper

import eu.mirivo.client.locationcore.domain.model.LatLngModel
import eu.mirivo.client.locationcore.util.getPlaceId
import eu.mirivo.ridehailing.core.data.network.model.activeorder.DestinationNetworkModel
import eu.mirivo.ridehailing.core.domain.model.Destination
import javax.inject.Inject

class DestinationMapper @Inject constructor(private val attractionMapper: AttractionMapper) {

    fun map(from: DestinationNetworkModel): Destination = with(from) {
        // A missing visited flag is treated as false.
        Destination(
            latLngModel = mapLatLntModel(this),
            isVisited = visited ?: false,
            subtitle = subtitle,
            message = message,
            action = action?.let(this@DestinationMapper::mapAction)
        )
    }

    fun map(from: Destination): DestinationNetworkModel =
        with(from) {
            // Fields the domain side does not send back (id, visited and action) are set to
            // null; address and place id are read from the coordinate model.
            DestinationNetworkModel(
                id = null,
                address = latLngModel.addressParams.fullAddress,
                lat = lat,
                lng = lng,
                visited = null,
                placeId = latLngModel.getPlaceId(),
                subtitle = subtitle,
                message = message,
                action = null,
            )
        }

    /**
     * The single network address fills both address and fullAddress of the detailed model.
     */
    private fun mapLatLntModel(destination: DestinationNetworkModel) =
        LatLngModel.Detailed(
            latitude = destination.lat,
            longitude = destination.lng,
            address = destination.address,
            fullAddress = destination.address,
            placeId = destination.placeId,
        )

    /**
     * Unknown actions map to null, so the destination simply has no action instead of failing.
     */
    private fun mapAction(action: DestinationNetworkModel.Action): Destination.Action? {
        return when (action) {
            is DestinationNetworkModel.Action.AttractionAction -> with(action.attraction) {
                attractionMapper.map(this)
            }
            DestinationNetworkModel.Action.UnknownAction -> null
        }
    }
}
