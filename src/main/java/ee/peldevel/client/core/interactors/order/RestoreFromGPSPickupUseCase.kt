/*
 * Sets the pickup to the user's current GPS position, but only when location is available and at
 * least approximate permission is granted. It first takes one combined snapshot of availability
 * and permission. It then waits up to LOCATION_TIMEOUT_MS for one location; if none arrives or the
 * read fails, nothing is set. A location that does arrive is marked as a GPS source, takes its
 * precision from the permission snapshot, and is handed to SetPickupUseCase.
 */
package ee.peldevel.client.core.interactors.order

import eu.mirivo.client.core.base.usecase.SuspendingUseCase
import eu.mirivo.client.locationcore.domain.model.InteractionMethod
import eu.mirivo.client.locationcore.domain.model.LatLngModel
import eu.mirivo.client.locationcore.domain.model.LocationSource
import eu.mirivo.client.locationcore.domain.repo.LocationRepository
import eu.mirivo.client.locationcore.util.LocationPermissionProvider
import eu.mirivo.client.locationcore.util.copy
import eu.mirivo.ridehailing.core.domain.interactor.preorder.pickup.SetPickupUseCase
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.rx2.asFlow
import kotlinx.coroutines.withTimeout

class RestoreFromGPSPickupUseCase @Inject constructor(
    private val locationRepository: LocationRepository,
    private val selectPickupUseCase: SetPickupUseCase,
    private val locationPermissionProvider: LocationPermissionProvider,
) : SuspendingUseCase<Unit> {

    companion object {
        /**
         * At 100 ms only a location the flow can hand over almost at once is used; a slower fix
         * leaves the pickup untouched.
         */
        const val LOCATION_TIMEOUT_MS = 100L
    }

    override suspend fun execute() {
        val availableLocation = getAvaliableLocation()
        if (!availableLocation.isAvailable) return

        // Timeouts and other failures yield no location; plain cancellation is propagated
        val result: Result<LatLngModel.Local> = try {
            Result.success(
                withTimeout(LOCATION_TIMEOUT_MS.toDuration(DurationUnit.MILLISECONDS)) {
                    locationRepository.locationFlow().first()
                }
            )
        } catch (e: TimeoutCancellationException) {
            // This catch must come before the CancellationException one, because a timeout is
            // itself a CancellationException and would otherwise escape to the caller instead of
            // just skipping the pickup.
            Result.failure(e)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Result.failure(e)
        }
        val lastKnownUserLocation = result.getOrNull()
        lastKnownUserLocation?.let {
            // For example, with approximate but not precise permission the fix is stored as a GPS
            // location with isPrecise false, whatever value the repository gave.
            val location = it.copy(
                locationSource = LocationSource.Gps,
                isPrecise = availableLocation.isPrecise,
            )
            selectPickupUseCase.execute(
                SetPickupUseCase.Args(location, InteractionMethod.GPS)
            )
        }
    }

    private suspend fun getAvaliableLocation(): AvailableLocation {
        // combine emits only after both sources have emitted, and first() takes that single
        // snapshot and stops collecting, so this suspends until availability and permission are
        // both known.
        return combine(
            locationRepository.locationAvailabilityFlow(),
            locationPermissionProvider.observe().asFlow(),
        ) { locationAvailable, state ->
            AvailableLocation(
                isAvailable = locationAvailable && state.isApproximateGranted,
                isPrecise = state.isPrecisionGranted
            )
        }.first()
    }

    private data class AvailableLocation(
        val isAvailable: Boolean,
        val isPrecise: Boolean,
    )
}
