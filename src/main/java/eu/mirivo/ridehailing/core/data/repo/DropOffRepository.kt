/*
 * Fetches drop-off data from the backend, both before an order exists and during an active order,
 * and reverse-geocodes a chosen point. Each public suspend method builds a request from its args
 * class and calls the lazily created DropOffApi. It then runs the matching mapper on the default
 * dispatcher, all inside safeCall, so errors come back as a failed Result instead of being thrown.
 * The two order flows share the same drop-off location and suggestion mapping and the same
 * response mapper. They differ only in request type and extra fields. The only state held is the
 * API instance.
 */
package eu.mirivo.ridehailing.core.data.repo

import ee.peldevel.client.core.data.network.models.ridehailing.OrderHandle
import eu.mirivo.campaigns.core.domain.model.CampaignInfo
import eu.mirivo.client.locationcore.domain.model.LatLngModel
import eu.mirivo.client.locationcore.domain.model.PickupLocation
import eu.mirivo.client.locationcore.util.isPrecise
import eu.mirivo.client.logoutcleanable.NoOpLogoutCleanable
import eu.mirivo.client.network.config.BoltApiCreator
import eu.mirivo.client.payments.domain.model.v2.PaymentMethodV2
import eu.mirivo.coroutines.dispatchers.DispatchersBundle
import eu.mirivo.ridehailing.core.data.api.DropOffApi
import eu.mirivo.ridehailing.core.data.network.mapper.DropOffReverseGeocodeMapper
import eu.mirivo.ridehailing.core.data.network.mapper.DropOffsMapper
import eu.mirivo.ridehailing.core.data.network.mapper.preorder.DestinationStopNetworkMapper
import eu.mirivo.ridehailing.core.data.network.model.RideStopNetworkModel
import eu.mirivo.ridehailing.core.data.network.model.dropoffs.DropoffLocationNetworkModel
import eu.mirivo.ridehailing.core.data.network.model.dropoffs.GetActiveOrderDropOffRequest
import eu.mirivo.ridehailing.core.data.network.model.dropoffs.GetPreorderDropOffRequest
import eu.mirivo.ridehailing.core.data.network.model.dropoffs.SelectedSuggestionNetworkModel
import eu.mirivo.ridehailing.core.domain.model.ChooseOnMapData
import eu.mirivo.ridehailing.core.domain.model.ReverseDropOffGeocode
import eu.mirivo.ridehailing.core.domain.model.ScheduledRideFlow
import eu.mirivo.ridehailing.core.domain.model.SelectedCategoryInfo
import java.util.TimeZone
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withContext

