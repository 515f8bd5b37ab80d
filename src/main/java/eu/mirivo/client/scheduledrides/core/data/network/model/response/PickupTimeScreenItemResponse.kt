/*
 * Network models for the items of a pickup time screen, read from JSON. The items form a sealed
 * interface, and each subtype is tagged with the value the "type" field must carry. A tab item
 * nests further item lists, so the structure can be a tree. Action items reference
 * PickupTimeScreenActionBase, and the flight banner reuses
 * ScheduledRidePickupTimeScreenBannerResponse models.
 */
package eu.mirivo.client.scheduledrides.core.data.network.model.response

import com.google.gson.annotations.SerializedName
import eu.mirivo.client.backenddrivenuicore.network.common.ColorNetworkModel
import eu.mirivo.client.backenddrivenuicore.network.node.ImageNodeNetworkModel
import eu.mirivo.client.network.model.common.RGBAColorResponse
import eu.mirivo.client.serialization.HierarchySerialization

/**
 * Every subtype below names its discriminator. For example, {"type":"spacing","value":8} maps to
 * PickupTimeScreenItemSpacing with value 8.0.
 */
@HierarchySerialization(typeDiscriminatorFieldName = "type")
sealed interface PickupTimeScreenItemResponse {
    /**
     * The discriminator "text_html" matches the name of the JSON field that holds the HTML, so a
     * payload carries that string twice: once as the type value and once as the key.
     */
    @HierarchySerialization.Subtype(typeDiscriminator = "text_html")
    data class PickupTimeScreenItemText(@SerializedName("text_html") val textHtml: String) : PickupTimeScreenItemResponse

    /**
     * The separator has no fields, so every separator entry maps to this one object, and all
     * separators compare equal.
     */
    @HierarchySerialization.Subtype(typeDiscriminator = "separator")
    data object PickupTimeScreenItemSeparator : PickupTimeScreenItemResponse

    @HierarchySerialization.Subtype(typeDiscriminator = "spacing")
    data class PickupTimeScreenItemSpacing(@SerializedName("value") val value: Float) : PickupTimeScreenItemResponse

    /**
     * The action item wraps only the action. The dual-column variant below adds a required primary
     * title shown alongside it.
     */
    @HierarchySerialization.Subtype(typeDiscriminator = "action")
    data class PickupTimeScreenItemAction(
        @SerializedName("action") val action: PickupTimeScreenActionBase,
    ) : PickupTimeScreenItemResponse

    @HierarchySerialization.Subtype(typeDiscriminator = "dual_column_action")
    data class PickupTimeScreenItemDualColumnAction(
        @SerializedName("primary_title_html") val primaryTitleHtml: String,
        @SerializedName("action") val action: PickupTimeScreenActionBase,
    ) : PickupTimeScreenItemResponse

    /**
     * Both fields are nullable, so a picker may arrive with no title and no analytics event.
     */
    @HierarchySerialization.Subtype(typeDiscriminator = "datepicker")
    data class PickupTimeScreenItemDatePicker(
        @SerializedName("title_html") val titleHtml: String?,
        @SerializedName("analytics_event") val analytics: String?,
    ) : PickupTimeScreenItemResponse

    /**
     * This has the same shape as the date picker and is told apart only by its discriminator.
     */
    @HierarchySerialization.Subtype(typeDiscriminator = "timepicker")
    data class PickupTimeScreenItemTimePicker(
        @SerializedName("title_html") val titleHtml: String?,
        @SerializedName("analytics_event") val analytics: String?,
    ) : PickupTimeScreenItemResponse

    /**
     * Each tab holds its own item list, which may contain further tabs, so nesting depth is set
     * only by the payload.
     */
    @HierarchySerialization.Subtype(typeDiscriminator = "tab")
    data class PickupTimeScreenItemTab(
        @SerializedName("tabs") val tabs: List<TabItemNetworkModel>,
    ) : PickupTimeScreenItemResponse {
        /**
         * analyticsEvent is a var, unlike the other fields, so it can be changed after parsing.
         */
        data class TabItemNetworkModel(
            @SerializedName("title") val title: String,
            @SerializedName("items") val items: List<PickupTimeScreenItemResponse>,
            @SerializedName("analytics_event") var analyticsEvent: String?,
        )
    }

    /**
     * background_color is required, while the dynamic colour, icon and action may all be absent.
     */
    @HierarchySerialization.Subtype(typeDiscriminator = "banner_info")
    data class PickupTimeScreenItemBannerInfo(
        @SerializedName("icon") val boltImage: ImageNodeNetworkModel.Image?,
        @SerializedName("text_html") val textHtml: String,
        @SerializedName("background_color") val backgroundColor: RGBAColorResponse,
        @SerializedName("background_color_dynamic") val backgroundColorDynamic: ColorNetworkModel?,
        @SerializedName("action") val action: PickupTimeScreenActionBase?,
    ) : PickupTimeScreenItemResponse

    /**
     * estimated_time is read as a Long into timeStamp. The tooltip is optional.
     */
    @HierarchySerialization.Subtype(typeDiscriminator = "tooltip_label")
    data class PickupTimeScreenItemToolTip(
        @SerializedName("text_html") val textHtml: String,
        @SerializedName("estimated_time") val timeStamp: Long,
        @SerializedName("tooltip") val tooltip: TooltipNetworkModel?,
    ) : PickupTimeScreenItemResponse {
        /**
         * Within the tooltip, icon_url and text_html are required, and icon_tint and the analytics
         * event may be null.
         */
        data class TooltipNetworkModel(
            @SerializedName("icon_url") val iconUrl: String,
            @SerializedName("icon_tint") val iconTint: ColorNetworkModel?,
            @SerializedName("text_html") val textHtml: String,
            @SerializedName("analytics_event") var analyticsEvent: String?,
        )
    }

    @HierarchySerialization.Subtype(typeDiscriminator = "banner_flight")
    data class PickupTimeScreenItemBannerFlight(
        @SerializedName("banner") val banner: Banner,
        @SerializedName("dismiss_text") val dismissText: String?,
    ) : PickupTimeScreenItemResponse {
        /**
         * The add-flight banner is always present. The selected-flight banner and isDismissible
         * may be null.
         */
        data class Banner(
            @SerializedName("add_flight") val addFlightBanner: ScheduledRidePickupTimeScreenBannerResponse.ScheduledRidePickupTimeScreenAddFlightInfoBanner,
            @SerializedName("selected_flight") val selectedFlightBanner: ScheduledRidePickupTimeScreenBannerResponse.ScheduledRidePickupTimeScreenSelectedFlightInfoBanner?,
            @SerializedName("is_dismissible") val isDismissible: Boolean?,
        )
    }
}
