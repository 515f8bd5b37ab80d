/*
 * Carries a dynamic router state (a name, a content-comparison flag and Parcelable arguments)
 * through a Parcel. writeToParcel writes the name, the flag as an int, the argument count and then
 * each argument, and the nested Creator reads them back in exactly that order. Equality and
 * hashing both depend on shouldCompareContent, so they stay consistent with each other.
 */
package eu.mirivo.android.rib.dynamic

import android.os.Parcel
import android.os.Parcelable
import eu.mirivo.android.rib.RouterNavigatorState

/**
 * A [Parcelable] implementation for the [BaseDynamicRouter.DynamicState].
 */
data class ParcelableDynamicState(
    override val name: String,
    override val shouldCompareContent: Boolean,
    override val args: Array<Parcelable>,
) : BaseDynamicRouter.DynamicState,
    RouterNavigatorState.ParcelableRouterNavigatorState {
    override fun describeContents(): Int = 0

    override fun writeToParcel(
        out: Parcel,
        flags: Int,
    ) {
        out.writeString(name)
        // The flag is stored as 1 or 0, and the reader treats any nonzero int as true.
        out.writeInt(if (shouldCompareContent) 1 else 0)
        val argsCount = args.size
        // The count goes before the elements so the reader can size the array; two args write the
        // int 2 followed by two Parcelables.
        out.writeInt(argsCount)
        for (index in 0 until argsCount) {
            out.writeParcelable(args[index], flags)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (other !is ParcelableDynamicState) return false
        // With the flag off, two states with the same name but different args are equal.
        return if (shouldCompareContent) {
            this.name == other.name() && this.args.contentDeepEquals(other.args)
        } else this.name == other.name()
    }

    override fun hashCode(): Int {
        return if (shouldCompareContent) {
            // This mirrors equals: it is name.hashCode() * 31 plus the deep array hash, or the
            // name hash alone.
            name.hashCode() * 31 + args.contentDeepHashCode()
        } else name.hashCode()
    }

    class Creator : Parcelable.Creator<ParcelableDynamicState> {
        // Elements are read as they were written, without rejecting nulls.
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): ParcelableDynamicState {
            // A null name in the parcel throws NullPointerException here.
            val name = parcel.readString()!!
            val compareContent = parcel.readInt() != 0
            val argSize = parcel.readInt()
            return ParcelableDynamicState(
                name,
                compareContent,
                Array<Parcelable?>(argSize) {
                    // This class's class loader is used to resolve each argument's class.
                    parcel.readParcelable(ParcelableDynamicState::class.java.classLoader)
                } as Array<Parcelable>,
            )
        }

        override fun newArray(size: Int): Array<ParcelableDynamicState?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ParcelableDynamicState> = Creator()
    }
}
