/*
 * Draws a bottom sheet background whose top corners are rounded and which casts a soft shadow
 * above its top edge. The factory converts dp to pixels and then calls setTopCorners, the
 * elevation setter and setColor; the corner and elevation values set there decide both the shadow
 * strip's bounds in setBounds and how far draw moves it upward. Alpha, color filter, opacity and
 * outline all come from the main drawable only, so the shadow ignores them. calculateClipPath lets
 * a host view clip its content to the same rounded shape.
 */
package eu.mirivo.client.helper.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Outline
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import androidx.annotation.ColorInt
import androidx.core.graphics.ColorUtils
import eu.mirivo.android.theme.UiKitColorName
import eu.mirivo.android.theme.util.requireColor
import eu.mirivo.client.extensions.dpToPxF
import kotlin.math.ceil

class BottomSheetDrawable private constructor() : Drawable() {

    companion object {

        private const val DEFAULT_RADIUS = 16f
        private const val DEFAULT_ELEVATION = 12f

        /**
         * These are alpha values out of 255. With BOTTOM_TOP orientation the first color sits at
         * the bottom, so the shadow is darkest next to the sheet and fades to clear as it rises.
         */
        private const val COLOR_ALPHA_START = 68
        private const val COLOR_ALPHA_MIDDLE = 20
        private const val COLOR_ALPHA_END = 0

        private const val SHADOW_OFFSET_MULTIPLIER = 0.25f
        private const val SHADOW_CORNER_OFFSET_MULTIPLIER = 0.3f
        const val OLD_PADDING_SHADOW = 21

        @JvmStatic
        fun createDrawable(
            context: Context,
            elevation: Float = DEFAULT_ELEVATION,
            radius: Float = DEFAULT_RADIUS,
            @ColorInt color: Int = context.requireColor(UiKitColorName.LAYER_FLOOR_1)
        ): BottomSheetDrawable {
            return BottomSheetDrawable().apply {
                val elevationPx = context.dpToPxF(elevation)
                val cornerRadius = context.dpToPxF(radius)
                setTopCorners(cornerRadius)
                this.elevation = elevationPx
                setColor(color)
            }
        }
    }

    private val shadowDrawable =
        GradientDrawable(GradientDrawable.Orientation.BOTTOM_TOP, createColors(Color.BLACK))
    private val mainDrawable = GradientDrawable()

    private var shadowOffset = 0

    private var corner: Float = 0f
    private var offsetCorner: Float = 0f
    var elevation: Float = 0f
        set(value) {
            // The result is rounded up to whole pixels. For example, 12dp at density 2 gives 24px,
            // and ceil(24 × 0.25) gives a shadowOffset of 6.
            shadowOffset = ceil((value * SHADOW_OFFSET_MULTIPLIER).toDouble()).toInt()
            field = value
        }

    /**
     * This is the total upward shift that draw applies to the shadow. With radius 32px,
     * offsetCorner is 9.6, so the value is 6 + 9 = 15.
     */
    val shadowOffsetY: Int get() = shadowOffset + offsetCorner.toInt()

    private val rectF = RectF()
    private var cornerRadii: FloatArray = FloatArray(0)

    fun setTopCorners(radius: Float) {
        corner = radius
        offsetCorner = radius * SHADOW_CORNER_OFFSET_MULTIPLIER
        val radii = createCorners()
        shadowDrawable.cornerRadii = radii
        mainDrawable.cornerRadii = radii
        cornerRadii = radii
    }

    fun setColor(@ColorInt color: Int) {
        mainDrawable.setColor(color)
    }

    fun setShadowColor(@ColorInt color: Int) {
        shadowDrawable.colors = createColors(color)
    }

    /**
     * GradientDrawable reads these as x/y radius pairs for the top-left, top-right, bottom-right
     * and bottom-left corners. Only the two top corners are rounded.
     */
    private fun createCorners() = floatArrayOf(
        corner, corner, corner, corner,
        0f, 0f,
        0f, 0f
    )

    override fun setBounds(left: Int, top: Int, right: Int, bottom: Int) {
        super.setBounds(left, top, right, bottom)
        // Part of the shadow extends below the top edge of the main drawable; calculateClipPath can clip it out
        shadowDrawable.setBounds(
            left - corner.toInt(), top,
            right + corner.toInt(), top + shadowOffset + corner.toInt()
        )
        mainDrawable.setBounds(left, top, right, bottom)
    }

    override fun setBounds(bounds: Rect) {
        super.setBounds(bounds)
        // This does the same shadow layout as the four-int overload, because either entry point
        // can be used to position the drawable.
        shadowDrawable.setBounds(
            bounds.left - corner.toInt(), bounds.top,
            bounds.right + corner.toInt(), bounds.top + shadowOffset + corner.toInt()
        )
        mainDrawable.bounds = bounds
    }

    /**
     * Alpha is passed only to the main drawable, so fading the sheet leaves the shadow at full
     * strength.
     */
    override fun setAlpha(alpha: Int) {
        mainDrawable.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        mainDrawable.colorFilter = colorFilter
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int {
        return mainDrawable.opacity
    }

    override fun draw(canvas: Canvas) {
        // When elevation is zero no shadow is drawn, only the filled shape.
        if (elevation > 0) {
            canvas.save()
            // The shadow moves up by shadowOffset + offsetCorner, for example 6 + 9.6 px, so that
            // most of it shows above the sheet's top edge. The lower part stays hidden under
            // mainDrawable, which is drawn afterward.
            canvas.translate(0f, -shadowOffset.toFloat() - offsetCorner)
            shadowDrawable.draw(canvas)
            canvas.restore()
        }
        mainDrawable.draw(canvas)
    }

    override fun getOutline(outline: Outline) {
        mainDrawable.getOutline(outline)
    }

    private fun createColors(@ColorInt color: Int): IntArray {
        return intArrayOf(
            ColorUtils.setAlphaComponent(color, COLOR_ALPHA_START),
            ColorUtils.setAlphaComponent(color, COLOR_ALPHA_MIDDLE),
            ColorUtils.setAlphaComponent(color, COLOR_ALPHA_END)
        )
    }

    /**
     * Builds a clip path for the given bounds using the drawable's rounded top corners.
     */
    fun calculateClipPath(clipPath: Path, left: Int, top: Int, right: Int, bottom: Int) {
        // The cornerRadii array holds its eight values once setTopCorners has run, which
        // createDrawable always does. The path therefore matches mainDrawable's rounded top
        // corners and square bottom corners.
        rectF[left.toFloat(), top.toFloat(), right.toFloat()] = bottom.toFloat()
        clipPath.reset()
        clipPath.addRoundRect(rectF, cornerRadii, Path.Direction.CW)
    }
}
