/*
 * An order sheet is either showing progress or rendering a content model.
 */
package eu.mirivo.client.design.ordersheet

sealed class DesignOrderSheetState {

    object Progress : DesignOrderSheetState()

    data class Content(val model: DesignOrderSheetUiModel) : DesignOrderSheetState()
}
