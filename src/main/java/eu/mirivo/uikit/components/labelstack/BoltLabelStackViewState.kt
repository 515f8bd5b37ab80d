/*
 * An immutable, parcelable view state for a label stack: optional primary and secondary text
 * states, a gap, an order flag and an alignment, with defaults taken from BoltLabelStackDefaults.
 * The secondary constructor takes raw text assets instead and passes the other settings through
 * unchanged. @Parcelize writes only the primary constructor's properties, so both ways of building
 * it produce the same parcelled form.
 */
package eu.mirivo.uikit.components.labelstack

import android.os.Parcelable

import eu.mirivo.android.theme.design.dimen.UiKitDimenName
import eu.mirivo.uikit.asset.BoltTextAsset
import eu.mirivo.uikit.components.text.BoltTextViewState
import eu.mirivo.uikit.viewstate.BoltViewState
import eu.mirivo.uikit.viewstate.TextAlignment
import kotlinx.parcelize.Parcelize

/**
 * View state for [BoltLabelStack].
 *
 * @param primaryLabel [BoltTextViewState] instance for the primary label.
 * @param secondaryLabel [BoltTextViewState] instance for the secondary label.
 * @param gap Gap between primary and secondary labels.
 * @param reversed Reverses the order.
 * @param alignment Alignment of the content.
 */
@Parcelize
data class BoltLabelStackViewState(
    val primaryLabel: BoltTextViewState? = null,
    val secondaryLabel: BoltTextViewState? = null,
    val gap: UiKitDimenName = BoltLabelStackDefaults.gap(),
    val reversed: Boolean = BoltLabelStackDefaults.reversed(),
    val alignment: TextAlignment = BoltLabelStackDefaults.alignment(),
) : BoltViewState, Parcelable {

    /**
     * @param primaryText Text that is shown in the primary label. [BoltTextViewState] is created
     * from the given [primaryText] with its default settings.
     * @param secondaryText Text that is shown in the secondary label. [BoltTextViewState] is created
     * from the given [secondaryText] with its default settings.
     * @param gap Gap between primary and secondary labels.
     * @param reversed Reverses the order.
     * @param alignment Alignment of the content.
     */
    constructor(
        primaryText: BoltTextAsset?,
        secondaryText: BoltTextAsset? = null,
        gap: UiKitDimenName = BoltLabelStackDefaults.gap(),
        reversed: Boolean = BoltLabelStackDefaults.reversed(),
        alignment: TextAlignment = BoltLabelStackDefaults.alignment(),
    ) : this(
        primaryLabel = primaryText?.let {
            // Only a non-null asset is wrapped, using BoltTextViewState's one-argument
            // constructor; a null asset stays null. For example, BoltLabelStackViewState(asset)
            // gives a wrapped primaryLabel, a null secondaryLabel and the default gap, order and
            // alignment.
            BoltTextViewState(it)
        },
        secondaryLabel = secondaryText?.let {
            // secondaryText defaults to null, so leaving it out gives a null secondaryLabel.
            BoltTextViewState(it)
        },
        gap = gap,
        reversed = reversed,
        alignment = alignment
    )
}
