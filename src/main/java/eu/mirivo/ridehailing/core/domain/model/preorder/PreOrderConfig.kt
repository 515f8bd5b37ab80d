/*
 * Immutable, Serializable bundle of a detailed pickup point, the destinations, and an optional
 * category id, rider name and rider phone.
 */
package eu.mirivo.ridehailing.core.domain.model.preorder

import eu.mirivo.client.locationcore.domain.model.LatLngModel
import eu.mirivo.ridehailing.core.domain.model.Destinations
import java.io.Serializable

data class PreOrderConfig(
    val pickup: LatLngModel.Detailed,
    val destinations: Destinations,
    val categoryId: String?,
    val riderName: String?,
    val riderPhone: String?
) : Serializable
