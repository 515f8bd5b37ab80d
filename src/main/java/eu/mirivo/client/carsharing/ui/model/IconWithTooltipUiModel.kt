/*
 * Pairs a graphics asset with a tooltip, which may be null.
 */
package eu.mirivo.client.carsharing.ui.model

import eu.mirivo.client.carsharing.domain.model.TooltipData
import eu.mirivo.uikit.asset.BoltGraphicsAsset

data class IconWithTooltipUiModel(
    val image: BoltGraphicsAsset,
    val tooltip: TooltipData?,
)
