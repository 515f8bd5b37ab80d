/*
 * Maps an optional secondary-button response to SecondaryButtonModel. It resolves the UI type with
 * ButtonUiTypeMapper and ButtonUiType.SECONDARY.
 */
package eu.mirivo.ridehailing.core.data.network.mapper

import eu.mirivo.client.core.domain.mapper.ButtonUiTypeMapper
import eu.mirivo.client.core.domain.model.ButtonUiType
import eu.mirivo.ridehailing.core.data.network.model.preorder.SecondaryButtonResponse
import eu.mirivo.ridehailing.core.domain.model.SecondaryButtonModel
import javax.inject.Inject

class SecondaryButtonMapper @Inject constructor(private val buttonUiTypeMapper: ButtonUiTypeMapper) {

    /**
     * A null response gives null. Unlike the primary mapper, the action gets no CONFIRM default,
     * and the UI type mapper also receives ButtonUiType.SECONDARY along with the raw uiType.
     */
    fun map(response: SecondaryButtonResponse?): SecondaryButtonModel? {
        return response?.run {
            SecondaryButtonModel(
                title = title,
                action = action.mapAction(),
                uiType = buttonUiTypeMapper.map(uiType, ButtonUiType.SECONDARY),
                analyticsEvent = analyticsEvent,
                isEnabled = isEnabled,
            )
        }
    }
}
