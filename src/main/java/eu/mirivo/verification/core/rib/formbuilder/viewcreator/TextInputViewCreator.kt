/*
 * Builds and binds a text input row of a form, sending each edit back to the caller as the input's
 * id and its full current text. bind attaches the watcher before it sets the hint, value, cursor
 * and keyboard type, so the initial value also goes through the callback.
 */
package eu.mirivo.verification.core.rib.formbuilder.viewcreator

import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import eu.mirivo.verification.core.databinding.ItemTextInputBinding
import eu.mirivo.verification.core.ui.FormLayoutElementUiModel

object TextInputViewCreator {
    /**
     * The row is inflated without being attached to the parent, so the caller adds it itself.
     */
    fun inflate(layoutInflater: LayoutInflater, parent: ViewGroup): ItemTextInputBinding {
        return ItemTextInputBinding.inflate(layoutInflater, parent, false)
    }

    fun bind(
        binding: ItemTextInputBinding,
        item: FormLayoutElementUiModel.TextInput,
        onTextChanged: (inputId: String, text: String) -> Unit
    ) {
        // The watcher from an earlier bind is removed before the new one is added.
        (binding.root.inputView.tag as? TextWatcher)?.let { binding.root.inputView.removeTextChangedListener(it) }
        val watcher =
            object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int,
                ) = Unit

                override fun afterTextChanged(s: Editable?) = Unit

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                    // The whole current text is reported, not just the changed range: typing "c"
                    // after "ab" sends (item.id, "abc").
                    onTextChanged(item.id, s.toString())
                }
            }
        binding.root.inputView.tag = watcher
        binding.root.inputView.addTextChangedListener(watcher)

        with(binding.root) {
            setHint(item.hint)
            // Because the watcher is already attached, this setText fires onTextChanged with
            // item.inputValue.
            setText(item.inputValue)
            // This puts the cursor after the last character, so a value of "abc" leaves it at
            // position 3.
            inputView.setSelection(text.length)

            // Any other input type keeps the input type the view already has.
            when (item.inputType) {
                FormLayoutElementUiModel.TextInput.InputType.TEXT ->
                    inputView.inputType = InputType.TYPE_CLASS_TEXT

                FormLayoutElementUiModel.TextInput.InputType.NUMBERS ->
                    inputView.inputType = InputType.TYPE_CLASS_NUMBER

                else -> Unit // Do nothing
            }
        }
    }
}
