/*
 * The sliding view of a design bottom sheet: a drag indicator and an optional close button over a
 * top content view, with an optional bottom view stuck to the screen bottom. The content starts
 * below topContentOffset, and the whole layout is padded at the bottom by bottomOffset (the
 * navigation bar inset) while bottomMarginEnabled is on.
 */
package eu.mirivo.client.design.bottomsheet

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.view.isVisible
import eu.mirivo.client.design.R
import eu.mirivo.client.extensions.dpToPx
import eu.mirivo.coroutines.flows.PublishFlow
import kotlinx.coroutines.flow.Flow

class DesignBottomSheetContentLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : FrameLayout(context, attrs, defStyle) {

    private val dragIndicator = View(context).apply {
        setBackgroundColor(DRAG_INDICATOR_COLOR)
    }

    private val closeButton = ImageView(context).apply {
        setImageResource(R.drawable.design_toolbar_close)
        isVisible = false
    }

    private val closeButtonClicks = PublishFlow<Unit>()

    /**
     * Called by the panel that holds this layout, before closeButtonClicks is published.
     */
    internal var onCloseButtonClick: (() -> Unit)? = null

    private var topView: View? = null
    private var bottomView: View? = null

    val topContentOffset: Int
        get() = topContentOffsetPx

    private var topContentOffsetPx = getDefaultTopContentOffset()

    /**
     * Bottom inset in px, applied as bottom padding only while bottomMarginEnabled is true.
     */
    var bottomOffset: Int = 0
        set(value) {
            field = value
            updateBottomPadding()
        }

    var bottomMarginEnabled: Boolean = true
        set(value) {
            field = value
            updateBottomPadding()
        }

    val isCloseButtonVisible: Boolean
        get() = closeButton.isVisible

    init {
        val indicatorWidth = context.dpToPx(DRAG_INDICATOR_WIDTH_DP)
        val indicatorHeight = context.dpToPx(DRAG_INDICATOR_HEIGHT_DP)
        addView(dragIndicator, LayoutParams(indicatorWidth, indicatorHeight, Gravity.TOP or Gravity.CENTER_HORIZONTAL).apply {
            topMargin = context.dpToPx(DRAG_INDICATOR_TOP_MARGIN_DP)
        })
        val closeSize = context.dpToPx(CLOSE_BUTTON_SIZE_DP)
        addView(closeButton, LayoutParams(closeSize, closeSize, Gravity.TOP or Gravity.END))
        closeButton.setOnClickListener {
            onCloseButtonClick?.invoke()
            closeButtonClicks.publish(Unit)
        }
    }

    fun observeCloseButtonClicks(): Flow<Unit> = closeButtonClicks

    /**
     * Puts view in place of the current top view (null leaves none) and returns the view it
     * replaced.
     */
    fun replaceTopView(view: View?): View? {
        val previous = topView
        if (previous === view) return previous
        previous?.let { removeView(it) }
        topView = view
        if (view != null) {
            (view.parent as? android.view.ViewGroup)?.removeView(view)
            addView(view, 0, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT).apply {
                topMargin = topContentOffsetPx
            })
        }
        return previous
    }

    fun setBottomView(view: View?) {
        if (bottomView === view) return
        bottomView?.let { removeView(it) }
        bottomView = view
        if (view != null) {
            (view.parent as? android.view.ViewGroup)?.removeView(view)
            addView(view, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM))
        }
    }

    fun setTopContentOffset(offset: Int) {
        topContentOffsetPx = offset
        topView?.let { view ->
            (view.layoutParams as LayoutParams).topMargin = offset
            view.requestLayout()
        }
    }

    fun setDefaultTopContentOffset() {
        setTopContentOffset(getDefaultTopContentOffset())
    }

    /**
     * The room the drag indicator and the close button take above the content.
     */
    fun getDefaultTopContentOffset(): Int = context.dpToPx(DEFAULT_TOP_CONTENT_OFFSET_DP)

    fun setDragIndicatorVisible(visible: Boolean) {
        dragIndicator.isVisible = visible
    }

    fun setDragIndicatorAlpha(alpha: Float) {
        dragIndicator.alpha = alpha
    }

    fun setCloseButtonVisible(visible: Boolean) {
        closeButton.isVisible = visible
    }

    /**
     * Keeps the bottom view on the screen bottom while part of the sheet is below it: the hidden
     * part is the layout height times (1 - totalOffset), and the bottom view never rises above
     * the content top plus viewsOffset.
     */
    fun updateStickyBottomViewOffset(slideOffset: SlideOffset, viewsOffset: Int) {
        val view = bottomView ?: return
        val hiddenPart = height * (SlideOffset.MAX - slideOffset.totalOffset.coerceIn(SlideOffset.MIN, SlideOffset.MAX))
        val maxShift = (view.top - topContentOffsetPx - viewsOffset).coerceAtLeast(0).toFloat()
        view.translationY = -hiddenPart.coerceAtMost(maxShift)
    }

    private fun updateBottomPadding() {
        setPadding(paddingLeft, paddingTop, paddingRight, if (bottomMarginEnabled) bottomOffset else 0)
    }

    private companion object {
        const val DRAG_INDICATOR_COLOR = 0x33000000
        const val DRAG_INDICATOR_WIDTH_DP = 32
        const val DRAG_INDICATOR_HEIGHT_DP = 4
        const val DRAG_INDICATOR_TOP_MARGIN_DP = 8
        const val CLOSE_BUTTON_SIZE_DP = 48
        const val DEFAULT_TOP_CONTENT_OFFSET_DP = 24
    }
}
