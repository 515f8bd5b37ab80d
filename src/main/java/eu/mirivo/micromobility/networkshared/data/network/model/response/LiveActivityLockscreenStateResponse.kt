/*
 * Models the JSON payload that describes a rental's live activity on the lockscreen: an optional
 * sticky banner, image name and deeplink, plus a top row and up to two more rows of content items.
 * Each row holds polymorphic items, and the item's "type" field decides which subtype is built:
 * value, text, spacer, charge level or vehicle number. Gson's SerializedName maps the snake_case
 * JSON keys onto the properties. Colours arrive in both a deprecated RGBA form and a nullable v2
 * form.
 */
package eu.mirivo.micromobility.networkshared.data.network.model.response

import com.google.gson.annotations.SerializedName
import eu.mirivo.client.backenddrivenuicore.network.common.ColorNetworkModel
import eu.mirivo.client.network.model.common.RGBAColorResponse
import eu.mirivo.client.orderstatusvalue.network.model.OrderStatusValueNetworkModel
import eu.mirivo.client.serialization.FallbackEnumValue
import eu.mirivo.client.serialization.HierarchySerialization

/**
 * Only topRow is declared non-null. The middle and bottom rows, the banner, the image name and the
 * deeplink may all be absent from the payload.
 */
data class LiveActivityLockscreenStateResponse(
    @SerializedName("sticky_banner")
    val stickyBanner: StickyBannerNetworkModel?,
    @SerializedName("image_name")
    val imageName: String?,
    @SerializedName("deeplink")
    val deeplink: String?,

    @SerializedName("top_row")
    val topRow: ContentRowNetworkModel,
    @SerializedName("middle_row")
    val middleRow: ContentRowNetworkModel?,
    @SerializedName("bottom_row")
    val bottomRow: ContentRowNetworkModel?,
) {
    /**
     * The title is HTML. The legacy background colour is declared non-null while
     * background_color_v2 is nullable, so a reader can fall back to the legacy colour when v2 is
     * missing.
     */
    data class StickyBannerNetworkModel(
        @Deprecated("Use background_color_v2 instead")
        @SerializedName("background_color")
        val backgroundColor: RGBAColorResponse,
        @SerializedName("background_color_v2")
        val backgroundColorV2: ColorNetworkModel?,
        @SerializedName("title_html")
        val titleHtml: String,
        @SerializedName("icon_name")
        val iconName: String?,
    )

    /**
     * Deserialization reads each item's "type" field and matches it against the subtypes'
     * typeDiscriminator values. For example, "spacer" yields SpacerNetworkModel.
     */
    @HierarchySerialization(typeDiscriminatorFieldName = "type")
    sealed interface ContentItemNetworkModel {
        /**
         * The JSON key "content" is bound to an order status value model, and style selects
         * primary or secondary text.
         */
        @HierarchySerialization.Subtype(typeDiscriminator = "value")
        @HierarchySerialization(typeDiscriminatorFieldName = "type")
        data class ValueNetworkModel(
            @SerializedName("style")
            val style: TextStyleNetworkModel,
            @SerializedName("content")
            val rentalsOrderStatusValueNetworkModel: OrderStatusValueNetworkModel,
        ) : ContentItemNetworkModel

        @HierarchySerialization.Subtype(typeDiscriminator = "text")
        data class TextNetworkModel(
            @SerializedName("text_html")
            val textHtml: String,
            @SerializedName("style")
            val textStyle: TextStyleNetworkModel,
        ) : ContentItemNetworkModel

        /**
         * The value is a plain Int; the code gives it no unit.
         */
        @HierarchySerialization.Subtype(typeDiscriminator = "spacer")
        data class SpacerNetworkModel(
            @SerializedName("value")
            val value: Int,
        ) : ContentItemNetworkModel

        /**
         * The JSON key fill_percentage maps to percentage. Each of the three colours has a
         * non-null legacy form and a nullable v2 form, and textHtml is optional.
         */
        @HierarchySerialization.Subtype(typeDiscriminator = "charge_level")
        data class ChargeLvlNetworkModel(
            @Deprecated("Use background_color_v2 instead")
            @SerializedName("background_color")
            val backgroundColor: RGBAColorResponse,
            @SerializedName("background_color_v2")
            val backgroundColorV2: ColorNetworkModel?,
            @Deprecated("Use contact_color_v2 instead")
            @SerializedName("contact_color")
            val contactColor: RGBAColorResponse,
            @SerializedName("contact_color_v2")
            val contactColorV2: ColorNetworkModel?,
            @Deprecated("Use fill_color_v2 instead")
            @SerializedName("fill_color")
            val fillColor: RGBAColorResponse,
            @SerializedName("fill_color_v2")
            val fillColorV2: ColorNetworkModel?,
            @SerializedName("fill_percentage")
            val percentage: Int,
            @SerializedName("text_html")
            val textHtml: String?,
        ) : ContentItemNetworkModel

        @HierarchySerialization.Subtype(typeDiscriminator = "vehicle_number")
        data class VehicleNumberNetworkModel(
            @SerializedName("text")
            val text: String,
        ) : ContentItemNetworkModel

        /**
         * The enum constants are read from the lowercase JSON strings "primary" and "secondary".
         */
        enum class TextStyleNetworkModel {
            @SerializedName("primary")
            PRIMARY,

            @SerializedName("secondary")
            @FallbackEnumValue
            SECONDARY,
        }
    }

    /**
     * Items keep their JSON list order, and an empty list gives a row with no items.
     */
    data class ContentRowNetworkModel(
        @SerializedName("items")
        val items: List<ContentItemNetworkModel>,
    )
}
