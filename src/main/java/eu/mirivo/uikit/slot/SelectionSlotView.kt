/*
 * A slot view that also reports checked-state changes and clicks carrying the old and new states.
 */
package eu.mirivo.uikit.slot

import eu.mirivo.uikit.slot.events.SelectionSlotClickEvent

interface SelectionSlotView : BaseSlotView {
    fun setOnSlotCheckedChangeListener(listener: (isChecked: Boolean) -> Unit)
    fun setOnSlotClickListener(listener: (SelectionSlotClickEvent) -> Unit)
}
