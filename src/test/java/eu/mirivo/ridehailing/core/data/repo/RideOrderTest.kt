/*
 * Drives ride-order creation, polling, finishing, cancelling, pickup change and the pre-order
 * price request through objects resolved from AppGraph, with LocalBackend as the server. Tests
 * create an order with createOrder and advance it with poll. poll fetches order info through
 * FetchOrderDelegate and stores it as the repository's active order. The tests that cancel or
 * change the pickup call poll first, so the repository already holds that order. Results are
 * checked on the returned domain objects and on backend.ride.state. awaitLoaded pumps the main
 * looper until the pre-order repository has an answer.
 */
package eu.mirivo.ridehailing.core.data.repo

import android.os.Looper
import com.alvaria.di.appDependencies
import ee.peldevel.client.core.data.network.models.ridehailing.OrderHandle
import ee.peldevel.client.core.interactors.BaseCancelRideUseCase
import ee.peldevel.client.core.interactors.CancelRideV2UseCase
import ee.peldevel.client.core.interactors.order.ConfirmFinishedRideUseCase
import ee.peldevel.client.core.providers.order.FetchOrderDelegate
import eu.mirivo.campaigns.core.domain.model.CampaignInfo
import eu.mirivo.client.locationcore.domain.model.ExistingPickupLocation
import eu.mirivo.client.locationcore.domain.model.InteractionMethod
import eu.mirivo.client.locationcore.domain.model.LatLngModel
import eu.mirivo.client.locationcore.util.getAddress
import eu.mirivo.client.payments.domain.model.PaymentMethodStatus
import eu.mirivo.client.payments.domain.model.v2.PaymentFlowContext
import eu.mirivo.client.payments.domain.model.v2.PaymentInformationV2
import eu.mirivo.client.payments.domain.model.v2.PaymentMethodV2
import eu.mirivo.client.payments.domain.model.v2.PersonalProfile
import eu.mirivo.client.scheduledrides.core.domain.model.CancelRideReason
import eu.mirivo.client.scheduledrides.core.domain.model.ScheduledRide
import eu.mirivo.client.tools.utils.optional.Optional
import com.alvaria.di.AppGraph
import eu.mirivo.ridehailing.core.domain.interactor.order.ChangeActiveOrderPickupUseCase
import eu.mirivo.ridehailing.core.domain.mapper.PollingResponsesMapper
import eu.mirivo.ridehailing.core.domain.model.CreateOrderArgs
import eu.mirivo.ridehailing.core.domain.model.Destination
import eu.mirivo.ridehailing.core.domain.model.Destinations
import eu.mirivo.ridehailing.core.domain.model.Order
import eu.mirivo.ridehailing.core.domain.model.OrderState
import eu.mirivo.ridehailing.core.domain.model.PreOrderParams
import eu.mirivo.ridehailing.core.domain.model.PreOrderTransferRequest
import eu.mirivo.ridehailing.core.domain.model.SelectedTipEntity
import eu.mirivo.ridehailing.core.domain.model.preorder.PreOrderTransaction
import eu.mirivo.stubs.backend.LocalBackend
import eu.mirivo.stubs.backend.ride.RideBackend
import eu.mirivo.stubs.backend.ride.Stop
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The ride order's jobs, through the ride classes as the app's graph creates them, against LocalBackend. */
@RunWith(RobolectricTestRunner::class)
class RideOrderTest {

    private val backend = LocalBackend().start()
    /**
     * The graph is built from dependencies pointed at this backend, so every object taken from it
     * talks to this server.
     */
    private val graph = AppGraph(backend.appDependencies())
    private val orders = graph.get<OrderRepository>()

    /**
     * The cast expects LatLngModel.of to return the Detailed variant for these arguments and
     * throws ClassCastException otherwise.
     */
    private fun place(lat: Double, lng: Double, address: String) =
        LatLngModel.of(lat, lng, address = address, fullAddress = "$address, Tallinn") as LatLngModel.Detailed

