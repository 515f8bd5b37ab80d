/*
 * Describes, as Gson-mapped data classes, the server response for a carsharing vehicle card: a
 * sheet with a header, content blocks and a collapsed height. Gson reads each JSON key named in
 * @SerializedName into the matching constructor property. The data nests downward from the card to
 * the header, then to its order status lines, its icons and the pricing option list. The classes
 * hold no logic and share no state; they are immutable values that get equals, hashCode and copy
 * from being data classes. Nullable properties stand for keys the server may omit, while non-null
 * ones are expected in every response.
 */
package eu.mirivo.client.carsharing.network.model.vehiclecard

import com.google.gson.annotations.SerializedName

import eu.mirivo.client.backenddrivenuicore.network.common.ColorNetworkModel
import eu.mirivo.client.backenddrivenuicore.network.node.BadgeNodeNetworkModel
import eu.mirivo.client.carsharing.network.model.CarsharingAssetNetworkModel
import eu.mirivo.client.carsharing.network.model.OrderStatusValueStyleNetworkModel
import eu.mirivo.client.carsharing.network.model.action.BackendActionNetworkModel
import eu.mirivo.client.carsharing.network.model.action.PricingOptionActionNetworkModel
import eu.mirivo.client.carsharing.network.model.banner.CarsharingInlineBannerNetworkModel
import eu.mirivo.client.carsharing.network.model.banner.CarsharingInlineNotificationNetworkModel
import eu.mirivo.client.carsharing.network.model.button.SecondaryButtonNetworkModel
import eu.mirivo.client.carsharing.network.model.content.CarsharingBriefInfoNetworkModel
import eu.mirivo.client.carsharing.network.model.content.CarsharingContentBlockNetworkModel
import eu.mirivo.client.carsharing.network.model.order.CarsharingOrderSheetNetworkModel
import eu.mirivo.client.displaycontent.core.data.network.model.DisplayContentNetworkModel
import eu.mirivo.client.network.model.common.RGBAColorResponse
import eu.mirivo.client.orderstatusvalue.network.model.OrderStatusValueNetworkModel

/**
 * Top-level card payload. stateAction is kept as a raw string and is not parsed here.
 * peekContentHeightDp is read straight from the collapsed_height_pt key with no unit conversion,
 * so a JSON value of 120 becomes 120f, and a missing key leaves it null. blocks keeps the order of
 * the JSON array.
 */
