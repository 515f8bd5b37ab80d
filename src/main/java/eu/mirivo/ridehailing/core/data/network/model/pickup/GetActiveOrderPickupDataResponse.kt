/*
 * Models the server's reply with pickup data for an active order, which Gson fills from the JSON
 * keys named in each SerializedName. Besides the typed fields, it implements JsonResponseHolder,
 * whose hold receives the raw response object. hold copies the raw "locations", "areas" and
 * "address" JSON, so the untouched trees sit beside their parsed models. The nested classes map
 * the settings, UI text, allowed-area circle and snackbar parts of the reply.
 */
package eu.mirivo.ridehailing.core.data.network.model.pickup

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

import eu.mirivo.client.core.data.network.serializer.json.JsonResponseHolder
import eu.mirivo.client.extensions.getArrayOrNull
import eu.mirivo.client.extensions.getObjectOrNull
import eu.mirivo.client.locationcore.data.network.model.AddressNetworkModel
import eu.mirivo.ridehailing.core.data.network.model.SmartAreaNetworkModel
import eu.mirivo.ridehailing.core.data.network.model.SmartPickupNetworkModel
import eu.mirivo.ridehailing.core.data.network.model.preorder.PrimaryButtonResponse

data class GetActiveOrderPickupDataResponse(
    @SerializedName("address") val address: AddressNetworkModel?,
    @SerializedName("settings") val settings: Settings,
    @SerializedName("ui_data") val pickupData: PickupData,
    @SerializedName("available_area_radius") val availableArea: AvailableAreaData?,
    @SerializedName("locations") val smartPickups: List<SmartPickupNetworkModel>?,
    @SerializedName("areas") val smartAreas: List<SmartAreaNetworkModel>?,
 ): JsonResponseHolder {

    /**
     * Gson skips Transient fields, so these three stay null until hold runs. The private setters
     * leave hold as the only writer.
     */
    @Transient
    var smartPickupsJson: JsonArray? = null
        private set

    @Transient
    var smartAreasJson: JsonArray? = null
        private set

    @Transient
    var addressJson: JsonObject? = null
        private set

    /**
     * Each key is checked with has before it is read, so a reply without that key gives null and
     * not an exception. For example, a reply with no "areas" leaves smartAreasJson null, and
     * smartAreas is null too.
     */
    override fun hold(response: JsonObject) {
        smartPickupsJson = response.getArrayOrNull("locations")
        smartAreasJson = response.getArrayOrNull("areas")
        addressJson = response.getObjectOrNull("address")
    }

    data class Settings(
        @SerializedName("polling_interval_ms") val pollingIntervalMs: Long,
        @SerializedName("min_zoom") val maxZoom: Int?,
    )

    data class PickupData(
        @SerializedName("title_html") val titleHtml: String,
        @SerializedName("description_html") val descriptionHtml: String?,
        @SerializedName("price_html") val priceHtml: String?,
        @SerializedName("is_valid_point") val isValidPoint: Boolean,
        @SerializedName("snackbar") val snackbar: Snackbar?,
        @SerializedName("subtitle_html") val subtitle: String?,
        @SerializedName("action_button") val primaryButton: PrimaryButtonResponse,
    )

    /**
     * Describes a circle by its centre point and a radius in metres.
     */
    data class AvailableAreaData(
        @SerializedName("central_point") val centralPoint: LocationNetworkModel,
        @SerializedName("radius_m") val radiusMeters: Double,
    )

    data class LocationNetworkModel(
        @SerializedName("lat") val lat: Double,
        @SerializedName("lng") val lng: Double,
    )

    data class Snackbar(
        @SerializedName("text") val text: String,
        @SerializedName("trigger_type") val triggerType: String,
        @SerializedName("action") val action: Action
    )

    data class Action(
        @SerializedName("text") val text: String,
        @SerializedName("type") val type: String
    )
}
