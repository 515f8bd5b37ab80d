package eu.mirivo.verification.core.domain.model

import java.io.Serializable

/**
 * The cut-out laid over a captured photo when it is shown back, the same shape as the camera
 * step's overlay.
 */
data class MediaPreviewOverlay(
    val shapeType: ShapeType,
    val shapeConfig: ShapeConfig,
) : Serializable
