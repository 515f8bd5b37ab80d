/*
 * Contract for one row of a search bar. It exposes the row's views and model, binds new data,
 * reports events to a listener, and controls focus and the choose-on-map button.
 */
package eu.mirivo.client.design.input.searchbaritem

import android.graphics.drawable.Drawable
import android.view.View

import eu.mirivo.client.design.input.DesignEditText

interface DesignSearchBarItem {

    val view: View

    /**
     * firstUpdate defaults to false. The implementing view passes true only from its own
     * initialisation.
     */
    fun bind(data: DesignSearchBarItemDataModel, firstUpdate: Boolean = false)

    fun setListener(listener: DesignSearchBarItemListener)

    fun setChooseOnMapVisible(visible: Boolean)

    fun setFocus(selectText: Boolean)

    val fieldInput: DesignEditText

    var searchIcon: Drawable?

    fun hasFocus(): Boolean

    val textField: View

    val chooseOnMapButton: View

    val dataModel: DesignSearchBarItemDataModel

    fun endTransitions()

    val backgroundDrawable: Drawable?
}
