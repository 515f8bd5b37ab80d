/*
 * Lays out a list of icon buttons inside a ConstraintLayout, using a Flow helper that wraps them
 * into packed rows of three. setButtons reconciles the children with the models by id: it removes
 * buttons whose id is gone, updates existing ones in place and creates new ones, then replaces the
 * Flow's referenced ids in model order. Each view's tag holds its model id, and findButtonView,
 * setLoading and removal all depend on it. Clicks go through one replaceable listener field.
 */
package eu.mirivo.client.design.button.layout

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.helper.widget.Flow
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.children
import eu.mirivo.client.extensions.dpToPx
import eu.mirivo.uikit.components.button.BoltIconButton

class BoltIconButtonsLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val flow: Flow = Flow(context)

    private var clickListener: OnButtonClickListener? = null

    init {
        flow.id = View.generateViewId()
        // MATCH_CONSTRAINT width, with start and end tied to the parent below, lets the Flow span
        // the full width so a row can hold three buttons that are each a third wide.
        flow.layoutParams = LayoutParams(LayoutParams.MATCH_CONSTRAINT, LayoutParams.WRAP_CONTENT)
        flow.setWrapMode(Flow.WRAP_CHAIN)
        flow.setHorizontalStyle(Flow.CHAIN_PACKED)
        flow.setVerticalAlign(Flow.VERTICAL_ALIGN_TOP)
        // VERTICAL_GAP is given in dp and converted to pixels here.
        flow.setVerticalGap(context.dpToPx(VERTICAL_GAP))

        addView(flow)

        // The set is cloned after addView so that it includes the Flow, and applyTo then attaches
        // the Flow to the parent's start, end and top.
        val layoutSet = ConstraintSet()
        layoutSet.clone(this)
        layoutSet.connect(flow.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
        layoutSet.connect(flow.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
        layoutSet.connect(flow.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
        layoutSet.applyTo(this)
    }

    fun setOnButtonClickListener(listener: OnButtonClickListener?) {
        clickListener = listener
    }

    fun setLoading(buttonId: String, isLoading: Boolean) {
        // Does nothing when no child has this id in its tag. It changes only the view, so a later
        // setButtons applies the model's isLoading again.
        findButtonView(buttonId)?.setLoading(isLoading)
    }

    fun setButtons(buttons: List<BoltIconButtonUiModel>) {
        // Stale buttons are removed before ids are collected. The Flow's id list follows the model
        // order, so the visual order matches the list even for reused views.
        removeChangedButtons(buttons)
        flow.setReferencedIds(
            buttons
                .map(::addOrUpdateButtonView)
                .map { it.id }
                .toIntArray(),
        )

        // More than three buttons means at least two rows. Bias 0 keeps a partial last row at the
        // start, while a single row is centred. For example, five buttons give rows of 3 and 2,
        // with the 2 at the start, and two buttons sit centred.
        if (buttons.size > BUTTONS_PER_LINE) {
            flow.setHorizontalBias(0f)
        } else {
            flow.setHorizontalBias(0.5f)
        }
    }

    private fun removeChangedButtons(buttons: List<BoltIconButtonUiModel>) {
        val ids = buttons.mapTo(hashSetOf()) {
            it.id
        }

        children.filterIsInstance<BoltIconButton>()
            .filter {
                // Only BoltIconButton children are checked, so the Flow itself is never removed. A
                // button whose tag matches no model id is dropped.
                !ids.contains(it.tag)
            }
            .forEach {
                removeView(it)
            }
    }

    /**
     * Reusing the view keeps its generated view id stable. Two models with the same id resolve to
     * one view, which the later model updates.
     */
    private fun addOrUpdateButtonView(uiButton: BoltIconButtonUiModel): BoltIconButton {
        val existingButton = findButtonView(uiButton.id)
        return if (existingButton != null) {
            updateContent(existingButton, uiButton)
            existingButton
        } else {
            addButtonView(uiButton)
        }
    }

    /**
     * Creates a button for the model; the view tag holds the model id used to find it later.
     */
    private fun addButtonView(uiButton: BoltIconButtonUiModel): BoltIconButton {
        val button = BoltIconButton(context = context)
        // A fresh generated id is needed because the Flow references its views by id.
        button.id = View.generateViewId()
        button.tag = uiButton.id
        button.layoutParams = LayoutParams(LayoutParams.MATCH_CONSTRAINT, LayoutParams.WRAP_CONTENT)
            .apply {
                // Each button is one third of the width, so exactly BUTTONS_PER_LINE buttons fit
                // in a row and the next one wraps.
                matchConstraintPercentWidth = BUTTON_CONSTRAINT_PERCENT_WIDTH
            }

        updateContent(button, uiButton)

        addView(button)

        return button
    }

    private fun findButtonView(buttonId: String): BoltIconButton? {
        return children
            .filterIsInstance<BoltIconButton>()
            .firstOrNull {
                it.tag == buttonId
            }
    }

    private fun updateContent(
        button: BoltIconButton,
        model: BoltIconButtonUiModel,
    ) {
        button.setLoading(model.isLoading)

        button.actionText = model.actionText

        button.setLeadingIconUiModel(model.image)

        // A null badge hides the badge, so a reused view does not keep an earlier model's count.
        if (model.badgeValue != null) {
            button.badgeValue = model.badgeValue
        } else {
            button.isBadgeVisible = false
        }

        // The listener is replaced on every update so a click reports the latest model's id and
        // payload. clickListener is read at click time, so a listener set later still receives
        // clicks.
        button.setOnClickListener {
            clickListener?.onButtonClick(
                model.id,
                model.payload,
            )
        }
    }

    interface OnButtonClickListener {

        fun onButtonClick(buttonId: String, action: Any?)
    }

    private companion object {
        const val BUTTONS_PER_LINE = 3
        /**
         * 1f / 3, about 0.333 of the width.
         */
        const val BUTTON_CONSTRAINT_PERCENT_WIDTH = 1f / BUTTONS_PER_LINE
        const val VERTICAL_GAP = 20f
    }
}
