/*
 * Emits the repository's last known location once before the live updates from
 * FetchLocationUpdatesUseCase, so collectors get a position immediately. The lookup runs in
 * onStart on every collection, and its failures are logged and swallowed so the update stream
 * still starts.
 */
package eu.mirivo.client.locationcore.domain.interactor

import eu.mirivo.client.core.base.usecase.FlowUseCase
import eu.mirivo.client.locationcore.domain.model.LatLngModel
import eu.mirivo.client.locationcore.domain.repo.LocationRepository
import eu.mirivo.logger.StaticLogger

import java.util.concurrent.CancellationException

import javax.inject.Inject

import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onStart

class FetchLocationWithLastLocationUseCase @Inject constructor(private val locationRepository: LocationRepository,
                                                               private val fetchLocationUpdatesUseCase: FetchLocationUpdatesUseCase) :
        FlowUseCase<LatLngModel.Local> {

    override fun execute(): Flow<LatLngModel.Local> = fetchLocationUpdatesUseCase.execute()
            .onStart {
                val location = try {
                    locationRepository.fetchLastLocation()
                } catch (ex: TimeoutCancellationException) {
                    StaticLogger.e(ex)
                    null
                } catch (ex: CancellationException) {
                    throw ex
                } catch (ex: Exception) {
                    StaticLogger.e(ex)
                    null
                }
                // A null result emits nothing, and the flow goes straight to live updates.
                location?.let { emit(location) }
            }
}
