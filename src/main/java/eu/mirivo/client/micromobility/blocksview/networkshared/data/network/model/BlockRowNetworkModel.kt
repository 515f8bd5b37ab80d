/*
 * Describes, as Gson-mapped models, one row of a content block sent by the backend.
 * `BlockRowNetworkModel` is a sealed hierarchy, and the JSON "type" field picks which subclass a
 * row becomes. Any "type" value with no matching subtype maps to the `Unknown` object. Containers
 * nest: a `HorizontalList` holds `HorizontalContainer` rows, each `HorizontalSelector` item wraps
 * a `VerticalContainer`, and both container kinds hold `LinearContainerItemNetworkModel` items.
 * Tap behaviour is kept as a raw `JsonObject` and is not parsed into types here. Every subtype
 * inherits the optional "filters" list from the base class. Because `filters` is declared in the
 * class body rather than in a primary constructor, the data classes leave it out of their
 * `equals`, `hashCode` and `copy`.
 */
package eu.mirivo.client.micromobility.blocksview.networkshared.data.network.model

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import eu.mirivo.client.backenddrivenuicore.network.common.ColorNetworkModel
import eu.mirivo.client.backenddrivenuicore.network.node.BadgeNodeNetworkModel
import eu.mirivo.client.network.model.common.RGBAColorResponse
import eu.mirivo.client.rentals.common.data.network.model.AssetNodeNetworkModel
import eu.mirivo.client.rentals.common.data.network.model.ButtonDataNetworkModel
import eu.mirivo.client.rentals.common.data.network.model.PaymentMethodFormattedNetworkModel
import eu.mirivo.client.serialization.ConsistentKotlinObjectSerialization
import eu.mirivo.client.serialization.FallbackEnumValue
import eu.mirivo.client.serialization.HierarchySerialization

/**
 * Defines a row of info in the content block.
 */
@HierarchySerialization(typeDiscriminatorFieldName = "type")
sealed class BlockRowNetworkModel {
    /**
     * Represents a label with basic styling for button in the block.
     */
    @HierarchySerialization.Subtype(typeDiscriminator = "button")
    data class Button(
        @SerializedName("data") val data: ButtonDataNetworkModel,
        @SerializedName("action") val action: JsonObject,
    ) : BlockRowNetworkModel()

    /**
     * Represents a label with two text node items.
     * Contains optional attrs for rendering.
     */
    @HierarchySerialization.Subtype(typeDiscriminator = "key_value")
    data class KeyValue(
        @SerializedName("key_html") val keyHtml: String,
        @SerializedName("value_html") val valueHtml: String,
        @SerializedName("button") val button: NanoButtonNetworkModel?,
    ) : BlockRowNetworkModel()

    /**
     * Row acts as payment method selection entry point.
     */
    @HierarchySerialization.Subtype(typeDiscriminator = "payment_method_formatted")
    data class PaymentMethod(
        @SerializedName("data") val data: PaymentMethodFormattedNetworkModel,
        @SerializedName("action") val action: JsonObject?,
    ) : BlockRowNetworkModel()

