/*
 * A SwitchCompat tinted from theme attributes that reports its state through SelectionSlotView
 * callbacks and can be driven by BoltToggleViewState. performClick records the checked value
 * before the switch toggles, so the click callback can report both the old and the new value.
 * Checked changes go to a separate callback. setViewState compares the stored state with the new
 * one and applies only the fields that changed.
 */
package eu.mirivo.uikit.components.toggle

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.SwitchCompat
import eu.mirivo.uikit.slot.SelectionSlotView
import eu.mirivo.uikit.slot.events.SelectionSlotClickEvent
import eu.mirivo.uikit.viewstate.BoltViewState
import eu.mirivo.uikit.viewstate.ViewStateUpdate

class BoltToggleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.switchStyle,
) : SwitchCompat(context, attrs, defStyleAttr), SelectionSlotView {

    /**
     * Set in performClick before the toggle, so every click, touched or not, reports its own old
     * value.
     */
    private var wasChecked: Boolean = false

    private var selectionCheckedChangeListener: ((Boolean) -> Unit)? = null

    private var selectionClickListener: ((SelectionSlotClickEvent) -> Unit)? = null

    /**
     * Starts as the view's enabled and checked values at construction.
     */
    private var viewState: BoltToggleViewState =
        BoltToggleViewState(isEnabled, isChecked)

    init {
        // set track tint
        val trackStates = arrayOf(
            intArrayOf(android.R.attr.state_enabled, android.R.attr.state_checked), // checked
            intArrayOf(android.R.attr.state_enabled),  // unchecked
            intArrayOf(-android.R.attr.state_enabled, android.R.attr.state_checked),// checked disabled
            intArrayOf(-android.R.attr.state_enabled) // unchecked disabled
        )
        // Colors pair by index with trackStates. The first matching state set wins, so the checked
        // sets must come before the plain enabled set.
        val trackColors = intArrayOf(
            getColorFromAttr(context, eu.mirivo.android.theme.R.attr.colorBgActiveActionSecondary),
            getColorFromAttr(context, eu.mirivo.android.theme.R.attr.colorBgActiveNeutralSecondary),
            getColorFromAttr(context, eu.mirivo.android.theme.R.attr.colorBgActiveActionSecondary),
            getColorFromAttr(context, eu.mirivo.android.theme.R.attr.colorSpecialBgDisabled)
        )
        trackTintList = ColorStateList(trackStates, trackColors)

        // set thumb drawable
        setThumbResource(eu.mirivo.uikit.R.drawable.toggle_thumb)

        // setup state change listeners
        setOnClickListener {
            selectionClickListener?.invoke(
                SelectionSlotClickEvent(
                    oldState = wasChecked,
                    newState = isChecked
                )
            )
        }
        // Fires on every checked change, including changes made by setViewState.
        setOnCheckedChangeListener { _, isChecked ->
            selectionCheckedChangeListener?.invoke(isChecked)
        }

        // remove text
        showText = false
        text = null
        textOn = null
        textOff = null

        // remove minimum width
        minWidth = 0
        // minWidth belongs to TextView and minimumWidth to View, so both are cleared.
        minimumWidth = 0
    }

    private fun getColorFromAttr(context: Context, attr: Int): Int {
        val typedValue = TypedValue()
        // Passing true resolves references, so data holds the final color value.
        context.theme.resolveAttribute(attr, typedValue, true)
        return typedValue.data
    }

    /**
     * Returns false for other state types so the caller can see that this view did not accept the
     * state.
     */
    override fun trySetViewState(viewState: BoltViewState): Boolean {
        return if (viewState is BoltToggleViewState) {
            setViewState(viewState = viewState)
            true
        } else {
            false
        }
    }

    override fun setOnSlotCheckedChangeListener(listener: (Boolean) -> Unit) {
        selectionCheckedChangeListener = listener
    }

    override fun setOnSlotClickListener(listener: (SelectionSlotClickEvent) -> Unit) {
        selectionClickListener = listener
    }

    override fun performClick(): Boolean {
        wasChecked = isChecked
        return super.performClick()
    }

    fun setViewState(viewState: BoltToggleViewState) {
        // The old and new states are paired before the field is overwritten.
        val stateUpdate = ViewStateUpdate(old = this.viewState, new = viewState)
        this.viewState = viewState

        stateUpdate.doIfChanged({ checked }, { setChecked(it) })
        stateUpdate.doIfChanged({ enabled }, { isEnabled = it })
    }
}
