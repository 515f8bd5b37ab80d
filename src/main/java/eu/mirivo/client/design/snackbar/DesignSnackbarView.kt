/*
 * Shows a notification card that slides in from the top or bottom of the screen or of an anchor,
 * auto-hides after a delay based on text length, and can be swiped or tapped away. The companion
 * show() builds the view, applies content and display options, and attaches it either to an anchor
 * or to the activity content. The first layout triggers showOrUpdate(), which animates to the
 * shown position and then schedules the timed dismissal on dismissalScope. Touches, drags, inset
 * changes and update() all cancel or restart that timer and the animations, so every path ends in
 * dismiss() and then removeFromParent().
 */
package eu.mirivo.client.design.snackbar

import android.animation.Animator
import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.annotation.VisibleForTesting
import androidx.coordinatorlayout.widget.CoordinatorLayout
import eu.mirivo.android.theme.UiKitColorName
import eu.mirivo.android.theme.design.typography.UiKitTypographyName
import eu.mirivo.android.theme.util.requireColor
import eu.mirivo.client.design.R
import eu.mirivo.client.design.databinding.DesignSnackbarBinding
import eu.mirivo.client.design.extensions.getString
import eu.mirivo.client.design.snackbar.DesignSnackbarNotification.Anchor
import eu.mirivo.client.design.snackbar.DesignSnackbarNotification.DisplayOptions
import eu.mirivo.client.design.snackbar.DesignSnackbarNotification.Origin
import eu.mirivo.client.design.snackbar.DesignSnackbarNotification.Swipe
import eu.mirivo.client.extensions.dpToPx
import eu.mirivo.client.extensions.doOnPreDraw
import eu.mirivo.client.extensions.getDisplayTopMargin
import eu.mirivo.client.extensions.setOnApplyInsetsListenerCompat
import eu.mirivo.client.extensions.updatePaddings
import eu.mirivo.client.tools.extensions.isNotBlank
import eu.mirivo.coroutines.base.BaseScope
import eu.mirivo.uikit.components.text.BoltTextView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Root is a CoordinatorLayout so that the card inside it can carry a SwipeDismissBehaviour; see
 * the constructor for how the behaviour is attached.
 */
class DesignSnackbarView : CoordinatorLayout {

    /**
     * Inflated into this layout at construction, so every child view exists before setContent() or
     * setDisplayOptions() runs.
     */
    @Suppress("MemberVisibilityCanBePrivate")
    val binding: DesignSnackbarBinding = DesignSnackbarBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Runs the timed auto-hide job; a job started here outlives touches until cancel() cancels it.
     */
    private val dismissalScope: CoroutineScope

    private val touchListener: OnTouchListener

    /**
     * Bridges swipe state into the timer: dragging pauses auto-hide, idle resumes it, and a
     * completed swipe removes the view.
     */
    private val dragListener: SwipeDismissBehaviour.SwipeListener

    /**
     * Non-null only while a timed hide is pending; scheduleHideIfRequired() uses it to avoid
     * starting a second timer.
     */
    private var scheduledDismissal: Job? = null

    private val animationHelper: DesignSnackbarAnimationHelper

    private var animationShow: Animator? = null

    private var animationHide: Animator? = null

    /**
     * Invoked at the start of every dismissal that happens while the view is added, whether
     * animated or not, and before the hide animation runs.
     */
    private var onHideStart: (() -> Unit)? = null

    private val swipeDismissBehaviour: SwipeDismissBehaviour<View>

    // 0 means the swipe behaviour is idle
    private var dragState = 0

    /**
     * True from show() until removeFromParent(); guards dismiss() and makes removal run once only.
     */
    private var isAdded = false

    /**
     * Set by every dismiss() call, even when the view was never added.
     */
    private var dismissed = false

    private var anchor: Anchor? = null

    private var isInfinite = false

    private var origin: Origin = Origin.Top

