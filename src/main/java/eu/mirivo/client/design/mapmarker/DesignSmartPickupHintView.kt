/*
 * Shows a tooltip bubble with text and four pointer arrows, and setAnchorDirection leaves exactly
 * one pointer visible. TOP and BOTTOM show the pointer on the opposite vertical edge. LEFT and
 * RIGHT choose a horizontal pointer, swapped by the configuration's layout direction. The binding
 * inflates the layout into this view during construction, and setText forwards the text to the
 * binding's text view.
 */
package eu.mirivo.client.design.mapmarker

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible

import eu.mirivo.client.design.databinding.DesignSmartPickupHintBinding
import eu.mirivo.client.extensions.inflater

class DesignSmartPickupHintView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = DesignSmartPickupHintBinding.inflate(
        inflater(),
        this
    )

    init {
        // Wrap-content params set here are kept when the view is added without explicit params; a
        // parent that passes its own params replaces them.
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    enum class Anchor {
        TOP,
        BOTTOM,
        LEFT,
        RIGHT
    }

    fun setText(text: String) {
        binding.text.setText(text)
    }

    fun setAnchorDirection(anchor: Anchor) {
        // Each branch hides three pointers and shows one, so repeated calls never leave two
        // pointers visible.
        when (anchor) {
            Anchor.TOP -> setUpTooltipForTopAnchor()
            Anchor.BOTTOM -> setUpTooltipForBottomAnchor()
            Anchor.LEFT -> setUpTooltipForLeftAnchor()
            Anchor.RIGHT -> setUpTooltipForRightAnchor()
        }
    }

    private fun setUpTooltipForTopAnchor() {
        with(binding) {
            pointerTop.isVisible = false
            pointerBottom.isVisible = true
            pointerLeft.isVisible = false
            pointerRight.isVisible = false
        }
    }

    private fun setUpTooltipForBottomAnchor() {
        with(binding) {
            pointerTop.isVisible = true
            pointerBottom.isVisible = false
            pointerLeft.isVisible = false
            pointerRight.isVisible = false
        }
    }

    // In RTL layouts the pointer side is mirrored
    private fun setUpTooltipForLeftAnchor() {
        // In left-to-right layouts a LEFT anchor shows pointerRight; in right-to-left layouts it
        // shows pointerLeft.
        if (isRtlLayout()) {
            displayLeftPointer()
        } else {
            displayRightPointer()
        }
    }

    private fun setUpTooltipForRightAnchor() {
        if (isRtlLayout()) {
            displayRightPointer()
        } else {
            displayLeftPointer()
        }
    }

    private fun displayLeftPointer() {
        with(binding) {
            pointerTop.isVisible = false
            pointerBottom.isVisible = false
            pointerLeft.isVisible = true
            pointerRight.isVisible = false
        }
    }

    private fun displayRightPointer() {
        with(binding) {
            pointerTop.isVisible = false
            pointerBottom.isVisible = false
            pointerLeft.isVisible = false
            pointerRight.isVisible = true
        }
    }

    /**
     * The direction comes from the resources configuration, not this view's resolved layout
     * direction, so a direction set on the view or its parents is not taken into account.
     */
    private fun isRtlLayout(): Boolean = context.resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL
}
