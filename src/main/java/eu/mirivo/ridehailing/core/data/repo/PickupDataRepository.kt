/*
 * Fetches pickup data for a chosen map point and turns the response into ChooseOnMapData.
 * getPickupData builds one GetPickupDataRequest from Args, using getPickUpPoint and
 * getDestinationStops for the location parts, and calls the API. It then stores the response's
 * search category, which overrides the caller's category on the next request. Mapping runs on the
 * default dispatcher. clean, called on logout, clears that remembered category so a new session
 * starts from Args alone.
 */
package eu.mirivo.ridehailing.core.data.repo

import eu.mirivo.campaigns.core.domain.model.CampaignInfo
import eu.mirivo.client.locationcore.domain.model.LatLngModel
import eu.mirivo.client.locationcore.domain.model.PickupLocation
import eu.mirivo.client.locationcore.util.isPrecise
import eu.mirivo.client.locationcore.util.takeIfNotEmpty
import eu.mirivo.client.logoutcleanable.LogoutCleanable
import eu.mirivo.client.payments.domain.model.v2.PaymentMethodV2
import eu.mirivo.client.scheduledrides.core.data.network.model.request.ScheduledRidePickupTimeRequest
import eu.mirivo.coroutines.dispatchers.DispatchersBundle
import eu.mirivo.ridehailing.core.data.api.PickUpDataApi
import eu.mirivo.ridehailing.core.data.network.mapper.PickupDataMapper
import eu.mirivo.ridehailing.core.data.network.model.RideStopNetworkModel
import eu.mirivo.ridehailing.core.data.network.model.dropoffs.GetPreorderDropOffRequest
import eu.mirivo.ridehailing.core.data.network.model.pickup.GetPickupDataRequest
import eu.mirivo.ridehailing.core.data.network.model.pickup.GetPickupDataResponse
import eu.mirivo.ridehailing.core.domain.model.ChooseOnMapData
import eu.mirivo.ridehailing.core.domain.model.ScheduledRideFlow
import java.util.TimeZone
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withContext

class PickupDataRepository @Inject constructor(
    private val pickupDataApi: PickUpDataApi,
    private val dispatchersBundle: DispatchersBundle,
    private val pickupDataMapper: PickupDataMapper,
) : LogoutCleanable() {

    /**
     * Holds the category returned by the last successful response; it is sent instead of
     * Args.categoryId until a response without orderData clears it or clean resets it.
     */
    private var searchCategoryId: String? = null

    suspend fun getPickupData(
        args: Args,
    ): Result<ChooseOnMapData> {
        // Catch order matters: TimeoutCancellationException is a CancellationException, so it must
        // be caught first to become a failure result; any other cancellation is rethrown so
        // coroutine cancellation still propagates.
        return try {
            val response = pickupDataApi.getPickUpData(
                GetPickupDataRequest(
                    pickupPoint = getPickUpPoint(args),
                    // The category returned by the previous response takes precedence
                    categoryId = searchCategoryId ?: args.categoryId,
                    categoryOptions = args.optionId,
                    categoryGroup = args.categoryGroup,
                    destinationStops = getDestinationStops(args.destinations),
                    paymentMethod = args.paymentMethod?.run {
                        GetPreorderDropOffRequest.PaymentMethod(
                            type = type,
                            id = legacyId,
                        )
                    },
                    userBillingProfileId = args.userBillingProfileId,
                    campaignCode = args.campaignInfo.selectedCampaignCode,
                    timezone = TimeZone.getDefault().id,
                    reason = args.reason,
                    isFinal = args.isFinal,
                    pickupTimeStamp = args.scheduledRideFlow.pickupTimeStamp,
                    isScheduledRideFlow = args.scheduledRideFlow.isActive,
                    pickupPrerequisite = args.scheduledRideFlow.flightItemId?.let {
                        ScheduledRidePickupTimeRequest.PickupPrerequisite(it)
                    },
                )
            )

            // Assigned even when null, so a response without orderData makes the next request fall
            // back to Args.categoryId.
            searchCategoryId = response.orderData?.searchCategoryId

            // The mapper gets the raw args.pickupPoint as originalPickup, not the request's pickup
            // point, which may be null.
            val chooseOnMapData = withContext(dispatchersBundle.default) {
                pickupDataMapper.map(
                    response = response,
                    location = args.pickupPoint
                )
            }
            Result.success(chooseOnMapData)
        } catch (e: TimeoutCancellationException) {
            // A timeout is reported to the caller as a normal failure instead of cancelling the
            // calling coroutine.
            Result.failure(e)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Any other exception, including one thrown by the mapper, also comes back as a
            // failure result.
            Result.failure(e)
        }
    }

    /**
     * Keeps the order of the stops and sends only their coordinates; an empty list yields an empty
     * destinations list.
     */
    private fun getDestinationStops(destinationStops: List<LatLngModel>) =
        destinationStops.map { RideStopNetworkModel(lat = it.lat, lng = it.lng) }

    /**
     * Returns null when the pickup location is empty or has no coordinates, so the request then
     * carries no pickup point while the other fields are still sent.
     */
    private fun getPickUpPoint(args: Args): GetPickupDataRequest.PickupPointNetworkModel? =
        args.pickupLocation.takeIfNotEmpty()?.latLngModel?.let {
            GetPickupDataRequest.PickupPointNetworkModel(
                latitude = it.lat,
                longitude = it.lng,
                isPrecise = args.pickupLocation.isPrecise(),
                placeId = args.placeId,
                address = args.pickupAddress,
                fullAddress = args.pickupFullAddress,
            )
        }

    /**
     * Bundles everything one getPickupData call needs.
     */
    class Args(
        val pickupLocation: PickupLocation,
        val categoryId: String?,
        val categoryGroup: String?,
        val optionId: String?,
        destinations: List<LatLngModel>,
        val paymentMethod: PaymentMethodV2?,
        val userBillingProfileId: Long?,
        val campaignInfo: CampaignInfo,
        val pickupPoint: LatLngModel,
        val reason: String,
        val isFinal: Boolean,
        val placeId: String?,
        val pickupAddress: String?,
        val pickupFullAddress: String?,
        val scheduledRideFlow: ScheduledRideFlow,
    ) {
        val destinations: List<LatLngModel> = destinations
    }

    /**
     * Runs on logout and drops the remembered category so the next session does not inherit it.
     */
    override suspend fun clean() {
        searchCategoryId = null
    }

    override val tag: String = "PickupDataRepository"
}
