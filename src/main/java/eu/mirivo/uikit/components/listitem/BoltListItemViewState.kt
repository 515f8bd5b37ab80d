/*
 * The whole state of one BoltListItem row: its start, end and selection slots, the center label
 * stack with its top and bottom slots, the chevron and the row paddings. Every default comes from
 * BoltListItemDefaults, so BoltListItemViewState() is an empty row.
 */
package eu.mirivo.uikit.components.listitem

import android.os.Parcelable
import eu.mirivo.android.theme.design.dimen.UiKitDimenName
import eu.mirivo.uikit.components.labelstack.BoltLabelStackViewState
import eu.mirivo.uikit.viewstate.BoltSlot
import eu.mirivo.uikit.viewstate.BoltViewState
import eu.mirivo.uikit.viewstate.DimenRectangle
import kotlinx.parcelize.Parcelize
import java.io.Serializable

@Parcelize
data class BoltListItemViewState(
    val startSlot: GeneralSlot = BoltListItemDefaults.startSlot(),
    val centerContent: CenterContent = BoltListItemDefaults.centerContent(),
    val endSlot: GeneralSlot = BoltListItemDefaults.endSlot(),
    val selectionSlot: SelectionSlot = BoltListItemDefaults.selectionSlot(),
    val chevron: Chevron = BoltListItemDefaults.chevron(),
    val padding: DimenRectangle = BoltListItemDefaults.paddings(),
) : BoltViewState {

    /** Slot content and the gap between it and its neighbour toward the row's center. */
    @Parcelize
    data class GeneralSlot(
        val content: BoltSlot,
        val gap: UiKitDimenName,
    ) : Parcelable, Serializable

    @Parcelize
    data class CenterContent(
        val labels: BoltLabelStackViewState,
        val topSlot: GeneralSlot,
        val bottomSlot: GeneralSlot,
    ) : Parcelable, Serializable

    @Parcelize
    data class SelectionSlot(
        val content: BoltSlot,
        val gap: UiKitDimenName,
        val position: SelectionSlotPosition,
    ) : Parcelable, Serializable

    enum class SelectionSlotPosition {
        START,
        END,
    }

    @Parcelize
    data class Chevron(
        val visible: Boolean,
        val gap: UiKitDimenName,
    ) : Parcelable, Serializable
}
