/*
 * Chooses how a click outside the panel is handled: ignore it, collapse or hide depending on the
 * panel state, or always hide.
 */
package eu.mirivo.client.design.bottomsheet

enum class OutsideClickAction {
    /**
     * Clicks outside will do nothing.
     */
    NO,

    /**
     * Clicks outside will collapse if expanded.
     */
    COLLAPSE_IF_EXPANDED,

    /**
     * Clicks outside will collapse when expanded. When collapsed will hide the modal view.
     * If draggable and collapsed click outside will force bottom sheet to minimised state.
     */
    COLLAPSE_OR_HIDE,

    /**
     * Will hide regardless of the current panel state.
     */
    HIDE
}
