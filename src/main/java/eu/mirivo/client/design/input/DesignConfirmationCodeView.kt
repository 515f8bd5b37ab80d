/*
 * An EditText for a confirmation code that draws its own four boxes, with one digit per box, in
 * place of normal text rendering, because onDraw does not call super. onFinishInflate locks input
 * to at most four digits and turns off the cursor, the selection menu and long press.
 * onSizeChanged splits the width into four box widths and sizes the box drawables. onDraw then
 * paints each box's background, chosen from the error flag and the focus index, followed by its
 * centered digit. setError switches every box to the error background.
 */
package eu.mirivo.client.design.input

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.text.InputFilter
import android.text.InputType
import android.util.AttributeSet
import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import eu.mirivo.android.theme.UiKitColorName
import eu.mirivo.android.theme.util.requireColor
import eu.mirivo.client.extensions.dpToPx
import eu.mirivo.client.extensions.drawable
import eu.mirivo.client.resources.R

/**
 * An [android.widget.EditText] for input of a confirmation code.
 * Currently it is limited to a single confirmation code length of 4 digits.
 */
class DesignConfirmationCodeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : DesignEditText(context, attrs) {

    /**
     * All three drawables have their bounds set at the origin in onSizeChanged. drawBox then
     * translates the canvas to each box's position.
     */
    private val defaultDigitBgDrawable = context.drawable(R.drawable.design_bg_textfield_inactive)
    private val focusedDigitBgDrawable = context.drawable(R.drawable.design_bg_textfield_focused)
    private val errorDigitBgDrawable = context.drawable(R.drawable.design_bg_textfield_error)

    private val defaultColor = context.requireColor(UiKitColorName.CONTENT_PRIMARY)

    private val boxSpacing = context.dpToPx(BOX_SPACING_DP)
    /**
     * Box width and height stay 0 until onSizeChanged runs, so nothing visible is drawn before the
     * first layout.
     */
    private var boxWidth = 0
    private var boxHeight = 0

    /**
     * These rectangles are reused on every draw so that onDraw does not allocate new objects.
     */
    private val boxBounds = Rect()
    private val outRect = Rect()
    private var isError = false

    override fun onFinishInflate() {
        super.onFinishInflate()
        setPadding(0, 0, 0, 0)
        // Removing the background drops the default EditText field drawable, so only the boxes are
        // visible.
        background = null
        inputType = InputType.TYPE_CLASS_NUMBER
        filters = arrayOf<InputFilter>(InputFilter.LengthFilter(DIGIT_COUNT))
        // onCreateActionMode returns false, so no copy or paste toolbar is ever shown.
        customSelectionActionModeCallback = SELECTION_DISABLED
        isCursorVisible = false
        isLongClickable = false
        // Forced to left-to-right so that box 0, drawn at the left edge, always holds the first
        // digit.
        layoutDirection = LAYOUT_DIRECTION_LTR
    }

    /**
     * Redraws only when the flag actually changes.
     */
    fun setError(isError: Boolean) {
        if (this.isError != isError) {
            this.isError = isError
            invalidate()
        }
    }

    override fun onMeasure(wSpec: Int, hSpec: Int) {
        super.onMeasure(wSpec, hSpec)
        // The height is only ever raised to padding plus 56dp, never lowered.
        val minHeight = paddingTop + paddingBottom + context.dpToPx(BOX_HEIGHT_DP)
        if (measuredHeight < minHeight) {
            setMeasuredDimension(measuredWidth, minHeight)
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Worked example: w = 1000px, zero padding, 16dp spacing at density 3 (48px). The width is
        // (1000 − 3·48) / 4 = 214px per box. Integer division leaves any remainder unused at the
        // right edge.
        boxWidth = (w - (paddingLeft + paddingRight + boxSpacing * (DIGIT_COUNT - 1))) / DIGIT_COUNT
        boxHeight = h - paddingTop - paddingBottom

        val boxRect = Rect(0, 0, boxWidth, boxHeight)
        errorDigitBgDrawable.bounds = boxRect
        focusedDigitBgDrawable.bounds = boxRect
        defaultDigitBgDrawable.bounds = boxRect
    }

    override fun onSelectionChanged(selStart: Int, selEnd: Int) {
        super.onSelectionChanged(selStart, selEnd)
        // Keeps the caret pinned at the end, so input can only append or delete the last digit,
        // whatever box is tapped.
        if (selStart != getTextLength()) {
            // move the cursor to the end
            setSelection(getTextLength())
        }
    }

    override fun isSuggestionsEnabled(): Boolean = false

    override fun onDraw(canvas: Canvas) {
        // The focused box is the text length capped at 3. An empty field focuses box 0 and "12"
        // focuses box 2. A full "1234" keeps box 3 focused, since there is no fifth box.
        val currentFocus = getCurrentFocus(text ?: "")
        boxBounds.set(paddingLeft, paddingTop, paddingLeft + boxWidth, paddingTop + boxHeight)
        for (index in 0 until DIGIT_COUNT) {
            drawBox(canvas, getDigitFor(index), resolveBoxBackground(index, currentFocus), boxBounds)
            boxBounds.offset(boxWidth + boxSpacing, 0)
        }
    }

    private fun drawBox(canvas: Canvas, digit: String?, boxDrawable: Drawable, bounds: Rect) {
        canvas.save()
        canvas.translate(bounds.left.toFloat(), bounds.top.toFloat())
        boxDrawable.draw(canvas)
        canvas.restore()
        digit?.let {
            paint.getTextBounds(it, 0, it.length, outRect)
            // The digit's glyph bounds center it horizontally. The baseline is set at centerY plus
            // half the glyph height, so the glyph sits vertically centered in the box.
            val textX = bounds.centerX() - outRect.width() * 0.5f
            val textY = bounds.centerY() + outRect.height() * 0.5f
            // Uses the text color for the current drawable state, falling back to CONTENT_PRIMARY.
            paint.color = textColors.getColorForState(drawableState, defaultColor)
            canvas.drawText(it, textX, textY, paint)
        }
    }

    private fun resolveBoxBackground(boxIndex: Int, currentFocus: Int): Drawable {
        return when {
            // The error state overrides focus, so all four boxes show the error background.
            isError -> errorDigitBgDrawable
            currentFocus == boxIndex -> focusedDigitBgDrawable
            else -> defaultDigitBgDrawable
        }
    }

    private fun getDigitFor(boxIndex: Int): String? {
        val digits: CharSequence = text ?: ""
        // Boxes past the typed length get null, so only their background is drawn.
        return if (boxIndex < digits.length) digits[boxIndex].toString() else null
    }

    private fun getCurrentFocus(text: CharSequence): Int {
        return text.length.coerceAtMost(DIGIT_COUNT - 1)
    }

    private fun getTextLength(): Int {
        return text?.length ?: 0
    }

    private companion object {
        const val DIGIT_COUNT = 4
        const val BOX_SPACING_DP = 16f
        const val BOX_HEIGHT_DP = 56f

        val SELECTION_DISABLED = object : ActionMode.Callback {
            override fun onCreateActionMode(mode: ActionMode, menu: Menu) = false
            override fun onPrepareActionMode(mode: ActionMode, menu: Menu) = false
            override fun onActionItemClicked(mode: ActionMode, item: MenuItem) = false
            override fun onDestroyActionMode(mode: ActionMode) {}
        }
    }
}
