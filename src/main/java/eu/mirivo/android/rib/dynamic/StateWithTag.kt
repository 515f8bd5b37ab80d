/*
 * Pairs a dynamic state with an index and a tag, in one Parcelable variant and one Serializable
 * variant. The sealed interface keeps the set of state kinds closed.
 */
package eu.mirivo.android.rib.dynamic

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

/**
 * A [BaseDynamicRouter.DynamicState] paired with its index and tag.
 */
internal sealed interface StateWithTag<StateT : BaseDynamicRouter.DynamicState> {
    val index: Int
    val state: StateT
    val tag: String

    data class ParcelableStateWithTag(
        override val index: Int,
        override val state: ParcelableDynamicState,
        override val tag: String,
    ) : StateWithTag<ParcelableDynamicState>, Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(
            out: Parcel,
            flags: Int,
        ) {
            out.writeInt(index)
            // The state is written inline rather than with writeParcelable, so no class name
            // precedes it. The reader must therefore call ParcelableDynamicState.CREATOR at the
            // same position.
            state.writeToParcel(out, flags)
            out.writeString(tag)
        }

        class Creator : Parcelable.Creator<ParcelableStateWithTag> {
            override fun createFromParcel(parcel: Parcel): ParcelableStateWithTag {
                // Kotlin evaluates named arguments in the order written, so they are read as
                // index, state, tag, matching the write order.
                return ParcelableStateWithTag(
                    index = parcel.readInt(),
                    state = ParcelableDynamicState.CREATOR.createFromParcel(parcel),
                    tag = parcel.readString()!!,
                )
            }

            override fun newArray(size: Int): Array<ParcelableStateWithTag?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ParcelableStateWithTag> = Creator()
        }
    }

    /**
     * Java serialization covers the whole pair, which is why the state's args must also be
     * Serializable.
     */
    data class SerializableStateWithTag(
        override val index: Int,
        override val state: SerializableDynamicState,
        override val tag: String,
    ) : StateWithTag<SerializableDynamicState>, Serializable
}
