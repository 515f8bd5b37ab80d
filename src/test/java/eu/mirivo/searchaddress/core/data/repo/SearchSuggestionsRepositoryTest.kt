/*
 * Tests SearchSuggestionsRepository and the favourite-address repository against LocalBackend.
 * repositoryAt builds a suggestions repository whose response converter uses a Gson that also
 * fills each JsonResponseHolder with its raw JSON. The tests seed favourites into the backend
 * state and compare the lists the repositories return. One test points a repository at a free port
 * so the first request fails, then starts a backend on that port and expects the next request to
 * succeed. The favourites test resets SearchAddressComponentProvider and initialises it with the
 * backend's app dependencies.
 */
package eu.mirivo.searchaddress.core.data.repo

import com.alvaria.di.appDependencies
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonParser
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import eu.mirivo.client.core.data.network.serializer.json.JsonResponseHolder
import eu.mirivo.client.locationcore.domain.model.LatLngModel
import eu.mirivo.client.locationcore.domain.model.PlaceSource
import eu.mirivo.client.network.config.BoltApiCreator
import eu.mirivo.client.network.config.ServerResponseConverterFactory
import eu.mirivo.coroutines.dispatchers.DispatchersBundleImpl
import eu.mirivo.ridehailing.core.data.network.mapper.SmartPickupMapper
import eu.mirivo.searchaddress.core.data.network.mapper.DestinationSuggestionsMapper
import eu.mirivo.searchaddress.core.data.network.mapper.PlaceSuggestionsMapper
import eu.mirivo.searchaddress.core.di.SearchAddressComponentProvider
import eu.mirivo.searchaddress.core.di.SearchAddressInputDependencyProvider
import eu.mirivo.searchaddress.core.domain.model.FavoriteLocationModel
import eu.mirivo.stubs.backend.LocalBackend
import eu.mirivo.stubs.backend.ride.Favorite
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import java.net.ServerSocket

@RunWith(RobolectricTestRunner::class)
class SearchSuggestionsRepositoryTest {

    private val backend = LocalBackend().start()
    private val state = backend.ride.state

    @After
    fun stopBackend() = backend.stop()

    /**
     * The app's response converter must hand every JsonResponseHolder its raw data object (the
     * suggestions keep theirs for analytics); ServerResponseConverterFactory does not do it yet, so
     * this Gson does it here.
     */
    private val gson = GsonBuilder().registerTypeAdapterFactory(object : TypeAdapterFactory {
        // Returning null lets Gson pick its usual adapter for every type that is not a
        // JsonResponseHolder.
        override fun <T : Any?> create(gson: Gson, type: TypeToken<T>): TypeAdapter<T>? {
            if (!JsonResponseHolder::class.java.isAssignableFrom(type.rawType)) return null
            // getDelegateAdapter skips this factory, so the delegate does the normal field mapping
            // without coming back here.
            val delegate = gson.getDelegateAdapter(this, type)
            return object : TypeAdapter<T>() {
                override fun write(out: JsonWriter, value: T) = delegate.write(out, value)
                override fun read(reader: JsonReader): T {
                    // The object is read into a tree first, because the stream can be read only
                    // once and both the delegate and hold need it.
                    val json = JsonParser.parseReader(reader).asJsonObject
                    // The cast holds because this adapter is only created for JsonResponseHolder
                    // subtypes.
                    return delegate.fromJsonTree(json).also { (it as JsonResponseHolder).hold(json) }
                }
            }
        }
    }).create()

    /**
     * Only the response converter uses the holder-aware Gson; the mappers get a plain Gson.
     */
    private fun repositoryAt(baseUrl: String) = SearchSuggestionsRepository(
        BoltApiCreator(baseUrl, Retrofit.Builder().addConverterFactory(ServerResponseConverterFactory(gson))),
        PlaceSuggestionsMapper(SmartPickupMapper(), Gson()),
        DestinationSuggestionsMapper(SmartPickupMapper(), Gson()),
        DispatchersBundleImpl(),
    )

    private val repository = repositoryAt(backend.baseUrl)

