/*
 * Describes the JSON shape of one item in a server-described linear row or column layout, as a
 * sealed hierarchy whose concrete subtype is chosen by the item's "type" field. Every subtype
 * repeats the three shared layout fields (compression priority, width and minimum width) under the
 * same JSON keys, then adds its own payload. Horizontal and vertical containers hold lists of the
 * same base type, so one response can form a tree of nested items. Width is itself a small
 * discriminated hierarchy, ContainerFilling, read from its own "type" field. Several subtypes
 * carry a deprecated color or asset field next to a newer nullable replacement under a separate
 * key.
 */
package eu.mirivo.client.micromobility.blocksview.networkshared.data.network.model

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import eu.mirivo.client.backenddrivenuicore.network.common.ColorNetworkModel
import eu.mirivo.client.backenddrivenuicore.network.node.IconButtonNodeNetworkModel
import eu.mirivo.client.backenddrivenuicore.network.node.MainButtonNodeNetworkModel
import eu.mirivo.client.network.model.common.RGBAColorResponse
import eu.mirivo.client.orderstatusvalue.network.model.OrderStatusValueNetworkModel
import eu.mirivo.client.rentals.common.data.network.model.AssetNetworkModel
import eu.mirivo.client.rentals.common.data.network.model.AssetNodeNetworkModel
import eu.mirivo.client.rentals.common.data.network.model.HorizontalAlignmentNetworkModel
import eu.mirivo.client.serialization.ConsistentKotlinObjectSerialization
import eu.mirivo.client.serialization.FallbackEnumValue
import eu.mirivo.client.serialization.HierarchySerialization

/**
 * Both this class and ContainerFilling use a field named "type". Each is read from its own JSON
 * object, so the two never clash. For example, {"type":"padding","width":{"type":"fill"}} yields a
 * Padding whose width is Fill.
 */
@HierarchySerialization(typeDiscriminatorFieldName = "type")
sealed class LinearContainerItemNetworkModel {

    /**
     * Nullable because the key may be absent. No default is applied here, so code reading it must
     * handle null itself.
     */
    abstract val compressionPriority: Int?
    abstract val width: ContainerFilling
    /**
     * Read from the key width_min, not min_width, in every subtype. A rename on either side must
     * keep all the SerializedName values in step.
     */
    abstract val minWidth: Int?

    @HierarchySerialization.Subtype(isFallback = true, typeDiscriminator = "unknown")
    data class Unknown(
        @SerializedName("compression_priority")
        override val compressionPriority: Int?,
        @SerializedName("width")
        override val width: ContainerFilling,
        @SerializedName("width_min")
        override val minWidth: Int?,
    ) : LinearContainerItemNetworkModel()

    /**
     * The suppression keeps the deprecated asset property from raising warnings within this class.
     * The deprecated asset is declared non-null and asset_node nullable, so the older key is the
     * one this type requires.
     */
    @Suppress("DEPRECATION")
    @HierarchySerialization.Subtype(typeDiscriminator = "asset")
    data class Asset(
        @SerializedName("compression_priority")
        override val compressionPriority: Int?,
        @SerializedName("width")
        override val width: ContainerFilling,
        @SerializedName("width_min")
        override val minWidth: Int?,
        @SerializedName("asset")
        @Deprecated("Use asset_node instead")
        val asset: AssetNetworkModel,
        @SerializedName("asset_node")
        val assetNode: AssetNodeNetworkModel?,
    ) : LinearContainerItemNetworkModel()

    /**
     * Its drawing values come from a single data object. All its colors already use
     * ColorNetworkModel, so unlike ChargeLevel there is no deprecated color pair to keep in sync.
     */
    @HierarchySerialization.Subtype(typeDiscriminator = "battery")
    data class Battery(
        @SerializedName("compression_priority")
        override val compressionPriority: Int?,
        @SerializedName("width")
        override val width: ContainerFilling,
        @SerializedName("width_min")
        override val minWidth: Int?,
        @SerializedName("data")
        val data: BatteryData,
    ) : LinearContainerItemNetworkModel() {

        // fill_percentage is a plain Int with no range check here, so values outside 0 to 100 pass
        // through unchanged to whatever renders them.
        data class BatteryData(
            @SerializedName("body_color")
            val bodyColor: ColorNetworkModel,
            @SerializedName("contact_color")
            val contactColor: ColorNetworkModel,
            @SerializedName("fill_color")
            val fillColor: ColorNetworkModel,
            @SerializedName("fill_percentage")
            val fillPercentage: Int,
            @SerializedName("size")
            val size: BatterySize,
        )

        // Only two sizes are recognized. L is marked with FallbackEnumValue, making it the
        // designated value for size strings other than "xs" and "l".
        enum class BatterySize {
            /**
             * The JSON strings are lowercase while the enum constants are uppercase, so matching
             * relies on SerializedName and not on the constant names.
             */
            @SerializedName("xs")
            XS,

            @SerializedName("l")
            @FallbackEnumValue
            L,
        }
    }

