/*
 * Gson-mapped response model for the details of a ride category: a description, an optional HTML
 * disclaimer, a list of items and an image. Banners and badges each come both as a single object
 * and as a list. The nested types describe a banner's content, its background and its display
 * config.
 */
package eu.mirivo.ridehailing.core.data.network.model.preorder

import com.google.gson.annotations.SerializedName
import eu.mirivo.client.backenddrivenuicore.network.common.ColorNetworkModel

/**
 * Gson fills fields by reflection, so a payload without the items key can leave the non-nullable
 * items list null at runtime.
 */
data class RideCategoryDetailsNetworkModel(
    @SerializedName("description")
    val description: String?,
    @SerializedName("disclaimer_html")
    val disclaimerHtml: String?,
    @SerializedName("items")
    val items: List<RideOptionsCategoryDetailsInfoNetworkModel>,
    @SerializedName("image_url")
    val imageUrl: String?,
    @SerializedName("banner")
    val inlineNotification: InlineNotificationNetworkModel?,
    @SerializedName("banners")
    val banners: List<InlineNotificationNetworkModel>?,
    @SerializedName("badge")
    val badge: RideOptionBadgeNetworkModel?,
    @SerializedName("badges")
    val badges: List<RideOptionBadgeNetworkModel>?
) {
    /**
     * Config is used only inside a banner. shouldDisplayOnCategoryScreen is read from the
     * should_display_on_categories_list key.
     */
    data class Config(
        @SerializedName("should_display_on_categories_list")
        val shouldDisplayOnCategoryScreen: Boolean
    )

    data class InlineNotificationNetworkModel(
        @SerializedName("icon_url")
        val iconUrl: String,
        @SerializedName("title_html")
        val titleHtml: String,
        @SerializedName("subtitle_html")
        val subtitleHtml: String?,
        @SerializedName("background")
        val background: Background?,
        @SerializedName("background_url")
        val backgroundImage: String?,
        @SerializedName("config")
        val config: Config?
    )

    /**
     * Background holds one optional color. A banner gives backgroundImage separately, through
     * background_url.
     */
    data class Background(
        @SerializedName("color")
        val color: ColorNetworkModel?,
    )
}
