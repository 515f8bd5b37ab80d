/*
 * A sliding bottom sheet: a full-size frame whose one sliding view sits at its bottom and is moved
 * by translationY between the stable states (expanded, peek, minimised, hidden), either at once or
 * animated, or by the user's drag. It reports its state, target state, peek, minimised and sliding
 * view heights, slide position and slide offset as streams; it dims its background per
 * FadeBackgroundState and handles clicks outside the sliding view per OutsideClickAction.
 */
package eu.mirivo.client.design.bottomsheet

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.MotionEvent
import android.view.VelocityTracker
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.children
import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import eu.mirivo.client.tools.utils.optional.Optional
import io.reactivex.Observable
import kotlin.math.abs
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

open class DesignBottomSheetPanel @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : FrameLayout(context, attrs, defStyle) {

    private var slidingViewOrNull: View? = null

    val slidingView: Optional<View>
        get() = Optional.fromNullable(slidingViewOrNull)

    private val panelStateRelay = BehaviorRelay.createDefault(PanelState.HIDDEN)
    private val panelStateChanges = PublishRelay.create<PanelState>()
    private val targetPanelStateRelay = BehaviorRelay.createDefault(PanelState.HIDDEN)
    private val slidePositionRelay = BehaviorRelay.create<SlidePosition>()
    private val slideOffsetRelay = BehaviorRelay.create<SlideOffset>()
    private val peekHeightFlow = MutableStateFlow(0)
    private val minimisedHeightFlow = MutableStateFlow(-1)
    private val slidingViewHeightFlow = MutableStateFlow(0)

    val panelState: PanelState
        get() = panelStateRelay.value!!

    /**
     * The state the panel is heading to; equals panelState once it rests.
     */
    val targetPanelState: PanelState
        get() = targetPanelStateRelay.value!!

    /**
     * Each change of panel state, without replaying the current one.
     */
    val panelStateUpdates: Observable<PanelState> = panelStateChanges.hide()

    val slidePosition: SlidePosition?
        get() = slidingViewOrNull?.let { SlidePosition(top = slideTop(it), left = it.left) }

    val dangerSlidePositionObservable: Observable<SlidePosition> = slidePositionRelay.hide()
    val slidePositionObservable: Observable<SlidePosition> = slidePositionRelay.distinctUntilChanged()
    val dangerSlideOffsetObservable: Observable<SlideOffset> = slideOffsetRelay.hide()
    val slideOffsetObservable: Observable<SlideOffset> = slideOffsetRelay.distinctUntilChanged()

    /**
     * Visible height in px of the sliding view in PEEK; 0 or less shows the whole view.
     */
    var peekHeight: Int
        get() = peekHeightFlow.value
        set(value) {
            peekHeightFlow.value = value
            applyRestingPosition()
        }

    /**
     * Visible height in px in MINIMISED, or -1 when the panel has no minimised height (MINIMISED
     * then rests like PEEK).
     */
    val minimisedHeight: Int
        get() = minimisedHeightFlow.value

    var isDraggable: Boolean = true
        private set

    val isExpanded: Boolean
        get() = panelState == PanelState.EXPANDED

    private var hideMode = HideMode.HIDEABLE
    private var panelHideOffset = 0
    private var fadeBackgroundState = FadeBackgroundState.NEVER
    private var outsideClickAction = OutsideClickAction.NO
    private var closeButtonListener: (() -> Unit)? = null

    private var animator: ValueAnimator? = null

    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var velocityTracker: VelocityTracker? = null
    private var downY = 0f
    private var downTranslation = 0f
    private var isDownInsideSlidingView = false
    private var isBeingDragged = false

    fun observePanelState(): Observable<PanelState> = panelStateRelay.distinctUntilChanged()

    /**
     * Every state set, including repeats and the moving states.
     */
    fun observeDangerPanelState(): Observable<PanelState> = panelStateRelay.hide()

    fun observerTargetPanelState(): Observable<PanelState> = targetPanelStateRelay.hide()

    fun observePeekHeight(): Flow<Int> = peekHeightFlow

    fun observeMinimisedHeightSubject(): Flow<Int> = minimisedHeightFlow

    fun observeSlidingViewHeight(): Flow<Int> = slidingViewHeightFlow

    fun setMinimisedHeight(height: Int) {
        minimisedHeightFlow.value = height
        applyRestingPosition()
    }

