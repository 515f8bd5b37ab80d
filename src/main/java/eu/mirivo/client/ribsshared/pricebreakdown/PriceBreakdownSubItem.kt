/*
 * One price breakdown row: a required label and optional second text.
 */
package eu.mirivo.client.ribsshared.pricebreakdown

import eu.mirivo.client.design.model.TextUiModel

data class PriceBreakdownSubItem(
    val primaryTitle: TextUiModel,
    val secondaryTitle: TextUiModel?,
)
