/*
 * A vertical layout of a round icon button above a text label that works as a checkbox: a click on
 * the icon flips the checked state. The state lives only in a BehaviorSubject, which the isChecked
 * getter reads and observers subscribe to; each real change also goes to an optional listener.
 * Styled attributes are read once in init to pick icons, texts, tints and size, then updateViews
 * paints the state, and each later change crossfades the icon and background.
 */
package eu.mirivo.client.design.button

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.TransitionDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageButton
import android.widget.LinearLayout
import androidx.annotation.ColorInt
import androidx.appcompat.content.res.AppCompatResources
import eu.mirivo.android.theme.UiKitColorName
import eu.mirivo.android.theme.util.requireColor
import eu.mirivo.client.design.R
import eu.mirivo.client.design.databinding.DesignToggleButtonBinding
import eu.mirivo.client.extensions.dpToPx
import eu.mirivo.client.extensions.getTranslatedString
import eu.mirivo.client.extensions.obtainAttrs
import eu.mirivo.client.extensions.setExactSize
import eu.mirivo.client.extensions.tint
import eu.mirivo.uikit.components.text.BoltTextView
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

class DesignCircularToggleButton @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attributeSet, defStyleAttr) {

    val binding: DesignToggleButtonBinding = DesignToggleButtonBinding.inflate(LayoutInflater.from(context), this)

    val toggleIconView: ImageButton
        get() = binding.toggleIconView

    val toggleLabelView: BoltTextView
        get() = binding.toggleLabelView

    private var iconOff: Drawable? = null
    private var iconDisabled: Drawable? = null
    private var iconOn: Drawable? = null
    private var backgroundOff: Drawable? = null
    private var backgroundOn: Drawable? = null
    private var currentIcon: Drawable? = null
    private var currentBackground: Drawable? = null
    private var textOn: String = ""
    private var textOff: String = ""
    private var toggleSize: CircularButtonSize = CircularButtonSize.LARGE

    private var onCheckedChangeListener: OnCheckedChangedListener? = null

    /**
     * isSetByUser is true only for changes made by clicking the icon.
     */
    class State(val isChecked: Boolean, val isSetByUser: Boolean)

    /**
     * Starts as unchecked and not set by user, so its value is never null and new subscribers get
     * the current state at once.
     */
    private val checkedChangeRelay: BehaviorSubject<State> = BehaviorSubject.createDefault(State(false, false))

    init {
        orientation = VERTICAL

        /**
         * Must run before updateViews so icons, texts and backgrounds are loaded before the first
         * paint.
         */
        readAttributes(attributeSet)
        updateViews(isChecked)

        setupEvents()
    }

    /**
     * Getter without a backing field, so it is safe to read in init; it reads the relay's latest
     * value.
     */
    private val isChecked get() = requireNotNull(checkedChangeRelay.value?.isChecked)

    private fun readAttributes(attributeSet: AttributeSet?) {
        var toggleAccentColor = 0
        obtainAttrs(attributeSet, R.styleable.DesignIconToggleButton) { it.run {
            setTextColor(getColor(R.styleable.DesignIconToggleButton_android_textColor, context.requireColor(UiKitColorName.CONTENT_SECONDARY)))
            textOn = getTranslatedString(R.styleable.DesignIconToggleButton_textOn, context) ?: ""
            textOff = getTranslatedString(R.styleable.DesignIconToggleButton_textOff, context) ?: ""
            iconOn = getDrawable(R.styleable.DesignIconToggleButton_iconOn)
            iconOff = getDrawable(R.styleable.DesignIconToggleButton_iconOff)
            // A separate drawable built from iconOff's constant state, so it can be tinted as the
            // disabled icon apart from iconOff.
            iconDisabled = iconOff?.constantState?.newDrawable()

            // Assigning isEnabled here goes through the overridden setEnabled, which already calls
            // updateViews once while attributes are still being read.
            isEnabled = getBoolean(R.styleable.DesignIconToggleButton_android_enabled, true)
            val newIsChecked = getBoolean(R.styleable.DesignIconToggleButton_android_checked, false)
            // An XML checked value is pushed straight to the relay as not user-set; no listener is
            // set yet, so none is called.
            if (isChecked != newIsChecked) checkedChangeRelay.onNext(State(newIsChecked, isSetByUser = false))

            // 0 means the attribute is absent; it is replaced by CONTENT_PRIMARY below.
            toggleAccentColor = getColor(R.styleable.DesignIconToggleButton_colorAccent, 0)

            val toggleSizeEnumIndex = getInteger(
                R.styleable.DesignIconToggleButton_design_circularButtonSize,
                toggleSize.xmlValue
            )
            // An unknown XML value keeps the current size; for example 1 picks SMALL (48dp), while
            // 5 keeps LARGE (56dp).
            toggleSize = CircularButtonSize.entries.firstOrNull { it.xmlValue == toggleSizeEnumIndex } ?: toggleSize
        } }

        val finalToggleAccentColor =
            if (toggleAccentColor == 0) context.requireColor(UiKitColorName.CONTENT_PRIMARY) else toggleAccentColor
        // Both backgrounds use the same resource, but only backgroundOn gets the accent tint.
        backgroundOn = AppCompatResources.getDrawable(context, eu.mirivo.client.resources.R.drawable.bg_circle_button_default)
        backgroundOff = AppCompatResources.getDrawable(context, eu.mirivo.client.resources.R.drawable.bg_circle_button_default)
        backgroundOn?.let { it.tint(finalToggleAccentColor) }
        iconOff?.let { it.tint(finalToggleAccentColor) }
        iconOn?.let { it.tint(context.requireColor(UiKitColorName.CONTENT_PRIMARY)) }
        iconDisabled?.let { it.tint(context.requireColor(UiKitColorName.CONTENT_TERTIARY)) }

        // The icon view gets a square exact size from the chosen entry, e.g. 56dp each side for
        // LARGE.
        val toggleSizePx = context.dpToPx(toggleSize.sizeDp)
        toggleIconView.setExactSize(toggleSizePx, toggleSizePx)
    }

