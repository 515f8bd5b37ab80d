/*
 * Holds a city marker's title and an optional leading asset.
 */
package eu.mirivo.client.carsharing.domain.model.mapobject.marker

import eu.mirivo.client.carsharing.domain.model.CarsharingAsset

data class CityMapObjectMarkerContent(
    val title: String,
    val leadingAsset: CarsharingAsset?,
)
