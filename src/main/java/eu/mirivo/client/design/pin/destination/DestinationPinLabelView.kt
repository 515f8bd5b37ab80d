/*
 * The label on top of the destination pin: a rounded pill holding the destination text and an
 * optional end icon. A new text is faded in when animated; an empty text leaves only the pill's
 * padding. measureText tells the width a text needs in the pill.
 */
package eu.mirivo.client.design.pin.destination

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.view.isVisible
import eu.mirivo.client.extensions.dpToPx
import eu.mirivo.uikit.components.text.BoltTextView

class DestinationPinLabelView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    private val pill = GradientDrawable().apply { cornerRadius = context.dpToPx(CORNER_RADIUS_DP).toFloat() }
    private val textView = BoltTextView(context).apply { maxLines = 1 }
    private val endIconView = ImageView(context).apply { isVisible = false }

    init {
        orientation = HORIZONTAL
        gravity = android.view.Gravity.CENTER_VERTICAL
        background = pill
        val horizontal = context.dpToPx(HORIZONTAL_PADDING_DP)
        val vertical = context.dpToPx(VERTICAL_PADDING_DP)
        setPadding(horizontal, vertical, horizontal, vertical)
        addView(textView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        addView(endIconView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
            marginStart = context.dpToPx(ICON_MARGIN_DP)
        })
    }

    /**
     * onShowing runs once the text is on screen: after the fade when animated, at once otherwise.
     */
    fun setLabel(text: String, animated: Boolean, onShowing: (() -> Unit)? = null) {
        textView.animate().cancel()
        textView.text = text
        textView.isVisible = text.isNotEmpty()
        if (animated && text.isNotEmpty()) {
            textView.alpha = 0f
            textView.animate().alpha(1f).setDuration(FADE_DURATION_MS).withEndAction { onShowing?.invoke() }.start()
        } else {
            textView.alpha = 1f
            onShowing?.invoke()
        }
    }

    override fun setBackgroundColor(color: Int) {
        pill.setColor(color)
    }

    fun setEndIcon(icon: Drawable) {
        endIconView.setImageDrawable(icon)
        endIconView.isVisible = true
    }

    fun measureText(label: String): Float {
        val iconWidth = if (endIconView.isVisible) {
            (endIconView.drawable?.intrinsicWidth ?: 0) + context.dpToPx(ICON_MARGIN_DP)
        } else {
            0
        }
        return textView.paint.measureText(label) + paddingLeft + paddingRight + iconWidth
    }

    private companion object {
        const val CORNER_RADIUS_DP = 8f
        const val HORIZONTAL_PADDING_DP = 12f
        const val VERTICAL_PADDING_DP = 6f
        const val ICON_MARGIN_DP = 4f
        const val FADE_DURATION_MS = 150L
    }
}
