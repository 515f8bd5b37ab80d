/*
 * A serializable choice of two alternatives: open rentals, or open ride hailing using the car's
 * address and coordinates.
 */
package eu.mirivo.client.carsharing.domain.model.action

import eu.mirivo.client.locationcore.domain.model.LatLngModel

import java.io.Serializable

sealed class CarsharingRouteAlternativeAction : Serializable {

    /**
     * A single shared instance, since this case carries no data.
     */
    object OpenRentals : CarsharingRouteAlternativeAction() {
        private fun readResolve(): Any = OpenRentals
    }

    data class OpenRideHailing(
        val carAddressName: String,
        val carFullAddress: String,
        val carLocation: LatLngModel,
    ) : CarsharingRouteAlternativeAction()
}
