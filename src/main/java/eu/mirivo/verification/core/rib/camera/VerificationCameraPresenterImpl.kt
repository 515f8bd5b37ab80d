/*
 * Drives the verification camera screen by pushing titles, description, theme, overlay shape and
 * button states onto the view's binding, and by turning clicks into one merged stream of UiEvent
 * values. setOverlayAndTheme applies the theme at once, then waits for layout before drawing the
 * oval or rectangle overlay. The cutout rect that the overlay returns goes to updateViewPositions,
 * which stores it shifted into preview coordinates. getPreviewCutoffRect and TakePictureClick hand
 * that stored rect out later, so both report an empty Rect until an overlay has been drawn. Flip
 * clicks freeze a snapshot of the preview and fade a dimming layer over it while the camera
 * switches.
 */
package eu.mirivo.verification.core.rib.camera

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.Rect
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.jakewharton.rxbinding3.view.clicks
import eu.mirivo.android.theme.util.requireColor
import eu.mirivo.client.core.domain.mapper.ImageUiMapper
import eu.mirivo.client.core.domain.model.ImageDataModel
import eu.mirivo.client.design.extensions.setText
import eu.mirivo.client.design.image.ImageUiModel
import eu.mirivo.client.design.model.TextUiModel
import eu.mirivo.client.extensions.HapticFeedbackConstants
import eu.mirivo.client.extensions.doOnLayout
import eu.mirivo.client.extensions.haptic
import eu.mirivo.client.extensions.marginLayoutParams
import eu.mirivo.client.extensions.setEnabledRecursive
import eu.mirivo.client.extensions.setExactHeight
import eu.mirivo.client.extensions.setExactWidth
import eu.mirivo.client.extensions.updateMargins
import eu.mirivo.client.extensions.withAlpha
import eu.mirivo.client.utils.logger.Loggers
import eu.mirivo.coroutines.flows.PublishFlow
import eu.mirivo.verification.core.domain.model.Button
import eu.mirivo.verification.core.domain.model.CameraOverlay
import eu.mirivo.verification.core.domain.model.FlowStep
import eu.mirivo.verification.core.domain.model.LiveQualityFeedbackResult
import eu.mirivo.verification.core.domain.model.PreviewConfig
import eu.mirivo.verification.core.domain.model.ShapeConfig
import eu.mirivo.verification.core.domain.model.ShapeType
import eu.mirivo.verification.core.rib.camera.VerificationCameraPresenter.UiEvent
import eu.mirivo.verification.core.rib.camera.view.OvalOverlayDelegate
import eu.mirivo.verification.core.rib.camera.view.OverlayMode
import eu.mirivo.verification.core.rib.camera.view.OverlayProgressView
import eu.mirivo.verification.core.rib.camera.view.RectOverlayDelegate
import eu.mirivo.verification.core.ui.UiCameraTheme
import eu.mirivo.verification.core.ui.mapper.FormToolbarHomeModeMapper
import eu.mirivo.verification.core.ui.mapper.LiveQualityFeedbackResultMapper
import eu.mirivo.verification.core.ui.mapper.RightNavigationButtonMapper
import io.reactivex.Observable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.rx2.asFlow
import javax.inject.Inject
import kotlinx.coroutines.rx2.asObservable

/**
 * Implements the presenter by writing straight to the view binding; the mappers turn domain models
 * into UI models, icon modes and colours.
 */
