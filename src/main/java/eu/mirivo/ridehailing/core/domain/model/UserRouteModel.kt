/*
 * Holds a ride's pickup point and ordered destinations, plus a coordinate-only comparison that
 * deliberately skips destinationHash.
 */
package eu.mirivo.ridehailing.core.domain.model

import eu.mirivo.client.locationcore.domain.model.LatLngModel
import java.io.Serializable

data class UserRouteModel(
    val pickupInfo: LatLngModel?,
    val destinations: Destinations,
    val destinationHash: String = ""
) : Serializable {

    /**
     * Destinations must match in count and order, each latLngModel compared with equals; pickups
     * match on lat and lng, so two null pickups count as equal but one null does not.
     */
    fun equalsByCoordinates(other: UserRouteModel?): Boolean {
        if (other == null) return false
        if (destinations.items.size != other.destinations.items.size) return false

        for (i in destinations.items.indices) {
            if (destinations.items[i].latLngModel != other.destinations.items[i].latLngModel) {
                return false
            }
        }

        return other.pickupInfo?.lat == pickupInfo?.lat &&
            other.pickupInfo?.lng == pickupInfo?.lng
    }
}
