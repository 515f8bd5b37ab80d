/*
 * Icon delegate that sets a fixed drawable on the text field's action icon and makes it visible,
 * with an optional view id and click listener. All setup happens in updateIcon, and the focus and
 * text callbacks leave the icon exactly as it was configured.
 */
package eu.mirivo.client.design.input.delegate

import android.graphics.drawable.Drawable
import android.view.View
import androidx.annotation.IdRes
import androidx.core.view.isVisible
import eu.mirivo.client.design.image.DesignImageView
import eu.mirivo.client.design.input.DesignTextfieldView

/**
 * Input action icon delegate that always shows the action icon and changes nothing on focus change/textChange.
 */
public open class AlwaysShowIconActionDelegate(
    private val drawable: Drawable,
    @IdRes private val iconId: Int? = null,
    private val clickListener: View.OnClickListener? = null,
) : DesignTextfieldView.IconActionDelegate {

    override fun updateIcon(view: DesignImageView, hasFocus: Boolean, text: CharSequence) {
        view.isVisible = true
        view.setImageDrawable(drawable)
        iconId?.let(view::setId)
        if (clickListener != null) {
            view.setOnClickListener(clickListener)
        } else {
            view.setOnClickListener(null)
            // setOnClickListener marks the view clickable even when passed null, so clickability
            // is reset afterwards to let taps pass through.
            view.isClickable = false
        }
    }

    override fun onFocusChanged(view: DesignImageView, hasFocus: Boolean) = Unit

    override fun onTextChanged(view: DesignImageView, text: CharSequence) = Unit
}
