/*
 * Describes one ride category in a preorder response as Gson reads it from JSON, with each
 * property bound to its snake_case key by @SerializedName. The top-level class holds the
 * category's core fields and refers to nested types declared inside it for ETA, price, sticky
 * banner, price options and vehicle marker data. CategoryPriceOptions holds a list of
 * CategoryPriceOption, and each option reuses EtaInfo and RideCategoryDetailsNetworkModel. The
 * types only hold data: none of them has behaviour, and they need no particular order of calls.
 */
package eu.mirivo.ridehailing.core.data.network.model.preorder

import com.google.gson.annotations.SerializedName
import eu.mirivo.client.backenddrivenuicore.network.node.ImageNodeNetworkModel

/**
 * Non-null types mark fields the payload is expected to contain, and nullable types mark optional
 * ones. Gson sets properties by reflection, so these Kotlin types are not checked while parsing.
 * The price field has its own lock hash, and priceOptions carries a separate one.
 */
data class RideCategoryNetworkModel(
    @SerializedName("details")
    val details: RideCategoryDetailsNetworkModel,
    @SerializedName("eta_info")
    val etaInfo: EtaInfo?,
    @SerializedName("icon_url")
    val iconUrl: String,
    @SerializedName("is_available")
    val isAvailable: Boolean,
    @SerializedName("name")
    val name: String,
    @SerializedName("title_html")
    val titleHtml: String,
    @SerializedName("info_icons")
    val infoIcons: List<InfoIcon>?,
    @SerializedName("price")
    val price: Price?,
    @SerializedName("route_id")
    val routeId: String?,
    @SerializedName("secondary_info")
    val secondaryInfo: List<RideOptionsCategoryInfoNetworkModel>,
    @SerializedName("tertiary_info")
    val tertiaryInfo: List<RideOptionsCategoryInfoNetworkModel>?,
    @SerializedName("action")
    val action: RideOptionsCategoryActionResponse,
    @SerializedName("is_driver_shopping_enabled")
    val isDriverShoppingEnabled: Boolean?,
    @SerializedName("offer_html")
    val offerHtml: String?,
    @SerializedName("badge")
    val rideOptionBadgeNetworkModel: RideOptionBadgeNetworkModel?,
    @SerializedName("badge_overrides")
    val badgeOverrides: List<RideOptionBadgeOverrideNetworkModel>?,
    @SerializedName("badges")
    val badges: List<RideOptionBadgeWithOverrideNetworkModel>?,
    @SerializedName("vehicle_icon")
    val vehicleIcon: VehicleIcon?,
    @SerializedName("group")
    val group: String,
    @SerializedName("sticky_banner")
    val stickyBanner: StickyBanner?,
    @SerializedName("price_options")
    val priceOptions: CategoryPriceOptions?,
    @SerializedName("not_available_message")
    val categoryNotAvailableMessage: RideOptionsSnackBarNetworkModel? = null,
    @SerializedName("primary_button")
    val primaryButton: PrimaryButtonResponse,
    @SerializedName("scheduled_rides")
    val scheduledRideCancellationNetworkModel: ScheduledRideCancellationNetworkModel?,
    @SerializedName("footer_disclaimer")
    val footerDisclaimerHtml: String?,
) {
    // Both fields are nullable, so a scheduled_rides object may arrive with either key absent.
    data class ScheduledRideCancellationNetworkModel(
        @SerializedName("cancellation_info_html")
        val cancellationInfoHtml: String?,
        @SerializedName("order_preferences_enabled")
        val isOrderPreferencesEnabled: Boolean?,
    )

    // Places a vehicle icon at a map coordinate. lat and lng become Doubles, and the walking
    // duration text is optional.
    data class VehicleIcon(
        @SerializedName("lat")
        val latitude: Double,
        @SerializedName("lng")
        val longitude: Double,
        @SerializedName("icon_url")
        val iconUrl: String,
        @SerializedName("walking_duration_text")
        val walkingDurationText: String?,
    )

    // Visibility and anchor are raw strings here, and nothing in this class limits them to fixed
    // values.
    data class InfoIcon(
        @SerializedName("icon_url")
        val iconUrl: String,
        @SerializedName("visibility")
        val visibility: String,
        @SerializedName("anchor")
        val anchor: String
    )

    // All three ETA texts are optional. The destination ETA can come as plain text, as HTML, or as
    // both.
    data class EtaInfo(
        @SerializedName("destination_eta_str")
        val destinationEtaStr: String?,
        @SerializedName("destination_eta_html")
        val destinationEtaHtml: String?,
        @SerializedName("pickup_eta_str")
        val pickupEtaStr: String?
    )

    // Only firstLineHtml and lockHash are required. The promo, surge, actual-price and campaign
    // strings may be absent independently of each other.
    data class Price(
        @SerializedName("first_line_html")
        val firstLineHtml: String,
        @SerializedName("lock_hash")
        val lockHash: String,
        @SerializedName("promo_applied_str")
        val promoAppliedStr: String?,
        @SerializedName("promo_str")
        val promoStr: String?,
        @SerializedName("second_line_html")
        val secondLineHtml: String?,
        @SerializedName("surge_str")
        val surgeStr: String?,
        @SerializedName("actual_str")
        val actualStr: String?,
        @SerializedName("campaign_code")
        val campaignCode: String?,
    )

    // Named string values for background colours and a premium gradient. Because they are const
    // vals, each use site compiles in the literal.
    companion object {
        const val BACKGROUND_COLOR_NEUTRAL: String = "neutral"
        const val BACKGROUND_COLOR_PURPLE: String = "purple"
        const val BACKGROUND_GRADIENT_PREMIUM: String = "premium"
    }

    // A banner can give each side icon either as a URL or as an ImageNodeNetworkModel.Image, under
    // separate JSON keys. It also reuses the category action type for taps.
    data class StickyBanner(
        @SerializedName("text_html")
        val textHtml: String,
        @SerializedName("subtitle_html")
        val subtitleHtml: String?,
        @SerializedName("start_icon")
        val startIconUrl: String?,
        @SerializedName("start_bolt_icon")
        val startIcon: ImageNodeNetworkModel.Image?,
        @SerializedName("end_button")
        val endButton: StickyBannerEndButton?,
        @SerializedName("end_icon")
        val endIconUrl: String?,
        @SerializedName("end_bolt_icon")
        val endIcon: ImageNodeNetworkModel.Image?,
        @SerializedName("analytics_type_tap")
        val analyticsTypeTap: String,
        @SerializedName("background_color")
        val backgroundColor: String,
        @SerializedName("background_color_semantic")
        val backgroundColorSemantic: String?,
        @SerializedName("action")
        val action: RideOptionsCategoryActionResponse
    )

    // The optional end button carries only a title string.
    data class StickyBannerEndButton(
        @SerializedName("title")
        val title: String
    )

    // Groups alternative prices for one category. defaultOptionId is nullable, and the options
    // list is non-null but may be empty. One pair of selected and unselected icon URLs applies to
    // the whole group.
    data class CategoryPriceOptions(
        @SerializedName("default_option_id")
        val defaultOptionId: String?,
        @SerializedName("lock_hash")
        val lockHash: String,
        @SerializedName("options")
        val options: List<CategoryPriceOption>,
        @SerializedName("icon_urls")
        val iconUrls: IconUrls
    )

    // Each option carries its own ETA and full category details, so choosing a different optionId
    // can change both the timing and the details shown.
    data class CategoryPriceOption(
        @SerializedName("option_id")
        val optionId: String,
        @SerializedName("eta_info")
        val etaInfo: EtaInfo?,
        @SerializedName("labels")
        val labels: Labels,
        @SerializedName("actual_price_str")
        val actualPriceStr: String?,
        @SerializedName("details")
        val details: RideCategoryDetailsNetworkModel,
    )

    // Both URLs are required, one for the selected state and one for the unselected state.
    data class IconUrls(
        @SerializedName("selected")
        val selectedUrl: String,
        @SerializedName("unselected")
        val unselectedUrl: String
    )

    // Only the trailing subtitle is optional. Both title fields must be present as HTML strings.
    data class Labels(
        @SerializedName("leading_title_html")
        val leadingTitleHtml: String,
        @SerializedName("trailing_title_html")
        val trailingTitleHtml: String,
        @SerializedName("trailing_subtitle_html")
        val trailingSubtitleHtml: String?
    )
}
