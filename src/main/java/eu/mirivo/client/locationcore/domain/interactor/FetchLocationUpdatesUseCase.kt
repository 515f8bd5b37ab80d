/*
 * Streams local location updates from the repository and recovers from permission loss instead of
 * failing. On a SecurityException, retryWhen suspends until approximate permission and location
 * availability both hold, then resubscribes to the fetch flow. Any other error goes straight to
 * the collector.
 */
package eu.mirivo.client.locationcore.domain.interactor

import eu.mirivo.client.core.base.usecase.FlowUseCase
import eu.mirivo.client.locationcore.domain.model.LatLngModel
import eu.mirivo.client.locationcore.domain.repo.LocationRepository
import eu.mirivo.client.locationcore.util.LocationPermissionProvider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.retryWhen
import javax.inject.Inject

class FetchLocationUpdatesUseCase @Inject constructor(
    private val locationPermissionProvider: LocationPermissionProvider,
    private val locationRepository: LocationRepository,
) : FlowUseCase<LatLngModel.Local> {

    override fun execute(): Flow<LatLngModel.Local> {
        return locationRepository.fetchLocationFlow()
            .retryWhen { cause, _ ->
                when (cause) {
                    is SecurityException -> locationUpdateAvailable()
                    else -> false
                }
            }
    }

    /**
     * Waits for the first combined value where both conditions are true, and first() then cancels
     * both sources. If both sources complete without a true value, first() throws, and that
     * exception ends the retry.
     */
    private suspend fun locationUpdateAvailable(): Boolean {
        return combine(
            locationPermissionProvider.observeFlow(),
            locationRepository.locationAvailabilityFlow(),
        ) { permissionState, locationAvailability ->
            permissionState.isApproximateGranted && locationAvailability
        }
            .filter { it }
            .first()
    }
}
