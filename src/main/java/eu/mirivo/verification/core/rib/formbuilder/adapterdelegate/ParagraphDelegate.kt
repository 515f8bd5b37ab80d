/*
 * Builds a list-adapter delegate that draws Paragraph form elements: ParagraphViewCreator inflates
 * the row once per view holder, and each bind passes it the current item and both URL callbacks.
 */
package eu.mirivo.verification.core.rib.formbuilder.adapterdelegate

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import eu.mirivo.verification.core.databinding.ItemParagraphBinding
import eu.mirivo.verification.core.domain.model.UrlIntercept
import eu.mirivo.verification.core.rib.formbuilder.viewcreator.ParagraphViewCreator
import eu.mirivo.verification.core.ui.FormLayoutElementUiModel

internal fun paragraphDelegate(
    onUrlClick: (String) -> Unit,
    onUrlIntercept: (UrlIntercept) -> Unit
): AdapterDelegate<List<FormLayoutElementUiModel>> {
    // The first type argument limits this delegate to Paragraph items, so other form element types
    // in the same list are left to other delegates.
    return adapterDelegateViewBinding<FormLayoutElementUiModel.Paragraph, FormLayoutElementUiModel, ItemParagraphBinding>(
        viewBinding = { layoutInflater, parent -> ParagraphViewCreator.inflate(layoutInflater, parent) },
        block = {
            bind {
                ParagraphViewCreator.bind(
                    binding,
                    item,
                    onUrlClick,
                    onUrlIntercept
                )
            }
        }
    )
}
