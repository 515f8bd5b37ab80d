/*
 * Turns a domain IconWithTooltip into its UI model. The asset goes through the shared asset
 * mapper, and the tooltip text is passed through unchanged.
 */
package eu.mirivo.client.carsharing.ui.mapper

import eu.mirivo.client.carsharing.domain.model.IconWithTooltip
import eu.mirivo.client.carsharing.ui.model.IconWithTooltipUiModel
import javax.inject.Inject

class IconWithTooltipUiMapper @Inject constructor(
    private val assetUiMapper: CarsharingAssetUiMapper,
) {

    fun map(from: IconWithTooltip) = IconWithTooltipUiModel(
        image = assetUiMapper.mapToBoltGraphicsAsset(from.asset),
        tooltip = from.tooltip,
    )
}
