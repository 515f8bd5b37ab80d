/*
 * Converts a dynamic modal dialog description into arguments for the error dialog RIB. It picks
 * the image, builds the title and message, and maps up to two action buttons. A tag marks whether
 * the primary action needs a loading state. Button styles and images come from the injected
 * mappers. Missing actions fall back to closing the dialog.
 */
package eu.mirivo.client.ribsshared.mapper

import eu.mirivo.client.analytics.AnalyticsScreen
import eu.mirivo.client.core.domain.mapper.ImageUiMapper
import eu.mirivo.client.core.domain.model.DynamicModalParams.Action
import eu.mirivo.client.core.domain.model.DynamicModalParams.ModalDialog
import eu.mirivo.client.design.image.ImageUiModel
import eu.mirivo.client.design.model.TextUiModel
import eu.mirivo.client.resources.R
import eu.mirivo.client.ribsshared.error.dialog.DialogErrorRibArgs
import eu.mirivo.client.ribsshared.error.mapper.ErrorDialogButtonStyleMapper
import eu.mirivo.client.ribsshared.error.model.ErrorActionButtonModel
import eu.mirivo.client.ribsshared.error.model.ErrorActionModel
import eu.mirivo.client.ribsshared.error.model.ErrorMessageModel
import eu.mirivo.client.ribsshared.error.model.ErrorRibTag

import javax.inject.Inject

class DynamicModalDialogToErrorMapper @Inject constructor(
    private val errorDialogButtonStyleMapper: ErrorDialogButtonStyleMapper,
    private val imageUiMapper: ImageUiMapper,
) {

    fun map(from: ModalDialog): DialogErrorRibArgs {
        // A web image URL takes priority. The mapped image model is used only when imageUrl is
        // null.
        val image = from.imageUrl?.let { ImageUiModel.WebImage(it) } ?: imageUiMapper.map(from.image)
        // Analytics messaging is always None here. Screen tracking is carried by the
        // analyticsScreen field of the returned arguments.
        val error = ErrorMessageModel(
            image = image,
            isImageFullWidth = false,
            title = TextUiModel.from(from.title),
            message = from.description?.let { TextUiModel.from(it) },
            firstButton = mapFirstActionButton(from),
            secondButton = mapSecondActionButton(from),
            messageForAnalytics = ErrorMessageModel.MessageForAnalytics.None,
            errorTag = mapErrorRibTag(from),
        )

        return DialogErrorRibArgs(
            message = error,
            analyticsScreen = from.analyticsScreen?.let { AnalyticsScreen.DynamicScreen(it) },
        )
    }

    /**
     * With no primary title, the dialog still gets a primary button: a generic resource title with
     * the model's own default action and style. In that case the primary action and style are
     * ignored.
     */
    private fun mapFirstActionButton(from: ModalDialog): ErrorActionButtonModel = if (from.primaryActionTitle == null) {
        ErrorActionButtonModel(text = TextUiModel.from(R.string.generic_error_button))
    } else {
        ErrorActionButtonModel(
            text = TextUiModel.from(requireNotNull(from.primaryActionTitle)),
            action = mapAction(from.primaryModalAction),
            uiType = errorDialogButtonStyleMapper.map(from.primaryActionStyle),
        )
    }

    /**
     * The second button exists only when a secondary title is present. Otherwise null is returned
     * and no second button is shown.
     */
    private fun mapSecondActionButton(from: ModalDialog): ErrorActionButtonModel? = from.secondaryActionTitle?.let {
        ErrorActionButtonModel(
            text = TextUiModel.from(it),
            action = mapAction(from.secondaryModalAction),
            uiType = errorDialogButtonStyleMapper.map(from.secondaryActionStyle),
        )
    }

    /**
     * A null action maps to Close. Any other action is wrapped with its payload for the caller to
     * handle.
     */
    private fun mapAction(from: Action?): ErrorActionModel = if (from != null) {
        ErrorActionModel.CustomActionWithPayload(from)
    } else {
        ErrorActionModel.Close
    }

    /**
     * Only the primary action affects the tag. A SendPostRequest secondary action still yields
     * DYNAMIC_MODAL_DIALOG_TAG.
     */
    private fun mapErrorRibTag(from: ModalDialog) = if (isLoadingStateNeeded(from.primaryModalAction)) {
        ErrorRibTag(ACTION_BUTTON_LOADING_TAG)
    } else {
        ErrorRibTag(DYNAMIC_MODAL_DIALOG_TAG)
    }

    private fun isLoadingStateNeeded(action: Action?): Boolean = action is Action.SendPostRequest

    /**
     * The tags are public so that code handling the dialog can tell the two kinds apart.
     */
    companion object {
        const val ACTION_BUTTON_LOADING_TAG = "rh_action_button_loading"
        const val DYNAMIC_MODAL_DIALOG_TAG = "rh_dynamic_modal_dialog"
    }
}
