/*
 * Exercises the price bidding use cases through the real repository against a local stub backend.
 * The tests raise and confirm bids and accept, reject and auto-accept driver offers, then check
 * the stub's order state and offers.
 */
package eu.mirivo.client.rhpricebiddingcore.domain.usecase

import com.alvaria.di.appDependencies
import com.google.gson.JsonParser
import ee.peldevel.client.core.data.network.models.ridehailing.OrderHandle
import eu.mirivo.client.network.exceptions.TaxifyException
import eu.mirivo.client.rhpricebiddingcore.domain.model.bid.action.PriceBidAction
import eu.mirivo.client.rhpricebiddingcore.domain.repository.PriceBiddingRepository
import eu.mirivo.stubs.backend.LocalBackend
import eu.mirivo.stubs.backend.ride.RideBackend
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PriceBiddingOfferTest {

    private val backend = LocalBackend().start()
    private val repository = PriceBiddingRepository(backend.appDependencies().boltApiCreator())
    /**
     * Creates a new order in the stub's state, from a pickup to one destination. A fresh test
     * instance per test means a fresh backend and order.
     */
    private val order = backend.ride.state.createOrder(
        JsonParser.parseString(
            """{"pickup_stop":{"lat":59.43627,"lng":24.75461},"destination_stops":[{"lat":59.4133,"lng":24.8328}]}""",
        ).asJsonObject,
    )
    private val handle = OrderHandle(orderId = order.id)
    /**
     * A price id is the price times 100, truncated to a whole number and sent as text; a price of
     * 12.5 gives "1250".
     */
    private val priceBidId = (order.price * 100).toLong().toString()

    @After
    fun stopBackend() = backend.stop()

    @Test
    fun aHigherBidIsConfirmedAndTheDriversOfferAccepted() = runBlocking {
        UpdateOfferPriceUseCase(repository).execute(UpdateOfferPriceUseCase.Args(priceBidId, PriceBidAction.SubmitHigher, handle))
        // SubmitHigher is expected to raise the bid to about 1.1 times the price, within 0.01.
        val raised = order.bidPrice!!
        assertEquals(order.price * 1.1, raised, 0.01)
        // Confirms the raised bid, with its id built the same way. After this, exactly one offer
        // for this order is expected.
        UpdateOfferPriceUseCase(repository).execute(UpdateOfferPriceUseCase.Args((raised * 100).toLong().toString(), PriceBidAction.Confirm, handle))
        val offer = backend.rideHailing.offers.single { it.orderId == order.id }

        AcceptOfferUseCase(repository).execute(AcceptOfferUseCase.Args(offer.id.toString(), handle))

        assertEquals(RideBackend.DRIVER_ACCEPTED, order.state)
    }

    @Test
    fun aRejectedOfferStaysRejectedAndAutoAcceptanceTakesTheNextOffer() = runBlocking {
        UpdateOfferPriceUseCase(repository).execute(UpdateOfferPriceUseCase.Args(priceBidId, PriceBidAction.Confirm, handle))
        val rejected = backend.rideHailing.offers.single()
        RejectOfferUseCase(repository).execute(RejectOfferUseCase.Args(rejected.id.toString(), handle))
        // runCatching keeps the failure. If the call succeeded, casting the null to
        // TaxifyException fails the test.
        val refused = runCatching { AcceptOfferUseCase(repository).execute(AcceptOfferUseCase.Args(rejected.id.toString(), handle)) }
        assertEquals(RideBackend.ERROR_NOT_FOUND, (refused.exceptionOrNull() as TaxifyException).response.responseCode)
        assertEquals(RideBackend.WAITING_DRIVER, order.state)

        // With auto-accept on, the offer from the next confirmation is expected to be accepted
        // without an AcceptOfferUseCase call.
        UpdateAutoAcceptOfferPreferredUseCase(repository).execute(UpdateAutoAcceptOfferPreferredUseCase.Args(true, handle))
        UpdateOfferPriceUseCase(repository).execute(UpdateOfferPriceUseCase.Args(priceBidId, PriceBidAction.Confirm, handle))

        // The first offer stays rejected, and the second is the accepted one.
        assertEquals(listOf("rejected", "accepted"), backend.rideHailing.offers.map { it.state })
        assertEquals(RideBackend.DRIVER_ACCEPTED, order.state)
    }
}
