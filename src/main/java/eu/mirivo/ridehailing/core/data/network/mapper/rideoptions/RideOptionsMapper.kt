/*
 * Converts a ride-options network response into the domain RideOptions model. map first splits
 * categories and routes into maps keyed by order system and hands them to the category mapper. It
 * then builds the remaining fields from the taxi section and the top-level response fields, using
 * the injected mappers for schedule, snackbar, icons, colors and category references. Targeting is
 * computed from the already-mapped categories, so category mapping must run before it. Missing
 * banner lists become empty lists, while missing sorting, grouping and add-ons stay null.
 */
package eu.mirivo.ridehailing.core.data.network.mapper.rideoptions

import dagger.Reusable
import eu.mirivo.client.backenddrivenuicore.map.ColorMapper
import eu.mirivo.client.core.data.network.mapper.ImageDataNetworkMapper
import eu.mirivo.ridehailing.core.data.network.mapper.ScheduledRidesInfoMapper
import eu.mirivo.ridehailing.core.data.network.model.preorder.CategoryBannerResponse
import eu.mirivo.ridehailing.core.data.network.model.preorder.CategoryDetailsBannerResponse
import eu.mirivo.ridehailing.core.data.network.model.preorder.RideOptionsOrderSystemNetworkModel
import eu.mirivo.ridehailing.core.data.network.model.preorder.RideOptionsResponse
import eu.mirivo.ridehailing.core.data.network.model.preorder.addons.AddOnsNetworkModel
import eu.mirivo.ridehailing.core.domain.model.rideoptions.CategoriesGroupingInfo
import eu.mirivo.ridehailing.core.domain.model.rideoptions.CategoryAction
import eu.mirivo.ridehailing.core.domain.model.rideoptions.CategoryBanner
import eu.mirivo.ridehailing.core.domain.model.rideoptions.CategoryDetailsBanner
import eu.mirivo.ridehailing.core.domain.model.rideoptions.RideOptions
import eu.mirivo.ridehailing.core.domain.model.rideoptions.RideOptionsCategory
import eu.mirivo.ridehailing.core.domain.model.rideoptions.RideOptionsOrderSystem
import eu.mirivo.ridehailing.core.domain.model.rideoptions.RideOptionsSelectedPaymentMethod
import eu.mirivo.ridehailing.core.domain.model.rideoptions.RideOptionsSortingOption
import eu.mirivo.ridehailing.core.domain.model.rideoptions.RideOptionsTargeting
import eu.mirivo.ridehailing.core.domain.model.rideoptions.addons.AddOn
import eu.mirivo.ridehailing.core.domain.model.rideoptions.addons.AddOns
import eu.mirivo.ridehailing.core.domain.model.rideoptions.addons.AddOnsUi
import java.util.TimeZone
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.TimeoutCancellationException

/**
 * Holds only the injected mappers, so each map call depends on nothing but its argument.
 */