    /**
     * action stays an untyped JsonObject that may be null; this model imposes no structure on its
     * contents.
     */
    @HierarchySerialization.Subtype(typeDiscriminator = "button")
    data class Button(
        @SerializedName("compression_priority")
        override val compressionPriority: Int?,
        @SerializedName("width")
        override val width: ContainerFilling,
        @SerializedName("width_min")
        override val minWidth: Int?,
        @SerializedName("button")
        val button: MainButtonNodeNetworkModel,
        @SerializedName("action")
        val action: JsonObject?,
    ) : LinearContainerItemNetworkModel()

    /**
     * Each color arrives twice: once as a required deprecated RGBA field and once as a nullable v2
     * ColorNetworkModel under a separate key. A payload must therefore still send the old key even
     * when the v2 one is present.
     */
    @Suppress("DEPRECATION")
    @HierarchySerialization.Subtype(typeDiscriminator = "charge_level")
    data class ChargeLevel(
        @SerializedName("compression_priority")
        override val compressionPriority: Int?,
        @SerializedName("width")
        override val width: ContainerFilling,
        @SerializedName("width_min")
        override val minWidth: Int?,
        @SerializedName("data")
        val data: ChargeLevelData,
    ) : LinearContainerItemNetworkModel() {

        /**
         * fill_percentage is an unchecked Int, and text_html is the only optional field besides
         * the v2 colors.
         */
        data class ChargeLevelData(
            @SerializedName("background_color")
            @Deprecated("Use background_color_v2 instead")
            val backgroundColor: RGBAColorResponse,
            @SerializedName("background_color_v2")
            val backgroundColorV2: ColorNetworkModel?,
            @SerializedName("contact_color")
            @Deprecated("Use contact_color_v2 instead")
            val contactColor: RGBAColorResponse,
            @SerializedName("contact_color_v2")
            val contactColorV2: ColorNetworkModel?,
            @SerializedName("fill_color")
            @Deprecated("Use fill_color_v2 instead")
            val fillColor: RGBAColorResponse,
            @SerializedName("fill_color_v2")
            val fillColorV2: ColorNetworkModel?,
            @SerializedName("fill_percentage")
            val fillPercentage: Int,
            @SerializedName("text_html")
            val textHtml: String?,
        )
    }

    /**
     * Drawing parameters sit in the data object, while the tap action is an optional raw
     * JsonObject, as in Button.
     */
    @Suppress("DEPRECATION")
    @HierarchySerialization.Subtype(typeDiscriminator = "circular_progress_bar")
    data class CircularProgressBar(
        @SerializedName("compression_priority")
        override val compressionPriority: Int?,
        @SerializedName("width")
        override val width: ContainerFilling,
        @SerializedName("width_min")
        override val minWidth: Int?,
        @SerializedName("data")
        val data: CircularProgressBarData,
        @SerializedName("action")
        val action: JsonObject?,
    ) : LinearContainerItemNetworkModel() {
        /**
         * progress is an Int while radius, padding and stroke width are Floats, and no units or
         * ranges are enforced here. The v2 background key is background_stroke_color_v2 even
         * though the property is named backgroundColorV2, so search by JSON key, not by property
         * name. The end asset, text and font size are all optional.
         */
        data class CircularProgressBarData(
            @SerializedName("progress")
            val progress: Int,
            @SerializedName("radius")
            val radius: Float,
            @SerializedName("padding")
            val padding: Float,
            @SerializedName("stroke_width")
            val strokeWidth: Float,
            @SerializedName("background_stroke_color")
            @Deprecated("Use background_stroke_color instead")
            val backgroundStrokeColor: RGBAColorResponse,
            @SerializedName("background_stroke_color_v2")
            val backgroundColorV2: ColorNetworkModel?,
            @SerializedName("progress_stroke_color")
            @Deprecated("Use progress_stroke_color_v2 instead")
            val progressStrokeColor: RGBAColorResponse,
            @SerializedName("progress_stroke_color_v2")
            val progressStrokeColorV2: ColorNetworkModel?,
            @SerializedName("progress_end_asset")
            @Deprecated("Use progress_end_asset_node instead")
            val progressEndAsset: AssetNetworkModel?,
            @SerializedName("progress_end_asset_node")
            val progressEndAssetNode: AssetNodeNetworkModel?,
            @SerializedName("text_html")
            val textHtml: String?,
            @SerializedName("text_font_size")
            val textFontSize: Float?,
        )
    }

