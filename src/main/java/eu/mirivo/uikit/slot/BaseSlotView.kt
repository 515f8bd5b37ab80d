package eu.mirivo.uikit.slot

import eu.mirivo.uikit.viewstate.BoltViewState

/**
 * Interface for slot views that can resolve to a new [BoltViewState].
 * Implement this interface in slot views to handle the transition to a new view state.
 */
interface BaseSlotView {
    /**
     * Attempts to resolve a new [eu.mirivo.uikit.viewstate.BoltViewState] for the slot view.
     * If the current slot view can transition to the new state, the slot will update its UI accordingly
     *
     * @param viewState the new view state
     * @return `true` if the view state was successfully set, `false` otherwise.
     */
    fun trySetViewState(viewState: BoltViewState): Boolean
}
