/*
 * Holds a food provider's id, simple map position, marker icon URL, a rating kept as text, and
 * order banner details.
 */
package eu.mirivo.ridehailing.core.domain.model.order

import eu.mirivo.client.locationcore.domain.model.LatLngModel
import eu.mirivo.ridehailing.core.domain.model.Order

data class FoodProvider(
    val id: String,
    val position: LatLngModel.Simple,
    val markerIconUrl: String,
    val rating: String,
    val details: Order.OrderRelatedBanner
)
