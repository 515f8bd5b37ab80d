/*
 * Describes the JSON shape of a bottom sheet payload that Gson maps into Kotlin objects, where
 * each @SerializedName key names the JSON field feeding a property. The outer response nests a
 * Button and an InvalidationConfig and refers to shared network models for its blocks, banners,
 * switcher and secondary buttons.
 */
package eu.mirivo.client.carsharing.network.model.response

import com.google.gson.annotations.SerializedName
import eu.mirivo.client.backenddrivenuicore.network.common.ColorNetworkModel
import eu.mirivo.client.carsharing.network.model.CarsharingAssetNetworkModel
import eu.mirivo.client.carsharing.network.model.action.OverviewBottomSheetActionNetworkModel
import eu.mirivo.client.carsharing.network.model.badge.BadgeNetworkModel
import eu.mirivo.client.carsharing.network.model.banner.BottomSheetStickyBannerNetworkModel
import eu.mirivo.client.carsharing.network.model.banner.CarsharingInlineBannerNetworkModel
import eu.mirivo.client.carsharing.network.model.button.SecondaryButtonNetworkModel
import eu.mirivo.client.carsharing.network.model.content.CarsharingBlockItem
import eu.mirivo.client.carsharing.network.model.switcher.CarsharingFlowSwitcherNetworkModel
import eu.mirivo.client.displaycontent.core.data.network.model.DisplayContentNetworkModel
import eu.mirivo.client.network.model.common.RGBAColorResponse
import kotlin.ReplaceWith

/**
 * Only title, items and invalidationConfig are declared non-null. The other properties are
 * nullable, so the sheet's switcher, button, banners and secondary buttons can each be absent from
 * the payload.
 */
data class OverviewBottomSheetResponse(
    @SerializedName("title")
    val title: String,
    @SerializedName("subtitle")
    val subtitle: String?,
    @SerializedName("items")
    val items: List<CarsharingBlockItem>,
    @SerializedName("flow_switcher")
    val flowSwitcher: CarsharingFlowSwitcherNetworkModel?,
    @SerializedName("button")
    val button: Button?,
    @SerializedName("secondary_buttons")
    val secondaryButtons: List<SecondaryButtonNetworkModel>?,
    @SerializedName("inline_banners")
    val inlineBanners: List<CarsharingInlineBannerNetworkModel>?,
    @SerializedName("sticky_banner")
    val stickyBanner: BottomSheetStickyBannerNetworkModel?,
    @SerializedName("invalidation_config")
    val invalidationConfig: InvalidationConfig,
) {

    /**
     * The JSON keys title_html and subtitle_html fill title and subtitle. The background colour
     * can arrive as the deprecated backgroundColorHex or as backgroundColor, and both are
     * nullable. Only id, title and action are non-null, with display content carried for before
     * and after the action.
     */
    data class Button(
        @SerializedName("id")
        val id: String,
        @SerializedName("title_html")
        val title: String,
        @SerializedName("subtitle_html")
        val subtitle: String?,
        @SerializedName("background_color_hex")
        @Deprecated(
            message = "Use common ColorNetworkModel",
            replaceWith = ReplaceWith("[backgroundColor]")
        )
        val backgroundColorHex: RGBAColorResponse?,
        @SerializedName("background_color")
        val backgroundColor: ColorNetworkModel?,
        @SerializedName("leading_asset")
        val leadingAsset: CarsharingAssetNetworkModel?,
        @SerializedName("trailing_badge")
        val badge: BadgeNetworkModel?,
        @SerializedName("pre_action_display_content")
        val preActionDisplayContent: DisplayContentNetworkModel?,
        @SerializedName("post_action_display_content")
        val postActionDisplayContent: DisplayContentNetworkModel?,
        @SerializedName("action")
        val action: OverviewBottomSheetActionNetworkModel,
    )

    /**
     * Both thresholds are nullable, so a payload may set one, both or neither. The key suffixes
     * give the units: map_viewport_change_m is in meters and time_s is in seconds.
     */
    data class InvalidationConfig(
        @SerializedName("map_viewport_change_m")
        val mapViewportChangeMeters: Long?,
        @SerializedName("time_s")
        val timePeriodSeconds: Long?,
    )
}
