/*
 * Builds and fills the media preview row of a form: the step's uploaded photo, loaded from the
 * web, with its scale type.
 */
package eu.mirivo.verification.core.rib.formbuilder.viewcreator

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import eu.mirivo.verification.core.databinding.ItemMediaPreviewBinding
import eu.mirivo.verification.core.ui.FormLayoutElementUiModel

object MediaPreviewViewCreator {
    fun inflate(layoutInflater: LayoutInflater, parent: ViewGroup): ItemMediaPreviewBinding {
        return ItemMediaPreviewBinding.inflate(layoutInflater, parent, false)
    }

    fun bind(
        context: Context,
        binding: ItemMediaPreviewBinding,
        element: FormLayoutElementUiModel.MediaPreview,
    ) {
        with(binding.root) {
            scaleType = element.scaleType
            setImage(element.mediaWebImage)
        }
    }
}
