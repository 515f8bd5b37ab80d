/*
 * Keeps the map's size and the map buttons' position in step with a primary bottom sheet.
 * onBottomSheetAttached starts several flow subscriptions in mapResizeScope. Panel state, peek
 * height and minimised height feed resizeMap, and the sheet's slide position feeds the
 * button-container updates. Content and mode come in through onContentUpdated and are read later
 * by those flows. The last slide top and visible height are kept so that onDecorationsChanged can
 * replay them. freezeMapResize can hold back map resizes and apply the latest one when resize
 * resumes.
 */
package eu.mirivo.client.design.bottomsheet.primary

import eu.mirivo.client.design.bottomsheet.DesignBottomSheetPanel
import eu.mirivo.client.design.bottomsheet.DesignMapBottomSheetDelegate
import eu.mirivo.client.design.bottomsheet.PanelState
import eu.mirivo.client.design.button.ButtonsController
import eu.mirivo.client.extensions.awaitLayoutFinish
import eu.mirivo.client.extensions.isLayoutFinished
import eu.mirivo.client.utils.logger.LoggerImpl
import eu.mirivo.coroutines.base.BaseScope
import eu.mirivo.coroutines.extensions.cancelChildren
import eu.mirivo.coroutines.extensions.observe
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.transformLatest
import kotlin.math.roundToInt
import kotlin.ranges.coerceAtLeast

/**
 * Delegate for handling [DesignMapBottomSheetDelegate]'s map resize on other events,
 * such as panel position update and content update.
 */
