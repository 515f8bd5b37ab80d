/*
 * Gson model for the sticky banner: HTML text, a required legacy background colour, an optional
 * typed background, an optional button and a leading asset in old and new forms.
 */
package eu.mirivo.client.micromobility.banners.network.bannersnetworkshared.data.network.model

import com.google.gson.annotations.SerializedName
import eu.mirivo.client.backenddrivenuicore.network.common.ColorNetworkModel
import eu.mirivo.client.micromobility.blocksview.networkshared.data.network.model.NanoButtonNetworkModel
import eu.mirivo.client.network.model.common.RGBAColorResponse
import eu.mirivo.client.rentals.common.data.network.model.AssetNetworkModel
import eu.mirivo.client.rentals.common.data.network.model.AssetNodeNetworkModel
import eu.mirivo.client.serialization.ConsistentKotlinObjectSerialization
import eu.mirivo.client.serialization.HierarchySerialization

/**
 * backgroundColor has a non-null type, while its replacement backgroundColorV2 is optional. Both
 * leading asset fields are nullable, so a banner may have neither.
 */
class StickyBannerNetworkModel(
    @SerializedName("text_html")
    val textHtml: String,
    @SerializedName("background_color")
    @Deprecated("Use background_color_v2 instead")
    val backgroundColor: RGBAColorResponse,
    @SerializedName("background_color_v2")
    val backgroundColorV2: BackgroundColor?,
    @SerializedName("button")
    val button: NanoButtonNetworkModel?,
    @Deprecated("Use leading_asset_node instead")
    @SerializedName("leading_asset")
    val leadingAsset: AssetNetworkModel?,
    @SerializedName("leading_asset_node")
    val leadingAssetNode: AssetNodeNetworkModel?,
) {
    /**
     * The type field in the JSON object chooses which BackgroundColor subclass is built.
     */
    @HierarchySerialization(
        typeDiscriminatorFieldName = "type",
    )
    sealed class BackgroundColor {
        /**
         * Marked as the fallback subtype. Its legacy color field is required and color_v2 is
         * optional.
         */
        @HierarchySerialization.Subtype(typeDiscriminator = "custom", isFallback = true)
        data class Custom(
            @Deprecated("Use color_v2 instead")
            @SerializedName("color")
            val color: RGBAColorResponse,
            @SerializedName("color_v2")
            val colorV2: ColorNetworkModel?,
        ) : BackgroundColor()

        /**
         * Premium has no fields; only its premium discriminator tells it apart from Custom.
         */
        @ConsistentKotlinObjectSerialization
        @HierarchySerialization.Subtype(typeDiscriminator = "premium")
        data object Premium : BackgroundColor()
    }
}
