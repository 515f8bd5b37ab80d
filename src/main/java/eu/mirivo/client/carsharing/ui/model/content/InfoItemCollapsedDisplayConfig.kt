/*
 * Serializable config for the collapsed state: how many items it shows and the text shown in each
 * state.
 */
package eu.mirivo.client.carsharing.ui.model.content

import eu.mirivo.client.design.model.TextUiModel
import java.io.Serializable

data class InfoItemCollapsedDisplayConfig (
    val collapsedStateItemsCount: Int,
    val collapsedStateText: TextUiModel,
    val expandedStateText: TextUiModel,
) : Serializable
