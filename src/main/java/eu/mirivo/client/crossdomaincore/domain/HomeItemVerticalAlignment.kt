/*
 * Vertical placement options for an item: top, bottom, or centered.
 */
package eu.mirivo.client.crossdomaincore.domain

enum class HomeItemVerticalAlignment {
    TOP,
    BOTTOM,
    CENTER
}
