/*
 * Shows a chip with a title, an optional start icon and an optional counter, and switches it
 * between a normal and a selected look. Selection is kept in isWidgetSelected and reaches the
 * visuals in two ways: the view's drawable state gets the custom dcv_selected state, and a
 * TransitionDrawable background, when present, cross-fades between its layers. The style setter
 * swaps that background and the text and icon tint, and it replays the selected transition so a
 * restyled chip keeps its current look. The binding must be inflated before the init block reads
 * XML attributes, because the selection setter touches the binding.
 */
package eu.mirivo.client.design.chips

import android.content.Context
import android.graphics.drawable.TransitionDrawable
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.IntRange
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import eu.mirivo.client.design.databinding.DesignChipViewBinding
import eu.mirivo.client.design.image.ImageUiModel
import eu.mirivo.client.extensions.colorStateList
import eu.mirivo.client.extensions.inflater
import eu.mirivo.client.extensions.obtainAttrs
import eu.mirivo.client.extensions.tint
import eu.mirivo.client.resources.R

/**
 * DesignChipView represents rectangular view with optional start icon and counter view inside
 */
class DesignChipView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attributeSet, defStyle) {

    /**
     * Defines whether chip is selected, if true, then selected state is applied and background color changed.
     */
    var isWidgetSelected: Boolean = false
        set(value) {
            // Returning on an unchanged value keeps a repeated assignment from restarting or
            // reversing the background animation.
            if (field == value) {
                return
            }
            field = value
            // Rebuilds the drawable state through onCreateDrawableState, which adds or drops
            // dcv_selected depending on the field just set.
            refreshDrawableState()
            binding.container.apply {
                isSelected = value

                (background as? TransitionDrawable)?.let {transition ->
                    if (value) {
                        transition.startTransition(ANIMATION_DURATION_MS)
                    } else {
                        // A detached chip has nothing on screen to animate, so it snaps straight
                        // back to the first layer instead of running the reverse animation.
                        if (ViewCompat.isAttachedToWindow(this@DesignChipView)) {
                            transition.reverseTransition(ANIMATION_DURATION_MS)
                        } else {
                            transition.resetTransition()
                        }
                    }
                }
            }
        }

    /**
     * Defines Style of the chip
     */
    var style: Style? = null
        set(value) {
            // Passing null, or setting no style at all, leaves the current background and tint as
            // they are and only records the value.
            when (value) {
                Style.POSITIVE -> applyStyle(R.drawable.bg_chip_positive, R.color.design_chip_positive)
                Style.NEGATIVE -> applyStyle(R.drawable.bg_chip_negative, R.color.design_chip_negative)
                else -> {}
            }
            field = value
        }

    private val binding = DesignChipViewBinding.inflate(inflater(), this)

    init {
        // A true XML value runs the setter and starts the selected transition; false matches the
        // default, so the setter returns at once.
        obtainAttrs(attributeSet, R.styleable.DesignChipView) {
            isWidgetSelected = it.getBoolean(R.styleable.DesignChipView_dcv_selected, false)
        }
    }

    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        val drawableState = if (isWidgetSelected) {
            // Asks for one extra slot so STATE_SELECTED fits in the array that mergeDrawableStates
            // fills.
            val drawableState = super.onCreateDrawableState(extraSpace + 1)
            mergeDrawableStates(drawableState, STATE_SELECTED)
            drawableState
        } else {
            super.onCreateDrawableState(extraSpace)
        }
        return drawableState
    }

    /**
     * Toggles the selection state of the chip.
     */
    fun toggle() {
        isWidgetSelected = !isWidgetSelected
    }

    /**
     * Sets the [title].
     *
     * @param shouldLimitVisibleTextToFirstLine true if to limit the text to first line, false otherwise
     */
    fun setTitle(title: String, shouldLimitVisibleTextToFirstLine: Boolean = false) {
        if (shouldLimitVisibleTextToFirstLine) {
            // For example, "Airport\nTerminal 2" is shown as "Airport".
            binding.title.text = title.lines().firstOrNull() ?: title
        } else {
            binding.title.text = title
        }
    }

    /**
     * Sets count indicator to the [DesignChipView]
     */
    fun setCount(@IntRange(from = 0) count: Int) {
        // Every call makes the counter visible, including a count of 0; only hideCount hides it.
        binding.counter.setCount(count)
        binding.counter.isVisible = true
    }

    /**
     * Sets [icon] to the icon view
     */
    fun setStartIcon(icon: ImageUiModel) {
        binding.startIcon.setImage(icon)
        binding.startIcon.isVisible = true
    }

    /**
     * Hides count indicator if was on the [DesignChipView]
     */
    fun hideCount() {
        binding.counter.isVisible = false
    }

    /**
     * Hides start icon if was on the [DesignChipView]
     */
    fun hideStartIcon() {
        binding.startIcon.isVisible = false
    }

    private fun applyStyle(@DrawableRes backgroundRes: Int, @ColorRes iconTextTintRes: Int) {
        // The tint is a color state list, so the title and icon colors can follow the view's
        // states, including dcv_selected.
        val colorStateList = context.colorStateList(iconTextTintRes)
        binding.title.setTextColor(colorStateList)
        binding.startIcon.tint(colorStateList)
        // A new background starts at its first layer, so a chip that is already selected runs the
        // transition again to match its state.
        binding.container.setBackgroundResource(backgroundRes)
        (binding.container.background as? TransitionDrawable)?.let {transition ->
            if (isWidgetSelected) {
                transition.startTransition(ANIMATION_DURATION_MS)
            }
        }
    }

    enum class Style {
        POSITIVE,
        NEGATIVE
    }

    private companion object {

        /**
         * A custom drawable state used in place of the platform selected state, so drawables and
         * color lists can react to this chip's own selection.
         */
        val STATE_SELECTED = intArrayOf(R.attr.dcv_selected)

        @Deprecated("Will be removed after transition is updated with reverse transition")
        const val ANIMATION_DURATION_MS = 150
    }
}
