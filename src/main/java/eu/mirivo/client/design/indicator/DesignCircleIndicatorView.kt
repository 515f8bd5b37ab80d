/*
 * Draws a filled outer circle that fits the shorter side of the view and a smaller filled inner
 * circle at the same centre. Colours and the inner radius come from XML attributes, with resource
 * defaults, and the outer colour can be changed at runtime with a redraw.
 */
package eu.mirivo.client.design.indicator

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import eu.mirivo.client.design.R
import eu.mirivo.client.extensions.color
import eu.mirivo.client.extensions.dpToPx
import eu.mirivo.client.extensions.obtainAttrs
import kotlin.math.min

/**
 * Filled circle with a smaller filled inner circle drawn at its centre.
 */
class DesignCircleIndicatorView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attributeSet, defStyleAttr) {

    /**
     * Both circles share one paint, so onDraw must set its colour before each drawCircle call.
     */
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
    }

    private val defaultOuterColor = context.color(eu.mirivo.client.resources.R.color.green_500)
    private val defaultInnerColor = context.color(eu.mirivo.client.resources.R.color.white)
    private val defaultInnerRadius = context.dpToPx(2f)

    private var innerColor: Int = defaultInnerColor
    private var outerColor: Int = defaultOuterColor
    private var innerRadius: Float = defaultInnerRadius.toFloat()


    init {
        obtainAttrs(attributeSet, R.styleable.DesignCircleIndicatorView) { typedArray ->
            innerColor = typedArray.getColor(R.styleable.DesignCircleIndicatorView_design_inner_color, defaultInnerColor)
            outerColor = typedArray.getColor(R.styleable.DesignCircleIndicatorView_design_outer_color, defaultOuterColor)

            // getDimensionPixelSize rounds to whole pixels, so the inner radius is always an
            // integer value stored as a float.
            innerRadius = typedArray.getDimensionPixelSize(R.styleable.DesignCircleIndicatorView_design_inner_radius, defaultInnerRadius).toFloat()
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val cx = width / 2f
        val cy = height / 2f
        // Half the shorter side keeps the circle inside the bounds; for example, a 40x24 view
        // gives radius 12 centred at (20, 12). Padding is ignored.
        val radius = min(width, height) / 2f

        paint.color = outerColor
        canvas.drawCircle(cx, cy, radius, paint)

        paint.color = innerColor
        canvas.drawCircle(cx, cy, innerRadius, paint)
    }

    /**
     * Expects a colour resource id rather than a colour int, and resolves it before invalidating.
     */
    fun setOuterColor(colorRes: Int) {
        outerColor = context.color(colorRes)
        invalidate()
    }
}
