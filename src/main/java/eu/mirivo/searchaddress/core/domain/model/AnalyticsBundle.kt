/*
 * Serializable analytics payloads that record how a place was chosen, either on the map or from a
 * suggestion list, including the search context and the suggestion position.
 */
package eu.mirivo.searchaddress.core.domain.model

import java.io.Serializable

sealed class AnalyticsBundle : Serializable {

    data class ChooseOnMap(
        val placeId: String?,
        val location: Location,
        val address: String?,
        val areas: String,
        val locations: String?,
    ) : AnalyticsBundle()

    data class Suggestion(
        val placeId: String?,
        val requestedLatitude: Double?,
        val requestedLongitude: Double?,
        val suggestionIndex: Int,
        val searchQuery: String?,
        val suggestions: String?,
    ) : AnalyticsBundle()

    /**
     * Implements Serializable itself because ChooseOnMap holds it and must stay serializable.
     */
    data class Location(
        val lat: Double,
        val lng: Double,
    ) : Serializable
}
