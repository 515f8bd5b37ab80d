/*
 * Lists bottom sheet settings, each paired with a display title.
 */
package eu.mirivo.client.design.bottomsheet.debug

/**
 * The constants act as keys for the values stored by DebugBottomSheetParametersRelay, and title
 * gives each one readable text.
 */
enum class DebugParameter(val title: String) {
    HIDE_MODE(
        title = "Hide mode",
    ),
    HEIGHT_MODE(
        title = "Height mode",
    ),
    PANEL_STATE(
        title = "Panel state",
    ),
    PEEK_HEIGHT(
        title = "Peek height",
    ),
    ALLOW_CONTINUE_NESTED_SCROLL(
        title = "Allow continue nested scroll",
    ),
    DRAGGABLE(
        title = "Draggable",
    ),
    CLOSE_BUTTON_VISIBLE(
        title = "Close button visible",
    ),
    CLOSE_ON_OUTSIDE_CLICK(
        title = "Close on outside click",
    ),
    MINIMISED_HEIGHT(
        title = "Minimised height",
    ),
}
