package eu.mirivo.verification.core.rib.camera.view

import eu.mirivo.client.design.image.DesignImageView

/**
 * Something that provides overlay views
 */
interface OverlaySource {

    /**
     * An image to display over the cutoff section
     */
    val overlayImage: DesignImageView

    /**
     * An overlay view for drawing the cutoff section shape
     */
    val overlayView: CameraOverlayView

    /**
     * A view for displaying progress
     */
    val overlayProgressView: OverlayProgressView
}
