/*
 * Draws a polyline through view-pixel points, either as straight segments or as cubic curves, and
 * can split them into a repeating dash, gap and dot pattern. The setters for points, type and
 * pattern store the value and have the inner PathCalculator rebuild the shared drawingPath right
 * away, so onDraw only paints that cached path. Setting the type or pattern also switches the
 * Paint style through updateDrawingStyle. Color and width change only the paint. Dot sizes are
 * read from the stroke width when the path is built, so the width should be set before the points.
 */
package ee.peldevel.map.polyline.internal.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PathMeasure
import android.graphics.Point
import android.util.AttributeSet
import android.view.View
import ee.peldevel.map.api.model.ExtendedStrokePattern
import ee.peldevel.map.internal.model.ExtendedColor
import ee.peldevel.map.polyline.internal.model.ExtendedPolylineType
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.hypot
import kotlin.math.min
import kotlin.math.sin
import kotlin.math.tan

/**
 * View used to draw a polyline.
 *
 * @property paint painting style of the line
 */
internal class PolylineView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attributeSet, defStyleAttr) {

    companion object {
        /**
         * Rotates the start-to-middle direction by a quarter turn to get the perpendicular on
         * which the curve's control point lies.
         */
        private const val DEGREE_90 = 90
    }

    private val paint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).also {
        it.style = Paint.Style.FILL_AND_STROKE
    }
    /**
     * Points are in view coordinates; with fewer than two, both calculators leave the path empty
     * and onDraw draws nothing.
     */
    private var points: List<Point> = emptyList()
    private var type: ExtendedPolylineType = ExtendedPolylineType.Plain
    /**
     * A pattern of fewer than two items counts as unpatterned (see isPatterned), so
     * pattern.first() is only reached when there are at least two items.
     */
    private var pattern: List<ExtendedStrokePattern> = emptyList()
    private val pathCalculator = PathCalculator()
    /**
     * Rebuilt in place by PathCalculator on every points, type or pattern change and only read by
     * onDraw.
     */
    private val drawingPath = Path()

    // region Public API

    fun setColor(extColor: ExtendedColor) {
        this.paint.color = extColor.color
    }

    fun setPolylineWidth(width: Float) {
        paint.strokeWidth = width
    }

    fun setPattern(pattern: List<ExtendedStrokePattern>) {
        this.pattern = pattern
        // The field is assigned before recalculating because the calculator reads pattern and type
        // directly from the view.
        pathCalculator.recalculateDrawingPoints()
        updateDrawingStyle()
    }

    fun setType(type: ExtendedPolylineType) {
        this.type = type
        pathCalculator.recalculateDrawingPoints()
        updateDrawingStyle()
    }

    fun setPoints(points: List<Point>) {
        // No style update here, because the style depends only on type and pattern.
        this.points = points
        pathCalculator.recalculateDrawingPoints()
    }

    // endregion

    // region Drawing
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        if (points.size < 2) return
        canvas.drawPath(drawingPath, paint)
    }
    // endregion

    // Update how polyline is drawn, depending on pattern and type settings
    private fun updateDrawingStyle() {
        // An unpatterned curve is stroked only, since filling an open cubic path would also fill
        // the area between the curve and its chord; FILL makes the dots of a dot-and-gap pattern
        // solid discs, while dashes need the stroke.
        if (type is ExtendedPolylineType.Curved && pattern.size < 2) {
            paint.style = Paint.Style.STROKE
        } else if (pattern.size > 1 && pattern.contains(ExtendedStrokePattern.Dot) && pattern.none { it is ExtendedStrokePattern.Dash }) {
            paint.style = Paint.Style.FILL
        } else {
            paint.style = Paint.Style.FILL_AND_STROKE
        }
    }

    // region Path calculations
    private inner class PathCalculator {
        /**
         * Receives the x and y written by PathMeasure.getPosTan; it is reused to avoid allocating
         * on every pattern step.
         */
        private val positionsBuffer = FloatArray(2)
        /**
         * Holds a single curved segment so that it can be measured on its own before the pattern
         * is laid along it.
         */
        private val pathBuffer = Path()
        private val pathMeasurer = PathMeasure()

        // Distribute setting depending on polyline type
        fun recalculateDrawingPoints() {
            // let binds the mutable type property to a local value so the smart cast to Curved can
            // read angle.
            type.let {
                if (it is ExtendedPolylineType.Plain) {
                    recalculatePlainDrawingPoints()
                } else if (it is ExtendedPolylineType.Curved) {
                    recalculateCurvedDrawingPoints(it.angle)
                }
            }
        }

        // region Plain points
        fun recalculatePlainDrawingPoints() {
            // rewind empties the path but keeps its internal storage for the next rebuild.
            drawingPath.rewind()
            if (points.size < 2) return
            val isPatterned = isPatterned()

            // Each consecutive pair forms one segment; for example, 4 points give segments i = 0,
            // 1 and 2.
            for (i in 0..(points.size - 2)) {
                if (isPatterned) {
                    addPlainPatternedLine(drawingPath, points[i], points[i + 1], pattern)
                } else {
                    addPlainLine(drawingPath, points[i], points[i + 1])
                }
            }
        }

        /**
         * Each segment starts its own contour with moveTo instead of continuing from the previous
         * end.
         */
        private fun addPlainLine(path: Path, startPoint: Point, endPoint: Point) {
            val startX = startPoint.x.toFloat()
            val startY = startPoint.y.toFloat()
            val endX = endPoint.x.toFloat()
            val endY = endPoint.y.toFloat()
            path.moveTo(startX,
                startY
            )
            path.lineTo(endX, endY)
        }

        private fun addPlainPatternedLine(path: Path, startPoint: Point, endPoint: Point, pattern: List<ExtendedStrokePattern>) {
            var startX = startPoint.x.toFloat()
            var startY = startPoint.y.toFloat()
            val endX = endPoint.x.toFloat()
            val endY = endPoint.y.toFloat()
            val length = hypot(endX.toDouble() - startX, endY.toDouble() - startY).toFloat()
            // A segment shorter than the first pattern item is drawn solid; for example, with a
            // first dash of 20 and a segment of 15, a plain line is added.
            if (length < getItemLength(pattern.first())) {
                addPlainLine(path, startPoint, endPoint)
                return
            }

            path.moveTo(startX, startY)

            var drawnLength = 0f
            var i = 0
            while (drawnLength < length) {
                val patternItem = pattern[i]
                val remaining = length - drawnLength
                val itemLength = getItemLength(patternItem)
                // The scale is a fraction of the distance still remaining, because startX and
                // startY move forward on every step. For example, with length 100, 40 drawn and an
                // item of 20, remaining is 60 and the scale is 1/3, which is 20 px. With 90 drawn,
                // the scale is capped at 1 and the step ends exactly at endX, endY.
                val iterationScale = min(remaining, itemLength) / remaining
                val nextX = startX + ((endX - startX) * iterationScale)
                val nextY = startY + ((endY - startY) * iterationScale)
                if (patternItem is ExtendedStrokePattern.Dash) {
                    path.lineTo(nextX, nextY)
                } else if (patternItem is ExtendedStrokePattern.Gap) {
                    path.moveTo(nextX, nextY)
                } else if (patternItem is ExtendedStrokePattern.Dot) {
                    // The dot slot is one stroke width long, so a circle of half that radius
                    // centred radius into the slot fits it; with width 8, the slot is 8 and the
                    // centre is 4 in.
                    val radius = paint.strokeWidth / 2F
                    val dotIterationScale = min(remaining, radius) / remaining
                    val dotX = startX + ((endX - startX) * dotIterationScale)
                    val dotY = startY + ((endY - startY) * dotIterationScale)
                    path.addCircle(dotX, dotY, radius, Path.Direction.CCW)
                }
                startX = nextX
                startY = nextY
                i++
                i %= pattern.size
                drawnLength += itemLength
            }
        }
        // endregion

        // region Curved points
        fun recalculateCurvedDrawingPoints(angleSource: Double) {
            drawingPath.rewind()
            if (points.size < 2) return
            val isPatterned = isPatterned()

            for (i in 0..(points.size - 2)) {
                if (isPatterned) {
                    // Cleared for each segment so that the measured curve contains only the
                    // current segment.
                    pathBuffer.reset()
                    addCurvedLine(pathBuffer, points[i], points[i+1], angleSource)
                    addCurvedPatternedLine(drawingPath, pathBuffer, points[i], points[i+1])
                } else {
                    addCurvedLine(drawingPath, points[i], points[i+1], angleSource)
                }
            }
        }

        private fun addCurvedLine(path: Path, startPoint: Point, endPoint: Point, angleSource: Double) {
            // define key points
            val startX = startPoint.x.toFloat()
            val startY = startPoint.y.toFloat()
            val endX = endPoint.x.toFloat()
            val endY = endPoint.y.toFloat()
            val midX = startX + ((endX - startX) / 2f)
            val midY = startY + ((endY - startY) / 2f)

            // angle between start and mid point
            val angleStart = (atan2((midY - startY).toDouble(), (midX - startX).toDouble()))
            // Converted to degrees to subtract 90, then back to radians, which gives the
            // perpendicular to the chord.
            val angleEnd = Math.toRadians(Math.toDegrees(angleStart) - DEGREE_90)

            // The offset is half the chord times tan(angle). For start (0,0), end (100,0) and
            // angle 30, mid is (50,0), angleEnd is -90 degrees and the radius is 50·tan30 ≈ 28.87,
            // so the control point is (50, -28.87).
            val controlRadius = hypot((midX - startX).toDouble(), (midY - startY).toDouble()) * tan(Math.toRadians(getAngle(angleSource, startX, endX)))
            val controlPrimaryX = (midX + (controlRadius * cos(angleEnd))).toFloat()
            val controlPrimaryY = (midY + (controlRadius * sin(angleEnd))).toFloat()

            path.moveTo(startX, startY)
            // The first control point equals the start, so the bend comes only from the second
            // control point.
            path.cubicTo(startX, startY, controlPrimaryX, controlPrimaryY, endX, endY)
        }

        private fun addCurvedPatternedLine(drawingPath: Path, curve: Path, startPoint: Point, endPoint: Point) {
            var startX = startPoint.x.toFloat()
            var startY = startPoint.y.toFloat()

            // This is the distance measured along the curve, and the walk below compares its
            // progress against this value.
            pathMeasurer.setPath(curve, false)
            val length: Float = pathMeasurer.length
            if (length < getItemLength(pattern.first())) {
                // A segment shorter than the first pattern item is taken from the unbroken curve
                // held in curve.
                drawingPath.addPath(curve)
                return
            }
            drawingPath.moveTo(startX, startY)
            var drawnLength = 0f
            // forceClosed is false so that only the open curve is measured, without a closing line
            // back to the start.
            pathMeasurer.setPath(curve, false)
            var i = 0
            while (drawnLength < length) {
                val patternItem = pattern[i]
                val itemLength = getItemLength(patternItem)
                val currentItemLength = min(length - drawnLength, itemLength)
                // getPosTan gives the point at that distance along the curve; the tangent is not
                // needed, so null is passed.
                pathMeasurer.getPosTan(drawnLength + currentItemLength, positionsBuffer, null)
                val nextX = positionsBuffer[0]
                val nextY = positionsBuffer[1]
                // The point halfway through the item serves as the control point for a dash and as
                // the centre for a dot.
                pathMeasurer.getPosTan(drawnLength + (currentItemLength / 2), positionsBuffer, null)
                val midX = positionsBuffer[0]
                val midY = positionsBuffer[1]
                if (patternItem is ExtendedStrokePattern.Dash) {
                    // Each dash is a short cubic through the curve's own midpoint, so it follows
                    // the bend instead of cutting straight across.
                    drawingPath.cubicTo(startX, startY, midX, midY, nextX, nextY)
                } else if (patternItem is ExtendedStrokePattern.Gap) {
                    drawingPath.moveTo(nextX, nextY)
                } else if (patternItem is ExtendedStrokePattern.Dot) {
                    drawingPath.addCircle(midX, midY, paint.strokeWidth / 2F, Path.Direction.CCW)
                }
                startX = nextX
                startY = nextY
                drawnLength += itemLength
                i++
                i %= pattern.size
            }
        }
        // endregion

        private fun getItemLength(item: ExtendedStrokePattern): Float {
            // A dot occupies exactly one stroke width of the walk, so dot spacing scales with the
            // width in effect when the path was built.
            return when (item) {
                is ExtendedStrokePattern.Dash -> item.length
                is ExtendedStrokePattern.Gap -> item.length
                is ExtendedStrokePattern.Dot -> paint.strokeWidth
            }
        }

        private fun isPatterned(): Boolean = pattern.size > 1

        private fun getAngle (source: Double, x1: Float, x2: Float): Double {
            // The sign flips when the segment runs right to left or vertically. For start (100,0),
            // end (0,0) and angle 30, angleEnd is 90 degrees and the radius is -28.87, giving
            // control (50, -28.87), the same side as in the left-to-right case.
            return if (x1 < x2) source else -source
        }
    }
    // endregion
}
