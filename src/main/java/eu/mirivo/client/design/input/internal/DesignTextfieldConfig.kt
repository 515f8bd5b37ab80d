/*
 * Reads the DesignTextfieldView XML attributes once, at construction, into private fields, and
 * later pushes them onto a DesignTextfieldView through applyTo. Attributes that are not set keep
 * the field defaults. The nullable limits stay null, so applyTo skips them. The end icon delegate
 * needs the target view, so init captures what it needs from the TypedArray into a factory lambda,
 * and applyTo calls that lambda with the view. All values come from init, so the object is ready
 * as soon as it is constructed.
 */
package eu.mirivo.client.design.input.internal

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.text.InputFilter
import android.util.AttributeSet
import android.view.View

import androidx.annotation.ColorInt

import eu.mirivo.android.theme.UiKitColorName
import eu.mirivo.android.theme.util.requireColor
import eu.mirivo.client.design.R
import eu.mirivo.client.design.input.DesignTextfieldView
import eu.mirivo.client.design.input.delegate.AlwaysShowIconActionDelegate
import eu.mirivo.client.design.input.delegate.ClearInputActionDelegate
import eu.mirivo.client.extensions.getTranslatedString
import eu.mirivo.client.extensions.obtainAttrs
import eu.mirivo.client.extensions.tint

