/*
 * Models what a UI slot holds: nothing, a custom view, or a wrapped BoltViewState, with each case
 * Parcelable and Serializable. The two object cases write one int marker and return their
 * singleton when read back, so equality and identity checks still hold after restoring. The
 * wrapping case uses the wrapped state's own parcel format.
 */
package eu.mirivo.uikit.viewstate

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

sealed class BoltSlot : Serializable, Parcelable {

    data object Empty : BoltSlot(), Parcelable {
        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            // createFromParcel reads this single int back, so the writer and the reader must stay
            // in step.
            out.writeInt(1)
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<Empty> {
            override fun createFromParcel(parcel: Parcel): Empty {
                parcel.readInt()
                return Empty
            }

            override fun newArray(size: Int): Array<Empty?> = arrayOfNulls(size)
        }
    }

    data object CustomView : BoltSlot(), Parcelable {
        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<CustomView> {
            override fun createFromParcel(parcel: Parcel): CustomView {
                parcel.readInt()
                return CustomView
            }

            override fun newArray(size: Int): Array<CustomView?> = arrayOfNulls(size)
        }
    }

    data class ViewState(val viewState: BoltViewState) : BoltSlot() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            // createFromParcel restores it with this class's loader.
            out.writeParcelable(viewState, flags)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<ViewState> {
                override fun createFromParcel(parcel: Parcel): ViewState =
                    ViewState(parcel.readParcelable<Parcelable>(ViewState::class.java.classLoader) as BoltViewState)

                override fun newArray(size: Int): Array<ViewState?> = arrayOfNulls(size)
            }
        }
    }
}
