/*
 * Turns a bottom sheet panel's resting state and its peek and sliding-view heights into one height
 * stream; states other than expanded or peek give 0.
 */
package eu.mirivo.client.design.bottomsheet

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.rx2.asFlow

class BottomSheetPeekHeightChangeProvider(private val designBottomSheetPanel: DesignBottomSheetPanel) {

    fun observePeekHeight(): Flow<Int> =
        combine(
            observePanelState(),
            designBottomSheetPanel.observePeekHeight(),
            designBottomSheetPanel.observeSlidingViewHeight(),
        ) { state, peekHeight, slidingViewHeight ->
            when (state) {
                // With no peek height set, expanded reports the full sliding view, so peek 0 and
                // view 640 emits 640.
                PanelState.EXPANDED -> if (peekHeight == 0) slidingViewHeight else peekHeight
                PanelState.PEEK -> peekHeight
                else -> 0
            }
        }

    /**
     * Drag and settle states are dropped, so heights re-emit only once the panel rests.
     */
    private fun observePanelState(): Flow<PanelState> =
        designBottomSheetPanel.observeDangerPanelState()
            .asFlow()
            .filter { it != PanelState.DRAGGING && it != PanelState.SETTLING }
}
