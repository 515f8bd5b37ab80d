/*
 * Keeps at most one slot view inside an owner ViewGroup and swaps it as the slot description
 * changes. setSlot dispatches on the slot kind. updateOrAddSlot reuses the current view when it
 * accepts the new state and otherwise asks the resolver for a fresh one, and removeSlot detaches
 * through the supplied callback. Subclasses override updateOrAddSlot to act after the view may
 * have changed.
 */
package eu.mirivo.uikit.slot

import android.view.View
import android.view.ViewGroup
import eu.mirivo.uikit.viewstate.BoltSlot
import eu.mirivo.uikit.viewstate.BoltViewState

/**
 * A generic delegate class for managing slot views within a parent ViewGroup.
 *
 * @param T the type of slot view that extends [BaseSlotView].
 * @property owner the parent container view that owns the slot.
 * @property slotResolver the resolver that determines which slot view to use based on the provided [BoltViewState].
 * @property initLayoutParams a lambda function that initializes the layout parameters for the slot view.
 * @property attachSlot a lambda function that handles attaching the slot view to the parent [owner].
 * @property detachSlot a lambda function that handles detaching the slot view from the parent [owner].
 */
open class BoltSlotDelegate<T : BaseSlotView>(
    private val owner: ViewGroup,
    private val slotResolver: SlotResolver<T>,
    private val initLayoutParams: (View) -> Unit,
    private val attachSlot: (View) -> Unit = { owner.addView(it) },
    private val detachSlot: (View) -> Unit = { owner.removeView(it) },
) {

    // Null whenever no slot is attached; the T it holds is cast to View for attach and detach.
    protected var slotView: T? = null

    /**
     * Sets a new slot for the parent view.
     * If the slot is empty, it removes the existing slot view.
     * If the slot contains a [BoltSlot.ViewState], it updates or adds the corresponding slot view.
     * If the slot contains a [BoltSlot.CustomView], no operation is performed.
     *
     * @param newSlot the new slot to be set. It can be [BoltSlot.Empty], [BoltSlot.ViewState], or [BoltSlot.CustomView].
     */
    fun setSlot(newSlot: BoltSlot) {
        when (newSlot) {
            is BoltSlot.Empty -> removeSlot()
            is BoltSlot.ViewState -> updateOrAddSlot(newSlot.viewState)
            is BoltSlot.CustomView -> Unit
        }
    }

    protected open fun updateOrAddSlot(slot: BoltViewState) {
        val view = slotView
        // Reuse comes first: only when there is no view, or trySetViewState returns false, is the
        // old view detached and replaced.
        if (view == null || !view.trySetViewState(slot)) {
            removeSlot()

            val newSlotView = slotResolver.createSlotView(slot, initLayoutParams)
            // A null result leaves the slot empty, since the old view was already removed.
            if (newSlotView != null) {
                attachSlot(newSlotView as View)
                slotView = newSlotView
            }
        }
    }

    protected open fun removeSlot() {
        (slotView as View?)?.let(detachSlot)
        slotView = null
    }
}
