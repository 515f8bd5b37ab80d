/*
 * Renders media preview elements of a form list in a RecyclerView. MediaPreviewViewCreator
 * inflates each row and binds it to its element.
 */
package eu.mirivo.verification.core.rib.formbuilder.adapterdelegate

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import eu.mirivo.verification.core.databinding.ItemMediaPreviewBinding
import eu.mirivo.verification.core.rib.formbuilder.viewcreator.MediaPreviewViewCreator
import eu.mirivo.verification.core.ui.FormLayoutElementUiModel

fun mediaPreviewDelegate(): AdapterDelegate<List<FormLayoutElementUiModel>> {
    return adapterDelegateViewBinding<FormLayoutElementUiModel.MediaPreview, FormLayoutElementUiModel, ItemMediaPreviewBinding>(
        viewBinding = { layoutInflater, parent -> MediaPreviewViewCreator.inflate(layoutInflater, parent) },
    ) {
        bind {
            // Binding passes the item view's context to MediaPreviewViewCreator.bind, together
            // with the row binding and the element.
            MediaPreviewViewCreator.bind(
                context = context,
                binding = binding,
                element = item,
            )
        }
    }
}
