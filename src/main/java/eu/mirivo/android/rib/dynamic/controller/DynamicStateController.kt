package eu.mirivo.android.rib.dynamic.controller

/**
 * Controls one dynamic state of a router.
 */
interface DynamicStateController {

    /** True while the state is in one of the router's stacks. */
    val isActive: Boolean

    /** Takes the state out of the router's stacks, wherever it is. */
    fun detach()

    /** Pops the state if it is on top of its stack. */
    fun popIfActive()
}
