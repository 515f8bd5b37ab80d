/*
 * Defines four collapse modes; the enum carries no behaviour of its own.
 */
package eu.mirivo.verification.sdk.internal

enum class CollapseMode {
    NO,
    COLLAPSE_IF_EXPANDED,
    COLLAPSE_OR_HIDE,
    HIDE,
}