    /**
     * The same coordinates as the backend order in SafetyReportTest;
     * theRidersOwnPollFollowsTheCreatedOrder expects the arrived driver here.
     */
    private val pickup = ExistingPickupLocation(place(59.43627, 24.75461, "Viru väljak 4"), InteractionMethod.GPS, isConfirmed = true)
    private val destinations = Destinations.create(listOf(Destination(place(59.4133, 24.8328, "Tallinn Airport"))))
    /**
     * A cash method marked active and selected and listed for the RIDE_HAILING flow; the same
     * object fills both method slots of the profile below.
     */
    private val cash = PaymentMethodV2(
        "cash", "cash", null, "Cash", "", false, PaymentMethodStatus.Active, false, false,
        listOf(PaymentFlowContext.RIDE_HAILING), listOf("1"), isSelected = true,
    )
    private val profile = PersonalProfile(1, "Personal", "personal", true, false, false, cash, cash, true, null)
    private val payment = PaymentInformationV2(profile, listOf(profile), listOf(cash), null, null)

    @After
    fun stopBackend() = backend.stop()

    /**
     * Creates the order with category 1, a fixed price-lock hash and search token and this
     * backend's URL. It returns only the handle the backend assigns.
     */
    private fun createOrder(): OrderHandle = runBlocking {
        orders.createOrder(
            CreateOrderArgs(
                pickup = pickup, preOrderParams = PreOrderParams(pickup, destinations, payment), selectedCategoryId = "1",
                selectedPriceOptionId = null, expenseReason = null, driverId = Optional.absent(), priceLockHash = "lock",
                priceAccepted = null, serverUrl = backend.baseUrl, searchToken = "search", pickupTimeStamp = null,
                dropOffTimeStamp = null, challengeResult = null, isDisclaimerAccepted = true, initialBid = null, tourId = null,
            ),
        ).orderHandle
    }

    /** One getActive poll, as the app's polling does, kept as the repository's active order. */
    private fun poll(handle: OrderHandle): Order =
        graph.get<FetchOrderDelegate>().fetchOrderInfo(handle, emptyList()).blockingGet().also { orders.updateActiveOrderInfo(it) }

    @Test
    fun anOrderIsFollowedToTheDestinationAndFinishedWithARatingAndATip() {
        val handle = createOrder()
        // Four polls in a row; the assertions expect the backend to move the order on at each
        // poll, from DriverAccepted at the first to arrived at the destination at the fourth.
        val states = (1..4).map { poll(handle).state }

        assertEquals(OrderState.DriverAccepted, states[0])
        assertEquals(OrderState.DrivingToDestination(hasArrived = true), states.last())
        // Finishes the ride with rating 5, a comment and a 2.0 tip; blockingGet waits until the
        // backend has recorded it.
        ConfirmFinishedRideUseCase(orders).execute(
            ConfirmFinishedRideUseCase.Args(rating = 5, comment = "Thanks", tip = SelectedTipEntity("tip-2", 2.0), orderHandle = handle),
        ).blockingGet()

        val order = backend.ride.state.orders.single()
        assertEquals(RideBackend.FINISHED, order.state)
        assertEquals(5, order.rating)
        // The tip reaches the backend as a JSON object; the delta 0.0 demands an exact 2.0.
        assertEquals(2.0, order.tip!!.get("amount").asDouble, 0.0)
    }

    @Test
    fun aRideIsCancelledWithAReasonAndCannotBeCancelledTwice() = runBlocking {
        val handle = createOrder()
        poll(handle)
        val cancel = graph.get<CancelRideV2UseCase>()
        val args = BaseCancelRideUseCase.Args(cancellationReason = CancelRideReason.Select("changed_mind", "Changed my mind"), comment = "later", orderHandle = handle)

        // execute returns the cancellation reasons the backend lists. The test checks their count
        // against RideBackend.CANCELLATION_REASONS and that the free-text "other" reason comes
        // last as an Input.
        val reasons = cancel.execute(args).reason

        assertEquals(RideBackend.CANCELLATION_REASONS.size, reasons.size)
        assertEquals(CancelRideReason.Input("other", "other", "Tell us why"), reasons.last())
        val order = backend.ride.state.orders.single()
        assertEquals(RideBackend.CLIENT_CANCELLED, order.state)
        assertEquals("changed_mind", order.cancellationReason!!.get("type").asString)
        // A second cancel of the now cancelled order must throw; runCatching turns the throw into
        // a failed Result.
        assertTrue(runCatching { cancel.execute(args) }.isFailure)
    }

