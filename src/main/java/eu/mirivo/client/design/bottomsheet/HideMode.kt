/*
 * Whether a design bottom sheet can be hidden by the user (swiping it down) or only by code.
 */
package eu.mirivo.client.design.bottomsheet

enum class HideMode {
    HIDEABLE,
    HIDEABLE_ONLY_VIA_API,
}
