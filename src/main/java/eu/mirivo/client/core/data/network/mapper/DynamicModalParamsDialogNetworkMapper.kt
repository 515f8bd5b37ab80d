/*
 * Converts a network modal response into the domain ModalDialog: text fields copied, image,
 * actions, button styles and the snackbar through their own mappers.
 */
package eu.mirivo.client.core.data.network.mapper

import eu.mirivo.client.core.data.network.model.modal.DynamicModalParamsResponse
import eu.mirivo.client.core.domain.mapper.ButtonUiTypeMapper
import eu.mirivo.client.core.domain.model.ButtonUiType
import eu.mirivo.client.core.domain.model.DynamicModalParams
import javax.inject.Inject

/**
 * Holds nothing but the four injected mappers, so one instance can map any number of responses.
 */
class DynamicModalParamsDialogNetworkMapper @Inject constructor(
    private val imageMapper: ImageDataNetworkMapper,
    private val actionMapper: ModalActionMapper,
    private val buttonUiTypeMapper: ButtonUiTypeMapper,
    private val dynamicModalSnackbarMapper: DynamicModalSnackbarMapper,
) {
    /**
     * A null response gives a null dialog, and none of the mappers are called. Any other response
     * gives exactly what mapNotNull returns.
     */
    fun map(from: DynamicModalParamsResponse?): DynamicModalParams.ModalDialog? {
        return from?.let { mapNotNull(it) }
    }

    /**
     * DynamicModalParamsMapper calls this directly when a sequence-flow step carries a dialog.
     */
    fun mapNotNull(from: DynamicModalParamsResponse): DynamicModalParams.ModalDialog {
        // A dialog gets only the shared fields: title, image, three button slots, the snackbar and
        // the required flag. It has no list, footer, alignment or background fields. Each button
        // slot passes its own ButtonUiType as the second argument to buttonUiTypeMapper: PRIMARY,
        // SECONDARY and TEXT for the primary, secondary and tertiary slots. A null
        // actionIsRequired becomes false, so a missing flag never makes the dialog require an
        // action.
        return DynamicModalParams.ModalDialog(
            title = from.title,
            imageUrl = from.imageUrl,
            image = imageMapper.map(from.image),
            description = from.description,
            analyticsScreen = from.analyticsScreen,
            primaryActionTitle = from.primaryActionTitle,
            primaryActionSubtitle = from.primaryActionSubtitle,
            primaryActionStyle = buttonUiTypeMapper.map(from.primaryActionUiType, ButtonUiType.PRIMARY),
            primaryModalAction = actionMapper.map(from.primaryModalAction),
            secondaryActionTitle = from.secondaryActionTitle,
            secondaryActionSubtitle = from.secondaryActionSubtitle,
            secondaryActionStyle = buttonUiTypeMapper.map(from.secondaryActionUiType, ButtonUiType.SECONDARY),
            secondaryModalAction = actionMapper.map(from.secondaryModalAction),
            tertiaryActionTitle = from.tertiaryActionTitle,
            tertiaryActionSubtitle = from.tertiaryActionSubtitle,
            tertiaryActionStyle = buttonUiTypeMapper.map(from.tertiaryActionUiType, ButtonUiType.TEXT),
            tertiaryModalAction = actionMapper.map(from.tertiaryModalAction),
            showSnackbarOnClose = dynamicModalSnackbarMapper.map(from.showSnackbarOnClose),
            actionIsRequired = from.actionIsRequired ?: false,
        )
    }
}
