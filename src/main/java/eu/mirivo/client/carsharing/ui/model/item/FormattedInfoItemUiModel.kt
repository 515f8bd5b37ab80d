/*
 * Pairs one text string with an optional leading graphic asset.
 */
package eu.mirivo.client.carsharing.ui.model.item

import eu.mirivo.uikit.asset.BoltGraphicsAsset

data class FormattedInfoItemUiModel(
    val leadingAsset: BoltGraphicsAsset?,
    val text: String
)
