/*
 * Models the kinds of content block a carsharing screen can show as a closed set of immutable data
 * variants. Each variant carries the shared id plus its own optional title and payload. Because
 * the parent is sealed, a `when` over a block can cover every variant without an else branch, and
 * adding a variant breaks such exhaustive `when`s until they handle it. Every variant is Java
 * Serializable.
 */
package eu.mirivo.client.carsharing.domain.model.content

import eu.mirivo.client.carsharing.domain.model.CarsharingPaymentMethod
import eu.mirivo.client.carsharing.domain.model.banner.CarsharingInlineBanner
import eu.mirivo.client.carsharing.domain.model.banner.SmallInlineBanner
import eu.mirivo.client.carsharing.domain.model.infobottomsheet.InfoBottomSheetBlock
import eu.mirivo.client.carsharing.domain.model.pricing.PricingItem
import eu.mirivo.client.carsharing.domain.model.radiobutton.RadioButtonListItem
import eu.mirivo.client.carsharing.ui.model.content.GeneralItemCollapsingOptions
import eu.mirivo.client.carsharing.ui.model.content.GeneralItemEntity
import eu.mirivo.client.carsharing.ui.model.content.InfoItemCollapsedDisplayConfig
import eu.mirivo.client.carsharing.ui.model.content.InfoItemEntity
import java.io.Serializable

sealed class CarsharingContentBlock : Serializable {

    /**
     * Declared on the parent so any block can be identified without knowing its variant;
     * data-class equality also compares it, so equal content with different ids is unequal.
     */
    abstract val id: String

    data class CarLocation(
        override val id: String,
        val title: String?,
        val entity: CarsharingCarLocation,
    ) : CarsharingContentBlock()

    data class Info(
        override val id: String,
        val topInlineBannerSmall: SmallInlineBanner?,
        val title: String?,
        val subtitle: String?,
        val entities: List<InfoItemEntity>,
        val collapsedView: InfoItemCollapsedDisplayConfig?,
        val bottomInlineBannerSmall: SmallInlineBanner?,
        val bottomInlineBanner: CarsharingInlineBanner?,
    ) : CarsharingContentBlock()

    data class RadioList(
        override val id: String,
        val title: String?,
        val list: ContentRadioList,
    ) : CarsharingContentBlock() {

        /**
         * Nested classes do not inherit from the sealed parent, so this one implements
         * Serializable itself; otherwise serializing a RadioList would throw
         * NotSerializableException.
         */
        data class ContentRadioList(
            val items: List<RadioButtonListItem>,
        ) : Serializable
    }

    data class Faq(
        override val id: String,
        val title: String?,
        val items: List<Item>,
    ) : CarsharingContentBlock() {

        /**
         * Implements Serializable itself for the same reason, since a Faq holds a list of these.
         */
        data class Item(
            val title: String,
            val text: String,
        ) : Serializable
    }

    /**
     * useHeaderStyle is non-null, so every Pricing block must state it explicitly, while
     * paymentMethod and totalPriceText may be absent.
     */
    data class Pricing(
        override val id: String,
        val title: String?,
        val topDescription: String?,
        val bottomDescription: String?,
        val items: List<PricingItem>,
        val paymentMethod: CarsharingPaymentMethod?,
        val inlineBanners: List<CarsharingInlineBanner>,
        val totalPriceText: String?,
        val useHeaderStyle: Boolean,
    ) : CarsharingContentBlock()

    data class General(
        override val id: String,
        val title: String?,
        val entities: List<GeneralItemEntity>,
        val collapsingOptions: GeneralItemCollapsingOptions?,
    ) : CarsharingContentBlock()

    data class InlineBanners(
        override val id: String,
        val title: String?,
        val banners: List<CarsharingInlineBanner>,
    ) : CarsharingContentBlock()

    /**
     * Its blocks are InfoBottomSheetBlock values, a separate type from this hierarchy, so this
     * variant does not nest CarsharingContentBlock instances.
     */
    data class ContentBlocksList(
        override val id: String,
        val title: String?,
        val blocks: List<InfoBottomSheetBlock>,
    ) : CarsharingContentBlock()
}
