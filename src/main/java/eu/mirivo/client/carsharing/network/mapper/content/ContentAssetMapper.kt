/*
 * Maps a network content asset to the domain ContentAsset, passing the asset itself through
 * CarsharingAssetMapper and resolving background color and horizontal alignment with fallbacks.
 */
package eu.mirivo.client.carsharing.network.mapper.content

import eu.mirivo.client.backenddrivenuicore.map.ColorMapper
import eu.mirivo.client.carsharing.domain.model.content.ContentAsset
import eu.mirivo.client.carsharing.domain.model.layout.HorizontalAlignment
import eu.mirivo.client.carsharing.network.mapper.CarsharingAssetMapper
import eu.mirivo.client.carsharing.network.mapper.layout.HorizontalAlignmentMapper
import eu.mirivo.client.carsharing.network.model.content.ContentAssetNetworkModel
import javax.inject.Inject

class ContentAssetMapper @Inject constructor(
    private val assetMapper: CarsharingAssetMapper,
    private val horizontalAlignmentMapper: HorizontalAlignmentMapper,
    private val colorMapper: ColorMapper,
) {

    fun map(from: ContentAssetNetworkModel) = ContentAsset(
        asset = assetMapper.mapNetworkToDomain(from.asset),
        backgroundColor =
            from.backgroundColor?.let { colorMapper.map(it) }
                ?: from.backgroundColorHex?.color,
        horizontalAlignment =
            from.horizontalAlignment?.let { horizontalAlignmentMapper.map(it) }
                ?: HorizontalAlignment.FILL,
    )
}
