/*
 * Defines the contract between the camera interactor and its view. The interactor pushes screen
 * content, theme, shutter, flashlight and flip state, preview adjustments, live quality feedback
 * and overlay animation into the view. The view reports user actions back as UiEvent values.
 * Through its parent interfaces it also handles progress display and camera preview duties. The
 * builder binds this interface to VerificationCameraPresenterImpl.
 */
package eu.mirivo.verification.core.rib.camera

import android.graphics.Rect
import eu.mirivo.android.rib.BaseViewRibPresenter
import eu.mirivo.client.commondeps.ui.progress.ProgressDelegate
import eu.mirivo.client.core.domain.model.ImageDataModel
import eu.mirivo.verification.core.domain.model.Button
import eu.mirivo.verification.core.domain.model.CameraOverlay
import eu.mirivo.verification.core.domain.model.FlowStep
import eu.mirivo.verification.core.domain.model.LiveQualityFeedbackResult
import eu.mirivo.verification.core.domain.model.PreviewConfig
import eu.mirivo.verification.core.rib.camera.view.CameraPreviewDelegate
import eu.mirivo.verification.core.ui.UiCameraTheme

/**
 * The UiEvent type argument fixes the event type the presenter emits. TakePictureClick is not a
 * data class, so two clicks compare by identity, and it carries the width and the Rect cutoff
 * region that the shutter handler receives. setDescription expects HTML markup, while setTitle
 * takes plain text.
 */
internal interface VerificationCameraPresenter : BaseViewRibPresenter<VerificationCameraPresenter.UiEvent>,
    ProgressDelegate, CameraPreviewDelegate {

    /**
     * Sets the title text.
     */
    fun setTitle(title: String?)

    /**
     * Sets the description text.
     */
    fun setDescription(descriptionHtml: String?)

    /**
     * Sets the description asset.
     */
    fun setDescriptionImage(image: ImageDataModel?)

    /**
     * Sets the overlay asset.
     */
    fun setOverlayImage(overlayImage: ImageDataModel?)

    /**
     * Sets the camera overlay and applies the theme to the view.
     *
     * @param overlay the overlay of the camera.
     * @param theme the theme of the camera.
     */
    fun setOverlayAndTheme(overlay: CameraOverlay, theme: UiCameraTheme)

    /**
     * Sets the state of the shutter.
     */
    fun setShutterEnabled(enabled: Boolean)

    /**
     * Sets the right navigation button.
     */
    fun setRightNavigationButton(navigationButton: FlowStep.NavigationButton)

    /**
     * Sets the state of the flash light.
     */
    fun setFlashlightEnabled(enabled: Boolean)

    /**
     * Sets the visibility of the flash light.
     */
    fun setFlashlightVisible(visible: Boolean)

    /**
     * Sets the visibility of the flip camera icon.
     */
    fun setFlipVisible(visible: Boolean)

    /**
     * Sets the mode of the toolbar home navigation.
     */
    fun setToolbarHomeMode(backNavigation: FlowStep.BackNavigation)

    /**
     * Sets the camera's view adjustments.
     */
    fun adjustCameraPreview(previewConfig: PreviewConfig)

    /**
     * Sets the live quality feedback results from the camera analyzer.
     */
    fun setLiveQualityFeedback(feedback: LiveQualityFeedbackResult)

    /**
     * Starts the animation on the camera overlay.
     */
    fun startOverlayProgress(delay: Long)

    /**
     * Stops the animation on the camera overlay.
     */
    fun stopOverlayProgress()

    /**
     * Represents the actions resulting from the user's interaction with the UI.
     */
    sealed class UiEvent {

        /**
         * Sent when return navigation is initiated.
         */
        data object BackClick : UiEvent()

        /**
         * Sent when the user clicks the right navigation button.
         */
        data class RightNavigationButtonClick(val action: Button.ActionHolder) : UiEvent()

        /**
         * Sent when the user clicks the shutter button.
         */
        class TakePictureClick(
            val width: Int,
            val cutoffRect: Rect,
        ) : UiEvent()

        /**
         * Sent when the user toggles the flash light from the UI.
         */
        data object ToggleFlashlight : UiEvent()

        /**
         * Sent when the user toggles the camera from the UI.
         */
        data object ToggleFlip : UiEvent()
    }
}
