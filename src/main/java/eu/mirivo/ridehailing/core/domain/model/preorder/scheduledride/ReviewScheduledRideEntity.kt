/*
 * Immutable value with the same route points and optional banner as ReviewScheduledRideData, plus
 * nested pickup-time details.
 */
package eu.mirivo.ridehailing.core.domain.model.preorder.scheduledride

import eu.mirivo.client.backenddrivenuicore.domain.node.BadgeNode
import eu.mirivo.client.scheduledrides.core.domain.model.timepickerv2.PickupTimeScreenItemEntity
import eu.mirivo.ridehailing.core.domain.model.route.RoutePointsListEntity

data class ReviewScheduledRideEntity(
    val routePoints: RoutePointsListEntity,
    val banner: PickupTimeScreenItemEntity.PickupTimeScreenItemBannerInfo?,
    val pickupTime: PickupTime
) {
    /**
     * Nested holder whose only field, the badge, may be null.
     */
    data class PickupTime(
        val badge: BadgeNode?
    )
}
