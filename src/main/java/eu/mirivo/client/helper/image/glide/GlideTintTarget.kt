/*
 * Shows a Glide load in an ImageView, applying tintColor to the loaded drawable and
 * placeholderTintColor to the loading placeholder when each colour is set. Error and cleared
 * placeholders are shown untinted; a null error or loading drawable leaves the view's current
 * image in place, while a clear always replaces it.
 */
package eu.mirivo.client.helper.image.glide

import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.transition.Transition
import eu.mirivo.client.extensions.tint

class GlideTintTarget(
    imageView: ImageView,
    private val tintColor: Int?,
    private val placeholderTintColor: Int?
) : CustomViewTarget<ImageView, Drawable>(imageView) {

    override fun onLoadFailed(errorDrawable: Drawable?) {
        errorDrawable?.let { view.setImageDrawable(it) }
    }

    override fun onResourceCleared(placeholder: Drawable?) {
        view.setImageDrawable(placeholder)
    }

    override fun onResourceLoading(placeholder: Drawable?) {
        // Tints only when both the placeholder and its colour exist; otherwise the placeholder,
        // which may be null, passes through unchanged.
        val tintedPlaceholder = if (placeholder == null || placeholderTintColor == null) {
            placeholder
        } else {
            placeholder.tint(placeholderTintColor)
        }
        tintedPlaceholder?.let { view.setImageDrawable(it) }
    }

    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
        val tintedDrawable = if (tintColor == null) {
            resource
        } else {
            resource.tint(tintColor)
        }
        view.setImageDrawable(tintedDrawable)
    }
}
