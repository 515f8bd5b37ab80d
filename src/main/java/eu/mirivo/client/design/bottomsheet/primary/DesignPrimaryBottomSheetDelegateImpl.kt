/*
 * Manages the app's primary bottom sheet: it swaps content views into one sliding content layout,
 * drives the panel between hidden, peek, minimised and expanded states, and keeps the map and
 * decoration delegates in step. A content change flows from setBottomSheetContent through
 * replaceContent, which updates mode, map, decorations and presenter, then picks a transition that
 * ends in replaceContentView and a panel state change. While display is disallowed or a
 * hide-then-replace is running, requested panel states are stored in pendingBottomSheetState and
 * later content transitions in pendingTransition, to be replayed afterwards. Posted calls all go
 * through a main-looper handler, so later requests can cancel earlier ones.
 */
package eu.mirivo.client.design.bottomsheet.primary

import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewTreeObserver
import androidx.transition.ChangeBounds
import androidx.transition.Fade
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet
import com.google.android.material.shape.MaterialShapeDrawable
import com.jakewharton.rxrelay2.BehaviorRelay
import eu.mirivo.client.design.animation.AnimationUtils
import eu.mirivo.client.design.bottomsheet.DesignBottomSheetContentLayout
import eu.mirivo.client.design.bottomsheet.DesignBottomSheetDelegate
import eu.mirivo.client.design.bottomsheet.DesignBottomSheetDelegateImpl
import eu.mirivo.client.design.bottomsheet.DesignBottomSheetPanel
import eu.mirivo.client.design.bottomsheet.DesignMapBottomSheetDelegate
import eu.mirivo.client.design.bottomsheet.HideMode
import eu.mirivo.client.design.bottomsheet.PanelState
import eu.mirivo.client.design.bottomsheet.SlideOffset
import eu.mirivo.client.design.bottomsheet.decorations.BottomSheetDecorationsDelegate
import eu.mirivo.client.design.bottomsheet.decorations.BottomSheetDecorationsDelegateImpl
import eu.mirivo.client.design.button.ButtonsController
import eu.mirivo.client.design.controller.NavigationBarController
import eu.mirivo.client.design.snackbar.SnackbarHelper
import eu.mirivo.client.extensions.doOnLayout
import eu.mirivo.client.extensions.observe
import eu.mirivo.client.extensions.removeOnGlobalLayoutListener
import eu.mirivo.client.keyboard.KeyboardManager
import eu.mirivo.client.tools.utils.rx.requireValueNotNull
import eu.mirivo.coroutines.base.BaseScope
import eu.mirivo.coroutines.dispatchers.DispatchersBundle
import eu.mirivo.coroutines.extensions.observe
import io.reactivex.Completable
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import io.reactivex.rxkotlin.Observables
import java.util.WeakHashMap
import kotlin.math.max
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.rx2.asFlow
import kotlinx.coroutines.rx2.rxCompletable

/**
 * Takes the already built decoration and base sheet delegates so the same instances serve both as
 * interface delegation targets and as objects this class calls directly; the state provider is
 * built here from the panel alone.
 */
