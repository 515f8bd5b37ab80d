/*
 * Holds one option of a radio-button list, with its texts, selection flag, optional leading asset,
 * action and badges, and is Serializable so it can be passed as a whole.
 */
package eu.mirivo.client.carsharing.domain.model.radiobutton

import eu.mirivo.client.backenddrivenuicore.domain.node.BadgeNode
import eu.mirivo.client.carsharing.domain.model.CarsharingAsset
import eu.mirivo.client.carsharing.domain.model.action.backend.PricingOptionModalInfoContentBlockItemAction
import java.io.Serializable

/**
 * Data-class equality compares every field, so toggling isSelected yields an unequal item.
 */
data class RadioButtonListItem(
    val id: String,
    val title: String,
    val subtitle: String?,
    val value: String?,
    val isSelected: Boolean,
    val leadingAsset: CarsharingAsset?,
    val action: PricingOptionModalInfoContentBlockItemAction?,
    val badges: List<BadgeNode>?
) : Serializable