    /**
     * items is a list of the base type, which makes containers recursive, and an empty list parses
     * to an empty container. All styling fields are nullable, each deprecated color sits beside
     * its v2 key, and filters are optional.
     */
    @Suppress("DEPRECATION")
    @HierarchySerialization.Subtype(typeDiscriminator = "horizontal_container")
    data class HorizontalContainer(
        @SerializedName("compression_priority")
        override val compressionPriority: Int?,
        @SerializedName("width")
        override val width: ContainerFilling,
        @SerializedName("width_min")
        override val minWidth: Int?,
        @SerializedName("items")
        val items: List<LinearContainerItemNetworkModel>,
        @SerializedName("background_color")
        @Deprecated("Use background_color_v2 instead")
        val backgroundColor: RGBAColorResponse?,
        @SerializedName("background_color_v2")
        val backgroundColorV2: ColorNetworkModel?,
        @SerializedName("corner_radius")
        val cornerRadius: Float?,
        @SerializedName("border_width")
        val borderWidth: Float?,
        @SerializedName("border_color")
        @Deprecated("Use border_color_v2 instead")
        val borderColor: RGBAColorResponse?,
        @SerializedName("border_color_v2")
        val borderColorV2: ColorNetworkModel?,
        @SerializedName("action")
        val action: JsonObject?,
        @SerializedName("filters")
        val filters: List<BlockRowFilterNetworkModel>?,
    ) : LinearContainerItemNetworkModel()

    /**
     * It has the same shape as Button but with an IconButtonNodeNetworkModel under the same button
     * key, so only the discriminator tells the two apart.
     */
    @HierarchySerialization.Subtype(typeDiscriminator = "icon_button")
    data class IconButton(
        @SerializedName("compression_priority")
        override val compressionPriority: Int?,
        @SerializedName("width")
        override val width: ContainerFilling,
        @SerializedName("width_min")
        override val minWidth: Int?,
        @SerializedName("button")
        val button: IconButtonNodeNetworkModel,
        @SerializedName("action")
        val action: JsonObject?,
    ) : LinearContainerItemNetworkModel()

    /**
     * texts is required and its order is kept as sent. alignment and the small button are
     * optional.
     */
    @HierarchySerialization.Subtype(typeDiscriminator = "label")
    data class Label(
        @SerializedName("compression_priority")
        override val compressionPriority: Int?,
        @SerializedName("width")
        override val width: ContainerFilling,
        @SerializedName("width_min")
        override val minWidth: Int?,
        @SerializedName("alignment")
        val alignment: HorizontalAlignmentNetworkModel?,
        @SerializedName("texts")
        val texts: List<LabelText>,
        @SerializedName("button")
        val button: NanoButtonNetworkModel?,
    ) : LinearContainerItemNetworkModel() {
        // Each entry is HTML in text_html with an optional max_lines limit. When the limit is
        // null, this model sets no line count.
        data class LabelText(
            @SerializedName("text_html")
            val textHtml: String,
            @SerializedName("max_lines")
            val maxLines: Int?,
        )
    }

    /**
     * It carries no content, only size. Width comes from the shared field, and the optional height
     * uses the same ContainerFilling shape, e.g. {"type":"fixed","value":8}.
     */
    @HierarchySerialization.Subtype(typeDiscriminator = "padding")
    data class Padding(
        @SerializedName("compression_priority")
        override val compressionPriority: Int?,
        @SerializedName("width")
        override val width: ContainerFilling,
        @SerializedName("width_min")
        override val minWidth: Int?,
        @SerializedName("height")
        val height: ContainerFilling?,
    ) : LinearContainerItemNetworkModel()

