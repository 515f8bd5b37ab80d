/*
 * Renders image elements of a form list in a RecyclerView. ImageViewCreator inflates and binds
 * each row, and a loading listener resizes the row to the loaded bitmap's aspect ratio, then
 * reports the new height to the caller.
 */
package eu.mirivo.verification.core.rib.formbuilder.adapterdelegate

import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import eu.mirivo.client.design.image.ImageUiModel
import eu.mirivo.client.helper.image.ImageLoadingListener
import eu.mirivo.verification.core.databinding.ItemImageBinding
import eu.mirivo.verification.core.rib.formbuilder.viewcreator.ImageViewCreator
import eu.mirivo.verification.core.ui.FormLayoutElementUiModel

/**
 * onImageLoadedCallback receives the item's image source and the row height in pixels worked out
 * after loading.
 */
fun imageDelegate(
    onImageLoadedCallback: (ImageUiModel, Int) -> Unit,
): AdapterDelegate<List<FormLayoutElementUiModel>> {
    return adapterDelegateViewBinding<FormLayoutElementUiModel.Image, FormLayoutElementUiModel, ItemImageBinding>(
        viewBinding = { layoutInflater, parent -> ImageViewCreator.inflate(layoutInflater, parent) },
    ) {
        bind {
            ImageViewCreator.bind(
                binding = binding,
                image = item,
                imageLoadingListener = object : ImageLoadingListener.Default() {
                    override fun onImageLoaded(image: Drawable) {
                        super.onImageLoaded(image)
                        // Only a bitmap drawable resizes the row; any other drawable keeps the
                        // row's current height and skips the callback.
                        if (image is BitmapDrawable) {
                            // The resize is posted to the main looper, so layout params change on
                            // the UI thread whatever thread the listener runs on.
                            val mainHandler = Handler(Looper.getMainLooper())

                            // Scale the item height to keep the bitmap's aspect ratio at the current width
                            mainHandler.post {
                                val params = binding.root.layoutParams as RecyclerView.LayoutParams
                                // Multiplying before dividing keeps integer precision. For
                                // example, a width of 1080 with an 800x600 bitmap gives
                                // 1080*600/800 = 810.
                                params.height = binding.root.width * image.bitmap.height / image.bitmap.width
                                onImageLoadedCallback.invoke(item.source, params.height)
                            }
                        }
                    }
                },
                isTablet = false,
            )
        }
    }
}
