/*
 * A labelled row with a key text, a value text, a leading icon, a trailing icon after the value,
 * and a divider. All of these views come from the inflated binding. The init block reads the XML
 * attributes in two passes. The first pass gives both texts the same font config. The second fills
 * text, value, icon, tint and divider through the public setters, so XML and code go through the
 * same paths. Both icons hide when given null, and the value text goes through withTextOrGone.
 */
package eu.mirivo.client.design.keyvalue

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import eu.mirivo.android.theme.UiKitColorName
import eu.mirivo.android.theme.util.requireColor
import eu.mirivo.client.design.R
import eu.mirivo.client.design.common.drawable.DotsDrawable
import eu.mirivo.client.design.databinding.DesignKeyValueViewBinding
import eu.mirivo.client.design.extensions.setText
import eu.mirivo.client.design.extensions.withTextOrGone
import eu.mirivo.client.design.model.TextUiModel
import eu.mirivo.client.extensions.getTranslatedString
import eu.mirivo.client.extensions.inflater
import eu.mirivo.client.extensions.obtainAttrs
import eu.mirivo.client.extensions.tint
import eu.mirivo.client.extensions.withTextOrGone
import eu.mirivo.uikit.asset.BoltGraphicsAsset
import eu.mirivo.uikit.font.BoltFontConfig

/**
 * Please, use BoltLabelValueView from UiKit instead of this View.
 */
@Deprecated(
    message = "Use BoltLabelValueView",
    replaceWith = ReplaceWith("BoltLabelValueView", "eu.mirivo.uikit.components.labelvalue.BoltLabelValueView"),
)
class DesignKeyValueView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflating with this as the parent attaches the layout's views to this ConstraintLayout.
     * Property initializers run before the later init block, so the binding is ready when init
     * uses it.
     */
    private val binding = DesignKeyValueViewBinding.inflate(inflater(), this)

    init {
        obtainAttrs(attrs, R.styleable.DesignKeyValueView) {
            // Each text view gets its own config built from the same bolt_font attribute, because
            // toTextViewConfig runs once per view.
            it.toTextViewConfig().applyTo(binding.text)
            it.toTextViewConfig().applyTo(binding.value)
        }
        obtainAttrs(attrs, R.styleable.DesignKeyValueView) {
            // A missing attribute becomes an empty string through orEmpty, so the non-null
            // CharSequence overloads are called.
            val text = it.getTranslatedString(R.styleable.DesignKeyValueView_design_text, context).orEmpty()
            val value = it.getTranslatedString(R.styleable.DesignKeyValueView_design_value, context).orEmpty()
            val icon = it.getDrawable(R.styleable.DesignKeyValueView_design_icon)
            val tint = it.getColorStateList(R.styleable.DesignKeyValueView_design_icon_tint)
            // When design_divider is not set in XML, 0 is passed on to setDivider.
            val divider = it.getInteger(R.styleable.DesignKeyValueView_design_divider, 0)

            setText(text)
            setValue(value)
            setIcon(icon)
            setTint(tint)
            setDivider(divider)
        }
    }

    private fun TypedArray.toTextViewConfig(): BoltFontConfig {
        // -1 is passed when bolt_font is not set, and BoltFontConfig.create decides what that
        // means.
        return getInt(R.styleable.DesignKeyValueView_bolt_font, BoltFontConfig.FONT_STYLE_NOT_SET)
            .let { BoltFontConfig.create(context, it) }
    }

    /**
     * A ViewGroup does not pass its enabled state to its children, so both text views are set by
     * hand to keep their state-based styling in step with the row.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        binding.text.isEnabled = enabled
        binding.value.isEnabled = enabled
    }

    fun setText(value: CharSequence) {
        binding.text.text = value
    }

    fun setText(value: TextUiModel) {
        binding.text.setText(value)
    }

    fun setValue(value: CharSequence?) {
        binding.value.withTextOrGone(value)
    }

    fun setValue(value: TextUiModel?) {
        binding.value.withTextOrGone(value)
    }

    fun setIcon(iconAttr: Drawable?) {
        binding.icon.setImageDrawable(iconAttr)
        // Null clears the image and also hides the view, so an empty icon takes no space.
        binding.icon.isVisible = iconAttr != null
    }

    fun setIconImageModel(asset: BoltGraphicsAsset?) {
        // With a null asset the old view state is left on the icon, but the icon is hidden.
        asset?.let { binding.icon.setViewState(it) }
        binding.icon.isVisible = asset != null
    }

    fun setValueTrailingIcon(iconAttr: Drawable?) {
        binding.valueTrailingIcon.setImageDrawable(iconAttr)
        binding.valueTrailingIcon.isVisible = iconAttr != null
    }

    fun setValueTrailingIconImageModel(asset: BoltGraphicsAsset?) {
        asset?.let { binding.valueTrailingIcon.setViewState(it) }
        binding.valueTrailingIcon.isVisible = asset != null
    }

    fun setTint(colorStateList: ColorStateList?) {
        binding.icon.tint(colorStateList)
    }

    /**
     * DOTS sets a DotsDrawable as the divider's background and LINE sets a solid separator color,
     * and each replaces whatever background was there before.
     */
    fun setDividerType(type: DividerType) {
        when (type) {
            DividerType.DOTS -> setDividerDots()
            DividerType.LINE -> setDividerLine()
        }
    }

    fun setDividerVisibility(isVisible: Boolean) {
        binding.divider.isVisible = isVisible
    }

    /**
     * A guideline percent of 1f puts the width guideline at the far edge of the layout.
     */
    fun disableWidthGuideline() {
        binding.widthGuideline.setGuidelinePercent(1f)
    }

    private fun setDividerDots() {
        binding.divider.background = DotsDrawable(context)
    }

    private fun setDividerLine() {
        binding.divider.setBackgroundColor(context.requireColor(UiKitColorName.BORDER_SEPARATOR))
    }

    private fun setDivider(dividerAttr: Int) {
        when (dividerAttr) {
            1 -> DividerType.LINE
            else -> DividerType.DOTS
        }.also { setDividerType(it) }
    }

    enum class DividerType { DOTS, LINE }
}
