package eu.mirivo.android.rib

/**
 * A tree of states to navigate to (as a deeplink asks): for each stack key of a router, the states
 * to attach in order, each with the [StateInfo] of its own children.
 */
class StateInfo(
    val stacks: Map<String, LinkedHashMap<AttachInfo<out RouterNavigatorState>, StateInfo>> = emptyMap(),
)
