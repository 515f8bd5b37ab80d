/*
 * Converts a network modal response into the domain ModalBottomSheet: text fields copied, image,
 * actions, button styles, snackbar and text alignment through their own mappers, the footer kept
 * when the response has one.
 */
package eu.mirivo.client.core.data.network.mapper

import eu.mirivo.client.core.data.network.model.modal.DynamicModalParamsResponse
import eu.mirivo.client.core.domain.mapper.ButtonUiTypeMapper
import eu.mirivo.client.core.domain.model.ButtonUiType
import eu.mirivo.client.core.domain.model.DynamicModalParams
import javax.inject.Inject

/**
 * This mapper holds no state of its own. Every non-trivial field goes through one of the injected
 * mappers, so changing how images, actions, button styles, snackbars or alignment are read means
 * changing that mapper, not this one.
 */
class DynamicModalParamsBottomSheetNetworkMapper @Inject constructor(
    private val imageMapper: ImageDataNetworkMapper,
    private val actionMapper: ModalActionMapper,
    private val buttonUiTypeMapper: ButtonUiTypeMapper,
    private val dynamicModalSnackbarMapper: DynamicModalSnackbarMapper,
    private val modalAlignmentMapper: ModalAlignmentMapper,
) {
    /**
     * A null response gives null; a present response is mapped in full by mapNotNull.
     */
    fun map(from: DynamicModalParamsResponse?): DynamicModalParams.ModalBottomSheet? {
        return from?.let { mapNotNull(it) }
    }

    /**
     * Callers that already hold a response can call this directly and always get a sheet.
     */
    fun mapNotNull(from: DynamicModalParamsResponse): DynamicModalParams.ModalBottomSheet {
        // Each button slot passes its own default style to buttonUiTypeMapper: PRIMARY for the
        // primary slot, SECONDARY for the secondary and TEXT for the tertiary. actionIsRequired
        // and isDraggable become false when the response leaves them out. imageUrl is copied as it
        // is, alongside the mapped image.
        return DynamicModalParams.ModalBottomSheet(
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
            footer = from.footer?.let {
                // The footer's action comes from its actionOptions, through the same action mapper
                // the three buttons use. A response without a footer leaves the sheet's footer
                // null.
                DynamicModalParams.Footer(text = it.text, action = actionMapper.map(it.actionOptions))
            },
            textHorizontalAlignment = modalAlignmentMapper.mapHorizontalAlignment(from.textHorizontalAlignment),
            isDraggable = from.isDraggable ?: false,
        )
    }
}
