/*
 * Maps a view state to a new selection control for a slot. Toggle states become BoltToggleView and
 * radio-button states become BoltRadioButton, each passed through init with the state and the
 * layout-params initialiser.
 */
package eu.mirivo.uikit.slot

import android.content.Context
import android.view.View
import eu.mirivo.uikit.components.radio.BoltRadioButton
import eu.mirivo.uikit.components.radio.BoltRadioButtonViewState
import eu.mirivo.uikit.components.toggle.BoltToggleView
import eu.mirivo.uikit.components.toggle.BoltToggleViewState
import eu.mirivo.uikit.viewstate.BoltViewState

/**
 * A resolver for selection slot views, responsible for creating the correct slot view
 * based on the provided [BoltViewState].
 *
 * This resolver handles two types of view states:
 * - [BoltToggleViewState]: creates a [BoltToggleView]
 * - [BoltRadioButtonViewState]: creates a [BoltRadioButton]
 */
class BoltSelectionSlotResolver(private val context: Context) : SlotResolver<SelectionSlotView> {

    override fun createSlotView(
        viewState: BoltViewState,
        initLayoutParams: (View) -> Unit
    ): SelectionSlotView? {
        // Any other state returns null, which leaves the delegate without a slot view after it has
        // removed the old one.
        return when (viewState) {
            is BoltToggleViewState -> BoltToggleView(context = context)
                .init(viewState, initLayoutParams)

            is BoltRadioButtonViewState -> BoltRadioButton(context = context)
                .init(viewState, initLayoutParams)

            else -> null
        }
    }
}
