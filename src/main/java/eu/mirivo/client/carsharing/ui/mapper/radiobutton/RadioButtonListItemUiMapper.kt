/*
 * Builds the UI model for one radio button row from its domain item. Plain strings become Bolt
 * text assets, the leading asset goes through the carsharing asset mapper, and each badge goes
 * through the badge view state mapper. The divider flag is not part of the item and comes from the
 * caller.
 */
package eu.mirivo.client.carsharing.ui.mapper.radiobutton

import eu.mirivo.client.backenddrivenuicore.ui.mapper.BadgeViewStateMapper
import eu.mirivo.client.carsharing.domain.model.radiobutton.RadioButtonListItem
import eu.mirivo.client.carsharing.ui.mapper.CarsharingAssetUiMapper
import eu.mirivo.client.carsharing.ui.model.radiobutton.RadioButtonListItemUiModel
import eu.mirivo.client.design.extensions.toBoltTextAsset
import javax.inject.Inject

class RadioButtonListItemUiMapper @Inject constructor(
    private val carsharingAssetUiMapper: CarsharingAssetUiMapper,
    private val badgeViewStateMapper: BadgeViewStateMapper
) {

    /**
     * A null subtitle, value, leading asset or badge list stays null rather than becoming an empty
     * value, while the id, selection state and action are copied.
     */
    fun map(from: RadioButtonListItem, withDivider: Boolean): RadioButtonListItemUiModel {
        with(from) {
            return RadioButtonListItemUiModel(
                id = id,
                title = title.toBoltTextAsset(),
                subtitle = subtitle?.toBoltTextAsset(),
                value = value?.toBoltTextAsset(),
                isSelected = isSelected,
                leadingAsset = leadingAsset?.let(carsharingAssetUiMapper::mapToBoltGraphicsAsset),
                action = action,
                badges = badges?.map(badgeViewStateMapper::map),
                withDivider = withDivider
            )
        }
    }
}
