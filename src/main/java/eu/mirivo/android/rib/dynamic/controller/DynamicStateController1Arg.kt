package eu.mirivo.android.rib.dynamic.controller

import java.io.Serializable

/**
 * Controls a dynamic state whose child RIB is built from arguments of type [T].
 */
interface DynamicStateController1Arg<T : Serializable> : DynamicStateController {

    /** Pushes the state with [args] and attaches its child RIB. */
    fun attach(args: T)
}
