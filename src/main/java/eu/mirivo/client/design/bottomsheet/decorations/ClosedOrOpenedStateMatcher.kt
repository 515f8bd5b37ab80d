/*
 * Tests whether a panel state equals the wrapped target state.
 */
package eu.mirivo.client.design.bottomsheet.decorations

import eu.mirivo.client.design.bottomsheet.PanelState
import eu.mirivo.client.tools.utils.optional.Optional

private class ClosedOrOpenedStateMatcher(
    private val targetClosedOrOpenedState: Optional<PanelState>,
) : (PanelState) -> Boolean {
    override fun invoke(state: PanelState): Boolean {
        // Reads the Optional on every call and compares with ==, so PanelState's equals decides
        // the match.
        return state == targetClosedOrOpenedState.get()
    }
}
