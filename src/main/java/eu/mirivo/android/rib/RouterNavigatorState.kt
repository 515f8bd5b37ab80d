package eu.mirivo.android.rib

import android.os.Parcelable
import java.io.Serializable

/**
 * A navigation state a router can be in; routers attach a child per state and compare states by
 * their [name].
 */
interface RouterNavigatorState {

    fun name(): String

    /**
     * A state that survives process death through a Parcel.
     */
    interface ParcelableRouterNavigatorState : RouterNavigatorState, Parcelable

    /**
     * A state that survives process death through Java serialization.
     */
    interface SerializableRouterNavigatorState : RouterNavigatorState, Serializable
}

typealias SerializableRouterNavigatorState = RouterNavigatorState.SerializableRouterNavigatorState