class DesignPrimaryBottomSheetDelegateImpl private constructor(
    private val bottomSheet: DesignBottomSheetPanel,
    mapDelegate: DesignMapBottomSheetDelegate,
    private val decorationsDelegateImpl: BottomSheetDecorationsDelegateImpl,
    private val bottomSheetDelegateImpl: DesignBottomSheetDelegateImpl,
    private val keyboardManager: KeyboardManager,
    buttonsController: ButtonsController,
    private val dispatchersBundle: DispatchersBundle,
) : DesignPrimaryBottomSheetDelegate,
    DesignBottomSheetDelegate by bottomSheetDelegateImpl,
    DesignPrimaryBottomSheetStateProvider by DesignPrimaryBottomSheetStateProviderImpl(bottomSheet),
    BottomSheetDecorationsDelegate by decorationsDelegateImpl {

    /**
     * Builds both helper delegates around the same panel, and the base delegate starts in
     * HIDEABLE_ONLY_VIA_API, matching the NonHideable default mode below.
     */
    constructor(
        bottomSheet: DesignBottomSheetPanel,
        mapDelegate: DesignMapBottomSheetDelegate,
        navigationBarController: NavigationBarController,
        buttonsController: ButtonsController,
        snackbarHelper: SnackbarHelper,
        keyboardStateProvider: KeyboardManager,
        dispatchersBundle: DispatchersBundle,
    ) : this(
        bottomSheet = bottomSheet,
        mapDelegate = mapDelegate,
        decorationsDelegateImpl = BottomSheetDecorationsDelegateImpl(
            bottomSheet = bottomSheet,
            navigationBarController = navigationBarController,
            snackbarHelper = snackbarHelper,
            buttonController = buttonsController,
        ),
        bottomSheetDelegateImpl = DesignBottomSheetDelegateImpl(
            panel = bottomSheet,
            navigationBarController = navigationBarController,
            hideMode = HideMode.HIDEABLE_ONLY_VIA_API,
        ),
        keyboardManager = keyboardStateProvider,
        buttonsController = buttonsController,
        dispatchersBundle = dispatchersBundle,
    )

    /**
     * Reads sheet state through this object, which forwards it to the state provider built from
     * the panel, and is told about content, decoration and attach changes by the methods below.
     */
    private val updateMapDelegate = DesignPrimaryBottomSheetMapUpdateDelegate(
        sheetDelegate = this,
        bottomSheet = bottomSheet,
        mapDelegate = mapDelegate,
        buttonsController = buttonsController,
    )

    /**
     * The single sliding view of the panel; each content's view is placed in it as the top view,
     * with an optional bottom view.
     */
    private val contentLayout = DesignBottomSheetContentLayout(bottomSheet.context)

    /**
     * Null after a reset or before any content is set; most layout paths return early or fall back
     * to defaults when it is null.
     */
    private var content: DesignPrimaryBottomSheetContent? = null

    /**
     * Decides whether the user may hide the sheet and which state a plain show targets, via
     * mode.transition.targetState.
     */
    private var mode: DesignPrimaryBottomSheetMode = DesignPrimaryBottomSheetMode.NonHideable()

    /**
     * Kept as a StateFlow so observeBottomSheetVisibilityFlow can expose it, while
     * canDisplayBottomSheet() reads its current value synchronously.
     */
    private val canDisplayBottomSheet = MutableStateFlow(true)
    override var bottomMarginEnabled: Boolean
        get() = contentLayout.bottomMarginEnabled
        set(value) { contentLayout.bottomMarginEnabled = value }

    /**
     * Seeded with true so shouldResizeMap always finds a value.
     */
    private val canResizeMap = BehaviorRelay.createDefault(true)

    private val handler = Handler(Looper.getMainLooper())

    /**
     * Only the latest posted visibility change survives; a newer call removes the older runnable
     * before it runs.
     */
    private var setCanDisplayBottomSheetRunnable: Runnable? = null

    /**
     * Posted rather than run directly, so setBottomSheetContent can cancel a reset that has not
     * run yet.
     */
    private val resetSheetRunnable: Runnable = Runnable {
        bottomMarginEnabled = true
        replaceContent(
            newContent = null,
            mode = DesignPrimaryBottomSheetMode.NonHideable(),
            relay = BehaviorRelay.create(),
        )
    }

    /**
     * Watches the current content view's first layout; removed from the old view when it is
     * swapped out.
     */
    private var layoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null

    /**
     * Keyed weakly by content view so views dropped elsewhere are not kept alive; each listener
     * fires once, when its view leaves the layout.
     */
    private val detachContentListeners: MutableMap<View, (() -> Unit)?> = WeakHashMap()

    /**
     * True once peek setup has run for the current presenter; cleared when content without a
     * presenter is set, so the next presenter starts fresh.
     */
    private var isInitialized = false

    /**
     * A panel state asked for while showing was blocked; onReadyForTargetState applies it once and
     * then clears it.
     */
    private var pendingBottomSheetState: PanelState? = null
    /**
     * Bottom offset captured only while the keyboard is closed, so opening the keyboard does not
     * shrink or grow the peek height.
     */
    private var currentBottomOffset: Int = 0

    private val scope = BaseScope("DesignPrimaryBottomSheetDelegateImpl")

    /**
     * Not disposed while a hide is awaited before swapping content; starts disposed to mean
     * nothing is in flight.
     */
    private var replaceContentOnHideDisposable: Disposable = Disposables.disposed()
    /**
     * Holds at most one content transition deferred behind a running hide-and-replace; a newer
     * replaceContent clears it.
     */
    private var pendingTransition: (() -> Unit)? = null

    /**
     * True from the start of a content swap until the new view is laid out; starting as true keeps
     * slideOffsetFlow silent until the first content is laid out.
     */
    private val inProgressOfSettingContentRelay = BehaviorRelay.createDefault(true)

    init {
        contentLayout.setDragIndicatorVisible(true)
        bottomSheet.setSlidingView(contentLayout)
        initPeekHeightLayoutChangeListener()
        initClickListeners()

        decorationsDelegateImpl.onDecorationsChanged = { updateMapDelegate.onDecorationsChanged() }

        // While the sheet may not be shown or content is being replaced on hide,
        // state changes are remembered and applied later instead.
        bottomSheetDelegateImpl.setPanelStateChangeInterceptor(
            object : DesignBottomSheetDelegateImpl.PanelStateChangeInterceptor {
                // Returning true blocks the change and records it, so the last blocked state wins
                // and is replayed by onReadyForTargetState.
                override fun interceptPanelStateChange(newState: PanelState): Boolean {
                    val result = !canDisplayBottomSheet() || !replaceContentOnHideDisposable.isDisposed
                    if (result) {
                        pendingBottomSheetState = newState
                    }
                    return result
                }
            }
        )
    }

    override fun freezeMapResize(frozen: Boolean) {
        updateMapDelegate.freezeMapResize(frozen)
    }

    private fun initClickListeners() {
        // The close button is only shown in HideableViaUser mode, see updateHideMode.
        contentLayout.observeCloseButtonClicks()
            .observe(scope, {
                hide()
            })
    }

    private fun initPeekHeightLayoutChangeListener() {
        // Any layout change of the panel re-derives peek and minimised heights and may show the
        // sheet, but only while display is allowed.
        bottomSheet.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
            if (canDisplayBottomSheet()) {
                updatePeekAndShow()
            }
        }
    }

    override fun attachBottomSheet() {
        updateMapDelegate.onBottomSheetAttached()
        decorationsDelegateImpl.onBottomSheetAttached()
    }

    override fun detachBottomSheet() {
        updateMapDelegate.onBottomSheetDetached()
        decorationsDelegateImpl.onBottomSheetDetached()
    }

    override fun updateStickyBottomViewOffset(slideOffset: SlideOffset, viewsOffset: Int) {
        contentLayout.updateStickyBottomViewOffset(slideOffset, viewsOffset)
    }

    override fun setBottomSheetContent(
        content: DesignPrimaryBottomSheetContent,
        mode: DesignPrimaryBottomSheetMode,
        detachContentListener: (() -> Unit)?,
    ): Completable {
        // The relay is accepted inside replaceContentView, so the returned Completable completes
        // only when the view is actually placed; if the swap waits behind a running hide,
        // completion waits too.
        val observe = BehaviorRelay.create<Unit>()
        val submitted = observe.take(1).ignoreElements()
        // Stops a queued reset from wiping the content being set now.
        handler.removeCallbacks(resetSheetRunnable)
        // Registered under the new view, and invoked later when this view is replaced out of the
        // layout.
        detachContentListeners[content.view] = detachContentListener
        replaceContent(content, mode, observe)
        return submitted
    }

    override fun resetBottomSheet() {
        handler.post(resetSheetRunnable)
    }

    override fun setCanDisplayBottomSheet(canDisplay: Boolean) {
        // Posted so several quick calls collapse into the last one; the comparison then runs
        // against the value current at execution time.
        setCanDisplayBottomSheetRunnable?.let { handler.removeCallbacks(it) }
        setCanDisplayBottomSheetRunnable = Runnable {
            if (canDisplay != canDisplayBottomSheet()) {
                if (canDisplay) {
                    // Runs before the flag flips, so onReadyForTargetState can apply the
                    // remembered state directly on the panel.
                    onAllowedToDisplayBottomSheet()
                } else {
                    // Remembers where the sheet was heading so it can be restored when display is
                    // allowed again.
                    pendingBottomSheetState = bottomSheet.targetPanelState
                    hide()
                }
                // Updated only after hide(), so during that hide the interceptor still sees
                // display as allowed.
                canDisplayBottomSheet.update { canDisplay }
                if (canDisplay) {
                    updatePeekAndShow()
                }
            }
        }
        handler.post(setCanDisplayBottomSheetRunnable!!)
    }

    override fun setAllowMapResize(canResize: Boolean) = canResizeMap.accept(canResize)

    override fun handleBackPress(): Boolean {
        // Example: an expanded sheet whose presenter has a peek state drops to peek; a peeked
        // HideableViaUser sheet hides; otherwise the press is not consumed.
        val hasPeekState = content?.presenter?.hasPeekState == true
        return if ((panelState == PanelState.EXPANDED || panelState == PanelState.DRAGGING) && hasPeekState) {
            setPeekState()
            true
        } else if (panelState != PanelState.HIDDEN && mode is DesignPrimaryBottomSheetMode.HideableViaUser) {
            hide()
            true
        } else {
            false
        }
    }

    override fun setBottomOffset(offset: Int) {
        contentLayout.bottomOffset = offset
    }

    override fun setTopOffset(offset: DesignPrimaryBottomTopContentOffset) {
        // Default asks the content layout for its standard offset, the same rule
        // getTopContentOffsetFor applies to new content.
        val offsetPx = when (offset) {
            is DesignPrimaryBottomTopContentOffset.Custom -> offset.offsetPx
            is DesignPrimaryBottomTopContentOffset.Default -> contentLayout.getDefaultTopContentOffset()
        }
        contentLayout.setTopContentOffset(offsetPx)
    }

    override var minResizeMapOffset: Int
        get() = updateMapDelegate.minResizeMapOffset
        set(value) {
            updateMapDelegate.minResizeMapOffset = value
        }

    override var extraResizeMapOffset: Int
        get() = updateMapDelegate.extraResizeMapOffset
        set(value) {
            updateMapDelegate.extraResizeMapOffset = value
        }

    override fun onExtraResizeMapOffsetChanged() {
        updateMapDelegate.onDecorationsChanged()
    }

    override var bannerDecorationOffset: Int
        get() = decorationsDelegateImpl.bannerOffset
        set(value) {
            decorationsDelegateImpl.bannerOffset = value
        }

    override fun slideOffsetFlow(): Flow<SlideOffset> {
        // Drops offsets while content is being swapped so observers do not see the jumps caused by
        // resizing; distinctUntilChanged also removes repeats when the gate reopens.
        return Observables.combineLatest(bottomSheet.dangerSlideOffsetObservable, inProgressOfSettingContentRelay)
            .filter { !it.second }
            .map { it.first }
            .distinctUntilChanged()
            .asFlow()
    }

    /**
     * Unfiltered, so it also emits during content swaps.
     */
    override fun dangerSlideOffsetFlow(): Flow<SlideOffset> {
        return bottomSheet.dangerSlideOffsetObservable.asFlow()
    }

    override fun expand(instant: Boolean) {
        // Disposing a waiting hide-and-replace swaps in the content at once and runs its finish
        // action, so the instant change lands on the new content.
        if (instant) {
            replaceContentOnHideDisposable.dispose()
        }

        bottomSheetDelegateImpl.expand(instant)
    }

    override fun setPeekState(instant: Boolean) {
        if (instant) {
            replaceContentOnHideDisposable.dispose()
        }

        bottomSheetDelegateImpl.setPeekState(instant)
    }

    override fun setMinimisedState(instant: Boolean) {
        if (instant) {
            replaceContentOnHideDisposable.dispose()
        }

        bottomSheetDelegateImpl.setMinimisedState(instant)
    }

    private fun onAllowedToDisplayBottomSheet() {
        // Without a presenter there is no peek height to work from, so nothing is shown.
        if (content?.presenter != null) {
            if (isInitialized) {
                onReadyForTargetState()
            } else {
                initBottomSheetPeek()
            }
        }
    }

    private fun initBottomSheetPeek() {
        isInitialized = true
        updatePeekAndShow()
    }

    private fun getPanelHideOffset(): Int {
        // Example: a visible top sticky view 80 px high that overlaps the sheet by 24 px gives a
        // hide offset of 56; max keeps it from going below zero when the overlap is larger.
        if (content == null || content?.presenter?.hideTopStickyDecorationOnTransition == true) {
            val topSticky = decorationsDelegateImpl.topStickyDecoration
            if (topSticky != null && topSticky.view.visibility == View.VISIBLE) {
                return max(0, topSticky.view.height - topSticky.overlappingHeight)
            }
        }

        return 0
    }

    /**
     * Order matters: mode, map, decorations and hide offset are updated before any transition so
     * the sheet moves with the new settings already in place.
     */
    private fun replaceContent(
        newContent: DesignPrimaryBottomSheetContent?,
        mode: DesignPrimaryBottomSheetMode,
        relay: BehaviorRelay<Unit>,
    ) {
        // Drops an older deferred transition so it cannot later run over this content.
        pendingTransition = null
        content = newContent

        inProgressOfSettingContentRelay.accept(true)

        updateHideMode(mode)
        updateMapDelegate.onContentUpdated(newContent, mode)
        decorationsDelegateImpl.setDecorationViewController(newContent)

        bottomSheet.setPanelHideOffset(getPanelHideOffset())

        setBottomSheetPresenter(newContent?.presenter)

        val transition = mode.transition

        if (newContent != null) {
            // While a hide-and-replace is waiting, the transition is deferred and run from its
            // doFinally.
            if (replaceContentOnHideDisposable.isDisposed) {
                replaceContentTransition(transition, newContent, relay)
            } else {
                pendingTransition =
                    { replaceContentTransition(transition, newContent, relay) }
            }
        } else {
            // With no new content and a hide-and-replace already waiting, nothing more is
            // scheduled; that running swap reads the content field when it fires, which is now
            // null.
            if (replaceContentOnHideDisposable.isDisposed) {
                if (transition.instant) {
                    replaceContentOnHideDisposable.dispose()
                    replaceContentView(relay)
                    bottomSheet.setPanelStateInstant(PanelState.HIDDEN)
                } else {
                    hideAndReplaceContentView(relay)
                }
            }
        }
    }

    private fun replaceContentTransition(
        transition: DesignPrimaryBottomTransition,
        newContent: DesignPrimaryBottomSheetContent,
        relay: BehaviorRelay<Unit>,
    ) {
        // Instant variants swap views and set the target state without animation; the others hide
        // first and act once the panel has closed.
        when (transition) {
            DesignPrimaryBottomTransition.TransitionInPeek -> {
                replaceContentWithTransitionInPeek(newContent, relay)
            }
            DesignPrimaryBottomTransition.HideInstantAndExpand -> {
                hideInstantAndExpand(relay, newContent.presenter)
            }
            is DesignPrimaryBottomTransition.HideAndReplaceInPeek -> {
                if (transition.instant) {
                    replaceInstant(relay, PanelState.PEEK)
                } else {
                    hideAndReplaceContentView(relay) {
                        // Stored rather than applied so the next onReadyForTargetState animates to
                        // peek after the new content's heights are known.
                        pendingBottomSheetState = PanelState.PEEK
                    }
                }
            }
            is DesignPrimaryBottomTransition.HideAndReplaceInExpanded -> {
                if (transition.instant) {
                    replaceInstant(relay, PanelState.EXPANDED)
                } else {
                    hideAndReplaceContentView(relay) {
                        expand()
                    }
                }
            }
            is DesignPrimaryBottomTransition.HideAndReplaceInHidden -> {
                if (transition.instant) {
                    replaceInstant(relay, PanelState.HIDDEN)
                } else {
                    hideAndReplaceContentView(relay)
                }
            }
        }
    }

    private fun hideAndReplaceContentView(
        relay: BehaviorRelay<Unit>,
        finishAction: () -> Unit = {},
    ) {
        // Both normal completion and disposal swap the view and run finishAction, so an instant
        // state change that disposes this still leaves the new content in place.
        hide()
        replaceContentOnHideDisposable.dispose()
        // The immediate dispatcher lets the wait start without a dispatch hop; completion happens
        // once awaitPanelClosed returns.
        replaceContentOnHideDisposable = rxCompletable(dispatchersBundle.immediate) {
            awaitPanelClosed(false)
        }.doOnDispose {
            replaceContentView(relay)
            finishAction()
        }.doFinally {
            // Runs after either outcome, replaying any transition deferred while this hide was
            // waiting.
            runPendingTransition()
        }.observe({
            replaceContentView(relay)
            finishAction()
        })
    }

    private fun runPendingTransition() {
        // Cleared before invoking, so a transition that defers another one is not lost or run
        // twice.
        pendingTransition?.let { pendingTransition ->
            this.pendingTransition = null
            pendingTransition()
        }
    }

    private fun hideInstantAndExpand(
        relay: BehaviorRelay<Unit>,
        presenter: DesignPrimaryBottomSheetContent.Presenter?,
    ) {
        // Snapping to hidden first keeps the new content from being shown at the old content's
        // size before expanding.
        bottomSheet.setPanelStateInstant(PanelState.HIDDEN)
        replaceContentView(relay)
        setHeightMode(presenter!!.heightMode)
        expand()
    }

    private fun replaceContentWithTransitionInPeek(
        newContent: DesignPrimaryBottomSheetContent,
        relay: BehaviorRelay<Unit>,
    ) {
        // Started before the swap so the sheet's bounds and fade changes animate, while the new
        // view's own children are excluded.
        TransitionManager.beginDelayedTransition(
            bottomSheet,
            createContentTransition(newContent.view),
        )
        replaceContentView(relay)
        makeSheetVisible(instant = false, desiredState = PanelState.PEEK)
    }

    private fun replaceInstant(
        relay: BehaviorRelay<Unit>,
        desiredState: PanelState,
    ) {
        replaceContentView(relay)
        makeSheetVisible(instant = true, desiredState = desiredState)
    }

    /**
     * Reads the content field at call time, so a deferred swap places whatever content is current
     * when it fires.
     */
    private fun replaceContentView(relay: BehaviorRelay<Unit>) {
        val contentView = content?.view
        val prevView = contentLayout.replaceTopView(contentView)
        // The old view's layout listener must go, or it could clear the in-progress flag for the
        // wrong view.
        prevView?.removeOnGlobalLayoutListener(layoutListener)
        layoutListener = null

        prevView?.let { view ->
            detachContentListeners[view]?.invoke()
            detachContentListeners.remove(view)
        }

        contentLayout.setBottomView(content?.bottomView)
        contentLayout.setTopContentOffset(getTopContentOffsetFor(content))

        content?.presenter?.let { presenter ->
            contentLayout.setDragIndicatorVisible(presenter.dragIndicatorVisible)
            setFadeBackgroundForState(presenter.fadeBackgroundState)
            setHeightMode(presenter.heightMode)
        }

        // Signals the Completable from setBottomSheetContent only after views and presenter
        // settings are applied.
        relay.accept(Unit)

        // With no view there is no layout to wait for, so the in-progress gate opens at once.
        if (contentView == null) {
            inProgressOfSettingContentRelay.accept(false)
        } else {
            layoutListener = contentView.doOnLayout {
                inProgressOfSettingContentRelay.accept(false)
            }
        }
    }

    private fun getTopContentOffsetFor(content: DesignPrimaryBottomSheetContent?): Int {
        // Null content and Default both fall back to the layout's standard offset.
        return when (val offset = content?.topContentOffset) {
            is DesignPrimaryBottomTopContentOffset.Custom -> offset.offsetPx
            is DesignPrimaryBottomTopContentOffset.Default -> contentLayout.getDefaultTopContentOffset()
            null -> contentLayout.getDefaultTopContentOffset()
        }
    }

    private fun setBottomSheetPresenter(presenter: DesignPrimaryBottomSheetContent.Presenter?) {
        // A presenter set while display is blocked is initialised later by
        // onAllowedToDisplayBottomSheet.
        if (presenter != null) {
            if (canDisplayBottomSheet()) {
                initBottomSheetPeek()
            }
        } else {
            // Without a presenter there is no peek, and the next presenter must run peek setup
            // again.
            peekHeight = 0
            isInitialized = false
        }
    }

    private fun updatePeekAndShow() {
        // Returns until the view is laid out; the panel's layout change listener calls this again
        // afterwards.
        if (content?.view?.isLaidOut == false) return
        val presenter = content?.presenter ?: return
        updateSheetMinimisedHeight(presenter)
        updateSheetPeekHeight(presenter)
        onReadyForTargetState()
    }

    private fun onReadyForTargetState() {
        // A remembered state takes priority over the mode's default target.
        val pendingState = pendingBottomSheetState
        if (pendingState != null) {
            bottomSheet.setPanelStateAnimated(pendingState)
            pendingBottomSheetState = null
        } else if (shouldMakeSheetVisible()) {
            makeSheetVisible(
                instant = false,
                desiredState = mode.transition.targetState,
            )
        }
    }

    private fun updateSheetMinimisedHeight(presenter: DesignPrimaryBottomSheetContent.Presenter?) {
        // -1 stands for no minimised height and is passed through unchanged.
        val minimisedHeight = presenter?.minimisedHeight ?: -1

        bottomSheet.setMinimisedHeight(
            if (minimisedHeight == -1) {
                -1
            } else {
                // Example: minimised height 120, top offset 16 and bottom offset 48 set 184 on the
                // panel.
                minimisedHeight + contentLayout.topContentOffset + currentBottomOffset
            },
        )
    }

    private fun updateSheetPeekHeight(presenter: DesignPrimaryBottomSheetContent.Presenter) {
        val peekHeight = presenter.peekHeight
        if (!keyboardManager.isKeyboardOpen()) {
            currentBottomOffset = contentLayout.bottomOffset
        }
        // Example: peek 200, top offset 16 and bottom offset 48 give 264; zero or negative peek
        // values are set unchanged, without offsets.
        val fullPeekHeight = contentLayout.topContentOffset + peekHeight + currentBottomOffset
        if (peekHeight > 0) {
            this.peekHeight = fullPeekHeight
        } else {
            this.peekHeight = peekHeight
        }
    }

    override fun getTopOffset(): Int {
        return contentLayout.topContentOffset
    }

    private fun makeSheetVisible(
        instant: Boolean,
        desiredState: PanelState = PanelState.PEEK,
    ) {
        val contentView = content?.view
        // Defers an animated show until the view is laid out; the deferred call keeps the
        // requested desiredState.
        if (contentView?.isLaidOut == false && !instant) {
            contentView.doOnLayout {
                makeSheetVisible(instant, desiredState)
            }
            return
        }

        val presenter = content?.presenter
        updateSheetMinimisedHeight(presenter)

        // Peek is only used when the presenter supports it; a PEEK request without a peek state is
        // turned into EXPANDED below.
        if (presenter != null && presenter.hasPeekState && desiredState == PanelState.PEEK) {
            updateSheetPeekHeight(presenter)
            if (instant) {
                bottomSheet.setPanelStateInstant(PanelState.PEEK)
            } else {
                setPeekState()
            }
        } else {
            val desiredStateToSet = if (desiredState == PanelState.PEEK) PanelState.EXPANDED else desiredState

            if (instant) {
                bottomSheet.setPanelStateInstant(desiredStateToSet)
            } else {
                bottomSheet.setPanelStateAnimated(desiredStateToSet)
            }
        }
    }

    private fun updateHideMode(mode: DesignPrimaryBottomSheetMode) {
        this.mode = mode
        // Only HideableViaUser lets the user dismiss the sheet; every other mode can only be
        // hidden through the API.
        val isHideable = mode is DesignPrimaryBottomSheetMode.HideableViaUser
        contentLayout.setCloseButtonVisible(isHideable)
        bottomSheet.setHideMode(if (isHideable) HideMode.HIDEABLE else HideMode.HIDEABLE_ONLY_VIA_API)
    }

    private fun shouldMakeSheetVisible(): Boolean {
        // Only shows a NonHideable sheet that is hidden and not already heading elsewhere, so it
        // never overrides a hide or move in progress.
        return bottomSheet.panelState == PanelState.HIDDEN &&
            bottomSheet.targetPanelState == PanelState.HIDDEN &&
            mode is DesignPrimaryBottomSheetMode.NonHideable
    }

    override fun observeBottomSheetVisibilityFlow(): Flow<Boolean> = canDisplayBottomSheet

    private fun canDisplayBottomSheet() = canDisplayBottomSheet.value

    override fun shouldResizeMap(): Boolean = canResizeMap.requireValueNotNull()

    override fun beginDelayedContentTransition() {
        // Skips the transition while content is still being laid out, while the panel moves, or
        // while it is hidden, where animating bounds would fight the panel.
        val hasUnfinishedLayoutRequest = inProgressOfSettingContentRelay.value
        val isSettled = panelState != PanelState.SETTLING && panelState != PanelState.DRAGGING
        val notHidden = panelState != PanelState.HIDDEN
        if (hasUnfinishedLayoutRequest == false && isSettled && notHidden) {
            TransitionManager.beginDelayedTransition(bottomSheet, createContentTransition(contentLayout))
        }
    }

    /**
     * Shared 200 ms transition running bounds change and fade together; children of the given view
     * are excluded so only their container animates.
     */
    private fun createContentTransition(content: View) = TransitionSet().apply {
        setInterpolator(AnimationUtils.materialAppearInterpolator)
        setDuration(200)
        setOrdering(TransitionSet.ORDERING_TOGETHER)
        excludeChildren(content, true)
        addTransition(ChangeBounds())
        addTransition(Fade())
    }

    override fun getShadowHeight(): Int {
        // A fixed height is used when a banner or top decoration is active; otherwise the height
        // comes from the background's shadow.
        return if (isBannerDecorationActive || isTopDecorationActive) {
            21
        } else {
            shadowPadding
        }
    }

    override fun setDragIndicatorAlpha(alpha: Float) {
        contentLayout.setDragIndicatorAlpha(alpha)
    }

    private val shadowPadding: Int
        get() {
            // Only a MaterialShapeDrawable background gives a shadow offset; any other background,
            // or none, yields 0.
            val background = slidingView.get()?.background
            return (background as? MaterialShapeDrawable)?.shadowOffsetY ?: 0
        }
}
