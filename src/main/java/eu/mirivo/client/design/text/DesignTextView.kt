/*
 * The design system's plain text view: an AppCompatTextView that takes one of the named font
 * styles, applying its typeface, size, line spacing and letter spacing.
 */
package eu.mirivo.client.design.text

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import eu.mirivo.uikit.font.BoltFontConfig
import eu.mirivo.uikit.font.BoltFontStyle

open class DesignTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle,
) : AppCompatTextView(context, attrs, defStyleAttr) {

    fun setFontStyle(fontStyle: BoltFontStyle) {
        BoltFontConfig(context, fontStyle = fontStyle).applyTo(this)
    }
}
