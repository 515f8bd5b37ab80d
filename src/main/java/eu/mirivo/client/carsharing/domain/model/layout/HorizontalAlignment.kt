/*
 * Four horizontal alignment cases; FILL is the one HorizontalAlignmentV2 lacks.
 */
package eu.mirivo.client.carsharing.domain.model.layout

public enum class HorizontalAlignment {
    LEADING,
    CENTER,
    TRAILING,
    FILL
}
