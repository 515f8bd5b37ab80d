/*
 * The states of a design bottom sheet panel: the stable ones (hidden, minimised, peeking,
 * expanded) and the two moving ones while it is dragged or settles.
 */
package eu.mirivo.client.design.bottomsheet

enum class PanelState {
    HIDDEN,
    MINIMISED,
    PEEK,
    EXPANDED,
    DRAGGING,
    SETTLING,
}
