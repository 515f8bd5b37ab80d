package eu.mirivo.client.ribsshared.error.model

import eu.mirivo.android.theme.design.typography.UiKitTypographyName
import eu.mirivo.client.design.image.ImageUiModel
import eu.mirivo.client.design.model.TextUiModel
import eu.mirivo.client.ribsshared.error.content.ErrorContentRibArgs
import java.io.Serializable

/**
 * The content of an error screen: image, texts, up to two action buttons, and what is reported to
 * analytics about it.
 *
 * @param useDefaultImage show the default error image when [image] is null.
 * @param textHorizontalGravity the gravity of the texts; when null it follows the image.
 * @param specificErrorCode the backend's response code, if the error came from the backend.
 * @param uiType the screen the backend asks for, if any.
 */
data class ErrorMessageModel(
    val image: ImageUiModel? = null,
    val useDefaultImage: Boolean = true,
    val isImageFullWidth: Boolean = false,
    val title: TextUiModel? = null,
    val titleTypography: UiKitTypographyName? = null,
    val message: TextUiModel? = null,
    val firstButton: ErrorActionButtonModel? = null,
    val secondButton: ErrorActionButtonModel? = null,
    val specificErrorCode: Int? = null,
    val messageForAnalytics: MessageForAnalytics = MessageForAnalytics.None,
    val textHorizontalGravity: ErrorContentRibArgs.ErrorTextGravity? = null,
    val errorTag: ErrorRibTag,
    val uiType: ErrorUiType? = null,
) : Serializable {

    /**
     * The error text sent with the error's analytics event.
     */
    sealed class MessageForAnalytics : Serializable {

        object None : MessageForAnalytics()

        data class Text(val text: String) : MessageForAnalytics()
    }
}
