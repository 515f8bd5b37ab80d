/*
 * Glide view target that tints the placeholder and the loaded image with plain color ints instead
 * of a state list. Each null color leaves its drawable as delivered.
 */
package eu.mirivo.uikit.util.model

import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.transition.Transition
import eu.mirivo.uikit.util.tint

class GlideTintTarget(
    imageView: ImageView,
    private val tintColor: Int?,
    private val placeholderTintColor: Int?,
) : CustomViewTarget<ImageView, Drawable>(imageView) {

    override fun onResourceLoading(placeholder: Drawable?) {
        val coloredPlaceholder = placeholder?.let {
            placeholderTintColor?.let { tintColor -> it.tint(tintColor) }
        } ?: placeholder
        coloredPlaceholder?.let { view.setImageDrawable(it) }
    }

    /**
     * The cleared and failed states show the given drawable untinted. A null error drawable leaves
     * the view untouched, while a clear always replaces the released image.
     */
    override fun onResourceCleared(placeholder: Drawable?) {
        view.setImageDrawable(placeholder)
    }

    override fun onLoadFailed(errorDrawable: Drawable?) {
        errorDrawable?.let { view.setImageDrawable(it) }
    }

    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
        // When tintColor is null the raw resource is shown unchanged.
        val coloredResource = tintColor?.let { resource.tint(it) } ?: resource
        view.setImageDrawable(coloredResource)
    }
}
