/*
 * Describes the reply to a reverse geocode of a drop-off point, which Gson fills from JSON by the
 * @SerializedName keys. The reply has an HTML title, an optional HTML description, an action with
 * a title and UI type, and the geocoded suggestion.
 */
package eu.mirivo.ridehailing.core.data.network.model.dropoffs

import com.google.gson.annotations.SerializedName
import eu.mirivo.ridehailing.core.data.network.model.SmartAreaNetworkModel

class ReverseDropOffGeocodeResponse(
    @SerializedName("title_html")
    val titleHtml: String,
    @SerializedName("description_html")
    val descriptionHtml: String?,
    @SerializedName("action")
    val action: ActionNetworkModel,
    @SerializedName("suggestion")
    val suggestion: GeocodeSuggestion
) {

    class ActionNetworkModel(
        @SerializedName("title")
        val title: String,
        @SerializedName("ui_type")
        val uiType: String
    )

    /**
     * The address name, extra, full address and place id are declared non-null, while coordinates,
     * source, detail level and custom area may be absent. Gson sets fields reflectively, so a
     * missing key can still leave null in a non-null property.
     */
    class GeocodeSuggestion(
        @SerializedName("source")
        val source: String?,
        @SerializedName("analytics_type")
        val analyticsType: String?,
        @SerializedName("address_name")
        val addressName: String,
        @SerializedName("address_extra")
        val addressExtra: String,
        @SerializedName("full_address")
        val fullAddress: String,
        @SerializedName("lat")
        val lat: Double?,
        @SerializedName("lng")
        val lng: Double?,
        @SerializedName("place_id")
        val placeId: String,
        @SerializedName("address_details_level")
        val addressDetailsLevel: String?,
        @SerializedName("custom_area")
        val customArea: SmartAreaNetworkModel?,
    )
}
