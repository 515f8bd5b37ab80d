/*
 * Three horizontal alignment cases, the same as HorizontalAlignment but without FILL.
 */
package eu.mirivo.client.carsharing.domain.model.layout

public enum class HorizontalAlignmentV2 {
    LEADING,
    CENTER,
    TRAILING,
}
