/*
 * Serializable settings for a collapsible list: how many items stay visible, and the labels for
 * the show-all and show-less actions.
 */
package eu.mirivo.client.carsharing.ui.model.content

import eu.mirivo.client.design.model.TextUiModel
import java.io.Serializable

data class GeneralItemCollapsingOptions(
    val collapsedItemCount: Int,
    val showAllActionText: TextUiModel,
    val showLessActionText: TextUiModel,
) : Serializable
