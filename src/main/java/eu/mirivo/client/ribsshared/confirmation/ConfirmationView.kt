/*
 * A frame that inflates the confirmation dialog layout into itself and dims whatever lies behind
 * it.
 */
package eu.mirivo.client.ribsshared.confirmation

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import eu.mirivo.client.extensions.color
import eu.mirivo.client.resources.R
import eu.mirivo.client.ribsshared.databinding.RibConfirmDialogBinding

class ConfirmationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : FrameLayout(context, attrs, defStyle) {

    val binding = RibConfirmDialogBinding.inflate(LayoutInflater.from(context), this)

    init {
        setBackgroundColor(context.color(R.color.neutral_900_60_opacity))
        // Being clickable, the dimmed backdrop takes touches so they don't reach the views
        // underneath.
        isClickable = true
    }
}
