/*
 * The DesignBottomSheetDelegate of one DesignBottomSheetPanel: it sets the panel's hide mode,
 * height mode, fade and outside click action at construction, lets an interceptor hold back state
 * changes, and keeps a content layout sliding view above the navigation bar inset.
 */
package eu.mirivo.client.design.bottomsheet

import android.view.View
import android.view.ViewGroup
import eu.mirivo.client.design.controller.NavigationBarController
import eu.mirivo.client.extensions.updatePaddings
import eu.mirivo.client.tools.utils.optional.Optional
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.rx2.asFlow
import kotlinx.coroutines.rx2.awaitFirst

/**
 * With cancelable, the close button of the panel's content layout hides the sheet.
 */
class DesignBottomSheetDelegateImpl(
    private val panel: DesignBottomSheetPanel,
    private val navigationBarController: NavigationBarController,
    hideMode: HideMode = HideMode.HIDEABLE,
    heightMode: DesignBottomSheetDelegate.HeightMode = DesignBottomSheetDelegate.HeightMode.WRAP_CONTENT,
    fadeBackgroundState: FadeBackgroundState = FadeBackgroundState.NEVER,
    outsideClickAction: OutsideClickAction = OutsideClickAction.NO,
    cancelable: Boolean = false,
) : DesignBottomSheetDelegate {

    /**
     * Asked before each state change the delegate makes; returning true holds the change back.
     */
    interface PanelStateChangeInterceptor {
        /**
         * Only changePanelState consults this, so expand, setPeekState, setMinimisedState and hide
         * pass through it, while drags and outside clicks handled by the panel itself do not.
         */
        fun interceptPanelStateChange(newState: PanelState): Boolean
    }

    /**
     * Null, the default, lets every change through.
     */
    private var panelStateChangeInterceptor: PanelStateChangeInterceptor? = null

    init {
        panel.setHideMode(hideMode)
        // setHeightMode does nothing when the panel has no sliding view yet or that view has no
        // layout params, so a sheet built before its content is set keeps the view's own height.
        setHeightMode(heightMode)
        panel.setFadeBackgroundForState(fadeBackgroundState)
        panel.setCloseOnOutsideClickAction(outsideClickAction)
        if (cancelable) {
            // The listener is stored on the panel and read at click time, so it also serves a
            // content layout set as sliding view later; the hide() call still passes the
            // interceptor.
            panel.setCloseButtonListener { hide() }
        }
    }

    fun setPanelStateChangeInterceptor(interceptor: PanelStateChangeInterceptor?) {
        panelStateChangeInterceptor = interceptor
    }

    override val panelState: PanelState
        get() = panel.panelState

    override var peekHeight: Int
        get() = panel.peekHeight
        set(value) {
            panel.peekHeight = value
        }

    override val slidingView: Optional<View>
        get() = panel.slidingView

    override fun expand(instant: Boolean) = changePanelState(PanelState.EXPANDED, instant)

    override fun setPeekState(instant: Boolean) = changePanelState(PanelState.PEEK, instant)

    override fun setMinimisedState(instant: Boolean) = changePanelState(PanelState.MINIMISED, instant)

    override fun hide() = changePanelState(PanelState.HIDDEN, instant = false)

    override fun setHeightMode(heightMode: DesignBottomSheetDelegate.HeightMode) {
        val view = panel.slidingView.orNull() ?: return
        val layoutParams = view.layoutParams ?: return
        // Both modes set only the sliding view's layout height; assigning the params back makes
        // the view lay out again.
        layoutParams.height = when (heightMode) {
            DesignBottomSheetDelegate.HeightMode.WRAP_CONTENT -> ViewGroup.LayoutParams.WRAP_CONTENT
            DesignBottomSheetDelegate.HeightMode.FULL_SCREEN -> ViewGroup.LayoutParams.MATCH_PARENT
        }
        view.layoutParams = layoutParams
    }

    override fun setFadeBackgroundForState(state: FadeBackgroundState) {
        panel.setFadeBackgroundForState(state)
    }

    override fun setDraggable(draggable: Boolean) {
        panel.setDraggable(draggable)
    }

    override fun setTopContentOffset(offset: Int) {
        contentLayout()?.setTopContentOffset(offset)
    }

    override fun setCloseButtonVisible(visible: Boolean) {
        contentLayout()?.setCloseButtonVisible(visible)
    }

    override fun setCloseOnOutsideClickState(action: OutsideClickAction) {
        panel.setCloseOnOutsideClickAction(action)
    }

    override suspend fun observeBottomOffset() {
        // The sliding view is looked up again for each inset, so a view set later gets the next
        // value; a content layout pads itself only while its bottomMarginEnabled is on.
        navigationBarController.observeBottomInsetsFlow().collect { inset ->
            val contentLayout = contentLayout()
            if (contentLayout != null) {
                contentLayout.bottomOffset = inset
            } else {
                panel.slidingView.orNull()?.updatePaddings(bottom = inset)
            }
        }
    }

    /**
     * The slide position is 0 at peek and negative below it, so PEEK, MINIMISED and HIDDEN all
     * count, and a panel without a sliding view reads -1. With no peek height the peek translation
     * is 0, so an expanded sheet also reads 0 and counts.
     */
    override fun isInOrBelowPeek(): Boolean = panel.getCurrentSlidePosition() <= 0f

    override fun panelStateFlow(): Flow<PanelState> = panel.observePanelState().asFlow()

    override fun slideOffsetFlow(): Flow<SlideOffset> = panel.slideOffsetObservable.asFlow()

    override fun dangerSlideOffsetFlow(): Flow<SlideOffset> = panel.dangerSlideOffsetObservable.asFlow()

    /**
     * Reads the unfiltered position stream and drops repeats of the top only, so a change of left
     * alone emits nothing.
     */
    override fun slideBottomYFlow(): Flow<Int> =
        panel.dangerSlidePositionObservable.map { it.top }.distinctUntilChanged().asFlow()

    override suspend fun awaitPanelClosed(notifyClosing: Boolean) {
        if (notifyClosing) {
            // The target relay replays its current value, which skip(1) drops; only a later target
            // of HIDDEN ends the wait, as soon as hiding is requested rather than when it
            // finishes.
            panel.observerTargetPanelState().skip(1).filter { it == PanelState.HIDDEN }.awaitFirst()
        } else {
            panel.observePanelState().filter { it == PanelState.HIDDEN }.awaitFirst()
        }
    }

    private fun changePanelState(state: PanelState, instant: Boolean) {
        // A held-back change leaves both the panel state and its target state untouched.
        if (panelStateChangeInterceptor?.interceptPanelStateChange(state) == true) return
        if (instant) {
            panel.setPanelStateInstant(state)
        } else {
            panel.setPanelStateAnimated(state)
        }
    }

    /**
     * Null for any other sliding view or none, so the offset and close button setters then do
     * nothing.
     */
    private fun contentLayout(): DesignBottomSheetContentLayout? =
        panel.slidingView.orNull() as? DesignBottomSheetContentLayout
}