internal class DesignTextfieldConfig(
    view: View,
    attrs: AttributeSet?,
) {
    /**
     * Taken from the view once, so the field initializers below can resolve theme colors before
     * init runs.
     */
    private val context: Context = view.context

    private var hintText: CharSequence = ""

    /**
     * Null means there is no separate hint while focused. It is assigned straight from the
     * attribute, so a missing attribute leaves it null.
     */
    private var hintOnFocusText: CharSequence? = null

    private var isFloatingHintEnabled: Boolean = true

    @ColorInt
    private var floatingErrorColor: Int = context.requireColor(UiKitColorName.CONTENT_DANGER_PRIMARY)

    /**
     * A single-color tint shared by the start icon and, through the factory, the end icon.
     */
    private var drawableTint: ColorStateList = createDrawableTint(
        context.requireColor(
            UiKitColorName.CONTENT_PRIMARY
        )
    )

    private var startDrawable: Drawable? = null
    /**
     * For maxLines, hintMaxLines and maxLength, null means applyTo leaves the view's own setting
     * alone.
     */
    private var maxLines: Int? = null
    private var hintMaxLines: Int? = null
    private var maxLength: Int? = null
    private var isEditable: Boolean = true
    private var isMultiline: Boolean = true
    /**
     * Built in init because it reads the TypedArray, which is only open inside obtainAttrs. The
     * default returns no delegate.
     */
    private var endIconDelegateFactory:
        (view: DesignTextfieldView) -> DesignTextfieldView.IconActionDelegate? = { null }
    private var showInactiveRipple: Boolean = false
    private var isResizable: Boolean = false

    init {
        view.obtainAttrs(attrs, R.styleable.DesignTextfieldView) { typedArray -> with(typedArray) {
            // The elvis keeps the empty default when the attribute is missing, since hintText is
            // non-null.
            hintText = getTranslatedString(R.styleable.DesignTextfieldView_dtv_input_hint, context)
                ?: hintText
            hintOnFocusText =
                getTranslatedString(R.styleable.DesignTextfieldView_dtv_input_hint_on_focus, context)
            isFloatingHintEnabled =
                getBoolean(R.styleable.DesignTextfieldView_dtv_floating_hint_enabled, isFloatingHintEnabled)
            floatingErrorColor = getColor(
                R.styleable.DesignTextfieldView_dtv_floating_error_color,
                context.requireColor(UiKitColorName.CONTENT_DANGER_PRIMARY)
            )
            // The hasValue guard keeps the themed CONTENT_PRIMARY tint when the attribute is
            // absent, so the 0 fallback below only applies after hasValue has passed.
            if (hasValue(R.styleable.DesignTextfieldView_dtv_drawable_tint)) {
                drawableTint = createDrawableTint(
                    getColor(
                        R.styleable.DesignTextfieldView_dtv_drawable_tint,
                    0)
                )
            }
            startDrawable =
                getDrawable(R.styleable.DesignTextfieldView_dtv_drawable_start)
            // hasValue tells "not set" (stays null) apart from an explicit value, which
            // getInteger's fallback alone could not do.
            if (hasValue(R.styleable.DesignTextfieldView_dtv_max_lines)) {
                maxLines =
                    getInteger(R.styleable.DesignTextfieldView_dtv_max_lines, 0)
            }
            if (hasValue(R.styleable.DesignTextfieldView_dtv_hint_max_lines)) {
                hintMaxLines =
                    getInteger(R.styleable.DesignTextfieldView_dtv_hint_max_lines, 0)
            }
            if (hasValue(R.styleable.DesignTextfieldView_dtv_max_length)) {
                maxLength = getInteger(R.styleable.DesignTextfieldView_dtv_max_length, 0)
            }
            isEditable = getBoolean(R.styleable.DesignTextfieldView_dtv_is_editable, true)
            isMultiline = getBoolean(R.styleable.DesignTextfieldView_dtv_is_multiline, false)
            // Must run after drawableTint and isEditable are read, because the factory captures
            // their current values.
            endIconDelegateFactory =
                createEndIconDelegateFactory(
                    typedArray = this,
                    tint = drawableTint,
                    isEditable = isEditable
                )
            showInactiveRipple =
                getBoolean(R.styleable.DesignTextfieldView_dtv_show_inactive_ripple, false)
            isResizable = getBoolean(R.styleable.DesignTextfieldView_dtv_is_resizable, false)
        } }
    }

    fun applyTo(view: DesignTextfieldView) {
        view.setHint(hintText)
        view.setHintOnFocus(hintOnFocusText)
        view.setFloatingHintEnabled(isFloatingHintEnabled)
        view.setFloatingErrorColor(floatingErrorColor)
        startDrawable?.let { drawable ->
            view.setStartIcon(
                startIcon = drawable.tint(drawableTint)
            )
        }
        // Qualified with the outer class because inside apply, maxLines would resolve to the
        // EditText's own property.
        view.inputView.apply {
            this@DesignTextfieldConfig.maxLines?.let(this::setMaxLines)
        }
        hintMaxLines?.let(view::setHintMaxLines)
        // Appends a LengthFilter to the filters already on the input view instead of replacing
        // them.
        maxLength?.let { maxLength ->
            view.inputView.apply {
                filters = filters + InputFilter.LengthFilter(maxLength)
            }
        }
        view.setEditable(isEditable)
        view.setMultiline(isMultiline)
        // The factory creates a delegate bound to this view. A null result leaves the view's
        // current end icon delegate untouched.
        endIconDelegateFactory(view)?.let(view::setEndIconActionDelegate)
        view.setShowRippleInactive(showInactiveRipple)
        view.setResizableInputView(isResizable)
    }

    /**
     * Reads both attributes eagerly while the TypedArray is open. The returned lambda only uses
     * the captured values.
     */
    private fun createEndIconDelegateFactory(
        typedArray: TypedArray,
        tint: ColorStateList,
        isEditable: Boolean,
    ): (DesignTextfieldView) -> DesignTextfieldView.IconActionDelegate? {
        val isClearTextEnabled = typedArray.getBoolean(
            R.styleable.DesignTextfieldView_dtv_is_clear_text_enabled,
            true
        )
        val endDrawable: Drawable? = typedArray
            .getDrawable(R.styleable.DesignTextfieldView_dtv_drawable_end)
            ?.also { it.tint(tint) }
        return { view: DesignTextfieldView ->
            when {
                isEditable && isClearTextEnabled -> ClearInputActionDelegate(view, endDrawable)

                endDrawable != null -> AlwaysShowIconActionDelegate(endDrawable)

                else -> null
            }
        }
    }

    private fun createDrawableTint(@ColorInt color: Int): ColorStateList {
        return ColorStateList.valueOf(color)
    }
}
