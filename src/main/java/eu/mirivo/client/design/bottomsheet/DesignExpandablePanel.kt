/*
 * Contract for a panel that moves between PanelState values either instantly or animated. It
 * exposes its current state and SlideOffset, reports state changes as Observable streams, and
 * reports outside clicks as a coroutine Flow.
 */
package eu.mirivo.client.design.bottomsheet

import io.reactivex.Observable
import kotlinx.coroutines.flow.Flow

interface DesignExpandablePanel {

    val panelState: PanelState

    val currentSlideOffset: SlideOffset

    val panelStateUpdates: Observable<PanelState>

    fun setPanelStateInstant(panelState: PanelState)

    fun setPanelStateAnimated(panelState: PanelState)

    fun observePanelState(): Observable<PanelState>

    fun setPeekHeightPx(peekHeight: Int)

    fun setFadeBackgroundForState(state: FadeBackgroundState)

    fun setAllowContinueNestedScroll(enabled: Boolean)

    fun setHideMode(hideMode: HideMode)

    /**
     * updateDragIndicator defaults to true, so a call passing only draggable also applies to the
     * drag indicator.
     */
    fun setDraggable(draggable: Boolean, updateDragIndicator: Boolean = true)

    fun setCloseButtonListener(listener: () -> Unit)

    fun collapsePanel()

    fun setCloseOnOutsideClickAction(action: OutsideClickAction)

    fun outsideClicksFlow(): Flow<Unit>
}
