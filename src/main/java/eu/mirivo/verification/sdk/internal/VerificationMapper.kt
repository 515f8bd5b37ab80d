/*
 * Builds the camera capture arguments from a camera step: the one public method reads the step's
 * content and calls a private helper for each derived part, the overlay shape, permission dialog,
 * media, camera facing and theme. String settings are matched by fixed names, and unknown values
 * fall back to defaults rather than failing.
 */
package eu.mirivo.verification.sdk.internal

import javax.inject.Inject

internal class VerificationMapper @Inject constructor() {

    /**
     * flowUuid and verificationId are copied straight from the content; the overlay feeds both the
     * overlay shape and the media.
     */
    fun toCaptureConfig(from: StepModel.Camera) = CaptureArgs.Camera(
        flowUuid = from.content.flowUuid,
        verificationId = from.content.verificationId,
        overlay = toCameraOverlay(from.content.overlay),
        permissionDialog = toPermissionDialog(from.content.permissionError),
        media = toMedia(from.content.overlay),
        cameraFacing = toCameraFacing(from),
        theme = toTheme(from)
    )

    /**
     * Rectangle and Oval give the same ShapeConfig from size, so only shapeType tells them apart;
     * the when branches cover both kinds, with no else branch.
     */
    private fun toCameraOverlay(from: CameraContent.Overlay) = CameraOverlay(
        ratio = from.ratio,
        shapeType = when (from) {
            is CameraContent.Overlay.Rectangle -> {
                ShapeType.RECTANGLE
            }

            is CameraContent.Overlay.Oval -> {
                ShapeType.OVAL
            }
        },
        shape = when (from) {
            is CameraContent.Overlay.Rectangle -> {
                ShapeConfig(widthPercent = from.size.widthPercent, heightPercent = from.size.heightPercent)
            }

            is CameraContent.Overlay.Oval -> {
                ShapeConfig(widthPercent = from.size.widthPercent, heightPercent = from.size.heightPercent)
            }
        }
    )

    /**
     * The dialog's texts come from the step's permission error, while the title style, button
     * icons, button styles and the "camera_permission" tag are fixed here.
     */
    private fun toPermissionDialog(
        error: CameraContent.PermissionError
    ) = DialogUiModel(
        shouldIncreasePadding = false,
        title = TextUiModel.fromText(error.title),
        titleStyle = TextAppearance.BODY_SEMIBOLD_L,
        description = TextUiModel.fromText(error.description),
        primaryButton = DialogButton(
            text = TextUiModel.fromText(error.primaryButtonText),
            icon = DialogButtonIcon.Primary,
            style = ProgressButtonStyle.PrimaryStyle
        ),
        secondaryButton = DialogButton(
            text = TextUiModel.fromText(error.secondaryButtonText),
            icon = DialogButtonIcon.Secondary,
            style = ProgressButtonStyle.SecondaryStyle
        ),
        layoutUuid = ScreenTag("camera_permission")
    )

    /**
     * Gives null when the media type is neither "image" nor "lottie", or when mediaUrl is null;
     * for example mediaType "lottie" with a URL gives MediaModel.Lottie.
     */
    private fun toMedia(from: CameraContent.Overlay) = when (from.mediaType) {
        "image" -> from.mediaUrl?.let {
            MediaModel.Image(uri = it)
        }
        "lottie" -> from.mediaUrl?.let {
            MediaModel.Lottie(uri = it)
        }

        else -> null
    }

    /**
     * Only "light" gives LIGHT; "dark" and any other value give DARK.
     */
    private fun toTheme(from: StepModel.Camera) = when (from.content.theme) {
        "light" -> ThemeMode.LIGHT
        "dark" -> ThemeMode.DARK
        else -> ThemeMode.DARK
    }

    /**
     * Only "back" gives BACK; "front" and any unknown value give FRONT.
     */
    private fun toCameraFacing(from: StepModel.Camera) = when (from.content.cameraFacing) {
        "front" -> CameraFacing.FRONT
        "back" -> CameraFacing.BACK
        else -> CameraFacing.FRONT
    }

    companion object
}
