/*
 * Turns a ReviewScheduledRideNetworkModel into a ReviewScheduledRideEntity. The route points go
 * through routePointsListMapper with stats left null. The optional banner goes through the private
 * mapBanner extension, and the pickup time keeps only its badge, mapped to an icon. Each nested
 * optional value is mapped only when present and otherwise stays null.
 */
package eu.mirivo.ridehailing.core.domain.mapper

import eu.mirivo.client.backenddrivenuicore.map.BadgeNodeMapper
import eu.mirivo.client.backenddrivenuicore.map.ColorMapper
import eu.mirivo.client.backenddrivenuicore.map.ImageNodeMapper
import eu.mirivo.client.scheduledrides.core.domain.model.timepickerv2.PickupTimeScreenItemEntity
import eu.mirivo.client.scheduledrides.core.mapper.PickupTimeScreenActionMapper
import eu.mirivo.ridehailing.core.data.network.mapper.route.RoutePointsListMapper
import eu.mirivo.ridehailing.core.data.network.model.preorder.scheduledride.ReviewScheduledRideNetworkModel
import eu.mirivo.ridehailing.core.domain.model.preorder.scheduledride.ReviewScheduledRideEntity
import eu.mirivo.ridehailing.core.domain.model.route.RoutePointsListEntity
import javax.inject.Inject

class ReviewScheduledRideMapper @Inject constructor(
    private val routePointsListMapper: RoutePointsListMapper,
    private val pickupTimeScreenActionMapper: PickupTimeScreenActionMapper,
    private val imageNodeMapper: ImageNodeMapper,
    private val colorMapper: ColorMapper,
    private val badgeNodeMapper: BadgeNodeMapper
) {

    fun map(from: ReviewScheduledRideNetworkModel): ReviewScheduledRideEntity = with(from) {
        ReviewScheduledRideEntity(
            routePoints = RoutePointsListEntity(
                title = null,
                points = routePointsListMapper.map(routePointDetails.points),
            ),
            banner = banner?.mapBanner(),
            pickupTime = pickupTime.run {
                // Only the badge of the pickup time is carried over, so a missing badge gives a
                // PickupTime with a null badge.
                ReviewScheduledRideEntity.PickupTime(
                    badge = badge?.let { badgeNodeMapper.map(it) }
                )
            },
        )
    }

    /**
     * backgroundColor is read directly through its color property, while the image, the dynamic
     * color and the action go through their mappers only when non-null.
     */
    private fun ReviewScheduledRideNetworkModel.BannerNetworkModel.mapBanner(): PickupTimeScreenItemEntity.PickupTimeScreenItemBannerInfo {
        return PickupTimeScreenItemEntity.PickupTimeScreenItemBannerInfo(
            boltImage = boltImage?.let { imageNodeMapper.mapImage(it) },
            textHtml = textHtml,
            backgroundColor = backgroundColor.color,
            backgroundColorSemantic = backgroundColorDynamic?.let { colorMapper.map(it) },
            action = action?.let(pickupTimeScreenActionMapper::map)
        )
    }
}
