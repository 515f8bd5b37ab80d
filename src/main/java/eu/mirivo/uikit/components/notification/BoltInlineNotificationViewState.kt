/*
 * Holds the display data for an inline notification and writes it to a Parcel by hand. A Parcel
 * carries no field names, so writeToParcel and createFromParcel must handle the same fields in the
 * same order. That order is style name, slot, title, description, button count followed by each
 * button, and then the margin name. Enums are stored as their name strings and rebuilt with
 * valueOf.
 */
package eu.mirivo.uikit.components.notification

import android.os.Parcel
import android.os.Parcelable
import eu.mirivo.android.theme.design.dimen.UiKitDimenName
import eu.mirivo.uikit.asset.BoltGraphicsAsset
import eu.mirivo.uikit.asset.BoltTextAsset
import eu.mirivo.uikit.components.button.ghost.BoltGhostButtonViewState
import eu.mirivo.uikit.viewstate.BoltViewState
import kotlinx.parcelize.Parcelize
import java.io.Serializable

data class BoltInlineNotificationViewState(
    val style: Style,
    val leadingSlot: Slot,
    val title: BoltTextAsset?,
    val description: BoltTextAsset?,
    val buttons: List<BoltGhostButtonViewState>,
    val horizontalMargin: UiKitDimenName = BoltInlineNotificationDefaults.horizontalMargin,
) : BoltViewState {

    enum class Style {
        SUCCESS,
        WARNING,
        DANGER,
        PROMO,
        NEUTRAL,
    }

    sealed interface Slot : Parcelable, Serializable {

        @Parcelize
        data object Default : Slot

        @Parcelize
        data object Hidden : Slot

        @Parcelize
        data class Graphics(val image: BoltGraphicsAsset) : Slot
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(style.name)
        writeParcelable(leadingSlot, flags)
        writeParcelable(title, flags)
        writeParcelable(description, flags)
        // The count goes first so the reader knows how many button records follow; for example,
        // two buttons write 2 and then two records.
        writeInt(buttons.size)
        buttons.forEach { it.writeToParcel(parcel, flags) }
        writeString(horizontalMargin.name)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<BoltInlineNotificationViewState> {

        override fun createFromParcel(parcel: Parcel): BoltInlineNotificationViewState {
            // A name that matches no Style constant makes valueOf throw, and a null string fails
            // at the !!, so stored names must stay in step with the enum.
            val style = parcel.readString()!!.let { BoltInlineNotificationViewState.Style.valueOf(it) }
            val leadingSlot =
                parcel.readParcelable<BoltInlineNotificationViewState.Slot>(BoltInlineNotificationViewState::class.java.classLoader)!!
            val title = parcel.readParcelable<BoltTextAsset?>(BoltInlineNotificationViewState::class.java.classLoader)
            val description = parcel.readParcelable<BoltTextAsset?>(BoltInlineNotificationViewState::class.java.classLoader)
            val buttons = parcel.readInt().let { length ->
                (0 until length).map { BoltGhostButtonViewState.CREATOR.createFromParcel(parcel) }
            }
            val horizontalMargin = parcel.readString()!!.let { UiKitDimenName.valueOf(it) }
            return BoltInlineNotificationViewState(
                style, leadingSlot, title, description, buttons, horizontalMargin,
            )
        }

        override fun newArray(size: Int): Array<BoltInlineNotificationViewState?> {
            return arrayOfNulls(size)
        }
    }
}
