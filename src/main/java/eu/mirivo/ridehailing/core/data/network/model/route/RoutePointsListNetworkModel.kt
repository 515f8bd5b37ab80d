/*
 * Describes the JSON shape, through Gson field names, of a titled list of route points, each with
 * display titles, a color, and an optional map position, icon and polymorphic primary details.
 */
package eu.mirivo.ridehailing.core.data.network.model.route

import com.google.gson.annotations.SerializedName
import eu.mirivo.client.backenddrivenuicore.network.common.ColorNetworkModel
import eu.mirivo.client.network.model.image.ImageDataResponse

/**
 * The title may be absent, while the list of points is declared non-null.
 */
data class RoutePointsListNetworkModel(
    @SerializedName("title")
    val title: String?,
    @SerializedName("points")
    val points: List<RoutePoint>,
) {
    /**
     * Only primaryTitle and color are declared non-null; the subtitle, secondary title, marker,
     * icon and details are optional.
     */
    data class RoutePoint(
        @SerializedName("primary_title")
        val primaryTitle: String,
        @SerializedName("primary_subtitle")
        val primarySubtitle: String?,
        @SerializedName("secondary_title")
        val secondaryTitle: String?,
        @SerializedName("color_dynamic")
        val color: ColorNetworkModel,
        @SerializedName("marker")
        val marker: Marker?,
        @SerializedName("icon")
        val icon: ImageDataResponse? = null,
        @SerializedName("primary_details")
        val primaryDetails: RoutePointsPrimaryDetailsNetworkModel?,
    ) {
        /**
         * A latitude and longitude pair read from the lat and lng keys.
         */
        data class Marker(
            @SerializedName("lat")
            val latitude: Double,
            @SerializedName("lng")
            val longitude: Double,
        )
    }
}
