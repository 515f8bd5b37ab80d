package eu.mirivo.client.payments

import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.api.ApiException
import eu.mirivo.client.core.configuration.CoreConfig
import eu.mirivo.client.payments.mapper.ConfirmGooglePayTokenResponseMapper
import eu.mirivo.client.network.config.BoltApiCreator
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Retrofit

@RunWith(RobolectricTestRunner::class)
class GooglePayRepositoryTest {

    private val repository = GooglePayRepositoryImpl(
        BoltApiCreator("http://127.0.0.1/", Retrofit.Builder()),
        RuntimeEnvironment.getApplication(),
        ConfirmGooglePayTokenResponseMapper(),
        CoreConfig("eu.mirivo.client", CoreConfig.BuildEnvironment.PRELIVE, "local", CoreConfig.Distribution.values().first(), "Mirivo", "", "", "", ""),
    )

    @Test
    fun googlePayIsUnavailableAndAPaymentSheetIsNeverPaid() = runBlocking {
        try {
            repository.isGooglePayAvailable(existingPaymentMethodRequired = true)
            fail("Google Pay must not report itself ready")
        } catch (e: ApiException) {
            assertEquals(ConnectionResult.API_UNAVAILABLE, e.statusCode)
        }
        val payment = repository.requestPayment("""{"apiVersion":2,"apiVersionMinor":0}""")
        assertFalse(payment.isSuccessful)
    }
}
