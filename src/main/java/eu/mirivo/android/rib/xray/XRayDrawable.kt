/*
 * Draws a debug overlay over the whole canvas: a thick frame, a filled box holding the label text,
 * and a dashed connector from the left edge to that box. The label position jitter and the frame
 * colour are picked once per instance from a clock-seeded random source. Nothing is drawn while
 * shouldDraw returns false.
 */
package eu.mirivo.android.rib.xray

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.drawable.Drawable
import kotlin.random.Random

internal class XRayDrawable(
  private val text: String,
  private val shouldDraw: () -> Boolean
) : Drawable() {

  private val random = Random(System.currentTimeMillis())

  /**
   * Vertical jitter falls in [-25, 25) pixels; the horizontal value is a fraction in [0.1, 0.9) of
   * the width left beside the text.
   */
  private val labelVerticalOffsetPixels = -MAX_VERTICAL_OFFSET + MAX_VERTICAL_OFFSET * 2 * random.nextFloat()
  private val labelHorizontalOffsetPercentage = MIN_HORIZONTAL_OFFSET + MAX_HORIZONTAL_OFFSET_DELTA * random.nextFloat()

  /**
   * The three channels share a budget of 360 and each stays below 255; for example, red 200 leaves
   * 160, green 100 then leaves 60, so blue falls below 60.
   */
  private val frameColor: Int = run {
    val red = random.nextInt(BRIGHTNESS_BUDGET.coerceAtMost(SINGLE_CHANNEL_MAX_BRIGHTNESS))
    val leftBrightness = (BRIGHTNESS_BUDGET - red).coerceAtLeast(0)
    val green = random.nextInt(leftBrightness.coerceAtMost(SINGLE_CHANNEL_MAX_BRIGHTNESS))
    val blue = random.nextInt((leftBrightness - green).coerceAtLeast(0).coerceAtMost(SINGLE_CHANNEL_MAX_BRIGHTNESS))
    Color.argb(255, red, green, blue)
  }

  private val textPaint = Paint().apply {
    textSize = TEXT_SIZE
    color = TEXT_COLOR
  }

  private val textBoxPaint = Paint().apply {
    style = Paint.Style.FILL
    color = frameColor
  }

  private val framePaint = Paint().apply {
    strokeWidth = FRAME_WIDTH
    color = frameColor
    style = Paint.Style.STROKE
  }

  private val frameConnectorPaint = Paint().apply {
    strokeWidth = FRAME_CONNECTOR_WIDTH
    color = frameColor
    style = Paint.Style.STROKE
    pathEffect = DashPathEffect(floatArrayOf(DASH_ON_DISTANCE, DASH_OFF_DISTANCE), 0f)
  }

  /**
   * Measured once, because the text never changes.
   */
  private val textBounds = Rect().also {
    textPaint.getTextBounds(text, 0, text.length, it)
  }

  private val reusableRect = Rect()

  override fun draw(canvas: Canvas) {
    if (!shouldDraw()) {
      return
    }
    val height = canvas.height
    val width = canvas.width

    // For example, a canvas 500 wide with text 100 wide and a fraction of 0.5 puts the label at x
    // 200.
    val labelX = (width - textBounds.width()) * labelHorizontalOffsetPercentage
    // This is the baseline: half the text height below the vertical centre, plus the jitter.
    val labelY = (height + textBounds.height()) / 2f + labelVerticalOffsetPixels

    reusableRect.set(0, 0, width, height)
    canvas.drawRect(reusableRect, framePaint)

    // Text bounds are relative to the baseline origin, so the box is grown by 8 pixels on each
    // side and then moved to the label position.
    reusableRect.set(textBounds)
    reusableRect.inset(-PADDING_PX, -PADDING_PX)
    reusableRect.offset(labelX.toInt(), labelY.toInt())
    canvas.drawRect(reusableRect, textBoxPaint)

    canvas.drawText(text, labelX, labelY, textPaint)
    // The connector runs at the box's vertical centre, from the canvas's left edge to the label's
    // start.
    canvas.drawLine(0f, reusableRect.centerY().toFloat(), labelX, reusableRect.centerY().toFloat(), frameConnectorPaint)
  }

  override fun setAlpha(alpha: Int) {}

  override fun setColorFilter(colorFilter: ColorFilter?) {}

  override fun getOpacity() = PixelFormat.TRANSPARENT

  private companion object {

    const val DASH_ON_DISTANCE = 10f
    const val DASH_OFF_DISTANCE = 10f
    const val MAX_VERTICAL_OFFSET = 25
    const val PADDING_PX = 8
    const val MIN_HORIZONTAL_OFFSET = 0.1f
    const val MAX_HORIZONTAL_OFFSET_DELTA = 0.8f
    const val FRAME_WIDTH = 12f
    const val FRAME_CONNECTOR_WIDTH = 4f
    const val TEXT_SIZE = 30f
    const val TEXT_COLOR = Color.WHITE
    const val BRIGHTNESS_BUDGET = 360
    const val SINGLE_CHANNEL_MAX_BRIGHTNESS = 255
  }
}
