/*
 * Tests the communications repository against a local backend: contact options for an order are
 * fetched and mapped, an unknown order surfaces as a TaxifyException carrying the HTTP status, and
 * contact configurations are built for a signed-in user. Each repository is built from the app's
 * Retrofit pointed at the backend URL, and every Rx result is resolved with blockingGet.
 */
package eu.mirivo.client.contactoptionscore.repository

import com.alvaria.MainApplication
import com.alvaria.di.signInApp
import ee.peldevel.client.core.data.network.models.ridehailing.OrderHandle
import eu.mirivo.client.contactoptionscore.data.entities.CallContactOptionDetails
import eu.mirivo.client.contactoptionscore.data.entities.ContactOption
import eu.mirivo.client.contactoptionscore.data.entities.GetContactOptionsReason
import eu.mirivo.client.contactoptionscore.data.models.SinchClientConfig
import eu.mirivo.client.contactoptionscore.network.mappers.ContactConfigurationsResponseMapper
import eu.mirivo.client.contactoptionscore.network.mappers.ContactOptionsResponseMapper
import eu.mirivo.client.network.config.BoltApiCreator
import eu.mirivo.client.network.exceptions.TaxifyException
import eu.mirivo.client.rx.schedulers.ProductionSchedulers
import eu.mirivo.stubs.backend.LocalBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class CommunicationsRepositoryTest {

    /**
     * A new backend per test instance, stopped after each test.
     */
    private val backend = LocalBackend().start()

    @After
    fun stopBackend() = backend.stop()

    /**
     * A fresh repository on each call, so nothing cached carries over between calls.
     */
    private fun repository(): CommunicationsRepository {
        return CommunicationsRepository(
            BoltApiCreator(backend.baseUrl, (RuntimeEnvironment.getApplication() as MainApplication).dependencies.retrofit()),
            ProductionSchedulers(),
            ContactOptionsResponseMapper(),
            ContactConfigurationsResponseMapper(),
        )
    }

    @Test
    fun contactOptionsOfAnOrderComeFromTheBackendAndAnUnknownOrderFails() {
        // Three channels are offered for order 42; the asserts below expect only two options, so
        // "carrier_pigeon" is dropped by the mapping.
        backend.comms.offer(42, "phone_call_support", "chat", "carrier_pigeon")
        val repository = repository()

        // blockingGet waits for the result and rethrows its error, which the runCatching below
        // relies on.
        val options = repository.getAvailableContactOptions(OrderHandle(orderId = 42), GetContactOptionsReason.ActiveOrder).blockingGet()

        assertEquals(2, options.size)
        val support = options[0] as ContactOption.SupportPhone
        assertEquals(CallContactOptionDetails.Type.CALL_SUPPORT, support.details.callOptionType)
        assertEquals(42L, support.details.orderHandle.orderId)
        assertTrue(options[1] is ContactOption.Chat)

        // exceptionOrNull is null if the call succeeds, and the cast below then fails the test.
        val error = runCatching {
            repository.getAvailableContactOptions(OrderHandle(orderId = 7), GetContactOptionsReason.ActiveOrder).blockingGet()
        }.exceptionOrNull()
        assertEquals(404, (error as TaxifyException).response.responseCode)
    }

    @Test
    fun configurationsAreTheOfferedChannelsClientsForTheSignedInUser() {
        // Signing in sets the account whose id appears in the VoIP user id.
        val account = backend.signInApp("+37255500012")
        backend.comms.offer(42, "chat", "voip")

        val configurations = repository().getAllContactConfigurations().blockingGet()

        assertEquals(true, configurations.chatConfig!!.connectEagerly)
        // The VoIP user id is "rider-" plus the account id; an id of 5 gives "rider-5".
        assertEquals("rider-${account.id}", (configurations.voipConfig as SinchClientConfig).userId)
    }
}
