/*
 * Holds the drop-off response. Gson fills the typed fields, and through JsonResponseHolder the
 * hold method takes the raw response object so that the locations, areas and address are also kept
 * as untouched JSON. These raw copies sit in transient fields that Gson neither reads nor writes,
 * and only hold sets them. The nested classes carry the polling setting and the destination UI
 * data: texts, the validity flag, the action button and an optional snackbar.
 */
package eu.mirivo.ridehailing.core.data.network.model.dropoffs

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

data class GetDropOffResponse(
    @SerializedName("address")
    val address: AddressNetworkModel?,
    @SerializedName("locations")
    val smartPickups: List<SmartPickupNetworkModel>?,
    @SerializedName("areas")
    val smartAreas: List<SmartAreaNetworkModel>?,
    @SerializedName("settings")
    val settings: Settings,
    @SerializedName("ui_data")
    val destinationData: DestinationsData,
) : JsonResponseHolder {

    /**
     * Transient keeps Gson from mapping this field, and the private setter leaves hold as its only
     * writer.
     */
    @Transient
    var smartAreasJson: JsonArray? = null
        private set

    @Transient
    var smartPickupsJson: JsonArray? = null
        private set

    @Transient
    var addressJson: JsonObject? = null
        private set

    // Keeps the raw JSON of locations, areas and address when present in the response
    override fun hold(response: JsonObject) {
        // A key that is absent or JSON null leaves its field null.
        smartPickupsJson = response.getArrayOrNull("locations")
        smartAreasJson = response.getArrayOrNull("areas")
        // Address is read as an object and not as an array, in line with the typed address field.
        addressJson = response.getObjectOrNull("address")
    }

    /**
     * The interval is in milliseconds, and it is the only mutable property in this response.
     */
    data class Settings(
        @SerializedName("polling_interval_ms")
        var pollingIntervalMs: Long
    )

    class DestinationsData(
        @SerializedName("title_html")
        val titleHtml: String,
        @SerializedName("description_html")
        val descriptionHtml: String?,
        @SerializedName("price_html")
        val priceHtml: String?,
        @SerializedName("is_valid_point")
        val isValidDropOffPoint: Boolean,
        @SerializedName("snackbar")
        val snackbar: Snackbar?,
        @SerializedName("subtitle_html")
        val subtitle: String?,
        @SerializedName("action_button")
        val primaryButton: PrimaryButtonResponse,
    )

    /**
     * The trigger type and the action type stay plain strings, so the parsing maps no value of
     * theirs.
     */
    class Snackbar(
        @SerializedName("text")
        val text: String,
        @SerializedName("trigger_type")
        val triggerType: String,
        @SerializedName("action")
        val action: Action,
    )

    class Action(
        @SerializedName("text")
        val text: String,
        @SerializedName("type")
        val type: String,
    )
}
