/*
 * Turns one ride-options response into domain RideOptionsCategory objects. The internal list
 * overload walks the category infos in order, looks up each one's network category and route list,
 * and passes them to the single-category map. That map copies plain fields and hands nested parts
 * (actions, ETA, prices, notifications, snackbars, buttons, colors, images) to the injected
 * mappers. Badges, inline notifications and details badges each prefer a newer list field and fall
 * back to a single legacy field only when the list is null. No state is kept beyond the injected
 * mappers, so calls do not depend on order.
 */
package eu.mirivo.ridehailing.core.data.network.mapper.rideoptions

import dagger.Reusable
import eu.mirivo.client.backenddrivenuicore.map.ColorMapper
import eu.mirivo.client.backenddrivenuicore.map.ImageNodeMapper
import eu.mirivo.client.utils.logger.Loggers
import eu.mirivo.ridehailing.core.data.network.mapper.PrimaryButtonMapper
import eu.mirivo.ridehailing.core.data.network.mapper.preorder.CategoryDetailsInlineNotificationMapper
import eu.mirivo.ridehailing.core.data.network.mapper.preorder.RideOptionInfoIconsMapper
import eu.mirivo.ridehailing.core.data.network.mapper.preorder.RideOptionsCategoryActionMapper
import eu.mirivo.ridehailing.core.data.network.model.preorder.RideCategoryNetworkModel
import eu.mirivo.ridehailing.core.data.network.model.preorder.RideOptionBadgeNetworkModel
import eu.mirivo.ridehailing.core.data.network.model.preorder.RideOptionBadgeOverrideNetworkModel
import eu.mirivo.ridehailing.core.data.network.model.preorder.RideOptionBadgeOverrideNetworkModel.OverrideStateNetworkModel
import eu.mirivo.ridehailing.core.data.network.model.preorder.RideOptionBadgeWithOverrideNetworkModel
import eu.mirivo.ridehailing.core.data.network.model.preorder.RideOptionsCategoryInfoNetworkModel
import eu.mirivo.ridehailing.core.data.network.model.preorder.RideOptionsOrderSystemNetworkModel
import eu.mirivo.ridehailing.core.data.network.model.preorder.RideOptionsOrderSystemNetworkModel.CARSHARING
import eu.mirivo.ridehailing.core.data.network.model.preorder.RideOptionsOrderSystemNetworkModel.PUBLIC_TRANSPORT
import eu.mirivo.ridehailing.core.data.network.model.preorder.RideOptionsOrderSystemNetworkModel.RENT
import eu.mirivo.ridehailing.core.data.network.model.preorder.RideOptionsOrderSystemNetworkModel.TAXI
import eu.mirivo.ridehailing.core.data.network.model.preorder.RideOptionsResponse
import eu.mirivo.ridehailing.core.domain.model.CategoryDetailsInlineNotification
import eu.mirivo.ridehailing.core.domain.model.rideoptions.CategoryGroupingData
import eu.mirivo.ridehailing.core.domain.model.rideoptions.RideOptionsBadge
import eu.mirivo.ridehailing.core.domain.model.rideoptions.RideOptionsBadgeOverrides
import eu.mirivo.ridehailing.core.domain.model.rideoptions.RideOptionsCategory
import eu.mirivo.ridehailing.core.domain.model.rideoptions.RideOptionsCategoryInfoItem
import eu.mirivo.ridehailing.core.domain.model.rideoptions.RideOptionsCategoryPrice
import eu.mirivo.ridehailing.core.domain.model.rideoptions.RideOptionsCategoryStickyBanner
import eu.mirivo.ridehailing.core.domain.model.rideoptions.RideOptionsOrderSystem
import eu.mirivo.ridehailing.core.domain.model.rideoptions.RideOptionsRoute
import eu.mirivo.ridehailing.core.domain.model.rideoptions.RideOptionsVehicleIcon
import eu.mirivo.ridehailing.core.domain.model.rideoptions.ScheduledRideCancellationModel
import javax.inject.Inject

