/*
 * An immutable enabled and checked pair used as a radio button view state. It is parcelled as two
 * ints.
 */
package eu.mirivo.uikit.components.radio

import android.os.Parcel
import android.os.Parcelable
import eu.mirivo.uikit.viewstate.BoltViewState

class BoltRadioButtonViewState(
    val enabled: Boolean,
    val checked: Boolean,
) : BoltViewState {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The write order, enabled then checked, must match the read order in createFromParcel.
        out.writeInt(if(enabled) 1 else 0)
        out.writeInt(if(checked) 1 else 0)
    }

    class Creator : Parcelable.Creator<BoltRadioButtonViewState> {
        override fun createFromParcel(parcel: Parcel): BoltRadioButtonViewState {
            // Any non-zero int reads as true.
            return BoltRadioButtonViewState(
                enabled = parcel.readInt() != 0,
                checked = parcel.readInt() != 0,
            )
        }

        override fun newArray(size: Int): Array<BoltRadioButtonViewState?> {
            return arrayOfNulls(size)
        }
    }
    companion object {
        @JvmField
        val CREATOR = Creator()
    }
}
