/*
 * Named weights as raw integers on the variable font's wght axis.
 */
package eu.mirivo.android.theme.font

enum class BoltFontWeight(val value: Int) {
    REGULAR(450),
    SEMIBOLD(650)
}
