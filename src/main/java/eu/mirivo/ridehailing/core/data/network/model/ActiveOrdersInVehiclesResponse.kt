/*
 * Gson response model that lists active orders grouped by kind, with rentals, ride-hailing and
 * carsharing each under its own JSON key. Every order type extends BaseOrder, which holds the
 * invalidation key. Subclasses take that key as a plain constructor parameter and pass it up, so
 * it is read from each order object's invalidation_key field. Each order can carry an optional
 * vehicle icon with a position and an icon URL, whose extra fields differ by kind.
 */
package eu.mirivo.ridehailing.core.data.network.model

import com.google.gson.annotations.SerializedName
import ee.peldevel.client.core.data.network.models.ridehailing.OrderHandle
import eu.mirivo.ridehailing.core.data.network.model.carsharing.CarsharingOrderTypeNetworkModel

data class ActiveOrdersInVehiclesResponse(
    @SerializedName("rent") val rent: List<RentalOrder>,
    @SerializedName("taxi") val taxi: List<RideHailingOrder>,
    @SerializedName("carsharing") val carsharing: List<CarsharingOrder>,
) {
    /**
     * Open so that the three order types share the invalidation key field. The order classes are
     * not data classes, so two orders are equal only if they are the same instance.
     */
    open class BaseOrder(
        @SerializedName("invalidation_key") val invalidationKey: String,
    )

    class RentalOrder(
        @SerializedName("order_composite_id") val orderId: String,
        @SerializedName("vehicle_icon") val vehicleIcon: RentalsVehicleIcon?,
        invalidationKey: String,
    ) : BaseOrder(invalidationKey)

    data class RentalsVehicleIcon(
        @SerializedName("lat") val lat: Double,
        @SerializedName("lng") val lng: Double,
        @SerializedName("charge") val charge: Double,
        @SerializedName("icon_url") val iconUrl: String,
    )

    class CarsharingOrder(
        @SerializedName("order_id") val orderId: String,
        @SerializedName("flow") val flow: Flow?,
        @SerializedName("vehicle_icon") val vehicleIcon: CarsharingVehicleIcon?,
        invalidationKey: String,
    ) : BaseOrder(invalidationKey) {
        data class Flow(
            @SerializedName("type") val orderType: CarsharingOrderTypeNetworkModel,
        )
    }

    data class CarsharingVehicleIcon(
        @SerializedName("lat") val lat: Double,
        @SerializedName("lng") val lng: Double,
        @SerializedName("icon_url") val iconUrl: String,
    )

    class RideHailingOrder(
        @SerializedName("order_handle") val orderHandle: OrderHandle,
        @SerializedName("server_url") val serverUrl: String,
        @SerializedName("vehicle_icon") val vehicleWithIconLink: VehicleWithIconLink?,
        invalidationKey: String,
    ) : BaseOrder(invalidationKey)

    /**
     * Only the ride-hailing icon has a bearing. The rental icon has a charge instead, and the
     * carsharing icon has neither.
     */
    data class VehicleWithIconLink(
        @SerializedName("lat") val lat: Double,
        @SerializedName("lng") val lng: Double,
        @SerializedName("bearing") val bearing: Double,
        @SerializedName("icon_url") val iconUrl: String,
    )
}
