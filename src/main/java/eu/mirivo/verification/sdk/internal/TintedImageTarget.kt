/*
 * A Glide view target that shows drawables in an ImageView. It tints loaded results with tintColor
 * and loading placeholders with placeholderTintColor, and leaves either untinted when its color is
 * null.
 */
package eu.mirivo.verification.sdk.internal

import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.transition.Transition

/** Image Target, that applies color overlay to [Drawable]s. */
internal class TintedImageTarget(
  imageView: ImageView,
  private val tintColor: Int?,
  private val placeholderTintColor: Int?,
) : CustomViewTarget<ImageView, Drawable>(imageView) {

  override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
    view.setImageDrawable(tintColor?.let { resource.tintColor(it) } ?: resource)
  }

  override fun onLoadFailed(errorDrawable: Drawable?) {
    // A null error drawable keeps whatever the view already shows.
    errorDrawable?.let(view::setImageDrawable)
  }

  override fun onResourceCleared(placeholder: Drawable?) {
    // Sets the placeholder even when it is null, which empties the view. This placeholder is never
    // tinted.
    view.setImageDrawable(placeholder)
  }

  override fun onResourceLoading(placeholder: Drawable?) {
    // A null placeholder leaves the view unchanged.
    placeholder
      ?.let { placeholderTintColor?.let(placeholder::tintColor) ?: placeholder }
      ?.let(view::setImageDrawable)
  }
}
