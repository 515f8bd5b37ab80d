/*
 * Holds the pickup-point response parsed by Gson, keeping both typed models and raw JSON. Through
 * JsonResponseHolder, hold receives the whole response object and keeps the untouched "locations",
 * "areas" and "address" subtrees next to the typed fields. Code that needs the exact server JSON
 * can read those instead of the parsed models. The nested types mirror the nested JSON objects:
 * ui_data, order_data, the pin, the snackbar and its action.
 */
package eu.mirivo.ridehailing.core.data.network.model.pickup

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import eu.mirivo.client.core.data.network.serializer.json.JsonResponseHolder
import eu.mirivo.client.extensions.getArrayOrNull
import eu.mirivo.client.extensions.getObjectOrNull
import eu.mirivo.client.locationcore.data.network.model.AddressNetworkModel
import eu.mirivo.client.serialization.FallbackEnumValue
import eu.mirivo.ridehailing.core.data.network.model.InlineNotificationRH
import eu.mirivo.ridehailing.core.data.network.model.RememberPickupPointBannerNetworkModel
import eu.mirivo.ridehailing.core.data.network.model.SmartAreaNetworkModel
import eu.mirivo.ridehailing.core.data.network.model.SmartPickupNetworkModel
import eu.mirivo.ridehailing.core.data.network.model.dropoffs.GetDropOffResponse
import eu.mirivo.ridehailing.core.data.network.model.preorder.PrimaryButtonResponse
import eu.mirivo.ridehailing.core.data.network.model.preorder.SecondaryButtonResponse

data class GetPickupDataResponse(
    @SerializedName("address")
    val addressNetworkModel: AddressNetworkModel?,
    @SerializedName("locations")
    val locations: List<SmartPickupNetworkModel>?,
    @SerializedName("areas")
    val smartAreas: List<SmartAreaNetworkModel>?,
    @SerializedName("settings")
    val settings: GetDropOffResponse.Settings,
    @SerializedName("ui_data")
    val pickupData: PickupData,
    @SerializedName("order_data")
    val orderData: OrderData?,
) : JsonResponseHolder {
    /**
     * Transient keeps Gson from reading or writing this field. It is filled only by hold and stays
     * null until hold runs.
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
     * Copies raw subtrees from the same response object whose typed fields this instance holds. If
     * hold is never called, all three raw fields stay null.
     */
    override fun hold(response: JsonObject) {
        // The checks leave the field null when the key is missing or null. For example, a response
        // without "areas" still fills smartPickupsJson and addressJson but leaves smartAreasJson
        // null.
        smartPickupsJson = response.getArrayOrNull("locations")
        smartAreasJson = response.getArrayOrNull("areas")
        addressJson = response.getObjectOrNull("address")
    }

    /**
     * Only the title is required. The subtitle may be absent.
     */
    data class Pin(
        @SerializedName("title")
        val title: String,
        @SerializedName("subtitle")
        val subtitle: String?,
    )

    /**
     * Each SerializedName maps a wire string to a constant, so "reset_pickup" becomes
     * RESET_PICKUP. CONFIRM carries the FallbackEnumValue marker.
     */
    enum class GeoSuggestionActionType {
        @SerializedName("confirm")
        @FallbackEnumValue
        CONFIRM,

        @SerializedName("reset_pickup")
        RESET_PICKUP,

        @SerializedName("reset_pickup_prerequisite")
        RESET_PICKUP_PREREQUISITE,

        @SerializedName("get_directions")
        GET_DIRECTIONS,
    }

    /**
     * The HTML-named fields hold raw strings as sent. The primary button and title are non-null,
     * while the secondary button and selector flag declare defaults. hideSmartLocationSelector is
     * a nullable Boolean, so readers must handle null as well as false.
     */
    data class PickupData(
        @SerializedName("title_html")
        val titleHtml: String,
        @SerializedName("description_html")
        val descriptionHtml: String?,
        @SerializedName("price_html")
        val priceHtml: String?,
        @SerializedName("is_valid_point")
        val isValidPickupPoint: Boolean,
        @SerializedName("pin")
        val pin: Pin?,
        @SerializedName("snackbar")
        val snackbar: Snackbar?,
        @SerializedName("action_html")
        val actionString: String?,
        @SerializedName("subtitle_html")
        val subtitle: String?,
        @SerializedName("disclaimer_html")
        val disclaimerHtml: String?,
        @SerializedName("geo_suggestion_banner")
        val bannerNetworkModel: RememberPickupPointBannerNetworkModel?,
        @SerializedName("action_button")
        val primaryButton: PrimaryButtonResponse,
        @SerializedName("secondary_action_button")
        val secondaryButton: SecondaryButtonResponse? = null,
        @SerializedName("hide_smart_location_selector")
        val hideSmartLocationSelector: Boolean? = false,
        @SerializedName("inline_banner_v2")
        val inlineNotification: InlineNotificationRH?,
    )

    /**
     * The whole block is nullable at the top level. When it is present, the price lock hash,
     * server URL and search token are declared non-null.
     */
    data class OrderData(
        @SerializedName("price_lock_hash")
        val priceLockHash: String,
        @SerializedName("server_url")
        val serverUrl: String,
        @SerializedName("search_token")
        val searchToken: String,
        @SerializedName("show_surge_confirmation")
        val showSurgeConfirmation: Boolean?,
        @SerializedName("surge_str")
        val surgeStr: String?,
        @SerializedName("search_category_id")
        val searchCategoryId: String?,
    )

    /**
     * The type is a plain string, not an enum, so any value the server sends is kept unchanged.
     */
    data class Action(
        @SerializedName("text")
        val text: String,
        @SerializedName("type")
        val type: String,
    )

    /**
     * A snackbar always carries exactly one Action. triggerType is an unmapped string, like
     * Action.type.
     */
    data class Snackbar(
        @SerializedName("text")
        val text: String,
        @SerializedName("action")
        val action: Action,
        @SerializedName("trigger_type")
        val triggerType: String,
    )
}
