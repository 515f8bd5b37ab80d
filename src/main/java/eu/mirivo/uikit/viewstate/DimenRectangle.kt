/*
 * Groups four UiKitDimenName values, one per side, into a value type that can be parcelled or
 * serialized. Each value is parcelled by its enum constant name.
 */
package eu.mirivo.uikit.viewstate

import android.os.Parcel
import android.os.Parcelable
import eu.mirivo.android.theme.design.dimen.UiKitDimenName
import java.io.Serializable

/**
 * Dimen Rectangle holds four UiKitDimenName values which can be used to define one dimension for each side (start,top,end,bottom).
 */
data class DimenRectangle(
    val start: UiKitDimenName = UiKitDimenName.DIMENSION_0,
    val top: UiKitDimenName = UiKitDimenName.DIMENSION_0,
    val end: UiKitDimenName = UiKitDimenName.DIMENSION_0,
    val bottom: UiKitDimenName = UiKitDimenName.DIMENSION_0
) : Parcelable, Serializable {
    override fun describeContents(): Int = 0

    /**
     * The order is start, top, end, bottom. createFromParcel reads the values in this same order,
     * so both methods must change together.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(this.start.name)
        out.writeString(this.top.name)
        out.writeString(this.end.name)
        out.writeString(this.bottom.name)
    }

    companion object CREATOR : Parcelable.Creator<DimenRectangle> {
        /**
         * valueOf throws if a stored name no longer matches an enum constant, and !! throws on a
         * null string.
         */
        override fun createFromParcel(parcel: Parcel): DimenRectangle = DimenRectangle(
            start = UiKitDimenName.valueOf(parcel.readString()!!),
            top = UiKitDimenName.valueOf(parcel.readString()!!),
            end = UiKitDimenName.valueOf(parcel.readString()!!),
            bottom = UiKitDimenName.valueOf(parcel.readString()!!)
        )

        override fun newArray(size: Int): Array<DimenRectangle?> = arrayOfNulls(size)
    }
}
