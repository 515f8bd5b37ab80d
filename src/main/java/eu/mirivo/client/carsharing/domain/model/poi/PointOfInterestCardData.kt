/*
 * Holds a single PostRequestData in a Serializable data class that is compared by value.
 */
package eu.mirivo.client.carsharing.domain.model.poi

import eu.mirivo.client.rentals.common.domain.model.PostRequestData
import java.io.Serializable

data class PointOfInterestCardData(
   val postRequestData: PostRequestData,
) : Serializable