class DropOffRepository @Inject constructor(
    apiCreator: BoltApiCreator,
    private val destinationStopNetworkMapper: DestinationStopNetworkMapper,
    private val dropOffsMapper: DropOffsMapper,
    private val reverseGeocodeMapper: DropOffReverseGeocodeMapper,
    private val dispatchersBundle: DispatchersBundle,
) : NoOpLogoutCleanable() {

    /**
     * The API is created on first use, so building the repository does no service setup;
     * apiCreator is used only inside this lambda.
     */
    private val dropoffApi: DropOffApi by lazy {
        apiCreator.createApiForService(DropOffApi::class.java)
    }

    /**
     * A null locationProvider sends a null mapProvider to the reverse-geocode call.
     */
    data class ReverseDropOffGeocodeArgs(
        val latitude: Double,
        val longitude: Double,
        val placeId: String?,
        val locationProvider: LocationProvider?
    )

    /**
     * campaignInfo is required because its selected code always goes into the request, while a
     * null pickupLocation, payment or category simply leaves those request fields null.
     */
    class PreOrderArgs(
        val dropOffPoint: LatLngModel,
        val pickupLocation: LatLngModel?,
        val destinations: List<LatLngModel>,
        val paymentMethod: PaymentMethodV2?,
        val campaignInfo: CampaignInfo,
        val billingProfileId: Long?,
        val categoryInfo: SelectedCategoryInfo?,
        val reason: String,
        val dropOffAddress: String?,
        val dropOffFullAddress: String?,
        val scheduledRideFlow: ScheduledRideFlow,
        val addressSuggestion: AddressSuggestion?,
    )

    /**
     * There are no payment, campaign, category or schedule fields here; the ride is identified by
     * orderHandle instead.
     */
    class ActiveOrderArgs(
        val dropOffPoint: LatLngModel,
        val pickupLocation: PickupLocation,
        val destinations: List<LatLngModel>,
        val reason: String,
        val dropOffAddress: String?,
        val dropOffFullAddress: String?,
        val orderHandle: OrderHandle,
        val addressSuggestion: AddressSuggestion?,
    )

    /**
     * providerName is the exact string sent as mapProvider, so HUAWEI sends "huawei_map".
     */
    enum class LocationProvider(val providerName: String) {
        GOOGLE(providerName = "google_map"),
        HUAWEI(providerName = "huawei_map")
    }

    /**
     * mapToSuggestSelection flattens this into the request's selectedSuggestion.
     */
    data class AddressSuggestion(
        val location: LatLngModel.Detailed,
        val customArea: SelectedSuggestionNetworkModel.CustomArea,
    )

    // Timeouts and other exceptions become failures; any other cancellation is rethrown.
    private inline fun <T> safeCall(block: () -> T): Result<T> {
        return try {
            Result.success(block())
        } catch (e: TimeoutCancellationException) {
            Result.failure(e)
        } catch (e: CancellationException) {
            // Rethrowing lets a real coroutine cancellation keep propagating rather than being
            // reported to the caller as an ordinary failed Result.
            throw e
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    suspend fun getPreOrderDropoffData(
        args: PreOrderArgs,
    ): Result<ChooseOnMapData> {
        val request = GetPreorderDropOffRequest(
            pickupStop = args.pickupLocation?.takeIf { it.isPrecise }?.let {
                RideStopNetworkModel(
                    lat = it.lat,
                    lng = it.lng,
                )
            },
            dropOffPoint = DropoffLocationNetworkModel(
                latitude = args.dropOffPoint.lat,
                longitude = args.dropOffPoint.lng,
                isPrecise = args.dropOffPoint.isPrecise,
                placeId = args.dropOffPoint.locationParams?.placeId,
                address = args.dropOffAddress,
                fullAddress = args.dropOffFullAddress,
            ),
            destinationStops = destinationStopNetworkMapper.mapLatLngModel(args.destinations),
            paymentMethod = args.paymentMethod?.let {
                GetPreorderDropOffRequest.PaymentMethod(
                    type = it.type,
                    id = it.legacyId,
                )
            },
            userBillingProfileId = args.billingProfileId,
            campaignCode = args.campaignInfo.selectedCampaignCode,
            timezone = TimeZone.getDefault().id,
            categoryId = args.categoryInfo?.categoryId,
            categoryOptions = args.categoryInfo?.priceOptionId,
            pickupTimeStamp = args.scheduledRideFlow.pickupTimeStamp,
            isScheduledRideFlow = args.scheduledRideFlow.isActive,
            reason = args.reason,
            isFinal = null,
            selectedSuggestionNetworkModel = mapToSuggestSelection(args.addressSuggestion),
        )

        // Only the network call and the mapping are wrapped; the request above is built before
        // safeCall starts.
        return safeCall {
            val response = dropoffApi.getPreOrderDropOffData(
                body = request,
            )

            // Mapping runs on the default dispatcher so the caller's context is not used for it,
            // and the original drop-off point is passed along to the mapper.
            withContext(dispatchersBundle.default) {
                dropOffsMapper.map(
                    response = response,
                    location = args.dropOffPoint
                )
            }
        }
    }

    private fun mapToSuggestSelection(suggest: AddressSuggestion?): SelectedSuggestionNetworkModel? {
        // A null suggestion gives a null selectedSuggestion, so nothing is sent for it.
        return suggest?.let {
            SelectedSuggestionNetworkModel(
                placeId = it.location.locationParams.placeId,
                lat = it.location.lat,
                lng = it.location.lng,
                address = it.location.addressParams.address,
                fullAddress = it.location.addressParams.fullAddress,
                addressExtra = it.location.addressParams.addressExtra,
                customArea = SelectedSuggestionNetworkModel.CustomArea(
                    name = it.customArea.name,
                )
            )
        }
    }

    suspend fun getActiveOrderDropOffData(
        args: ActiveOrderArgs
    ): Result<ChooseOnMapData> {
        val request = GetActiveOrderDropOffRequest(
            pickupStop = args.pickupLocation.takeIf { it.isPrecise() }?.latLngModel?.let {
                RideStopNetworkModel(
                    lat = it.lat,
                    lng = it.lng,
                )
            },
            dropOffPoint = DropoffLocationNetworkModel(
                latitude = args.dropOffPoint.lat,
                longitude = args.dropOffPoint.lng,
                isPrecise = args.dropOffPoint.isPrecise,
                placeId = args.dropOffPoint.locationParams?.placeId,
                address = args.dropOffAddress,
                fullAddress = args.dropOffFullAddress,
            ),
            destinationStops = destinationStopNetworkMapper.mapLatLngModel(args.destinations),
            reason = args.reason,
            orderHandle = args.orderHandle,
            isFinal = null,
            selectedSuggestionNetworkModel = mapToSuggestSelection(args.addressSuggestion)
        )

        return safeCall {
            val response = dropoffApi.getActiveOrderDropOffData(
                body = request,
            )

            withContext(dispatchersBundle.default) {
                // This is the same mapper and target type as the pre-order flow, so both return
                // ChooseOnMapData built the same way.
                dropOffsMapper.map(
                    response = response,
                    location = args.dropOffPoint
                )
            }
        }
    }

    suspend fun refreshReverseDropOffGeocode(
        args: ReverseDropOffGeocodeArgs
    ): Result<ReverseDropOffGeocode> = safeCall {
        val response = dropoffApi.reverseDropOffGeocode(
            lat = args.latitude,
            lng = args.longitude,
            providerPlaceId = args.placeId,
            provider = args.locationProvider?.providerName
        )

        // The reverse-geocode response is mapped on the default dispatcher, the same as in the
        // drop-off flows.
        withContext(dispatchersBundle.default) {
            reverseGeocodeMapper.map(response)
        }
    }
}
