/*
 * Horizontal placement options for an item: leading edge, trailing edge, or centered.
 */
package eu.mirivo.client.crossdomaincore.domain

enum class HomeItemHorizontalAlignment {
    LEADING,
    TRAILING,
    CENTER
}
