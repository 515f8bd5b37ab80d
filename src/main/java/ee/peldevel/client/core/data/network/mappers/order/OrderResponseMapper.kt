/*
 * Turns an active-order network response into the domain Order model, assembling each field either
 * directly or through an injected sub-mapper. The public map call is the only entry point; the
 * private helpers each handle one nested network shape, such as pickup, destinations, banners,
 * payment, pre-authorisation and food providers. Some helpers reuse others, so food provider
 * details go through the same banner conversion as top-level banners. The mapper keeps no state
 * between calls, so any order-dependent data comes in through map's optional arguments.
 */
package ee.peldevel.client.core.data.network.mappers.order

import ee.peldevel.client.core.mapper.configs.OrderConfigsNetworkMapper
import ee.peldevel.client.core.mapper.safety.SafetyToolkitNetworkMapper
import eu.mirivo.client.contactoptionscore.network.mappers.ContactOptionsResponseMapper
import eu.mirivo.client.core.data.network.mapper.DynamicModalParamsPageNetworkMapper
import eu.mirivo.client.locationcore.domain.model.LatLngModel
import eu.mirivo.client.locationcore.domain.model.LocationSource
import eu.mirivo.client.rhpricebiddingcore.network.mapper.PriceBiddingOfferListMapper
import eu.mirivo.rhsafety.core.domain.model.OrderEmergencyInfo
import eu.mirivo.ridehailing.core.data.network.mapper.DestinationMapper
import eu.mirivo.ridehailing.core.data.network.mapper.OrderResponseStateMapper
import eu.mirivo.ridehailing.core.data.network.mapper.activeorder.ChangePaymentMethodStateMapper
import eu.mirivo.ridehailing.core.data.network.mapper.activeorder.OrderConfirmationUiMapper
import eu.mirivo.ridehailing.core.data.network.mapper.order.BottomMenuMapper
import eu.mirivo.ridehailing.core.data.network.mapper.order.OrderPresentationMapper
import eu.mirivo.ridehailing.core.data.network.mapper.rideoptions.RideOptionsCategoryDetailsMapper
import eu.mirivo.ridehailing.core.data.network.model.activeorder.OrderResponse
import eu.mirivo.ridehailing.core.domain.model.Destinations
import eu.mirivo.ridehailing.core.domain.model.MapMarkerInfo
import eu.mirivo.ridehailing.core.domain.model.Order
import eu.mirivo.ridehailing.core.domain.model.OrderPayment
import eu.mirivo.ridehailing.core.domain.model.OrderPaymentMethod
import eu.mirivo.ridehailing.core.domain.model.OrderState
import eu.mirivo.ridehailing.core.domain.model.TrailingAction
import eu.mirivo.ridehailing.core.domain.model.order.FoodProvider
import eu.mirivo.ridehailing.core.domain.model.order.OrderConfirmationModel

import javax.inject.Inject

/**
 * Collects one injected sub-mapper per nested part of the response, so each field's conversion can
 * change without touching this assembly code.
 */
