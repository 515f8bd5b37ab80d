/*
 * Live location button state: hidden, or shown with two independent flags.
 */
package eu.mirivo.client.commondeps.ui

sealed interface LiveLocationMode {
object Hidden : LiveLocationMode
data class Shown(
    val liveLocationEnabled: Boolean,
    val interactionsEnabled: Boolean,
) : LiveLocationMode
}