    /**
     * Extra px the sliding view moves below the frame bottom when hidden, e.g. for a decoration
     * standing above it.
     */
    fun setPanelHideOffset(offset: Int) {
        panelHideOffset = offset
        applyRestingPosition()
    }

    fun setHideMode(hideMode: HideMode) {
        this.hideMode = hideMode
    }

    fun setFadeBackgroundForState(state: FadeBackgroundState) {
        fadeBackgroundState = state
        updateBackgroundFade()
    }

    fun setCloseOnOutsideClickAction(action: OutsideClickAction) {
        outsideClickAction = action
    }

    /**
     * The listener runs on a click of the close button of a DesignBottomSheetContentLayout
     * sliding view.
     */
    fun setCloseButtonListener(listener: () -> Unit) {
        closeButtonListener = listener
    }

    fun setDraggable(draggable: Boolean, updateDragIndicator: Boolean = true) {
        isDraggable = draggable
        if (updateDragIndicator) {
            (slidingViewOrNull as? DesignBottomSheetContentLayout)?.setDragIndicatorVisible(draggable)
        }
    }

    fun isHidden(): Boolean = panelState == PanelState.HIDDEN

    fun isMinimised(): Boolean = panelState == PanelState.MINIMISED

    fun isBottomSheetPanelIdle(): Boolean = panelState != PanelState.DRAGGING && panelState != PanelState.SETTLING

    /**
     * 0 at peek, up to 1 when expanded and down to -1 when hidden.
     */
    fun getCurrentSlidePosition(): Float {
        val view = slidingViewOrNull ?: return -1f
        return slidePositionBetween(view.translationY, translationFor(PanelState.PEEK))
    }

    /**
     * Height in px of the part of the sliding view inside the frame.
     */
    fun getVisiblePanelHeight(): Int {
        val view = slidingViewOrNull ?: return 0
        return (height - slideTop(view)).coerceIn(0, view.height)
    }

