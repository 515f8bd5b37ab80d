/*
 * The design system's text field: an input with an optional start icon and an end icon run by an
 * IconActionDelegate (clear the text, a fixed icon, or none). The hint sits inside the input while
 * it is empty and unfocused; with the floating hint enabled it moves above the input once the field
 * is focused or filled, and the input then shows the on-focus hint. The floating hint takes the
 * error colour while the input shows an error. XML attributes are read by DesignTextfieldConfig,
 * and the editable/read-only mode is run by DesignTextfieldEditableModeDelegate.
 */
package eu.mirivo.client.design.input

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.InputType
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.LinearLayout
import androidx.annotation.ColorInt
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import eu.mirivo.android.theme.UiKitColorName
import eu.mirivo.android.theme.util.requireColor
import eu.mirivo.client.design.databinding.DesignTextfieldViewBinding
import eu.mirivo.client.design.image.DesignImageView
import eu.mirivo.client.design.input.internal.DesignTextfieldConfig
import eu.mirivo.client.design.input.internal.DesignTextfieldEditableModeDelegate
import eu.mirivo.client.extensions.inflater

class DesignTextfieldView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Runs the end icon: told the focus and text once when set, then each change of either.
     */
    interface IconActionDelegate {
        fun updateIcon(view: DesignImageView, hasFocus: Boolean, text: CharSequence)
        fun onFocusChanged(view: DesignImageView, hasFocus: Boolean)
        fun onTextChanged(view: DesignImageView, text: CharSequence)
    }

    private val binding = DesignTextfieldViewBinding.inflate(inflater(), this)
    private val editableModeDelegate = DesignTextfieldEditableModeDelegate(this)

    private var hintText: CharSequence? = null
    private var hintOnFocusText: CharSequence? = null
    private var isFloatingHintEnabled = true
    @ColorInt
    private var floatingErrorColor: Int = context.requireColor(UiKitColorName.CONTENT_DANGER_PRIMARY)
    @ColorInt
    private val floatingHintColor: Int = context.requireColor(UiKitColorName.CONTENT_SECONDARY)
    private var endIconActionDelegate: IconActionDelegate? = null
    private var isEditable = true
    private var showRippleInactive = false

    val inputView: DesignEditText
        get() = binding.textfieldInput

    val text: CharSequence
        get() = inputView.text ?: ""

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        inputView.doAfterTextChanged { editable ->
            val text: CharSequence = editable ?: ""
            endIconActionDelegate?.onTextChanged(binding.textfieldEndIcon, text)
            updateHints()
        }
        DesignTextfieldConfig(this, attrs).applyTo(this)
    }

    fun setText(text: CharSequence?) {
        inputView.setText(text)
    }

    fun setHint(hint: CharSequence?) {
        hintText = hint
        updateHints()
    }

    fun setHintOnFocus(hint: CharSequence?) {
        hintOnFocusText = hint
        updateHints()
    }

    fun setFloatingHintEnabled(isEnabled: Boolean) {
        isFloatingHintEnabled = isEnabled
        updateHints()
    }

    fun setFloatingErrorColor(@ColorInt color: Int) {
        floatingErrorColor = color
        updateHints()
    }

    fun setHintMaxLines(maxLines: Int) {
        binding.hint.maxLines = maxLines
    }

    fun setStartIcon(startIcon: Drawable?) {
        binding.textfieldStartIcon.setImageDrawable(startIcon)
        binding.textfieldStartIcon.isVisible = startIcon != null
    }

    /**
     * The icon is shown before the delegate first runs; the delegate may hide it or fade it.
     */
    fun setEndIconActionDelegate(delegate: IconActionDelegate) {
        endIconActionDelegate = delegate
        binding.textfieldEndIcon.isVisible = true
        delegate.updateIcon(binding.textfieldEndIcon, inputView.hasFocus(), text)
    }

    fun setEditable(isEditable: Boolean) {
        this.isEditable = isEditable
        editableModeDelegate.setEditable(isEditable)
        updateRipple()
    }

    fun setMultiline(isMultiline: Boolean) {
        inputView.inputType = if (isMultiline) {
            inputView.inputType or InputType.TYPE_TEXT_FLAG_MULTI_LINE
        } else {
            inputView.inputType and InputType.TYPE_TEXT_FLAG_MULTI_LINE.inv()
        }
        inputView.isSingleLine = !isMultiline
    }

    /**
     * A read-only field shows the pressed ripple only when this is set.
     */
    fun setShowRippleInactive(show: Boolean) {
        showRippleInactive = show
        updateRipple()
    }

    /**
     * A resizable input grows with its text up to its max lines; otherwise an input with a max
     * line count keeps the height of that many lines.
     */
    fun setResizableInputView(isResizable: Boolean) {
        val maxLines = inputView.maxLines
        if (!isResizable && maxLines in 1 until Int.MAX_VALUE) {
            inputView.setLines(maxLines)
        } else {
            inputView.minLines = 1
        }
    }

    internal fun onInputFocusChanged(hasFocus: Boolean) {
        endIconActionDelegate?.onFocusChanged(binding.textfieldEndIcon, hasFocus)
        updateHints()
    }

    private fun updateHints() {
        val hasFocus = inputView.hasFocus()
        val isFloating = isFloatingHintEnabled && (hasFocus || text.isNotEmpty())
        binding.hint.isVisible = isFloating
        if (isFloating) {
            binding.hint.text = hintText
            binding.hint.setTextColor(if (inputView.error != null) floatingErrorColor else floatingHintColor)
            inputView.hint = if (hasFocus) hintOnFocusText else null
        } else {
            inputView.hint = if (hasFocus && hintOnFocusText != null) hintOnFocusText else hintText
        }
    }

    private fun updateRipple() {
        foreground = if (!isEditable && showRippleInactive) {
            val outValue = TypedValue()
            context.theme.resolveAttribute(android.R.attr.selectableItemBackground, outValue, true)
            AppCompatResources.getDrawable(context, outValue.resourceId)
        } else {
            null
        }
    }
}
