/*
 * Builds a new slot view for a given view state. Each supported state type gets a fresh view of
 * the matching kind, and the shared init helper runs the caller's layout-params callback on it
 * before applying the state. Toggle and radio states go to a separate selection resolver built
 * from the same context. Any other state returns null, so callers must handle a missing slot.
 */
package eu.mirivo.uikit.slot

import android.content.Context
import android.view.View
import eu.mirivo.uikit.asset.BoltGraphicsAsset
import eu.mirivo.uikit.asset.BoltTextAsset
import eu.mirivo.uikit.components.badge.BoltBadgeView
import eu.mirivo.uikit.components.badge.BoltBadgeViewState
import eu.mirivo.uikit.components.button.ghost.BoltGhostButton
import eu.mirivo.uikit.components.button.ghost.BoltGhostButtonViewState
import eu.mirivo.uikit.components.icon.BoltIconView
import eu.mirivo.uikit.components.icon.BoltIconViewState
import eu.mirivo.uikit.components.image.BoltGraphicsView
import eu.mirivo.uikit.components.indicator.BoltIndicator
import eu.mirivo.uikit.components.indicator.BoltIndicatorViewState
import eu.mirivo.uikit.components.radio.BoltRadioButtonViewState
import eu.mirivo.uikit.components.text.BoltTextView
import eu.mirivo.uikit.components.text.BoltTextViewState
import eu.mirivo.uikit.components.toggle.BoltToggleViewState
import eu.mirivo.uikit.viewstate.BoltViewState

class BoltSlotResolver(
    private val context: Context
) : SlotResolver<BaseSlotView> {

    /**
     * Built once per resolver and reused for every toggle or radio state this resolver receives.
     */
    private val boltSelectionSlotResolver = BoltSelectionSlotResolver(context)

    @Suppress("CyclomaticComplexMethod")
    override fun createSlotView(viewState: BoltViewState, initLayoutParams: (View) -> Unit): BaseSlotView? = with(viewState) {
        // Branches are checked top to bottom, so a state matching several types takes the first
        // match. Both text asset and text view state produce a BoltTextView.
        when (this) {
            is BoltTextAsset -> BoltTextView(context).init(this, initLayoutParams)
            is BoltTextViewState -> BoltTextView(context).init(this, initLayoutParams)
            is BoltGraphicsAsset -> BoltGraphicsView(context).init(this, initLayoutParams)
            is BoltGhostButtonViewState -> BoltGhostButton(context).init(this, initLayoutParams)
            is BoltIconViewState -> BoltIconView(context).init(this, initLayoutParams)
            is BoltIndicatorViewState -> BoltIndicator(context).init(this, initLayoutParams)
            is BoltBadgeViewState -> BoltBadgeView(context).init(this, initLayoutParams)
            is BoltToggleViewState, is BoltRadioButtonViewState -> {
                // Delegated without calling init here, so that resolver sets up the selection view
                // itself.
                boltSelectionSlotResolver.createSlotView(this, initLayoutParams)
            }
            else -> null
        }
    }
}
