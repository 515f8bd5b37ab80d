/*
 * A two-stop gradient between two semantic theme colours, drawn in the given orientation. The
 * colours are parcelled by their enum names and the orientation by its own.
 */
package eu.mirivo.uikit.asset

import android.graphics.drawable.GradientDrawable
import android.os.Parcel
import android.os.Parcelable
import eu.mirivo.android.theme.UiKitColorName

data class BoltGradient(
    val startColor: UiKitColorName,
    val endColor: UiKitColorName,
    val orientation: GradientDrawable.Orientation = GradientDrawable.Orientation.LEFT_RIGHT,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(startColor.name)
        parcel.writeString(endColor.name)
        parcel.writeString(orientation.name)
    }

    override fun describeContents(): Int = 0

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<BoltGradient> {
            override fun createFromParcel(parcel: Parcel) = BoltGradient(
                startColor = UiKitColorName.valueOf(requireNotNull(parcel.readString())),
                endColor = UiKitColorName.valueOf(requireNotNull(parcel.readString())),
                orientation = GradientDrawable.Orientation.valueOf(requireNotNull(parcel.readString())),
            )

            override fun newArray(size: Int) = arrayOfNulls<BoltGradient>(size)
        }
    }
}
