/*
 * Holds a map vehicle badge: its visibility setting and what it shows.
 */
package eu.mirivo.client.carsharing.domain.model

import java.io.Serializable

public data class CarsharingMapVehicleBadge(
    val visibilitySetting: CarsharingMapObjectVisibilitySetting,
    val content: CarsharingMapVehicleBadgeContent,
) : Serializable