class OrderResponseMapper @Inject constructor(
    private val stateMapper: OrderResponseStateMapper,
    private val categoryIdMapper: OrderResponseCategoryIdMapper,
    private val driverDetailsMapper: OrderResponseDriverMapper,
    private val safetyToolkitNetworkMapper: SafetyToolkitNetworkMapper,
    private val orderPresentationMapper: OrderPresentationMapper,
    private val orderConfigsMapper: OrderConfigsNetworkMapper,
    private val destinationMapper: DestinationMapper,
    private val bottomMenuMapper: BottomMenuMapper,
    private val rideOptionsCategoryDetailsMapper: RideOptionsCategoryDetailsMapper,
    private val versionTipsMapper: VersionTipsMapper,
    private val tripAnomalyMapper: TripAnomalyMapper,
    private val orderConfirmationUiMapper: OrderConfirmationUiMapper,
    private val changePaymentMethodStateMapper: ChangePaymentMethodStateMapper,
    private val dynamicModalParamsPageNetworkMapper: DynamicModalParamsPageNetworkMapper,
    private val stickyViewInfoMapper: StickyViewInfoMapper,
    private val waitingTimeDetailsInfoMapper: WaitingTimeDetailsInfoMapper,
    private val contactOptionsMapper: ContactOptionsResponseMapper,
    private val priceBiddingOfferListMapper: PriceBiddingOfferListMapper,
    private val walkingPathMapper: WalkingPathMapper,
) {

    /**
     * Callers that omit the optional arguments get an empty marker list, and a null previous state
     * and cached order are passed to the state and tips mappers. previousOrderState is handed only
     * to the state mapper, and cachedOrder only to the tips mapper, together with the response's
     * tips.
     */
    fun map(
        from: OrderResponse,
        mapMarkers: List<MapMarkerInfo> = emptyList(),
        previousOrderState: OrderState? = null,
        cachedOrder: Order? = null,
    ): Order {
        // searchOptionId, the three ETA fields and route are always null here. Optional
        // collections become empty lists instead of null: foodProviders and contactOptions, plus
        // the payment items inside payment. Contact options that the
        // sub-mapper returns as null are dropped by mapNotNull. routeSection is read without a
        // null check, both for pickup and destinations and for routeSectionTitle.
        return Order(
            version = from.version,
            orderHandle = from.orderHandle,
            pickup = mapToPickup(from),
            destinations = mapToDestinations(from),
            searchCategoryId = categoryIdMapper.map(from),
            searchOptionId = null,
            state = stateMapper.map(from, previousOrderState),
            bottomSheetStickyViewInfo = from.bottomSheetStickyViewNetworkModel?.let(stickyViewInfoMapper::map),
            waitingTimeDetailsInfo = waitingTimeDetailsInfoMapper.map(from),
            driverDetails = driverDetailsMapper.map(from),
            pickupETAInMinutes = null,
            arriveToDestinationETAInMinutes = null,
            secondsTillArriveToClient = null,
            mapMarkers = mapMarkers,
            emergencyInfo = OrderEmergencyInfo(
                emergencyNumber = from.emergencyPhoneNumber,
                safetyToolkit = from.safetyToolkit?.let(safetyToolkitNetworkMapper::map),
            ),
            orderConfigs = orderConfigsMapper.map(from.configs),
            orderPayment = OrderPayment(from.paymentData?.subtitleHtml, mapPaymentMethods(from.paymentData?.paymentItems ?: emptyList())),
            presentation = from.presentation?.let(orderPresentationMapper::map),
            route = null,
            isDriverShoppingEnabled = from.isDriverShoppingEnabled ?: false,
            destinationsHash = from.destinationsHash ?: "",
            banners = from.banners?.let(::mapToBanners),
            rideSearchCategory = from.rideSearchCategory?.run {
                // Runs in the scope of rideSearchCategory, so details and name are that category's
                // own fields; the whole value stays null when the response has no category.
                rideOptionsCategoryDetailsMapper.map(details, name)
            },
            bottomMenuActions = from.bottomMenu?.map(bottomMenuMapper::map),
            versionTips = versionTipsMapper.map(cachedOrder, from.tips),
            tripAnomaly = from.tripAnomaly?.let(tripAnomalyMapper::map),
            confirmationRequest = from.confirmationRequest?.let {
                // The confirmation id is copied as-is, and only the UI payload goes through its
                // mapper, so the id stays matched with the server's request.
                OrderConfirmationModel(
                    confirmationId = it.confirmationId,
                    uiData = orderConfirmationUiMapper.map(it.uiData),
                )
            },
            changePaymentMethodState = changePaymentMethodStateMapper.map(from.changePaymentMethodState),
            paymentPreAuthorisation = from.preAuthorisation?.let(::mapPaymentPreAuthorisation),
            foodProviders = from.foodProviders?.map(::mapFoodProvider) ?: listOf(),
            pickupConfirmationSafetyData = from.pickupConfirmationSafetyData?.let(::mapPickupConfirmationSafetyData),
            contactOptions = from.contactOptions?.mapNotNull { contactOptionsMapper.map(from.orderHandle, it) } ?: emptyList(),
            priceBiddingOfferList = from.priceBiddingOfferList?.let { priceBiddingOfferListMapper.map(it) },
            isBackgroundMatchingActive = from.isBackgroundMatchingActive,
            walkingPath = from.walkingPath?.let { walkingPathMapper.map(it) },
            routeSectionTitle = from.routeSection.title,
            tourId = from.tourId,
        )
    }

    /**
     * Keeps the banners in the same order as in the response, converting each one through
     * mapToBanner.
     */
    private fun mapToBanners(banners: List<OrderResponse.OrderRelatedBanner>): List<Order.OrderRelatedBanner> =
        banners.map(::mapToBanner)

    /**
     * Copies every field unchanged except dismissOnTap, where a missing value becomes false, so
     * banners without the flag don't close on tap.
     */
    private fun mapToBanner(banner: OrderResponse.OrderRelatedBanner): Order.OrderRelatedBanner = Order.OrderRelatedBanner(
        iconUrl = banner.iconUrl,
        title = banner.title,
        message = banner.message,
        actionText = banner.actionText,
        actionDeeplink = banner.actionDeeplink,
        isDismissible = banner.isDismissible,
        bannerTypeAnalytics = banner.bannerType,
        dismissOnTap = banner.dismissOnTap ?: false
    )

    /**
     * Gets an empty list when paymentData or its items are absent, so the result is never null and
     * holds one entry per item, in order.
     */
    private fun mapPaymentMethods(paymentMethods: List<OrderResponse.PaymentData.PaymentMethod>): List<OrderPaymentMethod> {
        // A trailing action is built only when the network item has one; otherwise trailingAction
        // stays null.
        return paymentMethods.map { paymentMethod ->
            OrderPaymentMethod(
                iconUrl = paymentMethod.iconUrl,
                priceHtml = paymentMethod.priceHtml,
                titleHtml = paymentMethod.titleHtml,
                subtitleHtml = paymentMethod.subtitleHtml,
                trailingAction = paymentMethod.trailingActionNetworkModel?.let { mapTrailingAction(it) }
            )
        }
    }

    /**
     * Carries over only the icon and link; the caller already skipped absent actions.
     */
    private fun mapTrailingAction(from: OrderResponse.TrailingActionNetworkModel): TrailingAction = TrailingAction(
        iconUrl = from.iconUrl,
        link = from.link,
    )

    /**
     * Builds the pickup point from the route's pickup stop, but prefers the road-matched location
     * for coordinates. Address, placeId, subtitle and message always come from the stop.
     */
    private fun mapToPickup(from: OrderResponse): LatLngModel.Detailed {
        // The pickup stop is non-null in this access chain, so it is the fallback that is always
        // there for coordinates and the only source of address data.
        val pickupStop = from.routeSection.route.pickUpStop
        // Example: stop at 59.44, 24.76 and road match at 59.43, 24.75 gives coordinates 59.43,
        // 24.75 with the stop's address. With no pickupInfoResponse, the stop's 59.44, 24.76 is
        // used.
        val roadMatchedLocation = from.pickupInfoResponse?.roadMatchedLocation

        // The stop address fills both address and fullAddress. The point is marked precise,
        // sourced from the order, with accuracy fixed at 0.
        return LatLngModel.Detailed(
            latitude = roadMatchedLocation?.lat ?: pickupStop.lat,
            longitude = roadMatchedLocation?.lng ?: pickupStop.lng,
            address = pickupStop.address,
            fullAddress = pickupStop.address,
            locationSource = LocationSource.Order,
            placeId = pickupStop.placeId,
            isPrecise = true,
            accuracy = 0.0f,
            subtitle = pickupStop.subtitle,
            message = pickupStop.message,
        )
    }

    /**
     * Keeps the response's stop order when building Destinations, so the first network stop stays
     * the first destination.
     */
    private fun mapToDestinations(from: OrderResponse): Destinations {
        // Each stop goes through DestinationMapper before Destinations.create wraps the list.
        val destinationSteps = from.routeSection.route.destinationStops
        return Destinations.create(destinationSteps.map(destinationMapper::map))
    }

    /**
     * The when has no else branch, so a new pre-authorisation subtype fails to compile until it is
     * handled here. Every branch maps its modal the same way; only AuthorizationRequired also
     * carries the payment instrument id.
     */
    private fun mapPaymentPreAuthorisation(
        from: OrderResponse.PaymentPreAuthorisationNetworkModel
    ): Order.PaymentPreAuthorisation = when (from) {
        is OrderResponse.PaymentPreAuthorisationNetworkModel.Failed -> Order.PaymentPreAuthorisation.Failed(
            dynamicModalParamsPageNetworkMapper.map(from.modal)
        )
        is OrderResponse.PaymentPreAuthorisationNetworkModel.Ongoing -> Order.PaymentPreAuthorisation.Ongoing(
            dynamicModalParamsPageNetworkMapper.map(from.modal)
        )
        is OrderResponse.PaymentPreAuthorisationNetworkModel.AuthorizationRequired -> Order.PaymentPreAuthorisation.AuthorizationRequired(
            modal = dynamicModalParamsPageNetworkMapper.map(from.modal),
            paymentInstrumentId = from.paymentInstrumentId,
        )
    }

    /**
     * Position is reduced to a simple lat/lng pair. Details reuse the banner conversion, so a
     * missing dismissOnTap becomes false here too.
     */
    private fun mapFoodProvider(from: OrderResponse.FoodProviderNetwork): FoodProvider = FoodProvider(
        id = from.id,
        position = LatLngModel.Simple(from.position.lat, from.position.lng),
        markerIconUrl = from.markerIconUrl,
        rating = from.rating,
        details = mapToBanner(from.details),
    )

    /**
     * Only the confirmation code is carried over into the domain safety data.
     */
    private fun mapPickupConfirmationSafetyData(
        from: OrderResponse.PickupSafetyDataNetworkModel
    ): Order.PickupSafetyData = Order.PickupSafetyData(from.confirmationCode)
}