    @Test
    fun theRidersOwnPollFollowsTheCreatedOrder() = runBlocking {
        val handle = createOrder()
        val mapper = graph.get<PollingResponsesMapper>()

        // requestPolling takes no handle, so it asks for the rider's own current order; the two
        // polls show the state move from DRIVER_ACCEPTED to DRIVER_ARRIVED.
        val polls = (1..2).map { mapper.map(orders.requestPolling()) }

        assertEquals(handle, polls[0].orderHandle)
        assertEquals(listOf(RideBackend.DRIVER_ACCEPTED, RideBackend.DRIVER_ARRIVED), polls.map { it.orderState })
        // The backend gives the ETA in minutes and the mapper gives seconds, so a 3-minute
        // category ETA is expected as 180.
        assertEquals(RideBackend.CATEGORIES[0].etaMin * 60, polls[0].secondsTillArriveToClient)
        // Once arrived, the driver is reported at the pickup coordinates.
        assertEquals(59.43627 to 24.75461, polls[1].driverLocation!!.let { it.lat to it.lng })
    }

    @Test
    fun theActiveOrdersPickupIsChanged() = runBlocking {
        val handle = createOrder()
        poll(handle)

        // The new pickup is passed as a Destination; the effect is checked both in the backend
        // state and in a fresh poll.
        graph.get<ChangeActiveOrderPickupUseCase>().execute(ChangeActiveOrderPickupUseCase.Args(Destination(place(59.43343, 24.74448, "Vabaduse väljak"))))

        assertEquals("Vabaduse väljak", backend.ride.state.orders.single().pickup.address)
        assertEquals("Vabaduse väljak", poll(handle).pickup.getAddress())
    }

    @Test
    fun thePreOrderFlowGetsTheCategoriesWithTheirPriceAndEtaForTheRoute() {
        val preOrder = graph.get<PreOrderRepository>()

        // request only starts loading; the result arrives through observe, which awaitLoaded
        // reads.
        preOrder.request(PreOrderTransferRequest(pickup, destinations, payment, CampaignInfo(null, false, false, false), ScheduledRide.NotSelected, null))
        val options = preOrder.awaitLoaded().rideOptions

        // Expected prices come from the same distance function the backend uses, so the check
        // covers mapping and formatting rather than a fixed amount.
        val distanceKm = RideBackend.routeDistanceKm(Stop(59.43627, 24.75461), listOf(Stop(59.4133, 24.8328)))
        assertEquals(RideBackend.CATEGORIES.map { it.name }, options.categories.map { it.name })
        options.categories.zip(RideBackend.CATEGORIES).forEach { (category, expected) ->
            assertEquals("€%.2f".format(java.util.Locale.US, expected.price(distanceKm)), category.price!!.primaryHtml)
            assertEquals("${expected.etaMin} min", category.etaInfo!!.pickupEtaString)
            assertEquals(RideBackend.ROUTE_ID, category.route!!.id)
        }
        assertEquals(backend.baseUrl, options.serverUrl)
        // After loading, the selected category id is 1, the same id createOrder uses.
        assertEquals("1", preOrder.currentSelectedId)
    }

    /** The repository requests on the main thread: run its looper until the request has an answer. */
    private fun PreOrderRepository.awaitLoaded(): PreOrderTransaction.Loaded {
        // Up to POLLS rounds with POLL_INTERVAL_MS sleeps, about ten seconds in all, before the
        // final AssertionError.
        repeat(POLLS) {
            // Runs the tasks queued on the main looper so far, where the repository does its
            // request work.
            shadowOf(Looper.getMainLooper()).idle()
            // Takes the first value observe emits; any state other than Loaded or Error counts as
            // still loading, so the loop sleeps and tries again.
            when (val transaction = runBlocking { observe().first() }) {
                is PreOrderTransaction.Loaded -> return transaction
                is PreOrderTransaction.Error -> throw AssertionError("Ride options failed", transaction.exception)
                else -> Thread.sleep(POLL_INTERVAL_MS)
            }
        }
        throw AssertionError("No ride options")
    }

    private companion object {
        const val POLLS = 100
        const val POLL_INTERVAL_MS = 100L
    }
}
