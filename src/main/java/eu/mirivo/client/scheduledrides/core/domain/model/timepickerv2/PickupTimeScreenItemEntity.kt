/*
 * Models every item that a pickup-time screen can contain as one closed, serializable set of
 * variants. Tab items hold their own item lists, so the content forms a tree. Action, banner and
 * dual-column items carry a PickupTimeScreenActionEntity. The flight banner wraps an
 * always-present add-flight banner and an optional selected-flight banner.
 */
package eu.mirivo.client.scheduledrides.core.domain.model.timepickerv2

import eu.mirivo.client.backenddrivenuicore.domain.node.ImageNode
import java.io.Serializable

/**
 * Because this interface is sealed, a `when` over it can be exhaustive, and any new variant will
 * be flagged there. It extends Serializable, so Java serialization of an item graph only succeeds
 * if every field type reachable from it is serializable too, such as ImageNode.Image and
 * PickupTimeScreenActionEntity. Otherwise a NotSerializableException is thrown at runtime.
 */
sealed interface PickupTimeScreenItemEntity : Serializable {

    /**
     * Text item
     *
     * @property textHtml
     */
    data class PickupTimeScreenItemText(
        val textHtml: String,
    ) : PickupTimeScreenItemEntity

    /**
     * Time picker item
     *
     * @property titleHtml - html title
     */
    data class PickupTimeScreenItemTimePicker(
        val titleHtml: String?,
        val analytics: String?,
    ) : PickupTimeScreenItemEntity

    /**
     * Datepicker item
     *
     * @property titleHtml - html title
     */
    data class PickupTimeScreenItemDatePicker(
        val titleHtml: String?,
        val analytics: String?,
    ) : PickupTimeScreenItemEntity

    /**
     * Tab item
     *
     * @property tabs
     */
    data class PickupTimeScreenItemTab(
        val tabs: List<TabItemEntity>
    ) : PickupTimeScreenItemEntity {

        /**
         * This type is not an item itself, so it implements Serializable directly. Its items list
         * can contain another PickupTimeScreenItemTab, so tabs may nest to any depth. Data-class
         * equality compares these nested lists deeply.
         */
        data class TabItemEntity(
            val title: String,
            val items: List<PickupTimeScreenItemEntity>,
            val analytics: String?,
        ) : Serializable
    }

    /**
     * Spacing item
     *
     * @property value
     */
    data class PickupTimeScreenItemSpacing(
        val value: Float,
    ) : PickupTimeScreenItemEntity

    /**
     * Action item
     *
     * @property action
     */
    data class PickupTimeScreenItemAction(
        val action: PickupTimeScreenActionEntity,
    ) : PickupTimeScreenItemEntity

    /**
     * Tooltip item
     *
     * @property textHtml
     * @property timestamp
     * @property tooltipEntity
     */
    data class PickupTimeScreenItemTooltip(
        val textHtml: String,
        val timestamp: Long?,
        val tooltipEntity: TooltipEntity?,
    ) : PickupTimeScreenItemEntity {

        /**
         * The enclosing tooltip item keeps this entity nullable, so a tooltip can be plain text
         * with no icon. When the entity is present, iconUrl and textHtml are required.
         */
        data class TooltipEntity(
            val iconUrl: String,
            val iconTint: Int?,
            val textHtml: String,
            val analytics: String?,
        ) : Serializable
    }

    /**
     * Info banner item
     *
     * @property boltImage
     * @property textHtml
     * @property backgroundColor
     */
    data class PickupTimeScreenItemBannerInfo(
        val boltImage: ImageNode.Image?,
        val textHtml: String,
        val backgroundColor: Int,
        val backgroundColorSemantic: Int?,
        val action: PickupTimeScreenActionEntity?,
    ) : PickupTimeScreenItemEntity

    /**
     * Dual column action item
     *
     * @property primaryTitleHtml
     * @property action
     */
    data class PickupTimeScreenItemDualColumnAction(
        val primaryTitleHtml: String,
        val action: PickupTimeScreenActionEntity,
    ) : PickupTimeScreenItemEntity

    /**
     * Separator item - just empty item. Does not require any data
     */
    data object PickupTimeScreenItemSeparator : PickupTimeScreenItemEntity

    /**
     * Flight Banner item. It is just wrapper for regular banner with additional information
     *
     * @property banner: [BannerEntity]
     */
    data class PickupTimeScreenItemBannerFlight(
        val banner: BannerEntity,
        val dismissText: String?,
    ) : PickupTimeScreenItemEntity {

        /**
         * isDismissible and the outer dismissText are independent fields, and nothing here ties
         * one to the other.
         */
        data class BannerEntity(
            val addFlightBanner: ScheduledRidePickupTimeScreenBannerEntity.ScheduledRidePickupTimeScreenAddFlightInfoBanner,
            val selectedFlightBanner: ScheduledRidePickupTimeScreenBannerEntity.ScheduledRidePickupTimeScreenSelectedFlightInfoBanner?,
            val isDismissible: Boolean,
        ) : Serializable
    }
}