    /**
     * Row to display route data with points.
     */
    @HierarchySerialization.Subtype(typeDiscriminator = "route")
    data class Route(
        @SerializedName("route_points") val routePoints: List<RoutePoint>,
    ) : BlockRowNetworkModel() {

        /**
         * Route points form a second sealed hierarchy with its own "type" discriminator, read
         * separately for each element of "route_points". A "user_location" entry becomes
         * `UserLocation` and an "other" entry becomes `Other`. The two differ only in the icon
         * that `Other` carries. Code that draws the route can read the shared properties through
         * this interface without first checking which subtype it has.
         */
        @HierarchySerialization(typeDiscriminatorFieldName = "type")
        sealed interface RoutePoint {
            /**
             * This property is read from the JSON key "title", not "title_html", even though its
             * Kotlin name ends in Html. `ListItemData`, by contrast, maps its title from
             * "title_html", so the two spellings must not be mixed up when the mapping is changed.
             * The type is non-null, so every route point is expected to carry a title.
             */
            val titleHtml: String
            /**
             * The subtitle is read from the key "subtitle" and is nullable, so a route point may
             * show only a title. Both subtypes override this property with the same key, so they
             * deserialize it in the same way.
             */
            val subtitleHtml: String?
            val routeType: RouteType?
            val action: JsonObject?

            @HierarchySerialization.Subtype(typeDiscriminator = "user_location")
            data class UserLocation(
                @SerializedName("title") override val titleHtml: String,
                @SerializedName("subtitle") override val subtitleHtml: String?,
                @SerializedName("route_type") override val routeType: RouteType?,
                @SerializedName("action") override val action: JsonObject?,
            ) : RoutePoint

            /**
             * `Other` repeats the four shared properties with the same JSON keys as
             * `UserLocation`. On top of them it adds a non-null `iconUrl`, read from "icon_url",
             * which a user-location point does not have.
             */
            @HierarchySerialization.Subtype(typeDiscriminator = "other")
            data class Other(
                @SerializedName("title") override val titleHtml: String,
                @SerializedName("subtitle") override val subtitleHtml: String?,
                @SerializedName("route_type") override val routeType: RouteType?,
                @SerializedName("action") override val action: JsonObject?,
                @SerializedName("icon_url") val iconUrl: String,
            ) : RoutePoint
        }

        /**
         * Each route point's "route_type" string becomes one of these constants. `routeType` is
         * nullable on route points, so a point whose type is absent is kept apart from one whose
         * type is present but not recognised.
         */
        enum class RouteType {
            /**
             * The JSON string "walking" maps to `WALKING`, the only value accepted for this
             * constant.
             */
            @SerializedName("walking")
            WALKING,
            /**
             * The JSON string "riding" maps to `RIDING`, the only value accepted for this
             * constant.
             */
            @SerializedName("riding")
            RIDING,
            /**
             * `UNKNOWN` has no `SerializedName` of its own and is marked as the fallback value. A
             * route type the client does not know, for example "scooter", therefore becomes
             * `UNKNOWN` and does not make the whole row fail. When a new route type is added, it
             * needs its own constant with a `SerializedName`; without one, it keeps landing here.
             */
            @FallbackEnumValue
            UNKNOWN
        }
    }

    /**
     * Represents a horizontal container block with optional attrs for rendering.
     */
    @HierarchySerialization.Subtype(typeDiscriminator = "horizontal_container")
    data class HorizontalContainer(
        @SerializedName("items") val items: List<LinearContainerItemNetworkModel>,
        @SerializedName("background_color") @Deprecated("Use background_color_v2 instead") val backgroundColor: RGBAColorResponse?,
        @SerializedName("background_color_v2") val backgroundColorV2: ColorNetworkModel?,
        @SerializedName("corner_radius") val cornerRadius: Float?,
        @SerializedName("border_width") val borderWidth: Float?,
        @SerializedName("border_color") @Deprecated("Use border_color_v2 instead") val borderColor: RGBAColorResponse?,
        @SerializedName("border_color_v2") val borderColorV2: ColorNetworkModel?,
        @SerializedName("compression_priority") val compressionPriority: Int?,
        @SerializedName("width") val width: LinearContainerItemNetworkModel.ContainerFilling?,
        @SerializedName("width_min") val minWidth: Int?,
        @SerializedName("action") val action: JsonObject?,
    ) : BlockRowNetworkModel()

    /*
     * Displays multiple horizontal containers in a horizontal list.
     */
    @HierarchySerialization.Subtype(typeDiscriminator = "horizontal_list")
    data class HorizontalList(
        @SerializedName("spacing") val spacing: Float?,
        @SerializedName("items") val items: List<HorizontalContainer>,
    ) : BlockRowNetworkModel()

