/*
 * Builds PaymentInformationRepository by hand over a LocalBackend with a signed-up account, then
 * checks the payment list, balance, work profile and billing profile change. An OkHttp interceptor
 * adds an HTTP Basic header of the account's phone and device id to the requests of both api
 * creators that the repository uses directly. The Google Pay repository uses the app's own
 * BoltApiCreator. One cache instance is given to both the repository and
 * GetPaymentsDataResponseMapper.
 */
package eu.mirivo.client.payments

import com.alvaria.di.appDependencies
import ee.peldevel.client.core.errors.InvalidEmailException
import eu.mirivo.client.analytics.interactor.SendErrorAnalyticsArgs
import eu.mirivo.client.analytics.interactor.SendErrorAnalyticsUseCase
import eu.mirivo.client.core.data.constants.RuntimeLocale
import eu.mirivo.client.locationcore.domain.model.LatLngModel
import eu.mirivo.client.network.exceptions.TaxifyException
import eu.mirivo.client.network.config.ApiCreator
import eu.mirivo.client.network.config.BoltApiCreator
import eu.mirivo.client.payments.domain.context.PaymentFlowContextRepository
import eu.mirivo.client.payments.domain.delegate.BillingProfilesDelegate
import eu.mirivo.client.payments.domain.delegate.PaymentInformationDelegate
import eu.mirivo.client.payments.domain.model.v2.PaymentFlowContext
import eu.mirivo.client.payments.interactors.GetExternalPaymentMethodsUseCase
import eu.mirivo.client.payments.interactors.GetGooglePayStatusUseCase
import eu.mirivo.client.payments.interactors.IsGooglePayAvailableUseCase
import eu.mirivo.client.payments.mapper.AddPaymentInstrumentOptionsResponseMapper
import eu.mirivo.client.payments.mapper.BalanceMapper
import eu.mirivo.client.payments.mapper.BillingProfileFieldsMapper
import eu.mirivo.client.payments.mapper.BillingProfileTemplateMapper
import eu.mirivo.client.payments.mapper.BillingProfilesMapper
import eu.mirivo.client.payments.mapper.ConfirmGooglePayTokenResponseMapper
import eu.mirivo.client.payments.mapper.GetPaymentsDataResponseMapper
import eu.mirivo.client.payments.mapper.LegacyPaymentTypeIdMapper
import eu.mirivo.client.payments.mapper.PaymentMethodMapper
import eu.mirivo.stubs.backend.LocalBackend
import eu.mirivo.stubs.backend.account.PaymentsBackend
import java.time.Duration
import java.util.Base64
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowSystemClock

@RunWith(RobolectricTestRunner::class)
class PaymentInformationRepositoryTest {

    /**
     * JUnit 4 creates a new instance for each test, so each test gets its own backend, account and
     * repository.
     */
    private val backend = LocalBackend().start()

    @After
    fun stopBackend() = backend.stop()

    /**
     * Properties are initialised in declaration order, so the account exists on the backend before
     * the header and client are built from it.
     */
    private val account = backend.login.signedUp("+37255500004")
    private val basic = "Basic " + Base64.getEncoder().encodeToString("${account.phone}:device-uuid".toByteArray())
    /**
     * Every request through this client carries the Basic header and so acts as the signed-up
     * account.
     */
    private val client = OkHttpClient.Builder()
        .addInterceptor { it.proceed(it.request().newBuilder().header("Authorization", basic).build()) }
        .build()
    private val dependencies = backend.appDependencies()
    // Google Pay, unavailable here, is reported to analytics; a failed fetch fails requestUpdate itself.
    private val errors = object : SendErrorAnalyticsUseCase { override fun execute(args: SendErrorAnalyticsArgs) = Unit }
    private val cache = PaymentsCacheRepository(dependencies.rxSchedulers())
    private val paymentMethodMapper = PaymentMethodMapper(LegacyPaymentTypeIdMapper())
    /**
     * ApiCreator and the BoltApiCreator passed below get the same base URL and the same authorised
     * client.
     */
    private val apiCreator = ApiCreator(backend.baseUrl, dependencies.retrofit().client(client))
    /**
     * Built with the app's BoltApiCreator rather than the authorised client, and reached only
     * through the availability use case.
     */
    private val googlePay = GooglePayRepositoryImpl(
        dependencies.boltApiCreator(), dependencies.context(), ConfirmGooglePayTokenResponseMapper(), dependencies.coreConfig(),
    )
    private val repository = PaymentInformationRepository(
        dependencies.rxSchedulers(), cache, BillingProfilesDelegate(apiCreator, dependencies.rxSchedulers()),
        BillingProfileTemplateMapper(dependencies.context()),
        GetPaymentsDataResponseMapper(
            BalanceMapper(), BillingProfilesMapper(BillingProfileFieldsMapper()), cache, paymentMethodMapper, AddPaymentInstrumentOptionsResponseMapper(),
        ),
        PaymentInformationDelegate(), paymentMethodMapper, apiCreator,
        BoltApiCreator(backend.baseUrl, dependencies.retrofit().client(client)), dependencies.dispatchersBundle(), errors,
        PaymentFlowContextRepository(),
        GetExternalPaymentMethodsUseCase(
            IsGooglePayAvailableUseCase(dependencies.targetingManager(), GetGooglePayStatusUseCase(googlePay), errors, dependencies.coreConfig()),
        ),
    )

