/*
 * Horizontal position of a tab item, which chooses its border shape.
 */
package eu.mirivo.client.design.tabview.internal

internal enum class TabItemGravity {
    START, CENTER, END
}
