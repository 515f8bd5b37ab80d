/*
 * Splits a stack's ordered attach entries into the states to keep and the single dynamic state
 * flagged to be discarded on the next push, reporting any second flagged entry through
 * RibLogger.throwInDebug with the stack key.
 */
package eu.mirivo.android.rib.ext

import eu.mirivo.android.rib.AttachInfo
import eu.mirivo.android.rib.RibLogger
import eu.mirivo.android.rib.RouterNavigatorState
import eu.mirivo.android.rib.StateInfo
import eu.mirivo.android.rib.dynamic.BaseDynamicRouter

fun LinkedHashMap<AttachInfo<out RouterNavigatorState>, StateInfo>.buildStatesForStateInfo(
    stackKey: String
): Pair<List<AttachInfo<*>>, BaseDynamicRouter.DynamicState?> {
    val validStates = mutableListOf<AttachInfo<*>>()
    var discardOnNextPush: BaseDynamicRouter.DynamicState? = null

    entries.forEach { (state, _) ->
        if (state.discardOnNextPush) {
            if (discardOnNextPush == null) {
                // Only the first flagged entry is kept, and a later one leaves it unchanged; the
                // cast requires flagged entries to hold a DynamicState.
                discardOnNextPush = state.state as BaseDynamicRouter.DynamicState
            } else {
                RibLogger.throwInDebug("StateInfo must have the only one discardOnNextPushState per stack. stack=[$stackKey]")
            }
        } else {
            validStates.add(state)
        }
    }

    return validStates to discardOnNextPush
}
