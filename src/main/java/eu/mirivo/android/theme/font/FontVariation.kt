/*
 * Data-class equality makes equal pairs share one cached typeface.
 */
package eu.mirivo.android.theme.font

data class FontVariation(
    val fontWeight: Int,
    val opticalSize: Int,
)