class DesignPrimaryBottomSheetMapUpdateDelegate(
    private val sheetDelegate: DesignPrimaryBottomSheetDelegate,
    private val bottomSheet: DesignBottomSheetPanel,
    private val mapDelegate: DesignMapBottomSheetDelegate,
    private val buttonsController: ButtonsController,
) {

    /**
     * Extra offset added to the visible panel height before the map is resized.
     */
    var extraResizeMapOffset: Int = 0

    /**
     * Minimum offset the map is resized to.
     */
    var minResizeMapOffset: Int = 0

    /**
     * Cached by onContentUpdated and read later by the subscriptions; a null content makes the
     * minimised-height flow emit nothing and counts towards treating a hidden target as hidden.
     */
    private var content: DesignPrimaryBottomSheetContent? = null
    private var mode: DesignPrimaryBottomSheetMode? = null
    /**
     * Owns every subscription made in subscribePanelResize, so cancelling its children on detach
     * stops all of them at once.
     */
    private val mapResizeScope = BaseScope("DesignPrimaryBottomSheetMapUpdateDelegate")

    /**
     * Minus one means no slide has been seen yet, which makes onDecorationsChanged skip the button
     * replay.
     */
    private var lastSlidingViewTop: Int = -1

    /**
     * Last visible panel height, resulting from the last calculation on sheet update.
     */
    private var lastVisiblePanelHeight: Int = -1

    /**
     * Flag indicating that the map resize must be frozen until explicitly resumed.
     */
    private var isMapResizeFrozen: Boolean = false

    /**
     * Deferred map resize offset, applied when resize is resumed.
     */
    private var pendingResize: Int? = null

    private val logger = LoggerImpl("[SheetMap]")

    /**
     * Each call adds a new set of observers, so it should pair with onBottomSheetDetached rather
     * than be called twice in a row.
     */
    fun onBottomSheetAttached() {
        subscribePanelResize()
    }

    /**
     * Only stores the values; nothing is recalculated until a flow emits or decorations change.
     */
    fun onContentUpdated(
        content: DesignPrimaryBottomSheetContent?,
        mode: DesignPrimaryBottomSheetMode?,
    ) {
        this.content = content
        this.mode = mode
    }

    /**
     * Cancels only the children, so the scope can still be reused by a later attach.
     */
    fun onBottomSheetDetached() {
        mapResizeScope.cancelChildren("onBottomSheetDetached")
    }

    /**
     * Replays the last known slide top and panel height, so buttons and map pick up new
     * decorations without waiting for the sheet to move.
     */
    fun onDecorationsChanged() {
        if (!buttonsController.isUsesCustomButtonsPositionSource) {
            if (lastSlidingViewTop >= 0 && sheetDelegate.isInOrBelowPeek()) {
                updateButtonsContainerOnSlide(lastSlidingViewTop)
            }
            if (lastVisiblePanelHeight >= 0) resizeMap(lastVisiblePanelHeight)
        }
    }

    private fun subscribePanelResize() {

        /**
         * Always resize to 0 when hidden, and when the target state is hidden
         */
        sheetDelegate.panelStateFlow().observe(mapResizeScope) { panelState ->
            if (sheetDelegate.shouldResizeMap()) {
                // Any other state, such as an expanded one, does not resize in this observer.
                if (panelState != PanelState.HIDDEN && !isHiddenTargetPanelState()) {

                    /**
                     * Otherwise, handle PEEK/MINIMISED state
                     */
                    if (panelState == PanelState.PEEK) {
                        resizeMap(bottomSheet.peekHeight)
                    } else if (panelState == PanelState.MINIMISED) {
                        resizeMap(bottomSheet.minimisedHeight)
                    }
                } else {
                    resizeMap(0)
                }
            }
        }

        /**
         * Resize on peek height change while the panel is in peek state
         */
        combine(
            bottomSheet.observePeekHeight(),
            sheetDelegate.panelStateFlow().filter { it == PanelState.PEEK }
        ) { peekHeight, _ -> peekHeight }.distinctUntilChanged().observe(mapResizeScope) {
            // combine keeps the last PEEK value from the filtered flow, so once PEEK has been
            // seen, every later distinct peek height arrives here, and shouldResizeMap is the only
            // gate.
            if (sheetDelegate.shouldResizeMap()) {
                resizeMap(it)
            }
        }

        /**
         * Resize on panel's minimised state.
         */
        combine(
            bottomSheet.observePeekHeight(),
            bottomSheet.observeMinimisedHeightSubject(),
        ) { peekHeight, minimisedHeight -> peekHeight to minimisedHeight }
            .distinctUntilChanged()
            .transformLatest { heights ->
                var (peekHeight, minimisedHeight) = heights
                // A local snapshot, because content can change while the layout wait below
                // suspends.
                val currentContent = content
                val targetState = bottomSheet.targetPanelState

                if (currentContent != null) {
                    // Falls back to peek height when no minimised height is set or the sheet is
                    // not heading to MINIMISED. For example, peek 240 with minimised 0 emits 240,
                    // and peek 0 emits nothing.
                    if (minimisedHeight <= 0 || targetState != PanelState.MINIMISED) {
                        if (peekHeight <= 0) return@transformLatest
                        minimisedHeight = peekHeight
                    }
                    // Waits for layout so the resize matches measured content. transformLatest
                    // cancels this wait if newer heights arrive.
                    if (!currentContent.view.isLayoutFinished()) {
                        currentContent.view.awaitLayoutFinish()
                    }
                    emit(minimisedHeight)
                }
            }.distinctUntilChanged().observe(mapResizeScope) {
                if (sheetDelegate.shouldResizeMap()) {
                    // Resize on peek height change or minimised height change
                    resizeMap(it)
                }
            }

        // Buttons follow the slide only while the controller has no custom position source.
        combine(
            buttonsController.usesCustomButtonsPositionSourceFlow(),
            sheetDelegate.slideBottomYFlow()
        ) { usesCustomSource, slideY -> usesCustomSource to slideY }.observe(mapResizeScope) {
            val (usesCustomPositionSource, slideY) = it
            if (!usesCustomPositionSource) {
                updateButtonsContainerOnSlide(slideY)
                updateButtonsForHidingContent(slideY)
                // Stored after the update so onDecorationsChanged can replay it.
                lastSlidingViewTop = slideY
            }
        }
    }

    /**
     * Example: visible height 300 with extra offset 20 passes 320 to the sheet delegate's
     * adjustment; if that returns 280 and the minimum is 350, the map gets 350.
     */
    private fun resizeMap(visiblePanelHeight: Int) {
        if (!isMapResizeFrozen) {
            val mapOffset = adjustOffsetForMap(visiblePanelHeight + extraResizeMapOffset)
                .coerceAtLeast(minResizeMapOffset)
            mapDelegate.resizeMap(mapOffset, visiblePanelHeight)
        } else {
            // Only the newest height is kept while frozen; earlier ones are overwritten.
            pendingResize = visiblePanelHeight
        }
        // Updated in both branches, so a replay uses the latest request even when it was deferred.
        lastVisiblePanelHeight = visiblePanelHeight
    }

    private fun updateButtonsContainerOnSlide(slidingViewTop: Int) {
        val lastButtonContainerPosY = mapDelegate.getButtonsContainerY()
        // With no known container position, or while heading to hidden, the buttons jump straight
        // to the slide top instead of interpolating.
        if (lastButtonContainerPosY == null || isHiddenTargetPanelState()) {
            logIfEnabled("initial state, set viewport to $slidingViewTop")
            val adjustedPanelPosition = adjustOffsetForButtons(slidingViewTop)
            // An adjusted position of zero is skipped.
            if (adjustedPanelPosition == 0) return

            mapDelegate.updateButtonsContainer(
                bottomYOfMap = adjustedPanelPosition,
                bottomSheetVisibleHeight = bottomSheet.getVisiblePanelHeight(),
            )
        } else {
            // The sheet top at peek is the sheet height minus the peek height, e.g. 2000 − 600 =
            // 1400, adjusted for buttons.
            val adjustedPeekPanelHeight = adjustOffsetForButtons(bottomSheet.getHeight() - bottomSheet.peekHeight)
            val adjustedSlidingViewTop = adjustOffsetForButtons(slidingViewTop)
            logIfEnabled(
                "onSlide, last=%s, new=%s, target=%s",
                lastButtonContainerPosY,
                adjustedSlidingViewTop,
                adjustedPeekPanelHeight
            )
            if (lastButtonContainerPosY < adjustedPeekPanelHeight) {
                val height = adjustedPeekPanelHeight - lastButtonContainerPosY
                val progress = getSheetTransitionProgress()
                val newTop = (lastButtonContainerPosY + (height * progress).roundToInt())
                    .coerceAtMost(adjustedPeekPanelHeight)
                mapDelegate.updateButtonsContainer(
                    bottomYOfMap = newTop,
                    bottomSheetVisibleHeight = bottomSheet.getVisiblePanelHeight(),
                )
                logIfEnabled("moving viewport down to %s", newTop)
            } else {
                // Otherwise it follows the slide, but never above the peek line.
                val newTop = adjustedSlidingViewTop.coerceAtLeast(adjustedPeekPanelHeight)
                mapDelegate.updateButtonsContainer(
                    bottomYOfMap = newTop,
                    bottomSheetVisibleHeight = bottomSheet.getVisiblePanelHeight(),
                )
                logIfEnabled("moving viewport up to %s", adjustedSlidingViewTop)
            }
        }
    }

    private fun updateButtonsForHidingContent(slidingViewTop: Int) {
        // A positive slide position means the sheet is above peek; with no content, the buttons
        // track the slide top directly.
        if (content == null && bottomSheet.getCurrentSlidePosition() > 0f) {
            /**
             * Handle case when there is no content while the sheet is still sliding above peek
             */
            val adjustedSlidingViewTop = adjustOffsetForButtons(slidingViewTop)
            /**
             * Finally update buttons container
             */
            mapDelegate.updateButtonsContainer(
                bottomYOfMap = adjustedSlidingViewTop,
                bottomSheetVisibleHeight = bottomSheet.getVisiblePanelHeight(),
            )
        }
    }

    /**
     * Adjust the panel visual position to properly interpolate the move.
     * @param top - current sheet top position
     */
    private fun adjustOffsetForButtons(top: Int): Int {
        return sheetDelegate.adjustPanelPositionForButtons(top)
    }

    /**
     * Adjust the panel height to apply map resizing.
     */
    private fun adjustOffsetForMap(panelHeight: Int): Int {
        return sheetDelegate.adjustPanelHeightForMap(panelHeight)
    }

    /**
     * Positive slide positions are used as they are, and the rest are shifted by one, so −0.25
     * gives 0.75. A hidden target gives 0.
     */
    private fun getSheetTransitionProgress(): Float {
        return if (bottomSheet.targetPanelState != PanelState.HIDDEN) {
            if (bottomSheet.getCurrentSlidePosition() > 0) {
                bottomSheet.getCurrentSlidePosition()
            } else {
                bottomSheet.getCurrentSlidePosition() + 1f
            }
        } else {
            0f
        }
    }

    /**
     * True only when the target is HIDDEN and either the HideableViaUser mode transition also
     * targets HIDDEN or there is no content.
     */
    private fun isHiddenTargetPanelState(): Boolean {
        return bottomSheet.targetPanelState == PanelState.HIDDEN &&
            ((mode as? DesignPrimaryBottomSheetMode.HideableViaUser)?.transition?.targetState == PanelState.HIDDEN || content == null)
    }

    /**
     * On unfreeze, the pending height goes through the map adjustment and is applied once, then
     * cleared. Freezing again does not replay it.
     */
    fun freezeMapResize(frozen: Boolean) {
        isMapResizeFrozen = frozen
        if (!isMapResizeFrozen) {
            pendingResize?.let { resizeValue ->
                val adjustedPanelHeight = adjustOffsetForMap(resizeValue + extraResizeMapOffset)
                    .coerceAtLeast(minResizeMapOffset)
                mapDelegate.resizeMap(adjustedPanelHeight, resizeValue)
                pendingResize = null
            }
        }
    }

    private fun logIfEnabled(msg: String, vararg args: Any?) {
        if (LOGS_ENABLED) logger.d(msg.format(*args))
    }

    companion object {
        /**
         * A compile-time switch, so logIfEnabled does nothing unless this is changed.
         */
        private const val LOGS_ENABLED = false
    }
}
