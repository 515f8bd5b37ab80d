/*
 * Draws a rounded rectangle behind each non-blank line so a multi-line block reads as one
 * connected highlight. Android calls drawBackground once per line; it asks the LineInfoProvider
 * for the neighbouring lines' offsets, compares their blankness and widths with this line, and
 * picks which corners to round. updatePath then rebuilds the single Path, RectF and corner array,
 * which every call reuses and overwrites.
 */
package eu.mirivo.client.stories.view.decoration.text

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.text.style.LineBackgroundSpan
import androidx.annotation.ColorInt

class RoundedBackgroundSpan(
    @ColorInt
    backgroundColor: Int,
    private val horizontalPadding: Int,
    private val radius: Float,
    private val lineInfoProvider: LineInfoProvider,
): LineBackgroundSpan {

    private val path: Path = Path()
    private val backgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = backgroundColor
    }
    private val tempRect = RectF()
    private val tempCorners = FloatArray(TEMP_CORNERS_COLLECTION_SIZE)

    override fun drawBackground(
        canvas: Canvas,
        paint: Paint,
        left: Int,
        right: Int,
        top: Int,
        baseline: Int,
        bottom: Int,
        text: CharSequence,
        start: Int,
        end: Int,
        lineNumber: Int,
    ) {
        val currentLineSegment = text.subSequence(start, end)
        // Whitespace-only lines get no background, and their neighbours use that blankness to
        // decide rounding.
        if (currentLineSegment.isBlank()) {
            return
        }
        val previousLineStart = lineInfoProvider.getPreviousLineStart(lineNumber)
        val previousLineEnd = lineInfoProvider.getPreviousLineEnd(lineNumber)
        val isPreviousLineBlank =
            if (previousLineStart == null || previousLineEnd == null) {
                false
            } else {
                text.subSequence(previousLineStart, previousLineEnd).isBlank()
            }

        val nextLineStart = lineInfoProvider.getNextLineStart(lineNumber)
        val nextLineEnd = lineInfoProvider.getNextLineEnd(lineNumber)
        val isNextLineBlank =
            if (nextLineStart == null || nextLineEnd == null) {
                false
            } else {
                text.subSequence(nextLineStart, nextLineEnd).isBlank()
            }

        // Width comes from the text paint, not backgroundPaint, so the box follows the drawn
        // glyphs rather than the full layout width.
        val textWidth: Int = paint.measureText(text, start, end).toInt()

        // Computed before left is shadowed below, so it uses the original left edge; swapping the
        // two lines would cancel the right padding.
        val right = left + textWidth + horizontalPadding
        val left = left - horizontalPadding
        // After a blank line the box grows upward by the font leading, covering the gap above.
        val top = if (isPreviousLineBlank) {
            (top - paint.fontMetricsInt.leading)
        } else {
            top
        }
        // Each radius is clamped to half the box's side so opposite corners cannot overlap; a
        // radius of 20 on a box 30 wide gives radiusX 15.
        val radiusX = radius.coerceIn(
            0f,
            (right - left).toFloat() / 2
        )
        val radiusY = radius.coerceIn(
            0f,
            (bottom - top).toFloat() / 2
        )

        val currentLine = lineNumber
        val isCurrentlyFirstLine = currentLine == 0
        val isCurrentlyLastLine = currentLine == lineInfoProvider.lineCount - 1

        // Measures the whole previous line, from its start up to this line's start; top-right
        // rounds only where this line sticks out past it, or there is no previous line.
        val isPreviousLineNarrowerThanCurrent =
            if (previousLineStart == null) {
                true
            } else {
                textWidth > paint.measureText(text, previousLineStart, start).toInt()
            }
        // True when this line is wider than the next one, or there is no next line, which rounds
        // the bottom-right corner where this line overhangs.
        val isCurrentLineShorterThanNext =
            if (nextLineEnd == null) {
                true
            } else {
                textWidth > paint.measureText(text, end, nextLineEnd).toInt()
            }

        // Left corners round only at block edges (first or last line, or beside a blank line),
        // since the left edge does not depend on line width.
        updatePath(
            left = left,
            top = top,
            right = right,
            bottom = bottom,
            rx = radiusX,
            ry = radiusY,
            roundTopLeft = isCurrentlyFirstLine || isPreviousLineBlank,
            roundTopRight = isPreviousLineNarrowerThanCurrent,
            roundBottomRight = isCurrentLineShorterThanNext,
            roundBottomLeft = isCurrentlyLastLine || isNextLineBlank,
        )
        canvas.drawPath(path, backgroundPaint)
    }

    private fun updatePath(
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        rx: Float,
        ry: Float,
        roundTopLeft: Boolean = true,
        roundTopRight: Boolean = true,
        roundBottomRight: Boolean = true,
        roundBottomLeft: Boolean = true,
    ) {
        path.rewind()
        tempCorners.setCorners(TOP_LEFT_CORNER_INDEX, rx, ry, roundTopLeft)
        tempCorners.setCorners(TOP_RIGHT_CORNER_INDEX, rx, ry, roundTopRight)
        tempCorners.setCorners(BOTTOM_RIGHT_CORNER_INDEX, rx, ry, roundBottomRight)
        tempCorners.setCorners(BOTTOM_LEFT_CORNER_INDEX, rx, ry, roundBottomLeft)
        tempRect.set(left.toFloat(), top.toFloat(), right.toFloat(), bottom.toFloat())
        // addRoundRect reads the array as four x/y radius pairs clockwise from top-left, which is
        // why the corner indices step by two.
        path.addRoundRect(tempRect, tempCorners, Path.Direction.CW)
    }

    companion object {
        const val TEMP_CORNERS_COLLECTION_SIZE = 8
        const val TOP_LEFT_CORNER_INDEX = 0
        const val TOP_RIGHT_CORNER_INDEX = 2
        const val BOTTOM_RIGHT_CORNER_INDEX = 4
        const val BOTTOM_LEFT_CORNER_INDEX = 6
    }

    /**
     * Offsets are character indices into the same text given to drawBackground; null means no such
     * neighbouring line.
     */
    interface LineInfoProvider {
        val lineCount: Int
        fun getPreviousLineStart(currentLine: Int): Int?
        fun getPreviousLineEnd(currentLine: Int): Int?
        fun getNextLineEnd(currentLine: Int): Int?
        fun getNextLineStart(currentLine: Int): Int?
    }
}

/**
 * Fills one corner's x and y radii at index and index+1, or zeros when unrounded.
 */
internal fun FloatArray.setCorners(index: Int, rx: Float, ry: Float, round: Boolean) {
    this[index] = if (round) {
        rx
    } else {
        0f
    }
    this[index + 1] = if (round) {
        ry
    } else {
        0f
    }
}
