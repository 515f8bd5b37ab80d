/*
 * Runs InitPickupLocationUseCase from a graph built on a LocalBackend. The saved-state and
 * user-event repositories are the app's own instances, so what the test writes is what the use
 * case reads. The test grants only approximate location, publishes a user with a phone number, and
 * saves a precise last location. It then runs the use case and reads the pickup from
 * PreOrderRepository.
 */
package ee.peldevel.client.core.interactors.auth

import com.alvaria.di.AppGraph
import com.alvaria.di.appDependencies
import eu.mirivo.client.appstate.data.SavedAppStateRepository
import eu.mirivo.client.locationcore.domain.model.LatLngModel
import eu.mirivo.client.locationcore.domain.model.LocationCapability
import eu.mirivo.client.locationcore.domain.model.LocationPlaceParams
import eu.mirivo.client.locationcore.domain.model.LocationSource
import eu.mirivo.client.user.data.UserEventRepository
import eu.mirivo.client.user.domain.model.User
import eu.mirivo.client.user.domain.model.UserEvent
import eu.mirivo.ridehailing.core.data.repo.PreOrderRepository
import eu.mirivo.stubs.backend.LocalBackend
import java.util.EnumSet
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class InitPickupLocationUseCaseTest {

    private val backend = LocalBackend().start()
    private val app = backend.appDependencies()
    /**
     * The overrides map each of these two classes to the app's instance, so graph.get returns the
     * same repositories the app hands out.
     */
    private val graph = AppGraph(
        app,
        mapOf(SavedAppStateRepository::class.java to { app.savedAppStateRepository() }, UserEventRepository::class.java to { app.userEventRepository() }),
    )

    @After
    fun stopBackend() = backend.stop()

    @Test
    fun aPreciseFixIsAnImprecisePickupWhenOnlyApproximateLocationIsGranted() {
        app.locationPermissionProvider().permissionGranted(EnumSet.of(LocationCapability.APPROXIMATE))
        graph.get<UserEventRepository>().publishUserEvent(UserEvent(User.emptyUser.copy(phone = "+37255500003")))
        val fix = LatLngModel.Local(59.4364, 24.7545, LocationPlaceParams(LocationSource.Gps), 5f, isPrecise = true)
        graph.get<SavedAppStateRepository>().saveLastLocation(fix).blockingAwait()

        graph.get<InitPickupLocationUseCase>().execute().blockingAwait()

        val pickup = graph.get<PreOrderRepository>().currentPickupLocation.latLngModel!!
        // The coordinates carry over unchanged, but isPrecise turns false because only approximate
        // location was granted.
        assertEquals(listOf(59.4364, 24.7545, false), listOf(pickup.lat, pickup.lng, pickup.isPrecise))
    }
}
