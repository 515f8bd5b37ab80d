/*
 * Shows an indeterminate spinner that draws with a drawable from BoltCircularProgressCreator and
 * measures itself as a square of sizePx pixels. The size starts from a UI Kit dimension or 48dp,
 * can be replaced by XML attributes in init and later by the setSize methods, each of which
 * requests layout only on a real change. Every color setter turns its input into an int and ends
 * in setProgressDrawableColorInt.
 */
package eu.mirivo.uikit.components.progress

import android.content.Context
import android.util.AttributeSet
import android.widget.ProgressBar
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.IntRange
import eu.mirivo.android.theme.UiKitColorName
import eu.mirivo.android.theme.UiKitColorNameResolver
import eu.mirivo.android.theme.design.dimen.UiKitDimenName
import eu.mirivo.android.theme.design.dimen.UiKitDimenResolver
import eu.mirivo.uikit.R
import eu.mirivo.uikit.util.color
import eu.mirivo.uikit.util.dpToPx
import eu.mirivo.uikit.util.getColorFromAttr
import eu.mirivo.uikit.util.obtainAttrs
import kotlin.math.min

/**
 * A progress spinner with a customizable size & color.
 *
 * If a size is not set, a default size is used.
 *
 * If a color is not set, it uses the default secondary content action color.
 */
class BoltProgressSpinner @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ProgressBar(context, attrs, defStyleAttr) {

    /**
     * One instance is kept, so later color and stroke-width changes reach the drawable already
     * shown.
     */
    private val progressDrawable = BoltCircularProgressCreator.createDrawable(context)

    /**
     * Starting size is DIMENSION_1200 in pixels, or 48dp when that name does not resolve; the
     * attribute block in init can overwrite it.
     */
    private var sizePx = UiKitDimenResolver.resolveDimenName(context, UiKitDimenName.DIMENSION_1200)
        ?.toInt()
        ?: DEFAULT_SIZE_DP.dpToPx(context)

    init {
        isIndeterminate = true
        indeterminateDrawable = progressDrawable

        obtainAttrs(attrs, R.styleable.BoltCircularProgressBar) { ta ->
            sizePx = ta.getDimension(R.styleable.BoltCircularProgressBar_bolt_progress_bar_size, sizePx.toFloat()).toInt()

            // The color is applied only when the attribute is present, as white equals NO_VALUE;
            // otherwise the creator's default color stays.
            ta.getColor(R.styleable.BoltCircularProgressBar_bolt_progress_bar_color, NO_VALUE)
                .takeIf { ta.hasValue(R.styleable.BoltCircularProgressBar_bolt_progress_bar_color) }
                ?.let(::setProgressDrawableColorInt)
        }
    }

    /**
     * Ignores the parent's measure specs and skips super, so the view is always sizePx by sizePx;
     * for example, 48dp at density 2 gives 96 by 96.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(sizePx, sizePx)
    }

    /**
     * Runs after a new size is laid out: a 96 px square gives a stroke of 96 × 0.166 ≈ 15.9 px.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Stroke width should be relative to the view size
        progressDrawable.strokeWidth = min(w, h) * BoltCircularProgressCreator.STROKE_WIDTH_TO_SIZE_RATIO
    }

    /**
     * Set the progress drawable color to a UI Kit color.
     */
    fun setProgressDrawableUiKitColor(uiKitColor: UiKitColorName) {
        // A name that does not resolve leaves the color unchanged.
        UiKitColorNameResolver.resolveColorName(context, uiKitColor)
            ?.let(::setProgressDrawableColorInt)
    }

    /**
     * Set the progress drawable color to an int color res.
     */
    fun setProgressDrawableColorRes(@ColorRes colorRes: Int) {
        setProgressDrawableColorInt(context.color(colorRes))
    }

    /**
     * Set the progress drawable color to a theme attr color.
     */
    fun setProgressDrawableColorAttr(@AttrRes colorAttrRes: Int) {
        setProgressDrawableColorInt(context.getColorFromAttr(colorAttrRes))
    }

    /**
     * Set the progress drawable color to int color.
     */
    fun setProgressDrawableColorInt(@ColorInt color: Int) {
        progressDrawable.setColorSchemeColors(color)
    }

    /**
     * Set the view size to a UI Kit dimension.
     */
    fun setSizeUiKitDimen(uiKitDimenName: UiKitDimenName) {
        // The pixel value is truncated to an Int, and a name that does not resolve leaves the size
        // unchanged.
        UiKitDimenResolver.resolveDimenName(context, uiKitDimenName)
            ?.toInt()
            ?.let(::setSizePx)
    }

    /**
     * Set the view size in density-independent pixels.
     */
    fun setSizeDp(@IntRange(from = 0) size: Int) {
        val px = size.dpToPx(context)
        // Layout is requested only on an actual change, and the new bounds then rescale the stroke
        // in onSizeChanged.
        if (sizePx != px) {
            sizePx = px
            requestLayout()
        }
    }

    /**
     * Set the view size in pixels.
     */
    fun setSizePx(@IntRange(from = 0) size: Int) {
        if (sizePx != size) {
            sizePx = size
            requestLayout()
        }
    }

    /**
     * Set the view size to a dimension resource.
     */
    fun setSizeRes(@DimenRes sizeRes: Int) {
        // Fractional pixels are truncated, so 47.6 becomes 47.
        val px = context.resources.getDimension(sizeRes).toInt()
        if (sizePx != px) {
            sizePx = px
            requestLayout()
        }
    }

    companion object {

        // Attribute defaults
        private const val DEFAULT_SIZE_DP = 48
        private const val NO_VALUE = -1
    }
}
