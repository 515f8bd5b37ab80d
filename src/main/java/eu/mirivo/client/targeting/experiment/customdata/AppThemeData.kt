/*
 * Names of the alternative app themes, with `themes` listing both.
 */
package eu.mirivo.client.targeting.experiment.customdata

object AppThemeData {

    const val ACCESSIBLE = "accessible"
    const val GRAYSCALE = "grayscale"
    val themes = listOf(ACCESSIBLE, GRAYSCALE)
}
