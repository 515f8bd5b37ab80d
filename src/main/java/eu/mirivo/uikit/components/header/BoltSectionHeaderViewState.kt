/*
 * Holds the settings for a section header and turns them into an Android Parcel and back again.
 * writeToParcel and CREATOR.createFromParcel must handle the fields in the same order: the title,
 * then a 0/1 subtitle flag with the subtitle's fields, then the four padding names, then the
 * trailing slot. The padding enums are stored by their constant names. Renaming a constant
 * therefore stops earlier parcels from being read.
 */
package eu.mirivo.uikit.components.header

import android.os.Parcel
import android.os.Parcelable
import eu.mirivo.android.theme.design.dimen.UiKitDimenName
import eu.mirivo.uikit.components.text.BoltTextViewState
import eu.mirivo.uikit.viewstate.BoltSlot
import eu.mirivo.uikit.viewstate.BoltViewState

/**
 * View state for a section header.
 *
 * The header is composed of a [title], an optional [subtitle], and a [trailingSlot]
 * displayed on the trailing edge.
 */
data class BoltSectionHeaderViewState(
    /**
     * The view state defining the title (required)
     */
    val title: BoltTextViewState,
    /**
     * The view state defining the optional subtitle, displayed below the title
     */
    val subtitle: BoltTextViewState? = null,
    val paddingTop: UiKitDimenName = UiKitDimenName.DIMENSION_500,
    val paddingBottom: UiKitDimenName = UiKitDimenName.DIMENSION_200,
    val gapToSubtitle: UiKitDimenName = UiKitDimenName.DIMENSION_100,
    val horizontalPadding: UiKitDimenName = UiKitDimenName.DIMENSION_600,
    /**
     * The content displayed on the trailing edge
     */
    val trailingSlot: BoltSlot = BoltSlot.Empty,
) : BoltViewState {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        title.writeToParcel(out, flags)
        // A leading int marks whether a subtitle follows: 0 means it is null and nothing follows,
        // and 1 means its fields follow. createFromParcel reads this same flag before it decides
        // whether to parse a subtitle.
        subtitle.let {
            if (it == null) out.writeInt(0)
            else {
                out.writeInt(1)
                it.writeToParcel(out, flags)
            }
        }
        // Each dimension is written as its enum name, and the reader rebuilds it with valueOf.
        // valueOf throws on a missing or unknown name, so writes and reads must stay in this
        // order.
        out.writeString(paddingTop.name)
        out.writeString(paddingBottom.name)
        out.writeString(gapToSubtitle.name)
        out.writeString(horizontalPadding.name)
        // The reader uses this class's class loader to restore trailingSlot.
        out.writeParcelable(trailingSlot, flags)
    }

    /**
     * Because the companion is named CREATOR, Android finds it as the Parcelable creator for this
     * type.
     */
    companion object CREATOR : Parcelable.Creator<BoltSectionHeaderViewState> {
        override fun createFromParcel(parcel: Parcel): BoltSectionHeaderViewState {
            return BoltSectionHeaderViewState(
                title = BoltTextViewState.CREATOR.createFromParcel(parcel),
                subtitle = parcel.let { parcel ->
                    if (parcel.readInt() == 0) null
                    else BoltTextViewState.CREATOR.createFromParcel(parcel)
                },
                paddingTop = UiKitDimenName.valueOf(parcel.readString()!!),
                paddingBottom = UiKitDimenName.valueOf(parcel.readString()!!),
                gapToSubtitle = UiKitDimenName.valueOf(parcel.readString()!!),
                horizontalPadding = UiKitDimenName.valueOf(parcel.readString()!!),
                trailingSlot = parcel.readParcelable<Parcelable>(
                    BoltSectionHeaderViewState::class.java.classLoader
                ) as BoltSlot,
            )
        }

        /**
         * Returns an array of the requested size with every entry null, which the platform then
         * fills.
         */
        override fun newArray(size: Int) = arrayOfNulls<BoltSectionHeaderViewState?>(size)
    }
}
