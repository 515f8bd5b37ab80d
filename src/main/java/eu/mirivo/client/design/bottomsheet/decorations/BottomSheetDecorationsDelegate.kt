/*
 * Declares how decorations around a bottom sheet are managed: a banner, a top sticky decoration
 * and snackbars. The sheet's slide, peek height and state changes are forwarded through the update
 * methods. Expand, collapse, hide and toggle drive the sticky decoration, whose state and height
 * stream as flows. Panel helpers fold decoration offsets into the sheet's top, position and
 * height.
 */
package eu.mirivo.client.design.bottomsheet.decorations

import eu.mirivo.client.design.bottomsheet.SlideOffset
import eu.mirivo.client.design.bottomsheet.decorations.snackbar.BottomSheetSnackbarDisplayStrategy
import eu.mirivo.client.design.snackbar.DesignSnackbarNotification
import eu.mirivo.client.design.snackbar.SnackbarHelper
import eu.mirivo.client.design.snackbar.tagstrategy.UpdateOnSameTagStrategy
import eu.mirivo.client.design.snackbar.tagstrategy.UpdateSnackbarTagStrategy
import kotlinx.coroutines.flow.Flow

interface BottomSheetDecorationsDelegate : BottomSheetDecorationsProvider {

    /**
     * One state set serves both the banner flow and the top sticky decoration flow.
     */
    enum class DecorationState {
        EXPANDED, COLLAPSED, HIDDEN
    }

    val isBannerDecorationActive: Boolean
    fun shrinkBannerDecorationIfRequired(slideOffset: SlideOffset)
    fun observeBannerDecorationState(): Flow<DecorationState>

    val isTopDecorationActive: Boolean
    fun expandTopStickyDecoration()
    fun collapseTopStickyDecoration()
    fun observeTopStickyHeight(): Flow<Int?>
    fun observeTopDecorationState(): Flow<DecorationState>
    fun hideTopStickyDecoration(onHiddenAction: (() -> Unit)? = null)
    fun toggleTopStickyDecorationState()
    fun calculatePanelTop(): Float

    fun showBannerDecoration()
    fun hideBannerDecoration()
    /**
     * The default tag equals showSnackbar's default tag, so a call with no arguments targets a
     * snackbar shown with the defaults.
     */
    fun hideSnackbar(tag: String = "bottom_sheet_decoration_snack_bar", animate: Boolean = true)
    fun fadeBannerIfActive(visible: Boolean, onStart: (() -> Unit)? = null, onEnd: (() -> Unit)? = null)
    fun updateDecorationsOnSlide()
    fun updateDecorationsOnPeekHeightChange(slidePosition: Int)
    fun updateDecorationsOnStateChanged()
    fun getDecorationTopMarginOffset(): Int
    fun adjustPanelPositionForButtons(slidingViewTop: Int): Int
    fun adjustPanelHeightForMap(panelHeight: Int): Int

    var bannerOffset: Int
    var isEnabledDecorationTopMarginForMapOffset: Boolean

    /**
     * By default the snackbar has medium priority, is not infinite, uses UpdateOnSameTagStrategy
     * and the default display strategy, allows swiping toward bottom, start and end, and is not
     * stuck to the sheet top.
     */
    fun showSnackbar(
        content: DesignSnackbarNotification.Content,
        priority: SnackbarHelper.Priority = SnackbarHelper.Priority.Medium,
        isInfinite: Boolean = false,
        tag: String = "bottom_sheet_decoration_snack_bar",
        tagStrategy: UpdateSnackbarTagStrategy = UpdateOnSameTagStrategy,
        strategy: BottomSheetSnackbarDisplayStrategy = BottomSheetSnackbarDisplayStrategy.Default,
        canSwipeTo: Set<DesignSnackbarNotification.Swipe> = setOf(
            DesignSnackbarNotification.Swipe.Bottom,
            DesignSnackbarNotification.Swipe.Start,
            DesignSnackbarNotification.Swipe.End
        ),
        lockSwipe: Boolean = false,
        doOnHidden: (() -> Unit)? = null,
        stickToBottomSheetTop: Boolean = false,
    )

    /**
     * Lets the delegate query a decoration view's layout status and whether the sticky decoration
     * should hide during a transition.
     */
    interface DecorationViewController {
        val isViewLayoutRequested: Boolean
        val isViewLaidOut: Boolean
        fun shouldHideStickyDecorationOnTransition(): Boolean
    }
}
