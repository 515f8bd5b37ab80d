/*
 * Describes how a change of sheet content moves the sheet: whether the move is instant and which
 * PanelState the sheet ends in. The HideAndReplace variants let the caller choose instant,
 * defaulting to animated, and @JvmOverloads gives Java a no-argument constructor.
 */
package eu.mirivo.client.design.bottomsheet.primary

import eu.mirivo.client.design.bottomsheet.PanelState

sealed class DesignPrimaryBottomTransition(
    val instant: Boolean,
    val targetState: PanelState
) {

    object TransitionInPeek : DesignPrimaryBottomTransition(instant = false, targetState = PanelState.PEEK)

    /**
     * Despite its name, this passes instant = false, so its instant flag reads false; the sheet
     * ends in EXPANDED.
     */
    object HideInstantAndExpand : DesignPrimaryBottomTransition(instant = false, targetState = PanelState.EXPANDED)

    /**
     * @param instant if the transition is instant or animated
     */
    class HideAndReplaceInHidden @JvmOverloads constructor(instant: Boolean = false) : DesignPrimaryBottomTransition(instant, PanelState.HIDDEN)

    /**
     * @param instant if the transition is instant or animated
     */
    class HideAndReplaceInPeek @JvmOverloads constructor(instant: Boolean = false) : DesignPrimaryBottomTransition(instant, PanelState.PEEK)

    /**
     * @param instant if the transition is instant or animated
     */
    class HideAndReplaceInExpanded @JvmOverloads constructor(instant: Boolean = false) : DesignPrimaryBottomTransition(instant, PanelState.EXPANDED)
}
