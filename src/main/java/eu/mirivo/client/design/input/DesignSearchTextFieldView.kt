/*
 * A search input row that hosts an edit field, a search icon, a choose-on-map button and an
 * optional drag handle, with a background that fades in while the field has focus. In editable
 * mode, touches reach the edit field and focus changes drive the clear/progress delegate and the
 * background fade. In non-editable mode, this container takes every touch and reports a release as
 * a click. The drag handle turns a press held past a delay into a stream of motion events for the
 * caller. The delegate and the view must be kept in sync through setEditable.
 */
package eu.mirivo.client.design.input

import android.annotation.SuppressLint
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.InputType
import android.util.AttributeSet
import android.view.DragEvent
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import eu.mirivo.client.design.R
import eu.mirivo.client.design.animation.AnimationUtils
import eu.mirivo.client.design.databinding.DesignSearchTextFieldBinding
import eu.mirivo.client.design.input.internal.ClearProgressDelegate
import eu.mirivo.client.extensions.HapticFeedbackConstants
import eu.mirivo.client.extensions.dimenPx
import eu.mirivo.client.extensions.doAfterTextChanged
import eu.mirivo.client.extensions.drawable
import eu.mirivo.client.extensions.dpToPx
import eu.mirivo.client.extensions.haptic
import eu.mirivo.client.extensions.inflater
import eu.mirivo.client.extensions.obtainAttrs
import eu.mirivo.client.extensions.setEnabledRecursive
import eu.mirivo.client.extensions.updatePaddings

