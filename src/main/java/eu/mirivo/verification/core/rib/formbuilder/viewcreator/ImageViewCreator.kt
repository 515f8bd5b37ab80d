/*
 * Builds and fills one image row of a form: the image with its scale type; the loading listener
 * hears when the image has loaded, so the list can size the row to it.
 */
package eu.mirivo.verification.core.rib.formbuilder.viewcreator

import android.view.LayoutInflater
import android.view.ViewGroup
import eu.mirivo.client.helper.image.ImageLoadingListener
import eu.mirivo.verification.core.databinding.ItemImageBinding
import eu.mirivo.verification.core.ui.FormLayoutElementUiModel

object ImageViewCreator {
    fun inflate(layoutInflater: LayoutInflater, parent: ViewGroup): ItemImageBinding {
        return ItemImageBinding.inflate(layoutInflater, parent, false)
    }

    fun bind(
        binding: ItemImageBinding,
        image: FormLayoutElementUiModel.Image,
        imageLoadingListener: ImageLoadingListener?,
        isTablet: Boolean,
    ) {
        with(binding.root) {
            scaleType = image.scaleType
            // On a tablet the image keeps its own size instead of stretching across the row.
            adjustViewBounds = isTablet
            setImage(image.source, imageLoadingListener)
        }
    }
}
