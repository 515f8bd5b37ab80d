/*
 * Creates ServiceAvailabilityInfoRepository from the app's API creator, the graph and the Rx
 * schedulers, with a hand-built auth header use case. It fetches service availability for one
 * coordinate from the local backend, then reads back what the repository kept. A fresh backend,
 * dependencies and graph exist for each test instance.
 */
package eu.mirivo.client.appstate

import com.alvaria.di.appDependencies
import eu.mirivo.client.appstate.data.ServiceAvailabilityInfoRepository
import eu.mirivo.client.locationcore.domain.model.LatLngModel
import eu.mirivo.client.user.domain.interactor.GetAuthHeaderUseCase
import com.alvaria.di.AppGraph
import eu.mirivo.stubs.backend.LocalBackend
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The location config fetched for a coordinate from core.AppStateBackend, mapped and kept by ServiceAvailabilityInfoRepository as the app's graph creates it. */
@RunWith(RobolectricTestRunner::class)
class LocationConfigTest {

    private val backend = LocalBackend().start()
    private val app = backend.appDependencies()
    private val graph = AppGraph(app)

    @After
    fun stopBackend() = backend.stop()

    @Test
    fun aCoordinateInTheCityAreaGetsRideHailingAndIsKept() = runBlocking {
        val repository = ServiceAvailabilityInfoRepository(
            app.boltApiCreator(), graph.get(), app.rxSchedulers(),
            GetAuthHeaderUseCase(app.authenticator(), app.jwtTokenRepository(), app.targetingManager()),
        )
        // The coordinate is expected back unchanged as the request location.
        val location = LatLngModel.Common(59.437, 24.7536, false)

        // The return value is not used; the check below reads the kept value instead.
        repository.fetchServiceAvailabilityInfo(location)

        // !! fails the case with a NullPointerException if the fetch kept nothing.
        val info = repository.getServiceAvailabilityInfo()!!
        assertTrue(info.taxiService.isAvailable)
        assertEquals(location, info.requestLocation)
        // The zoom locations are compared only by count, against the places held in the backend's
        // ride state.
        assertEquals(backend.ride.state.places.size, info.defaultZoomLocations.size)
    }
}
