/*
 * Streams service availability as a flat Result. Each non-empty snapshot from the repository's Rx
 * stream is bridged to a Flow, and its per-service infos and config are copied into a Result.
 * Consecutive equal Results are then dropped. Because Result is a data class, that deduplication
 * relies on structural equality of all seven fields, so collectors see only real changes to them.
 */
package ee.peldevel.client.core.interactors.servicestatus

import eu.mirivo.client.appstate.data.ServiceAvailabilityInfoRepository
import eu.mirivo.client.appstate.domain.model.CarsharingServiceInfo
import eu.mirivo.client.appstate.domain.model.CrossDomainTaxiServiceInfo
import eu.mirivo.client.appstate.domain.model.FoodDeliveryServiceInfo
import eu.mirivo.client.appstate.domain.model.RentalServiceInfo
import eu.mirivo.client.appstate.domain.model.ServiceAvailabilityInfo
import eu.mirivo.client.core.base.usecase.FlowUseCase
import eu.mirivo.client.scheduledrides.core.domain.model.ScheduledRideInfo
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.rx2.asFlow

class GetServicesAvailabilityUseCase @Inject constructor(
    private val serviceAvailabilityRepository: ServiceAvailabilityInfoRepository
) : FlowUseCase<GetServicesAvailabilityUseCase.Result> {

    override fun execute(): Flow<Result> {
        return serviceAvailabilityRepository
            .observeNonEmpty()
            .asFlow()
            .map {
                // Result keeps only these fields. A new snapshot that differs only in other data
                // produces an equal Result, which distinctUntilChanged suppresses.
                Result(
                    taxi = it.taxiService,
                    rental = it.rentalService,
                    regularCarsharing = it.regularCarsharingService,
                    scheduledCarsharing = it.scheduledCarsharingService,
                    food = it.foodDeliveryService,
                    scheduledRide = it.scheduledRideInfo,
                    config = it.config,
                )
            }
            .distinctUntilChanged()
    }

    data class Result(
        val taxi: CrossDomainTaxiServiceInfo,
        val rental: RentalServiceInfo,
        val regularCarsharing: CarsharingServiceInfo,
        val scheduledCarsharing: CarsharingServiceInfo,
        val food: FoodDeliveryServiceInfo,
        val scheduledRide: ScheduledRideInfo?,
        val config: ServiceAvailabilityInfo.Config,
    ) {
        /**
         * True only when taxi is unavailable but scheduled-ride info exists. For example,
         * taxi.isAvailable false with a non-null scheduledRide gives true, while a null
         * scheduledRide always gives false.
         */
        val isScheduledRideOnly: Boolean
            get() = !taxi.isAvailable && scheduledRide != null
    }
}
