/*
 * Builds a list-adapter delegate that draws TextInput form elements: TextInputViewCreator inflates
 * the row, and each bind passes it the current item and the onTextChanged callback.
 */
package eu.mirivo.verification.core.rib.formbuilder.adapterdelegate

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import eu.mirivo.verification.core.databinding.ItemTextInputBinding
import eu.mirivo.verification.core.rib.formbuilder.viewcreator.TextInputViewCreator
import eu.mirivo.verification.core.ui.FormLayoutElementUiModel

internal fun textInputDelegate(
    onTextChanged: (inputId: String, text: String) -> Unit
): AdapterDelegate<List<FormLayoutElementUiModel>> {
    return adapterDelegateViewBinding<FormLayoutElementUiModel.TextInput, FormLayoutElementUiModel, ItemTextInputBinding>(
        viewBinding = { layoutInflater, parent -> TextInputViewCreator.inflate(layoutInflater, parent) },
        block = {
            bind {
                // This runs on every bind, including recycled holders, so the binding always gets
                // the TextInput item that now fills the row.
                TextInputViewCreator.bind(
                    binding,
                    item,
                    onTextChanged
                )
            }
        }
    )
}
