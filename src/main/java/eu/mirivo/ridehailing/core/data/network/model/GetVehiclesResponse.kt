/*
 * Describes the JSON body of a vehicles poll, which Gson maps onto these classes through the
 * SerializedName keys. Vehicle lists and icon tables are grouped the same way under rent, taxi and
 * carsharing. The response also carries a poll interval, active orders, optional indicators and
 * optional invalidation keys.
 */
package eu.mirivo.ridehailing.core.data.network.model

import com.google.gson.annotations.SerializedName

/**
 * Gson fills fields by reflection and does not enforce Kotlin nullability, so even non-null
 * properties here can hold null when a key is missing.
 */
data class GetVehiclesResponse(
        @SerializedName("active_orders") val activeOrders: ActiveOrdersInVehiclesResponse,
        @SerializedName("poll_interval_sec") val pollIntervalSec: Long,
        @SerializedName("vehicles") val vehicles: Vehicles,
        @SerializedName("indicators") val indicators: Indicators?,
        @SerializedName("invalidation_key") val invalidationKeys: InvalidationKeys?
) {

    /**
     * Each vehicle stores only an iconId string; icon URLs are kept separately in icons.
     */
    data class Vehicles(
            @SerializedName("icons") val icons: Icons,
            @SerializedName("initial_display_categories") val initialDisplayCategories: InitialDisplayCategories,
            @SerializedName("rent") val rent: Map<String, List<VehicleWithIconRef>>,
            @SerializedName("taxi") val taxi: Map<String, List<VehicleWithIconRef>>,
            @SerializedName("carsharing") val carsharing: Map<String, List<VehicleWithIconRef>>
    )

    data class InitialDisplayCategories(
            @SerializedName("rent") val rent: List<String>,
            @SerializedName("taxi") val taxi: List<String>,
            @SerializedName("carsharing") val carsharing: List<String>
    )

    data class Icons(
            @SerializedName("rent") val rent: Map<String, Icon>,
            @SerializedName("taxi") val taxi: Map<String, Icon>,
            @SerializedName("carsharing") val carsharing: Map<String, Icon>
    )

    data class Icon(
            @SerializedName("icon_url") val iconUrl: String
    )

    data class VehicleWithIconRef(
            @SerializedName("bearing") val bearing: Double,
            @SerializedName("icon_id") val iconId: String,
            @SerializedName("id") val id: String,
            @SerializedName("lat") val lat: Double,
            @SerializedName("lng") val lng: Double
    )

    /**
     * The two counters arrive as nullable strings, not numbers.
     */
    data class Indicators(
            @SerializedName("rides_history_counter") val rideHistoryCounter: String?,
            @SerializedName("burger_button_counter") val burgerButtonCounter: String?,
            @SerializedName("trips_indicator") val tripsIndicator: TripsIndicator?
    )

    data class InvalidationKeys(
            @SerializedName("menu") val menu: String?,
            @SerializedName("overview") val overview: String?,
            @SerializedName("home_content") val homeContent: String?
    )

}
