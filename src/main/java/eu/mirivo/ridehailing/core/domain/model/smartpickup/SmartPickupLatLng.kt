/*
 * Serializable latitude and longitude pair, used for area polygon points.
 */
package eu.mirivo.ridehailing.core.domain.model.smartpickup

import java.io.Serializable

data class SmartPickupLatLng(
    val lat: Double,
    val lng: Double
) : Serializable
