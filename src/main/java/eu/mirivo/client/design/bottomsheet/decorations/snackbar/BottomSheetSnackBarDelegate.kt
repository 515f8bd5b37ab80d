/*
 * Places snackbars against a bottom sheet and its decorations, and hides the banner decoration and
 * bottom buttons while one is on screen. showSnackbar builds an anchor from the sheet's slide
 * position or the top decoration's Y, wraps it in display options and passes it to SnackbarHelper.
 * The start, update and end callbacks passed to SnackbarHelper fade the banner and toggle
 * ButtonsController. The anchor is fixed when it is built, so as the sheet moves,
 * invalidateSnackbarAnchor must be called to rebuild it for the displayed and enqueued snackbars.
 */
package eu.mirivo.client.design.bottomsheet.decorations.snackbar

import android.view.View
import eu.mirivo.client.design.bottomsheet.DesignBottomSheetPanel
import eu.mirivo.client.design.bottomsheet.PanelState
import eu.mirivo.client.design.bottomsheet.decorations.BottomSheetDecorationsDelegate
import eu.mirivo.client.design.button.ButtonsController
import eu.mirivo.client.design.controller.NavigationBarController
import eu.mirivo.client.design.snackbar.BottomSheetSnackbarViewAnchor
import eu.mirivo.client.design.snackbar.DesignSnackbarNotification
import eu.mirivo.client.design.snackbar.DesignSnackbarViewAnchor
import eu.mirivo.client.design.snackbar.SnackbarHelper
import eu.mirivo.client.design.snackbar.tagstrategy.UpdateSnackbarTagStrategy
import eu.mirivo.client.extensions.fadeIn
import eu.mirivo.client.extensions.fadeOut

