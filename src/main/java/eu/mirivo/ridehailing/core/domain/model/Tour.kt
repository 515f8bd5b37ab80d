/*
 * Immutable value model of a tour: display text with an optional image, notification and action
 * title, plus a route made of one pickup stop and a list of destination stops.
 */
package eu.mirivo.ridehailing.core.domain.model

import eu.mirivo.client.backenddrivenuicore.domain.node.InlineNotificationNode
import eu.mirivo.client.core.domain.model.ImageDataModel

data class Tour(
    val tourId: Long,
    val title: String,
    val image: ImageDataModel?,
    val description: String,
    val inlineNotification: InlineNotificationNode?,
    val route: Route,
    val primaryActionTitle: String?,
) {
    /**
     * The pickup stop is required, while the destination list keeps the given order and may be
     * empty.
     */
    data class Route(
        val title: String,
        val pickupStop: PickupStop,
        val destinationStops: List<DestinationStop>,
    ) {
        data class PickupStop(
            val id: String,
            val address: String,
            val subtitle: String?,
            val message: String?,
            val latitude: Double,
            val longitude: Double,
            val placeId: String,
            val visited: Boolean,
        )

        /**
         * Same fields as the pickup stop plus an optional attraction, so the two stop types are
         * not interchangeable.
         */
        data class DestinationStop(
            val id: String,
            val address: String,
            val subtitle: String?,
            val message: String?,
            val latitude: Double,
            val longitude: Double,
            val placeId: String,
            val visited: Boolean,
            val attraction: Attraction?,
        )
    }
}
