/*
 * Positions and animates two decorations that ride on a sliding bottom sheet: a top sticky
 * decoration just above the panel and a banner stacked above that. It also keeps snackbars
 * anchored to their combined top edge. Streams from the sheet (panel state, peek height, slide
 * position, slide offset) trigger recomputation of each view's Y. Show and hide requests pass
 * through state checks that defer them as pending while the panel moves, then replay them once it
 * settles. Show progress values from 0 to 1 are animated through companion properties whose
 * setters call updateDecorations, so every frame re-places both views and the snackbar anchor.
 */
package eu.mirivo.client.design.bottomsheet.decorations

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.util.Property
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.google.android.material.shape.MaterialShapeDrawable
import eu.mirivo.client.design.animation.AnimationUtils
import eu.mirivo.client.design.bottomsheet.DesignBottomSheetPanel
import eu.mirivo.client.design.bottomsheet.PanelState
import eu.mirivo.client.design.bottomsheet.SlideOffset
import eu.mirivo.client.design.bottomsheet.decorations.snackbar.BottomSheetSnackBarDelegate
import eu.mirivo.client.design.bottomsheet.decorations.snackbar.BottomSheetSnackbarDisplayStrategy
import eu.mirivo.client.design.button.ButtonsController
import eu.mirivo.client.design.controller.NavigationBarController
import eu.mirivo.client.design.snackbar.DesignSnackbarNotification
import eu.mirivo.client.design.snackbar.SnackbarHelper
import eu.mirivo.client.design.snackbar.tagstrategy.UpdateSnackbarTagStrategy
import eu.mirivo.client.extensions.addTo
import eu.mirivo.client.extensions.dpToPx
import eu.mirivo.client.extensions.observe
import eu.mirivo.client.extensions.pairWithPrevious
import eu.mirivo.client.extensions.postRequestLayout
import eu.mirivo.client.extensions.updatePaddings
import eu.mirivo.client.tools.utils.optional.Optional
import eu.mirivo.client.utils.FloatPropertyCompat
import eu.mirivo.client.utils.logger.LoggerImpl
import eu.mirivo.coroutines.flows.BehaviorFlow
import eu.mirivo.logger.StaticLogger
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.rx2.asObservable
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

/**
 * Provider lookups such as bannerDecoration and topStickyDecoration are delegated to
 * decorationsProviderDelegate. The class registers itself as that provider's DetachCallback, so
 * removing a decoration view resets the matching state, progress and pending request here.
 */
