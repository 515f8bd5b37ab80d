package eu.mirivo.client.carsharing.domain.model.item

import eu.mirivo.client.carsharing.domain.model.CarsharingAsset

/**
 * [leadingAsset] can be null if the item has no icon. (Text-Only)
 */
data class FormattedInfoItem(
    val leadingAsset: CarsharingAsset?,
    val text: String,
)
