/*
 * Holds formatted items together with the string given as their separator.
 */
package eu.mirivo.client.carsharing.domain.model.item

data class FormattedInfoItemList(
    val items: List<FormattedInfoItem>,
    val itemsSeparator: String,
)
