/*
 * Builds a design inline notification from a small inline banner, copying the title and background
 * colour as they are.
 */
package eu.mirivo.client.carsharing.ui.mapper.banner

import eu.mirivo.client.carsharing.domain.model.banner.SmallInlineBanner
import eu.mirivo.client.carsharing.ui.mapper.CarsharingAssetUiMapper
import eu.mirivo.client.design.inlinenotification.DesignInlineNotificationUiModel
import javax.inject.Inject

class SmallInlineBannerUiMapper @Inject constructor(
    private val assetMapper: CarsharingAssetUiMapper,
) {

    fun map(from: SmallInlineBanner): DesignInlineNotificationUiModel {
        return DesignInlineNotificationUiModel(
            text = from.title,
            backgroundColor = from.backgroundColorHex,
            icon = from.leadingAsset?.let { assetMapper.mapToBoltGraphicsAsset(it) }
        )
    }
}
