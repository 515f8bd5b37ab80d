/*
 * Identifies a city-area marker by id and its LatLngModel.Common position; Serializable.
 */
package eu.mirivo.client.carsharing.domain.model

import eu.mirivo.client.locationcore.domain.model.LatLngModel

import java.io.Serializable

data class CarsharingSelectCityAreaMarkerModel(
    val markerId: String,
    val markerLocation: LatLngModel.Common
) : Serializable
