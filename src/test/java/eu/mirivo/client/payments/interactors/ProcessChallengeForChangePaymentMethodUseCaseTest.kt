package eu.mirivo.client.payments.interactors

import com.alvaria.di.appDependencies
import ee.peldevel.client.core.data.network.models.ridehailing.OrderHandle
import eu.mirivo.client.network.config.BoltApiCreator
import eu.mirivo.client.payments.PaymentActiveOrderRepository
import eu.mirivo.client.payments.domain.model.ChallengeStatus
import eu.mirivo.client.payments.domain.model.ChangePaymentMethodChallenge
import eu.mirivo.client.payments.mapper.AddPaymentInstrumentOptionsResponseMapper
import eu.mirivo.client.payments.mapper.BillingProfileFieldsMapper
import eu.mirivo.client.payments.mapper.BillingProfilesMapper
import eu.mirivo.client.payments.mapper.ChangePaymentMethodMapper
import eu.mirivo.client.payments.mapper.GetActiveOrderPaymentMethodMapper
import eu.mirivo.client.payments.mapper.LegacyPaymentTypeIdMapper
import eu.mirivo.client.payments.mapper.PaymentMethodMapper
import eu.mirivo.client.payments.mapper.SubmitPaymentResponseMapper
import eu.mirivo.stubs.backend.LocalBackend
import eu.mirivo.stubs.backend.account.PaymentsBackend
import java.util.Base64
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ProcessChallengeForChangePaymentMethodUseCaseTest {

    private val backend = LocalBackend().start()

    @After
    fun stopBackend() = backend.stop()

    @Test
    fun changingToA3dsCardNeedsAWebChallengeThatRedirectsBackAndIsThenAccepted() = runBlocking {
        val account = backend.login.signedUp("+37255500003")
        val wallet = backend.payments.wallet(account.id)
        wallet.instruments += PaymentsBackend.Instrument("card/7", "card", "Visa •••• 1111", "active", threeDsRequired = true)
        val basic = "Basic " + Base64.getEncoder().encodeToString("${account.phone}:device-uuid".toByteArray())
        val client = OkHttpClient.Builder().followRedirects(false)
            .addInterceptor { it.proceed(it.request().newBuilder().header("Authorization", basic).build()) }
            .build()
        val repository = PaymentActiveOrderRepository(
            BoltApiCreator(backend.baseUrl, backend.appDependencies().retrofit().client(client)),
            ChangePaymentMethodMapper(),
            GetActiveOrderPaymentMethodMapper(
                PaymentMethodMapper(LegacyPaymentTypeIdMapper()), AddPaymentInstrumentOptionsResponseMapper(), BillingProfilesMapper(BillingProfileFieldsMapper()),
            ),
            SubmitPaymentResponseMapper(),
        )
        val order = OrderHandle(orderId = 77)
        val processChallenge = ProcessChallengeForChangePaymentMethodUseCase(repository)

        val challenge = repository.changPaymentMethod("card/7", order) as ChangePaymentMethodChallenge.Card
        assertEquals(null, wallet.orderPaymentMethods[77L])

        // The web view: the bank's page, its approve link, and the redirect back to the app.
        val page = client.newCall(Request.Builder().url(challenge.url).build()).execute().body!!.string()
        val approve = Regex("id=\"approve\" href=\"([^\"]+)\"").find(page)!!.groupValues[1]
        val redirect = client.newCall(Request.Builder().url(approve).build()).execute()
        assertEquals(302, redirect.code)
        assertEquals("${backend.baseUrl}3ds/done?status=success", redirect.header("Location"))
        processChallenge.execute(ProcessChallengeForChangePaymentMethodUseCase.Args(order, ChallengeStatus.SUCCESS))

        assertEquals("card/7", wallet.orderPaymentMethods[77L])
    }
}
