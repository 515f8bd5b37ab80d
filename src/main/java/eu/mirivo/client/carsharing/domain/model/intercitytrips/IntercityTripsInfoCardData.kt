/*
 * Wraps a single PostRequestData in a Serializable holder for an intercity trips info card.
 */
package eu.mirivo.client.carsharing.domain.model.intercitytrips

import eu.mirivo.client.rentals.common.domain.model.PostRequestData
import java.io.Serializable

data class IntercityTripsInfoCardData(
    val postRequestData: PostRequestData
) : Serializable
