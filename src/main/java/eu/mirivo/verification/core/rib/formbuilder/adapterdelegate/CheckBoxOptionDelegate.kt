/*
 * Builds the delegate for CheckBoxOption entries of a form element list. Rows are inflated by
 * CheckBoxOptionViewCreator, and each bind gives it the binding, the item and both callbacks, so
 * selections and URL taps leave through onItemSelected and onUrlClick.
 */
package eu.mirivo.verification.core.rib.formbuilder.adapterdelegate

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import eu.mirivo.verification.core.databinding.ItemCheckBoxBinding
import eu.mirivo.verification.core.domain.model.OptionSelected
import eu.mirivo.verification.core.rib.formbuilder.viewcreator.CheckBoxOptionViewCreator
import eu.mirivo.verification.core.ui.FormLayoutElementUiModel

fun checkBoxOptionDelegate(
    onItemSelected: (OptionSelected) -> Unit,
    onUrlClick: (String) -> Unit
): AdapterDelegate<List<FormLayoutElementUiModel>> = adapterDelegateViewBinding<FormLayoutElementUiModel.CheckBoxOption, FormLayoutElementUiModel, ItemCheckBoxBinding>(
    viewBinding = { layoutInflater, root -> CheckBoxOptionViewCreator.inflate(layoutInflater, root) },
    block = {
        bind {
            // Unlike the button delegate, the callbacks go through unwrapped, so any
            // OptionSelected value or URL string that reaches them comes from
            // CheckBoxOptionViewCreator.
            CheckBoxOptionViewCreator.bind(
                binding,
                item,
                onItemSelected,
                onUrlClick
            )
        }
    }
)
