/*
 * Lets callers restyle each tooltip's text view when it is created.
 */
package ee.peldevel.map.tooltip

import android.widget.TextView

interface MapTooltipTextStyle {
    fun applyTo(view: TextView)
}
