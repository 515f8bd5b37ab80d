/*
 * Models the banner on the scheduled ride pickup time screen as a sealed hierarchy chosen by the
 * JSON "type" field. It either prompts the user to add flight info or shows an already selected
 * flight. Title, description and background color are shared lateinit fields on the base that the
 * deserializer fills, so reading one before deserialization throws.
 */
package eu.mirivo.client.scheduledrides.core.data.network.model.response

import com.google.gson.annotations.SerializedName
import eu.mirivo.client.backenddrivenuicore.network.common.ColorNetworkModel
import eu.mirivo.client.serialization.HierarchySerialization

@HierarchySerialization(typeDiscriminatorFieldName = "type")
sealed class ScheduledRidePickupTimeScreenBannerResponse {

    @SerializedName("title_html")
    lateinit var titleHtml: String

    @SerializedName("description_html")
    lateinit var descriptionHtml: String

    @SerializedName("background_color_dynamic")
    lateinit var backgroundColor: ColorNetworkModel

    @HierarchySerialization.Subtype(typeDiscriminator = "add_flight_info")
    data class ScheduledRidePickupTimeScreenAddFlightInfoBanner(
        @SerializedName("action_title_html")
        val actionTitleHtml: String,
    ) : ScheduledRidePickupTimeScreenBannerResponse()

    @HierarchySerialization.Subtype(typeDiscriminator = "selected_flight_info")
    data class ScheduledRidePickupTimeScreenSelectedFlightInfoBanner(
        @SerializedName("item")
        val item: Item,
    ) : ScheduledRidePickupTimeScreenBannerResponse() {

        data class Item(
            @SerializedName("primary_item_html")
            val primaryTitleHtml: String,
            @SerializedName("secondary_item_html")
            val secondaryTitleHtml: String,
            @SerializedName("flight_arrival_timestamp_seconds")
            val flightArrivalTimeStamp: Long,
        )
    }
}
