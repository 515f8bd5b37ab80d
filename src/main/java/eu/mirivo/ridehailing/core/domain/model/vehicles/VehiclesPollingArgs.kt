/*
 * Bundles the inputs for one vehicles poll, and as a data class two argument sets with equal
 * fields compare equal.
 */
package eu.mirivo.ridehailing.core.domain.model.vehicles

import eu.mirivo.client.locationcore.domain.model.PickupLocation
import eu.mirivo.ridehailing.core.data.network.model.GetVehiclesRequest
import eu.mirivo.ridehailing.core.domain.model.Destinations

data class VehiclesPollingArgs(
    val stage: Stage,
    val viewport: Viewport,
    val pickupLocation: PickupLocation,
    val destinations: Destinations,
    val paymentMethod: PaymentMethod?,
    val selectedCategoryId: Long?,
) {

    /**
     * Map bounds given by two opposite corners, using the request's location type.
     */
    data class Viewport(
        val northeast: GetVehiclesRequest.Location,
        val southwest: GetVehiclesRequest.Location
    )

    /**
     * Each stage carries its own lowercase string in text, separate from the enum name, so
     * OVERVIEW gives "overview".
     */
    enum class Stage(val text: String) {
        NO_VEHICLES("no_vehicles"),
        ACTIVE_ORDER("active_order"),
        OVERVIEW("overview"),
        CATEGORY_SELECTION("category_selection"),
        MICROMOBILITY("micromobility"),
        CARSHARING("carsharing"),
    }

    data class PaymentMethod(
        val paymentMethodId: String,
        val paymentMethodType: String,
    )
}