data class CarsharingVehicleCardNetworkModel(
    @SerializedName("header")
    val header: Header,
    @SerializedName("state_action")
    val stateAction: String?,
    @SerializedName("blocks")
    val blocks: List<CarsharingContentBlockNetworkModel>,
    /**
     * Height in dp of the visible part of the sheet when it's in "collapsed" state.
     */
    @SerializedName("collapsed_height_pt")
    val peekContentHeightDp: Float?,
) {

    /**
     * Header of the sheet, mixing parts that stay visible when collapsed (title, plate number)
     * with parts shown only when expanded. Gson sets fields by reflection and does not apply
     * Kotlin nullability, so a non-null property such as images or pricingOptionsList can still
     * hold null when its key is missing from the JSON. Colors come in two forms: the deprecated
     * backgroundColorHex under background_color_hex, and the optional backgroundColor. The key for
     * backgroundColor is spelled exactly backgroundColor, in camelCase unlike its neighbours, so a
     * snake_case key would leave it null.
     */
    data class Header(
        /**
         * Object representing the current order status of the vehicle.
         */
        @SerializedName("order_status")
        val orderStatus: OrderStatusNetworkModel?,
        /**
         * Part of the title that will always be visible, even in collapsed state. Supports minimal HTML formatting.
         */
        @SerializedName("title_html")
        val title: String,
        /**
         * Optional icon that follows the title and opens floating tooltip with given text on tap.
         */
        @SerializedName("title_trailing_icon")
        val titleTrailingIcon: IconWithTooltip?,
        /**
         * The part of the header that is animated out for collapsed state.
         * Supports minimal HTML formatting
         */
        @SerializedName("expanded_subtitle_html")
        val expandedSubtitle: String,
        /**
         * Text of the vehicle plate number, always visible in collapsed state. Not an HTML string.
         */
        @SerializedName("plate_number")
        val plateNumber: String,
        /**
         * Icon displayed in front of plate_number.
         */
        @SerializedName("plate_number_leading_icon")
        val plateNumberLeadingIcon: Icon?,
        /**
         * Hex (RGBA) string specifying background color of the header
         */
        @Deprecated("Use common ColorNetworkModel", ReplaceWith("[backgroundColor]"))
        @SerializedName("background_color_hex")
        val backgroundColorHex: RGBAColorResponse,
        @SerializedName("backgroundColor")
        val backgroundColor: ColorNetworkModel?,

        /**
         * List of image urls shown in header. Images will swipe left and right if there are more than one.
         */
        @SerializedName("images")
        val images: List<String>,
        /**
         * Text displayed in front of expanded-only part of the info block in the sheet content.
         */
        @SerializedName("expanded_image_caption")
        val expandedImageCaption: String?,
        /**
         * Some additional information for the vehicle. It is shown at the same info block where the image caption is shown.
         */
        @SerializedName("brief_info")
        val briefInfo: List<CarsharingBriefInfoNetworkModel>?,
        /**
         * Optional inline notification to be shown at the top part of the sheet.
         */
        @SerializedName("inline_notification")
        val inlineNotification: CarsharingInlineNotificationNetworkModel?,
        /**
         * Optional secondary buttons to be shown in the middle part of the sheet content.
         */
        @SerializedName("secondary_buttons")
        val secondaryButtons: List<SecondaryButtonNetworkModel>?,
        /**
         * Dynamic pricing options.
         */
        @SerializedName("pricing")
        val pricingOptionsList: PricingOptionsList,
    ) {

        /**
         * Order status block in the header, made of one required status line plus up to two
         * optional accessory lines. Like the header, it carries both the deprecated hex color and
         * the nullable common color. Here the common color is keyed background_color in
         * snake_case, and both fields can be filled from one response.
         */
        data class OrderStatusNetworkModel(
            /**
             * Background color of the whole status line.
             */
            @Deprecated("Use common ColorNetworkModel", ReplaceWith("[backgroundColor]"))
            @SerializedName("background_color_hex")
            val backgroundColorHex: RGBAColorResponse,
            @SerializedName("background_color")
            val backgroundColor: ColorNetworkModel?,
            @SerializedName("status_line")
            val statusLine: StatusLineNetworkModel,
            @SerializedName("first_line")
            val firstLine: StatusAccessoryLineNetworkModel?,
            @SerializedName("second_line")
            val secondLine: StatusAccessoryLineNetworkModel?,
        ) {

            /**
             * Status line built from an ordered list of styled values, each pairing a style with
             * the value it styles. The list keeps the order of the JSON array, and an empty array
             * gives an empty list rather than null.
             */
            data class StatusLineNetworkModel(
                @SerializedName("values")
                val values: List<StyledStatusValueNetworkModel>,
            ) {

                /**
                 * A single styled part of the status line.
                 */
                data class StyledStatusValueNetworkModel(
                    /**
                     * Defines the style used to display the value
                     */
                    @SerializedName("style")
                    val style: OrderStatusValueStyleNetworkModel,
                    /**
                     * The part of the status line to display.
                     */
                    @SerializedName("value")
                    val value: OrderStatusValueNetworkModel,
                )
            }

            /**
             * Optional status line for extra information.
             */
            data class StatusAccessoryLineNetworkModel(
                /**
                 * Accessory icon displayed at the very left.
                 */
                @SerializedName("leading_asset")
                val leadingAsset: CarsharingAssetNetworkModel?,
                /**
                 * Supports basic html formatting for some styling of the text
                 */
                @SerializedName("text_html")
                val textHtml: String,
                /**
                 * Accessory icon displayed at the very right
                 */
                @SerializedName("trailing_asset")
                val trailingAsset: CarsharingAssetNetworkModel?,
                /**
                 * Action that is triggered on line click.
                 */
                @SerializedName("action")
                val action: BackendActionNetworkModel?,
            )
        }

        /**
         * Plain wrapper around a single asset, used for the icon in front of the plate number.
         * Unlike IconWithTooltip, it has no tooltip.
         */
        data class Icon(
            @SerializedName("asset")
            val asset: CarsharingAssetNetworkModel,
        )

        /**
         * Asset paired with an optional tooltip, used after the title. When tooltip is null the
         * icon still parses and only the tooltip text is absent.
         */
        data class IconWithTooltip(
            @SerializedName("asset")
            val asset: CarsharingAssetNetworkModel,
            @SerializedName("tooltip")
            val tooltip: Tooltip?
        ) {
            /**
             * Tooltip body holding a single plain text field.
             */
            data class Tooltip(
                @SerializedName("text")
                val text: String
            )
        }

        /**
         * Container for the pricing options shown in the header. preselectedOptionId is a plain
         * string, and nothing here checks it against the entries in options. isHorizontalAlignment
         * is a nullable Boolean, so a response without the key gives null rather than false, and
         * callers must pick the default. inlineBanners is null when omitted and an empty list when
         * sent as [].
         */
        data class PricingOptionsList(
            /**
             * Dynamic pricing options.
             */
            @SerializedName("options")
            val options: List<PricingOption>,
            /**
             * The id of the option to preselect by default
             */
            @SerializedName("preselected_option_id")
            val preselectedOptionId: String?,
            @SerializedName("inline_banners")
            val inlineBanners: List<CarsharingInlineBannerNetworkModel>?,
            @SerializedName("is_horizontal_alignment")
            val isHorizontalAlignment: Boolean?
        ) {

            /**
             * One selectable pricing option, whose id is the value that preselectedOptionId refers
             * to. orderSheet is the only non-null nested object and configures the order flow for
             * this option. action, topBadgeNode, preActionDisplayContent and isInstantAction are
             * optional. For example, an option sent with is_instant_action true and a
             * pre_action_display_content object carries both, while one without either key parses
             * with both null.
             */
            data class PricingOption(
                @SerializedName("id")
                val id: String,
                /**
                 * Supports basic html formatting for some styling of the text
                 */
                @SerializedName("title_html")
                val title: String,
                /**
                 * Optional badge node rendered on top of the option.
                 */
                @SerializedName("top_badge_node")
                val topBadgeNode: BadgeNodeNetworkModel?,
                /**
                 * Possible subtitle of the pricing option.
                 * Supports basic html formatting for some styling of the text
                 */
                @SerializedName("subtitle_html")
                val subtitle: String?,
                /**
                 * Possible bottom text of the pricing option.
                 * Supports basic html formatting for some styling of the text
                 */
                @SerializedName("bottom_text_html")
                val bottomText: String?,
                /**
                 * An action that appears on right when this option is selected.
                 */
                @SerializedName("action")
                val action: PricingOptionActionNetworkModel?,
                /**
                 * Configuration info for Order Request options that configures the interaction with a given option.
                 */
                @SerializedName("order_sheet")
                val orderSheet: CarsharingOrderSheetNetworkModel,
                /**
                 * Display content that should be shown before triggering main action (unlock).
                 */
                @SerializedName("pre_action_display_content")
                val preActionDisplayContent: DisplayContentNetworkModel?,
                /**
                 * Whether main action should be triggered immediately after selecting this option.
                 */
                @SerializedName("is_instant_action")
                val isInstantAction: Boolean?,

            )
        }
    }
}