@Reusable
class RideOptionsMapper @Inject constructor(
    private val rideOptionsCategoryMapper: RideOptionsCategoryMapper,
    private val scheduledRidesInfoMapper: ScheduledRidesInfoMapper,
    private val rideOptionsSnackbarMapper: RideOptionsSnackbarMapper,
    private val imageDataNetworkMapper: ImageDataNetworkMapper,
    private val colorMapper: ColorMapper,
    private val categoryReferenceMapper: RideOptionsCategoryReferenceMapper,
) {

    /**
     * Reads the taxi section without null checks, so taxi is the one order system every response
     * must carry. It also supplies the search token, server URL, default category, schedule,
     * snackbar and add-ons.
     */
    fun map(from: RideOptionsResponse): RideOptions {
        val categoriesMap = splitCategoriesByOrderSystem(from)
        val routesMap = splitRoutesByOrderSystem(from)

        // Both maps use the same order-system keys, which lets the category mapper pair each
        // system's categories with that system's route. categoriesList supplies the choice titles.
        val categories = rideOptionsCategoryMapper.map(
            from = categoriesMap,
            routes = routesMap,
            categories = from.categoriesList
        )

        return RideOptions(
            categories = categories,
            searchToken = from.rideOptions.taxi.searchToken,
            serverUrl = from.rideOptions.taxi.serverUrl,
            selectedPaymentMethod = mapPaymentMethod(from),
            defaultCategoryId = from.rideOptions.taxi.defaultCategoryId,
            targeting = mapTargeting(categories, from.targeting),
            scheduledRideInfo = from.rideOptions.taxi.scheduledRideInfoNetworkModel
                ?.let { scheduledRidesInfoMapper.map(it, from.timeZone) },
            snackbarMessage = from.rideOptions.taxi.snackbarMessage?.let(rideOptionsSnackbarMapper::map),
            // Timeouts count as a failed lookup; other cancellations are propagated
            timeZone = try {
                // An unrecognised id does not throw here, because getTimeZone falls back to GMT. A
                // null time zone therefore comes only from one of the caught exceptions.
                TimeZone.getTimeZone(from.timeZone)
            } catch (e: TimeoutCancellationException) {
                // This catch must stay before the CancellationException one, because
                // TimeoutCancellationException is a subclass of it. Swapping the two would rethrow
                // timeouts instead of yielding null.
                null
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // Any other failure leaves the time zone null rather than failing the whole
                // mapping.
                null
            },
            sortingOptions = from.categoriesSorting?.options?.map {
                // Keeps the server's option order. The list is null when the response has no
                // sorting block or no options.
                mapSortingOption(it)
            },
            canSkipConfirmation = from.canSkipConfirmation,
            categoryBanners = from.categoryBanners?.let { mapCategoryBanners(it) } ?: emptyList(),
            categoryDetailsBanners = from.categoryDetailsBanners?.let { mapCategoryDetailsBanners(it) } ?: emptyList(),
            categoriesGroupingInfo = from.categoriesGroupingInfo?.options?.map {
                // Null options give a null grouping info, while an empty options list gives an
                // info holding an empty list.
                CategoriesGroupingInfo.CategoryGroupingOption(it.id, it.titleHtml)
            }?.let { CategoriesGroupingInfo(it) },
            addOns = from.rideOptions.taxi.addons?.let(::mapAddOns),
        )
    }

    private fun mapSortingOption(from: RideOptionsResponse.CategoriesSortingOption): RideOptionsSortingOption {
        return RideOptionsSortingOption(
            id = from.id,
            titleHtml = from.titleHtml,
            icon = imageDataNetworkMapper.map(from.icon),
            sortingField = from.sortingField
        )
    }

    /**
     * Rent, carsharing and public transport pass null when their section is absent from the
     * response.
     */
    private fun splitCategoriesByOrderSystem(from: RideOptionsResponse): RideOptionsCategoryMap =
        RideOptionsCategoryMap().apply {
            put(RideOptionsOrderSystemNetworkModel.TAXI, from.rideOptions.taxi.categories)
            put(RideOptionsOrderSystemNetworkModel.RENT, from.rideOptions.rent?.categories)
            put(RideOptionsOrderSystemNetworkModel.CARSHARING, from.rideOptions.carsharing?.categories)
            put(RideOptionsOrderSystemNetworkModel.PUBLIC_TRANSPORT, from.rideOptions.publicTransport?.categories)
        }

    /**
     * The keys match splitCategoriesByOrderSystem, so every system has an entry in both maps.
     */
    private fun splitRoutesByOrderSystem(from: RideOptionsResponse): RideOptionsRouteMap = RideOptionsRouteMap().apply {
        put(RideOptionsOrderSystemNetworkModel.TAXI, from.routes.taxi)
        put(RideOptionsOrderSystemNetworkModel.RENT, from.routes.rent)
        put(RideOptionsOrderSystemNetworkModel.CARSHARING, from.routes.carsharing)
        put(RideOptionsOrderSystemNetworkModel.PUBLIC_TRANSPORT, from.routes.publicTransport)
    }

    /**
     * The selected payment method is read unconditionally, and its three fields are copied in
     * constructor order.
     */
    private fun mapPaymentMethod(response: RideOptionsResponse): RideOptionsSelectedPaymentMethod =
        with(response.selectedPaymentMethod) {
            RideOptionsSelectedPaymentMethod(titleHtml, subtitleHtml, iconUrl)
        }

    private fun mapTargeting(
        categories: List<RideOptionsCategory>,
        targeting: RideOptionsResponse.Targeting?,
    ): RideOptionsTargeting {
        // Only Taxi-order-system categories feed the first two flags. none on an empty list is
        // true, so no taxi categories at all also gives allCategoriesAreBusy true. For example, two
        // taxi categories that are both unavailable give true, and one available category gives
        // false. isPromoApplied is true if any taxi price has a non-null promoApplied.
        val rentGmCategories = categories.filter { it.orderSystem is RideOptionsOrderSystem.Taxi }
        return RideOptionsTargeting(
            allCategoriesAreBusy = rentGmCategories.none { it.isAvailable },
            isPromoApplied = rentGmCategories.any { it.price?.promoApplied != null },
            isPublicTransportAvailable = categories
                .filter { it.orderSystem is RideOptionsOrderSystem.PublicTransport }
                .takeIf { it.isNotEmpty() }
                ?.any { it.isAvailable },
            isOrderRoutePinsV2 = targeting?.isOrderRoutePinsV2 ?: false,
        )
    }

    /**
     * Duplicate category ids collapse in the set. With associate, when two overrides share a
     * category reference the later one wins. A missing ids or overrides list becomes empty rather
     * than null.
     */
    private fun mapCategoryBanners(banners: List<CategoryBannerResponse>): List<CategoryBanner> = banners.map {
        CategoryBanner(
            payload = mapToCategoryPayload(it.payload),
            applicableCategories = it.categoryIds?.map(categoryReferenceMapper::map)?.toSet() ?: emptySet(),
            contentOverrides = it.contentOverrides?.associate { override ->
                categoryReferenceMapper.map(override.categoryReference) to mapToCategoryPayload(override.payload)
            } ?: emptyMap(),
            isDismissible = it.isDismissible,
            analyticsParams = it.analyticsParams,
        )
    }

    /**
     * Only subscription and payments actions are carried over. Any other action type, or no
     * action, maps to null. A missing background gives a null color.
     */
    private fun mapToCategoryPayload(payload: CategoryBannerResponse.Payload): CategoryBanner.Payload =
        CategoryBanner.Payload(
            icon = imageDataNetworkMapper.map(payload.icon),
            titleHtml = payload.titleHtml,
            subtitleHtml = payload.subtitleHtml,
            background = payload.background?.let(colorMapper::map),
            action = when (val action = payload.action) {
                is CategoryBannerResponse.Payload.Action.SubscriptionAction -> CategoryAction.SubscriptionAction(action.url)
                is CategoryBannerResponse.Payload.Action.PaymentsAction -> CategoryAction.PaymentsAction
                else -> null
            }
        )

    /**
     * Same set and override rules as mapCategoryBanners, but without the dismissible flag or
     * analytics params.
     */
    private fun mapCategoryDetailsBanners(banners: List<CategoryDetailsBannerResponse>): List<CategoryDetailsBanner> = banners.map {
        CategoryDetailsBanner(
            payload = mapToCategoryDetailsPayload(it.payload),
            applicableCategories = it.categoryIds?.map(categoryReferenceMapper::map)?.toSet() ?: emptySet(),
            contentOverrides = it.contentOverrides?.associate { override ->
                categoryReferenceMapper.map(override.categoryReference) to mapToCategoryDetailsPayload(override.payload)
            } ?: emptyMap(),
        )
    }

    /**
     * The visible action text comes from actionHtml. The separate response action becomes
     * action only when it is a subscription action, and null otherwise.
     */
    private fun mapToCategoryDetailsPayload(payload: CategoryDetailsBannerResponse.Payload): CategoryDetailsBanner.Payload =
        CategoryDetailsBanner.Payload(
            icon = imageDataNetworkMapper.map(payload.icon),
            titleHtml = payload.titleHtml,
            subtitleHtml = payload.subtitleHtml,
            actionHtml = payload.actionHtml,
            background = payload.background?.let(colorMapper::map),
            action = when (val action = payload.action) {
                is CategoryDetailsBannerResponse.Payload.Action.SubscriptionAction -> CategoryAction.SubscriptionAction(action.url)
                else -> null
            }
        )

    /**
     * Position and UI titles pass through unchanged. Each available add-on's icon goes through the
     * image mapper.
     */
    private fun mapAddOns(from: AddOnsNetworkModel) = AddOns(
        position = from.position,
        ui = AddOnsUi(
            groupTitle = from.ui.groupTitle,
            unavailableTitle = from.ui.unavailableTitle,
        ),
        available = from.available.map {
            // Availability is copied per add-on, so unavailable add-ons are kept in the available
            // list rather than filtered out.
            AddOn(
                id = it.id,
                iconData = imageDataNetworkMapper.map(it.icon),
                title = it.title,
                priceText = it.priceStr,
                isAvailable = it.isAvailable,
            )
        },
        selectedIds = from.selected.map(Number::toLong),
    )
}
