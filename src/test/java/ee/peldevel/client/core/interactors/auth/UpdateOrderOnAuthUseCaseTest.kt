/*
 * Builds UpdateOrderOnAuthUseCase through its generated factory. Its first two dependencies come
 * from AppGraph, and the rentals and carsharing order use cases come from the app. The first test
 * runs it on an AuthInfo holding one order of each kind and reads both back from the app's
 * repositories. The second test applies micromobility responses of four types straight to
 * updateRentalsOrderUseCase and reads observeHasActiveRentalsOrderUseCase after each one.
 */
package ee.peldevel.client.core.interactors.auth

import com.alvaria.di.appDependencies
import eu.mirivo.client.appstate.domain.model.AuthInfo
import eu.mirivo.client.carsharing.domain.model.order.CarsharingOrderInfo
import eu.mirivo.client.carsharing.domain.model.order.CarsharingOrderType
import eu.mirivo.client.user.domain.model.User
import eu.mirivo.micromobility.networkshared.data.network.model.response.MicromobilityOrderV3Response
import com.alvaria.di.AppGraph
import eu.mirivo.stubs.backend.LocalBackend
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Sign-in's carsharing and micromobility orders, applied by UpdateOrderOnAuthUseCase with the use cases the app hands out. */
@RunWith(RobolectricTestRunner::class)
class UpdateOrderOnAuthUseCaseTest {

    private val backend = LocalBackend().start()
    private val app = backend.appDependencies()
    private val graph = AppGraph(app)

    @After
    fun stopBackend() = backend.stop()

    @Test
    fun theMobilityOrdersOfSignInGoWhereCarsharingAndMicromobilityReadThem() {
        // The app's own Gson parses the JSON. Its type active_single is what the final check
        // expects to find stored as ActiveSingle.
        val micromobilityOrder = app.gson().fromJson(
            """{"type":"active_single","order":{"type":"active","polling_delay_sec":5,"show_scan_button":true}}""",
            MicromobilityOrderV3Response::class.java,
        )
        val carsharingOrder = CarsharingOrderInfo(CarsharingOrderType.SCHEDULED, "carsharing-order-1")
        // The arguments are positional: the micromobility order is third and the carsharing order
        // fifth.
        val authInfo = AuthInfo(
            User.emptyUser, null, micromobilityOrder, null, carsharingOrder, false, AuthInfo.AgreementConsent.NotRequired, "token-1",
        )
        // Each graph.get() call takes its type from the factory parameter it fills.
        val useCase = UpdateOrderOnAuthUseCase_Factory.newInstance(
            graph.get(), graph.get(), app.updateRentalsOrderUseCase(), app.updateCarsharingOrderUseCase(),
        )

        useCase.execute(authInfo).blockingAwait()

        assertEquals(carsharingOrder, app.carsharingEntryOrderInfoRepository().entryOrderInfo)
        assertTrue(app.micromobilityOrderRepository().order is MicromobilityOrderV3Response.ActiveSingle)
    }

    @Test
    fun onlyAnActiveSingleOrGroupOrderOfSignInIsAnActiveRental() = runBlocking {
        val hasActiveRental = listOf("active_single", "active_group", "finished", "user_doesnt_have_order").associateWith { type ->
            val orderType = if (type == "finished") "finished" else "active"
            val order = app.gson().fromJson("""{"type":"$type","order":{"type":"$orderType"}}""", MicromobilityOrderV3Response::class.java)
            // Each type's order is applied and then read before the next type is applied, so each
            // map value reflects its own update.
            app.updateRentalsOrderUseCase().execute(order)
            app.observeHasActiveRentalsOrderUseCase().execute().first()
        }

        // active_single and active_group count as active rentals. finished and
        // user_doesnt_have_order do not, even though the latter's inner order is active.
        assertEquals(
            mapOf("active_single" to true, "active_group" to true, "finished" to false, "user_doesnt_have_order" to false),
            hasActiveRental,
        )
    }
}
