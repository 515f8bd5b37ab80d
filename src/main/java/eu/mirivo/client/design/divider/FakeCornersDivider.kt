/*
 * Paints a band in the divider color whose top and/or bottom edge has a strip of the corners color
 * with rounded inner corners, so the blocks next to it seem to end in rounded corners. Each
 * property setter stores its value and calls invalidate, so onDraw always reads current values.
 * onMeasure asks for one radius above and one below the band, and onDraw paints the whole view
 * first and then the strips and quarter circles over it. A single Rect is reused for every
 * rectangle drawn.
 */
package eu.mirivo.client.design.divider

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import eu.mirivo.android.theme.UiKitColorName
import eu.mirivo.android.theme.util.requireColor
import eu.mirivo.client.design.R
import eu.mirivo.client.extensions.dpToPx
import eu.mirivo.client.extensions.obtainAttrs
import kotlin.math.min

/**
 * The JvmOverloads constructor lets the view be inflated from XML with attributes and built in
 * code with only a Context.
 */
class FakeCornersDivider @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : View(context, attrs, defStyle) {

    // Reuse this rect for drawing to prevent excessive allocations
    private val tempRect = Rect()

    /**
     * onDraw copies this into rectPaint on each draw, so the setter only has to invalidate.
     */
    var dividerColor: Int = context.requireColor(UiKitColorName.LAYER_FLOOR_0_GROUPED)
        set(value) {
            field = value
            invalidate()
        }

    var cornerRadius: Int = context.dpToPx(DEFAULT_RADIUS_DP)
        set(value) {
            field = value
            invalidate()
        }

    /**
     * The arcs draw with cornersPaint directly, so the setter also pushes the color into that
     * paint.
     */
    var cornersColor: Int = context.requireColor(UiKitColorName.LAYER_FLOOR_1)
        set(value) {
            field = value
            cornersPaint.color = value
            invalidate()
        }

    /**
     * This is the height of the plain band between the two corner rows, not of the whole view.
     */
    var dividerHeight: Int = context.dpToPx(DEFAULT_HEIGHT_DP)
        set(value) {
            field = value
            invalidate()
        }

    var visibleCorners = VisibleCorners.ALL
        set(value) {
            field = value
            invalidate()
        }

