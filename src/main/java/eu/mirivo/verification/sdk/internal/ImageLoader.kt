/*
 * Wraps Glide for preloading, clearing and loading images, and each entry point first checks
 * isContextValidForGlide so that no request starts for a context that check rejects. loadImage
 * passes its options to createRequest, which builds a Drawable request with disk caching off and a
 * size override. The request then loads into a TintedImageTarget, which tints the loaded and
 * placeholder drawables.
 */
package eu.mirivo.verification.sdk.internal

import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.Target

/**
 * Starts a load for url with no view target, wrapping the optional callback in
 * ImageLoadRequestListener; this path does not change disk caching.
 */
internal fun Context.preload(url: String?, listener: ImageLoadCallback?) {
  if (this.isContextValidForGlide()) {
    Glide.with(this)
      .load(url)
      .addListener(listener?.let { ImageLoadRequestListener(it) })
      .preload()
  }
}

internal fun ImageView.clear() {
  // isInEditMode skips Glide during layout previews.
  if (!isInEditMode && context.isContextValidForGlide()) {
    Glide.with(context)
      .clear(this)
  }
}

/**
 * Stores [tag] on the view and skips loading when the view already carries the same non-null tag.
 */
internal fun ImageView.loadImage(
  url: String?,
  tag: String? = null,
  @DrawableRes placeholderRes: Int? = null,
  @DrawableRes errorRes: Int? = null,
  @DimenRes dimenRes: Int? = null,
  @ColorRes tintColor: Int? = null,
  @ColorRes placeholderTintColor: Int? = null,
  targetWidth: Int? = null,
  targetHeight: Int? = null,
  listener: ImageLoadCallback? = null,
  roundDrawable: Boolean = false,
  useMemoryCache: Boolean = true,
) {
  // A null tag always reloads. For example, tag "a" on a view already tagged "a" returns without a
  // request, while tag "b" replaces the tag and loads.
  if (tag == null || this.tag != tag) {
    this.tag = tag
    // useMemoryCache is inverted into skipMemoryCache. A null request leaves the image untouched
    // even though the tag was already stored.
    createRequest(
      context,
      url,
      placeholderRes,
      errorRes,
      dimenRes,
      targetWidth,
      targetHeight,
      listener,
      roundDrawable,
      !useMemoryCache
    )
      ?.into(TintedImageTarget(this, tintColor, placeholderTintColor))
  }
}

private fun createRequest(
  context: Context,
  url: String?,
  @DrawableRes placeholderRes: Int? = null,
  @DrawableRes errorRes: Int? = null,
  @DimenRes dimenRes: Int? = null,
  targetWidth: Int? = null,
  targetHeight: Int? = null,
  listener: ImageLoadCallback? = null,
  roundDrawable: Boolean = false,
  skipMemoryCache: Boolean = false,
): RequestBuilder<Drawable>? {
  // Returns null so that loadImage's safe call skips the target.
  if (!context.isContextValidForGlide()) return null

  return Glide
    .with(context)
    .load(url)
    .diskCacheStrategy(DiskCacheStrategy.NONE)
    .skipMemoryCache(skipMemoryCache)
    .also {
      placeholderRes?.let(it::placeholder)
      errorRes?.let(it::error)
      listener?.let { cb -> it.listener(ImageLoadRequestListener(cb)) }
      // Size precedence: a dimenRes of 48px gives override(48) and ignores any width and height.
      // Otherwise width 100 with height 80 gives override(100, 80), while width 100 with a null
      // height falls back to SIZE_ORIGINAL.
      dimenRes?.let { resource -> it.override(context.resources.getDimensionPixelSize(resource)) }
        ?: run {
          if (targetWidth != null && targetHeight != null) {
            it.override(targetWidth, targetHeight)
          } else {
            it.override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
          }
        }
      // Applied only when requested, after all other options.
      if (roundDrawable) it.circleCrop()
    }
}
