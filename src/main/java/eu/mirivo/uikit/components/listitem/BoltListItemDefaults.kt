/*
 * Supplies default layout values and view-state builders for list items. Each builder takes
 * nullable arguments and swaps each null for a fixed default with the elvis operator, so callers
 * set only what they pass. paddings falls back to the four padding functions, centerContent to
 * topSlot and bottomSlot, and chevron to chevronGap, so editing one of those also changes the
 * combined defaults. Nothing is stored between calls.
 */
package eu.mirivo.uikit.components.listitem

import eu.mirivo.android.theme.design.dimen.UiKitDimenName
import eu.mirivo.android.theme.design.dimen.UiKitSize
import eu.mirivo.android.theme.design.dimen.UiKitSpacing
import eu.mirivo.uikit.components.labelstack.BoltLabelStackDefaults
import eu.mirivo.uikit.components.labelstack.BoltLabelStackViewState
import eu.mirivo.uikit.components.listitem.BoltListItemViewState.CenterContent
import eu.mirivo.uikit.components.listitem.BoltListItemViewState.Chevron
import eu.mirivo.uikit.components.listitem.BoltListItemViewState.GeneralSlot
import eu.mirivo.uikit.components.listitem.BoltListItemViewState.SelectionSlot
import eu.mirivo.uikit.components.listitem.BoltListItemViewState.SelectionSlotPosition
import eu.mirivo.uikit.viewstate.BoltSlot
import eu.mirivo.uikit.viewstate.DimenRectangle

object BoltListItemDefaults {

    /**
     * Start and end share the horizontal screen margin, and top and bottom share the size-L
     * vertical padding.
     */
    fun startPadding(): UiKitDimenName = UiKitSpacing.Layout.Flat.hrScreenMargin
    fun endPadding(): UiKitDimenName = UiKitSpacing.Layout.Flat.hrScreenMargin
    fun topPadding(): UiKitDimenName = UiKitSize.Comp.L.vrPadding
    fun bottomPadding(): UiKitDimenName = UiKitSize.Comp.L.vrPadding

    fun chevronGap(): UiKitDimenName = UiKitDimenName.DIMENSION_200

    /**
     * Arguments go to DimenRectangle in start, top, end, bottom order. For example, paddings(top =
     * X) gives screen margin, X, screen margin, L padding.
     */
    fun paddings(
        start: UiKitDimenName? = null,
        top: UiKitDimenName? = null,
        end: UiKitDimenName? = null,
        bottom: UiKitDimenName? = null,
    ) = DimenRectangle(
        start ?: startPadding(),
        top ?: topPadding(),
        end ?: endPadding(),
        bottom ?: bottomPadding(),
    )

    /**
     * The label stack defaults to BoltLabelStackDefaults.labelStack(null). Both slots default to
     * empty content with a DIMENSION_0 gap.
     */
    fun centerContent(
        labels: BoltLabelStackViewState? = null,
        topSlot: GeneralSlot? = null,
        bottomSlot: GeneralSlot? = null,
    ) = CenterContent(
        labels ?: BoltLabelStackDefaults.labelStack(primaryText = null),
        topSlot ?: topSlot(),
        bottomSlot ?: bottomSlot(),
    )

    /**
     * A null content becomes BoltSlot.Empty, never null. The start gap defaults to DIMENSION_400
     * and the end gap to DIMENSION_300.
     */
    fun startSlot(
        content: BoltSlot? = null,
        gap: UiKitDimenName? = null,
    ) = GeneralSlot(
        content ?: BoltSlot.Empty,
        gap ?: UiKitDimenName.DIMENSION_400,
    )

    fun endSlot(
        content: BoltSlot? = null,
        gap: UiKitDimenName? = null,
    ) = GeneralSlot(
        content ?: BoltSlot.Empty,
        gap ?: UiKitDimenName.DIMENSION_300,
    )

    fun topSlot(
        content: BoltSlot? = null,
        gap: UiKitDimenName? = null,
    ) = GeneralSlot(
        content ?: BoltSlot.Empty,
        gap ?: UiKitDimenName.DIMENSION_0,
    )

    fun bottomSlot(
        content: BoltSlot? = null,
        gap: UiKitDimenName? = null,
    ) = GeneralSlot(
        content ?: BoltSlot.Empty,
        gap ?: UiKitDimenName.DIMENSION_0,
    )

    /**
     * Parameters run content, position, gap, but SelectionSlot receives content, gap, position.
     * Position defaults to END and the gap to DIMENSION_300.
     */
    fun selectionSlot(
        content: BoltSlot? = null,
        position: SelectionSlotPosition? = null,
        gap: UiKitDimenName? = null,
    ) = SelectionSlot(
        content ?: BoltSlot.Empty,
        gap ?: UiKitDimenName.DIMENSION_300,
        position ?: SelectionSlotPosition.END,
    )

    /**
     * The chevron stays hidden unless visible is true, and its gap defaults to chevronGap
     * (DIMENSION_200).
     */
    fun chevron(
        visible: Boolean? = null,
        gap: UiKitDimenName? = null,
    ) = Chevron(
        visible ?: false,
        gap ?: chevronGap(),
    )
}