    fun setTextColor(@ColorInt color: Int) {
        toggleLabelView.setTextColor(color)
    }

    /**
     * Touch listeners go to the icon view, not to this layout, so only touches on the icon reach
     * them.
     */
    override fun setOnTouchListener(l: OnTouchListener?) = toggleIconView.setOnTouchListener(l)

    /**
     * Also mirrored to the icon view, which is what actually gets clicked; updateViews copies it
     * again on each repaint.
     */
    override fun setSoundEffectsEnabled(enabled: Boolean) {
        super.setSoundEffectsEnabled(enabled)
        toggleIconView.isSoundEffectsEnabled = enabled
    }

    /**
     * Programmatic changes are reported with isSetByUser = false.
     */
    fun setChecked(newIsChecked: Boolean) = setCheckedInternal(newIsChecked, false)

    /**
     * Goes through setChecked, so a toggle counts as not user-set.
     */
    fun toggle() = setChecked(!isChecked)

    fun setOnCheckedChangedListener(listener: OnCheckedChangedListener?) {
        onCheckedChangeListener = listener
    }

    /**
     * Returns the subject itself, so subscribers first get the latest state, then every later
     * change.
     */
    fun observeCheckedChanges(): Observable<State> = checkedChangeRelay

    /**
     * Repaints so the disabled icon or normal icons match the new enabled state.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        updateViews(isChecked)
    }

    private fun setCheckedInternal(newIsChecked: Boolean, isChangeByUser: Boolean) {
        // Setting the same value does nothing: no repaint, no emission, no listener call.
        if (isChecked != newIsChecked) {
            // Views are updated before the state is emitted, so observers and the listener see the
            // new look already applied.
            updateViews(newIsChecked)
            val state = State(newIsChecked, isChangeByUser)
            checkedChangeRelay.onNext(state)
            onCheckedChangeListener?.onCheckedChanged(this, state)
        }
    }

    private fun updateViews(isChecked: Boolean) {
        toggleIconView.isEnabled = isEnabled
        toggleIconView.isSoundEffectsEnabled = isSoundEffectsEnabled
        // The checked look is shown only when enabled; a disabled checked button shows the
        // disabled icon and textOff while still reporting checked.
        if (isChecked && isEnabled) {
            changeIcon(iconOn)
            changeBackground(backgroundOn)
            toggleLabelView.text = textOn
        } else {
            changeIcon(if (isEnabled) iconOff else iconDisabled)
            changeBackground(backgroundOff)
            toggleLabelView.text = textOff
        }
    }

    private fun changeIcon(icon: Drawable?) {
        // The first paint sets the drawable directly; every later one crossfades from the previous
        // drawable over TRANSITION_DURATION_MS.
        if (currentIcon == null) {
            toggleIconView.setImageDrawable(icon)
        } else {
            val drawable = TransitionDrawable(arrayOf(currentIcon, icon))
            drawable.isCrossFadeEnabled = true
            toggleIconView.setImageDrawable(drawable)
            drawable.startTransition(TRANSITION_DURATION_MS)
        }
        currentIcon = icon
    }

    /**
     * Same crossfade logic as changeIcon, applied to the icon view's background.
     */
    private fun changeBackground(icon: Drawable?) {
        if (currentBackground == null) {
            toggleIconView.background = icon
        } else {
            val drawable = TransitionDrawable(arrayOf(currentBackground, icon))
            drawable.isCrossFadeEnabled = true
            toggleIconView.background = drawable
            drawable.startTransition(TRANSITION_DURATION_MS)
        }
        currentBackground = icon
    }

    private fun setupEvents() {
        // Clicks are the only path that marks a change as user-made.
        toggleIconView.setOnClickListener { setCheckedInternal(!isChecked, true) }
    }

    interface OnCheckedChangedListener {
        fun onCheckedChanged(view: DesignCircularToggleButton, newState: State)
    }

    companion object {
        private const val TRANSITION_DURATION_MS = 200
    }
}
