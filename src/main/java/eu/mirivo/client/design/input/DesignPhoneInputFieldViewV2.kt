/*
 * Renders a phone number field with a country prefix box (flag, code, chevron) and a digit-only
 * number box, each with its own background. Every edit to the number passes through an input
 * filter that keeps only digits and sends larger insertions through inputProcessor, which may also
 * switch the prefix. Autofill values go through the same processor, and the autofill delegate is
 * told when an autofill lands, reset on any later text change, and given the canvas after the
 * children draw. Error, focus and editable state are pushed in by the caller and only change
 * backgrounds, drawable state, enabled flags and image alpha.
 */
package eu.mirivo.client.design.input

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.text.InputFilter
import android.util.AttributeSet
import android.view.View
import android.view.autofill.AutofillValue
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import eu.mirivo.client.design.databinding.DesignPhoneInputFieldV2Binding
import eu.mirivo.client.design.input.internal.InputContainerAutofillDelegate
import eu.mirivo.client.extensions.doAfterTextChanged
import eu.mirivo.client.extensions.drawable
import eu.mirivo.client.extensions.inflater
import eu.mirivo.uikit.components.text.BoltTextView

/**
 * Phone input field with separate input containers and country prefix with flag
 */
class DesignPhoneInputFieldViewV2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val viewBinding: DesignPhoneInputFieldV2Binding

    private var isError: Boolean = false
    private val errorDigitBgDrawable: Drawable
    private val focusedDigitBgDrawable: Drawable
    /**
     * Used by the number box only; the prefix box has its own drawable instances.
     */
    private var inactiveDigitBgDrawable: Drawable
    private val errorPrefixBgDrawable: Drawable
    private val inactivePrefixBgDrawable: Drawable
    private var isEditable: Boolean = true
    private val inputContainerAutofillDelegate: InputContainerAutofillDelegate

    init {
        viewBinding = DesignPhoneInputFieldV2Binding.inflate(inflater(), this)

        errorDigitBgDrawable = context.drawable(eu.mirivo.client.resources.R.drawable.design_bg_phone_input_error)
        focusedDigitBgDrawable = context.drawable(eu.mirivo.client.resources.R.drawable.design_bg_phone_input)
        inactiveDigitBgDrawable = context.drawable(eu.mirivo.client.resources.R.drawable.design_bg_textfield_inactive)
        errorPrefixBgDrawable = context.drawable(eu.mirivo.client.resources.R.drawable.design_bg_phone_input_error)
        inactivePrefixBgDrawable = context.drawable(eu.mirivo.client.resources.R.drawable.design_bg_textfield_inactive)

        // Merges children's states, such as the input's focus, into this container's drawable
        // state, so background selectors here react to them.
        setAddStatesFromChildren(true)

        viewBinding.phonePrefixContainer.clipToOutline = true

        inputContainerAutofillDelegate = InputContainerAutofillDelegate(this, viewBinding.phoneInputField)

        // Any edit, including one made after an autofill, resets the autofill highlight; the clear
        // button only reserves its space while the field is empty or read-only.
        viewBinding.phoneInputField.doAfterTextChanged {
            inputContainerAutofillDelegate.onAutofilledStateReset()
            viewBinding.clear.isInvisible = it.isEmpty() || !isEditable
        }
        viewBinding.phoneInputField.setOnFocusChangeListener { _, hasFocus ->
            onFocusChangeListener?.onFocusChange(viewBinding.phoneInputField, hasFocus)
        }
        viewBinding.phoneInputField.setAutofillHandler(::handleAutofillValue)
        // dest is the current content and source the text being inserted; the returned digits
        // replace source. Typing "a" returns "" and is dropped, while pasting "+372 5555" into
        // "55" gives delta 7, so it goes through processPaste first and then keeps only its
        // digits.
        viewBinding.phoneInputField.filters = arrayOf(InputFilter { source, _, _, dest, _, _ ->
            val text = preProcessInput(dest, source)
            return@InputFilter buildString {
                text.forEach { char ->
                    if (char.isDigit()) {
                        append(char)
                    }
                }
            }
        })
        viewBinding.clear.setOnClickListener {
            if (isEditable) setPhoneInternal("")
        }

        // Keeps the prefix to the left of the number even in right-to-left locales.
        layoutDirection = LAYOUT_DIRECTION_LTR

        setOnClickListener {
            if (isEditable) requestInputFocus()
        }
    }

    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        // Runs after the children so the delegate's drawing sits on top of them.
        inputContainerAutofillDelegate.onDraw(canvas)
    }

    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        val errorStateSet = if (isError) {
            intArrayOf(eu.mirivo.client.resources.R.attr.design_state_error)
        } else {
            null
        }
        // Reserves one extra slot for the error attribute so mergeDrawableStates has room for it.
        var drawableState = super.onCreateDrawableState(extraSpace + (errorStateSet?.size ?: 0))
        if (errorStateSet?.isEmpty() == false) {
            drawableState = mergeDrawableStates(drawableState, errorStateSet)
        }
        return drawableState
    }

    fun requestInputFocus() {
        viewBinding.phoneInputField.requestFocus()
    }

    fun phoneInputView(): DesignEditText = viewBinding.phoneInputField

    /**
     * Acts only when the phone error flag changes, so a call that changes only
     * isCountryPrefixError leaves the backgrounds as they are.
     */
    fun setError(isPhoneError: Boolean, isCountryPrefixError: Boolean = false) {
        if (isError != isPhoneError) {
            isError = isPhoneError
            updatePhoneContainerBackground(isPhoneError, isCountryPrefixError)
            refreshDrawableState()
        }
    }

    fun setFocusedBackground(isFocused: Boolean) {
        if (isFocused) {
            viewBinding.phoneNumberContainer.background = focusedDigitBgDrawable
        } else {
            viewBinding.phoneNumberContainer.background = inactiveDigitBgDrawable
        }
    }

    /**
     * Resets both boxes together; a box without an error gets the inactive background, even if
     * setFocusedBackground gave it the focused one before.
     */
    fun updatePhoneContainerBackground(isNumberError: Boolean, isPrefixError: Boolean = false) {
        viewBinding.phonePrefixContainer.background = if (isPrefixError) {
            errorPrefixBgDrawable
        } else {
            inactivePrefixBgDrawable
        }
        viewBinding.phoneNumberContainer.background = if (isNumberError) {
            errorDigitBgDrawable
        } else {
            inactiveDigitBgDrawable
        }
    }

    fun setEditable(isEditable: Boolean) {
        this.isEditable = isEditable

        with(viewBinding) {
            phoneNumberContainer.isEnabled = isEditable
            phoneInputField.isEnabled = isEditable
            // Uses GONE here, while the text watcher uses INVISIBLE, so the clear button stops
            // taking layout space only after this call.
            clear.isVisible = isEditable && !phoneInputField.text.isNullOrEmpty()

            phonePrefixContainer.isEnabled = isEditable
            phonePrefix.isEnabled = isEditable

            // Dims the flag and chevron to 0.24 alpha while the field is read-only; the prefix
            // text relies on its enabled state instead.
            val imageAlpha = if (isEditable) IMAGE_ENABLED_ALPHA else IMAGE_DISABLED_ALPHA
            phonePrefixFlag.alpha = imageAlpha
            phonePrefixChevron.alpha = imageAlpha
        }
    }

    /**
     * Moves the cursor to the end after replacing the text, unlike setPhone, which leaves the
     * selection to the EditText.
     */
    private fun setPhoneInternal(text: CharSequence) {
        with(viewBinding.phoneInputField) {
            setText(text)
            setSelection(text.length)
        }
    }

    fun setPhone(text: CharSequence) {
        viewBinding.phoneInputField.setText(text)
    }

    fun setPhoneSelection() {
        with(viewBinding.phoneInputField) {
            setSelection(0, length())
        }
    }

    fun setPhonePrefix(text: CharSequence, flagRes: Int) {
        viewBinding.phonePrefix.text = text
        viewBinding.phonePrefixFlag.setImageResource(flagRes)
    }

    fun getPrefixContainer(): View = viewBinding.phonePrefixContainer

    fun getInputField(): DesignEditText = viewBinding.phoneInputField

    fun getPhonePrefix(): BoltTextView = viewBinding.phonePrefix

    private fun handleAutofillValue(value: AutofillValue) {
        // A text value with no processor, or one the processor maps to null, is ignored; a
        // non-text value becomes an empty result and changes nothing.
        val processedValue = if (value.isText) {
            inputProcessor?.invoke(value.textValue) ?: return
        } else {
            ProcessedInput(null, null)
        }
        if (processedValue.phone != null) {
            setPhoneInternal(processedValue.phone)
            // Called once for each part applied, so a value that fills both phone and prefix
            // notifies the delegate twice.
            inputContainerAutofillDelegate.onAutofilled()
        }
        if (processedValue.phonePrefixInfo != null) {
            setPhonePrefix(processedValue.phonePrefixInfo.prefix, processedValue.phonePrefixInfo.prefixFlagRes)
            inputContainerAutofillDelegate.onAutofilled()
        }
    }

    // Called with previous input value and new value; a jump of more than two characters is treated as a paste
    private fun preProcessInput(before: CharSequence, after: CharSequence): CharSequence {
        // Only the difference in length counts: inserting three or more characters more than the
        // field already holds counts as a paste, and an insertion that is at most two characters
        // longer is returned unchanged.
        val delta = after.length - before.length
        return if (delta > 2) {
            processPaste(after)
        } else {
            after
        }
    }

    private fun processPaste(input: CharSequence): CharSequence {
        // If the processor returns a prefix but no phone, the prefix is still applied and the raw
        // input is returned for digit filtering.
        val processedValue = inputProcessor?.invoke(input)
        if (processedValue != null) {
            if (processedValue.phonePrefixInfo != null) {
                setPhonePrefix(processedValue.phonePrefixInfo.prefix, processedValue.phonePrefixInfo.prefixFlagRes)
            }
            if (processedValue.phone != null) {
                setPhoneInternal(processedValue.phone)
                return processedValue.phone
            }
        }
        return input
    }

    /**
     * When null, pasted text is only stripped to digits and text autofill values are ignored.
     */
    var inputProcessor: ((CharSequence) -> ProcessedInput?)? = null

    class ProcessedInput(
        val phonePrefixInfo: PhonePrefixInfo?,
        val phone: String?
    )

    /**
     * prefixFlagRes is passed straight to setImageResource on the flag view.
     */
    class PhonePrefixInfo(val prefix: String, @field:DrawableRes @param:DrawableRes val prefixFlagRes: Int)

    companion object {
        private const val IMAGE_ENABLED_ALPHA = 1.0f
        private const val IMAGE_DISABLED_ALPHA = 0.24f
    }
}
