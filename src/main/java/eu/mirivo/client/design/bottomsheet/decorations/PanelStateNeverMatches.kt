/*
 * Predicate that rejects every panel state, so a filter using it lets nothing through.
 */
package eu.mirivo.client.design.bottomsheet.decorations

import eu.mirivo.client.design.bottomsheet.PanelState

private object PanelStateNeverMatches : (PanelState) -> Boolean {
    override fun invoke(state: PanelState): Boolean {
        return false
    }
}
