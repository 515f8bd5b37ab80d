/*
 * Tests the geocoding use case and the geocoder against a local stub backend. The backend is
 * started when the test class is constructed and stopped by the @After hook, so each test gets a
 * fresh backend and fresh state. The geocoder is built from that backend's API creator, so every
 * request it makes reaches only that instance. The first test reverse-geocodes a point and then
 * forward-geocodes the returned name, which checks that both directions agree. The second test
 * adds a favourite to the shared backend state and checks how reverse geocoding snaps nearby
 * points.
 */
package ee.peldevel.client.core.interactors.geocode

import com.alvaria.di.appDependencies
import ee.peldevel.client.core.providers.location.LocationFallbackProvider
import ee.peldevel.client.core.services.location.search.BoltGeocoder
import ee.peldevel.client.core.services.location.search.geo.GeoRequestHandler
import ee.peldevel.client.core.services.location.search.geo.GeoResponseMapper
import ee.peldevel.client.core.services.location.search.geo.GeocodeApiCaller
import ee.peldevel.client.core.services.location.search.geo.ReverseGeocodeReason
import ee.peldevel.client.core.services.location.search.geo.ReverseGeocodedModel
import ee.peldevel.client.core.services.location.search.geo.RidesGeocodeApiCaller
import ee.peldevel.client.core.services.location.search.geo.SnappedGeoResponseMapper
import eu.mirivo.client.locationcore.domain.model.LatLngModel
import eu.mirivo.client.locationcore.util.getFullAddress
import eu.mirivo.client.rx.schedulers.ProductionSchedulers
import eu.mirivo.coroutines.dispatchers.DispatchersBundleImpl
import eu.mirivo.ridehailing.core.data.network.mapper.SmartPickupMapper
import eu.mirivo.stubs.backend.LocalBackend
import eu.mirivo.stubs.backend.ride.Favorite
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class GeocodeLocationUseCaseTest {

    /**
     * JUnit creates a new instance of the class for each test, so starting the backend here gives
     * every test its own server and its own ride state.
     */
    private val backend = LocalBackend().start()
    private val state = backend.ride.state

    @After
    fun stopBackend() = backend.stop()

    /**
     * One API creator feeds the geocoder and both API callers inside the request handler, so plain
     * and snapping reverse geocoding hit the same backend data.
     */
    private val geocoder = backend.appDependencies().boltApiCreator().let { apiCreator ->
        BoltGeocoder(
            apiCreator,
            GeoRequestHandler(
                GeocodeApiCaller(apiCreator, GeoResponseMapper()),
                RidesGeocodeApiCaller(apiCreator, SnappedGeoResponseMapper()),
                10,
                DispatchersBundleImpl(),
            ),
            ProductionSchedulers(),
            SmartPickupMapper(),
        )
    }

    @Test
    fun reverseGeocodeGivesTheNearestAddressAtTheRequestedPoint() = runBlocking {
        val useCase = GeocodeLocationUseCase(geocoder, LocationFallbackProvider(RuntimeEnvironment.getApplication()))

        // The expected result keeps the requested coordinates; only the short name, the full
        // address and the place id come from the nearest place.
        val result = useCase.execute(GeocodeLocationUseCase.Args.Pickup(59.4363, 24.7547, ReverseGeocodeReason.ConfirmPickupPinMoved))

        assertEquals(GeocodeLocationUseCase.GeocodeResult(59.4363, 24.7547, "Viru väljak 4", "Viru väljak 4, Tallinn, Estonia", "place-1"), result)
        assertEquals("Viru väljak 4, Tallinn, Estonia", geocoder.geocode("Viru väljak 4").latLngModel.getFullAddress())
    }

    @Test
    fun snappingMovesANearbyPointOntoTheFavouriteOrThePlace() = runBlocking {
        // The favourite is added to the backend state before any call, so it is in the data that
        // reverseGeocodeAndSnap sees; its id 7 comes back in the snapped type.
        state.favorites += Favorite(7, "Home", "Vabaduse väljak", 59.43343, 24.74448)

        val nearFavourite = geocoder.reverseGeocodeAndSnap(LatLngModel.Common(59.4336, 24.7445), ReverseGeocodeReason.GpsChanged)
        val nearPlace = geocoder.reverseGeocodeAndSnap(LatLngModel.Common(59.4364, 24.7545), ReverseGeocodeReason.GpsChanged)

        // The first point differs from the favourite by a few ten-thousandths of a degree and
        // snaps onto it with id 7 and the favourite's exact coordinates. The second point is
        // reported as Actual but is still moved onto the place's coordinates.
        assertEquals(ReverseGeocodedModel.SnappedType.SnappedViaFavorite(7), nearFavourite.type)
        assertEquals(59.43343 to 24.74448, nearFavourite.latLngModel.lat to nearFavourite.latLngModel.lng)
        assertEquals(ReverseGeocodedModel.SnappedType.Actual, nearPlace.type)
        assertEquals(59.43627 to 24.75461, nearPlace.latLngModel.lat to nearPlace.latLngModel.lng)
    }
}
