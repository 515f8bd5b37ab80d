/*
 * Typed route made of ordered map locations with an optional label; Java serialization needs every
 * Location in points to be serializable.
 */
package eu.mirivo.client.carsharing.domain.model

import ee.peldevel.map.api.model.Location

import java.io.Serializable

data class CarsharingRoute(
    val type: Type,
    val points: List<Location>,
    val label: String?,
) : Serializable {

    enum class Type {
        DRIVING,
        WALKING,
        UNKNOWN,
    }
}
