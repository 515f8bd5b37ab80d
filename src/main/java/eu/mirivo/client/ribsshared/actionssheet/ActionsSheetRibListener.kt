/*
 * Callback through which the actions sheet reports the tag of a clicked item.
 */
package eu.mirivo.client.ribsshared.actionssheet

interface ActionsSheetRibListener {

    fun onActionsSheetItemClicked(actionsSheetItemTag: ActionsSheetItemTag)
}
