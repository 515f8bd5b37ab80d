/*
 * Builds GooglePayRepositoryImpl from the application's dependencies and checks both of its entry
 * points in this environment. The readiness check must throw an ApiException with API_UNAVAILABLE,
 * and a payment request with a minimal request JSON must come back unsuccessful.
 */
package eu.mirivo.client.payments

import com.alvaria.MainApplication
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.api.ApiException
import eu.mirivo.client.payments.mapper.ConfirmGooglePayTokenResponseMapper
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class GooglePayRepositoryTest {

    private val dependencies = (RuntimeEnvironment.getApplication() as MainApplication).dependencies
    private val repository = GooglePayRepositoryImpl(
        dependencies.boltApiCreator(), dependencies.context(), ConfirmGooglePayTokenResponseMapper(), dependencies.coreConfig(),
    )

    @Test
    fun googlePayIsUnavailableAndAPaymentSheetIsNeverPaid() = runBlocking {
        // The readiness check is expected to throw; if it returns, fail() throws an
        // AssertionError, which the ApiException catch does not intercept.
        try {
            repository.isGooglePayAvailable(existingPaymentMethodRequired = true)
            fail("Google Pay must not report itself ready")
        } catch (e: ApiException) {
            assertEquals(ConnectionResult.API_UNAVAILABLE, e.statusCode)
        }
        // A request JSON with only the API version fields is enough to start the payment request.
        val payment = repository.requestPayment("""{"apiVersion":2,"apiVersionMinor":0}""")
        // A failed payment is reported through the result's success flag, not by an exception.
        assertFalse(payment.isSuccessful)
    }
}
