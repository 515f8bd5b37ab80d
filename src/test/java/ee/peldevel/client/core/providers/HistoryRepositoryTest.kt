/*
 * Runs the history repository against a local stub backend through a real Retrofit stack that uses
 * the app's server response converter over Gson. The test adds two orders to the backend state in
 * a known order. It then reads the order list and the details of each order, plus one order id
 * that was never added.
 */
package ee.peldevel.client.core.providers

import com.google.gson.Gson
import eu.mirivo.client.network.config.ApiCreator
import eu.mirivo.client.network.config.ServerResponseConverterFactory
import eu.mirivo.client.network.exceptions.TaxifyException
import eu.mirivo.coroutines.dispatchers.DispatchersBundleImpl
import eu.mirivo.stubs.backend.LocalBackend
import eu.mirivo.stubs.backend.ride.Order
import eu.mirivo.stubs.backend.ride.RideBackend
import eu.mirivo.stubs.backend.ride.Stop
import java.math.BigDecimal
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit

@RunWith(RobolectricTestRunner::class)
class HistoryRepositoryTest {

    private val backend = LocalBackend().start()

    @After
    fun stopBackend() = backend.stop()

    private val repository = HistoryRepository(
        ApiCreator(backend.baseUrl, Retrofit.Builder().addConverterFactory(ServerResponseConverterFactory(Gson()))),
        DispatchersBundleImpl(),
    )

    @Test
    fun historyListsOrdersNewestFirstAndDetailsCarryDriverRatingAndPrice() = runBlocking {
        val viru = Stop(59.43627, 24.75461, "Viru väljak 4")
        val airport = Stop(59.41330, 24.83280, "Tallinn Airport")
        // Order 1001 is finished and has a driver and a rating. Order 1002 runs the opposite route
        // and is cancelled by the client, so the list covers two states and two pickup stops.
        backend.ride.state.orders += Order(1001, "1", viru, listOf(airport), 7.5, scheduled = false, pickupTimestamp = null)
            .apply { state = RideBackend.FINISHED; driver = "Driver 1001"; rating = 5 }
        backend.ride.state.orders += Order(1002, "1", airport, listOf(viru), 7.5, scheduled = false, pickupTimestamp = null)
            .apply { state = RideBackend.CLIENT_CANCELLED }

        val history = repository.getAllOrders()
        val details = repository.getOrderDetails(1001)

        // Order 1002 was added last but is listed first, which shows the list is newest first. The
        // address in each entry is that order's pickup stop.
        assertEquals(listOf(1002L to "client_cancelled", 1001L to "finished"), history.map { it.orderHandle.orderId to it.state })
        assertEquals(listOf("Viru väljak 4", "Tallinn Airport"), history.map { it.address })
        assertEquals("Driver 1001", details.driverName)
        // compareTo is used because BigDecimal.equals also compares scale, so 7.5 would not equal
        // 7.50 under assertEquals.
        assertEquals(0, BigDecimal("7.5").compareTo(details.priceInfo!!.price))
        assertEquals(listOf("Distance" to "5.11 km", "Your rating" to "5"), details.driverDetails!!.map { it.name to it.value })
        // A client-cancelled order still carries price info, and its price is zero rather than
        // null.
        assertEquals(0, BigDecimal.ZERO.compareTo(repository.getOrderDetails(1002).priceInfo!!.price))
        // Order 999 was never added, so the details call throws TaxifyException. assertThrows
        // takes a plain lambda, so the suspend call needs its own runBlocking.
        assertThrows(TaxifyException::class.java) { runBlocking { repository.getOrderDetails(999) } }
        // runBlocking returns the value of its last expression, so ending with Unit keeps the test
        // method's return type Unit, as JUnit requires.
        Unit
    }
}
