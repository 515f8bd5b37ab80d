/*
 * Models the content blocks of the carsharing screens as Kotlin types that Gson fills from JSON.
 * The sealed base holds the block id, and each nested subclass wraps one "payload" object whose
 * Payload class extends BlockPayload, so every payload can also carry an optional "title". Because
 * the sealed base cannot be instantiated, CarsharingContentBlockAdapter is what turns a JSON
 * object into one of the subclasses. The nested data classes are then filled through their
 * @SerializedName keys, and the nullable properties are the ones the JSON may leave out.
 */
package eu.mirivo.client.carsharing.network.model.content

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import eu.mirivo.client.carsharing.network.adapter.content.CarsharingContentBlockAdapter
import eu.mirivo.client.carsharing.network.model.CarsharingAssetNetworkModel
import eu.mirivo.client.carsharing.network.model.CarsharingPaymentMethodNetworkModel
import eu.mirivo.client.carsharing.network.model.TrailingContentNetworkModel
import eu.mirivo.client.carsharing.network.model.action.BackendActionNetworkModel
import eu.mirivo.client.carsharing.network.model.banner.CarsharingInlineBannerNetworkModel
import eu.mirivo.client.carsharing.network.model.banner.SmallInlineBannerNetworkModel
import eu.mirivo.client.carsharing.network.model.infobottomsheet.InfoBottomSheetBlockNetworkModel
import eu.mirivo.client.carsharing.network.model.pricing.PricingItemNetworkModel
import eu.mirivo.client.carsharing.network.model.radiobutton.RadioButtonListItemNetworkModel

/**
 * Gson uses the named adapter whenever this type is read or written, instead of its own reflective
 * handling. The private constructor means only the nested classes below can extend the base.
 */
@JsonAdapter(CarsharingContentBlockAdapter::class)
sealed class CarsharingContentBlockNetworkModel private constructor() {

    /**
     * The id is declared on the base, outside the subclass constructors, so it plays no part in
     * the subclasses' data-class equals, hashCode or toString. Two blocks with equal payloads
     * therefore compare equal even when their ids differ.
     */
    @SerializedName("id")
    val id: String = ""

    /**
     * This is the common parent of every Payload class below. Its "title" is read from the same
     * JSON object as the subclass's own keys and, like id, is left out of the payloads' data-class
     * equality.
     */
    abstract class BlockPayload {

        // Filled in by Gson during deserialization
        @SerializedName("title")
        var title: String? = null
            /**
             * The private setter stops Kotlin code from changing the title after parsing.
             */
            private set
    }

    /**
     * Code that still builds or reads this block gets a deprecation warning. Info offers the same
     * collapsible-list idea with HTML texts.
     */
    @Deprecated("To be replaced by Info content block")
    data class General(
        @SerializedName("payload")
        val payload: Payload,
    ) : CarsharingContentBlockNetworkModel() {
        /**
         * Gson does not enforce Kotlin nullability, so a payload without "items" leaves null in
         * this non-null list. Only collapsedOptions is declared as possibly absent.
         */
        data class Payload(
            @SerializedName("items")
            val items: List<CarsharingBlockItem>,
            @SerializedName("collapsed_options")
            val collapsedOptions: CollapsedOptions?,
        ) : BlockPayload()

        /**
         * This is the plain-text counterpart of Info.CollapsedView. The count and both texts are
         * required once "collapsed_options" is present.
         */
        data class CollapsedOptions(
            @SerializedName("collapsed_items_count")
            val collapsedItemCount: Int,
            @SerializedName("collapsed_state_text")
            val collapsedStateText: String,
            @SerializedName("expanded_state_text")
            val expandedStateText: String,
        )
    }

    data class Pricing(
        @SerializedName("payload")
        val payload: Payload,
    ) : CarsharingContentBlockNetworkModel() {
        /**
         * Only "items" is required here. The descriptions, payment method, banners and HTML total
         * may each be null, so readers must check them before use.
         */
        data class Payload(
            @SerializedName("description_top")
            val topDescription: String?,
            @SerializedName("description_bottom")
            val bottomDescription: String?,
            @SerializedName("items")
            val items: List<PricingItemNetworkModel>,
            @SerializedName("payment_method")
            val paymentMethod: CarsharingPaymentMethodNetworkModel?,
            @SerializedName("inline_banners")
            val inlineBanners: List<CarsharingInlineBannerNetworkModel>?,
            @SerializedName("total_price_html")
            val totalPriceHtml: String?,
        ) : BlockPayload()
    }

