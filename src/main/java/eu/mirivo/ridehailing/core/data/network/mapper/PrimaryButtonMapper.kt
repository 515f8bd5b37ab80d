/*
 * Maps a primary-button response to PrimaryButtonModel. It fills in a default action and resolves
 * the UI type with ButtonUiTypeMapper.
 */
package eu.mirivo.ridehailing.core.data.network.mapper

import eu.mirivo.client.core.domain.mapper.ButtonUiTypeMapper
import eu.mirivo.ridehailing.core.data.network.model.preorder.PrimaryButtonResponse
import eu.mirivo.ridehailing.core.domain.model.ChooseOnMapData
import eu.mirivo.ridehailing.core.domain.model.PrimaryButtonModel
import javax.inject.Inject

class PrimaryButtonMapper @Inject constructor(private val buttonUiTypeMapper: ButtonUiTypeMapper) {

    /**
     * A null action becomes CONFIRM. Otherwise the action type is converted by the
     * GeoSuggestionActionType.mapAction extension in this package.
     */
    fun map(model: PrimaryButtonResponse): PrimaryButtonModel = model.run {
        PrimaryButtonModel(
            title = title,
            action = action?.mapAction() ?: ChooseOnMapData.GeoSuggestionAction.CONFIRM,
            uiType = buttonUiTypeMapper.map(uiType),
            analyticsEvent = analyticsEvent,
            isEnabled = isEnabled,
        )
    }
}