class BottomSheetSnackBarDelegate(
    private val bottomSheet: DesignBottomSheetPanel,
    private val snackbarHelper: SnackbarHelper,
    private val buttonController: ButtonsController,
    private val decorationsDelegate: BottomSheetDecorationsDelegate,
    private val navigationBarController: NavigationBarController,
) {

    /**
     * The anchor is computed only once, here, from the given positions; a caller that moves the
     * sheet later has to call invalidateSnackbarAnchor.
     */
    fun showSnackbar(
        content: DesignSnackbarNotification.Content,
        priority: SnackbarHelper.Priority,
        isInfinite: Boolean = false,
        tag: String,
        tagStrategy: UpdateSnackbarTagStrategy,
        slidePosition: Int,
        topDecorY: Int,
        strategy: BottomSheetSnackbarDisplayStrategy = BottomSheetSnackbarDisplayStrategy.Default,
        canSwipeTo: Set<DesignSnackbarNotification.Swipe> = setOf(
            DesignSnackbarNotification.Swipe.Bottom,
            DesignSnackbarNotification.Swipe.Start,
            DesignSnackbarNotification.Swipe.End,
        ),
        lockSwipe: Boolean,
        doOnHidden: (() -> Unit)? = null,
    ) {
        // If no anchor view exists, the anchor is null and createDisplayOptions switches the
        // origin to Top.
        val displayOptions = createDisplayOptions(
            anchor = getSnackbarAnchor(slidePosition, topDecorY, strategy),
            isInfinite = isInfinite,
            canSwipeTo = canSwipeTo,
            lockSwipe = lockSwipe,
        )

        val snackbarNotification = DesignSnackbarNotification(
            content,
            displayOptions,
        )

        snackbarHelper.show(
            data = snackbarNotification,
            priority = priority,
            tag = tag,
            tagStrategy = tagStrategy,
            doOnDisplayed = ::onSnackbarShown,
            doOnHidden = {
                onSnackbarHidden()
                doOnHidden?.invoke()
            },
            doOnUpdated = ::onSnackbarUpdated
        )
    }

    /**
     * Does nothing unless both the default and the displayed anchors are bottom-sheet anchors. It
     * reuses the displayed anchor's strategy, so an Overlay snackbar is rebuilt as Overlay while
     * the sheet stays expanded.
     */
    fun invalidateSnackbarAnchor(slidePosition: Int, topDecorY: Int, withAnimation: Boolean) {
        val currentAnchor = snackbarHelper.getDefaultSnackbarAnchor()
        val updatedAnchor = snackbarHelper.getDisplayedSnackbarAnchor()
        if (updatedAnchor is BottomSheetSnackbarViewAnchor && currentAnchor is BottomSheetSnackbarViewAnchor) {
            val anchor = getSnackbarAnchor(
                slidePosition = slidePosition,
                topDecorY = topDecorY,
                strategy = updatedAnchor.displayStrategy,
            )
            // The same anchor is applied to the queue, so snackbars shown later do not start from
            // a stale position.
            snackbarHelper.updateDisplayedAnchor(anchor, withAnimation)
            snackbarHelper.updateEnqueuedAnchor(anchor)
        }
    }

    fun hideSnackbar(tag: String, animate: Boolean = true) {
        snackbarHelper.dismiss(tag, animate)
    }

    /**
     * Only the visible case is handled here; restoring the layout is left to onEnd.
     */
    private fun onSnackbarUpdated(isVisible: Boolean) {
        if (isVisible) {
            fadeBannerIfActive(visible = false)
            buttonController.setBottomButtonsHidden(true)
        }
    }

    private fun onSnackbarShown() {
        fadeBannerIfActive(visible = false)
        buttonController.setBottomButtonsHidden(true)
    }

    private fun onSnackbarHidden() {
        fadeBannerIfActive(visible = true)
        buttonController.setBottomButtonsHidden(false)
    }

    private fun createDisplayOptions(
        anchor: DesignSnackbarViewAnchor?,
        isInfinite: Boolean = false,
        canSwipeTo: Set<DesignSnackbarNotification.Swipe>,
        lockSwipe: Boolean,
    ) = DesignSnackbarNotification.DisplayOptions(
        isInfinite = isInfinite,
        origin = if (anchor == null) DesignSnackbarNotification.Origin.Top else DesignSnackbarNotification.Origin.Bottom,
        anchor = anchor,
        canSwipeTo = canSwipeTo,
        isLockSwipeEnabled = lockSwipe,
    )

    /**
     * Overlay applies only while the sheet is expanded. An Overlay request on a collapsed sheet
     * gets a Default anchor, and that anchor records Default as its strategy.
     */
    private fun getSnackbarAnchor(
        slidePosition: Int,
        topDecorY: Int,
        strategy: BottomSheetSnackbarDisplayStrategy = BottomSheetSnackbarDisplayStrategy.Default,
    ): DesignSnackbarViewAnchor? = if (strategy is BottomSheetSnackbarDisplayStrategy.Overlay && bottomSheet.isExpanded) {
        buildOverlayAnchor(strategy.expandedStateBottomInset)
    } else {
        buildDefaultAnchor(topDecorY, slidePosition)
    }

    private fun buildDefaultAnchor(
        topDecorY: Int,
        slidePosition: Int,
    ): BottomSheetSnackbarViewAnchor? {
        // The primary anchor is the top sticky decoration when it is active, otherwise the sheet's
        // sliding view; either may be absent.
        val anchorView = if (decorationsDelegate.isTopDecorationActive) {
            decorationsDelegate.topStickyDecoration?.view
        } else {
            bottomSheet.slidingView.orNull()
        }

        // The banner takes precedence as the secondary anchor even when a top decoration is
        // active.
        val secondaryAnchorView = when {
            decorationsDelegate.isBannerDecorationActive -> decorationsDelegate.bannerDecoration?.view

            !decorationsDelegate.isTopDecorationActive -> bottomSheet.slidingView.orNull()

            else -> decorationsDelegate.topStickyDecoration?.view
        }

        // When the panel is HIDDEN, the snackbar sits at the screen bottom and needs the
        // navigation bar inset. In other states the offset is 0.
        val bottomInset = if (bottomSheet.panelState == PanelState.HIDDEN) {
            navigationBarController.getCurrentBottomInsets()
        } else {
            0
        }

        // Captures the values passed in now, so the reported top stays fixed until the anchor is
        // rebuilt; for example, slidePosition 600 stays 600 as the sheet moves.
        val viewTopProvider = {
            if (decorationsDelegate.isTopDecorationActive) topDecorY else slidePosition
        }

        // A missing anchor view yields null, which leads to a Top-origin snackbar.
        return anchorView?.let {
            BottomSheetSnackbarViewAnchor(
                viewAnchor = it,
                zOrderAnchor = secondaryAnchorView,
                showAboveZAnchor = decorationsDelegate.isBannerDecorationActive,
                bottomInset = bottomInset,
                viewTopProvider = viewTopProvider,
                displayStrategy = BottomSheetSnackbarDisplayStrategy.Default,
            )
        }
    }

    /**
     * Pins the snackbar to the bottom of the sliding view and hides that view. The Overlay
     * strategy keeps the inset so invalidation rebuilds the same anchor.
     */
    private fun buildOverlayAnchor(expandedStateBottomInset: Int?): DesignSnackbarViewAnchor? {
        val anchorView = bottomSheet.slidingView.orNull()
        return anchorView?.let {
            BottomSheetSnackbarViewAnchor(
                viewAnchor = it,
                zOrderAnchor = anchorView,
                showAboveZAnchor = true,
                gravity = DesignSnackbarViewAnchor.Gravity.Bottom,
                bottomInset = expandedStateBottomInset,
                displayStrategy = BottomSheetSnackbarDisplayStrategy.Overlay(expandedStateBottomInset = expandedStateBottomInset),
            )
        }
    }

    /**
     * Does nothing unless the banner decoration is active. Fade-in waits 200 ms and then runs for
     * 300 ms, refreshing decoration positions as it starts; fade-out runs 300 ms with no delay.
     */
    fun fadeBannerIfActive(
        visible: Boolean,
        onStart: (() -> Unit)? = null,
        onEnd: (() -> Unit)? = null
    ) {
        if (decorationsDelegate.isBannerDecorationActive) {
            if (visible) {
                getBannerView()?.fadeIn(
                    duration = BANNER_FADE_ANIM_DURATION_MS,
                    startDelay = BANNER_FADE_IN_DELAY_MS,
                    onStart = {
                        decorationsDelegate.updateDecorationsOnSlide()
                        onStart?.invoke()
                    },
                    onEnd = onEnd,
                )
            } else {
                getBannerView()?.fadeOut(duration = BANNER_FADE_ANIM_DURATION_MS)
            }
        }
    }

    private fun getBannerView(): View? = decorationsDelegate.bannerDecoration?.view

    fun isSnackbarVisible(): Boolean = snackbarHelper.isSnackbarVisible()

    fun resetDefaultSnackbarAnchor() {
        snackbarHelper.resetDefaultSnackbarAnchor()
    }

    /**
     * Uses peekHeight as the slide position and always the Default strategy.
     */
    fun setDefaultSnackbarAnchorToBottomSheet(
        peekHeight: Int,
        topDecorY: Int
    ) {
        snackbarHelper.setDefaultSnackbarAnchor(
            getSnackbarAnchor(
                slidePosition = peekHeight,
                topDecorY = topDecorY,
            )
        )
    }

    companion object {
        private const val BANNER_FADE_ANIM_DURATION_MS = 300L
        private const val BANNER_FADE_IN_DELAY_MS = 200L
        const val SNACK_BAR_TAG = "bottom_sheet_decoration_snack_bar"

    }
}
