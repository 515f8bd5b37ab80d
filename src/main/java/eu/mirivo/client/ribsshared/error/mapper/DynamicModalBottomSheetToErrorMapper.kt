/*
 * Turns a server-driven DynamicModalParams.ModalBottomSheet into BottomSheetErrorRibArgs, so a
 * dynamic modal can be shown through the shared error bottom sheet. The image, title, description,
 * both buttons and the text alignment are mapped into an ErrorMessageModel. Button styles go
 * through ErrorDialogButtonStyleMapper, and the image goes through ImageUiMapper when no URL is
 * given.
 */
package eu.mirivo.client.ribsshared.error.mapper

import eu.mirivo.client.core.domain.mapper.ImageUiMapper
import eu.mirivo.client.core.domain.model.DynamicModalParams
import eu.mirivo.client.design.image.ImageUiModel
import eu.mirivo.client.design.model.TextUiModel
import eu.mirivo.client.ribsshared.error.bottomsheet.BottomSheetErrorRibArgs
import eu.mirivo.client.ribsshared.error.content.ErrorContentRibArgs
import eu.mirivo.client.ribsshared.error.model.ErrorActionButtonModel
import eu.mirivo.client.ribsshared.error.model.ErrorActionModel
import eu.mirivo.client.ribsshared.error.model.ErrorMessageModel
import eu.mirivo.client.ribsshared.error.model.ErrorRibTag
import javax.inject.Inject

class DynamicModalBottomSheetToErrorMapper @Inject constructor(
    private val errorDialogButtonStyleMapper: ErrorDialogButtonStyleMapper,
    private val imageMapper: ImageUiMapper,
) {

    /**
     * Both tags are optional: a missing errorDismissTag is passed on as null, and a missing
     * errorTag is replaced by the fixed TAG, so every sheet built here has a tag.
     */
    fun map(
        from: DynamicModalParams.ModalBottomSheet,
        errorDismissTag: ErrorRibTag? = null,
        errorTag: ErrorRibTag? = null,
    ): BottomSheetErrorRibArgs {
        return BottomSheetErrorRibArgs(
            errorContent = ErrorMessageModel(
                image = from.imageUrl?.let { ImageUiModel.WebImage(it) } ?: imageMapper.map(from.image),
                useDefaultImage = false,
                title = TextUiModel.FromHtml(from.title),
                message = from.description?.let { TextUiModel.FromHtml(it) },
                firstButton = mapFirstActionButton(from),
                secondButton = mapSecondActionButton(from),
                messageForAnalytics = ErrorMessageModel.MessageForAnalytics.None,
                textHorizontalGravity = mapTextAlignment(from.textHorizontalAlignment),
                errorTag = errorTag ?: ErrorRibTag(TAG),
            ),
            closeOnClickOutside = !from.actionIsRequired,
            analyticsScreenType = from.analyticsScreen,
            errorDismissTag = errorDismissTag,
        )
    }

    /**
     * The button exists only when its title is present. A null primaryActionTitle gives no first
     * button even if an action and style are set. The second button follows the same rule.
     */
    private fun mapFirstActionButton(from: DynamicModalParams.ModalBottomSheet): ErrorActionButtonModel? {
        return from.primaryActionTitle?.let {
            ErrorActionButtonModel(
                text = TextUiModel.from(it),
                action = mapAction(from.primaryModalAction),
                uiType = errorDialogButtonStyleMapper.map(from.primaryActionStyle)
            )
        }
    }

    private fun mapSecondActionButton(from: DynamicModalParams.ModalBottomSheet): ErrorActionButtonModel? {
        return from.secondaryActionTitle?.let {
            ErrorActionButtonModel(
                text = TextUiModel.from(it),
                action = mapAction(from.secondaryModalAction),
                uiType = errorDialogButtonStyleMapper.map(from.secondaryActionStyle)
            )
        }
    }

    /**
     * A present action is wrapped whole as the payload of CustomActionWithPayload, which the host
     * later receives through onCustomActionWithPayload. A missing action turns the button into a
     * plain Close.
     */
    private fun mapAction(from: DynamicModalParams.Action?): ErrorActionModel {
        return from?.let { ErrorActionModel.CustomActionWithPayload(from) } ?: ErrorActionModel.Close
    }

    private fun mapTextAlignment(from: DynamicModalParams.HorizontalAlignment): ErrorContentRibArgs.ErrorTextGravity {
        return when (from) {
            DynamicModalParams.HorizontalAlignment.CENTER -> ErrorContentRibArgs.ErrorTextGravity.Center
            DynamicModalParams.HorizontalAlignment.LEADING -> ErrorContentRibArgs.ErrorTextGravity.Start
            DynamicModalParams.HorizontalAlignment.TRAILING -> ErrorContentRibArgs.ErrorTextGravity.End
        }
    }

    companion object {
        /**
         * This is the fallback error tag, used whenever map receives no errorTag.
         */
        private const val TAG = "rh_dynamic_modal_bottom_sheet"
    }
}
