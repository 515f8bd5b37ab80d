/*
 * Runs the scheduled-ride repositories over Retrofit against a LocalBackend, then reads the
 * backend's state to check what each call did. The Gson instance, with hierarchy and Kotlin-object
 * adapters, feeds ServerResponseConverterFactory for every API creator. schedule creates a ride
 * two hours ahead and returns its handle, and edit sends a new destination with a given pickup
 * time. One test lists, edits and cancels a ride. The other shows that a pickup ten minutes ahead
 * is answered with a date error and leaves the stored time as it was.
 */
package eu.mirivo.client.scheduledrides.core.data.network

import android.content.Context
import com.f2prateek.rx.preferences2.RxSharedPreferences
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import ee.peldevel.client.core.data.network.models.ridehailing.OrderHandle
import eu.mirivo.client.network.config.ApiCreator
import eu.mirivo.client.network.config.BoltApiCreator
import eu.mirivo.client.network.config.ServerResponseConverterFactory
import eu.mirivo.client.scheduledrides.core.data.network.model.CreateRideRequest
import eu.mirivo.client.scheduledrides.core.data.network.model.PickupStopNetworkModel
import eu.mirivo.client.scheduledrides.core.data.network.model.cancellation.CancelRideResponse
import eu.mirivo.client.scheduledrides.core.data.network.model.request.EditScheduledRideRequest
import eu.mirivo.client.scheduledrides.core.data.network.model.request.GeoPointNetworkModel
import eu.mirivo.client.scheduledrides.core.data.network.model.request.ScheduledRideStop
import eu.mirivo.client.scheduledrides.core.data.network.model.response.editsr.EditScheduledRideResponse
import eu.mirivo.client.scheduledrides.core.domain.model.CancelRideReason
import eu.mirivo.client.serialization.HierarchyTypeAdapterFactory
import eu.mirivo.client.serialization.KotlinObjectTypeAdapterFactory
import eu.mirivo.client.sharedprefs.CoroutinesPreferenceFactory
import eu.mirivo.coroutines.dispatchers.DispatchersBundleImpl
import eu.mirivo.stubs.backend.LocalBackend
import eu.mirivo.stubs.backend.ride.RideBackend
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Retrofit

@RunWith(RobolectricTestRunner::class)
class ScheduledRideTest {

    private val backend = LocalBackend().start()
    /**
     * Type checking is relaxed with strictTypeDeserialization = false.
     */
    private val gson = GsonBuilder()
        .registerTypeAdapterFactory(HierarchyTypeAdapterFactory(strictTypeDeserialization = false))
        .registerTypeAdapterFactory(KotlinObjectTypeAdapterFactory())
        .create()
    /**
     * Returns a new builder on every call, so each API creator sets up its own Retrofit.
     */
    private fun retrofit() = Retrofit.Builder().addConverterFactory(ServerResponseConverterFactory(gson))
    /**
     * One preference store in the "scheduled" file serves both scopes of the preference factory.
     */
    private val preferences = RxSharedPreferences.create(RuntimeEnvironment.getApplication().getSharedPreferences("scheduled", Context.MODE_PRIVATE))
    private val scheduledRides = ScheduledRidesRepository(
        ApiCreator(backend.baseUrl, retrofit()),
        BoltApiCreator(backend.baseUrl, retrofit()),
        DispatchersBundleImpl(),
        CoroutinesPreferenceFactory(preferences, preferences, Gson()),
    )
    private val editScheduledRides = EditScheduledRideRepository(BoltApiCreator(backend.baseUrl, retrofit()))
    /**
     * Unix seconds as a string, two hours on: if now is 1,000,000 s this is "1007200". It is fixed
     * per instance, so create, edit and the stored value can be compared exactly.
     */
    private val inTwoHours = (System.currentTimeMillis() / 1000 + 2 * 3600).toString()

    @After
    fun stopBackend() = backend.stop()

    /**
     * runBlocking lets the helper run both inside the runBlocking test and from the plain one.
     */
    private fun schedule(): OrderHandle = runBlocking {
        scheduledRides.createOrder(
            CreateRideRequest(
                categoryId = "1", tourId = null, categoryOptions = null,
                pickupStopNetworkModel = PickupStopNetworkModel(59.43627, 24.75461, "Viru väljak 4", null),
                destinationStops = listOf(CreateRideRequest.GeoPointWithNullableAddress(59.4133, 24.8328, "Tallinn Airport", null)),
                paymentMethodType = "cash", paymentMethodId = "cash", searchToken = "search", priceLockHash = "lock",
                priceAccepted = null, pickupTimeStamp = inTwoHours, isDisclaimerAccepted = true, initialBidNetworkModel = null,
            ),
        ).orderHandle
    }

    /**
     * Only the destination and pickup time are sent; pickup stop, price lock and offset are null.
     */
    private fun edit(handle: OrderHandle, pickupTimeStamp: String) = runBlocking {
        editScheduledRides.editScheduledRide(
            EditScheduledRideRequest(
                orderHandle = handle, priceLockHash = null, pickupStop = null,
                destinationStops = listOf(ScheduledRideStop("Balti jaam", null, GeoPointNetworkModel(59.4406, 24.7371))),
                pickupTimeStamp = pickupTimeStamp, pickupTimeOffsetMin = null, timezone = "Europe/Tallinn",
            ),
        )
    }

    @Test
    fun aScheduledRideIsListedEditedAndCancelledWithAReason() = runBlocking {
        val handle = schedule()
        // The backend holds exactly the one ride, under the handle's order id.
        assertEquals(listOf(handle.orderId), backend.ride.state.scheduledRides().map { it.id })

        // The pickup time is unchanged, so only the destination differs.
        assertTrue(edit(handle, inTwoHours) is EditScheduledRideResponse.Success)
        // The stored destination's latitude equals the edit's, with zero tolerance.
        assertEquals(59.4406, backend.ride.state.scheduledRides().single().destinations.single().lat, 0.0)

        val cancelled = scheduledRides.cancelOrder(null, CancelRideReason.Select("changed_mind", "Changed my mind"), "later", handle)

        assertTrue(cancelled is CancelRideResponse.SnackBar)
        assertEquals(RideBackend.CLIENT_CANCELLED, cancelled.state)
        // A cancelled ride is no longer listed.
        assertEquals(emptyList<Any>(), backend.ride.state.scheduledRides())
    }

    @Test
    fun aPickupTimeTooSoonIsADateErrorAndLeavesTheRideAsItWas() {
        val handle = schedule()
        // 600 s ahead, that is ten minutes from now.
        val tooSoon = (System.currentTimeMillis() / 1000 + 600).toString()

        assertTrue(edit(handle, tooSoon) is EditScheduledRideResponse.DateErrorResponse)
        // After the error the stored pickup time is still the one the ride was created with.
        assertEquals(inTwoHours, backend.ride.state.scheduledRides().single().pickupTimestamp)
    }
}
