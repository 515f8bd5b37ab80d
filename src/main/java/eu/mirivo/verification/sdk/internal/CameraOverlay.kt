package eu.mirivo.verification.sdk.internal

import java.io.Serializable

/**
 * Serializable so it can be passed in a Bundle or Intent extra; alpha may be null.
 */
data class CameraOverlay(
    val alpha: Float?,
    val shapeType: ShapeType,
    val shapeConfig: ShapeConfig,
) : Serializable
