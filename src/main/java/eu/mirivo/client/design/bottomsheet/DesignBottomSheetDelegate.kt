/*
 * What a presenter of a bottom sheet can do with its panel: move it between its states, size and
 * dim it, set its content offsets and close button, and observe its state, slide offset and slide
 * top, or wait until it closes.
 */
package eu.mirivo.client.design.bottomsheet

import android.view.View
import eu.mirivo.client.tools.utils.optional.Optional
import kotlinx.coroutines.flow.Flow

interface DesignBottomSheetDelegate {

    /**
     * WRAP_CONTENT sizes the sliding view to its content; FULL_SCREEN makes it as tall as the panel.
     */
    enum class HeightMode {
        WRAP_CONTENT,
        FULL_SCREEN,
    }

    val panelState: PanelState

    var peekHeight: Int

    val slidingView: Optional<View>

    fun expand(instant: Boolean = false)

    fun setPeekState(instant: Boolean = false)

    fun setMinimisedState(instant: Boolean = false)

    fun hide()

    fun setHeightMode(heightMode: HeightMode)

    fun setFadeBackgroundForState(state: FadeBackgroundState)

    fun setDraggable(draggable: Boolean)

    fun setTopContentOffset(offset: Int)

    fun setCloseButtonVisible(visible: Boolean)

    fun setCloseOnOutsideClickState(action: OutsideClickAction)

    /**
     * Suspends while it keeps the sheet's content above the navigation bar inset.
     */
    suspend fun observeBottomOffset()

    fun isInOrBelowPeek(): Boolean

    fun panelStateFlow(): Flow<PanelState>

    fun slideOffsetFlow(): Flow<SlideOffset>

    fun dangerSlideOffsetFlow(): Flow<SlideOffset>

    /**
     * Top of the sliding view in panel coordinates, which is the bottom of what is visible above
     * the sheet.
     */
    fun slideBottomYFlow(): Flow<Int>

    /**
     * With notifyClosing, returns as soon as the panel starts closing after the call; otherwise
     * once it is hidden, at once if it already is.
     */
    suspend fun awaitPanelClosed(notifyClosing: Boolean = false)
}
