/*
 * Contract for turning view states into slot views, with a shared init that sets up the view.
 */
package eu.mirivo.uikit.slot

import android.view.View
import eu.mirivo.uikit.viewstate.BoltViewState

interface SlotResolver<T : BaseSlotView> {

    fun createSlotView(viewState: BoltViewState, initLayoutParams: (View) -> Unit): T?

    fun T.init(viewState: BoltViewState, initLayoutParams: (View) -> Unit): T {
        // Layout params are applied before the state, and the cast requires T to be a View.
        initLayoutParams(this as View)
        trySetViewState(viewState)
        return this
    }
}
