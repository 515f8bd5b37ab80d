/*
 * Pairs a marker's icon URL with its latitude and longitude.
 */
package eu.mirivo.ridehailing.core.domain.model

data class MapMarkerInfo(val iconUrl: String, val lat: Double, val lng: Double)
