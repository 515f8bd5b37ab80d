/*
 * Builds an AdapterDelegates view-binding delegate that handles only FormButtonUiModel entries of
 * a form element list. It inflates each row with ButtonViewCreator and rebinds the row whenever
 * the adapter binds a new item.
 */
package eu.mirivo.verification.core.rib.formbuilder.adapterdelegate

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import eu.mirivo.verification.core.databinding.ItemButtonBinding
import eu.mirivo.verification.core.rib.formbuilder.viewcreator.ButtonViewCreator
import eu.mirivo.verification.core.ui.FormLayoutElementUiModel

fun buttonDelegate(
    onClick: (FormLayoutElementUiModel.FormButtonUiModel) -> Unit,
): AdapterDelegate<List<FormLayoutElementUiModel>> = adapterDelegateViewBinding<FormLayoutElementUiModel.FormButtonUiModel, FormLayoutElementUiModel, ItemButtonBinding>(
    viewBinding = { layoutInflater, root ->
        ButtonViewCreator.inflate(layoutInflater, root)
    },
    block = {
        bind {
            // The click lambda reads item when it runs, so onClick gets the model currently bound
            // to this holder, even after the row is recycled.
            ButtonViewCreator.bind(
                binding,
                item,
                { onClick.invoke(item) },
            )
        }
    }
)
