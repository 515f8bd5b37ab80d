/*
 * Builds a request to create a scheduled ride from the order arguments, sends it through the
 * scheduled rides repository and returns the server response. It first checks for pickup
 * coordinates and for a selected billing profile with a selected payment method, so a missing one
 * throws before any request is made. Destinations, the pickup address, an optional contact for
 * another rider and an optional flight pickup prerequisite are then mapped into network models.
 * External payment methods come from their own use case while the request is being built.
 */
package eu.mirivo.ridehailing.core.domain.interactor.preorder.pickup

import eu.mirivo.client.core.base.usecase.SuspendingUseCaseWithArgs
import eu.mirivo.client.locationcore.util.getAddress
import eu.mirivo.client.locationcore.util.getFullAddress
import eu.mirivo.client.locationcore.util.getPlaceId
import eu.mirivo.client.payments.interactors.GetExternalPaymentMethodsUseCase
import eu.mirivo.client.scheduledrides.core.data.network.ScheduledRidesRepository
import eu.mirivo.client.scheduledrides.core.data.network.error.NoSelectedPaymentMethodFoundException
import eu.mirivo.client.scheduledrides.core.data.network.model.AlternativeContactNetworkModel
import eu.mirivo.client.scheduledrides.core.data.network.model.CreateRideRequest
import eu.mirivo.client.scheduledrides.core.data.network.model.PickupStopNetworkModel
import eu.mirivo.client.scheduledrides.core.data.network.model.ScheduledCreateRideResponse
import eu.mirivo.client.scheduledrides.core.data.network.model.request.ScheduledRidePickupTimeRequest
import eu.mirivo.client.utils.logger.Loggers
import eu.mirivo.ridehailing.core.domain.model.CreateOrderArgs
import eu.mirivo.ridehailing.core.domain.model.RiderInfo
import eu.mirivo.ridehailing.core.exception.FullAddressIsEmptyException
import javax.inject.Inject

class CreateScheduledRideUseCase @Inject constructor(
    private val scheduledRidesRepository: ScheduledRidesRepository,
    private val getExternalPaymentMethodsUseCase: GetExternalPaymentMethodsUseCase,
) : SuspendingUseCaseWithArgs<CreateOrderArgs, ScheduledCreateRideResponse> {

    override suspend fun execute(args: CreateOrderArgs): ScheduledCreateRideResponse {
        val pickupAdr = args.pickup
        // Throws IllegalArgumentException when the pickup has no coordinates, because the pickup
        // stop needs lat and lng.
        val pickupLatLng = requireNotNull(pickupAdr.latLngModel)
        // Missing payment information, a missing selected billing profile and, just below, a
        // profile with no selected payment method all throw the same exception type.
        val billingData = args.preOrderParams.paymentInformation
            ?.selectedBillingProfile
            ?: throw NoSelectedPaymentMethodFoundException("Profile doesn't have selected payment method")
        val selectedPaymentMethod = billingData.selectedPaymentMethod
            ?: throw NoSelectedPaymentMethodFoundException("Profile doesn't have selected payment method")
        // Each destination keeps its own coordinates and place id, and the list keeps its order.
        // Its address comes from getFullAddress on its latLngModel.
        val destination = args.preOrderParams.destinations.items.map {
            CreateRideRequest.GeoPointWithNullableAddress(
                lat = it.lat,
                lng = it.lng,
                address = it.latLngModel.getFullAddress(),
                placeId = it.placeId
            )
        }
        // When the pickup has no full address, a FullAddressIsEmptyException is logged as a
        // warning rather than thrown, and the address from getAddress is sent instead. The
        // logger's return value is discarded.
        val fullAddr = pickupAdr.getFullAddress()
            ?: Loggers.ScheduledRides.logger.w(FullAddressIsEmptyException())
                .let { pickupAdr.getAddress() }
        // An alternative contact is sent only when the ride is booked for someone else; for any
        // other rider it is null.
        val alternativeContact = args.preOrderParams.selectedRider
            .let { it as? RiderInfo.SomeoneElse }
            ?.let {
                AlternativeContactNetworkModel(
                    name = it.name,
                    phone = it.phone
                )
            }
        val createRequest = CreateRideRequest(
            categoryId = args.selectedCategoryId,
            tourId = null,
            categoryOptions = args.selectedPriceOptionId,
            pickupStopNetworkModel = PickupStopNetworkModel(
                lat = pickupLatLng.lat,
                lng = pickupLatLng.lng,
                address = fullAddr,
                placeId = pickupAdr.getPlaceId()
            ),
            destinationStops = destination,
            paymentMethodType = selectedPaymentMethod.type,
            paymentMethodId = selectedPaymentMethod.legacyId,
            userBillingProfileId = billingData.id,
            externalPaymentMethods = getExternalPaymentMethodsUseCase.execute(),
            campaignCode = args.preOrderParams.campaignInfo?.getManuallySelectedCampaignCode(),
            searchToken = args.searchToken,
            priceLockHash = args.priceLockHash,
            priceAccepted = args.priceAccepted,
            expenseCode = args.expenseReason?.expenseCode,
            userNote = args.expenseReason?.userNote,
            pickupTimeStamp = args.pickupTimeStamp,
            dropOffTimeStamp = args.dropOffTimeStamp,
            challengeResult = args.challengeResult,
            isDisclaimerAccepted = args.isDisclaimerAccepted,
            alternativeContact = alternativeContact,
            initialBidNetworkModel = null,
            pickupPrerequisite = args.preOrderParams.flightItemId?.let {
                // Sent only when a flight item id is set; otherwise the pickup prerequisite is
                // null.
                ScheduledRidePickupTimeRequest.PickupPrerequisite(it)
            }
        )
        return scheduledRidesRepository.createOrder(createRequest)
    }
}
