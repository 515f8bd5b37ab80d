/*
 * Converts a domain content asset into its UI model: the image goes through the shared carsharing
 * asset mapper, and the background colour and horizontal alignment are copied unchanged.
 */
package eu.mirivo.client.carsharing.ui.mapper.content

import eu.mirivo.client.carsharing.domain.model.content.ContentAsset
import eu.mirivo.client.carsharing.ui.mapper.CarsharingAssetUiMapper
import eu.mirivo.client.carsharing.ui.model.content.ContentAssetUiModel
import javax.inject.Inject

class ContentAssetUiMapper @Inject constructor(
    private val assetUiMapper: CarsharingAssetUiMapper,
) {
    fun map(from: ContentAsset): ContentAssetUiModel = with(from) {
        ContentAssetUiModel(
            asset = assetUiMapper.mapToBoltImageUiModel(asset),
            backgroundColor = backgroundColor,
            horizontalAlignment = horizontalAlignment,
        )
    }
}
