/*
 * Wraps a router dynamic state together with an index so that it can be saved either through an
 * Android Parcel or through Java serialization. The sealed parent exposes the same index and state
 * for both kinds. The Parcelable kind writes the index and then lets the state write itself, and
 * its CREATOR reads them back in that same order.
 */
package eu.mirivo.android.rib.multistack.model

import android.os.Parcel
import android.os.Parcelable
import eu.mirivo.android.rib.dynamic.BaseDynamicRouter
import eu.mirivo.android.rib.dynamic.ParcelableDynamicState
import eu.mirivo.android.rib.dynamic.SerializableDynamicState
import java.io.Serializable

/**
 * Ser/deser wrappers for the [BaseDynamicRouter.DynamicState]
 */
sealed class PersistingStateWrapper<StateT : BaseDynamicRouter.DynamicState> {
    abstract val index: Int
    abstract val state: StateT

    internal class ParcelablePersisitingStateWrapper(
            override val index: Int,
            override val state: ParcelableDynamicState,
    ) : PersistingStateWrapper<ParcelableDynamicState>(), Parcelable {
        companion object CREATOR : Parcelable.Creator<ParcelablePersisitingStateWrapper> {
            override fun createFromParcel(parcel: Parcel): ParcelablePersisitingStateWrapper {
                // Reads the int first and then the state, mirroring writeToParcel, so changing the
                // order on one side alone corrupts every restored wrapper.
                return ParcelablePersisitingStateWrapper(
                        parcel.readInt(),
                        ParcelableDynamicState.CREATOR.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<ParcelablePersisitingStateWrapper?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            // Zero declares that the parcel carries no file descriptors.
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(index)
            state.writeToParcel(parcel, flags)
        }
    }

    /**
     * Relies on default Java serialization of both fields, so the wrapped state must itself
     * serialize.
     */
    internal class SerializablePersisitingStateWrapper(
            override val index: Int,
            override val state: SerializableDynamicState,
    ) : PersistingStateWrapper<SerializableDynamicState>(), Serializable
}
