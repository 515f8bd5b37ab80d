/*
 * Keeps the latest service availability info for the user's location and publishes it to both
 * RxJava and coroutine subscribers. fetchServiceAvailabilityInfo calls the location API with
 * retries, maps the response together with the auth header and the location, and passes the result
 * to updateServicesInfo. That method is the only writer, and it feeds both infoRelay and infoFlow
 * so the two streams stay in step. The synchronized getters read the relay's current value and
 * fall back to fixed defaults while nothing has been stored yet.
 */
package eu.mirivo.client.appstate.data

import eu.mirivo.client.appstate.data.network.LocationApi
import eu.mirivo.client.appstate.data.network.mapper.LocationConfigMapper
import eu.mirivo.client.appstate.data.network.model.GetLocationConfigResponse
import eu.mirivo.client.appstate.domain.model.ServiceAvailabilityInfo
import eu.mirivo.client.extensions.filterAbsent
import eu.mirivo.client.locationcore.domain.interactor.DefaultZoomLocationsProvider
import eu.mirivo.client.locationcore.domain.model.LatLngModel
import eu.mirivo.client.network.config.BoltApiCreator
import eu.mirivo.client.tools.rx.RxSchedulers
import eu.mirivo.client.tools.utils.optional.Optional
import eu.mirivo.client.tools.utils.rx.EmitOnSchedulerBehaviorRelay
import eu.mirivo.client.user.domain.interactor.GetAuthHeaderUseCase
import eu.mirivo.coroutines.flows.BehaviorFlow
import io.reactivex.Observable
import java.util.TimeZone
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlin.math.pow
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull

class ServiceAvailabilityInfoRepository @Inject constructor(
    apiCreator: BoltApiCreator,
    private val locationConfigMapper: LocationConfigMapper,
    private val rxSchedulers: RxSchedulers,
    private val getAuthHeaderUseCase: GetAuthHeaderUseCase,
) : DefaultZoomLocationsProvider {

    /**
     * The API object is only created on first use, so building this repository does not touch the
     * API creator.
     */
    private val locationApi: LocationApi by lazy {
        apiCreator.createApiForService(LocationApi::class.java)
    }

    /**
     * Starts out holding an absent Optional, so Rx subscribers get an empty value right away until
     * the first update arrives.
     */
    private val infoRelay = EmitOnSchedulerBehaviorRelay<Optional<ServiceAvailabilityInfo>>(
        rxSchedulers.relayEmissionScheduler,
        Optional.absent(),
    )

    /**
     * Starts out null, the coroutine counterpart of the relay's absent value.
     */
    private val infoFlow: BehaviorFlow<ServiceAvailabilityInfo?> = BehaviorFlow(null)

    @Deprecated("Use observeNonNullFlow instead")
    fun observeNonEmpty(): Observable<ServiceAvailabilityInfo> {
        // Absent values are dropped, so subscribers see only real infos.
        return infoRelay.observe()
            .filterAbsent()
            .subscribeOn(rxSchedulers.io)
    }

    fun observeNonNullFlow(): Flow<ServiceAvailabilityInfo> {
        return infoFlow.filterNotNull()
    }

    @Deprecated("Use observeFlow instead")
    fun observe(): Observable<Optional<ServiceAvailabilityInfo>> {
        return infoRelay.observe()
            .subscribeOn(rxSchedulers.io)
    }

    fun observeFlow(): Flow<ServiceAvailabilityInfo?> {
        return infoFlow
    }

    suspend fun fetchServiceAvailabilityInfo(location: LatLngModel?): ServiceAvailabilityInfo {
        val baseDelayMillis = 200L
        val maxRetries = 10

        // Retries failed requests with exponential backoff; plain cancellation is rethrown
        var attempt = 0
        var result: Result<GetLocationConfigResponse>
        while (true) {
            // TimeoutCancellationException is a CancellationException, so it is caught first and
            // treated as a retryable failure. Any other cancellation is rethrown and stops the
            // loop.
            result = try {
                Result.success(
                    locationApi.getLocationConfig(
                        location?.lat,
                        location?.lng,
                        TimeZone.getDefault().id,
                    )
                )
            } catch (e: TimeoutCancellationException) {
                Result.failure(e)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Result.failure(e)
            }
            if (result.isSuccess) break
            // The wait doubles after each failure: 200, 400, 800 ms, and so on. Ten waits happen
            // in total, the last being 2^9·200 = 102400 ms.
            val delayMillis = (2.0.pow(attempt) * baseDelayMillis).toLong()
            attempt++
            result.exceptionOrNull() ?: throw IllegalStateException("Failure result, but no exception")
            // After the eleventh failed call, attempt is 11, the loop exits without waiting, and
            // the failure is thrown by getOrThrow below.
            if (attempt > maxRetries) break
            delay(delayMillis)
        }
        // At this point the result is either a success or the last failure, and a failure surfaces
        // here as its original exception.
        val response = result.getOrThrow()

        val mapped = locationConfigMapper.map(
            response,
            getAuthHeaderUseCase.execute(GetAuthHeaderUseCase.Args()),
            location,
        )
        // Each successful fetch replaces the stored info, which pushes it to every stream
        // subscriber.
        updateServicesInfo(mapped)
        return mapped
    }

    /**
     * @return The current service availability info, or null if none was set yet.
     */
    fun getServiceAvailabilityInfo(): ServiceAvailabilityInfo? {
        // Reads only the relay. This stays correct because updateServicesInfo always writes to the
        // relay and the flow together.
        return infoRelay.getValue()?.orNull()
    }

    @Synchronized
    fun updateServicesInfo(info: ServiceAvailabilityInfo) {
        // The synchronized method makes the two writes happen as one step, so concurrent updates
        // cannot leave the relay and the flow holding different infos.
        val optionalInfo = Optional.of(info)
        infoRelay.accept(optionalInfo)
        infoFlow.publish(info)
    }

    /**
     * @return The min distance in meters to be traveled before the next expected fetch.
     * If current info is NULL then 500 will be used
     */
    @Synchronized
    fun getUpdateDeltaMeters(): Int {
        return getServiceAvailabilityInfo()?.locationRefreshDistanceMeters ?: ServiceAvailabilityInfo.DEFAULT_UPDATE_LOCATION_DELTA_METERS
    }

    /**
     * @return true if this current location is a ride hailing service area,
     * if info is not available true is returned.
     */
    @Synchronized
    fun isRideHailingRegion(): Boolean {
        return getServiceAvailabilityInfo()?.taxiService?.isAvailable ?: true
    }

    /**
     * @return True if parallel orders feature flag is enabled. False otherwise.
     */
    @Synchronized
    fun getParallelOrdersFlagEnabled(): Boolean {
        return getServiceAvailabilityInfo()?.featureFlags?.areParallelOrdersEnabled ?: false
    }

    /**
     * @return The maximum number of stops for this region from the config, or 3 if unknown.
     */
    @Synchronized
    fun getDestinationMaxStops(): Int {
        return getServiceAvailabilityInfo()?.config?.destination?.maxStops
            ?: ServiceAvailabilityInfo.DEFAULT_DESTINATION_MAX_STOPS_COUNT
    }

    /**
     * Default zoom locations of the current info, or an empty list if there is none.
     */
    override fun observeDefaultLocations(): Observable<List<LatLngModel>> {
        // Goes through the raw Optional stream, so subscribers get an empty list while no info
        // exists instead of seeing nothing at all.
        return observe()
            .map { optional ->
                if (optional.isPresent) {
                    optional.get().defaultZoomLocations
                } else {
                    emptyList()
                }
            }
    }
}
