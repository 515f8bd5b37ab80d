/*
 * The design system's text button. Its style (primary, secondary, danger or plain text) sets the
 * background and the text colour from the matching button style resource.
 */
package eu.mirivo.client.design.button

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.StyleRes
import androidx.appcompat.widget.AppCompatButton
import eu.mirivo.client.design.R

class DesignButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.buttonStyle,
) : AppCompatButton(context, attrs, defStyleAttr) {

    var style: ButtonStyle = ButtonStyle.Primary
        set(value) {
            field = value
            applyStyle(value)
        }

    init {
        applyStyle(style)
    }

    private fun applyStyle(style: ButtonStyle) {
        val styled = context.obtainStyledAttributes(
            style.styleRes,
            intArrayOf(android.R.attr.textColor, android.R.attr.background),
        )
        try {
            styled.getDrawable(1)?.let { background = it }
            styled.getColorStateList(0)?.let(::setTextColor)
        } finally {
            styled.recycle()
        }
    }

    enum class ButtonStyle(@StyleRes internal val styleRes: Int) {
        Primary(R.style.PrimaryButton),
        Secondary(R.style.SecondaryButton),
        Danger(R.style.DangerButton),
        Text(R.style.TextButton),
    }
}
