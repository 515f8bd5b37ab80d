/*
 * Binds optional images to DesignImageView, hiding the view when there is nothing to show, and
 * reads drawable attributes from a TypedArray.
 */
package eu.mirivo.client.design.extensions

import android.content.Context
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.view.View
import androidx.annotation.StyleableRes
import androidx.appcompat.content.res.AppCompatResources
import eu.mirivo.client.design.image.DesignImageView
import eu.mirivo.client.design.image.ImageUiModel

fun DesignImageView.withImageOrGone(imageUiModel: ImageUiModel?) {
    // setImage is called even when the model is null, and visibility is set afterwards.
    setImage(imageUiModel)
    visibility = if (imageUiModel != null) View.VISIBLE else View.GONE
}

fun DesignImageView.withDrawableOrGone(drawable: Drawable?, isRound: Boolean = false) {
    setDrawable(drawable, isRound)
    visibility = if (drawable != null) View.VISIBLE else View.GONE
}

/**
 * A missing attribute or resource id 0 gives null, since 0 is never a valid resource id. Other ids
 * load through AppCompatResources so vector drawables work on older API levels.
 */
fun TypedArray.getDrawableCompat(context: Context, @StyleableRes id: Int): Drawable? {
    return getResourceId(id, 0)
        .takeIf { it != 0 }
        ?.let { resId ->
            AppCompatResources.getDrawable(context, resId)
        }
}
