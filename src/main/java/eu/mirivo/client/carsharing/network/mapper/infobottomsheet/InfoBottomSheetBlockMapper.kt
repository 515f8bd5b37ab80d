/*
 * Converts a backend-described info bottom sheet block into the domain model. map keeps the order
 * of the rows and maps the optional padding. mapRow first resolves a horizontal alignment,
 * defaulting to FILL, and then switches on the row subtype. Asset, image and badge conversion go
 * to injected mappers. The exhaustive when means any new network row type must be handled here
 * before the code compiles.
 */
package eu.mirivo.client.carsharing.network.mapper.infobottomsheet

import eu.mirivo.client.backenddrivenuicore.map.BadgeNodeMapper
import eu.mirivo.client.carsharing.domain.model.infobottomsheet.InfoBottomSheetBlock
import eu.mirivo.client.carsharing.domain.model.infobottomsheet.InfoBottomSheetRow
import eu.mirivo.client.carsharing.domain.model.layout.HorizontalAlignment
import eu.mirivo.client.carsharing.network.mapper.CarsharingAssetMapper
import eu.mirivo.client.carsharing.network.mapper.badge.BadgeMapper
import eu.mirivo.client.carsharing.network.mapper.content.ContentPaddingMapper
import eu.mirivo.client.carsharing.network.mapper.layout.HorizontalAlignmentMapper
import eu.mirivo.client.carsharing.network.model.infobottomsheet.InfoBottomSheetBlockNetworkModel
import eu.mirivo.client.carsharing.network.model.infobottomsheet.InfoBottomSheetRowNetworkModel

import javax.inject.Inject

class InfoBottomSheetBlockMapper @Inject constructor(
    private val horizontalAlignmentMapper: HorizontalAlignmentMapper,
    private val assetMapper: CarsharingAssetMapper,
    private val badgeMapper: BadgeMapper,
    private val contentPaddingMapper: ContentPaddingMapper,
    private val badgeNodeMapper: BadgeNodeMapper,
) {

    /**
     * An empty rows list gives a block with no rows. A null padding stays null rather than taking
     * a default.
     */
    fun map(from: InfoBottomSheetBlockNetworkModel): InfoBottomSheetBlock {
        return InfoBottomSheetBlock(
            rows = from.rows.map(::mapRow),
            padding = from.padding?.let(contentPaddingMapper::map),
        )
    }

    private fun mapRow(from: InfoBottomSheetRowNetworkModel): InfoBottomSheetRow {
        // Computed for every row, but only Asset, Text, Badge and IconListItem pass it on.
        // KeyValue, Divider, Spacer, BulletListItem and BadgeNodes ignore it.
        val alignment = from.horizontalAlignment?.let(horizontalAlignmentMapper::map)
            ?: HorizontalAlignment.FILL

        // Used as an expression without else, so the compiler requires every subtype of the
        // network row type to be covered.
        return when (from) {
            is InfoBottomSheetRowNetworkModel.Asset -> InfoBottomSheetRow.Asset(
                asset = assetMapper.mapNetworkToDomain(from.asset),
                horizontalAlignment = alignment,
            )
            is InfoBottomSheetRowNetworkModel.Text -> InfoBottomSheetRow.Text(
                text = from.text,
                horizontalAlignment = alignment,
            )
            is InfoBottomSheetRowNetworkModel.Badge -> InfoBottomSheetRow.Badge(
                badge = badgeMapper.map(from.badge),
                horizontalAlignment = alignment,
            )
            is InfoBottomSheetRowNetworkModel.KeyValue -> InfoBottomSheetRow.KeyValue(
                keyText = from.keyText,
                valueText = from.valueText,
                valueTrailingAsset = from.valueTrailingAsset?.let(assetMapper::mapNetworkToDomain),
            )

            // Divider is matched by equality without is, since it is a single object with no data.
            // It maps to the single domain Divider.
            InfoBottomSheetRowNetworkModel.Divider -> InfoBottomSheetRow.Divider
            is InfoBottomSheetRowNetworkModel.Spacer -> InfoBottomSheetRow.Spacer(heightDp = from.heightDp)

            is InfoBottomSheetRowNetworkModel.BulletListItem -> InfoBottomSheetRow.BulletListItem(
                bullet = from.bullet ?: DEFAULT_BULLET_STRING,
                text = from.text,
            )

            is InfoBottomSheetRowNetworkModel.IconListItem -> InfoBottomSheetRow.IconListItem(
                text = from.text,
                subtitle = from.subtitle,
                leadingAsset = assetMapper.mapNetworkToDomain(from.leadingAsset),
                horizontalAlignment = alignment,
            )

            is InfoBottomSheetRowNetworkModel.BadgeNodes -> InfoBottomSheetRow.BadgeNodes(
                badgeNodes = from.badgeNodes.map(badgeNodeMapper::map)
            )
        }
    }

    /**
     * Private so the fallback bullet is used only inside this mapper.
     */
    private companion object {
        /**
         * Used when the backend sends a BulletListItem with a null bullet. A non-null value, even
         * an empty one, is kept as it is.
         */
        const val DEFAULT_BULLET_STRING = "•"
    }
}
