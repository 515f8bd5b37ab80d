/*
 * Converts a network modal-page response into the domain ModalPage. Plain text fields are copied
 * straight through. Images, actions, button styles, the snackbar, alignments and background colour
 * each go to their own injected mapper. map is the null-tolerant entry point and hands non-null
 * input to mapNotNull, which builds the page field by field and fills defaults where the server
 * sent nothing.
 */
package eu.mirivo.client.core.data.network.mapper

import eu.mirivo.client.core.data.network.model.modal.DynamicModalParamsResponse
import eu.mirivo.client.core.domain.mapper.ButtonUiTypeMapper
import eu.mirivo.client.core.domain.model.ButtonUiType
import eu.mirivo.client.core.domain.model.DynamicModalParams
import javax.inject.Inject

class DynamicModalParamsPageNetworkMapper @Inject constructor(
    private val imageMapper: ImageDataNetworkMapper,
    private val actionMapper: ModalActionMapper,
    private val buttonUiTypeMapper: ButtonUiTypeMapper,
    private val dynamicModalSnackbarMapper: DynamicModalSnackbarMapper,
    private val modalAlignmentMapper: ModalAlignmentMapper,
    private val backgroundColorMapper: DynamicModalBackgroundColorMapper,
) {
    /**
     * Returns null only when the whole response is null; otherwise the result is exactly what
     * mapNotNull builds.
     */
    fun map(from: DynamicModalParamsResponse?): DynamicModalParams.ModalPage? {
        return from?.let { mapNotNull(it) }
    }

    /**
     * Never returns null itself, though individual fields can be null when a sub-mapper rejects
     * its input, e.g. an image whose type is neither "image" nor "lottie". Missing
     * imageHorizontalMarginDisabled and actionIsRequired become false. The three button slots pass
     * PRIMARY, SECONDARY and TEXT as their fallback styles to buttonUiTypeMapper.
     */
    fun mapNotNull(from: DynamicModalParamsResponse): DynamicModalParams.ModalPage {
        return DynamicModalParams.ModalPage(
            title = from.title,
            imageUrl = from.imageUrl,
            image = imageMapper.map(from.image),
            imageHorizontalAlignment = modalAlignmentMapper.mapImageHorizontalAlignment(from.imageHorizontalAlignment),
            imageHorizontalMarginDisabled = from.imageHorizontalMarginDisabled ?: false,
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
            textHorizontalAlignment = modalAlignmentMapper.mapHorizontalAlignment(from.textHorizontalAlignment),
            contentVerticalAlignment = modalAlignmentMapper.mapVerticalAlignment(from.contentVerticalAlignment),
            contentHtml = from.contentHtml,
            footer = from.footer?.let {
                // A footer is created whenever the response has one, even if its action maps to
                // null, so footer text can appear with no action.
                DynamicModalParams.Footer(
                    text = it.text,
                    action = actionMapper.map(it.actionOptions),
                )
            },
            backgroundColor = from.backgroundColor?.let { backgroundColorMapper.map(it) },
        )
    }
}
