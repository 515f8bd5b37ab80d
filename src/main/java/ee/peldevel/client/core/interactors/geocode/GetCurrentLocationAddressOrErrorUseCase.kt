/*
 * Takes the first location result, reverse-geocodes it into an address when it is precise, and
 * otherwise emits an error result. The location stream is cut to one item and each item is mapped
 * to a Single. The suspend geocode call is bridged into Rx through rxSingle. An exception thrown
 * while geocoding reaches the subscriber as a stream error, not as Result.Error.
 */
package ee.peldevel.client.core.interactors.geocode

import ee.peldevel.client.core.services.location.search.geo.ReverseGeocodeReason
import eu.mirivo.client.core.base.usecase.ObservableUseCase
import eu.mirivo.client.locationcore.domain.interactor.FetchLocationOrErrorUpdatesUseCase
import eu.mirivo.client.locationcore.domain.model.LatLngModel
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject
import kotlinx.coroutines.rx2.rxSingle

class GetCurrentLocationAddressOrErrorUseCase @Inject constructor(
    private val geocodeLocationUseCase: GeocodeLocationUseCase,
    private val fetchLocationOrErrorUpdatesUseCase: FetchLocationOrErrorUpdatesUseCase,
) : ObservableUseCase<GetCurrentLocationAddressOrErrorUseCase.Result> {

    /**
     * Imprecise locations and failed fetches both map to the same Error object, so callers cannot
     * tell them apart.
     */
    sealed class Result {
        data class Address(val address: String) : Result()
        object Error : Result()
    }

    override fun execute(): Observable<Result> {
        // take(1) completes the stream after one location, so each subscription makes at most one
        // geocode request.
        return fetchLocationOrErrorUpdatesUseCase.execute()
            .take(1)
            .flatMapSingle { result ->
                when (result) {
                    is FetchLocationOrErrorUpdatesUseCase.Result.Location -> {
                        // Only a precise location is geocoded; an imprecise one is reported as an error
                        if (result.precise) {
                            // rxSingle starts the suspend call on subscription and emits its
                            // return value as the Single's success.
                            rxSingle {
                                geocodeLocation(result.location)
                            }
                        } else {
                            Single.fromCallable {
                                Result.Error
                            }
                        }
                    }

                    is FetchLocationOrErrorUpdatesUseCase.Result.Error -> {
                        // A failed location fetch becomes the same Error result as an imprecise
                        // location.
                        Single.fromCallable {
                            Result.Error
                        }
                    }
                }
            }
    }

    private suspend fun geocodeLocation(location: LatLngModel): Result {
        val args = GeocodeLocationUseCase.Args.CurrentLocation(
            latitude = location.lat,
            longitude = location.lng,
            reason = ReverseGeocodeReason.CurrentLocation,
        )
        // Only the address string of the geocode result is kept.
        return geocodeLocationUseCase.execute(args).let { Result.Address(it.address) }
    }
}
