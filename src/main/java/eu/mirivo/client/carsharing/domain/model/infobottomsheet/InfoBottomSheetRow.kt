/*
 * Defines the closed set of row kinds an info bottom sheet can show, each an immutable value
 * holding the content and, for most kinds, the horizontal alignment of one row. Being sealed, a
 * `when` over rows can be exhaustive without an else branch.
 */
package eu.mirivo.client.carsharing.domain.model.infobottomsheet

import eu.mirivo.client.backenddrivenuicore.domain.node.BadgeNode
import eu.mirivo.client.carsharing.domain.model.CarsharingAsset
import eu.mirivo.client.carsharing.domain.model.layout.HorizontalAlignment
import java.io.Serializable

/**
 * Since the base is Serializable, each variant's field types must also be serializable, or Java
 * serialization fails at runtime.
 */
sealed class InfoBottomSheetRow : Serializable {

    data class Asset(
        val asset: CarsharingAsset,
        val horizontalAlignment: HorizontalAlignment,
    ) : InfoBottomSheetRow()

    data class Text(
        val text: String,
        val horizontalAlignment: HorizontalAlignment,
    ) : InfoBottomSheetRow()

    data class BulletListItem(
        val bullet: String,
        val text: String,
    ) : InfoBottomSheetRow()

    data class IconListItem(
        val text: String,
        val subtitle: String?,
        val leadingAsset: CarsharingAsset,
        val horizontalAlignment: HorizontalAlignment,
    ) : InfoBottomSheetRow()

    data object Divider : InfoBottomSheetRow()

    data class Spacer(
        val heightDp: Float,
    ) : InfoBottomSheetRow()

    /**
     * The fully qualified type is needed because the nested name Badge would otherwise refer to
     * this row class itself.
     */
    data class Badge(
        val badge: eu.mirivo.client.carsharing.domain.model.badge.Badge,
        val horizontalAlignment: HorizontalAlignment,
    ) : InfoBottomSheetRow()

    /**
     * Unlike Badge, this row carries no alignment field.
     */
    data class BadgeNodes(
        val badgeNodes: List<BadgeNode>,
    ) : InfoBottomSheetRow()

    data class KeyValue(
        val keyText: String,
        val valueText: String,
        val valueTrailingAsset: CarsharingAsset?,
    ): InfoBottomSheetRow()
}
