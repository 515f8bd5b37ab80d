/*
 * Glide view target that puts the loading, cleared, failed and loaded drawables straight into an
 * ImageView. It tints the placeholder with one color, and tints the final image with a
 * ColorStateList so the image's tint follows the view's state.
 */
package eu.mirivo.uikit.util.model

import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.core.graphics.drawable.DrawableCompat
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.transition.Transition
import eu.mirivo.uikit.util.tint

class GlideColorStateTarget(
    imageView: ImageView,
    private val tintColorStateList: ColorStateList? = null,
    private val placeholderTintColor: Int? = null,
) : CustomViewTarget<ImageView, Drawable>(imageView) {

    override fun onResourceLoading(placeholder: Drawable?) {
        // The placeholder is tinted only when both it and placeholderTintColor are non-null. A
        // null placeholder sets nothing, so the view keeps its current drawable.
        val coloredPlaceholder = placeholder?.let {
            placeholderTintColor?.let { tintColor -> it.tint(tintColor) }
        } ?: placeholder
        coloredPlaceholder?.let { view.setImageDrawable(it) }
    }

    override fun onResourceCleared(placeholder: Drawable?) {
        view.setImageDrawable(placeholder)
    }

    override fun onLoadFailed(errorDrawable: Drawable?) {
        errorDrawable?.let { view.setImageDrawable(it) }
    }

    override fun onResourceReady(
        resource: Drawable,
        transition: Transition<in Drawable>?,
    ) {
        val coloredResource =
            if (tintColorStateList != null) {
                // mutate() comes before wrapping so the tint list does not spread to other
                // drawables sharing the same constant state, such as a cached resource shown
                // elsewhere.
                val wrappedDrawable = DrawableCompat.wrap(resource.mutate())
                DrawableCompat.setTintList(wrappedDrawable, tintColorStateList)
                wrappedDrawable
            } else {
                resource
            }
        view.setImageDrawable(coloredResource)
    }
}
