/*
 * Describes one radio button row with texts, optional asset, badges and action, plus selection and
 * divider flags.
 */
package eu.mirivo.client.carsharing.ui.model.radiobutton

import eu.mirivo.client.carsharing.domain.model.action.backend.PricingOptionModalInfoContentBlockItemAction
import eu.mirivo.uikit.asset.BoltGraphicsAsset
import eu.mirivo.uikit.asset.BoltTextAsset
import eu.mirivo.uikit.components.badge.BoltBadgeViewState

/**
 * isSelected is a var, so selection can change on an existing instance without copying.
 */
data class RadioButtonListItemUiModel(
    val id: String,
    val title: BoltTextAsset,
    val subtitle: BoltTextAsset?,
    val value: BoltTextAsset?,
    var isSelected: Boolean,
    val leadingAsset: BoltGraphicsAsset?,
    val action: PricingOptionModalInfoContentBlockItemAction?,
    val badges: List<BoltBadgeViewState>?,
    val withDivider: Boolean
)
