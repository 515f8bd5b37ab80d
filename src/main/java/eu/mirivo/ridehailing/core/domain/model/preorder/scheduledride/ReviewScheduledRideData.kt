/*
 * Immutable pair of route points and pickup-time banner info, where the banner may be null.
 */
package eu.mirivo.ridehailing.core.domain.model.preorder.scheduledride

import eu.mirivo.client.scheduledrides.core.domain.model.timepickerv2.PickupTimeScreenItemEntity
import eu.mirivo.ridehailing.core.domain.model.route.RoutePointsListEntity

data class ReviewScheduledRideData(
    val routePoints: RoutePointsListEntity,
    val banner: PickupTimeScreenItemEntity.PickupTimeScreenItemBannerInfo?
)
