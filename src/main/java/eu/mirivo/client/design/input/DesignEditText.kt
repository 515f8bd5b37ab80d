/*
 * The design system's text input: an AppCompatEditText whose autofill values can be taken over by
 * a handler, so a field can reshape what the autofill service offers (e.g. split a phone number
 * into prefix and local part) instead of pasting it as it is.
 */
package eu.mirivo.client.design.input

import android.content.Context
import android.util.AttributeSet
import android.view.autofill.AutofillValue
import androidx.appcompat.widget.AppCompatEditText

open class DesignEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.editTextStyle,
) : AppCompatEditText(context, attrs, defStyleAttr) {

    private var autofillHandler: ((AutofillValue) -> Unit)? = null

    /**
     * With a handler set, autofilled values go to it and the field keeps its text; a null handler
     * restores the default autofill.
     */
    fun setAutofillHandler(handler: ((AutofillValue) -> Unit)?) {
        autofillHandler = handler
    }

    override fun autofill(value: AutofillValue) {
        val handler = autofillHandler
        if (handler != null) handler(value) else super.autofill(value)
    }
}
