/*
 * Builds and sends a ride-creation request from the rider's pre-order choices. The single public
 * method checks the pickup coordinates and the selected payment method first, then converts the
 * pickup, destinations, bid and rider details into network models. It passes them as one
 * CreateRideRequest to OrderApiV2 and returns the server's response. There is no mutable state
 * apart from the lazily created API instance.
 */
package eu.mirivo.ridehailing.core.data.delegate

import eu.mirivo.client.locationcore.util.getFullAddress
import eu.mirivo.client.locationcore.util.getAddress
import eu.mirivo.client.locationcore.util.getPlaceId
import eu.mirivo.client.network.config.BoltApiCreator
import eu.mirivo.client.payments.interactors.GetExternalPaymentMethodsUseCase
import eu.mirivo.client.scheduledrides.core.data.network.error.NoSelectedPaymentMethodFoundException
import eu.mirivo.client.scheduledrides.core.data.network.model.AlternativeContactNetworkModel
import eu.mirivo.client.scheduledrides.core.data.network.model.CreateRideRequest
import eu.mirivo.client.scheduledrides.core.data.network.model.CreateRideResponse
import eu.mirivo.client.scheduledrides.core.data.network.model.PickupStopNetworkModel
import eu.mirivo.client.utils.logger.Loggers
import eu.mirivo.client.core.data.network.model.id.NumericId
import eu.mirivo.ridehailing.core.data.api.OrderApiV2
import eu.mirivo.ridehailing.core.domain.model.CreateOrderArgs
import eu.mirivo.ridehailing.core.domain.model.RiderInfo
import eu.mirivo.ridehailing.core.exception.FullAddressIsEmptyException

import javax.inject.Inject

class CreateOrderDelegate @Inject constructor(
    boltApiCreator: BoltApiCreator,
    private val getExternalPaymentMethodsUseCase: GetExternalPaymentMethodsUseCase,
) {

    /**
     * The API is only built on the first createOrder call, so injecting this class never creates
     * the network service.
     */
    private val orderApiV2: OrderApiV2 by lazy {
        boltApiCreator.createApiForService(OrderApiV2::class.java)
    }

    /**
     * It can throw before any network call: an IllegalArgumentException when the pickup has no
     * coordinates, or NoSelectedPaymentMethodFoundException when no payment method is selected.
     */
    suspend fun createOrder(createOrderArgs: CreateOrderArgs): CreateRideResponse {
        val pickup = requireNotNull(createOrderArgs.pickup.latLngModel)
        // A missing billing profile and a profile without a selected method raise the same
        // exception and message, so callers cannot tell the two cases apart.
        val selectedPaymentInformation = createOrderArgs.preOrderParams.paymentInformation?.selectedBillingProfile
            ?: throw NoSelectedPaymentMethodFoundException("Profile doesn't have selected payment method")
        val selectedPaymentMethod = selectedPaymentInformation.selectedPaymentMethod
            ?: throw NoSelectedPaymentMethodFoundException("Profile doesn't have selected payment method")

        // Only nonEmptyItems become wishpoints, in their original order. Each point's address may
        // be null, because getFullAddress is read straight from its latLngModel with no fallback.
        val destinationsList = createOrderArgs.preOrderParams.destinations.nonEmptyItems.map {
            CreateRideRequest.GeoPointWithNullableAddress(
                lat = it.lat,
                lng = it.lng,
                address = it.latLngModel.getFullAddress(),
                placeId = it.placeId,
            )
        }
        // Falls back to the short address when the full one is missing
        val pickupFullAddress = createOrderArgs.pickup.getFullAddress() ?: run {
            // A missing full address only logs a warning rather than failing. The pickup then uses
            // the short address, which may itself be null.
            Loggers.RideHailing.preOrder.w(FullAddressIsEmptyException())
            createOrderArgs.pickup.getAddress()
        }

        // Exactly one create call is made. Because getExternalPaymentMethodsUseCase.execute() runs
        // while the request is being built, its result is fetched fresh for every order.
        return orderApiV2.create(
            CreateRideRequest(
                categoryId = createOrderArgs.selectedCategoryId,
                tourId = createOrderArgs.tourId,
                categoryOptions = createOrderArgs.selectedPriceOptionId,
                pickupStopNetworkModel = PickupStopNetworkModel(
                    lat = pickup.lat,
                    lng = pickup.lng,
                    address = pickupFullAddress,
                    placeId = createOrderArgs.pickup.getPlaceId(),
                ),
                destinationStops = destinationsList,
                paymentMethodType = selectedPaymentMethod.type,
                paymentMethodId = selectedPaymentMethod.legacyId,
                userBillingProfileId = selectedPaymentInformation.id,
                externalPaymentMethods = getExternalPaymentMethodsUseCase.execute(),
                campaignCode = createOrderArgs.preOrderParams.campaignInfo?.getManuallySelectedCampaignCode(),
                searchToken = createOrderArgs.searchToken,
                priceLockHash = createOrderArgs.priceLockHash,
                priceAccepted = createOrderArgs.priceAccepted,
                expenseCode = createOrderArgs.expenseReason?.expenseCode,
                userNote = createOrderArgs.expenseReason?.userNote,
                driverId = createOrderArgs.driverId.orNull(),
                challengeResult = createOrderArgs.challengeResult,
                isDisclaimerAccepted = createOrderArgs.isDisclaimerAccepted,
                initialBidNetworkModel = createOrderArgs.initialBid?.let {
                    // bid_id is sent only when priceBidId exists, and is then wrapped as a NUMERIC
                    // NumericId. A bid without an id still sends its price and auto-accept
                    // preference.
                    CreateRideRequest.InitialBidNetworkModel(
                        priceBidId = it.priceBidId?.let { id -> NumericId(id, NumericId.Type.NUMERIC) },
                        priceBid = it.priceBid,
                        isAutoAcceptOfferPreferred = it.isAutoAcceptOfferPreferred
                    )
                },
                alternativeContact = (createOrderArgs.preOrderParams.selectedRider as? RiderInfo.SomeoneElse)?.let {
                    AlternativeContactNetworkModel(
                        name = it.name,
                        phone = it.phone
                    )
                }
            )
        )
    }

}
