/*
 * A radio button that uses its own drawable and serves as a selection slot. It applies a
 * BoltRadioButtonViewState to the checked and enabled properties, and forwards clicks and checked
 * changes to slot listeners. performClick records the checked state just before the click
 * toggles it, so each click event can report both the before and after states.
 */
package eu.mirivo.uikit.components.radio

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatRadioButton
import eu.mirivo.uikit.R
import eu.mirivo.uikit.slot.SelectionSlotView
import eu.mirivo.uikit.slot.events.SelectionSlotClickEvent
import eu.mirivo.uikit.viewstate.BoltViewState
import eu.mirivo.uikit.viewstate.ViewStateUpdate

class BoltRadioButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.radioButtonStyle,
) : AppCompatRadioButton(context, attrs, defStyleAttr),
    SelectionSlotView {

    init {
        setButtonDrawable(R.drawable.radio_button)
        // Zeroing both minimumWidth (View) and minWidth (TextView) lets the button shrink to its
        // drawable instead of keeping the theme's minimum size.
        minimumWidth = 0
        minimumHeight = 0
        minWidth = 0
    }

    /**
     * This is seeded from the view's actual state, so the first setViewState compares against what
     * is already shown.
     */
    private var viewState = BoltRadioButtonViewState(
        enabled = isEnabled,
        checked = isChecked,
    )

    private var selectionClickListener: ((event: SelectionSlotClickEvent) -> Unit)? = null
    private var selectionCheckedChangeListener: ((isChecked: Boolean) -> Unit)? = null

    /**
     * This is written in performClick before the toggle and read in the click listener, which runs
     * later in the same performClick.
     */
    private var wasChecked: Boolean = false

    init {
        // CompoundButton toggles before it calls this listener. Tapping an unchecked radio reports
        // false then true. Tapping a checked one reports true then true, because a RadioButton
        // does not uncheck itself.
        setOnClickListener {
            selectionClickListener?.invoke(
                SelectionSlotClickEvent(
                    oldState = wasChecked,
                    newState = isChecked,
                )
            )
        }
        // This also fires for programmatic changes, including isChecked set by setViewState.
        setOnCheckedChangeListener { _, isChecked ->
            selectionCheckedChangeListener?.invoke(isChecked)
        }
    }

    override fun trySetViewState(viewState: BoltViewState): Boolean {
        if (viewState !is BoltRadioButtonViewState) return false
        setViewState(viewState)
        return true
    }

    override fun setOnSlotCheckedChangeListener(listener: (isChecked: Boolean) -> Unit) {
        selectionCheckedChangeListener = listener
    }

    override fun setOnSlotClickListener(listener: (event: SelectionSlotClickEvent) -> Unit) {
        selectionClickListener = listener
    }

    override fun performClick(): Boolean {
        wasChecked = isChecked
        return super.performClick()
    }

    fun setViewState(viewState: BoltRadioButtonViewState) {
        // The previous state is paired with the new one before the field is overwritten, so each
        // doIfChanged can compare the selected property.
        val update = ViewStateUpdate(this.viewState, viewState)
        this.viewState = viewState
        update.apply {
            doIfChanged({ checked}) { isChecked = it }
            doIfChanged({ enabled}) { isEnabled = it }
        }
    }

}
