/*
 * Reports whether location can be used right now. It joins the repository's availability flow with
 * the approximate-permission flag from the permission observable, and returns the logical AND of
 * the first pair both sources produce.
 */
package eu.mirivo.client.locationcore.domain.interactor

import eu.mirivo.client.core.base.usecase.SuspendingUseCase
import eu.mirivo.client.locationcore.domain.repo.LocationRepository
import eu.mirivo.client.locationcore.util.LocationPermissionProvider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.rx2.asFlow
import javax.inject.Inject

class GetLocationActiveStatusUseCase @Inject constructor(
    private val locationRepository: LocationRepository,
    private val locationPermissionProvider: LocationPermissionProvider,
) : SuspendingUseCase<Boolean> {
    override suspend fun execute(): Boolean {
        // combine emits nothing until each source has produced a value, so first() suspends until
        // both are known and then cancels the collection. A false from either side gives false.
        return combine(
            locationAvailability(),
            locationPermissionProvider.observe().map { it.isApproximateGranted }.asFlow()
        ) { isLocationActive, preciseLocationGranted ->
            isLocationActive && preciseLocationGranted
        }.first()
    }

    private fun locationAvailability(): Flow<Boolean> {
        return locationRepository.locationAvailabilityFlow()
    }
}
