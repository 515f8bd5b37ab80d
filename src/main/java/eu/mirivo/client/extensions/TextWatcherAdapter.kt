/*
 * Adapts TextWatcher to three optional lambdas, so callers supply only the callbacks they need.
 * Each override forwards its arguments unchanged and does nothing when its lambda is null.
 */
package eu.mirivo.client.extensions

import android.text.Editable
import android.text.TextWatcher

class TextWatcherAdapter(
    private val afterTextChanged: ((Editable?) -> Unit)? = null,
    private val beforeTextChanged: ((CharSequence?, Int, Int, Int) -> Unit)? = null,
    private val onTextChanged: ((CharSequence?, Int, Int, Int) -> Unit)? = null,
) : TextWatcher {

    override fun afterTextChanged(s: Editable?) {
        afterTextChanged?.invoke(s)
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        beforeTextChanged?.invoke(s, start, count, after)
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        onTextChanged?.invoke(s, start, before, count)
    }
}