    /**
     * Makes view the one sliding view, at the bottom of the frame and as wide as it, and puts it
     * where the current state rests.
     */
    fun setSlidingView(view: View) {
        slidingViewOrNull?.let { removeView(it) }
        (view.parent as? ViewGroup)?.removeView(view)
        slidingViewOrNull = view
        val layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, view.layoutParams?.height ?: LayoutParams.WRAP_CONTENT, Gravity.BOTTOM)
        addView(view, layoutParams)
        // Touches on the sheet stay on the sheet instead of reaching what lies behind it.
        view.isClickable = true
        if (view is DesignBottomSheetContentLayout) {
            view.onCloseButtonClick = { closeButtonListener?.invoke() }
            view.setDragIndicatorVisible(isDraggable)
        }
        view.translationY = translationFor(panelState)
    }

    /**
     * Wraps contentView in a content layout that becomes the sliding view, and returns that layout.
     */
    fun setSlidingContentView(contentView: View): DesignBottomSheetContentLayout {
        val contentLayout = DesignBottomSheetContentLayout(context)
        contentLayout.replaceTopView(contentView)
        setSlidingView(contentLayout)
        return contentLayout
    }

    fun hidePanel() {
        setPanelStateAnimated(PanelState.HIDDEN)
    }

    fun setPanelStateInstant(state: PanelState) {
        animator?.cancel()
        targetPanelStateRelay.accept(state)
        slidingViewOrNull?.translationY = translationFor(state)
        onSlide()
        updatePanelState(state)
    }

    /**
     * Before the first layout the heights are unknown, so the state is set at once and the
     * layout then places the view.
     */
    fun setPanelStateAnimated(state: PanelState) {
        val view = slidingViewOrNull
        if (view == null || !view.isLaidOut) {
            setPanelStateInstant(state)
            return
        }
        animator?.cancel()
        targetPanelStateRelay.accept(state)
        settle(view, state)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        slidingViewOrNull?.let { slidingViewHeightFlow.value = it.height }
        applyRestingPosition()
    }

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> startTouch(event)
            MotionEvent.ACTION_MOVE -> {
                val dy = event.y - downY
                if (!isBeingDragged && canStartDrag(dy)) {
                    startDrag(event)
                }
            }
        }
        return isBeingDragged
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val view = slidingViewOrNull ?: return false
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                startTouch(event)
                if (panelState == PanelState.HIDDEN && targetPanelState == PanelState.HIDDEN) return false
                return if (isDownInsideSlidingView) isDraggable else outsideClickAction != OutsideClickAction.NO
            }
            MotionEvent.ACTION_MOVE -> {
                val dy = event.y - downY
                if (!isBeingDragged && canStartDrag(dy)) {
                    startDrag(event)
                }
                if (isBeingDragged) {
                    velocityTracker?.addMovement(event)
                    view.translationY = (downTranslation + dy).coerceIn(0f, maxDragTranslation())
                    onSlide()
                }
            }
            MotionEvent.ACTION_UP -> {
                if (isBeingDragged) {
                    endDrag(view)
                } else if (!isDownInsideSlidingView) {
                    onOutsideClick()
                }
            }
            MotionEvent.ACTION_CANCEL -> if (isBeingDragged) endDrag(view)
        }
        return true
    }

    private fun startTouch(event: MotionEvent) {
        val view = slidingViewOrNull
        downY = event.y
        isBeingDragged = false
        isDownInsideSlidingView = view != null && panelState != PanelState.HIDDEN && event.y >= slideTop(view)
    }

    /**
     * A drag starts on the sliding view past the touch slop, unless the panel is expanded and the
     * move would scroll its content instead.
     */
    private fun canStartDrag(dy: Float): Boolean {
        val view = slidingViewOrNull ?: return false
        if (!isDraggable || !isDownInsideSlidingView || abs(dy) <= touchSlop) return false
        if (panelState == PanelState.EXPANDED) {
            return dy > 0 && !canScrollUp(view)
        }
        return true
    }

    private fun startDrag(event: MotionEvent) {
        val view = slidingViewOrNull ?: return
        animator?.cancel()
        isBeingDragged = true
        downY = event.y
        downTranslation = view.translationY
        velocityTracker?.recycle()
        velocityTracker = VelocityTracker.obtain().also { it.addMovement(event) }
        parent?.requestDisallowInterceptTouchEvent(true)
        updatePanelState(PanelState.DRAGGING)
    }

    /**
     * Settles on the allowed resting state nearest to where the fling would carry the sheet.
     */
    private fun endDrag(view: View) {
        isBeingDragged = false
        val tracker = velocityTracker
        tracker?.computeCurrentVelocity(1000)
        val projected = view.translationY + (tracker?.yVelocity ?: 0f) * FLING_PROJECTION_SECONDS
        tracker?.recycle()
        velocityTracker = null
        val target = restingStatesForDrag().minByOrNull { abs(translationFor(it) - projected) } ?: PanelState.EXPANDED
        targetPanelStateRelay.accept(target)
        settle(view, target)
    }

    private fun onOutsideClick() {
        when (outsideClickAction) {
            OutsideClickAction.NO -> Unit
            OutsideClickAction.COLLAPSE_IF_EXPANDED -> if (panelState == PanelState.EXPANDED && hasPeek()) {
                setPanelStateAnimated(PanelState.PEEK)
            }
            OutsideClickAction.COLLAPSE_OR_HIDE -> when {
                panelState == PanelState.EXPANDED && hasPeek() -> setPanelStateAnimated(PanelState.PEEK)
                isDraggable && hasMinimised() && panelState != PanelState.MINIMISED -> setPanelStateAnimated(PanelState.MINIMISED)
                else -> setPanelStateAnimated(PanelState.HIDDEN)
            }
            OutsideClickAction.HIDE -> setPanelStateAnimated(PanelState.HIDDEN)
        }
    }

    private fun settle(view: View, state: PanelState) {
        val target = translationFor(state)
        if (view.translationY == target) {
            onSlide()
            updatePanelState(state)
            return
        }
        updatePanelState(PanelState.SETTLING)
        animator = ValueAnimator.ofFloat(view.translationY, target).apply {
            duration = SETTLE_DURATION_MS
            addUpdateListener {
                view.translationY = it.animatedValue as Float
                onSlide()
            }
            addListener(object : AnimatorListenerAdapter() {
                private var isCancelled = false

                override fun onAnimationCancel(animation: Animator) {
                    isCancelled = true
                }

                override fun onAnimationEnd(animation: Animator) {
                    if (animator === animation) animator = null
                    if (!isCancelled) updatePanelState(state)
                }
            })
            start()
        }
    }

    /**
     * Re-places a resting sliding view after its heights or offsets changed.
     */
    private fun applyRestingPosition() {
        val view = slidingViewOrNull ?: return
        if (animator != null || isBeingDragged || !isBottomSheetPanelIdle()) return
        view.translationY = translationFor(panelState)
        onSlide()
    }

    private fun updatePanelState(state: PanelState) {
        if (state != panelState) {
            panelStateRelay.accept(state)
            panelStateChanges.accept(state)
        }
    }

    private fun translationFor(state: PanelState): Float {
        val viewHeight = slidingViewOrNull?.height ?: 0
        return when (state) {
            PanelState.EXPANDED -> 0
            PanelState.PEEK -> if (hasPeek()) (viewHeight - peekHeight).coerceAtLeast(0) else 0
            PanelState.MINIMISED -> if (hasMinimised()) (viewHeight - minimisedHeight).coerceAtLeast(0) else translationFor(PanelState.PEEK).toInt()
            PanelState.HIDDEN -> viewHeight + panelHideOffset
            PanelState.DRAGGING, PanelState.SETTLING -> slidingViewOrNull?.translationY?.toInt() ?: 0
        }.toFloat()
    }

    private fun hasPeek() = peekHeight > 0

    private fun hasMinimised() = minimisedHeight > 0

    private fun restingStatesForDrag(): List<PanelState> = buildList {
        add(PanelState.EXPANDED)
        if (hasPeek()) add(PanelState.PEEK)
        if (hasMinimised()) add(PanelState.MINIMISED)
        if (hideMode == HideMode.HIDEABLE) add(PanelState.HIDDEN)
    }

    private fun maxDragTranslation(): Float = restingStatesForDrag().maxOf { translationFor(it) }

    private fun slideTop(view: View): Int = view.top + view.translationY.toInt()

    /**
     * 0 at the anchor translation, 1 fully expanded, -1 hidden.
     */
    private fun slidePositionBetween(translation: Float, anchorTranslation: Float): Float {
        return if (translation <= anchorTranslation) {
            if (anchorTranslation == 0f) 0f else (anchorTranslation - translation) / anchorTranslation
        } else {
            val hidden = translationFor(PanelState.HIDDEN)
            if (hidden == anchorTranslation) -1f else -(translation - anchorTranslation) / (hidden - anchorTranslation)
        }
    }

    private fun onSlide() {
        val view = slidingViewOrNull ?: return
        val translation = view.translationY
        val peekTranslation = translationFor(PanelState.PEEK)
        val minimisedTranslation = translationFor(PanelState.MINIMISED)
        val toPeekDistance = minimisedTranslation - peekTranslation
        slidePositionRelay.accept(SlidePosition(top = slideTop(view), left = view.left))
        slideOffsetRelay.accept(
            SlideOffset(
                internalOffsetMinimised = slidePositionBetween(translation, minimisedTranslation),
                internalOffsetPeeked = slidePositionBetween(translation, peekTranslation),
                internalOffsetMinimisedToPeeked = if (toPeekDistance <= 0f) {
                    if (translation <= peekTranslation) SlideOffset.MAX else SlideOffset.MIN
                } else {
                    ((minimisedTranslation - translation) / toPeekDistance).coerceIn(SlideOffset.MIN, SlideOffset.MAX)
                },
                totalOffset = if (view.height == 0) SlideOffset.MIN else getVisiblePanelHeight().toFloat() / view.height,
            ),
        )
        updateBackgroundFade()
    }

    /**
     * ALWAYS dims fully from peek upward and fades out towards hidden; WHEN_EXPANDED dims only
     * between peek and expanded.
     */
    private fun updateBackgroundFade() {
        val position = if (slidingViewOrNull == null) -1f else getCurrentSlidePosition()
        val fraction = when (fadeBackgroundState) {
            FadeBackgroundState.ALWAYS -> (1f + position.coerceAtMost(0f)).coerceIn(0f, 1f)
            FadeBackgroundState.WHEN_EXPANDED -> position.coerceIn(0f, 1f)
            FadeBackgroundState.NEVER -> 0f
        }
        if (fraction == 0f) {
            background = null
        } else {
            setBackgroundColor(Color.argb((SCRIM_ALPHA * fraction).toInt(), 0, 0, 0))
        }
    }

    private fun canScrollUp(view: View): Boolean =
        view.canScrollVertically(-1) || (view is ViewGroup && view.children.any { it.isShown && canScrollUp(it) })

    private companion object {
        const val SETTLE_DURATION_MS = 250L
        const val FLING_PROJECTION_SECONDS = 0.15f
        const val SCRIM_ALPHA = 0x99
    }
}
