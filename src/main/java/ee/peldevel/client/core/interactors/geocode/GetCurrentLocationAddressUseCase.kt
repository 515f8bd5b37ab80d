/*
 * Emits the address of the first location update as a one-element flow. There is no precision
 * check and no error mapping, so failures from location fetching or geocoding reach the collector.
 */
package ee.peldevel.client.core.interactors.geocode

import ee.peldevel.client.core.services.location.search.geo.ReverseGeocodeReason
import eu.mirivo.client.core.base.usecase.FlowUseCase
import eu.mirivo.client.locationcore.domain.interactor.FetchLocationUpdatesUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.take

class GetCurrentLocationAddressUseCase @Inject constructor(
    private val geocodeLocationUseCase: GeocodeLocationUseCase,
    private val fetchLocationUpdatesUseCase: FetchLocationUpdatesUseCase,
) : FlowUseCase<String> {

    override fun execute(): Flow<String> {
        // With take(1) only one location ever arrives, so mapLatest never cancels a running
        // geocode call.
        return fetchLocationUpdatesUseCase.execute()
            .take(1)
            .mapLatest {
                val args = GeocodeLocationUseCase.Args.CurrentLocation(
                    latitude = it.lat,
                    longitude = it.lng,
                    reason = ReverseGeocodeReason.CurrentLocation,
                )
                geocodeLocationUseCase.execute(args)
            }
            .map { it.address }
    }
}
