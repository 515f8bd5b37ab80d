/*
 * Extends the generic slot delegate so that the selection control inside a slot reports its clicks
 * and checked changes to the owner. That control is a toggle or a radio button, chosen by the
 * resolver. Listeners registered here are kept in fields and forwarded from whichever slot view
 * currently exists. Every event goes both to the single callback and to a flow.
 */
package eu.mirivo.uikit.slot

import android.view.View
import android.view.ViewGroup
import eu.mirivo.coroutines.flows.PublishFlow
import eu.mirivo.uikit.slot.events.SelectionSlotClickEvent
import eu.mirivo.uikit.viewstate.BoltViewState
import kotlinx.coroutines.flow.Flow

/**
 * A delegate class for managing selection slots within a parent [ViewGroup].
 * This class extends [BoltSlotDelegate] to provide functionality
 * for handling specific interactions like click and check events for selected items.
 *
 * @property owner the parent container view that owns the slot.
 * @property slotResolver the resolver that determines which slot view to use based on the provided [BoltViewState].
 * @property initLayoutParams a lambda function that initializes the layout parameters for the slot view.
 * @property attachSlot a lambda function that handles attaching the slot view to the parent [owner].
 * @property detachSlot a lambda function that handles detaching the slot view from the parent [owner].
 */
open class BoltSelectionSlotDelegate(
    private val owner: ViewGroup,
    slotResolver: SlotResolver<SelectionSlotView>,
    initLayoutParams: (View) -> Unit,
    attachSlot: (View) -> Unit = { owner.addView(it) },
    detachSlot: (View) -> Unit = { owner.removeView(it) }
) : BoltSlotDelegate<SelectionSlotView>(
    owner = owner,
    slotResolver = slotResolver,
    initLayoutParams = initLayoutParams,
    attachSlot = attachSlot,
    detachSlot = detachSlot
) {

    // Held apart from the slot view, so a listener can be set before any slot exists and still
    // applies after the slot view is replaced; setting again replaces the previous one.
    private var selectionSlotCheckedChangeListener: ((Boolean) -> Unit)? = null
    private var selectionSlotClickListener: ((SelectionSlotClickEvent) -> Unit)? = null

    private val selectionSlotClicks = PublishFlow<SelectionSlotClickEvent>()
    private val selectionSlotCheckedChanges = PublishFlow<Boolean>()

    // Forwarding is re-registered after every update because the base call may have swapped in a
    // new view. When the resolver produced no view, slotView is null and nothing is wired.
    override fun updateOrAddSlot(slot: BoltViewState) {
        super.updateOrAddSlot(slot)
        slotView?.setOnSlotCheckedChangeListener { isChecked ->
            selectionSlotCheckedChangeListener?.invoke(isChecked)
            // For both checked changes and clicks, the callback runs before the flow publishes.
            selectionSlotCheckedChanges.publish(isChecked)
        }
        slotView?.setOnSlotClickListener { clickEvent ->
            selectionSlotClickListener?.invoke(clickEvent)
            selectionSlotClicks.publish(clickEvent)
        }
    }

    /**
     * Sets a click listener for the selection slot.
     *
     * @param listener the click listener that will be invoked when the slot is clicked.
     */
    fun setSelectionSlotClickListener(listener: (SelectionSlotClickEvent) -> Unit) {
        selectionSlotClickListener = listener
    }

    /**
     * Returns a flow that emits click events for the selection slot.
     */
    fun selectionSlotClicks(): Flow<SelectionSlotClickEvent> = selectionSlotClicks

    /**
     * Sets a listener for checked state changes in the selection slot.
     *
     * @param listener the listener that will be invoked when the checked state changes.
     */
    fun setSelectionSlotCheckedListener(listener: (Boolean) -> Unit) {
        selectionSlotCheckedChangeListener = listener
    }

    /**
     * Returns a flow that emits checked state changes for the selection slot.
     */
    fun selectionSlotCheckedChanges(): Flow<Boolean> = selectionSlotCheckedChanges
}