    @Test
    fun listsTheRidersInstrumentsWithTheBalance() {
        backend.payments.wallet(account.id).apply {
            // The card and the balance are put in the stub wallet before the update, so the fetch
            // returns them.
            instruments += PaymentsBackend.Instrument("card/9", "card", "Visa •••• 4242", "active")
            balanceCents = 1250
        }

        // blockingAwait blocks until the update completes; only then is the observed payment
        // information read.
        repository.requestUpdate(LatLngModel.Common(59.43, 24.75), "ee", RuntimeLocale.ENGLISH_US, PaymentFlowContext.RIDE_HAILING)
            .blockingAwait()
        // blockingFirst takes the current value, and get() unwraps the optional, throwing if it is
        // empty.
        val information = repository.observeOptionalDistinctPayment().blockingFirst().get()

        // The cash method comes ahead of the card added to the wallet.
        assertEquals(listOf("cash/cash", "card/9"), information.paymentMethods.map { it.id })
        // A balance of 1250 cents should appear as a single item, €12.50.
        assertEquals(listOf("€12.50"), information.balanceInformation!!.balanceItems.map { it.amountHtml })
    }

    @Test
    fun aWorkProfileIsAddedThroughTheFirstVersionAndABadEmailIsRefused() {
        // blockingGet throws if the add fails, so reaching the assertions means the server
        // accepted the profile.
        val added = repository.addWorkProfile("mari@work.ee").blockingGet()

        assertEquals("Receipts go to mari@work.ee", added.popup.subtitleHtml)
        // single fails unless the stub wallet holds exactly one work billing profile, and that
        // profile must have the address just added.
        assertEquals("mari@work.ee", backend.payments.wallet(account.id).billingProfiles.single { it.type == "work" }.email)
        // An address without a dot after the @ must end in InvalidEmailException; awaitDone gives
        // the call 5 s to finish.
        repository.addWorkProfile("mari@work").test().awaitDone(5, TimeUnit.SECONDS).assertError(InvalidEmailException::class.java)
    }

    @Test
    fun aRefusedBillingProfileChangeLeavesTheDueUpdateToFetch() {
        fun update() = repository.requestUpdate(LatLngModel.Common(59.43, 24.75), "ee", RuntimeLocale.ENGLISH_US, PaymentFlowContext.RIDE_HAILING)
            .blockingAwait()
        // A first update fills the cache before the wallet changes.
        update()
        backend.payments.wallet(account.id).instruments += PaymentsBackend.Instrument("card/9", "card", "Visa •••• 4242", "active")
        // The card is added after the first update, and 5 minutes of simulated time pass before
        // the refused change.
        ShadowSystemClock.advanceBy(Duration.ofMinutes(5))

        // The change for billing profile id 404 is expected to fail with a TaxifyException; await
        // returns false if it has not finished within 30 s.
        val change = repository.selectBillingProfileSync(404L).test()
        assertTrue("the refused billing profile change", change.await(30, TimeUnit.SECONDS))
        change.assertError(TaxifyException::class.java)
        // This update runs after the refused change; the card added after the first update shows
        // that it fetched fresh data.
        update()

        assertEquals(listOf("cash/cash", "card/9"), repository.observeOptionalDistinctPayment().blockingFirst().get().paymentMethods.map { it.id })
    }
}
