/*
 * Gives a pickup an address by reverse geocoding, but only when the pickup is an
 * ExistingPickupLocation that is precise and has no address yet. execute filters the pickup,
 * geocodeIfNeeded runs the retry loop, and reverseGeocodeAttempt wraps one geocoder call in a
 * Result. Every other case returns the caller's pickup unchanged.
 */
package eu.mirivo.ridehailing.core.domain.interactor.preorder.pickup

import ee.peldevel.client.core.services.location.search.BoltGeocoder
import ee.peldevel.client.core.services.location.search.geo.ReverseGeocodeReason
import eu.mirivo.client.core.base.usecase.SuspendingUseCaseWithArgs
import eu.mirivo.client.locationcore.domain.model.ExistingPickupLocation
import eu.mirivo.client.locationcore.domain.model.PickupLocation
import eu.mirivo.client.locationcore.util.hasAddress
import eu.mirivo.client.locationcore.util.isPrecise
import eu.mirivo.client.locationcore.util.takeIfNotEmpty
import eu.mirivo.client.utils.logger.Loggers
import eu.mirivo.logger.Logger
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlin.math.pow
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.delay

/**
 * Reverse geocodes a precise pickup that has no address, retrying with exponential backoff.
 * Falls back to the original pickup if every attempt fails.
 */
class GetPickupWithAddressUseCase @Inject constructor(
    private val geocoder: BoltGeocoder,
) : SuspendingUseCaseWithArgs<GetPickupWithAddressUseCase.Args, PickupLocation> {

    class Args(
        val pickup: PickupLocation,
    )

    private val logger: Logger = Loggers.RideHailing.searchAddress

    override suspend fun execute(args: Args): PickupLocation {
        // When the pickup is not geocoded, the result is the original args.pickup, not the value
        // returned by takeIfNotEmpty.
        return when (val pickup = args.pickup.takeIfNotEmpty()) {
            is ExistingPickupLocation -> when {
                pickup.isPrecise() -> geocodeIfNeeded(pickup)
                else -> args.pickup
            }
            else -> args.pickup
        }
    }

    private suspend fun geocodeIfNeeded(pickup: ExistingPickupLocation): PickupLocation {
        if (pickup.hasAddress()) return pickup

        // The range 0..MAX_RETRIES gives four attempts in total. Waits of 1000, 2000 and 4000 ms
        // come between them, so the loop adds up to 7000 ms of delay before it gives up.
        for (retryIndex in 0..MAX_RETRIES) {
            val result = reverseGeocodeAttempt(pickup)

            result.exceptionOrNull()?.let {
                logger.e(it, "Error during reverseGeocode")
            }

            // This is a non-local return, so the first success ends geocodeIfNeeded at once.
            result.onSuccess { return it }

            // There is no wait after the final failed attempt.
            if (retryIndex < MAX_RETRIES) {
                val retryDelay = (2.0.pow(retryIndex) * DELAY_MS).toLong()
                delay(retryDelay)
            }
        }

        // If every attempt fails, the result is the pickup without an address.
        return pickup
    }

    // Cancellation is rethrown; timeouts and other errors are returned as failures.
    private suspend fun reverseGeocodeAttempt(pickup: ExistingPickupLocation): Result<PickupLocation> = try {
        val result = geocoder.reverseGeocode(pickup.latLngModel.lat, pickup.latLngModel.lng, ReverseGeocodeReason.GpsChanged)
        // The new pickup takes the geocoder's coordinates but keeps the original interactionMethod
        // and confirmedState.
        Result.success(ExistingPickupLocation(result.latLngModel, pickup.interactionMethod, pickup.confirmedState))
    } catch (e: TimeoutCancellationException) {
        Result.failure(e)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Result.failure(e)
    }

    private companion object {
        const val MAX_RETRIES = 3
        const val DELAY_MS = 1000L
    }
}