internal class VerificationCameraPresenterImpl @Inject constructor(
    internal val view: VerificationCameraView,
    private val formToolbarHomeModeMapper: FormToolbarHomeModeMapper,
    private val imageUiMapper: ImageUiMapper,
    private val liveQualityFeedbackResultMapper: LiveQualityFeedbackResultMapper,
    private val rightNavigationButtonMapper: RightNavigationButtonMapper,
) : VerificationCameraPresenter {

    /**
     * Lazy, so only the delegate for the shape type actually requested is created, and it is
     * created only once.
     */
    internal val ovalOverlayDelegate by lazy { OvalOverlayDelegate(view.context, true, view, OverlayMode.CAMERA) }
    internal val rectOverlayDelegate by lazy { RectOverlayDelegate(view.context, true, view, OverlayMode.CAMERA) }

    /**
     * Empty until updateViewPositions replaces it; it is held in preview-relative coordinates, not
     * overlay-view coordinates.
     */
    private var cutoffRect = Rect()
    /**
     * The mapped button's click callback publishes into this flow, and observeUiEvents converts it
     * to an Observable.
     */
    private val rightNavigationButtonClicks = PublishFlow<Button.ActionHolder>()

    override fun setTitle(title: String?) {
        view.binding.verificationCameraToolbar.setTitle(title)
    }

    /**
     * Visibility follows only whether the input is null; if the mapper still yields null, the
     * method returns before setting any image. Only web images with a known height resize the
     * view, converting dp to px by density, e.g. 120 dp at density 2.5 gives 300 px.
     */
    override fun setDescriptionImage(image: ImageDataModel?) {
        view.binding.descriptionImage.isVisible = image != null

        val imageUiModel = imageUiMapper.map(image) ?: return

        view.binding.descriptionImage.setImage(imageUiModel)

        if (imageUiModel is ImageUiModel.WebImage) {
            val height = imageUiModel.size?.heightDp ?: return

            val descriptionImageLayoutParams =
                view.binding.descriptionImage.layoutParams as ConstraintLayout.LayoutParams

            descriptionImageLayoutParams.height =
                (height * view.context.resources.displayMetrics.density).toInt()
        }
    }

    /**
     * A null description leaves whatever text was shown before untouched.
     */
    override fun setDescription(descriptionHtml: String?) {
        if (descriptionHtml != null) {
            view.binding.description.setText(TextUiModel.FromHtml(descriptionHtml))
        }
    }

    /**
     * Colours are applied immediately, but drawing waits for layout because updateViewPositions
     * reads the laid-out top and bottom of the preview and the toolbar.
     */
    override fun setOverlayAndTheme(overlay: CameraOverlay, theme: UiCameraTheme) {
        val overlayColor = applyCameraTheme(theme, overlay)

        view.doOnLayout {
            val form = overlay.shapeConfig.form

            // Freeform shapes are reported through throwInDebug and skipped, so nothing is drawn
            // and cutoffRect keeps its previous value.
            if (form !is ShapeConfig.Form.Shaped) {
                Loggers.Services.verification.throwInDebug("Camera does not support Freeform")
                return@doOnLayout
            }

            val fill = overlay.shapeConfig.fill

            val overlayDelegate = when (overlay.shapeType) {
                ShapeType.RECTANGLE -> rectOverlayDelegate
                ShapeType.OVAL -> ovalOverlayDelegate
            }

            // This local shadows the field; the field is set only inside updateViewPositions,
            // after the offset is applied.
            val cutoffRect = overlayDelegate.draw(form, fill, overlayColor)

            updateViewPositions(cutoffRect)

            view.binding.overlayProgressView.setStyle(
                when (overlay.shapeType) {
                    ShapeType.RECTANGLE -> OverlayProgressView.Style.RECT
                    ShapeType.OVAL -> OverlayProgressView.Style.OVAL
                },
            )
        }
    }

    override fun setOverlayImage(overlayImage: ImageDataModel?) {
        view.binding.cameraOverlayImageView.setImage(imageUiMapper.map(overlayImage))
    }

    /**
     * applyCameraTheme also sets this button's image, so whichever call runs last decides the
     * icon.
     */
    override fun setFlashlightEnabled(enabled: Boolean) {
        val flashlightResId = if (enabled) {
            eu.mirivo.client.resources.R.drawable.ic_flash
        } else {
            eu.mirivo.client.resources.R.drawable.ic_flash_off
        }
        view.binding.flashlight.setImageResource(flashlightResId)
    }

    override fun setFlashlightVisible(visible: Boolean) {
        view.binding.flashlight.isVisible = visible
    }

    override fun setShutterEnabled(enabled: Boolean) {
        view.binding.takePicture.isEnabled = enabled
    }

    override fun setFlipVisible(visible: Boolean) {
        view.binding.flip.isVisible = visible
    }

    override fun setToolbarHomeMode(backNavigation: FlowStep.BackNavigation) {
        val homeButtonMode = formToolbarHomeModeMapper.map(backNavigation)
        view.binding.verificationCameraToolbar.setHomeButtonIcon(homeButtonMode)
    }

    /**
     * The click callback publishes the button's action holder, which reaches observers as
     * RightNavigationButtonClick.
     */
    override fun setRightNavigationButton(navigationButton: FlowStep.NavigationButton) {
        val button = rightNavigationButtonMapper.map(navigationButton) {
            rightNavigationButtonClicks.publish(it)
        }

        view.binding.verificationCameraToolbar.addButton(button)
    }

    /**
     * The aspect ratio is written as a ConstraintLayout dimension ratio string, and the params are
     * reassigned so the view picks up the change.
     */
    @SuppressLint("NewApi")
    override fun adjustCameraPreview(previewConfig: PreviewConfig) {
        val layoutParams = view.binding.cameraPreview.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.dimensionRatio = previewConfig.aspectRatio.toString()
        view.binding.cameraPreview.layoutParams = layoutParams
    }

    /**
     * Disables every child of the bottom panel, including the shutter, until hideProgress
     * re-enables them.
     */
    override fun showProgress() {
        view.binding.progressIndicator.isVisible = true
        view.binding.bottomPanel.setEnabledRecursive(false)
    }

    override fun hideProgress() {
        view.binding.progressIndicator.isVisible = false
        view.binding.bottomPanel.setEnabledRecursive(true)
    }

    /**
     * Returns whatever frame the preview currently exposes, which may be null.
     */
    override fun getCameraSnapshot(): Bitmap? {
        return view.binding.cameraPreview.bitmap
    }

    /**
     * Returns the stored Rect itself rather than a copy.
     */
    override fun getPreviewCutoffRect(): Rect {
        return cutoffRect
    }

    override fun getPreviewWidth(): Int {
        return width()
    }

    override fun performHapticFeedback() {
        view.haptic(HapticFeedbackConstants.CONFIRM)
    }

    override fun setLiveQualityFeedback(feedback: LiveQualityFeedbackResult) {
        val frameColorResId = liveQualityFeedbackResultMapper.map(feedback)
        view.binding.cameraOverlayView.updateFrameColor(frameColorResId)
    }

    override fun startOverlayProgress(delay: Long) {
        view.binding.overlayProgressView.animateProgress(delay)
    }

    override fun stopOverlayProgress() {
        view.binding.overlayProgressView.cancelAnimation()
    }

    /**
     * Merges five click sources into one stream. For flip, the snapshot is taken before ToggleFlip
     * is delivered downstream, and the animation starts only after the downstream handler has run.
     * The shutter mapping calls showProgress as a side effect and captures the width and cutout
     * rect at the moment of the click.
     */
    override fun observeUiEventsFlow(): Flow<UiEvent> {
        return mutableListOf<Observable<out UiEvent>>().apply {
            add(view.binding.verificationCameraToolbar.observeHomeButtonClicks().map { UiEvent.BackClick })
            add(view.binding.flashlight.clicks().map { UiEvent.ToggleFlashlight })
            add(view.binding.flip.clicks()
                .doOnNext { createPreviewSnapshot() }
                .doAfterNext { animateCameraSwitch() }
                .map { UiEvent.ToggleFlip }
            )
            add(view.binding.takePicture.clicks().map {
                showProgress()
                UiEvent.TakePictureClick(width(), cutoffRect)
            })
            add(rightNavigationButtonClicks.asObservable().map { UiEvent.RightNavigationButtonClick(it) })
        }.let { events ->
            Observable.merge(events).asFlow()
        }
    }

    /**
     * Worked example: toolbar bottom 150, preview top 200 and overlay top 400 give an offset of
     * 50, so cutoffRect.top is 350. The overlay image gets a top margin of 400. The progress rect
     * top is 400 - 50 = 350, the same as cutoffRect.top.
     */
    internal fun updateViewPositions(cameraOverlayRect: Rect) {
        // Offset the coordinates within the cameraOverlayView to the coordinates in the CameraxPreviewView
        cutoffRect = Rect(cameraOverlayRect)
        @SuppressLint("NewApi")
        val topOfCameraPreviewWithinCameraOverlay = view.binding.cameraPreview.top -
            view.binding.verificationCameraToolbar.bottom
        cutoffRect.offset(0, -topOfCameraPreviewWithinCameraOverlay)

        // The overlay image view is placed with the raw overlay coordinates, and its size matches
        // the overlay rect.
        view.binding.cameraOverlayImageView.marginLayoutParams()?.updateMargins(top = cameraOverlayRect.top)
        view.binding.cameraOverlayImageView.setExactWidth(cameraOverlayRect.right - cameraOverlayRect.left)
        view.binding.cameraOverlayImageView.setExactHeight(cameraOverlayRect.bottom - cameraOverlayRect.top)

        // The progress rect gets the same single offset as cutoffRect, the preview's distance
        // below the toolbar.
        val progressRect = Rect(cameraOverlayRect)
            .apply { offset(0, -topOfCameraPreviewWithinCameraOverlay) }
        view.binding.overlayProgressView.marginLayoutParams()?.updateMargins(top = progressRect.top)
        view.binding.overlayProgressView.setExactWidth(progressRect.right - progressRect.left)
        view.binding.overlayProgressView.setExactHeight(progressRect.bottom - progressRect.top)
    }

    /**
     * The translucent colour is built only when the overlay defines an alpha; it tints the bottom
     * panel and the toolbar and is returned for the overlay drawing. Without an alpha, null is
     * returned and those backgrounds are left as they were. The root background always gets the
     * opaque overlay colour.
     */
    private fun applyCameraTheme(uiTheme: UiCameraTheme, overlay: CameraOverlay): Int? {
        val context = view.context

        val overlayColor = overlay.alpha?.let {
            val color = context.requireColor(uiTheme.overlayColor).withAlpha(it)
            view.binding.bottomPanel.setBackgroundColor(color)
            view.binding.verificationCameraToolbar.setBackgroundColor(color)
            color
        }

        view.binding.verificationCameraToolbar.setTitleTextColor(context.requireColor(uiTheme.textColor))
        view.binding.verificationCameraToolbar.setHomeButtonTintColor(uiTheme.homeButtonTintColor)
        view.binding.description.setTextColor(context.requireColor(uiTheme.textColor))

        view.binding.flashlight.setBackgroundResource(uiTheme.secondaryButtonBackground)
        view.binding.takePicture.setBackgroundResource(uiTheme.takePictureButtonBackground)

        view.binding.flashlight.setImageResource(uiTheme.flashLightButtonDrawable)

        view.setBackgroundColor(context.requireColor(uiTheme.overlayColor))

        return overlayColor
    }

    /**
     * Both animations start together after a flip event has been handled.
     */
    private fun animateCameraSwitch() {
        animateDim()
        animateFlipButton()
    }

    /**
     * The rotation is relative, so each flip turns the button another -180 degrees from wherever
     * it currently stands.
     */
    private fun animateFlipButton() {
        view.binding.flip.animate()
            .setDuration(ANIM_DURATION)
            .rotationBy(ANIM_ROTATION)
            .start()
    }

    /**
     * The layer fades in to full alpha and then back out once, taking 1000 ms in total. Once alpha
     * passes 0.99, the frozen snapshot is hidden and its bitmap released while it is covered, so
     * the reverse fade reveals the live preview.
     */
    private fun animateDim() {
        getDimmingAnimator().apply {
            repeatMode = ValueAnimator.REVERSE
            repeatCount = 1
            addUpdateListener {
                if (it.animatedValue as Float > ANIM_DIM_THRESHOLD) {
                    view.binding.previewImage.visibility = View.GONE
                    view.binding.previewImage.setImageBitmap(null)
                }
            }
        }.start()
    }

    /**
     * Copies the current preview frame into the still image so the switch shows a frozen frame
     * instead of a blank preview.
     */
    private fun createPreviewSnapshot() {
        view.binding.previewImage.setImageBitmap(view.binding.cameraPreview.bitmap)
        view.binding.previewImage.visibility = View.VISIBLE
    }

    /**
     * Animates the alpha of previewOverlay from 0 to 1 over ANIM_DURATION.
     */
    private fun getDimmingAnimator(): ObjectAnimator {
        return ObjectAnimator.ofFloat(view.binding.previewOverlay, View.ALPHA, ANIM_DIM_START, ANIM_DIM_END)
            .setDuration(ANIM_DURATION)
    }

    /**
     * The on-screen preview width reported to callers and included in TakePictureClick.
     */
    private fun width(): Int {
        return view.binding.cameraPreview.width
    }

    /**
     * ANIM_DURATION is shared by the fade and the flip rotation; ANIM_DIM_THRESHOLD sits just
     * below ANIM_DIM_END so the snapshot swap happens while the layer is nearly opaque.
     */
    private companion object {
        const val ANIM_DIM_START = 0.0f

        const val ANIM_DIM_END = 1.0f

        const val ANIM_DIM_THRESHOLD = 0.99f

        const val ANIM_DURATION = 500L

        const val ANIM_ROTATION = -180f
    }
}
