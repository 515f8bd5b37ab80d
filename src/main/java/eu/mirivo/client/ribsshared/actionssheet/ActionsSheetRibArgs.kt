/*
 * Serializable launch arguments for the action sheet; only items is required, and the close icon
 * defaults to hidden.
 */
package eu.mirivo.client.ribsshared.actionssheet

import eu.mirivo.client.design.model.TextUiModel
import java.io.Serializable

data class ActionsSheetRibArgs(
    val title: TextUiModel? = null,
    val subtitle: TextUiModel? = null,
    val isCloseIconVisible: Boolean = false,
    val items: List<ActionsSheetItem>,
) : Serializable