@Reusable
class RideOptionsCategoryMapper @Inject constructor(
    private val rideOptionsCategoryActionMapper: RideOptionsCategoryActionMapper,
    private val rideOptionsCategoryInfoGroupMapper: RideOptionsCategoryInfoGroupMapper,
    private val categoryDetailsInlineNotificationUiMapper: CategoryDetailsInlineNotificationMapper,
    private val rideOptionsRouteMapper: RideOptionsRouteMapper,
    private val rideOptionsCategoryEtaInfoMapper: RideOptionsCategoryEtaInfoMapper,
    private val rideOptionsPriceOptionsMapper: RideOptionsPriceOptionsMapper,
    private val rideOptionInfoIconsMapper: RideOptionInfoIconsMapper,
    private val rideOptionsSnackbarMapper: RideOptionsSnackbarMapper,
    private val primaryButtonMapper: PrimaryButtonMapper,
    private val colorMapper: ColorMapper,
    private val imageNodeMapper: ImageNodeMapper,
) {

    /**
     * Builds one category, taking its identity, order system, sort and grouping data from
     * categoryInfo and everything shown to the user from the network model; the caller must pass
     * the info that belongs to this model.
     */
    fun map(
        from: RideCategoryNetworkModel,
        routes: Map<String, List<RideOptionsResponse.Route>>?,
        categoryInfo: RideOptionsResponse.CategoryInfo,
    ): RideOptionsCategory {
        // Fallbacks use the elvis operator, so an empty badges list stays empty and only a null
        // list falls back to the legacy single badge; a null isDriverShoppingEnabled becomes
        // false.
        return RideOptionsCategory(
            id = mapId(categoryInfo),
            rawId = categoryInfo.categoryId,
            name = from.name,
            group = from.group,
            orderSystem = mapOrderSystem(categoryInfo.orderSystem),
            titleHtml = from.titleHtml,
            infoIcons = from.infoIcons?.let { rideOptionInfoIconsMapper.map(it) },
            isAvailable = from.isAvailable,
            description = from.details.description,
            disclaimerHtml = from.details.disclaimerHtml,
            categoryIconUrl = from.iconUrl,
            detailsIconUrl = from.details.imageUrl,
            route = parseRoute(from, routes),
            etaInfo = from.etaInfo?.let { rideOptionsCategoryEtaInfoMapper.map(it) },
            price = from.price?.mapPrice(),
            action = rideOptionsCategoryActionMapper.map(from.action),
            info = from.details.items.map { rideOptionsCategoryInfoGroupMapper.map(it) },
            secondaryInfoItems = from.secondaryInfo.mapInfo(),
            tertiaryInfoItems = from.tertiaryInfo.mapInfo(),
            isDriverShoppingEnabled = from.isDriverShoppingEnabled ?: false,
            offerHtml = from.offerHtml,
            badges = from.badges?.mapBadges()
                ?: mapLegacyBadge(
                    from.rideOptionBadgeNetworkModel,
                    from.badgeOverrides
                ),
            vehicleIcon = from.vehicleIcon?.let { mapVehicleIcon(it) },
            stickyBanner = from.stickyBanner?.let { mapStickyBanner(it) },
            inlineNotifications = mapNotifications(from),
            priceOptions = from.priceOptions?.let { rideOptionsPriceOptionsMapper.map(it, from.name) },
            categoryDetailsBadges = from.details.badges?.mapDetailsBadges()
                ?: from.details.badge?.let { mapLegacyBadge(it, null) },
            categoryNotAvailableMessage = from.categoryNotAvailableMessage?.let {
                // A warning snackbar is produced only when the backend sent a not-available
                // message; otherwise the field is null.
                rideOptionsSnackbarMapper.map(
                    it
                )
            },
            primaryButtonModel = primaryButtonMapper.map(from.primaryButton),
            scheduledRideCancellationModel = from.scheduledRideCancellationNetworkModel?.let {
                // A blank cancellation text is turned into null so the domain model never holds
                // whitespace-only HTML, and a missing isOrderPreferencesEnabled counts as false.
                ScheduledRideCancellationModel(
                    it.cancellationInfoHtml?.takeIf { html -> html.isNotBlank() },
                    it.isOrderPreferencesEnabled == true,
                )
            },
            sortData = categoryInfo.sortData,
            footerDisclaimerHtml = from.footerDisclaimerHtml,
            categoryGroupingData = categoryInfo.categoryGroupingData?.let {
                // Only the group id is copied into the domain grouping data.
                CategoryGroupingData(
                    groupId = it.groupId,
                )
            }
        )
    }

    /**
     * Each badge keeps its own list of overrides, unlike the legacy path where one overrides list
     * belongs to the single badge.
     */
    private fun List<RideOptionBadgeWithOverrideNetworkModel>.mapBadges(): List<RideOptionsBadge> {
        return map { mapBadge(it.badge, it.overrides) }
    }

    /**
     * Details badges are always mapped without overrides.
     */
    private fun List<RideOptionBadgeNetworkModel>.mapDetailsBadges(): List<RideOptionsBadge> {
        return map { mapBadge(it, null) }
    }

    /**
     * find keeps the first override for each state, so later duplicates are ignored and a missing
     * state leaves that slot null. Override badges are mapped with null overrides, so nesting
     * stops after one level.
     */
    private fun List<RideOptionBadgeOverrideNetworkModel>.mapBadgeOverrides(): RideOptionsBadgeOverrides {
        return RideOptionsBadgeOverrides(
            selected = find { override -> override.state == OverrideStateNetworkModel.SELECTED }
                ?.let { override -> mapBadge(override.badge, null) },
            unselected = find { override -> override.state == OverrideStateNetworkModel.DESELECTED }
                ?.let { override -> mapBadge(override.badge, null) }
        )
    }

    /**
     * A structured background is converted through colorMapper and takes precedence; the plain
     * backgroundColor is used only when background is null.
     */
    private fun mapBadge(
        badge: RideOptionBadgeNetworkModel,
        overrides: List<RideOptionBadgeOverrideNetworkModel>?
    ): RideOptionsBadge {
        return RideOptionsBadge(
            textHtml = badge.textHtml,
            leadingIconUrl = badge.leadingIconUrl,
            backgroundColor = badge.background
                ?.let(colorMapper::map)
                ?: badge.backgroundColor.color,
            badgeOverrides = overrides?.mapBadgeOverrides()
        )
    }

    /**
     * Wraps a single legacy badge into a one-element list. A null badge returns null rather than
     * an empty list, so the category field stays null when neither the new nor the legacy field is
     * present.
     */
    private fun mapLegacyBadge(
        rideOptionBadgeNetworkModel: RideOptionBadgeNetworkModel?,
        badgeOverrides: List<RideOptionBadgeOverrideNetworkModel>?
    ): List<RideOptionsBadge>? {
        return rideOptionBadgeNetworkModel?.let {
            listOf(
                mapBadge(
                    it,
                    badgeOverrides,
                )
            )
        }
    }

    /**
     * The banners list wins whenever it is non-null, even if empty; the single inlineNotification
     * is used only when banners is null, and the result is null when both are absent.
     */
    private fun mapNotifications(from: RideCategoryNetworkModel): List<CategoryDetailsInlineNotification>? {
        return from.details.banners
            ?.map { categoryDetailsInlineNotificationUiMapper.map(it) }
            ?: from.details.inlineNotification?.let { listOf(categoryDetailsInlineNotificationUiMapper.map(it)) }
    }

    /**
     * Taxi categories keep the bare categoryId, while other order systems get a prefix. For
     * example, category "42" under RENT becomes "<RENT rawName>:42", so equal category ids from
     * different order systems produce distinct ids.
     */
    private fun mapId(info: RideOptionsResponse.CategoryInfo) = if (info.orderSystem == TAXI) {
        info.categoryId
    } else {
        "${info.orderSystem.rawName}:${info.categoryId}"
    }

    /**
     * The when has no else branch, so a new network order system stops this from compiling until
     * it is given a domain value here.
     */
    private fun mapOrderSystem(from: RideOptionsOrderSystemNetworkModel): RideOptionsOrderSystem = when (from) {
        TAXI -> RideOptionsOrderSystem.Taxi
        RENT -> RideOptionsOrderSystem.Rent
        CARSHARING -> RideOptionsOrderSystem.Carsharing
        PUBLIC_TRANSPORT -> RideOptionsOrderSystem.PublicTransport
    }

    /**
     * Copies the price fields one to one; nulls pass through unchanged.
     */
    private fun RideCategoryNetworkModel.Price.mapPrice() =
        RideOptionsCategoryPrice(
            lockHash = lockHash,
            promoApplied = promoAppliedStr,
            promoString = promoStr,
            surgeString = surgeStr,
            primaryHtml = firstLineHtml,
            secondaryHtml = secondLineHtml,
            actualString = actualStr,
            campaignCode = campaignCode,
        )

    /**
     * A null list yields an empty list through orEmpty. Strings are compared exactly against the
     * companion constants, so a different casing counts as unknown.
     */
    private fun List<RideOptionsCategoryInfoNetworkModel>?.mapInfo() =
        this?.map {
            RideOptionsCategoryInfoItem(
                text = it.text,
                iconUrl = it.iconUrl,
                visibility = when (it.visibility) {
                    // A null or unrecognized visibility reaches the else branch and falls back to
                    // SELECTED after logging a warning, so every item still gets a visibility.
                    UNSELECTED -> RideOptionsCategoryInfoItem.Visibility.UNSELECTED
                    ALWAYS -> RideOptionsCategoryInfoItem.Visibility.ALWAYS
                    SELECTED -> RideOptionsCategoryInfoItem.Visibility.SELECTED
                    else -> RideOptionsCategoryInfoItem.Visibility.SELECTED.also { _ ->
                        Loggers.RideHailing.preOrder.w("Unknown visibility ${it.visibility}")
                    }
                },
                bottomSheetVisibility = when (it.bottomSheetVisibility) {
                    // Unlike visibility, bottom sheet visibility stays nullable. A null value maps
                    // to null silently, while an unrecognized string also maps to null but logs a
                    // warning.
                    EXPANDED -> RideOptionsCategoryInfoItem.BottomSheetVisibility.EXPANDED
                    ALWAYS -> RideOptionsCategoryInfoItem.BottomSheetVisibility.ALWAYS
                    COLLAPSED -> RideOptionsCategoryInfoItem.BottomSheetVisibility.COLLAPSED
                    null -> null
                    else -> null.also { _ ->
                        Loggers.RideHailing.preOrder.w("Unknown bottom sheet visibility ${it.bottomSheetVisibility}")
                    }
                }
            )
        }.orEmpty()

    /**
     * A route is produced only when the category has a routeId and the routes map contains that
     * key. A null map, a missing id or an absent key all give null.
     */
    private fun parseRoute(
        from: RideCategoryNetworkModel,
        routes: Map<String, List<RideOptionsResponse.Route>>?
    ): RideOptionsRoute? =
        from.routeId?.let { routes?.get(it) }
            ?.let { rideOptionsRouteMapper.map(it, from.routeId) }

    /**
     * The type is always CARSHARING, whatever order system the category belongs to.
     */
    private fun mapVehicleIcon(vehicleIcon: RideCategoryNetworkModel.VehicleIcon) =
        RideOptionsVehicleIcon(
            type = RideOptionsVehicleIcon.Type.CARSHARING,
            latitude = vehicleIcon.latitude,
            longitude = vehicleIcon.longitude,
            iconUrl = vehicleIcon.iconUrl,
            walkingDurationText = vehicleIcon.walkingDurationText,
        )

    /**
     * Start and end images go through imageNodeMapper only when present. The banner's action uses
     * the same action mapper as the category itself.
     */
    private fun mapStickyBanner(from: RideCategoryNetworkModel.StickyBanner) =
        RideOptionsCategoryStickyBanner(
            textHtml = from.textHtml,
            subtitleHtml = from.subtitleHtml,
            startIconUrl = from.startIconUrl,
            startIcon = from.startIcon?.let(imageNodeMapper::mapImage),
            endButton = from.endButton?.mapEndButton(),
            endIconUrl = from.endIconUrl,
            endIcon = from.endIcon?.let(imageNodeMapper::mapImage),
            analyticsTypeTap = from.analyticsTypeTap,
            backgroundColor = from.backgroundColor.mapStickyBannerBackgroundColor(),
            backgroundColorSemantic = from.backgroundColorSemantic,
            action = rideOptionsCategoryActionMapper.map(from.action)
        )

    /**
     * Only the exact strings "purple" and "premium" select a special color. Anything else,
     * including an empty string, maps to Neutral.
     */
    private fun String.mapStickyBannerBackgroundColor(): RideOptionsCategoryStickyBanner.BackgroundColor =
        when (this) {
            "purple" -> RideOptionsCategoryStickyBanner.BackgroundColor.Purple
            "premium" -> RideOptionsCategoryStickyBanner.BackgroundColor.Premium
            else -> RideOptionsCategoryStickyBanner.BackgroundColor.Neutral
        }

    /**
     * Only the title is carried over into the domain button.
     */
    private fun RideCategoryNetworkModel.StickyBannerEndButton.mapEndButton() =
        RideOptionsCategoryStickyBanner.StickyBannerEndButton(title = title)

    /**
     * The output follows the order of categories, not the order of the lookup map. A category info
     * whose getFor lookup returns null is skipped, so the result can be shorter than categories.
     */
    internal fun map(
        from: RideOptionsCategoryMap,
        routes: RideOptionsRouteMap,
        categories: List<RideOptionsResponse.CategoryInfo>,
    ): List<RideOptionsCategory> {
        return categories.asSequence()
            .mapNotNull { categoryInfo ->
                from.getFor(categoryInfo)?.let { map(it, routes.getFor(categoryInfo), categoryInfo) }
            }
            .toList()
    }

    /**
     * Raw lowercase strings the backend sends for info visibility. ALWAYS is matched by both the
     * visibility and the bottom sheet visibility branches.
     */
    private companion object {
        const val ALWAYS = "always"
        const val COLLAPSED = "collapsed"
        const val EXPANDED = "expanded"
        const val SELECTED = "selected"
        const val UNSELECTED = "unselected"
    }
}