    /**
     * Receives true when the card is swiped away and false when dismiss() is called.
     */
    private var onDismissAction: ((Boolean) -> Unit)? = null

    /**
     * Last system window insets, added to the shown position so the card clears system bars.
     */
    private var currentInsetTop: Int = 0

    private var currentInsetBottom: Int = 0

    /**
     * True only after the hide animation has started, so calls made during the hide do not restart
     * showing or dismissal.
     */
    @VisibleForTesting
    fun isHideAnimationInProgress(): Boolean = animationHide?.isStarted == true

    /**
     * Kept as a view tag rather than a field, and read by onDetachedFromWindow() so that moving
     * between anchors does not cancel the timer or animations.
     */
    private var isTransferringAnchor: Boolean
        get() = getTag(R.id.snackbar_anchor_transferring) as? Boolean == true
        set(value) {
            setTag(R.id.snackbar_anchor_transferring, value)
        }

    companion object {
        /**
         * Delay before the message is announced for accessibility after attach.
         */
        private const val ACCESSIBILITY_DELAY_MILLIS = 1_000L

        private const val DEFAULT_ALPHA_END_SWIPE_DISTANCE = 1.0f
        private const val DEFAULT_ALPHA_END_SWIPE_VALUE = 0.5f
        /**
         * Milliseconds of display time added per character of title plus message.
         */
        private const val CHAR_COUNT_MULTIPLIER = 55.5
        private const val BASE_DURATION_MS = 3000L

        /**
         * Line budget shared by title and message; the title takes its lines first.
         */
        private const val TOTAL_MAX_TEXT_LINES = 3
        /**
         * Action texts shorter than this many characters use the compact action view.
         */
        private const val SHORT_ACTION_SYMBOLS_LIMIT = 10
        private const val TEXT_BOTTOM_PADDING_DP = 12f
        private const val MESSAGE_TOP_PADDING_DP = 2f

        /**
         * Content and options are applied before attaching, so the first layout already knows
         * origin and anchor; isAdded is set only after the view has a parent or anchor.
         */
        fun show(activity: Activity, data: DesignSnackbarNotification, doOnFinish: (() -> Unit)? = null): DesignSnackbarView {
            val snackbarView = DesignSnackbarView(activity).apply {
                setContent(data.content)
                setDisplayOptions(data.displayOptions)
                onHideStart = doOnFinish
            }
            val anchor = data.displayOptions.anchor

            if (anchor != null) {
                anchor.attachSnackbar(snackbarView)
            } else {
                // Without an anchor the view goes into the activity content root, padded at the
                // top by the display top margin.
                val parent = activity.requireViewById<ViewGroup>(android.R.id.content).apply {
                    val topPaddingCompat = getDisplayTopMargin()
                    snackbarView.setPadding(0, topPaddingCompat, 0, 0)
                }
                parent.addView(snackbarView)
            }

            snackbarView.isAdded = true
            return snackbarView
        }
    }

    constructor(context: Context) : super(context) {
        animationHelper = DesignSnackbarAnimationHelper()
        // ACTION_DOWN pauses both the timer and animations while a finger is down; lifting
        // restarts the timer unless a swipe is in progress.
        touchListener = OnTouchListener { _, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> cancel(cancelAnimations = true, cancelScheduledHide = true)
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> if (dragState == 0) {
                    scheduleHideIfRequired()
                }
            }

            false // Continue delivering gesture tracking to the children
        }
        dragListener = object : SwipeDismissBehaviour.SwipeListener {
            // Any non-zero state is a drag, so animations and the timer stop until the behaviour
            // reports idle (0) again.
            override fun onDragStateChanged(state: Int) {
                dragState = state
                if (state == 0) {
                    scheduleHideIfRequired()
                } else {
                    cancel(cancelAnimations = true, cancelScheduledHide = true)
                }
            }

            override fun onSwipeProgress(progress: Float) {
                // Do nothing
            }

            // A swipe-out reports true to the dismiss action and skips the hide animation,
            // removing the view directly.
            override fun onDismissed(view: View) {
                onDismissAction?.invoke(true)
                onHideStart?.invoke()
                dismissed = true
                removeFromParent()
            }
        }
        dismissalScope = BaseScope("SnackbarDismissal")

