/*
 * Turns any Throwable into an ErrorMessageModel for an error screen, preferring the
 * server-supplied ResponseInfo when the error is a TaxifyException and falling back to caller,
 * local or generic values otherwise. map reads buttons, image, texts and UI type from the
 * response, adds a retry button when the caller allows it, and always ends with a non-null first
 * button. Title and message come from two helpers that share one priority order.
 */
package eu.mirivo.client.ribsshared.error.mapper

import eu.mirivo.client.commondeps.error.ErrorToText
import eu.mirivo.client.design.extensions.toTextUiModel
import eu.mirivo.client.design.image.ImageUiModel
import eu.mirivo.client.design.model.TextUiModel
import eu.mirivo.client.network.exceptions.TaxifyException
import eu.mirivo.client.network.model.ResponseInfo
import eu.mirivo.client.resources.R
import eu.mirivo.client.ribsshared.error.model.ErrorActionButtonModel
import eu.mirivo.client.ribsshared.error.model.ErrorActionModel
import eu.mirivo.client.ribsshared.error.model.ErrorButtonStyleModel
import eu.mirivo.client.ribsshared.error.model.ErrorMessageModel
import eu.mirivo.client.ribsshared.error.model.ErrorRibTag
import eu.mirivo.client.ribsshared.error.model.ErrorUiType

import javax.inject.Inject

class ThrowableToErrorMessageMapper @Inject constructor(
    private val imageMapper: ErrorImageMapper,
    private val actionMapper: ErrorActionButtonMapper,
    private val errorToText: ErrorToText,
) {

    /**
     * Inputs for map; showCloseButtonWithRetry is only read when canRetry is true.
     */
    data class Args(
        val error: Throwable,
        val image: ImageUiModel? = null,
        val canRetry: Boolean = false,
        val showCloseButtonWithRetry: Boolean = false,
        val errorTag: ErrorRibTag? = null,
        val useDefaultImage: Boolean = true,
        val useLocalText: Boolean = false,
    )

    fun map(from: Args): ErrorMessageModel {
        val taxifyException = from.error as? TaxifyException
        val errorInfo: ResponseInfo? = taxifyException?.response
        val firstButton = errorInfo?.firstAction?.let { actionMapper.map(it) }
        val secondButton = errorInfo?.secondAction?.let { actionMapper.map(it) }
        /**
         * Analytics text is the server responseMsg when present, otherwise the exception's simple
         * class name.
         */
        val responseMsg = errorInfo?.responseMsg ?: from.error::class.java.simpleName

        // Handle can retry
        val (first, second) = if (from.canRetry) {
            // Retry placement: with only a server first action, retry becomes second. With no
            // first action, retry becomes first and the second is the generic close (if requested)
            // or the server's second action. With both actions present, no retry is added.
            when {
                firstButton != null && secondButton == null -> firstButton to getRetryActionButton()
                firstButton == null -> getRetryActionButton().let { it to if (from.showCloseButtonWithRetry) getGenericCloseActionButton() else secondButton }
                else -> firstButton to secondButton
            }
        } else {
            firstButton to secondButton
        }
        /**
         * A server image takes precedence over the caller's image.
         */
        val image = errorInfo?.displayErrorImage?.let { imageMapper.map(it) } ?: from.image

        return ErrorMessageModel(
            image = image,
            useDefaultImage = from.useDefaultImage,
            title = getTitle(from.error, errorInfo, from.useLocalText),
            message = getMessage(from.error, errorInfo, from.useLocalText),
            firstButton = first ?: getGenericCloseActionButton(),
            secondButton = second,
            specificErrorCode = errorInfo?.responseCode,
            messageForAnalytics = ErrorMessageModel.MessageForAnalytics.Text(responseMsg),
            errorTag = from.errorTag ?: ErrorRibTag(from.error::class.java.simpleName),
            uiType = when (errorInfo?.uiType) {
                "bottom_sheet" -> ErrorUiType.BOTTOM_SHEET
                "dialog" -> ErrorUiType.DIALOG
                else -> null
            }
        )
    }

    private fun getTitle(throwable: Throwable, errorInfo: ResponseInfo?, useLocalText: Boolean): TextUiModel? {
        return when {
            // Local text is only consulted when the server title is absent. If ErrorToText returns
            // null here, the title stays null instead of using the generic string.
            errorInfo?.displayErrorTitle == null && useLocalText -> errorToText.getErrorTitle(throwable)?.toTextUiModel()
            errorInfo?.displayErrorTitle != null -> errorInfo.displayErrorTitle?.toTextUiModel()
            else -> TextUiModel.from(R.string.generic_error_title)
        }
    }

    /**
     * Same priority as getTitle: local text only without a server message, and a null from
     * ErrorToText yields a null message.
     */
    private fun getMessage(throwable: Throwable, errorInfo: ResponseInfo?, useLocalText: Boolean): TextUiModel? {
        return when {
            errorInfo?.displayErrorMessage == null && useLocalText -> errorToText.getErrorMessage(throwable)?.toTextUiModel()
            errorInfo?.displayErrorMessage != null -> errorInfo.displayErrorMessage?.toTextUiModel()
            else -> TextUiModel.from(R.string.generic_error_message)
        }
    }

    /**
     * CustomAction leaves the retry behaviour to whoever handles the error screen's action.
     */
    private fun getRetryActionButton(): ErrorActionButtonModel {
        return ErrorActionButtonModel(
            text = TextUiModel.from(R.string.tryAgain),
            action = ErrorActionModel.CustomAction,
            uiType = ErrorButtonStyleModel.Secondary,
        )
    }

    private fun getGenericCloseActionButton(): ErrorActionButtonModel {
        return ErrorActionButtonModel(
            text = TextUiModel.from(R.string.generic_error_button),
            action = ErrorActionModel.Close,
            uiType = ErrorButtonStyleModel.Secondary,
        )
    }
}
