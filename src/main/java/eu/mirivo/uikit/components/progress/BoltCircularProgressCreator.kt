/*
 * Builds the indeterminate circular drawable used by progress spinners, with round stroke caps and
 * one color that defaults to the theme's secondary action content color; callers scale its stroke
 * with the ratio below when their size changes.
 */
package eu.mirivo.uikit.components.progress

import android.content.Context
import android.graphics.Paint
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import eu.mirivo.android.theme.R
import eu.mirivo.uikit.util.getColorFromAttr

/**
 * Entity for setting [CircularProgressDrawable] for progress spinners.
 */
internal object BoltCircularProgressCreator {

    fun createDrawable(
        context: Context,
        color: Int = context.getColorFromAttr(R.attr.colorContentActionSecondary)
    ): CircularProgressDrawable {
        return CircularProgressDrawable(context).apply {
            // Passing a single color keeps the spinner in that one color instead of cycling
            // through a scheme.
            setColorSchemeColors(color)
            setStrokeCap(Paint.Cap.ROUND)
        }
    }

    /**
     * Ratio of the stroke width to the spinner size.
     */
    const val STROKE_WIDTH_TO_SIZE_RATIO = 0.166f
}
