/*
 * Supplies the fallback gap, alignment and order for label stacks and builds view states from
 * partial arguments.
 */
package eu.mirivo.uikit.components.labelstack

import eu.mirivo.android.theme.design.dimen.UiKitDimenName
import eu.mirivo.uikit.asset.BoltTextAsset
import eu.mirivo.uikit.components.text.BoltTextViewState
import eu.mirivo.uikit.viewstate.TextAlignment

object BoltLabelStackDefaults {

    fun gap(): UiKitDimenName = UiKitDimenName.DIMENSION_0

    fun alignment(): TextAlignment = TextAlignment.START

    fun reversed(): Boolean = false

    /**
     * Every null argument falls back to the matching default above, so labelStack(primaryLabel =
     * p) yields gap DIMENSION_0, no reversal and START alignment.
     */
    fun labelStack(
        primaryLabel: BoltTextViewState? = null,
        secondaryLabel: BoltTextViewState? = null,
        gap: UiKitDimenName? = null,
        reversed: Boolean? = null,
        alignment: TextAlignment? = null
    ) = BoltLabelStackViewState(
        primaryLabel = primaryLabel,
        secondaryLabel = secondaryLabel,
        gap = gap ?: gap(),
        reversed = reversed ?: reversed(),
        alignment = alignment ?: alignment()
    )

    /**
     * Uses the same fallbacks, but takes text assets and hands them to the view state as its
     * labels.
     */
    fun labelStack(
        primaryText: BoltTextAsset? = null,
        secondaryText: BoltTextAsset? = null,
        gap: UiKitDimenName? = null,
        reversed: Boolean? = null,
        alignment: TextAlignment? = null
    ) = BoltLabelStackViewState(
        primaryText = primaryText,
        secondaryText = secondaryText,
        gap = gap ?: gap(),
        reversed = reversed ?: reversed(),
        alignment = alignment ?: alignment()
    )

}
