package eu.mirivo.client.rentals.common.domain.model

import java.io.Serializable

/**
 * One serializable list row: an optional asset, HTML text and an alignment.
 */
internal data class ListItem(
    val asset: AssetModel?,
    val textHtml: String,
    val alignment: HorizontalAlignment,
) : Serializable
