/*
 * Declares what a holder exposes: the camera overlay view and its overlay image.
 */
package eu.mirivo.verification.sdk.internal

import eu.mirivo.client.design.image.DesignImageView
import eu.mirivo.verification.core.rib.camera.view.CameraOverlayView

internal interface CameraOverlayHolder {
    val overlayView: CameraOverlayView
    val overlayImage: DesignImageView
}
