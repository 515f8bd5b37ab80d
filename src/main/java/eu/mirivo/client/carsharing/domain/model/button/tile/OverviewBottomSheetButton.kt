/*
 * Immutable description of one bottom-sheet button: the title and action are always required,
 * while the subtitle, background color, leading asset and badge may each be null.
 */
package eu.mirivo.client.carsharing.domain.model.button.tile

import eu.mirivo.client.carsharing.domain.model.CarsharingAsset
import eu.mirivo.client.carsharing.domain.model.action.OverviewBottomSheetAction
import eu.mirivo.client.carsharing.domain.model.badge.Badge

data class OverviewBottomSheetButton(
    val id: String,
    val title: String,
    val subtitle: String?,
    val backgroundColor: Int?,
    val leadingAsset: CarsharingAsset?,
    val badge: Badge?,
    val action: OverviewBottomSheetAction,
)
