/*
 * Pairs an integer top coordinate with an integer left one.
 */
package eu.mirivo.client.design.bottomsheet

data class SlidePosition(
    val top: Int,
    val left: Int,
)
