/*
 * Lists the two viewport outlines a shape can take: rectangle or oval.
 */
package eu.mirivo.verification.core.domain.model

/**
 * Represents the choices to shape the viewport.
 *
 */
enum class ShapeType {
    RECTANGLE, OVAL
}
