/*
 * Keeps the stored country in step with the signed-in user's pickup location. Repeated user events
 * are dropped, and each new one switches to a fresh pickup stream, or to none when there is no
 * user. A pickup point replaces the previous one only after moving a kilometre, and each kept
 * point is resolved to a country and saved.
 */
package ee.peldevel.client.core.monitor.location

import ee.peldevel.client.core.interactors.location.ObservePickupPlaceUseCase
import eu.mirivo.client.core.base.monitor.Monitor
import eu.mirivo.client.locationcore.domain.interactor.GetCountryByLatLngUseCase
import eu.mirivo.client.locationcore.domain.model.LatLngModel
import eu.mirivo.client.locationcore.util.getDistance
import eu.mirivo.client.user.data.CountryRepository
import eu.mirivo.client.user.data.UserEventRepository
import eu.mirivo.coroutines.dispatchers.DispatchersBundle
import javax.inject.Inject
import kotlinx.coroutines.flow.*
import kotlinx.coroutines.withContext

class PickupCountryChangeMonitor @Inject constructor(
    private val getPickupUseCase: ObservePickupPlaceUseCase,
    private val getCountryByLatLngUseCase: GetCountryByLatLngUseCase,
    private val countryRepository: CountryRepository,
    private val userEventRepository: UserEventRepository,
    private val dispatchersBundle: DispatchersBundle,
) : Monitor() {

    companion object {
        private const val UPDATE_DISTANCE_METERS = 1000
    }

    override fun doStart() {
        val latLng = userEventRepository
            .observeFlow()
            .distinctUntilChanged()
            .flatMapLatest { userEvent ->
                withContext(dispatchersBundle.io) {
                    // Only building the flow runs on the io dispatcher, and flatMapLatest cancels
                    // the previous pickup stream.
                    if (userEvent.hasUser()) getPickupUseCase.execute() else emptyFlow()
                }
            }
            .map { it.latLngModel }
            // Keep the previous location until the pickup moves at least UPDATE_DISTANCE_METERS away
            .scan<LatLngModel, LatLngModel?>(null) { last, current ->
                if (last == null || last.getDistance(current) >= UPDATE_DISTANCE_METERS) {
                    // If the first point is A, a pickup 600 m away keeps A, while one 1,200 m away
                    // becomes the new point.
                    current
                } else {
                    last
                }
            }
            .filterNotNull()

        // mapLatest cancels a lookup still running when a newer point arrives, and a null lookup
        // leaves the stored country unchanged.
        observe(
            latLng.mapLatest { getCountryByLatLngUseCase.execute(it) }
                .filterNotNull()
        ) { countryRepository.setCountry(it) }
    }
}