    data class RadioList(
        @SerializedName("payload")
        val payload: Payload,
    ) : CarsharingContentBlockNetworkModel() {
        /**
         * "title_html" is a separate key from the plain "title" inherited from BlockPayload, so a
         * payload can carry both, either or neither.
         */
        data class Payload(
            @SerializedName("title_html")
            val titleHtml: String?,
            @SerializedName("list")
            val contentRadioList: ContentRadioListNetworkModel,
        ) : BlockPayload()

        /**
         * The items sit in their own object because the JSON nests them under "list" and then
         * "items".
         */
        data class ContentRadioListNetworkModel(
            @SerializedName("items")
            val items: List<RadioButtonListItemNetworkModel>,
        )
    }

    data class Faq(
        @SerializedName("payload")
        val payload: Payload,
    ) : CarsharingContentBlockNetworkModel() {
        data class Payload(
            @SerializedName("items")
            val items: List<Item>,
        ) : BlockPayload() {

            /**
             * Both strings hold HTML, and neither key is optional for an entry.
             */
            data class Item(
                @SerializedName("title_html")
                val titleHtml: String,
                @SerializedName("text_html")
                val textHtml: String,
            )
        }
    }

    data class Info(
        @SerializedName("payload")
        val payload: Payload,
    ) : CarsharingContentBlockNetworkModel() {

        /**
         * Banners can appear both above the list ("top_inline_banner_small") and below it. The
         * keys "inline_banner_small" and "inline_banner" map to the bottom properties.
         */
        data class Payload(
            @SerializedName("top_inline_banner_small")
            val topInlineBannerSmall: SmallInlineBannerNetworkModel?,
            @SerializedName("title_html")
            val titleHtml: String?,
            @SerializedName("subtitle_html")
            val subtitleHtml: String?,
            @SerializedName("list")
            val list: ItemsList,
            @SerializedName("inline_banner_small")
            val bottomInlineBannerSmall: SmallInlineBannerNetworkModel?,
            @SerializedName("inline_banner")
            val bottomInlineBanner: CarsharingInlineBannerNetworkModel?,
        ) : BlockPayload()

        data class ItemsList(
            @SerializedName("items")
            val items: List<InfoItem>,
            @SerializedName("collapsed_view")
            val collapsedView: CollapsedView?,
        )

        /**
         * The Kotlin names title and subtitle drop the Html suffix, but they are read from
         * "title_html" and "subtitle_html" and so hold markup. isWithSeparator is a nullable
         * Boolean, so a missing key gives null rather than false.
         */
        data class InfoItem(
            @SerializedName("title_html")
            val title: String,
            @SerializedName("subtitle_html")
            val subtitle: String?,
            @SerializedName("leading_asset")
            val leadingAsset: CarsharingAssetNetworkModel?,
            @SerializedName("trailing_content")
            val trailingContent: TrailingContentNetworkModel?,
            @SerializedName("with_separator")
            val isWithSeparator: Boolean?,
            @SerializedName("action")
            val action: BackendActionNetworkModel?,
        )

        /**
         * Unlike General.CollapsedOptions, both state texts come from keys ending in _html, and
         * the count key is "collapsed_state_items_count".
         */
        data class CollapsedView(
            @SerializedName("collapsed_state_items_count")
            val collapsedStateItemsCount: Int,
            @SerializedName("collapsed_state_text_html")
            val collapsedStateText: String,
            @SerializedName("expanded_state_text_html")
            val expandedStateText: String,
        )
    }

    data class ContentBlocksList(
        @SerializedName("payload")
        val payload: Payload,
    ) : CarsharingContentBlockNetworkModel() {
        /**
         * Each entry is parsed as an InfoBottomSheetBlockNetworkModel, not as another block type
         * from this file.
         */
        data class Payload(
            @SerializedName("blocks")
            val blocks: List<InfoBottomSheetBlockNetworkModel>,
        ) : BlockPayload()
    }

    data class InlineBanners(
        @SerializedName("payload")
        val payload: Payload,
    ) : CarsharingContentBlockNetworkModel() {
        data class Payload(
            @SerializedName("banners")
            val banners: List<CarsharingInlineBannerNetworkModel>,
        ) : BlockPayload()
    }

    data class CarLocation(
        @SerializedName("payload")
        val payload: Payload,
    ) : CarsharingContentBlockNetworkModel() {
        /**
         * The data, location and fullAddress properties are all declared required.
         */
        data class Payload(
            @SerializedName("data")
            val data: CarsharingBlockItemData,
            @SerializedName("location")
            val location: Location,
            @SerializedName("full_address")
            val fullAddress: String,
        ) : BlockPayload() {
            /**
             * Maps the short JSON keys "lat" and "lng" to named Double coordinates.
             */
            data class Location(
                @SerializedName("lat")
                val latitude: Double,
                @SerializedName("lng")
                val longitude: Double,
            )
        }
    }
}
