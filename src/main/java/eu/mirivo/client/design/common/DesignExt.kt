/*
 * Turns an image resource model into a Drawable. When a size is given, the drawable is wrapped so
 * its bounds and intrinsic size match that size in pixels.
 */
package eu.mirivo.client.design.common

import android.content.Context
import android.graphics.drawable.Drawable
import eu.mirivo.client.design.common.drawable.ResizeDrawableDecorator
import eu.mirivo.client.design.image.ImageUiModel
import eu.mirivo.client.extensions.drawable
import eu.mirivo.client.extensions.dpToPx

fun ImageUiModel.Resources.toDrawable(context: Context): Drawable =
    context.drawable(drawableRes).let {
        size?.let { size ->
            ResizeDrawableDecorator(
                decorated = it.mutate(),
                widthPx = context.dpToPx(size.widthDp),
                heightPx = context.dpToPx(size.heightDp),
            )
        } ?: it
    }
