/*
 * Callbacks a search bar row uses to report text edits, choose-on-map taps and touch-based clicks.
 */
package eu.mirivo.client.design.input.searchbaritem

interface DesignSearchBarItemListener {

    fun onTextChanged(index: Int, text: String, isUserInput: Boolean)

    fun onChooseOnMapClick(model: DesignSearchBarItemDataModel)

    fun onTouchBasedClicked(model: DesignSearchBarItemDataModel)

}