open class DesignSearchTextFieldView
@JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    LinearLayout(context, attrs, defStyleAttr) {

    // Inflates the layout straight into this view, so its children become this layout's children.
    private val binding = DesignSearchTextFieldBinding.inflate(inflater(), this)

    // Resolved on first use, on the UI thread only. The service lookup can return null, so callers
    // use a safe call.
    private val inputMethodManager by lazy(LazyThreadSafetyMode.NONE) {
        ContextCompat.getSystemService(context, InputMethodManager::class.java)
    }

    var isEditable: Boolean = true
        private set

    private val dragListener = DragListener()

    private var dragEventListener: ((MotionEvent) -> Unit)? = null
    private var clickListener: (() -> Unit)? = null

    private var obtained: MotionEvent? = null

    private var backgroundAnimator: ValueAnimator? = null
    // Shared with the animator, which changes only its alpha. It starts fully transparent and
    // appears only on focus.
    private val backgroundDrawable =
        context.drawable(eu.mirivo.client.resources.R.drawable.design_search_text_field_background)
    private val clearProgressDelegate: ClearProgressDelegate

    private var textChangedListener: TextChangeListener? = null

    init {
        orientation = HORIZONTAL
        setMinimumHeight(context.dimenPx(eu.mirivo.client.resources.R.dimen.design_search_text_field_size_v2))
        updatePaddings(end = context.dpToPx(PADDING_END_DP))
        setBackground(backgroundDrawable.apply { alpha = 0 })
        obtainAttrs(attrs, R.styleable.DesignSearchTextfieldView) { a ->
            binding.textFieldInput.hint = a.getText(R.styleable.DesignSearchTextfieldView_dstv_input_hint)
            binding.textFieldInput.setText(a.getText(R.styleable.DesignSearchTextfieldView_dstv_input_text))
            setEditableInternal(a.getBoolean(R.styleable.DesignSearchTextfieldView_dstv_is_editable, true))
        }

        // Created after the attributes are read, so it starts with the editable flag from XML.
        clearProgressDelegate =
            ClearProgressDelegate(
                editText = binding.textFieldInput, clearView = binding.clearIcon, isEditable = isEditable
            )
        addOnAttachStateChangeListener(clearProgressDelegate)

        binding.textFieldInput.doAfterTextChanged {
            textChangedListener?.onTextChanged(it)
        }

        // The field does not restore its own text after recreation; the owner has to set it again.
        binding.textFieldInput.setSaveEnabled(false)
        // Plain text with sentence capitalisation and no suggestion strip.
        binding.textFieldInput.inputType =
            InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS or
                InputType.TYPE_CLASS_TEXT or
                InputType.TYPE_TEXT_FLAG_CAP_SENTENCES or
                InputType.TYPE_TEXT_VARIATION_NORMAL

        // Gives each instance's input its own id, so several of these views in one hierarchy do
        // not share the inflated id.
        binding.textFieldInput.id = generateViewId()
    }

    override fun onDetachedFromWindow() {
        // Stops a running fade so it no longer writes to the drawable once the view is detached.
        backgroundAnimator?.cancel()
        super.onDetachedFromWindow()
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        // Propagates the state to the children, so the inner field and buttons follow the
        // container.
        setEnabledRecursive(enabled)
    }

    val fieldInput: DesignEditText
        get() = binding.textFieldInput

    fun getText(): Editable = binding.textFieldInput.text!!

    fun setText(text: CharSequence) = binding.textFieldInput.setText(text)

    fun setHint(hintResId: Int?) {
        // Passing null sets an empty hint instead of keeping the previous one.
        if (hintResId != null)
            binding.textFieldInput.setHint(hintResId)
        else binding.textFieldInput.hint = ""
    }

    // The listener fires on a release over this container when it is not editable. When it is
    // editable, it fires on a release over the input and on clicks of the container.
    fun setTouchBasedClickListener(listener: () -> Unit) {
        clickListener = listener
    }

    fun setTextChangedListener(textChangedListener: TextChangeListener? = null) {
        this.textChangedListener = textChangedListener
    }

    fun setChooseOnMapButtonClickListener(listener: View.OnClickListener) {
        binding.chooseOnMapIcon.setOnClickListener(listener)
    }

    fun setChooseOnMapButtonVisible(visible: Boolean) {
        binding.chooseOnMapIcon.isVisible = visible
    }

    fun setChooseOnMapButtonDrawable(@DrawableRes drawableRes: Int) {
        binding.chooseOnMapIcon.setImageResource(drawableRes)
    }

    val chooseOnMapButton: View
        get() = binding.chooseOnMapIcon

    // Use this rather than setEditableInternal, which leaves the delegate with its old flag.
    fun setEditable(isEditable: Boolean) {
        setEditableInternal(isEditable)
        clearProgressDelegate.setEditable(isEditable)
    }

    // Returning true stops children from seeing the gesture, so onTouchEvent below handles it.
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean =
        if (!isEditable) {
            //delegate the touch event triggering to root view.
            true
        } else {
            super.onInterceptTouchEvent(ev)
        }

    // Consumes the whole gesture so ACTION_UP arrives here. The click fires on any release,
    // wherever the finger ends.
    override fun onTouchEvent(event: MotionEvent): Boolean =
        if (!isEditable) {
            if (event.actionMasked == MotionEvent.ACTION_UP) {
                clickListener?.invoke()
            }
            true
        } else {
            super.onTouchEvent(event)
        }

    @Suppress("ClickableViewAccessibility")
    @SuppressLint("ClickableViewAccessibility")
    internal fun setEditableInternal(isEditable: Boolean) {
        this.isEditable = isEditable
        if (isEditable) {
            // Forwards the input's focus to the listener set on this container, passing the input
            // as the view, and also to the delegate and the background fade.
            binding.textFieldInput.setOnFocusChangeListener { _, hasFocus ->
                this.onFocusChangeListener?.onFocusChange(binding.textFieldInput, hasFocus)
                clearProgressDelegate.onFocusChange(binding.textFieldInput, hasFocus)
                updateBackground(hasFocus)
            }
            setTextFieldTouchListener()
            // Clicking the container around the input focuses the input and asks for the soft
            // keyboard.
            setOnClickListener {
                clickListener?.invoke()
                binding.textFieldInput.requestFocus()
                inputMethodManager?.showSoftInput(binding.textFieldInput, InputMethodManager.SHOW_IMPLICIT)
            }
            binding.textFieldInput.apply {
                isFocusable = true
                isFocusableInTouchMode = true
                isLongClickable = true
                setOnClickListener(null)
            }
        } else {
            // The input can no longer take focus or long-press, and its clicks are routed to this
            // container.
            binding.textFieldInput.apply {
                isFocusable = false
                isFocusableInTouchMode = false
                isLongClickable = false
                setOnClickListener { this@DesignSearchTextFieldView.performClick() }
                setOnTouchListener(null)
            }
        }
    }

    @Suppress("ClickableViewAccessibility")
    private fun setTextFieldTouchListener() {
        val rect = Rect()
        binding.textFieldInput.setOnTouchListener { v, event ->
            when (event.actionMasked) {
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    // Counts the gesture end as a click only when it lies within the hit rect
                    rect.set(0, 0, width, height)
                    // The touch is shifted by the input's position inside this container and
                    // tested against this container's own bounds. A cancel that lands inside
                    // also counts.
                    if (rect.contains(v.left + event.x.toInt(), v.top + event.y.toInt())) {
                        clickListener?.invoke()
                    }
                }
            }
            // Returning false lets the edit field go on handling the touch itself.
            false
        }
    }

    private fun updateBackground(hasFocus: Boolean) {
        backgroundAnimator?.cancel()

        // Each run goes from fully clear to fully shown, or the reverse, over 100 ms; it does not
        // start from the current alpha. For example, a fraction of 0.5 while focused gives alpha
        // 127.
        val animator = ValueAnimator.ofFloat(0f, 1f)
        animator.duration = 100
        animator.interpolator = AnimationUtils.easeInOutInterpolator
        animator.addUpdateListener {
            val alpha = if (hasFocus) {
                it.animatedFraction
            } else {
                (1.0f - it.animatedFraction)
            }
            backgroundDrawable.alpha = (alpha * AnimationUtils.MAX_ALPHA).toInt()
        }

        animator.start()
        backgroundAnimator = animator
    }

    fun moveCursorToEnd() {
        // Does nothing on empty text.
        if (binding.textFieldInput.length() > 0) {
            binding.textFieldInput.setSelection(binding.textFieldInput.length())
        }
    }

    fun selectText() {
        if (binding.textFieldInput.length() > 0) {
            binding.textFieldInput.setSelection(0, binding.textFieldInput.length())
        }
    }

    var searchIcon: Drawable?
        get() = binding.searchIcon.drawable
        set(drawable) {
            binding.searchIcon.setImageDrawable(drawable)
        }

    override fun onDragEvent(event: DragEvent): Boolean {
        // Accepting location events keeps drag-position updates coming to this view; other drag
        // actions keep the default handling.
        return if (event.action == DragEvent.ACTION_DRAG_LOCATION) {
            true
        } else {
            super.onDragEvent(event)
        }
    }

    // The listener is stored even when draggable is false, but it is only reached through the
    // handle's touch listener.
    fun setDraggable(draggable: Boolean, dragEventListener: (MotionEvent) -> Unit) {
        binding.dragButton.isVisible = draggable

        this.dragEventListener = dragEventListener

        if (draggable) {
            binding.dragButton.setOnTouchListener(dragListener)
        } else {
            binding.dragButton.setOnTouchListener(null)
        }
    }

    // Turns a press on the drag handle into drag events. A press held for DRAG_START_DELAY_MS
    // gives haptic feedback and sends the first event. Every later event goes to dragEventListener
    // until release or cancel.
    private inner class DragListener : OnTouchListener {

        var isLongPressed = false
        var longPressRunnable: Runnable? = null

        override fun onTouch(v: View, event: MotionEvent): Boolean {
            // Forwarding runs before the reset below, so the listener also receives the final UP
            // or CANCEL.
            if (isLongPressed) {
                dragEventListener?.invoke(event)
            }
            when {
                event.action == MotionEvent.ACTION_DOWN -> {
                    val runnable = createLongPressRunnable(event)
                    handler.postDelayed(runnable, DRAG_START_DELAY_MS)
                    longPressRunnable = runnable
                }
                event.action == MotionEvent.ACTION_UP || event.actionMasked == MotionEvent.ACTION_CANCEL -> {
                    // A release before the delay cancels the pending long press. It also recycles
                    // the copy, which the runnable would otherwise have freed.
                    longPressRunnable?.let { handler.removeCallbacks(it) }
                    obtained?.recycle()
                    obtained = null
                    longPressRunnable = null
                    isLongPressed = false
                }
            }
            // Always consumes the touch, so the handle keeps receiving the rest of the gesture.
            return true
        }

        private fun createLongPressRunnable(event: MotionEvent): Runnable {
            // The copy is kept because the original event may be reused after dispatch. The
            // `obtained` field lets a release free it if the runnable never runs.
            val eventCopy = MotionEvent.obtain(event)
            obtained = eventCopy
            return Runnable {
                longPressCallback(eventCopy)
                eventCopy.recycle()
                obtained = null
            }
        }

        private fun longPressCallback(event: MotionEvent) {
            isLongPressed = true
            haptic(HapticFeedbackConstants.LONG_PRESS)
            dragEventListener?.invoke(event)
        }
    }

    private companion object {
        @Deprecated("")
        const val PADDING_END_DP = 4f

        @Deprecated("")
        const val DRAG_START_DELAY_MS = 200L
    }
}
