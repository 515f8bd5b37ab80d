/*
 * Serializable value pairing an optional alpha with a shape type and its configuration.
 */
package eu.mirivo.verification.core.domain.model

import java.io.Serializable

data class CameraOverlay(
    val alpha: Float?,
    val shapeType: ShapeType,
    val shapeConfig: ShapeConfig,
) : Serializable
