/*
 * Runs the safety features' network and use-case code against an in-process LocalBackend under
 * Robolectric. Each test instance starts the backend, creates one ride order directly in the
 * backend state, and wires the real repositories to that backend's URL and to a Robolectric
 * shared-preferences store. One test calls EmergencyCallApi directly. The other two create an
 * incident through IncidentReportingRepository, store its id in IncidentInfoRepository and then
 * run UpdateIncidentUseCase. They check what the backend recorded and what the stored id reads
 * afterwards.
 */
package eu.mirivo.rhsafety.core.domain.interactor

import android.content.Context
import com.f2prateek.rx.preferences2.RxSharedPreferences
import com.google.gson.Gson
import com.google.gson.JsonParser
import ee.peldevel.client.core.data.network.models.ridehailing.OrderHandle
import eu.mirivo.client.network.config.BoltApiCreator
import eu.mirivo.client.network.config.ServerResponseConverterFactory
import eu.mirivo.client.rx.schedulers.ProductionSchedulers
import eu.mirivo.client.sharedprefs.CoroutinesPreferenceFactory
import eu.mirivo.client.user.data.UserEventRepository
import eu.mirivo.client.user.domain.model.User
import eu.mirivo.client.user.domain.model.UserEvent
import eu.mirivo.rhsafety.core.data.network.api.EmergencyCallApi
import eu.mirivo.rhsafety.core.data.network.model.RegisterEmergencyCallRequest
import eu.mirivo.rhsafety.core.data.repo.IncidentInfoRepository
import eu.mirivo.rhsafety.core.data.repo.IncidentReportingRepository
import eu.mirivo.stubs.backend.LocalBackend
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory

@RunWith(RobolectricTestRunner::class)
class SafetyReportTest {

    private val backend = LocalBackend().start()
    /**
     * The converter over plain Gson plus the RxJava2 call adapter lets the emergency-call API
     * return a Completable that the test waits on with blockingAwait.
     */
    private val apiCreator = BoltApiCreator(
        backend.baseUrl,
        Retrofit.Builder().addConverterFactory(ServerResponseConverterFactory(Gson())).addCallAdapterFactory(RxJava2CallAdapterFactory.create()),
    )
    /**
     * The order exists only in the backend state and is never placed through the app; the tests
     * refer to it by id through OrderHandle.
     */
    private val order = backend.ride.state.createOrder(
        JsonParser.parseString("""{"pickup_stop":{"lat":59.43627,"lng":24.75461},"destination_stops":[{"lat":59.4133,"lng":24.8328}]}""").asJsonObject,
    )
    private val handle = OrderHandle(orderId = order.id)
    /**
     * The same store is passed for both preference arguments of CoroutinesPreferenceFactory, so
     * the incident id's reads and writes go to one file.
     */
    private val preferences = RxSharedPreferences.create(RuntimeEnvironment.getApplication().getSharedPreferences("safety", Context.MODE_PRIVATE))
    private val incidentInfo = IncidentInfoRepository(CoroutinesPreferenceFactory(preferences, preferences, Gson()))
    /**
     * Publishing an event with User.emptyUser gives the use case a user; the third test builds a
     * repository with nothing published to cover the opposite case.
     */
    private val userEvents = UserEventRepository(ProductionSchedulers()).apply { publishUserEvent(UserEvent(User.emptyUser)) }
    private val incidents = IncidentReportingRepository(apiCreator)

    @After
    fun stopBackend() = backend.stop()

    @Test
    fun anEmergencyCallIsRegisteredForTheRide() {
        // Blocks until the call completes, so the backend record exists before the assertion reads
        // it.
        apiCreator.createApiForService(EmergencyCallApi::class.java).registerEmergencyCallAction(RegisterEmergencyCallRequest(handle)).blockingAwait()

        // single() also fails the test unless exactly one emergency call was recorded.
        assertEquals(order.id, backend.ride.state.emergencyCalls.single().getAsJsonObject("order_handle").get("order_id").asLong)
    }

    @Test
    fun anIncidentIsReportedForTheRideAndItsUpdateSent() = runBlocking {
        val incident = incidents.createIncident(handle)
        // The id is stored first, so the last assertion can show whether the use case keeps or
        // clears it.
        incidentInfo.setIncidentId(incident.id)

        UpdateIncidentUseCase(incidents, incidentInfo, userEvents).execute(incident)

        assertEquals(order.id, backend.ride.state.incidents.single().orderId)
        // details is only filled by an update, so a value carrying this incident_id shows the
        // update reached the backend.
        assertEquals(incident.id, backend.ride.state.incidents.single().details!!.get("incident_id").asString)
        assertEquals(incident.id, incidentInfo.observeIncidentId().first())
    }

    @Test
    fun withNoSignedInUserTheIncidentIsDroppedUnsent() = runBlocking {
        val incident = incidents.createIncident(handle)
        incidentInfo.setIncidentId(incident.id)

        // A new UserEventRepository with nothing published stands for no signed-in user.
        UpdateIncidentUseCase(incidents, incidentInfo, UserEventRepository(ProductionSchedulers())).execute(incident)

        assertEquals(null, backend.ride.state.incidents.single().details)
        // After the incident is dropped, the stored id reads back as an empty string.
        assertEquals("", incidentInfo.observeIncidentId().first())
    }
}
