/*
 * Describes a screen that asks for a parking photo, deserialized by Gson: an HTML title and
 * description, list items, an optional bottom asset and up to two buttons. Each button pairs
 * display data with an Action, and the custom adapter named on the sealed class produces its
 * concrete subtype. The companion constants are the type strings the two concrete actions pass to
 * the base constructor.
 */
package eu.mirivo.micromobility.ridefinished.networkshared.data.network.model

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import eu.mirivo.client.rentals.common.data.network.model.AnalyticsEventNetworkModel
import eu.mirivo.client.rentals.common.data.network.model.AssetNetworkModel
import eu.mirivo.client.rentals.common.data.network.model.AssetNodeNetworkModel
import eu.mirivo.client.rentals.common.data.network.model.ButtonDataNetworkModel
import eu.mirivo.client.rentals.common.data.network.model.ListItemNetworkModel
import eu.mirivo.micromobility.ridefinished.networkshared.data.network.serializer.MandatoryParkingButtonActionAdapter

/**
 * Some property names differ from their JSON keys: description_html fills subtitleHtml and content
 * fills listItems.
 */
data class ParkingPhotoMandatoryScreenNetworkModel(
    @SerializedName("title_html")
    val titleHtml: String,
    @SerializedName("description_html")
    val subtitleHtml: String?,
    @SerializedName("content")
    val listItems: List<ListItemNetworkModel>,
    @SerializedName("report_screen")
    val reportScreen: AnalyticsEventNetworkModel?,
    @SerializedName("bottom_asset")
    val bottomAsset: AssetNetworkModel?,
    @SerializedName("bottom_asset_node")
    val bottomAssetNode: AssetNodeNetworkModel?,
    @SerializedName("primary_action")
    val primaryAction: Button?,
    @SerializedName("secondary_action")
    val secondaryAction: Button?,
) {
    data class Button(
        @SerializedName("data")
        val data: ButtonDataNetworkModel,
        @SerializedName("action")
        val action: Action,
    )

    /**
     * Gson uses the named adapter for every Action field instead of reflection, so both
     * primaryAction and secondaryAction pass through it.
     */
    @JsonAdapter(MandatoryParkingButtonActionAdapter::class)
    sealed class Action(@SerializedName("type") val type: String?) {
        /**
         * Every subtype exposes an optional analytics event, and Unknown always returns null.
         */
        abstract val reportEvent: AnalyticsEventNetworkModel?

        data class FinishRide(
            @SerializedName("confirmation_key")
            val confirmationKey: String,
            @SerializedName("report_event")
            override val reportEvent: AnalyticsEventNetworkModel?,
        ) : Action(ACTION_TYPE_FINISH_RIDE)

        data class RetakePhoto(
            @SerializedName("report_event")
            override val reportEvent: AnalyticsEventNetworkModel?,
        ) : Action(ACTION_TYPE_RETAKE_PHOTO)

        /**
         * Carries a null type, unlike the other subtypes, which pass their companion constant.
         */
        data object Unknown : Action(null) {
            override val reportEvent: AnalyticsEventNetworkModel? = null
        }
    }

    companion object {
        const val ACTION_TYPE_FINISH_RIDE = "finish_ride"
        const val ACTION_TYPE_RETAKE_PHOTO = "retake_photo"
    }
}
