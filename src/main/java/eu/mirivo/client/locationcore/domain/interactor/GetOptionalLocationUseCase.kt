/*
 * Provides at most one device location, or null when none can be obtained. A cached last location
 * is returned directly when the caller allows it. Otherwise the first status snapshot from
 * GetLocationServicesStatusUseCase decides whether to fetch a fresh position, and any failure
 * becomes null.
 */
package eu.mirivo.client.locationcore.domain.interactor

import eu.mirivo.client.core.base.usecase.FlowUseCaseWithArgs
import eu.mirivo.client.locationcore.domain.model.LatLngModel
import eu.mirivo.client.locationcore.domain.repo.LocationRepository
import eu.mirivo.client.utils.logger.Loggers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.rx2.asFlow
import javax.inject.Inject

class GetOptionalLocationUseCase @Inject constructor(
    private val getLocationServicesStatusUseCase: GetLocationServicesStatusUseCase,
    private val locationRepository: LocationRepository,
) : FlowUseCaseWithArgs<GetOptionalLocationUseCase.Args, LatLngModel.Local?> {

    /**
     * lastLocation is read when execute is called, not when the flow is collected. With
     * useCachedLocation true and a stored location, that location is emitted at once. True with
     * nothing stored, or false, goes on to the status check.
     */
    override fun execute(args: Args): Flow<LatLngModel.Local?> {
        return locationRepository.getLastLocation()
            ?.takeIf { args.useCachedLocation }
            ?.let(::flowOf) // Return cached if exists and requested
            ?: getLocationServicesStatusUseCase.execute()
                .take(1) // Single emission: current state
                .asFlow()
                .map { status ->
                    if (status.locationPermissionGranted && status.locationServicesEnabled) {
                        // Only the approximate grant and enabled services are required; map
                        // suspends here until the repository emits its first fetched location.
                        fetchLocation()
                    } else {
                        null // Settings/permission missing
                    }
                }
                .catch { exception ->
                    Loggers.Core.location.e(exception)
                    // Errors from the status stream or from the fetch are logged and replaced by a
                    // single null, so collectors see normal completion instead of an exception.
                    emit(null)
                }
    }

    /**
     * first() takes one location and then cancels the repository flow.
     */
    private suspend fun fetchLocation(): LatLngModel.Local {
        return locationRepository.fetchLocationFlow()
            .first() // Suspend until first emission
    }

    class Args(val useCachedLocation: Boolean)
}
