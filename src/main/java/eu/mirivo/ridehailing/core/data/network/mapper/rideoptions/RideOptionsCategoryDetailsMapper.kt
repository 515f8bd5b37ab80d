/*
 * Turns a network category-details model into the domain CategoryDetails. Info groups and inline
 * notifications go to injected mappers, and badges are built here. The caller supplies the name
 * because the network model does not carry it.
 */
package eu.mirivo.ridehailing.core.data.network.mapper.rideoptions

import eu.mirivo.client.backenddrivenuicore.map.ColorMapper
import eu.mirivo.ridehailing.core.data.network.mapper.preorder.CategoryDetailsInlineNotificationMapper
import eu.mirivo.ridehailing.core.data.network.model.preorder.RideCategoryDetailsNetworkModel
import eu.mirivo.ridehailing.core.data.network.model.preorder.RideOptionBadgeNetworkModel
import eu.mirivo.ridehailing.core.domain.model.CategoryDetails
import eu.mirivo.ridehailing.core.domain.model.CategoryDetailsInlineNotification
import eu.mirivo.ridehailing.core.domain.model.rideoptions.RideOptionsBadge
import javax.inject.Inject

class RideOptionsCategoryDetailsMapper @Inject constructor(
    private val rideOptionsCategoryInfoGroupMapper: RideOptionsCategoryInfoGroupMapper,
    private val categoryDetailsInlineNotificationMapper: CategoryDetailsInlineNotificationMapper,
    private val colorMapper: ColorMapper,
) {
    fun map(from: RideCategoryDetailsNetworkModel, name: String) = CategoryDetails(
        description = from.description,
        disclaimerHtml = from.disclaimerHtml,
        detailsIconUrl = from.imageUrl,
        info = from.items.map(rideOptionsCategoryInfoGroupMapper::map),
        inlineNotification = mapNotifications(from),
        badges = from.badge?.let { mapBadge(it) },
        name = name
    )

    /**
     * Banners win whenever they are non-null: their items are mapped and inlineNotification is
     * ignored, and an empty banners list gives an empty list rather than a fallback. Only when
     * banners is null does a lone inlineNotification become a one-element list. When both are null
     * the result is null.
     */
    private fun mapNotifications(from: RideCategoryDetailsNetworkModel): List<CategoryDetailsInlineNotification>? = from.banners?.map {
        categoryDetailsInlineNotificationMapper.map(it)
    } ?: from.inlineNotification?.let {
        listOf(categoryDetailsInlineNotificationMapper.map(it))
    }

    /**
     * This always returns exactly one badge, and the caller passes null when there is no badge.
     */
    private fun mapBadge(from: RideOptionBadgeNetworkModel): List<RideOptionsBadge> {
        return RideOptionsBadge(
            textHtml = from.textHtml,
            leadingIconUrl = from.leadingIconUrl,
            // Use new colors if present, fallback to old ones
            backgroundColor = from.background?.let(colorMapper::map) ?: from.backgroundColor.color,
            badgeOverrides = null,
        ).let(::listOf)
    }
}
