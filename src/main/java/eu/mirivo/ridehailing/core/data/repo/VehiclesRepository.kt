/*
 * Fetches vehicles for a map viewport from the vehicles API and keeps the latest result in a relay
 * that observe() exposes. Each fetch is delayed so it starts at least one second after the last
 * successful one, and a failed request falls back to the cached result.
 */
package eu.mirivo.ridehailing.core.data.repo

import eu.mirivo.client.core.data.network.model.id.NumericId
import eu.mirivo.client.network.config.BoltApiCreator
import eu.mirivo.client.tools.rx.RxSchedulers
import eu.mirivo.client.tools.utils.optional.Optional
import eu.mirivo.client.tools.utils.rx.EmitOnSchedulerBehaviorRelay
import eu.mirivo.ridehailing.core.data.api.VehiclesApi
import eu.mirivo.ridehailing.core.data.network.mapper.PickupStopNetworkMapper
import eu.mirivo.ridehailing.core.data.network.mapper.VehiclesPollingResultMapper
import eu.mirivo.ridehailing.core.data.network.model.GetVehiclesRequest
import eu.mirivo.ridehailing.core.data.network.model.RideStopNetworkModel
import eu.mirivo.ridehailing.core.domain.model.vehicles.VehiclesPollingArgs
import eu.mirivo.ridehailing.core.domain.model.vehicles.VehiclesPollingResult
import io.reactivex.Observable
import io.reactivex.Single
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class VehiclesRepository @Inject constructor(
    apiCreator: BoltApiCreator,
    private val rxSchedulers: RxSchedulers,
    private val vehiclesPollingResultMapper: VehiclesPollingResultMapper,
    private val pickupStopNetworkMapper: PickupStopNetworkMapper,
) {

    /**
     * Built on first use, so the API service is not created until the first fetch.
     */
    private val vehiclesApi: VehiclesApi by lazy {
        apiCreator.createApiForService(VehiclesApi::class.java)
    }

    /**
     * Wall-clock time of the last successful fetch; it stays zero until then, which makes the
     * first delay zero.
     */
    private var lastUpdate: Long = 0

    /**
     * Starts as Optional.absent(), so observers see an empty value until the first success;
     * emissions are delivered on the relay emission scheduler.
     */
    private val cache = EmitOnSchedulerBehaviorRelay<Optional<VehiclesPollingResult>>(
        rxSchedulers.relayEmissionScheduler,
        Optional.absent()
    )

    fun fetchVehicles(args: VehiclesPollingArgs): Single<VehiclesPollingResult> {
        // The delay argument is evaluated when fetchVehicles is called, not when the Single is
        // subscribed.
        return vehiclesApi.getVehicles(
            GetVehiclesRequest(
                stage = args.stage.text,
                viewport = GetVehiclesRequest.Viewport(
                    northeast = args.viewport.northeast,
                    southwest = args.viewport.southwest,
                ),
                pickupStop = pickupStopNetworkMapper.map(args.pickupLocation),
                destinationStops = args.destinations.nonEmptyItems.map { RideStopNetworkModel(it.lat, it.lng) },
                paymentMethod = mapPaymentMethod(args.paymentMethod),
                selectedCategoryId = args.selectedCategoryId?.let {
                    // The selected category is sent as a numeric-typed id built from the number's
                    // string form.
                    NumericId(it.toString(), NumericId.Type.NUMERIC)
                }
            )
        ).delaySubscription(calculateUpdateDelay(), TimeUnit.MILLISECONDS)
            .map(vehiclesPollingResultMapper::map)
            .onErrorResumeNext { error: Throwable ->
                cache.getValue()?.orNull()?.let { Single.just(it) } ?: Single.error<VehiclesPollingResult>(error)
            }
            .doOnSuccess { result ->
                lastUpdate = System.currentTimeMillis()
                // This also runs for fallback values from onErrorResumeNext, so a failed request
                // re-emits the cached result and restarts the one-second spacing.
                cache.accept(Optional.of(result))
            }
            .subscribeOn(rxSchedulers.io)
    }

    /**
     * Gives the time left until one second after the last success. For example, 300 ms after it
     * gives 1000 - 300 = 700; 1500 ms after it gives -500, clamped to 0; and a lastUpdate ahead of
     * the clock is capped at 1000.
     */
    private fun calculateUpdateDelay(): Long {
        return Math.min(
            MINIMUM_VEHICLES_POLLING_INTERVAL,
            MINIMUM_VEHICLES_POLLING_INTERVAL - (System.currentTimeMillis() - lastUpdate)
        ).coerceIn(0, MINIMUM_VEHICLES_POLLING_INTERVAL)
    }

    /**
     * A null payment method stays null, so the request carries no payment field.
     */
    private fun mapPaymentMethod(paymentMethod: VehiclesPollingArgs.PaymentMethod?): GetVehiclesRequest.PaymentMethod? {
        return paymentMethod?.let {
            GetVehiclesRequest.PaymentMethod(
                type = paymentMethod.paymentMethodType,
                id = paymentMethod.paymentMethodId
            )
        }
    }

    fun observe(): Observable<Optional<VehiclesPollingResult>> = cache.observe()

    companion object {
        private const val MINIMUM_VEHICLES_POLLING_INTERVAL = 1000L
    }

}
