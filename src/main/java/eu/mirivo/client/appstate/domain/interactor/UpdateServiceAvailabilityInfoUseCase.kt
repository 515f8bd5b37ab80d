/*
 * Fetches service availability info, sending a location only when at least approximate location
 * permission is granted. The location is taken from the first pickup emission: its coordinates if
 * it has them, otherwise the first device location update.
 */
package eu.mirivo.client.appstate.domain.interactor

import eu.mirivo.client.appstate.data.ServiceAvailabilityInfoRepository
import eu.mirivo.client.core.base.usecase.SuspendingUseCase
import eu.mirivo.client.locationcore.domain.interactor.ObserveLocationUpdatesUseCase
import eu.mirivo.client.locationcore.util.LocationPermissionProvider
import eu.mirivo.ridehailing.core.domain.interactor.preorder.pickup.ObservePickupUseCase
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.rx2.asFlow
import javax.inject.Inject

class UpdateServiceAvailabilityInfoUseCase @Inject constructor(
    private val observePickupUseCase: ObservePickupUseCase,
    private val locationPermissionProvider: LocationPermissionProvider,
    private val observeLocationUpdatesUseCase: ObserveLocationUpdatesUseCase,
    private val serviceAvailabilityInfoRepository: ServiceAvailabilityInfoRepository
) : SuspendingUseCase<Unit> {
    override suspend fun execute() {
        // Without approximate permission the repository gets null, and neither the pickup stream
        // nor the device location stream is observed.
        val userLocation = if (locationPermissionProvider.permissionState.isApproximateGranted) {
            observeLocationUpdates()
        } else null
        serviceAvailabilityInfoRepository.fetchServiceAvailabilityInfo(userLocation)
    }

    // Uses the pickup coordinates, falling back to device location updates when the pickup has none.
    private suspend fun observeLocationUpdates() = observePickupUseCase.execute()
        .asFlow()
        .flatMapLatest {
            // flatMapLatest drops a pending device-location wait if a new pickup arrives. For
            // example, a pickup without coordinates followed by one with coordinates yields the
            // second pickup's latLngModel.
            val latLngModel = it.latLngModel
            if (latLngModel == null) {
                observeLocationUpdatesUseCase.execute().asFlow()
            } else {
                flowOf(latLngModel)
            }
        }
        .firstOrNull()
}
