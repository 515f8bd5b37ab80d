/*
 * Stacks exactly two children: a notification view that slides down from above the top edge, and a
 * content container that fills the height left below it. A progress value from 0 to 1 drives both
 * measuring and layout. setNotificationVisibility sets it at once, while
 * animateNotificationVisibility moves it over 300 ms. Each change asks for a new layout and a new
 * insets pass. On each insets pass the notification gets top padding from the insets, and the top
 * system-bar inset is reduced by the visible notification height. onFinishInflate must run before
 * measuring, because it binds both children.
 */
package eu.mirivo.client.design.viewgroup

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.core.graphics.Insets
import androidx.core.view.WindowInsetsCompat
import eu.mirivo.client.design.R
import eu.mirivo.client.design.animation.AnimationUtils
import eu.mirivo.client.extensions.adjustPaddingForInsets
import eu.mirivo.client.extensions.setOnApplyInsetsUpdateListenerCompat
import eu.mirivo.client.tools.exception.DiagnosisException
import eu.mirivo.client.utils.logger.Loggers
import eu.mirivo.logger.StaticLogger
import kotlin.math.min

/**
 * ViewGroup that aligns and sizes its child views to transform the content so it looks good
 * when the status bar is transparent.
 * It shrinks content from the top by the same amount the notification is visible
 */
class DesignRootContainer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ViewGroup(context, attrs, defStyleAttr) {

    private lateinit var notificationView: ViewGroup
    private lateinit var contentContainer: View
    /**
     * 0 means fully hidden above the top edge and 1 means fully shown; measuring, layout and the
     * insets math all read it.
     */
    private var showNotificationProgress = 0f
    private var animator: ValueAnimator? = null
    /**
     * Holds the last requested visibility, set by either setter, so a repeated animate request for
     * the same state is skipped.
     */
    private var isNotificationVisible = false

    private var lastGesturesInsets: Insets? = null

    init {
        setOnApplyInsetsUpdateListenerCompat {
            lastGesturesInsets = it.getInsets(WindowInsetsCompat.Type.systemGestures())
            notificationView.adjustPaddingForInsets(it, adjustTop = true)
            rebuildInsetsIfNecessary(it)
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        ensureCorrectChildCount()
        notificationView = requireViewById(R.id.topNotification)
        // This works because there are exactly two children: if the notification is at index 0,
        // the content is child 1, and the other way round.
        contentContainer = getChildAt(1 - indexOfChild(notificationView))
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec)
        val height = MeasureSpec.getSize(heightMeasureSpec)

        val widthExactSpec = makeExactSpec(width)
        // The notification is measured with an UNSPECIFIED height, so it takes its natural height
        // whatever the parent's size.
        val autoHeightUnspecifiedSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)

