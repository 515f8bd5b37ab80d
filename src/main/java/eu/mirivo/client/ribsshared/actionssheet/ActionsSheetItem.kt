package eu.mirivo.client.ribsshared.actionssheet

import eu.mirivo.client.design.model.TextUiModel
import java.io.Serializable

/**
 * One row of an actions sheet: its text, and the tag the listener gets when the row is tapped.
 */
data class ActionsSheetItem(
    val tag: ActionsSheetItemTag,
    val title: TextUiModel,
) : Serializable
