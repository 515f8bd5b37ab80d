/*
 * Builds circular spinner drawables from CircularProgressDrawable, either alone or layered over a
 * given background. Each public builder calls the next simpler one. createDrawableOnBackground
 * calls the four-argument createDrawable, which calls the two-argument one. That innermost builder
 * sets the color and the round stroke cap, and each outer step adds stroke width, bounds, optional
 * start and then the background layer.
 */
package eu.mirivo.client.design.progress

import android.content.Context
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import androidx.annotation.ColorInt
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import eu.mirivo.client.extensions.color
import eu.mirivo.client.extensions.dpToPxF
import eu.mirivo.client.resources.R

object DesignCircleProgress {

    const val STROKE_WIDTH_TO_SIZE_RATIO = 0.166f
    const val PROGRESS_WIDTH_DP = 4f

    fun createDrawableOnBackground(
        context: Context,
        background: Drawable,
        spinnerColor: Int,
        spinnerBounds: Rect?,
        startAnimation: Boolean = false,
    ): Drawable {
        val backgroundLayer = background
        val spinnerLayer = createDrawable(context, spinnerColor, spinnerBounds, startAnimation)
        return LayerDrawable(arrayOf(backgroundLayer, spinnerLayer)).apply {
            // Layer index 1 is the spinner, and the rect's four edges are used as insets from the
            // LayerDrawable's bounds rather than as coordinates. For example, Rect(8, 8, 8, 8)
            // shrinks the spinner by 8 px on every side.
            spinnerBounds?.let { setLayerInset(1, it.left, it.top, it.right, it.bottom) }
        }
    }

    fun createDrawable(
        context: Context,
        spinnerColor: Int,
        spinnerBounds: Rect?,
        startAnimation: Boolean = false,
    ): CircularProgressDrawable {
        return createDrawable(context, spinnerColor).apply {
            // Set after the base drawable is built, so it replaces whatever stroke width
            // CircularProgressDrawable starts with.
            strokeWidth = context.dpToPxF(PROGRESS_WIDTH_DP)
            spinnerBounds?.let { setBounds(it) }
            // When startAnimation is false, the spinner stays still until the caller calls start()
            // on the returned drawable.
            if (startAnimation) start()
        }
    }

    fun createDrawable(context: Context, @ColorInt spinnerColor: Int = context.color(R.color.green_500)): CircularProgressDrawable {
        return CircularProgressDrawable(context).apply {
            setColorSchemeColors(spinnerColor)
            strokeCap = Paint.Cap.ROUND
        }
    }
}