        notificationView.measure(widthExactSpec, autoHeightUnspecifiedSpec)
        // For example, with height 2000, a notification of 200 and progress 0.5, the visible part
        // is 100 and the content gets exactly 1900.
        contentContainer.measure(widthExactSpec, makeExactSpec(height - getVisibleNotificationHeight()))
        setMeasuredDimension(width, height)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val parentWidth = r - l
        val parentHeight = b - t
        // A child may throw an NPE while laying out; report its structure instead of crashing
        try {
            // With a height of 200 and progress 0.25, the notification runs from -150 to 50 and
            // the content starts at 50; at progress 0 the notification sits fully above the top
            // edge.
            val notificationTop = -(notificationView.measuredHeight * (1 - showNotificationProgress)).toInt()
            val notificationBottom = notificationTop + notificationView.measuredHeight
            notificationView.layout(0, notificationTop, parentWidth, notificationBottom)
            contentContainer.layout(0, notificationBottom, parentWidth, parentHeight)
        } catch (e: NullPointerException) {
            Loggers.Services.profile.e(e)
            logDiagnosisException(notificationView, contentContainer)
        }
    }

    private fun logDiagnosisException(
        notificationView: ViewGroup,
        contentContainer: View
    ) {
        val notificationViewDiagnosisData =
            (0 until notificationView.childCount).map { index ->
                index to notificationView.getChildAt(index)
            }
        // This is null when the content container is not a ViewGroup.
        val contentContainerViewDiagnosisData =
            (contentContainer as? ViewGroup)
                ?.let { viewGroup ->
                    (0 until viewGroup.childCount).map { index ->
                        index to viewGroup.getChildAt(index)
                    }
                }

        StaticLogger.throwInDebug(
            DiagnosisException(title = "DesignRootContainer NPE") {
                it["notificationView index to children"] =
                    notificationViewDiagnosisData.toString()
                it["contentContainer index to children"] =
                    contentContainerViewDiagnosisData.toString()
            },
            message = "NPE is thrown in `layoutChildren()` of one child"
        )
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // end() jumps to the target progress and fires the end callback, so the listener still
        // receives onEnd.
        animator?.end()
        animator = null
    }

    private fun makeExactSpec(size: Int): Int {
        return MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY)
    }

    fun setNotificationVisibility(visible: Boolean) {
        // Listeners are removed before cancel, because cancel would otherwise deliver onEnd from
        // the discarded animation.
        animator?.removeAllListeners()
        animator?.cancel()
        showNotificationProgress = if (visible) 1f else 0f
        isNotificationVisible = visible
        // The top inset depends on the progress, so insets are requested again along with the
        // layout.
        requestApplyInsets()
        requestLayout()
    }

    fun animateNotificationVisibility(visible: Boolean, listener: Listener): Boolean {
        if (isNotificationVisible == visible) {
            return false
        }
        isNotificationVisible = visible
        val progressTarget = if (visible) 1f else 0f
        animator?.removeAllListeners()
        animator?.cancel()

        // The animation starts from the current progress, so a reversal midway continues from
        // there; for example, from 0.4 down to 0.
        animator = ValueAnimator.ofFloat(showNotificationProgress, progressTarget).apply {
            duration = 300L
            interpolator = AnimationUtils.easeInOutInterpolator
            addUpdateListener {
                showNotificationProgress = it.animatedValue as Float
                requestApplyInsets()
                requestLayout()
            }
            addListener(object: AnimatorListenerAdapter() {
                override fun onAnimationStart(animation: Animator) {
                    listener.onStart(visible)
                }

                override fun onAnimationEnd(animation: Animator) {
                    listener.onEnd()
                }
            })
            start()
        }
        return true
    }

    fun getNotificationContainer(): ViewGroup = notificationView

    /**
     * This function decreased the size of the [WindowInsetsCompat.Type.systemBars].
     * It excludes the hidden part of the notification view from the system bars
     */
    private fun rebuildInsetsIfNecessary(insets: WindowInsetsCompat): WindowInsetsCompat {
        // With a top inset of 80 and 50 px of notification visible, the result is 30; with 120 px
        // visible, min caps the reduction at 80, so the result is 0. When nothing is visible, the
        // insets are returned untouched.
        val topInset = insets.getInsets(WindowInsetsCompat.Type.systemBars()).top
        val expectedTopInset = calculateContentTopInset(topInset)
        if (topInset == expectedTopInset) {
            return insets
        }
        return rebuildNewTopInset(insets, expectedTopInset)
    }

    private fun rebuildNewTopInset(
        insets: WindowInsetsCompat,
        insetTop: Int
    ): WindowInsetsCompat {
        // Only the top value is replaced; left, right and bottom keep their original system-bar
        // values.
        val initialInset = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        val newInsets = Insets.of(
            initialInset.left,
            insetTop,
            initialInset.right,
            initialInset.bottom
        )
        return WindowInsetsCompat.Builder(insets)
            .setInsets(WindowInsetsCompat.Type.systemBars(), newInsets)
            .build()
    }

    private fun calculateContentTopInset(statusBarHeight: Int): Int {
        return statusBarHeight - min(getVisibleNotificationHeight(), statusBarHeight)
    }

    /**
     * The result is truncated toward zero, so 0.5 of 201 gives 100.
     */
    private fun getVisibleNotificationHeight(): Int = (notificationView.measuredHeight * showNotificationProgress).toInt()

    private fun ensureCorrectChildCount() {
        // Throws IllegalStateException during inflation unless there are exactly two children,
        // which the index arithmetic in onFinishInflate relies on.
        check(childCount == 2) {
            "DesignRootContainer is only allowed to have two children: \n" +
                "a notification view and a content container.\""
        }
    }

    interface Listener {
        fun onStart(visible: Boolean)
        fun onEnd()
    }
}
