/*
 * Builds a domain list item from its network model. Asset conversion is left to AssetMapper and
 * alignment to HorizontalAlignmentMapper, which supplies START when the alignment is absent.
 */
package eu.mirivo.client.rentals.common.domain.mapper

import eu.mirivo.client.rentals.common.data.network.mapper.AssetMapper
import eu.mirivo.client.rentals.common.data.network.model.ListItemNetworkModel
import eu.mirivo.client.rentals.common.domain.model.ListItem
import javax.inject.Inject

internal class ListItemMapper @Inject constructor(
    private val assetMapper: AssetMapper,
    private val alignmentMapper: HorizontalAlignmentMapper,
) {

    /**
     * The asset stays null when neither asset field is set, and textHtml is copied unchanged.
     */
    fun map(from: ListItemNetworkModel) = ListItem(
        // Prefers the asset node and falls back to the legacy asset
        asset = from.assetNode?.let { assetMapper.map(it) } ?: from.asset?.let { assetMapper.mapLegacy(it) },
        textHtml = from.textHtml,
        alignment = alignmentMapper.map(from.alignment),
    )
}
