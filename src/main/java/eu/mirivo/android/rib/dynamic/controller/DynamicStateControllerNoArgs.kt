package eu.mirivo.android.rib.dynamic.controller

/**
 * Controls a dynamic state whose child RIB needs no arguments.
 */
interface DynamicStateControllerNoArgs : DynamicStateController {

    /** Pushes the state and attaches its child RIB. */
    fun attach()
}
