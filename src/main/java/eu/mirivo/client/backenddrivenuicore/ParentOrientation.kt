/*
 * Orientation of the parent, passed to CustomViewProvider.provide: HORIZONTAL or VERTICAL.
 */
package eu.mirivo.client.backenddrivenuicore

enum class ParentOrientation {
    HORIZONTAL, VERTICAL
}
