/*
 * Runs the real Google Pay delegate against a Robolectric activity. The delegate is built from the
 * app's repository, use cases and mappers, and only error analytics is swapped for a recorder.
 * Each test starts a collector on the delegate's event flow before calling the delegate, so every
 * event lands in a list. It then triggers payment requests or feeds activity results and checks
 * the emitted events and the recorded analytics reports. JUnit makes a new instance for each test,
 * so the delegate and the report list start empty each time.
 */
package eu.mirivo.client.payments.domain.delegate

import android.app.Activity
import android.content.Intent
import android.os.Looper
import com.alvaria.MainApplication
import com.google.android.gms.common.ConnectionResult
import com.google.gson.Gson
import eu.mirivo.client.analytics.interactor.SendErrorAnalyticsArgs
import eu.mirivo.client.analytics.interactor.SendErrorAnalyticsUseCase
import eu.mirivo.client.network.exceptions.TaxifyException
import eu.mirivo.client.payments.GooglePayRepositoryImpl
import eu.mirivo.client.payments.domain.delegate.GooglePayDelegate.GooglePayEvent
import eu.mirivo.client.payments.interactors.ConfirmGooglePayTokenUseCase
import eu.mirivo.client.payments.interactors.GetGooglePayTokenUseCase
import eu.mirivo.client.payments.mapper.ConfirmGooglePayTokenResponseMapper
import eu.mirivo.client.payments.mapper.GooglePayChallengeMapper
import eu.mirivo.client.payments.mapper.PaymentChallengeMapper
import eu.mirivo.client.payments.mapper.PaymentErrorMapper
import eu.mirivo.client.threeds.domain.mapper.ThreeDS2ErrorMapper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A Google Pay checkout as a payment screen runs it through the delegate: the sheet's answer comes back to the activity. */
@RunWith(RobolectricTestRunner::class)
class GooglePayDelegateImplTest {

    /**
     * Stands in for a payment screen by forwarding activity results to the delegate with a
     * coroutine scope. Both lateinit fields must be set before a result arrives, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    class CheckoutActivity : Activity() {
        lateinit var delegate: GooglePayDelegate
        lateinit var scope: CoroutineScope

        override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) =
            delegate.onActivityResult(requestCode, resultCode, data, scope)
    }

    /**
     * The cast holds only while Robolectric runs the app's MainApplication as the application.
     */
    private val dependencies = (RuntimeEnvironment.getApplication() as MainApplication).dependencies
    /**
     * Filled by the analytics use case below, with one entry per error the delegate reports.
     */
    private val reports = mutableListOf<SendErrorAnalyticsArgs>()
    private val delegate: GooglePayDelegate = run {
        val gson = Gson()
        val repository = GooglePayRepositoryImpl(
            dependencies.boltApiCreator(), dependencies.context(), ConfirmGooglePayTokenResponseMapper(), dependencies.coreConfig(),
        )
        GooglePayDelegateImpl(
            GetGooglePayTokenUseCase(repository), gson, ConfirmGooglePayTokenUseCase(repository),
            PaymentErrorMapper(PaymentChallengeMapper(ThreeDS2ErrorMapper(gson), GooglePayChallengeMapper(gson)), dependencies.targetingManager()),
            object : SendErrorAnalyticsUseCase { override fun execute(args: SendErrorAnalyticsArgs) { reports += args } },
        )
    }

    @Test
    fun aCheckoutWithoutGooglePayEndsUnpaidWithItsStatus() = runBlocking {
        val activity = Robolectric.buildActivity(CheckoutActivity::class.java).setup().get()
        activity.delegate = delegate
        activity.scope = this
        val events = mutableListOf<GooglePayEvent>()
        // Unconfined starts the collector at once in this thread, so it is subscribed before the
        // payment request fires and no event is missed.
        val collecting = launch(Dispatchers.Unconfined) { delegate.observeGooglePayEvents(false, null).collect { events += it.peekContent() } }

        assertTrue(delegate.requestPayment("""{"apiVersion":2}""", "order-1", activity, null))
        // Runs the tasks queued on Robolectric's paused main looper, so work the request posted to
        // the main thread is done before the checks.
        shadowOf(Looper.getMainLooper()).idle()

        // single() also asserts that exactly one event arrived.
        val error = (events.single() as GooglePayEvent.Error).throwable as TaxifyException
        assertEquals(ConnectionResult.API_UNAVAILABLE, error.response.responseCode)
        assertTrue(reports.single() is SendErrorAnalyticsArgs.Payment)
        // runBlocking waits for its child coroutines, so the collector is cancelled to let the
        // test return.
        collecting.cancel()
    }

    @Test
    fun missingDataStartsNothingAndCancelOrUnknownResultsAreTold() = runBlocking {
        // Results here go to the delegate directly, so the activity's delegate and scope are never
        // set.
        val activity = Robolectric.buildActivity(CheckoutActivity::class.java).setup().get()
        val events = mutableListOf<GooglePayEvent>()
        val collecting = launch(Dispatchers.Unconfined) { delegate.observeGooglePayEvents(false, 7).collect { events += it.peekContent() } }

        // A null order id makes the request return false. The collector's request code 7 matches
        // the results below.
        assertFalse(delegate.requestPayment("""{"apiVersion":2}""", null, activity, 7))
        delegate.onActivityResult(7, Activity.RESULT_CANCELED, null, this)
        delegate.onActivityResult(7, 42, null, this)
        // A result for a code nobody observes is dropped.
        delegate.onActivityResult(8, Activity.RESULT_CANCELED, null, this)

        assertEquals(GooglePayEvent.Cancel, events[0])
        assertEquals("Unknown GooglePay result code: 42", ((events[1] as GooglePayEvent.Error).throwable as TaxifyException).response.responseMsg)
        // The code 8 result adds no event, and three error reports are expected across these
        // calls.
        assertEquals(2, events.size)
        assertEquals(3, reports.size)
        collecting.cancel()
    }
}
