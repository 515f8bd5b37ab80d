/*
 * Immutable content for a refuel station map marker: a required asset and title, plus a subtitle
 * that may be null.
 */
package eu.mirivo.client.carsharing.domain.model.mapobject.marker

import eu.mirivo.client.carsharing.domain.model.CarsharingAsset

data class RefuelStationMapObjectMarkerContent(
    val leadingAsset: CarsharingAsset,
    val title: String,
    val selectedSubtitle: String?,
)