class BottomSheetDecorationsDelegateImpl(
    internal val bottomSheet: DesignBottomSheetPanel,
    private val navigationBarController: NavigationBarController,
    snackbarHelper: SnackbarHelper,
    buttonController: ButtonsController,
    private val decorationsProviderDelegate: BottomSheetDecorationsProviderImpl,
) : BottomSheetDecorationsDelegate, BottomSheetDecorationsProvider by decorationsProviderDelegate,
    BottomSheetDecorationsProviderImpl.DetachCallback {

    /**
     * Builds a decorations provider bound to the same sheet, so both objects read the same panel.
     */
    constructor(
        bottomSheet: DesignBottomSheetPanel,
        navigationBarController: NavigationBarController,
        snackbarHelper: SnackbarHelper,
        buttonController: ButtonsController,
    ) : this(
        bottomSheet,
        navigationBarController,
        snackbarHelper,
        buttonController,
        BottomSheetDecorationsProviderImpl(bottomSheet)
    )

    /**
     * Invoked from onDecorationsChanged after both views have been re-placed and before the top
     * sticky height is published.
     */
    var onDecorationsChanged: (() -> Unit)? = null // Called when both banner and topDecor are positioned

    /**
     * Distance in px from the top sticky decoration's top to the panel top, published by
     * onDecorationsChanged; observeTopStickyHeight drops repeated values.
     */
    private val topStickyDecorationHeightFlow = BehaviorFlow<Int>()
    /**
     * Both states start HIDDEN, so a first show request is never rejected as a repeat of the
     * current state, while a first hide request is.
     */
    private val topDecorationState =
        BehaviorFlow(BottomSheetDecorationsDelegate.DecorationState.HIDDEN)
    private val bannerDecorationState =
        BehaviorFlow(BottomSheetDecorationsDelegate.DecorationState.HIDDEN)

    /**
     * Kept so a new show or hide can cancel the running animation. Animator.cancel on a running
     * animator also delivers onAnimationEnd, so the replaced animation's end action still runs.
     */
    private var bannerAnimator: ValueAnimator? = null
    private var topDecorationAnimator: ValueAnimator? = null

    /**
     * Pixels subtracted from both Y values in updateBannerDecoration; no other position
     * calculation uses it.
     */
    override var bannerOffset: Int = 0

    /**
     * Requests made while the panel is not stable are stored here, with the latest request
     * overwriting earlier ones, and replayed by executePendingStateTransitions once the panel
     * settles.
     */
    private var pendingBannerDecorationState: BottomSheetDecorationsDelegate.DecorationState? = null
    private var pendingTopDecorationState: BottomSheetDecorationsDelegate.DecorationState? = null
    private var pendingTopDecorationStateReachedAction: (() -> Unit)? = null
    /**
     * When false, getOffsetForMap ignores the visible decoration's top margin and adds 0 instead.
     */
    private var enabledDecorationTopMarginForMapOffset: Boolean = true

    /**
     * Current top of the sliding panel in px, or 0 when the sheet reports no slide position.
     */
    private val slidePosition: Int
        get() = bottomSheet.slidePosition?.top ?: 0

    /**
     * States in which the sheet is shown and at rest. They are used for snackbar anchoring, for
     * resize updates and to detect a panel opening from or closing to HIDDEN.
     */
    private val visibleStableSheetStates =
        listOf(PanelState.PEEK, PanelState.MINIMISED, PanelState.EXPANDED)

    /**
     * Holds the subscriptions made in init as well as those made in subscribePanelResize, so one
     * clear stops all of them.
     */
    private val panelStateDisposable = CompositeDisposable()
    /**
     * The snackbar delegate also receives this object; every anchor it gets is computed from the
     * slide position and top decoration Y below.
     */
    private val snackbarDelegate = BottomSheetSnackBarDelegate(
        bottomSheet,
        snackbarHelper,
        buttonController,
        this,
        navigationBarController
    )

    // Logs for top sticky decoration
    private val topDecorLogger = LoggerImpl("[BottomTopDecor]")

    // Logs for banner decoration
    private val bannerLogger = LoggerImpl("[BottomBanner]")

    // Logs for slide / map adjustments
    private val adjustLogger = LoggerImpl("[BottomAdjust]")

    // Progress that describes animating top decoration scale (we animate y and height of the decoration)
    //  0.0 - no animation (top decoration is hidden)
    //  1.0 - there is no animation (top decoration is shown)
    // Values in between 0.0 and 1.0 are representing animation state, the closer to 1.0 - the more decoration is visible
    internal var topDecorationShowProgress: Float = 0f

    // Progress that describes animating banner decoration scale (we animate y and height of the decoration)
    //  0.0 - no animation (banner decoration is hidden)
    //  1.0 - there is no animation (banner decoration is shown)
    // Values in between 0.0 and 1.0 are representing animation state, the closer to 1.0 - the more decoration is visible
    internal var bannerShowProgress: Float = 0f

    /**
     * Consulted for layout readiness before peek-height updates, and for whether the sticky
     * decoration follows the unclamped slide position during transitions. While it is null,
     * peek-height updates are skipped.
     */
    private var decorationViewController: BottomSheetDecorationsDelegate.DecorationViewController? = null

    /**
     * These subscriptions start at construction. The resize streams start only when
     * onBottomSheetAttached is called.
     */
    init {
        updateSnackbarAnchorOnPanelTransition()
        observeSnackbarUpdates()
        observePendingTransitionUpdates()
        decorationsProviderDelegate.detachCallback = this
    }

    /**
     * Each panel state emission that finds the sheet stable replays any deferred banner or top
     * decoration request.
     */
    private fun observePendingTransitionUpdates() {
        bottomSheet.panelStateUpdates
            .observe(onNext = {
                // after panel is stable, execute pending banner and top sticky decoration transitions
                if (isBottomSheetStable()) {
                    executePendingStateTransitions()
                }
            })
            .addTo(panelStateDisposable)
    }

    /**
     * Pairs target and current panel state. HIDDEN in either resets the snackbar anchor. A visible
     * resting state in either re-anchors it to the sheet top. For example, target EXPANDED while
     * DRAGGING takes the second branch because the target is in the list; otherwise the anchor is
     * only re-animated when the sheet is stable.
     */
    private fun observeSnackbarUpdates() {
        Observable.combineLatest(
            bottomSheet.observerTargetPanelState(),
            bottomSheet.panelStateUpdates,
        ) { targetState, state ->
            targetState to state
        }.observe(onNext = { (targetState, state) ->
            // reset snackbar anchor to default if bottom sheet is hidden
            if (targetState == PanelState.HIDDEN || state == PanelState.HIDDEN) {
                snackbarDelegate.resetDefaultSnackbarAnchor()
            }
            if (targetState in visibleStableSheetStates || state in visibleStableSheetStates) {
                val slidePosition = getSnackbarSlidePosition()
                snackbarDelegate.setDefaultSnackbarAnchorToBottomSheet(
                    peekHeight = slidePosition,
                    topDecorY = calculateTopDecorY(slidePosition).toInt()
                )
                invalidateSnackbarAnchor()
            } else {
                if (isBottomSheetStable()) {
                    invalidateSnackbarAnchor(isAnimated = true)
                }
            }
        }).addTo(panelStateDisposable)
    }

    /**
     * Must be called after each detach, because detach clears every subscription, including the
     * resize streams set up here.
     */
    fun onBottomSheetAttached() {
        panelStateDisposable.clear()
        updateSnackbarAnchorOnPanelTransition()
        observeSnackbarUpdates()
        observePendingTransitionUpdates()
        subscribePanelResize()
    }

    /**
     * CompositeDisposable.clear disposes the subscriptions but leaves the container reusable, so a
     * later attach can add new ones. The init-time state observers are recreated by attach.
     */
    fun onBottomSheetDetached() {
        panelStateDisposable.clear()
    }

    /**
     * Sets up four subscriptions: resting-state changes, peek height paired with slide position,
     * panel top or minimised height changes, and slide offset for banner shrinking.
     */
    private fun subscribePanelResize() {
        bottomSheet
            .observePanelState()
            .observe(onNext = {
                // Only resting visible states re-place the banner; intermediate states are left to
                // the slide stream below.
                if (it in visibleStableSheetStates) {
                    updateDecorationsOnStateChanged()
                }
            }).addTo(panelStateDisposable)

        // Reacts to each distinct pair of peek height and panel top, but only after the decoration
        // views are laid out, so heights read during layout are not used.
        Observable.combineLatest(
            bottomSheet.observePeekHeight().asObservable(),
            bottomSheet.dangerSlidePositionObservable,
        ) { peekHeight, position ->
            peekHeight to position
        }.distinctUntilChanged()
            .observe(onNext = { (height, slidePosition) ->
                if (shouldUpdateContentForPanelHeight(height)) {
                    updateDecorationsOnPeekHeightChange(slidePosition.top)
                }
            }).addTo(panelStateDisposable)

        // Either a new panel top or a new minimised height maps to Unit, so both trigger the same
        // repositioning of both decorations.
        Observable.merge(
            bottomSheet.dangerSlidePositionObservable
                .map { it.top }
                .distinctUntilChanged()
                .map { Unit },
            bottomSheet.observeMinimisedHeightSubject()
                .distinctUntilChanged()
                .asObservable()
                .map { Unit },
        ).observe(onNext = {
            updateDecorationsOnSlide()
        }).addTo(panelStateDisposable)

        bottomSheet.slideOffsetObservable
            .observe(::shrinkBannerDecorationIfRequired)
            .addTo(panelStateDisposable)
    }

    /**
     * Returns false without a controller, for a zero height, or while the controller's view is not
     * laid out or awaits layout; for example, height 0 during the first measure skips the update.
     */
    private fun shouldUpdateContentForPanelHeight(height: Int): Boolean {
        val controller = decorationViewController ?: return false
        return height > 0 && controller.isViewLaidOut && !controller.isViewLayoutRequested
    }

    override fun collapseTopStickyDecoration() {
        showTopStickyDecoration(BottomSheetDecorationsDelegate.DecorationState.COLLAPSED)
    }

    override fun expandTopStickyDecoration() {
        showTopStickyDecoration(BottomSheetDecorationsDelegate.DecorationState.EXPANDED)
    }

    /**
     * A HIDDEN state routes to hideTopStickyDecoration, which then returns early because the state
     * already equals its target; a null state does nothing.
     */
    override fun toggleTopStickyDecorationState() {
        when (topDecorationState.value) {
            BottomSheetDecorationsDelegate.DecorationState.COLLAPSED -> expandTopStickyDecoration()
            BottomSheetDecorationsDelegate.DecorationState.EXPANDED -> collapseTopStickyDecoration()
            BottomSheetDecorationsDelegate.DecorationState.HIDDEN -> hideTopStickyDecoration()
            null -> Unit
        }
    }

    /**
     * State is published before any layout wait, so the deferred layout callbacks see a non-hidden
     * state and run the show animation. Bottom padding is the navigation bar inset plus the
     * overlapping height, for example 48 + 16 = 64 px, and it becomes part of the view height used
     * in calculateTopDecorY.
     */
    private fun showTopStickyDecoration(targetState: BottomSheetDecorationsDelegate.DecorationState) {
        val decoration = getTopDecorIfCanMoveToState(targetState = targetState) ?: return
        topDecorationState.publish(targetState)
        topDecorationAnimator?.cancel()
        decoration.view.updatePaddings(
            bottom = navigationBarController.getCurrentBottomInsets()
                    + decoration.overlappingHeight
        )
        decoration.view.isVisible = true
        // Animates only while the panel is on screen; on a hidden panel the decoration jumps
        // straight to full progress.
        val startAnimatedDecor = bottomSheet.panelState != PanelState.HIDDEN
        when (targetState) {
            BottomSheetDecorationsDelegate.DecorationState.COLLAPSED -> decoration.collapse(
                startAnimatedDecor
            )
            else -> decoration.expand(startAnimatedDecor)
        }
        showTopStickyDecoration(decoration, animated = startAnimatedDecor)
    }

    /**
     * The unanimated path sets progress to 1 at once, but first waits for a layout pass when the
     * view has not been laid out, so positions use the real height.
     */
    private fun showTopStickyDecoration(
        decoration: BottomSheetTopStickyDecoration,
        animated: Boolean
    ) {
        if (animated) {
            startTopDecorAnimWhenHasHeight(decoration.view)
            return
        }
        if (decoration.view.isLaidOut && !decoration.view.isLayoutRequested) {
            // layout is ready no need to listen for layout changes
            logTopDecor("on show top sticky view while panel is hidden")
            topDecorationShowProgress = 1f
            onDecorationsChanged()
        } else {
            decoration.view.addOnLayoutChangeListener(object :
                View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    it: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int,
                ) {
                    // The listener removes itself first, so it fires only for the first layout
                    // pass after registration.
                    it.removeOnLayoutChangeListener(this)
                    logTopDecor("on show top sticky view while panel is hidden")
                    topDecorationShowProgress = 1f
                    onDecorationsChanged()
                }
            })
        }
    }

    /**
     * Starts the show animation only once the view is laid out with a non-zero height. A zero
     * height requests another layout and checks again; otherwise a one-shot layout listener
     * repeats the same check.
     */
    private fun startTopDecorAnimWhenHasHeight(decorationView: View) {
        logTopDecor(
            "animateWhenHasHeight(height=%s, isLayoutRequested=%s)",
            decorationView.height,
            decorationView.isLayoutRequested,
        )
        if (decorationView.isLaidOut && !decorationView.isLayoutRequested) {
            // layout is ready no need to listen for layout changes
            logTopDecor(
                "animateWhenHasHeight#onLayout(height=%s, state=%s)",
                decorationView.height,
                topDecorationState.value ?: "null",
            )
            // State is re-read here, so a hide issued before layout completes stops the show
            // animation from starting.
            if (topDecorationState.value != BottomSheetDecorationsDelegate.DecorationState.HIDDEN) {
                if (decorationView.height > 0) {
                    startShowTopDecorAnimation()
                } else {
                    decorationView.postRequestLayout()
                    decorationView.post { startTopDecorAnimWhenHasHeight(decorationView) }
                }
            }
        } else {
            decorationView.addOnLayoutChangeListener(object :
                View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    it: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int,
                ) {
                    it.removeOnLayoutChangeListener(this)
                    logTopDecor(
                        "animateWhenHasHeight#onLayout(height=%s, state=%s)",
                        decorationView.height,
                        topDecorationState.value ?: "null",
                    )
                    if (topDecorationState.value != BottomSheetDecorationsDelegate.DecorationState.HIDDEN) {
                        if (decorationView.height > 0) {
                            startShowTopDecorAnimation()
                        } else {
                            decorationView.postRequestLayout()
                            startTopDecorAnimWhenHasHeight(decorationView)
                        }
                    }
                }
            })
        }
    }

    /**
     * Animates show progress from its current value to 1; the property setter re-places everything
     * each frame, and the end action publishes the final height.
     */
    private fun startShowTopDecorAnimation() {
        logTopDecor("startShowTopDecorAnimation")
        topDecorationAnimator =
            startDecorationAnimator(1f, PROP_TOP_SHOW_PROGRESS) {
                onDecorationsChanged()
            }
    }

    /**
     * If the panel is moving, the request and onHiddenAction are stored as pending and run when it
     * settles. A repeated hide returns early without invoking onHiddenAction.
     */
    override fun hideTopStickyDecoration(onHiddenAction: (() -> Unit)?) {
        val decoration = getTopDecorIfCanMoveToState(
            targetState = BottomSheetDecorationsDelegate.DecorationState.HIDDEN,
            targetStateReachedAction = onHiddenAction
        ) ?: return
        topDecorationState.publish(BottomSheetDecorationsDelegate.DecorationState.HIDDEN)
        topDecorationAnimator?.cancel()
        hideTopStickyDecoration(decoration, onHiddenAction)
    }

    /**
     * On a hidden panel, progress drops to 0 immediately and the action runs synchronously.
     * Otherwise progress animates to 0 and the action runs at animation end.
     */
    private fun hideTopStickyDecoration(
        decoration: BottomSheetTopStickyDecoration,
        onHiddenAction: (() -> Unit)?
    ) {
        if (bottomSheet.panelState == PanelState.HIDDEN) {
            // no animation needed for hidden panel
            logTopDecor("on hide top sticky view while panel is hidden")
            topDecorationShowProgress = 0f
            updateDecorationWhenHidden(decoration, onHiddenAction)
        } else {
            topDecorationAnimator =
                startDecorationAnimator(0f, PROP_TOP_SHOW_PROGRESS) {
                    logTopDecor("on hide top sticky view anim end")
                    updateDecorationWhenHidden(decoration, onHiddenAction)
                }
        }
    }

    /**
     * The view is hidden before onDecorationsChanged, so calculateTopDecorY already treats it as
     * gone; onHiddenAction runs last, after positions and the published height are updated.
     */
    private fun updateDecorationWhenHidden(
        decoration: BottomSheetTopStickyDecoration,
        onHiddenAction: (() -> Unit)?
    ) {
        decoration.view.isVisible = false
        decoration.hide()
        onDecorationsChanged()
        onHiddenAction?.invoke()
    }

    override fun observeTopStickyHeight(): Flow<Int> {
        return topStickyDecorationHeightFlow.distinctUntilChanged()
    }

    /**
     * While a snackbar is visible, the banner is made transparent and invisible. Its state is
     * still EXPANDED and its show animation still starts.
     */
    override fun showBannerDecoration() {
        val decoration = getBannerIfCanMoveToState(
            targetState = BottomSheetDecorationsDelegate.DecorationState.EXPANDED
        ) ?: return
        bannerDecorationState.publish(BottomSheetDecorationsDelegate.DecorationState.EXPANDED)
        bannerAnimator?.cancel()
        decoration.view.alpha = if (snackbarDelegate.isSnackbarVisible()) 0f else 1f
        decoration.view.isVisible = !snackbarDelegate.isSnackbarVisible()
        startShowBannerAnimWhenLaidOut(decoration.view)
        // Dismissing the last banner item hides it without animation and leaves bannerShowProgress
        // at its last value.
        decoration.onLastItemDismissedCallback = {
            bannerDecorationState.publish(BottomSheetDecorationsDelegate.DecorationState.HIDDEN)
            decoration.view.isVisible = false
            onDecorationsChanged()
        }
    }

    /**
     * Unlike the top decoration, only layout completion is awaited here, with no height check; the
     * animation starts only if the state is still EXPANDED.
     */
    private fun startShowBannerAnimWhenLaidOut(decorationView: View) {
        logBannerDecor(
            "animateWhenHasHeight(isLaidOut=%s, isLayoutRequested=%s)",
            decorationView.isLaidOut,
            decorationView.isLayoutRequested,
        )
        if (decorationView.isLaidOut && !decorationView.isLayoutRequested) {
            // layout is ready no need to listen for layout changes
            logBannerDecor(
                "animateWhenHasHeight#onLayout(isLaidOut=%s, state=%s)",
                decorationView.isLaidOut,
                bannerDecorationState.value ?: "null",
            )
            if (bannerDecorationState.value == BottomSheetDecorationsDelegate.DecorationState.EXPANDED) {
                startShowBannerAnimation()
            }
        } else {
            decorationView.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    it: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int,
                ) {
                    it.removeOnLayoutChangeListener(this)
                    logBannerDecor(
                        "animateWhenHasHeight#onLayout(isLaidOut=%s, state=%s)",
                        decorationView.isLaidOut,
                        bannerDecorationState.value ?: "null",
                    )
                    if (bannerDecorationState.value == BottomSheetDecorationsDelegate.DecorationState.EXPANDED) {
                        startShowBannerAnimation()
                    }
                }
            })
        }
    }

    /**
     * Positions are refreshed once before the animator starts, then again at animation end.
     */
    private fun startShowBannerAnimation() {
        onDecorationsChanged()
        bannerAnimator =
            startDecorationAnimator(1f, PROP_BANNER_SHOW_PROGRESS) {
                onDecorationsChanged()
            }
    }

    /**
     * The hide animation always runs, even on a hidden panel, and the view is made invisible only
     * at the end.
     */
    override fun hideBannerDecoration() {
        val decoration = getBannerIfCanMoveToState(
            targetState = BottomSheetDecorationsDelegate.DecorationState.HIDDEN
        ) ?: return
        bannerDecorationState.publish(BottomSheetDecorationsDelegate.DecorationState.HIDDEN)
        bannerAnimator?.cancel()
        bannerAnimator = startDecorationAnimator(0f, PROP_BANNER_SHOW_PROGRESS) {
            logBannerDecor("on hide banner anim end")
            decoration.view.isVisible = false
            onDecorationsChanged()
        }
    }

    override fun observeBannerDecorationState(): Flow<BottomSheetDecorationsDelegate.DecorationState> {
        return bannerDecorationState
    }

    override fun observeTopDecorationState(): Flow<BottomSheetDecorationsDelegate.DecorationState> {
        return topDecorationState
    }

    /**
     * Fading is delegated entirely to the snackbar delegate.
     */
    override fun fadeBannerIfActive(
        visible: Boolean,
        onStart: (() -> Unit)?,
        onEnd: (() -> Unit)?
    ) {
        snackbarDelegate.fadeBannerIfActive(visible, onStart, onEnd)
    }

    override fun showSnackbar(
        content: DesignSnackbarNotification.Content,
        priority: SnackbarHelper.Priority,
        isInfinite: Boolean,
        tag: String,
        tagStrategy: UpdateSnackbarTagStrategy,
        strategy: BottomSheetSnackbarDisplayStrategy,
        canSwipeTo: Set<DesignSnackbarNotification.Swipe>,
        lockSwipe: Boolean,
        doOnHidden: (() -> Unit)?,
        stickToBottomSheetTop: Boolean,
    ) {
        // The anchor is computed here, so the snackbar delegate receives both the sheet edge and
        // the top decoration's top edge in px.
        val slidePosition = getSnackbarSlidePosition(stickToBottomSheetTop)
        val topDecorTop = calculateTopDecorY(slidePosition).toInt()
        snackbarDelegate.showSnackbar(
            content,
            priority,
            isInfinite,
            tag,
            tagStrategy,
            slidePosition,
            topDecorTop,
            strategy,
            canSwipeTo,
            lockSwipe,
            doOnHidden
        )
    }

    override fun hideSnackbar(tag: String, animate: Boolean) {
        snackbarDelegate.hideSnackbar(tag, animate)
    }

    /**
     * Re-places both views using the current slide position; the snackbar anchor is not
     * invalidated here.
     */
    override fun updateDecorationsOnSlide() {
        updateTopStickyDecoration()
        updateBannerDecoration()
    }

    /**
     * Skipped while the panel is settling or dragging; the slide stream keeps positions current
     * during motion.
     */
    override fun updateDecorationsOnPeekHeightChange(slidePosition: Int) {
        val updateLambda = {
            updateBannerDecoration(slidePosition)
            invalidateSnackbarAnchor()
        }
        when (bottomSheet.panelState) {
            PanelState.SETTLING,
            PanelState.DRAGGING,
            -> {
            }

            else -> updateLambda()
        }
    }

    /**
     * Only the banner is re-placed on a state change; the top decoration follows the slide stream.
     */
    override fun updateDecorationsOnStateChanged() {
        updateBannerDecoration()
    }

    /**
     * Resets state and progress so a re-attached banner animates from 0, and drops any deferred
     * request.
     */
    override fun onBannerDetached() {
        bannerAnimator?.cancel()
        bannerDecorationState.publish(BottomSheetDecorationsDelegate.DecorationState.HIDDEN)
        bannerShowProgress = 0f
        pendingBannerDecorationState = null
    }

    /**
     * Also drops the pending hide action, so an onHiddenAction stored while the panel was moving
     * never runs after detach.
     */
    override fun onTopDecorationDetached() {
        topDecorationAnimator?.cancel()
        topDecorationState.publish(BottomSheetDecorationsDelegate.DecorationState.HIDDEN)
        topDecorationShowProgress = 0f
        pendingTopDecorationState = null
        pendingTopDecorationStateReachedAction = null
    }

    /**
     * Converts a panel height to a slide position measured from the sheet top. For example, sheet
     * height 2000 and panelHeight 600 give slide position 1400, and the map offset is added on
     * top.
     */
    override fun adjustPanelHeightForMap(panelHeight: Int): Int =
        panelHeight + getOffsetForMap(bottomSheet.height - panelHeight)

    /**
     * Lifts the given top by the buttons offset; with spacing 8 and no decorations, 1400 becomes
     * 1392.
     */
    override fun adjustPanelPositionForButtons(slidingViewTop: Int): Int =
        slidingViewTop - getOffsetForButtons(slidingViewTop)

    override fun getDecorationTopMarginOffset(): Int {
        val bannerView = bannerDecoration?.view
        val topStickyView = topStickyDecoration?.view
        return calculateDecorationTopMarginForMapOffset(bannerView, topStickyView)
    }

    /**
     * Offset = min(sheet height minus insets, slide) minus banner Y plus top margin, floored at 0.
     * For example, sheet 2000, insets 0, no shadow, slide 1400, banner 100 px at full progress and
     * margin 8: banner Y is 1300, so 1400 - 1300 + 8 = 108. With no visible decoration the offset
     * is 0.
     */
    private fun getOffsetForMap(slidePosition: Int): Int {
        val height = min(bottomSheet.height - navigationBarController.getCurrentBottomInsets(), slidePosition)
        val overlapping = if (enabledDecorationTopMarginForMapOffset) {
            getDecorationTopMarginOffset()
        } else {
            0
        }
        val offset = (height - calculateBannerY(slidePosition) + overlapping)
            .coerceAtLeast(0f)
            .roundToInt()
        logAdjustment("adjustMap(slide=%s) = %s", slidePosition, offset)
        return offset
    }

    /**
     * The banner takes precedence; the top decoration's margin is used only when no active visible
     * banner exists.
     */
    private fun calculateDecorationTopMarginForMapOffset(
        bannerView: View?,
        topStickyView: View?,
    ): Int {
        return when {
            bannerView?.isVisible == true && bannerDecorationState.value != BottomSheetDecorationsDelegate.DecorationState.HIDDEN -> calculateBannerTopMargin()
            topStickyView?.isVisible == true && topDecorationState.value != BottomSheetDecorationsDelegate.DecorationState.HIDDEN -> calculateTopDecorTopMargin()
            else -> 0
        }
    }

    /**
     * Buttons sit spacing px above the panel top by default. A visible active banner replaces this
     * with banner Y minus its margin and spacing. An active top decoration instead takes the
     * higher of the two edges. For example, slide 1400 at density 1 gives buttonsBottom 1392 and
     * offset 8.
     */
    private fun getOffsetForButtons(slidePosition: Int): Int {
        val bannerView = bannerDecoration?.view
        val topStickyView = topStickyDecoration?.view
        val height = min(bottomSheet.height - navigationBarController.getCurrentBottomInsets(), slidePosition)
        val spacing = bottomSheet.context.dpToPx(DEFAULT_BOTTOM_BUTTONS_ADJUSTMENT_DP).toFloat()

        var buttonsBottom = getPanelTop(slidePosition) - spacing

        if (bannerView?.isVisible == true && bannerDecorationState.value != BottomSheetDecorationsDelegate.DecorationState.HIDDEN) {
            buttonsBottom = calculateBannerY(slidePosition) - calculateBannerTopMargin() - spacing
        } else if (topStickyView?.isVisible == true && topDecorationState.value != BottomSheetDecorationsDelegate.DecorationState.HIDDEN) {
            buttonsBottom = min(
                buttonsBottom,
                calculateTopDecorY(slidePosition) -
                        calculateTopDecorTopMargin() - spacing
            )
        }
        val offset = (height - buttonsBottom).roundToInt()
        logAdjustment("adjustButtons(slide=%s) = %s", slidePosition, offset)
        return offset
    }

    /**
     * Yields 0 when no banner is present or its layout params carry no margins.
     */
    private fun calculateBannerTopMargin(): Int =
        (bannerDecoration?.view?.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0

    private fun calculateTopDecorTopMargin(): Int =
        (topStickyDecoration?.view?.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0

    /**
     * Order matters: views are placed first, then the external callback runs, then the snackbar is
     * re-anchored. The published height is panel top minus top decoration Y, floored at 0; for
     * example, 1400 - 1300 = 100, and it is 0 when no top decoration is visible.
     */
    private fun onDecorationsChanged() {
        updateDecorations()
        onDecorationsChanged?.invoke()
        val topInset = calculateTopDecorY().toInt()
        val topStickyViewHeight = (getPanelTop(slidePosition).toInt() - topInset).coerceAtLeast(0)
        invalidateSnackbarAnchor()
        topStickyDecorationHeightFlow.publish(topStickyViewHeight)
    }

    /**
     * Animated by default; the panel-transition stream passes isAnimated = false so the snackbar
     * tracks the moving edge frame by frame.
     */
    internal fun invalidateSnackbarAnchor(
        stickToBottomSheetTop: Boolean = false,
        isAnimated: Boolean = true,
    ) {
        val slidePosition = getSnackbarSlidePosition(stickToBottomSheetTop)
        snackbarDelegate.invalidateSnackbarAnchor(
            slidePosition,
            calculateTopDecorY(slidePosition).toInt(),
            isAnimated
        )
    }

    /**
     * Call this method whenever you need to update position of banner and topSticky decorations
     * Finds out banner decoration anchored to sliding panel's top.
     * Does not change state of the decoration, only sets appropriate coordinates for it
     */
    internal fun updateDecorations() {
        updateTopStickyDecoration()
        updateBannerDecoration()
        // The snackbar is re-anchored after both views move, because its anchor reads the top
        // decoration's new Y.
        invalidateSnackbarAnchor()
    }

    /**
     * Takes the larger Y of the banner at peek position and at the current position, and a larger
     * Y is lower on screen. For example, sheet 2000 and peek 600 give a peek Y of 1300 with a 100
     * px banner; sliding up to 800 gives 700, yet the banner stays at 1300 and never rises above
     * its peek position.
     */
    private fun updateBannerDecoration(slidePosition: Int = this.slidePosition) {
        val bannerY = calculateBannerY(bottomSheet.height - bottomSheet.peekHeight) - bannerOffset
        val bannerNewY = calculateBannerY(slidePosition) - bannerOffset
        bannerDecoration?.view?.let {
            val bannerUpdatedY = max(bannerY, bannerNewY)
            logBannerDecor("slidePosition = %s, bannerNewY = %s", slidePosition, bannerUpdatedY)
            it.y = bannerUpdatedY
        }
    }

    /**
     * While the sheet is visible and the controller is absent or asks to hide the sticky
     * decoration during transitions, the panel top is not clamped to the sheet height minus
     * insets. The decoration can then follow the panel below that limit; otherwise getPanelTop
     * clamps it. Y is written only when it changes.
     */
    private fun updateTopStickyDecoration() {
        val topStickyDecoration = topStickyDecoration
        if (topStickyDecoration == null || topStickyDecoration.view == null) {
            return
        }

        val calcPanelTop: ((position: Int) -> Float) = { position ->
            if (!(bottomSheet.isHidden())) {
                val controller = decorationViewController
                if (controller == null || controller.shouldHideStickyDecorationOnTransition()) {
                    // position without clamping to the visible panel height
                    position.toFloat() + getShadowPadding()
                } else {
                    getPanelTop(slidePosition = position)
                }
            } else {
                getPanelTop(slidePosition = position)
            }
        }

        val topStickyDecorNewY = calculateTopDecorY(calcPanelTop = calcPanelTop)
        if (topStickyDecoration.view.y != topStickyDecorNewY) {
            topStickyDecoration.view.y = topStickyDecorNewY
            logTopDecor(
                "slidePosition = %s, topStickyNewY = %s",
                slidePosition,
                topStickyDecorNewY
            )
        }
    }

    /**
     * Scale down banner decoration while the panel slides past its peeked offset
     */
    override fun shrinkBannerDecorationIfRequired(slideOffset: SlideOffset) {
        val offsetPastPeek = slideOffset.internalOffsetPeeked
        if (offsetPastPeek > 0) {
            // Progress saturates at 1: internalOffsetPeeked 0.05 gives 0.5, and anything from 0.1
            // upward gives full shrink; non-positive offsets leave the banner untouched.
            val progress = (offsetPastPeek / BANNER_MIN_SCALE_OFFSET).coerceAtMost(1f)
            bannerDecoration?.shrink(progress)
        }
    }

    /**
     * Panel top without the shadow padding. An active visible top decoration lifts it to whichever
     * edge is higher on screen.
     */
    override fun calculatePanelTop(): Float {
        val topStickyView = topStickyDecoration?.view
        val panelTopToUse = getPanelTop(slidePosition) - getShadowPadding()
        return when {
            topStickyView?.isVisible == true && topDecorationState.value != BottomSheetDecorationsDelegate.DecorationState.HIDDEN -> min(
                panelTopToUse,
                calculateTopDecorY()
            )

            else -> panelTopToUse
        }
    }

    /**
     * The banner sits above the higher of the panel top and the top decoration, lifted by the
     * visible share of its own height. An invisible banner adds nothing, so its Y equals that
     * edge.
     */
    private fun calculateBannerY(slidePosition: Int = this.slidePosition): Float {
        val hiddenPanelTop = getPanelTop(slidePosition)
        val topStickyY = calculateTopDecorY(slidePosition)
        var y = min(hiddenPanelTop, topStickyY)
        bannerDecoration?.view?.let { view ->
            if (view.isVisible) {
                y -= getShownViewHeight(view, bannerShowProgress)
            }
        }
        return y
    }

    /**
     * Y = panel top + bottom insets + overlap - height x progress. For example, panel top 1400,
     * insets 48, overlap 16, view height 200 at progress 0.5 gives 1364; at progress 1 it gives
     * 1264. Insets and overlap are added back because they are part of the view's bottom padding.
     */
    private fun calculateTopDecorY(
        slidePosition: Int = this.slidePosition,
        calcPanelTop: ((position: Int) -> Float)? = null
    ): Float {
        val topStickyView = topStickyDecoration?.view
        return if (topStickyView != null && topStickyView.isVisible) {
            val panelTop = (calcPanelTop?.invoke(slidePosition) ?: getPanelTop(slidePosition))
            val topInset = navigationBarController.getCurrentBottomInsets()
            val topDecorVisibleHeight =
                getShownViewHeight(topStickyView, topDecorationShowProgress)
            val overlap = topStickyDecoration!!.overlappingHeight
            // show only partial topDecor based on animation progress
            return panelTop + topInset + overlap - topDecorVisibleHeight
        } else {
            getPanelTop(slidePosition)
        }
    }

    /**
     * Clamps the shadow-adjusted slide position to the sheet height minus insets; for example,
     * sheet 2000, insets 48, slide 1990 and shadow 4 give min(1952, 1994) = 1952.
     */
    internal fun getPanelTop(slidePosition: Int): Float {
        return min(
            (bottomSheet.height - navigationBarController.getCurrentBottomInsets()).toFloat(),
            slidePosition + getShadowPadding().toFloat()
        )
    }

    /**
     * @return [showProgress] share of the view height in px
     */
    private fun getShownViewHeight(view: View, showProgress: Float): Float {
        return view.height * showProgress
    }

    /**
     * Vertical shadow offset of the sliding view background, or 0 if it has no [MaterialShapeDrawable] background
     */
    private fun getShadowPadding(): Int {
        // A missing sliding view or a background that is not a MaterialShapeDrawable yields 0.
        val view = bottomSheet.slidingView.get()
        val drawable = view?.background
        if (drawable !is MaterialShapeDrawable) return 0

        return drawable.shadowOffsetY
    }

    /**
     * Returns the banner if it can move to [targetState].
     * Only runs for a stable panel; otherwise [targetState] is kept as pending
     * and applied as soon as the panel is stable
     */
    private fun getBannerIfCanMoveToState(
        targetState: BottomSheetDecorationsDelegate.DecorationState,
    ): BottomSheetBannerDecoration? {
        return if (isBottomSheetStable()) {
            val banner = getDecorationIfCanMoveToState(
                decorationState = requireNotNull(bannerDecorationState.value),
                targetState = targetState,
                decoration = bannerDecoration,
                bannerLogger
            )
            // When there is no banner to hide, HIDDEN is still published so state observers see
            // the request completed.
            if (banner == null) {
                if (targetState == BottomSheetDecorationsDelegate.DecorationState.HIDDEN) {
                    bannerDecorationState.publish(BottomSheetDecorationsDelegate.DecorationState.HIDDEN)
                }
            }
            banner
        } else {
            pendingBannerDecorationState = targetState
            null
        }
    }

    /**
     * Same gate as for the banner. A deferred request also stores the hide action, and a later
     * request replaces both fields.
     */
    private fun getTopDecorIfCanMoveToState(
        targetState: BottomSheetDecorationsDelegate.DecorationState,
        targetStateReachedAction: (() -> Unit)? = null
    ): BottomSheetTopStickyDecoration? {
        return if (isBottomSheetStable()) {
            val topStickyDecor = getDecorationIfCanMoveToState(
                decorationState = topDecorationState.value,
                targetState = targetState,
                decoration = topStickyDecoration,
                topDecorLogger
            )
            if (topStickyDecor == null) {
                if (targetState == BottomSheetDecorationsDelegate.DecorationState.HIDDEN) {
                    topDecorationState.publish(BottomSheetDecorationsDelegate.DecorationState.HIDDEN)
                }
            }
            topStickyDecor
        } else {
            pendingTopDecorationStateReachedAction = targetStateReachedAction
            pendingTopDecorationState = targetState
            null
        }
    }

    /**
     * Returns null for a repeat of the current state, so callers stop early. Otherwise it returns
     * the decoration as given, which may be null. A null decoration for a non-hidden target also
     * triggers StaticLogger.throwInDebug.
     */
    private fun <T> getDecorationIfCanMoveToState(
        decorationState: BottomSheetDecorationsDelegate.DecorationState?,
        targetState: BottomSheetDecorationsDelegate.DecorationState,
        decoration: T?,
        logger: LoggerImpl
    ): T? {
        return if (decorationState == targetState) {
            logger.i("decoration was already in $targetState")
            null
        } else {
            if (decoration == null) {
                if (targetState == BottomSheetDecorationsDelegate.DecorationState.HIDDEN) {
                    logger.i("decoration is empty nothing to hide")
                } else {
                    StaticLogger.throwInDebug("decoration must not be null")
                }
            }
            logger.i("decoration new state = $targetState")
            decoration
        }
    }

    /**
     * Runs only when the sheet is stable, so the replayed calls go through instead of being
     * deferred again. The banner is replayed before the top decoration, and both pending fields
     * are cleared after replay.
     */
    private fun executePendingStateTransitions() {
        pendingBannerDecorationState?.let { state ->
            if (state == BottomSheetDecorationsDelegate.DecorationState.EXPANDED) {
                showBannerDecoration()
            } else {
                hideBannerDecoration()
            }
            pendingBannerDecorationState = null
        }

        pendingTopDecorationState?.let { state ->
            val stateReachedAction = pendingTopDecorationStateReachedAction
            when (state) {
                BottomSheetDecorationsDelegate.DecorationState.EXPANDED -> expandTopStickyDecoration()
                BottomSheetDecorationsDelegate.DecorationState.COLLAPSED -> collapseTopStickyDecoration()
                BottomSheetDecorationsDelegate.DecorationState.HIDDEN -> hideTopStickyDecoration(
                    stateReachedAction
                )
            }
            pendingTopDecorationState = null
            pendingTopDecorationStateReachedAction = null
        }
    }

    /**
     * Stable means the panel has reached its target state, or it is HIDDEN whatever its target.
     */
    private fun isBottomSheetStable(): Boolean {
        return bottomSheet.panelState == bottomSheet.targetPanelState
                || bottomSheet.panelState == PanelState.HIDDEN
    }

    /**
     * A null state counts as active, because it is not equal to HIDDEN.
     */
    override val isTopDecorationActive: Boolean
        get() = topDecorationState.value != BottomSheetDecorationsDelegate.DecorationState.HIDDEN

    override val isBannerDecorationActive: Boolean
        get() = bannerDecorationState.value != BottomSheetDecorationsDelegate.DecorationState.HIDDEN

    /**
     * Animates the property from its current value to propValue over 200 ms with ease-in-out.
     * onEndAction runs from onAnimationEnd; start, cancel and repeat callbacks do nothing.
     */
    private fun startDecorationAnimator(
        propValue: Float,
        prop: Property<BottomSheetDecorationsDelegateImpl, Float>,
        onEndAction: () -> Unit
    ): ValueAnimator {
        return ObjectAnimator.ofFloat(this, prop, propValue).apply {
            interpolator = AnimationUtils.easeInOutInterpolator
            duration = 200L
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}
                override fun onAnimationEnd(animation: Animator) {
                    onEndAction()
                }

                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
            })
            start()
        }
    }

    /**
     * Three cases. A known slide position with stickToBottomSheetTop uses it, clamped to sheet
     * height minus insets. A visible idle sheet uses its resting top: sheet 2000 and peek 600 give
     * 1400, or minimised height 300 gives 1700. Otherwise the anchor is the sheet bottom, 2000.
     */
    private fun getSnackbarSlidePosition(stickToBottomSheetTop: Boolean = false): Int {
        val slidePosition = bottomSheet.slidePosition?.top

        return when {
            // use normal routine for sticking snackbar on top
            slidePosition != null && stickToBottomSheetTop -> min(
                slidePosition,
                bottomSheet.height - navigationBarController.getCurrentBottomInsets()
            )

            // if bottom sheet is shown and idle, anchor snackbar to the bottom sheet top
            // otherwise anchor it to the bottom
            !(bottomSheet.isHidden()) && bottomSheet.isBottomSheetPanelIdle() -> when {
                // if minimized use minimized height
                bottomSheet.isMinimised() -> bottomSheet.height - bottomSheet.minimisedHeight

                // otherwise use peek height
                else -> bottomSheet.height - bottomSheet.peekHeight
            }

            else -> bottomSheet.height
        }
    }

    /**
     * While the panel is opening or closing, every slide position emission re-anchors the snackbar
     * to the moving top without animation. switchMapCompletable drops that inner stream as soon as
     * the flag turns false.
     */
    private fun updateSnackbarAnchorOnPanelTransition() {
        val shouldDismissGlideSnackbar = observeIsShowingOrClosingPanel()
            .switchMapCompletable { isShowingOrClosing ->
                if (isShowingOrClosing) {
                    // keep snackbar anchored to the moving panel top while it is showing or closing
                    bottomSheet.dangerSlidePositionObservable
                        .doOnNext { invalidateSnackbarAnchor(stickToBottomSheetTop = true, isAnimated = false) }
                        .ignoreElements()
                } else {
                    Completable.complete()
                }
            }

        shouldDismissGlideSnackbar
            .observe()
            .addTo(panelStateDisposable)
    }

    /**
     * Emits true when the target state moves between HIDDEN and a visible resting state, then
     * false once the actual panel state reaches that target. For example, target HIDDEN to PEEK
     * emits true until observePanelState emits PEEK. Every other target change emits false.
     */
    private fun observeIsShowingOrClosingPanel(): Observable<Boolean> {
        return bottomSheet.observerTargetPanelState()
            .pairWithPrevious()
            .map { targetPanelStates ->
                if (targetPanelStates.new in visibleStableSheetStates && targetPanelStates.previous == PanelState.HIDDEN
                    || (targetPanelStates.new == PanelState.HIDDEN && targetPanelStates.previous in visibleStableSheetStates)
                ) {
                    Optional.of(targetPanelStates.new)
                } else {
                    Optional.absent<PanelState>()
                }
            }
            .switchMap { targetClosedOrOpenedState ->
                if (targetClosedOrOpenedState.isPresent) {
                    bottomSheet.observePanelState()
                        .filter { it == targetClosedOrOpenedState.get() }
                        .take(1)
                        .map { false }
                        .startWith(true)
                } else {
                    Observable.just(false)
                }
            }
            .distinctUntilChanged()
    }

    // region logs
    private fun logTopDecor(msg: String, vararg args: Any?) {
        // The message is formatted only when the flag is on; all three flags are false, so logging
        // calls cost no formatting.
        if (TOP_STICKY_LOGS_ENABLED) {
            topDecorLogger.i(msg.format(*args))
        }
    }

    private fun logBannerDecor(msg: String, vararg args: Any?) {
        if (BANNER_LOGS_ENABLED) {
            bannerLogger.i(msg.format(*args))
        }
    }

    private fun logAdjustment(msg: String, vararg args: Any?) {
        if (ADJUST_LOGS_ENABLED) {
            adjustLogger.i(msg.format(*args))
        }
    }
    // endregion

    private companion object {
        private const val TOP_STICKY_LOGS_ENABLED = false
        private const val ADJUST_LOGS_ENABLED = false
        private const val BANNER_LOGS_ENABLED = false
        /**
         * Converted to px with dpToPx on every buttons-offset calculation.
         */
        private const val DEFAULT_BOTTOM_BUTTONS_ADJUSTMENT_DP = 8f
        /**
         * Slide offset past peek at which banner shrink reaches full progress.
         */
        private const val BANNER_MIN_SCALE_OFFSET = 0.1f
        /**
         * The setter calls updateDecorations, so each animation frame re-places both decorations
         * and the snackbar anchor.
         */
        private val PROP_TOP_SHOW_PROGRESS: Property<BottomSheetDecorationsDelegateImpl, Float> =
            FloatPropertyCompat.create(
                "top_show_progress",
                { delegate: BottomSheetDecorationsDelegateImpl, value: Float ->
                    delegate.topDecorationShowProgress = value
                    delegate.updateDecorations()
                },
                { delegate: BottomSheetDecorationsDelegateImpl -> delegate.topDecorationShowProgress }
            )
        private val PROP_BANNER_SHOW_PROGRESS: Property<BottomSheetDecorationsDelegateImpl, Float> =
            FloatPropertyCompat.create(
                "banner_show_progress",
                { delegate: BottomSheetDecorationsDelegateImpl, value: Float ->
                    delegate.bannerShowProgress = value
                    delegate.updateDecorations()
                },
                { delegate: BottomSheetDecorationsDelegateImpl -> delegate.bannerShowProgress }
            )
    }

    /**
     * Passing null disables peek-height updates and makes the sticky decoration follow the
     * unclamped slide position during transitions.
     */
    fun setDecorationViewController(controller: BottomSheetDecorationsDelegate.DecorationViewController?) {
        decorationViewController = controller
    }

    /**
     * Read by getOffsetForMap on each call, so a change takes effect on the next map adjustment.
     */
    override var isEnabledDecorationTopMarginForMapOffset: Boolean
        get() = enabledDecorationTopMarginForMapOffset
        set(enabled) {
            enabledDecorationTopMarginForMapOffset = enabled
        }
}
