/*
 * Converts a network modal response into the domain ModalList: like the page mapper, plus the
 * list items (items no mapper accepts are left out) and the full-width picture.
 */
package eu.mirivo.client.core.data.network.mapper

import eu.mirivo.client.backenddrivenuicore.map.FullWidthPictureNodeMapper
import eu.mirivo.client.core.data.network.model.modal.DynamicModalParamsResponse
import eu.mirivo.client.core.domain.mapper.ButtonUiTypeMapper
import eu.mirivo.client.core.domain.model.ButtonUiType
import eu.mirivo.client.core.domain.model.DynamicModalParams
import javax.inject.Inject

/**
 * Four of the eight mappers are the same ones the dialog mapper uses (image, action, button type,
 * snackbar). The other four cover list items, alignment, background colour and the full-width
 * picture.
 */
class DynamicModalParamsListNetworkMapper @Inject constructor(
    private val imageMapper: ImageDataNetworkMapper,
    private val actionMapper: ModalActionMapper,
    private val buttonUiTypeMapper: ButtonUiTypeMapper,
    private val modalItemMapper: ModalItemNetworkMapper,
    private val dynamicModalSnackbarMapper: DynamicModalSnackbarMapper,
    private val modalAlignmentMapper: ModalAlignmentMapper,
    private val backgroundColorMapper: DynamicModalBackgroundColorMapper,
    private val fullWidthPictureNodeMapper: FullWidthPictureNodeMapper,
) {
    /**
     * A null response gives null. Otherwise it calls mapNotNull with dividerEnabled left null, so
     * the divider stays on.
     */
    fun map(from: DynamicModalParamsResponse?): DynamicModalParams.ModalList? {
        return from?.let { mapNotNull(it) }
    }

    /**
     * @param dividerEnabled null keeps the list's divider (the ModalList default).
     */
    fun mapNotNull(from: DynamicModalParamsResponse, dividerEnabled: Boolean? = null): DynamicModalParams.ModalList {
        // The first nineteen arguments copy or map the response exactly as the dialog mapper does.
        // The list-only fields come after them. For dividerEnabled, both null and true give true,
        // so only an explicit false turns the divider off. A null items list stays null and an
        // empty one stays empty. Any item that modalItemMapper returns null for is dropped, so
        // five items with two unsupported ones give a list of three. The fullWidthPicture, footer
        // and backgroundColor fields are mapped only when present, so their mappers never receive
        // null. The three alignment values go to modalAlignmentMapper as they arrived, null
        // included.
        return DynamicModalParams.ModalList(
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
            fullWidthPicture = from.fullWidthPicture?.let { fullWidthPictureNodeMapper.map(it) },
            footer = from.footer?.let {
                // A footer's text is copied as is. Its actionOptions go through the same
                // ModalActionMapper as the three buttons.
                DynamicModalParams.Footer(text = it.text, action = actionMapper.map(it.actionOptions))
            },
            dividerEnabled = dividerEnabled ?: true,
            imageHorizontalAlignment = modalAlignmentMapper.mapImageHorizontalAlignment(from.imageHorizontalAlignment),
            imageHorizontalMarginDisabled = from.imageHorizontalMarginDisabled ?: false,
            contentVerticalAlignment = modalAlignmentMapper.mapVerticalAlignment(from.contentVerticalAlignment),
            textHorizontalAlignment = modalAlignmentMapper.mapHorizontalAlignment(from.textHorizontalAlignment),
            items = from.items?.mapNotNull { modalItemMapper.map(it) },
            backgroundColor = from.backgroundColor?.let { backgroundColorMapper.map(it) },
        )
    }
}
