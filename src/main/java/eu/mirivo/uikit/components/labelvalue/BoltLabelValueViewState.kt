/*
 * Holds the state for a label/value row and packs it into an Android Parcel so it can be rebuilt
 * field by field. The row writes its two text states, the separator flag, a NestingSlot and three
 * margin names. NestingSlot writes a counted list of Item pairs, then its flags and two text
 * states. Each CREATOR reads the same fields in the order its writeToParcel wrote them, so the two
 * must change together.
 */
package eu.mirivo.uikit.components.labelvalue

import android.os.Parcel
import android.os.Parcelable
import eu.mirivo.android.theme.design.dimen.UiKitDimenName
import eu.mirivo.uikit.components.text.BoltTextViewState
import eu.mirivo.uikit.viewstate.BoltViewState
import java.io.Serializable

data class BoltLabelValueViewState(
    val label: BoltTextViewState,
    val value: BoltTextViewState,
    val showSeparator: Boolean,
    val nestingSlot: NestingSlot,
    val startMargin: UiKitDimenName,
    val bottomMargin: UiKitDimenName,
    val endMargin: UiKitDimenName,
) : BoltViewState {

    override fun describeContents(): Int = 0

    /**
     * The write order is the parcel layout: createFromParcel reads by position, so adding,
     * dropping or reordering a write without mirroring it there shifts every later read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        label.writeToParcel(parcel, flags)
        value.writeToParcel(parcel, flags)
        // The Boolean goes into the parcel as 1 or 0, and the reader treats any non-zero int as
        // true.
        parcel.writeInt(if (showSeparator) 1 else 0)
        nestingSlot.writeToParcel(parcel, flags)
        // Margins are written as enum constant names, so the reader turns them back into constants
        // with valueOf.
        parcel.writeString(startMargin.name)
        parcel.writeString(bottomMargin.name)
        parcel.writeString(endMargin.name)
    }

    companion object CREATOR : Parcelable.Creator<BoltLabelValueViewState> {
        /**
         * Reading throws if a margin string comes back null (the !! check) or names no
         * UiKitDimenName constant, since valueOf rejects unknown names.
         */
        override fun createFromParcel(parcel: Parcel): BoltLabelValueViewState {
            return BoltLabelValueViewState(
                BoltTextViewState.CREATOR.createFromParcel(parcel),
                BoltTextViewState.CREATOR.createFromParcel(parcel),
                parcel.readInt() != 0,
                NestingSlot.CREATOR.createFromParcel(parcel),
                UiKitDimenName.valueOf(parcel.readString()!!),
                UiKitDimenName.valueOf(parcel.readString()!!),
                UiKitDimenName.valueOf(parcel.readString()!!),
            )
        }

        override fun newArray(size: Int): Array<BoltLabelValueViewState?> {
            return arrayOfNulls(size)
        }
    }

    data class NestingSlot(
        val items: List<Item>,
        val isExpandable: Boolean = false,
        val isExpanded: Boolean = true,
        val labelViewState: BoltTextViewState,
        val valueViewState: BoltTextViewState,
    ) : Parcelable, Serializable {

        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // The size prefix tells the reader how many Item records come before the flags; an
            // empty list writes 0 and no items.
            parcel.writeInt(items.size)
            items.forEach { it.writeToParcel(parcel, flags) }
            parcel.writeInt(if (isExpandable) 1 else 0)
            parcel.writeInt(if (isExpanded) 1 else 0)
            labelViewState.writeToParcel(parcel, flags)
            valueViewState.writeToParcel(parcel, flags)
        }

        companion object CREATOR : Parcelable.Creator<NestingSlot> {
            override fun createFromParcel(parcel: Parcel): NestingSlot {
                val itemCount: Int = parcel.readInt()
                // List(itemCount) calls the Item creator exactly itemCount times: a prefix of 2
                // reads two label/value string pairs and leaves the cursor on isExpandable.
                val items: List<Item> = List(itemCount) { Item.CREATOR.createFromParcel(parcel) }
                return NestingSlot(
                    items = items,
                    isExpandable = parcel.readInt() != 0,
                    isExpanded = parcel.readInt() != 0,
                    labelViewState = BoltTextViewState.CREATOR.createFromParcel(parcel),
                    valueViewState = BoltTextViewState.CREATOR.createFromParcel(parcel),
                )
            }

            override fun newArray(size: Int): Array<NestingSlot?> {
                return arrayOfNulls(size)
            }
        }

        data class Item(
            val label: String,
            val value: String,
        ) : Parcelable, Serializable {

            override fun describeContents(): Int = 0

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(label)
                parcel.writeString(value)
            }

            companion object CREATOR : Parcelable.Creator<Item> {
                /**
                 * Both strings must have been written non-null; a null read fails the !! check and
                 * throws.
                 */
                override fun createFromParcel(parcel: Parcel): Item {
                    return Item(
                        label = parcel.readString()!!,
                        value = parcel.readString()!!,
                    )
                }

                override fun newArray(size: Int): Array<Item?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }
}
