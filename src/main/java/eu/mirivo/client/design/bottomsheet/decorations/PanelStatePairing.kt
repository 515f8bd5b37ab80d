/*
 * Combines a target panel state and the current state into one Pair, target first, in argument
 * order.
 */
package eu.mirivo.client.design.bottomsheet.decorations

import eu.mirivo.client.design.bottomsheet.PanelState

private object PanelStatePairing : (PanelState, PanelState) -> Pair<PanelState, PanelState> {
    override fun invoke(targetState: PanelState, state: PanelState): Pair<PanelState, PanelState> {
        return Pair(targetState, state)
    }
}
