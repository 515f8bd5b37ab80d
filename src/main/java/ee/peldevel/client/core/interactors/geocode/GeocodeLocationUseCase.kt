/*
 * Turns a coordinate into an address by reverse geocoding, with a fallback address when that
 * fails. execute calls the geocoder and copies the resolved location's coordinates, address, full
 * address and place id into a GeocodeResult. On a timeout or any other exception, recover asks the
 * fallback provider for a pickup or destination address. If one exists, the error is logged and a
 * result is built from the rounded input coordinates. Otherwise the original exception is
 * rethrown, and plain coroutine cancellation is always rethrown.
 */
package ee.peldevel.client.core.interactors.geocode

import ee.peldevel.client.core.providers.location.LocationFallbackProvider
import ee.peldevel.client.core.services.location.search.BoltGeocoder
import ee.peldevel.client.core.services.location.search.geo.ReverseGeocodeReason

import eu.mirivo.client.core.base.usecase.SuspendingUseCaseWithArgs
import eu.mirivo.client.locationcore.domain.model.LatLngModel
import eu.mirivo.client.locationcore.util.getAddress
import eu.mirivo.client.locationcore.util.getFullAddress
import eu.mirivo.client.locationcore.util.getPlaceId
import eu.mirivo.client.utils.logger.Loggers

import java.util.concurrent.CancellationException

import javax.inject.Inject

import kotlinx.coroutines.TimeoutCancellationException

class GeocodeLocationUseCase @Inject constructor(
    private val geocoder: BoltGeocoder,
    private val locationFallbackProvider: LocationFallbackProvider,
) : SuspendingUseCaseWithArgs<GeocodeLocationUseCase.Args, GeocodeLocationUseCase.GeocodeResult> {

    /**
     * The subclass picks the fallback: Pickup and Destination each have one, and CurrentLocation
     * has none.
     */
    sealed class Args(
        val latitude: Double,
        val longitude: Double,
        val reason: ReverseGeocodeReason
    ) {
        class Pickup(latitude: Double, longitude: Double, reason: ReverseGeocodeReason)
            : Args(latitude, longitude, reason)

        class Destination(latitude: Double, longitude: Double, reason: ReverseGeocodeReason)
            : Args(latitude, longitude, reason)

        class CurrentLocation(latitude: Double, longitude: Double, reason: ReverseGeocodeReason)
            : Args(latitude, longitude, reason)
    }

    data class GeocodeResult(
        val latitude: Double,
        val longitude: Double,
        val address: String,
        val fullAddress: String? = null,
        val placeId: String? = null,
    )

    override suspend fun execute(args: Args): GeocodeResult {
        return try {
            val result = geocoder.reverseGeocode(args.latitude, args.longitude, args.reason)
            val latLngModel = result.latLngModel
            return GeocodeResult(
                latitude = latLngModel.lat,
                longitude = latLngModel.lng,
                address = latLngModel.getAddress(),
                fullAddress = latLngModel.getFullAddress(),
                placeId = latLngModel.getPlaceId(),
            )
        } catch (throwable: TimeoutCancellationException) {
            // TimeoutCancellationException is a CancellationException, so it must be caught before
            // the next clause to count as a recoverable failure rather than cancellation.
            recover(throwable, args)
        } catch (throwable: CancellationException) {
            // Rethrowing keeps coroutine cancellation working instead of turning it into a
            // fallback address.
            throw throwable
        } catch (throwable: Exception) {
            recover(throwable, args)
        }
    }

    private fun recover(throwable: Throwable, args: Args): GeocodeResult {
        // A null fallback, which CurrentLocation always gets, rethrows the original error without
        // logging it.
        val fallbackAddress = getFallback(args) ?: throw throwable
        Loggers.Core.location.e(throwable)
        return getCurrentLocationFallbackAddress(args, fallbackAddress)
    }

    private fun getFallback(args: Args): String? {
        return when (args) {
            is Args.Pickup -> locationFallbackProvider.pickupFallback
            is Args.Destination -> locationFallbackProvider.destinationFallback
            else -> null
        }
    }

    private fun getCurrentLocationFallbackAddress(args: Args, address: String): GeocodeResult {
        // The coordinates come from the request because no geocoded location exists, and
        // fullAddress and placeId stay null.
        return GeocodeResult(
            latitude = LatLngModel.roundDecimalPoint(args.latitude),
            longitude = LatLngModel.roundDecimalPoint(args.longitude),
            address = address,
            fullAddress = null,
            placeId = null,
        )
    }
}