        setOnTouchListener(touchListener)
        // Full width and wrap height; the view starts INVISIBLE so showOrUpdate() treats it as
        // hidden and animates in from the off-screen position.
        layoutParams = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        visibility = View.INVISIBLE

        // Alpha falls to 0.5 across one full swipe distance, configured once here; direction and
        // lock flags are set later in setDisplayOptions().
        swipeDismissBehaviour = SwipeDismissBehaviour<View>().apply {
            alphaEndFraction = DEFAULT_ALPHA_END_SWIPE_DISTANCE
            minAlpha = DEFAULT_ALPHA_END_SWIPE_VALUE
            listener = dragListener
        }

        // The SwipeDismissBehaviour extends from Behaviour<View> and therefore can only
        // be applied to views which are within a CoordinatorLayout. Therefore, we attempt
        // to cast the LayoutParameters below and if they are CoordinatorLayout.LayoutParams
        // we then assign our behaviour to the view.

        (binding.notificationCardView.layoutParams as? CoordinatorLayout.LayoutParams)?.let { layoutParams ->
            layoutParams.behavior = swipeDismissBehaviour
        }

        // A freshly built view is usually not laid out yet, so the listener path runs; the
        // listener removes itself so the entrance animation runs only once.
        if (isLaidOut && !isLayoutRequested) {
            showOrUpdate(animate = true)
        } else {
            /**
             * Add a one-time listener to animate when the first layout occurs
             */
            addOnLayoutChangeListener(object : OnLayoutChangeListener {
                override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                    v.removeOnLayoutChangeListener(this)
                    showOrUpdate(animate = true)
                }
            })
        }

        // Stores the new insets and re-runs showOrUpdate() so a visible card moves to match;
        // during a hide only the stored values change.
        setOnApplyInsetsListenerCompat { insets ->
            currentInsetTop = insets.systemWindowInsetTop
            currentInsetBottom = insets.systemWindowInsetBottom

            if (!isHideAnimationInProgress()) {
                // Inset changed: update animations to the new values to keep the container on screen.
                showOrUpdate()
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Makes the message focusable for accessibility and announces it one second after attach.
        binding.notificationMessage.let { message ->
            message.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
            message.postDelayed({ message.announceForAccessibility(binding.notificationMessage.text) }, ACCESSIBILITY_DELAY_MILLIS)
        }
    }

    /**
     * Ignored while the hide animation runs, so repeated calls cannot restart it or report the
     * dismiss action twice.
     */
    fun dismiss(animate: Boolean = true) {
        if (!isHideAnimationInProgress()) {
            dismiss({ onDismissAction?.invoke(false) }, animate)
        }
    }

    fun isDismissed() = dismissed

    /**
     * Display options go first so an anchor change and the new origin are in place before the
     * content is laid out and repositioned.
     */
    fun update(data: DesignSnackbarNotification, doOnFinish: (() -> Unit)?, animatePosition: Boolean) {
        updateDisplayOptions(data.displayOptions)
        setContent(data.content)
        onHideStart = doOnFinish
        if (isLaidOut && !isLayoutRequested) {
            showOrUpdate(animate = animatePosition)
        } else {
            /**
             * Add a one-time listener to animate when the first layout occurs
             */
            addOnLayoutChangeListener(object : OnLayoutChangeListener {
                override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                    v.removeOnLayoutChangeListener(this)
                    showOrUpdate(animate = animatePosition)
                }
            })
        }
    }

    override fun onDetachedFromWindow() {
        // Skipped when the snackbar_updating tag is true or an anchor transfer is underway,
        // because the view is re-attached afterwards and must keep its timer and animations.
        if (getTag(R.id.snackbar_updating) != true && !isTransferringAnchor) {
            cancel(cancelAnimations = true, cancelScheduledHide = true)
        }
        super.onDetachedFromWindow()
    }

    /**
     * Blank message text is still set, but its inverted colour is applied only when it is not
     * blank.
     */
    private fun setContent(content: DesignSnackbarNotification.Content) {
        val title = content.title?.let { getString(it) }
        val message = getString(content.message)

        setMessage(message, message.isNotBlank())
        setTitle(title)
        // When a title is present the message switches to the smaller body font and gains 2 dp of
        // top padding below it.
        if (title.isNotBlank()) {
            binding.notificationMessage.let { message ->
                message.setFontToken(UiKitTypographyName.BODY_S_REGULAR)
                message.updatePaddings(
                    top = message.context.dpToPx(MESSAGE_TOP_PADDING_DP),
                )
            }
        }

        onDismissAction = content.dismissAction

        // Secondary action text and callback are read only when a primary action text exists.
        if (content.actionText != null) {
            val actionText = getString(content.actionText)
            val action = content.action
            val secondaryActionText = content.secondaryActionText?.let { getString(it) }
            val secondaryAction = content.secondaryAction

            setAction(actionText, action, secondaryActionText, secondaryAction)
        } else {
            hideAction()
        }

        // Runs after all text is set and laid out, so the line counts reflect the new content.
        // Lifting the old limits requests that layout.
        binding.notificationTitle.minLines = 0
        binding.notificationTitle.maxLines = Int.MAX_VALUE
        binding.notificationMessage.minLines = 0
        binding.notificationMessage.maxLines = Int.MAX_VALUE
        addOnLayoutChangeListener(object : OnLayoutChangeListener {
            override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                v.removeOnLayoutChangeListener(this)
                adjustTextLines()
            }
        })
    }

    /**
     * The old anchor is captured before the options overwrite it, to decide whether the view must
     * move.
     */
    private fun updateDisplayOptions(newDisplayOptions: DisplayOptions) {
        val oldAnchor = anchor
        setDisplayOptions(newDisplayOptions)

        // Guard against re-entry: a transfer already underway keeps the new options but does not
        // start a second detach and attach.
        if (isTransferringAnchor) return
        isTransferringAnchor = true

        if (oldAnchor != anchor) {
            // Detach is deferred, so re-attaching to the new anchor happens in the callback, and
            // only if the view was not removed meanwhile.
            detachFromAnchorOrParent(oldAnchor) {
                if (isAdded) {
                    anchor?.attachSnackbar(this)
                }
                isTransferringAnchor = false
            }
        } else {
            anchor?.attachSnackbar(this)
            isTransferringAnchor = false
        }
    }

    /**
     * Swipe directions are turned on only for entries listed in canSwipeTo; the others are turned
     * off.
     */
    private fun setDisplayOptions(displayOptions: DisplayOptions) {
        isInfinite = displayOptions.isInfinite
        origin = displayOptions.origin
        anchor = displayOptions.anchor

        swipeDismissBehaviour.apply {
            locked = displayOptions.isLockSwipeEnabled
            canSwipeToTop = displayOptions.canSwipeTo.contains(Swipe.Top)
            canSwipeToBottom = displayOptions.canSwipeTo.contains(Swipe.Bottom)
            canSwipeToStart = displayOptions.canSwipeTo.contains(Swipe.Start)
            canSwipeToEnd = displayOptions.canSwipeTo.contains(Swipe.End)
        }
    }

    /**
     * showAsToast is true only when the message is not blank.
     */
    private fun setMessage(message: CharSequence, showAsToast: Boolean) {
        val notificationMessage = binding.notificationMessage
        notificationMessage.text = message

        // Only apply the inverted secondary colour when the message is not blank
        if (showAsToast) {
            notificationMessage.setTextColor(context.requireColor(UiKitColorName.CONTENT_SECONDARY_INVERTED))
        }
    }

    /**
     * A null or blank title hides the title view entirely (GONE), so it takes no space.
     */
    private fun setTitle(message: CharSequence?) {
        val notificationTitle = binding.notificationTitle
        if (message.isNotBlank()) {
            notificationTitle.visibility = View.VISIBLE
            notificationTitle.text = message
        } else {
            notificationTitle.visibility = View.GONE
        }
    }

    /**
     * With no actions the text container keeps its 12 dp bottom padding as the card's bottom
     * spacing.
     */
    private fun hideAction() {
        binding.notificationAction.visibility = View.GONE
        binding.longNotificationAction.visibility = View.GONE
        binding.secondaryNotificationAction.visibility = View.GONE
        addTextContainerBottomPadding()
    }

    private fun setAction(
        actionText: CharSequence,
        action: (() -> Unit)?,
        secondaryActionText: CharSequence?,
        secondaryAction: (() -> Unit)?
    ) {
        // For example, "OK" (2 characters) uses the short action view, while a 13-character text
        // uses the long one.
        val showAsShortAction = actionText.length < SHORT_ACTION_SYMBOLS_LIMIT
        val currentNotificationAction: BoltTextView
        if (secondaryActionText == null) {
            binding.notificationAction.visibility = if (showAsShortAction) View.VISIBLE else View.GONE
            binding.longNotificationAction.visibility = if (showAsShortAction) View.GONE else View.VISIBLE
            binding.secondaryNotificationAction.visibility = View.GONE
            currentNotificationAction = if (showAsShortAction) binding.notificationAction else binding.longNotificationAction
            if (!showAsShortAction) {
                // hide message separator
                removeTextContainerBottomPadding()
            } else {
                addTextContainerBottomPadding()
            }
        } else {
            // With a secondary action the long primary view is always used, whatever the length of
            // its text.
            binding.notificationAction.visibility = View.GONE
            binding.longNotificationAction.visibility = View.VISIBLE
            binding.secondaryNotificationAction.visibility = View.VISIBLE
            currentNotificationAction = binding.longNotificationAction
            applyActionAttrs(binding.secondaryNotificationAction, secondaryAction, touchListener, secondaryActionText)
            // hide message separator
            removeTextContainerBottomPadding()
        }
        // Both action views share touchListener, so pressing an action also pauses the auto-hide.
        applyActionAttrs(currentNotificationAction, action, touchListener, actionText)
        // Widths need limiting only when the long layout is in use.
        if (secondaryActionText != null || !showAsShortAction) {
            adjustActionsWidth(currentNotificationAction)
        }
    }

    private fun removeTextContainerBottomPadding() {
        val textContainer = binding.textContainer
        textContainer.setPadding(
            textContainer.paddingLeft,
            textContainer.paddingTop,
            textContainer.paddingRight,
            0
        )
    }

    private fun addTextContainerBottomPadding() {
        val textContainer = binding.textContainer
        textContainer.setPadding(
            textContainer.paddingLeft,
            textContainer.paddingTop,
            textContainer.paddingRight,
            textContainer.context.dpToPx(TEXT_BOTTOM_PADDING_DP)
        )
    }

    /**
     * A click runs the action as the end action of an animated dismissal, so it fires when the
     * hide animation ends.
     */
    private fun applyActionAttrs(textView: BoltTextView, action: (() -> Unit)?, touchListener: OnTouchListener, actionText: CharSequence) {
        textView.setOnClickListener {
            dismiss(action, true)
        }
        textView.setOnTouchListener(touchListener)
        textView.text = actionText
    }

    private fun adjustActionsWidth(currentNotificationAction: BoltTextView) {
        // Deferred to pre-draw because it needs measured widths of the container and action views.
        doOnPreDraw {
            val paddingContainer = binding.notificationContainer.run { paddingStart + paddingEnd }
            val marginEnd = if (binding.secondaryNotificationAction.visibility == View.VISIBLE) {
                binding.secondaryNotificationAction.layoutParams.let { layoutParams ->
                    if (layoutParams is MarginLayoutParams) {
                        layoutParams.marginEnd
                    } else {
                        0
                    }
                }
            } else {
                0
            }
            // For example, container width 1000, padding 40 and margin 16 give 944 px for the
            // actions.
            val maxTotalWidth = binding.notificationContainer.width - paddingContainer - marginEnd

            if (currentNotificationAction.width + binding.secondaryNotificationAction.width > maxTotalWidth) {
                if (binding.secondaryNotificationAction.visibility == View.VISIBLE) {
                    // With 944 px, half is 472: a 300 px primary and an 800 px secondary leave the
                    // secondary capped at 644; if both exceed 472 each is capped at 472.
                    val halfTotalWidth = maxTotalWidth / 2
                    when {
                        currentNotificationAction.width < halfTotalWidth ->
                            binding.secondaryNotificationAction.coerceWidthAtMost(maxTotalWidth - currentNotificationAction.width)
                        binding.secondaryNotificationAction.width < halfTotalWidth ->
                            currentNotificationAction.coerceWidthAtMost(maxTotalWidth - binding.secondaryNotificationAction.width)
                        else -> {
                            currentNotificationAction.coerceWidthAtMost(halfTotalWidth)
                            binding.secondaryNotificationAction.coerceWidthAtMost(halfTotalWidth)
                        }
                    }
                } else {
                    currentNotificationAction.coerceWidthAtMost(maxTotalWidth)
                }
            }
        }
    }

    private fun adjustTextLines() {
        // For example, a 2-line title and a 3-line message give lines = 2 and remainingLines = 1,
        // so the message is cut to 1 line.
        val lines = binding.notificationTitle.lineCount.coerceAtMost(TOTAL_MAX_TEXT_LINES)
        val messageLines = binding.notificationMessage.lineCount
        val remainingLines = TOTAL_MAX_TEXT_LINES - lines

        if (lines < binding.notificationTitle.lineCount || remainingLines < messageLines) {
            binding.notificationTitle.setLines(lines)
            binding.notificationMessage.setLines(remainingLines)

            // Changing line counts changes height, so the position is recomputed now or after the
            // next layout.
            if (isLaidOut && !isLayoutRequested) {
                showOrUpdate(animate = true)
            } else {
                /**
                 * Add a one-time listener to animate when the first layout occurs
                 */
                addOnLayoutChangeListener(object : OnLayoutChangeListener {
                    override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                        v.removeOnLayoutChangeListener(this)
                        showOrUpdate(animate = true)
                    }
                })
            }
        }
    }

    @VisibleForTesting
    internal fun BoltTextView.coerceWidthAtMost(value: Int) {
        width = width.coerceAtMost(value)
    }

    private fun showOrUpdate(animate: Boolean = true) {
        // If we have not been laid out, just return now
        if (height == 0) return
        // The pending hide is kept so that repositioning does not extend the display time.
        cancel(cancelAnimations = true, cancelScheduledHide = false)

        val initialTranslationY = getSnackbarHiddenPositionY()
        val wasHidden = visibility == View.INVISIBLE
        // A hidden view starts from the off-screen position; a visible one moves from where it
        // currently is.
        val startY = if (visibility == View.INVISIBLE) initialTranslationY else translationY
        val endY = calculateEndPosition(initialTranslationY)

        // When there is no distance to move, or no animation is wanted, the view snaps into place;
        // the timer starts either at once or when the show animation ends.
        if (animate && endY != startY) {
            animationShow = animationHelper.buildShowAnimation(this, startY, endY, wasHidden) {
                scheduleHideIfRequired()
            }
        } else {
            visibility = View.VISIBLE
            alpha = 1f
            animationShow?.end()
            animationShow = null
            scheduleHideIfRequired()
            translationY = endY
        }
    }

    @Suppress("SameParameterValue")
    private fun dismiss(endAction: (() -> Unit)? = null, animate: Boolean) {
        if (isAdded) {
            cancel(cancelAnimations = true, cancelScheduledHide = true)

            val initialTranslationY = getSnackbarHiddenPositionY()
            onHideStart?.invoke()
            if (animate) {
                animationHide = animationHelper.buildHideAnimation(this, initialTranslationY, endAction) {
                    removeFromParent()
                }
            } else {
                visibility = View.GONE
                endAction?.invoke()
                removeFromParent()
            }
        }
        dismissed = true
    }

    private fun calculateEndPosition(hiddenPositionY: Float): Float {
        return if (anchor != null) {
            anchor!!.getYTranslationForShownPosition(origin, hiddenPositionY, top, height, currentInsetBottom, currentInsetTop)
        } else {
            // Without an anchor the card moves one height from its hidden position, plus the
            // inset: at Top with height 200 and inset 50 it goes from -200 to 50.
            if (origin == Origin.Top) hiddenPositionY + height + currentInsetTop else hiddenPositionY - height - currentInsetBottom
        }
    }

    private fun scheduleHideIfRequired() {
        // Infinite snackbars never auto-hide, and an existing job is not duplicated.
        if (!isInfinite && scheduledDismissal == null) {
            scheduledDismissal = dismissalScope.launch {
                // The job is cleared before dismissing; if a drag began meanwhile, a full new
                // delay starts instead.
                delay(calculateDisplayDuration())
                scheduledDismissal = null
                if (dragState == 0) {
                    dismiss(true)
                } else {
                    scheduleHideIfRequired()
                }
            }
        }
    }

    private fun removeFromParent() {
        if (!isAdded) return
        isAdded = false

        visibility = View.GONE
        // Uses the current anchor; a view with no parent and no anchor parent just completes.
        detachFromAnchorOrParent(anchor)
    }

    private fun detachFromAnchorOrParent(anchor: Anchor?, onDetached: () -> Unit = {}) {
        // The anchor's parent is preferred; otherwise the view's own parent is used.
        val anchorParent: ViewGroup? = anchor?.anchorParent ?: this.parent as? ViewGroup
        if (anchorParent != null) {
            // Removal is posted to the parent and runs later, so onDetached always comes after
            // detach or removal.
            anchorParent.post {
                if (anchor != null && anchor.hasAnchorParent()) {
                    anchor.detachSnackbar(this)
                } else if (anchorParent.indexOfChild(this) != -1) {
                    anchorParent.removeView(this)
                }
                onDetached()
            }
        } else {
            onDetached()
        }
    }

    /**
     * Each flag covers its own part: showOrUpdate() cancels only animations, while touches and
     * drags cancel both.
     */
    private fun cancel(cancelAnimations: Boolean, cancelScheduledHide: Boolean) {
        if (cancelAnimations) {
            animationShow?.cancel()
            animationHide?.cancel()
        }
        if (cancelScheduledHide) {
            scheduledDismissal?.cancel()
            scheduledDismissal = null
        }
    }

    private fun getSnackbarHiddenPositionY(): Float {
        return if (anchor != null) {
            anchor!!.getYTranslationForHiddenPosition(origin, height, top, currentInsetBottom, currentInsetTop)
        } else {
            // Without an anchor the card hides just above the top (-height) or at the parent's
            // bottom edge.
            if (origin == Origin.Top) -height.toFloat() else getParentHeight().toFloat()
        }
    }

    private fun getParentHeight(): Int {
        val parent = this.parent as? View
        // Returns 0 when there is no View parent.
        return parent?.height ?: 0
    }

    private fun calculateDisplayDuration(): Long {
        // For example, 10 title and 40 message characters give 50 × 55.5 = 2775, plus 3000, so
        // 5775 ms.
        return (CHAR_COUNT_MULTIPLIER * (
            binding.notificationTitle.text.length +
                binding.notificationMessage.text.length
            )).toLong() + BASE_DURATION_MS
    }
}