    /**
     * Its payload is an OrderStatusValueNetworkModel taken whole from the data key. Only the
     * optional alignment is added here.
     */
    @HierarchySerialization.Subtype(typeDiscriminator = "timer")
    data class Timer(
        @SerializedName("compression_priority")
        override val compressionPriority: Int?,
        @SerializedName("width")
        override val width: ContainerFilling,
        @SerializedName("width_min")
        override val minWidth: Int?,
        @SerializedName("alignment")
        val alignment: HorizontalAlignmentNetworkModel?,
        @SerializedName("data")
        val data: OrderStatusValueNetworkModel,
    ) : LinearContainerItemNetworkModel()

    /**
     * Unlike the other actionable items, action is non-null here, so every payload of this subtype
     * must include one. Like Asset, it pairs required deprecated asset fields with optional node
     * fields, and it adds an optional HTML footer.
     */
    @Suppress("DEPRECATION")
    @HierarchySerialization.Subtype(typeDiscriminator = "vehicle_status_circular_button")
    data class VehicleStatusCircularButton(
        @SerializedName("compression_priority")
        override val compressionPriority: Int?,
        @SerializedName("width")
        override val width: ContainerFilling,
        @SerializedName("width_min")
        override val minWidth: Int?,
        @SerializedName("asset")
        @Deprecated("Use asset_node instead")
        val asset: AssetNetworkModel,
        @SerializedName("asset_node")
        val assetNode: AssetNodeNetworkModel?,
        @SerializedName("footer_html")
        val footerHtml: String?,
        @SerializedName("header_end_asset")
        @Deprecated("Use header_end_asset_node instead")
        val headerEndAsset: AssetNetworkModel?,
        @SerializedName("header_end_asset_node")
        val headerEndAssetNode: AssetNodeNetworkModel?,
        @SerializedName("action")
        val action: JsonObject,
    ) : LinearContainerItemNetworkModel()

    /**
     * It matches HorizontalContainer field for field, keys included, and only the type value
     * vertical_container differs. Keep the two in step when adding fields.
     */
    @HierarchySerialization.Subtype(typeDiscriminator = "vertical_container")
    data class VerticalContainer(
        @SerializedName("compression_priority")
        override val compressionPriority: Int?,
        @SerializedName("width")
        override val width: ContainerFilling,
        @SerializedName("width_min")
        override val minWidth: Int?,
        @SerializedName("items")
        val items: List<LinearContainerItemNetworkModel>,
        @SerializedName("background_color")
        @Deprecated("Use background_color_v2 instead")
        val backgroundColor: RGBAColorResponse?,
        @SerializedName("background_color_v2")
        val backgroundColorV2: ColorNetworkModel?,
        @SerializedName("corner_radius")
        val cornerRadius: Float?,
        @SerializedName("border_width")
        val borderWidth: Float?,
        @SerializedName("border_color")
        @Deprecated("Use border_color_v2 instead")
        val borderColor: RGBAColorResponse?,
        @SerializedName("border_color_v2")
        val borderColorV2: ColorNetworkModel?,
        @SerializedName("action")
        val action: JsonObject?,
        @SerializedName("filters")
        val filters: List<BlockRowFilterNetworkModel>?,
    ) : LinearContainerItemNetworkModel()

    /**
     * Read from the object under width, and under Padding's height, using its own type field
     * independent of the item's.
     */
    @HierarchySerialization(typeDiscriminatorFieldName = "type")
    sealed class ContainerFilling {

        // Marked as the fallback subtype, so Wrap is the designated result for width type values
        // other than wrap, fill and fixed.
        @HierarchySerialization.Subtype(isFallback = true, typeDiscriminator = "wrap")
        @ConsistentKotlinObjectSerialization
        data object Wrap : ContainerFilling()

        // Like Wrap, Fill carries no parameters, so the type field alone selects it.
        @HierarchySerialization.Subtype(typeDiscriminator = "fill")
        @ConsistentKotlinObjectSerialization
        data object Fill : ContainerFilling()

        // value is an Int with no unit stated here, and scale_with_accessibility_font is optional.
        // For example, {"type":"fixed","value":48} gives Fixed(48, null), and the consumer decides
        // what null means.
        @HierarchySerialization.Subtype(typeDiscriminator = "fixed")
        @ConsistentKotlinObjectSerialization
        data class Fixed(
            @SerializedName("value")
            val value: Int,
            @SerializedName("scale_with_accessibility_font")
            val scaleWithAccessibilityFont: Boolean?,
        ) : ContainerFilling()
    }
}
