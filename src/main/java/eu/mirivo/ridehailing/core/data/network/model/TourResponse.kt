/*
 * A tour the backend offers for an order: its texts, header image and banner, and the route from
 * the pickup through its destination stops, some of which are attractions.
 */
package eu.mirivo.ridehailing.core.data.network.model

import com.google.gson.annotations.SerializedName
import eu.mirivo.client.network.model.image.ImageDataResponse

/**
 * Gson fills each field from the JSON key in its SerializedName, and image, inlineBanner and
 * primaryActionTitle are the fields declared optional. This class has no no-argument constructor,
 * so Gson creates it without Kotlin's null checks, and a key missing from the response leaves even
 * a non-null String or Route field null.
 */
data class TourResponse(
    @SerializedName("tour_id") val tourId: Long,
    @SerializedName("title") val title: String,
    @SerializedName("image") val image: ImageDataResponse?,
    @SerializedName("description") val description: String,
    @SerializedName("inline_banner") val inlineBanner: InlineNotificationRH?,
    @SerializedName("route") val route: Route,
    @SerializedName("primary_action_title") val primaryActionTitle: String?,
) {
    /**
     * A route is one pickup stop followed by destinationStops in the order the JSON array lists
     * them.
     */
    data class Route(
        @SerializedName("title") val title: String,
        @SerializedName("pickup_stop") val pickupStop: PickupStop,
        @SerializedName("destination_stops") val destinationStops: List<DestinationStop>,
    ) {
        /**
         * A missing visited key leaves the Boolean at false, since Gson skips the constructor.
         */
        data class PickupStop(
            @SerializedName("id") val id: String,
            @SerializedName("address") val address: String,
            @SerializedName("subtitle") val subtitle: String?,
            @SerializedName("message") val message: String?,
            @SerializedName("lat") val lat: Double,
            @SerializedName("lng") val lng: Double,
            @SerializedName("place_id") val placeId: String,
            @SerializedName("visited") val visited: Boolean,
        )

        /**
         * Carries the same fields as PickupStop plus attraction, which is null unless the stop is
         * an attraction.
         */
        data class DestinationStop(
            @SerializedName("id") val id: String,
            @SerializedName("address") val address: String,
            @SerializedName("subtitle") val subtitle: String?,
            @SerializedName("message") val message: String?,
            @SerializedName("lat") val lat: Double,
            @SerializedName("lng") val lng: Double,
            @SerializedName("place_id") val placeId: String,
            @SerializedName("visited") val visited: Boolean,
            @SerializedName("attraction") val attraction: Attraction?,
        ) {
            /**
             * Only ticketUrl is optional, and images may be an empty list.
             */
            data class Attraction(
                @SerializedName("id") val id: String,
                @SerializedName("title") val title: String,
                @SerializedName("subtitle") val subtitle: String,
                @SerializedName("description") val description: String,
                @SerializedName("ticket_url") val ticketUrl: String?,
                @SerializedName("images") val images: List<ImageDataResponse>,
            )
        }
    }
}
