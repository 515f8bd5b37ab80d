/*
 * Display text, with an optional subtitle and leading asset, for a point-of-interest marker.
 */
package eu.mirivo.client.carsharing.domain.model.mapobject.marker

import eu.mirivo.client.carsharing.domain.model.CarsharingAsset

data class PointOfInterestMapObjectMarkerContent(
    val title: String,
    val subtitle: String?,
    val leadingAsset: CarsharingAsset?,
)