    @Test
    fun searchListsFavouritesFirstThenMatchingPlacesNearestFirst() = runBlocking {
        // Adds a favourite to the backend state before the request, so it shows up among the
        // pickup suggestions.
        state.favorites += Favorite(7, "Home", "Pärnu mnt 10, Tallinn", 59.4316, 24.7466)
        // The origin the places are ordered by, nearest first.
        val nearBaltiJaam = LatLngModel.Common(59.4405, 24.7372)

        val pickups = repository.getPickupSuggestions(nearBaltiJaam, "Tallinn", isExternalSearch = false).places
        val destinations = repository.getDestinationSuggestions(nearBaltiJaam, "airport", isExternalSearch = false).places

        // The favourite leads, followed by the backend's places matching "Tallinn" in order of
        // distance from the origin.
        assertEquals(listOf("Home", "Balti jaam", "Vabaduse väljak", "Viru väljak 4", "Tallinn Airport"), pickups.map { it.addressName })
        assertTrue(pickups.first().isFavouriteAddress)
        assertEquals(PlaceSource.GoogleAddress, pickups[1].placeSource)
        // Of the backend's places, only the airport matches the destination query.
        assertEquals(listOf("place-3"), destinations.suggestions.map { it.placeId })
        assertEquals(59.4133 to 24.8328, destinations.suggestions.single().let { it.latitude to it.longitude })
        assertFalse(destinations.canSkipDestination)
    }

    @Test
    fun defaultDestinationsAreFetchedAgainAfterOneFailedRequestAtTheSamePickup() = runBlocking {
        // Port 0 makes the OS assign a free port; the socket is closed at once, so nothing listens
        // there.
        val port = ServerSocket(0).use { it.localPort }
        val repository = repositoryAt("http://127.0.0.1:$port/")
        val pickup = LatLngModel.Common(59.4405, 24.7372)

        // Nothing listens on the port yet, so the first request fails as a dropped connection does.
        assertTrue(runCatching { repository.getDestinationSuggestions(pickup, "", isExternalSearch = false) }.isFailure)
        // The backend starts on the same port, so the same repository retries at an unchanged URL
        // and must reach the server instead of keeping the failed result.
        val backendBack = LocalBackend(port = port).start()
        try {
            assertTrue(repository.getDestinationSuggestions(pickup, "", isExternalSearch = false).places.suggestions.isNotEmpty())
        } finally {
            // Stopping in finally frees the port even when the assertion fails.
            backendBack.stop()
        }
    }

    @Test
    fun aWorkFavouriteIsAddedListedInItsSlotAndDeleted() = runBlocking {
        // The app hands this component its API creator at start, before the URL setting names this backend.
        val app = backend.appDependencies()
        // clean resets the provider's shared component, which could otherwise be left over from an
        // earlier test.
        SearchAddressComponentProvider.clean()
        SearchAddressComponentProvider.init(SearchAddressInputDependencyProvider(
            app.boltApiCreator(), app.rxSchedulers(), app.dispatchersBundle(), app.gson(), app.sendErrorAnalyticsUseCase(), app.targetingManager(),
        ))
        val favorites = SearchAddressComponentProvider.get().favoriteAddressesRepository()
        val airport = LatLngModel.of(59.4133, 24.8328, address = "Tallinn Airport", fullAddress = "Lennujaama tee 2, Tallinn") as LatLngModel.Detailed

        favorites.setFavoriteAddress(airport, PlaceSource.Work, name = "Office", shouldSkipPickupConfirmation = null)
        // Index 1 is the work slot; the check after deleting shows the slot remains and then holds
        // the empty work model.
        val work = favorites.getFavoriteLocationModelList().first()[1]

        assertEquals("Lennujaama tee 2, Tallinn", work.address)
        // The backend has recorded exactly one favourite, stored with type work.
        assertEquals(listOf("work"), state.favorites.map { it.type })
        // The id comes from the backend record, and !! fails the test if the model has none.
        favorites.deleteFavouriteAddress(work.id!!)
        assertEquals(FavoriteLocationModel.emptyFavLocationModelForWork, favorites.getFavoriteLocationModelList().first()[1])
        assertTrue(state.favorites.isEmpty())
    }
}
