/*
 * Lays out the camera screen from a generated binding inflated into this ConstraintLayout and acts
 * as an OverlaySource, handing out the binding's overlay image, overlay view and progress view so
 * overlay code can drive them without touching the binding.
 */
package eu.mirivo.verification.core.rib.camera

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import eu.mirivo.client.design.image.DesignImageView
import eu.mirivo.client.extensions.disableClickThrough
import eu.mirivo.client.extensions.inflater
import eu.mirivo.verification.core.databinding.RibVerificationCameraBinding
import eu.mirivo.verification.core.rib.camera.view.CameraOverlayView
import eu.mirivo.verification.core.rib.camera.view.OverlayProgressView
import eu.mirivo.verification.core.rib.camera.view.OverlaySource

/** The camera screen: toolbar, camera preview with its overlay, description and the bottom panel's buttons. */
class VerificationCameraView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : ConstraintLayout(context, attrs, defStyle), OverlaySource {

    val binding = RibVerificationCameraBinding.inflate(inflater(), this)

    /**
     * Each getter reads through binding on every call, so these views are the ones inflated with
     * this screen.
     */
    override val overlayImage: DesignImageView
        get() = binding.cameraOverlayImageView

    override val overlayView: CameraOverlayView
        get() = binding.cameraOverlayView

    override val overlayProgressView: OverlayProgressView
        get() = binding.overlayProgressView

    init {
        disableClickThrough()
    }
}