    /**
     * This paint gets its color only through the cornersColor setter.
     */
    private val cornersPaint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.FILL
    }
    private val rectPaint = Paint().apply {
        style = Paint.Style.FILL
    }

    /**
     * This block must stay below cornersPaint, because the cornersColor setter writes to that
     * paint and it would still be null if the block ran first.
     */
    init {
        obtainAttrs(attrs, R.styleable.FakeCornersDivider) { attrsArray ->
            cornersColor = attrsArray.getColor(R.styleable.FakeCornersDivider_cornersColor, cornersColor)
            dividerColor = attrsArray.getColor(R.styleable.FakeCornersDivider_dividerColor, dividerColor)
            cornerRadius = attrsArray.getDimensionPixelSize(R.styleable.FakeCornersDivider_cornerRadius, cornerRadius)
            dividerHeight = attrsArray.getDimensionPixelSize(R.styleable.FakeCornersDivider_dividerHeight, dividerHeight)
        }
    }

    /**
     * With the 16dp defaults this is 16 + 2 × 16 = 48dp, which leaves one radius of room for each
     * corner row.
     */
    override fun getSuggestedMinimumHeight(): Int {
        return dividerHeight + cornerRadius * 2
    }

    override fun getSuggestedMinimumWidth(): Int {
        return cornerRadius * 2
    }

    /**
     * UNSPECIFIED keeps the suggested size and EXACTLY takes the spec size. AT_MOST takes the
     * smaller of the two, so a suggested 96px under a 40px limit gives 40px. Padding is not added.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var height = suggestedMinimumHeight
        var width = suggestedMinimumWidth
        when (MeasureSpec.getMode(widthMeasureSpec)) {
            MeasureSpec.UNSPECIFIED -> width = width
            MeasureSpec.AT_MOST -> width = min(MeasureSpec.getSize(widthMeasureSpec), width)
            MeasureSpec.EXACTLY -> width = MeasureSpec.getSize(widthMeasureSpec)
            else -> throw IllegalArgumentException("Unknown measure mode for width!")
        }
        when (MeasureSpec.getMode(heightMeasureSpec)) {
            MeasureSpec.UNSPECIFIED -> height = height
            MeasureSpec.AT_MOST -> height = min(MeasureSpec.getSize(heightMeasureSpec), height)
            MeasureSpec.EXACTLY -> height = MeasureSpec.getSize(heightMeasureSpec)
            else -> throw IllegalArgumentException("Unknown measure mode for height!")
        }

        setMeasuredDimension(width, height)
    }

    /**
     * Take width 200, height 96 and radius 32. The top strip is (32,0,168,32), and the top-left
     * oval (0,-32,64,32) is centred at (32,0). That pie fills x 0 to 32 and y 0 to 32 inside the
     * circle, so only the outer corner keeps the divider color.
     */
    override fun onDraw(canvas: Canvas) {
        // Draw required divider rectangle
        rectPaint.color = dividerColor
        tempRect.set(0, 0, width, height)
        canvas.drawRect(tempRect, rectPaint)

        // Draw middle cutout rectangle
        rectPaint.color = cornersColor
        if (displayTopCorners(visibleCorners)) {
            tempRect.set(cornerRadius, 0, width - cornerRadius, cornerRadius)
            canvas.drawRect(tempRect, rectPaint)
        }
        if (displayBottomCorners(visibleCorners)) {
            tempRect.set(cornerRadius, height - cornerRadius, width - cornerRadius, height)
            canvas.drawRect(tempRect, rectPaint)
        }

        // Draw each of the fake corners
        val cornerDiameter = cornerRadius * 2f
        val cornerRadiusF = cornerRadius.toFloat()

        if (displayTopCorners(visibleCorners)) {
            canvas.drawArc(0f, -cornerRadiusF, cornerDiameter, cornerRadiusF, TOP_LEFT_START_DEGREES, DELTA_ANGLE, true, cornersPaint)
            canvas.drawArc(width - cornerDiameter, -cornerRadiusF, width.toFloat(), cornerRadiusF, TOP_RIGHT_START_DEGREES, DELTA_ANGLE, true, cornersPaint)
        }
        if (displayBottomCorners(visibleCorners)) {
            // With the same numbers, the bottom-right oval (136,64,200,128) is centred at
            // (168,96). A sweep from 270 to 360 fills the quadrant up and to the right of that
            // centre.
            canvas.drawArc(width.toFloat() - cornerDiameter, height - cornerRadiusF, width.toFloat(), height + cornerRadiusF, BOTTOM_RIGHT_START_DEGREES, DELTA_ANGLE, true, cornersPaint)
            canvas.drawArc(0f, height - cornerRadiusF, cornerDiameter, height + cornerRadiusF, BOTTOM_LEFT_START_DEGREES, DELTA_ANGLE, true, cornersPaint)
        }
    }

    private fun displayBottomCorners(instruction: VisibleCorners): Boolean =
            instruction == VisibleCorners.ALL || instruction == VisibleCorners.BOTTOM

    private fun displayTopCorners(instruction: VisibleCorners): Boolean =
            instruction == VisibleCorners.ALL || instruction == VisibleCorners.TOP

    /**
     * TOP draws only the top strip and arcs, BOTTOM draws only the bottom ones, and ALL draws
     * both.
     */
    enum class VisibleCorners {
        TOP, BOTTOM, ALL
    }

    private companion object {
        /**
         * Angles run clockwise from the positive x axis in canvas coordinates, so 90 points down
         * and 270 points up. Each pie, drawn with useCenter true, covers the quadrant that faces
         * into the view.
         */
        const val TOP_LEFT_START_DEGREES = 90f
        const val TOP_RIGHT_START_DEGREES = 0f
        const val BOTTOM_LEFT_START_DEGREES = 180f
        const val BOTTOM_RIGHT_START_DEGREES = 270f
        const val DELTA_ANGLE = 90f

        /**
         * These values are in dp and become pixels through dpToPx when the view is built.
         */
        const val DEFAULT_RADIUS_DP = 16f
        const val DEFAULT_HEIGHT_DP = 16f
    }
}
