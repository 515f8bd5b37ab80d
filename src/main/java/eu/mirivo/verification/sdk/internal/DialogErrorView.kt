/*
 * Vertical full-size layout for an error dialog: it inflates its content binding into itself, then
 * takes action buttons appended below that content.
 */
package eu.mirivo.verification.sdk.internal

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.LinearLayout

import eu.mirivo.client.design.button.ButtonView
import eu.mirivo.verification.R

class DialogErrorView constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : LinearLayout(context, attrs, defStyle) {
    /**
     * Kotlin runs initializers in declaration order, so the binding is inflated before the init
     * block sets the id and layout parameters.
     */
    val binding: DialogErrorBinding = DialogErrorBinding.inflate(inflater(), this)

    init {
        id = R.id.dialogErrorContent
        layoutParams = LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        clipToPadding = false
        orientation = VERTICAL
    }

    fun addButton(button: ButtonView) {
        // Each button goes after all existing children, so buttons stack in the order they are
        // added.
        addView(button)
    }
}
