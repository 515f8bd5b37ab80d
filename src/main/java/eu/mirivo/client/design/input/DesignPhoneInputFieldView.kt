/*
 * A phone-number field made of a country prefix with a flag, a digit-only editor and a clear
 * button, always laid out left to right. Edits pass through an input filter that keeps only
 * digits; when an edit looks like a paste, the text first goes through inputProcessor, which may
 * split it into a prefix and a local number and apply both. Autofilled values take the same
 * processor path through handleAutofillValue. The autofill delegate draws its highlight after the
 * children and clears it on the next text change, and the error flag is exposed as an extra
 * drawable state.
 */
package eu.mirivo.client.design.input

import android.content.Context
import android.graphics.Canvas
import android.text.InputFilter
import android.util.AttributeSet
import android.view.View
import android.view.autofill.AutofillValue
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import eu.mirivo.client.design.databinding.DesignPhoneInputFieldBinding
import eu.mirivo.client.design.input.internal.InputContainerAutofillDelegate
import eu.mirivo.client.extensions.doAfterTextChanged
import eu.mirivo.client.extensions.inflater
import eu.mirivo.client.resources.R

class DesignPhoneInputFieldView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val viewBinding = DesignPhoneInputFieldBinding.inflate(inflater(), this)

    /**
     * Splits raw text into prefix info and a local number. When it is null, pastes and autofilled
     * text are never split.
     */
    var inputProcessor: ((CharSequence) -> ProcessedInput?)? = null

    /**
     * Enables the "parent" container layout to handle autofill and the autofilled state of the
     * underlying editor/input
     */
    private val inputContainerAutofillDelegate = InputContainerAutofillDelegate(this, viewBinding.phoneInputField)

    /**
     * The error state can be set programmatically
     */
    private var isError = false
    private var isEditable = true

    init {
        setBackgroundResource(R.drawable.design_bg_textfield)

        // Notify the content that this container layout has a background and its children are
        // transparent and rely on the parent background
        setAddStatesFromChildren(true)

        with(viewBinding.phoneInputField) {
            doAfterTextChanged { text ->
                // Phone number input has changed, so reset the autofilled state of the input
                // container, this will cause its content (and children) to redraw. Otherwise, the
                // autofilled (highlighted) background drawn in the dispatchDraw would still be
                // visible

                inputContainerAutofillDelegate.onAutofilledStateReset()
                // The clear button shows only for non-empty text in an editable field. setEditable
                // does not update it, so it changes on the next text change.
                viewBinding.clear.isGone = text.isEmpty() || !isEditable
            }
            // Passes focus changes of the inner editor to the container's own listener, so callers
            // can watch focus on the whole view.
            setOnFocusChangeListener { _, hasFocus ->
                this@DesignPhoneInputFieldView.onFocusChangeListener?.onFocusChange(
                    this,
                    hasFocus
                )
            }
            setAutofillHandler { autofillValue ->
                // Handle autofilled phone number + country code input/prefix
                handleAutofillValue(autofillValue)
            }

            // The pre-processed text keeps only digits. For example, "7 77-7" becomes "7777".
            filters = arrayOf(
                InputFilter { source, start, end, dest, dstart, dend ->
                    preProcessInput(before = dest, after = source).mapNotNull {
                        if (it.isDigit()) {
                            it
                        } else {
                            null
                        }
                    }.joinToString("")
                }
            )
        }
        // Setting empty text fires the text-change callback above, which hides this button again.
        viewBinding.clear.setOnClickListener { if (isEditable) setPhone("") }
        layoutDirection = LAYOUT_DIRECTION_LTR

        setOnClickListener {
            if (isEditable) {
                requestInputFocus()
            }
        }
    }

    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)

        inputContainerAutofillDelegate.onDraw(canvas)
    }

    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        // Without an error, this adds nothing and the base states are returned unchanged.
        val extraStates = if (isError) {
            intArrayOf(R.attr.design_state_error)
        } else {
            null
        }

        // Asks for extra slots so that mergeDrawableStates has room for the error state.
        val currentState = super.onCreateDrawableState(extraSpace + (extraStates?.size ?: 0))

        if (extraStates != null && extraStates.isNotEmpty()) {
            return mergeDrawableStates(currentState, extraStates)
        }

        return currentState
    }

    fun requestInputFocus() {
        viewBinding.phoneInputField.requestFocus()
    }

    fun setError(isError: Boolean) {
        // Refreshes drawable state only on a real change, which avoids needless redraws.
        if (this.isError != isError) {
            this.isError = isError
            refreshDrawableState()
        }
    }

    fun setEditable(isEditable: Boolean) {
        this.isEditable = isEditable
        viewBinding.phoneInputField.isFocusable = isEditable
    }

    fun setPhone(phone: CharSequence) {
        viewBinding.phoneInputField.apply {
            setText(phone)
            // Puts the cursor after the last character.
            setSelection(phone.length)
        }
    }

    fun setPhonePrefix(phonePrefix: CharSequence, @DrawableRes phonePrefixFlag: Int) {
        viewBinding.phonePrefix.text = phonePrefix
        viewBinding.phonePrefixFlag.setImageResource(phonePrefixFlag)
    }

    fun getPrefixContainer(): View = viewBinding.phonePrefixContainer

    fun getInputField(): DesignEditText = viewBinding.phoneInputField

    internal fun handleAutofillValue(value: AutofillValue) {
        // Handle autofilled phone number (including the country code) input
        val processedInput = if (value.isText) {
            // For a text value with no processor, or one the processor rejects, the method returns
            // and nothing changes. A non-text value becomes an empty result, so nothing is applied
            // either.
            inputProcessor?.invoke(value.textValue) ?: return
        } else {
            ProcessedInput(null, null)
        }

        // The phone and the prefix are applied and marked as autofilled independently, so either
        // one alone still shows the highlight.
        processedInput.phone?.let {
            setPhone(it)
            inputContainerAutofillDelegate.onAutofilled()
        }
        processedInput.phonePrefixInfo?.let { prefixInfo ->
            setPhonePrefix(prefixInfo.prefix, prefixInfo.prefixFlagRes)
            inputContainerAutofillDelegate.onAutofilled()
        }
    }

    /**
     * before is the field's current content and after is the inserted text. An insert more than
     * two characters longer than the content counts as a paste. For example, inserting 8
     * characters into an empty field gives 8 - 0 = 6 > 2, so it is processed. Typing one character
     * into "555" gives 1 - 3 = -2, so it passes through unchanged.
     */
    private fun preProcessInput(before: CharSequence, after: CharSequence): CharSequence {
        // Pasting of full number e.g. 7777 7777
        // In that case we have to process the input so it is actually a valid event.
        return if ((after.length - before.length) > 2) {
            processPaste(after)
        } else {
            after
        }
    }

    private fun processPaste(input: CharSequence): CharSequence {
        // If the processor is missing, returns null or finds no phone, the raw pasted text is
        // returned. Otherwise its phone replaces the inserted text.
        return inputProcessor?.invoke(input)?.let { processedInput ->
            processedInput.phonePrefixInfo?.let { prefixInfo ->
                setPhonePrefix(prefixInfo.prefix, prefixInfo.prefixFlagRes)
            }
            processedInput.phone?.also { setPhone(it) }
        } ?: input
    }

    class PhonePrefixInfo(
        val prefix: String,
        @DrawableRes val prefixFlagRes: Int
    )

    /**
     * When both fields are null, nothing was recognized.
     */
    class ProcessedInput(
        val phonePrefixInfo: PhonePrefixInfo?,
        val phone: String?
    )
}
