/*
 * Turns a small inline banner network model into its domain form. It maps the optional leading
 * asset through the asset mapper and takes the structured color when present, otherwise the hex
 * color.
 */
package eu.mirivo.client.carsharing.network.mapper.banner

import eu.mirivo.client.backenddrivenuicore.map.ColorMapper
import eu.mirivo.client.carsharing.domain.model.banner.SmallInlineBanner
import eu.mirivo.client.carsharing.network.mapper.CarsharingAssetMapper
import eu.mirivo.client.carsharing.network.model.banner.SmallInlineBannerNetworkModel
import javax.inject.Inject

class SmallInlineBannerMapper @Inject constructor(
    private val assetMapper: CarsharingAssetMapper,
    private val colorMapper: ColorMapper,
) {

    fun map(from: SmallInlineBannerNetworkModel): SmallInlineBanner {
        return SmallInlineBanner(
            title = from.title,
            leadingAsset = from.leadingAsset?.let {
                assetMapper.mapNetworkToDomain(it)
            },
            backgroundColorHex = from.backgroundColor?.let {
                colorMapper.map(it)
            } ?: from.backgroundColorHex.color
        )
    }
}
