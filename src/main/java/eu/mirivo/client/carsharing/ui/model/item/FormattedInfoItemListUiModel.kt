/*
 * Groups formatted info items with the string separating them.
 */
package eu.mirivo.client.carsharing.ui.model.item

data class FormattedInfoItemListUiModel(
    val items: List<FormattedInfoItemUiModel>,
    val itemsSeparator: String
)