    /*
     * Render a horizontal tab style grid of item buttons
     */
    @HierarchySerialization.Subtype(typeDiscriminator = "horizontal_selector")
    data class HorizontalSelector(
        @SerializedName("selector_key") val selectorKey: String?,
        @SerializedName("default_selected_value") val defaultSelectedValue: String?,
        @SerializedName("items") val items: List<HorizontalSelectorItem>,
    ) : BlockRowNetworkModel() {
        // Each item in a selector is one tab. `content` is declared as `VerticalContainer` rather
        // than `BlockRowNetworkModel`, so a tab's body can only be a vertical container. That
        // container's own items can still hold any linear container item. The tab padding is read
        // from "content_insets" into `edgeInsets`. The "second_tap_action" is kept as a raw
        // `JsonObject`, in the same way as the other actions in this file. `selectorValue`, the
        // "badge" and the insets are all nullable, so a tab may leave out any of them.
        data class HorizontalSelectorItem(
            @SerializedName("selector_value") val selectorValue: String?,
            @SerializedName("second_tap_action") val secondTapAction: JsonObject?,
            @SerializedName("content") val content: VerticalContainer,
            @SerializedName("content_insets") val edgeInsets: EdgeInsetsNetworkModel?,
            @SerializedName("badge") val badge: BadgeNodeNetworkModel?,
        )
    }

    /*
     * Displays circular buttons in a grid.
     */
    @HierarchySerialization.Subtype(typeDiscriminator = "circular_buttons_grid")
    data class CircularButtonsGrid(
        @SerializedName("buttons") val buttons: List<CircularButtonNetworkModel>,
    ) : BlockRowNetworkModel()

    /**
     * Represents a vertical container block with optional attrs for rendering.
     * Positions its [items] vertically.
     */
    @HierarchySerialization.Subtype(typeDiscriminator = "vertical_container")
    data class VerticalContainer(
        @SerializedName("items") val items: List<LinearContainerItemNetworkModel>,
        @SerializedName("background_color") @Deprecated("Use background_color_v2 instead") val backgroundColor: RGBAColorResponse?,
        @SerializedName("background_color_v2") val backgroundColorV2: ColorNetworkModel?,
        @SerializedName("corner_radius") val cornerRadius: Float?,
        @SerializedName("border_width") val borderWidth: Float?,
        @SerializedName("border_color") @Deprecated("Use border_color_v2 instead") val borderColor: RGBAColorResponse?,
        @SerializedName("border_color_v2") val borderColorV2: ColorNetworkModel?,
        @SerializedName("compression_priority") val compressionPriority: Int?,
        @SerializedName("width") val width: LinearContainerItemNetworkModel.ContainerFilling?,
        @SerializedName("width_min") val minWidth: Int?,
        @SerializedName("action") val action: JsonObject?,
    ) : BlockRowNetworkModel()

    /**
     * Block node with list item UX.
     */
    @HierarchySerialization.Subtype(typeDiscriminator = "list_item")
    data class ListItem(
        @SerializedName("data") val data: ListItemData,
        @SerializedName("action") val action: JsonObject,
    ) : BlockRowNetworkModel() {
        /**
         * Basic list item data description.
         */
        data class ListItemData(
            @SerializedName("title_html") val titleHtml: String,
            @SerializedName("subtitle_html") val subtitleHtml: String?,
            @SerializedName("icon_url") @Deprecated("Use leading_image_node instead") val iconUrl: String?,
            @SerializedName("leading_image_node") val leadingImageNode: AssetNodeNetworkModel.Image?,
            @SerializedName("trailing_asset_node") val trailingAssetNode: AssetNodeNetworkModel?,
            @SerializedName("badge") val badge: BadgeNodeNetworkModel?,
            @SerializedName("chevron_visible") val chevronVisible: Boolean?
        )
    }

    /**
     * Defines a horizontal line to divide blocks and rows.
     */
    @HierarchySerialization.Subtype(typeDiscriminator = "line_separator")
    @ConsistentKotlinObjectSerialization
    data object LineSeparator : BlockRowNetworkModel()

    /** Defines a spacer view. */
    @HierarchySerialization.Subtype(typeDiscriminator = "spacer")
    data class Spacer(
        @SerializedName("height") val height: Int,
    ) : BlockRowNetworkModel()

    /**
     * Fallback value to be used in case json contains block types that are not supported yet.
     */
    @HierarchySerialization.Subtype(typeDiscriminator = "unknown", isFallback = true)
    @ConsistentKotlinObjectSerialization
    data object Unknown : BlockRowNetworkModel()

    // region Shared fields

    /**
     * Represents a list of appearance filters to apply to the view.
     */
    @SerializedName("filters")
    var filters: List<BlockRowFilterNetworkModel>? = null

    // endregion
}
