/*
 * Reads canBeReplacedBy, treating a null receiver or set as empty.
 */
package eu.mirivo.android.rib

fun AttachInfo<*>?.canBeReplacedByOrEmpty(): Set<AttachInfo.CanBeReplacedBy> {
    return this?.canBeReplacedBy ?: emptySet()
}

/**
 * A state to attach under a stack router, with how it is attached: [discardOnNextPush] makes the
 * next push replace it, [isImmediate] attaches it without animation, and [canBeReplacedBy] says
 * which state already on top may stand in for it.
 */
data class AttachInfo<StateT : RouterNavigatorState>(
    val state: StateT,
    val discardOnNextPush: Boolean = false,
    val isImmediate: Boolean = false,
    val canBeReplacedBy: Set<CanBeReplacedBy> = emptySet(),
) {

    sealed class CanBeReplacedBy {

        /** Any state on top stands in. */
        object Any : CanBeReplacedBy()

        /** A state equal to this one stands in. */
        object Equal : CanBeReplacedBy()

        /** The state named [stateName] stands in. */
        data class Specific(val stateName: String) : CanBeReplacedBy()
    }
}
