/*
 * A search bar row built on DesignSearchTextFieldView. At construction it wires the base view's
 * choose-on-map, touch-click and text-change hooks to one DesignSearchBarItemListener, then binds
 * the initial model. bind() applies a model's text, hint, editability, icon and draggability to
 * the view. The listener and drag listener are read when each event fires, so they can be set
 * after construction.
 */
package eu.mirivo.client.design.input.searchbaritem

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Build
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

import androidx.transition.TransitionManager

import eu.mirivo.client.design.input.DesignSearchTextFieldView
import eu.mirivo.client.design.input.TextChangeListener
import eu.mirivo.client.resources.R

/**
 * Design Search Bar Item
 *
 */

class DesignSearchBarItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    dataModel: DesignSearchBarItemDataModel,
) : DesignSearchTextFieldView(context, attrs, defStyle), DesignSearchBarItem {

    /**
     * This is replaced only through bind, so the callbacks always see the most recently bound
     * model.
     */
    override var dataModel: DesignSearchBarItemDataModel = dataModel
        private set

    private var listener: DesignSearchBarItemListener? = null
    private var dragListener: ((MotionEvent, DesignSearchBarItemView) -> Unit)? = null

    override val view: View get() = this

    init {
        this.orientation = HORIZONTAL
        descendantFocusability = FOCUS_AFTER_DESCENDANTS
        // Autofill for this row and its children is turned off on API 26 and above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) importantForAutofill =
            IMPORTANT_FOR_AUTOFILL_NO_EXCLUDE_DESCENDANTS

        setChooseOnMapButtonClickListener {
            // Sends a copy of the model that carries the text currently shown, not the last bound
            // value.
            listener?.onChooseOnMapClick(this.dataModel.copy(value = getText().toString()))
        }

        setTouchBasedClickListener {
            listener?.onTouchBasedClicked(this.dataModel)
        }

        setTextChangedListener(object : TextChangeListener{
            // Holds the last reported string, so repeated callbacks with the same text are
            // ignored.
            private var latestText: String? = null
            override fun onTextChanged(text: CharSequence) {
                val inputText = text.toString()
                if (inputText == latestText) return

                latestText = inputText
                // A null model value counts as "". If bind set "Home" and the text reads "Home",
                // the flag is false. Typing "Hom" makes it true.
                val needToEmitChanges = inputText != (this@DesignSearchBarItemView.dataModel.value ?: "")
                listener?.onTextChanged(this@DesignSearchBarItemView.dataModel.index, inputText, needToEmitChanges)
            }
        })

        // Runs after all hooks are installed. The listener is still null here, so no event can
        // reach one.
        bind(this.dataModel, true)
    }


    override fun setListener(listener: DesignSearchBarItemListener) {
        this.listener = listener
    }

    fun setDragListener(listener: ((event: MotionEvent, view: DesignSearchBarItemView) -> Unit)) {
        this.dragListener = listener
    }

    override fun bind(data: DesignSearchBarItemDataModel, firstUpdate: Boolean) {
        // The model is stored before the text changes, so the text callback compares against the
        // new value.
        this.dataModel = data

        // Don't replace text if it's already the same as the new text
        if (dataModel.value != getText().toString()) {
            // A null value clears the field, and the cursor is placed after the new text.
            setText(dataModel.value ?: "")
            moveCursorToEnd()
        }
        setHint(dataModel.hintResId)
        setEditable(!dataModel.readOnly)
        // A read-only row is also disabled, not just made non-editable.
        isEnabled = !dataModel.readOnly
        setChooseOnMapIcon(dataModel.itemType)
        setDraggable(dataModel.draggable)
    }

    override fun setChooseOnMapVisible(visible: Boolean, ) {
        setChooseOnMapButtonVisible(visible)
    }

    override fun setFocus(selectText: Boolean) {
        // Focus is requested first. Then either all of the text is selected or the cursor moves to
        // the end.
        requestFocus()
        if (selectText) {
            selectText()
        } else {
            moveCursorToEnd()
        }
    }

    override fun endTransitions() {
        // Ends any transitions running in this view's hierarchy.
        TransitionManager.endTransitions(this)
    }

    override val textField: DesignSearchBarItemView
        get() = this

    override val backgroundDrawable: Drawable?
        get() = background

    private fun setChooseOnMapIcon(itemType: DesignSearchBarItemDataModel.SearchItemType) {
        // Only Pickup gets the pickup icon. Destination and IntermediateStop share the destination
        // icon.
        val drawableResId = if (itemType == DesignSearchBarItemDataModel.SearchItemType.Pickup) {
            R.drawable.ic_map_pickup
        } else {
            R.drawable.ic_map_destination
        }

        setChooseOnMapButtonDrawable(drawableResId)
    }

    private fun setDraggable(draggable: Boolean) {
        // Calls the base overload with a callback that forwards each motion event and this view to
        // the current drag listener.
        setDraggable(draggable) {
            dragListener?.invoke(it, this)
        }
    }
}
