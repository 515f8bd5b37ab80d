/*
 * Runs a 3DS card challenge end to end against a local stub backend. A card that needs 3DS makes
 * the payment repository return a challenge URL. The auth helper from the ThreeDS component then
 * opens the challenge activity on that URL. The web view client's URL handling decides which
 * navigations load in the page and which end the challenge. Every request through the shared
 * client carries a Basic Authorization header. The component provider is cleaned before and after
 * each test, so no test starts from a component another test built.
 */
package eu.mirivo.client.threeds

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.webkit.WebResourceRequest
import android.webkit.WebView
import com.alvaria.di.appDependencies
import ee.peldevel.client.core.data.network.models.ridehailing.OrderHandle
import eu.mirivo.client.network.config.BoltApiCreator
import eu.mirivo.client.payments.PaymentActiveOrderRepository
import eu.mirivo.client.payments.domain.model.ChangePaymentMethodChallenge
import eu.mirivo.client.payments.mapper.AddPaymentInstrumentOptionsResponseMapper
import eu.mirivo.client.payments.mapper.BillingProfileFieldsMapper
import eu.mirivo.client.payments.mapper.BillingProfilesMapper
import eu.mirivo.client.payments.mapper.ChangePaymentMethodMapper
import eu.mirivo.client.payments.mapper.GetActiveOrderPaymentMethodMapper
import eu.mirivo.client.payments.mapper.LegacyPaymentTypeIdMapper
import eu.mirivo.client.payments.mapper.PaymentMethodMapper
import eu.mirivo.client.payments.mapper.SubmitPaymentResponseMapper
import eu.mirivo.client.threeds.data.network.model.response.ThreeDSRedirectShopperResponse
import eu.mirivo.client.threeds.di.ThreeDSComponentProvider
import eu.mirivo.client.threeds.domain.model.CardResult
import eu.mirivo.client.threeds.error.RedirectShopperRequiredException
import eu.mirivo.client.threeds.ui.ThreeDSActivity
import eu.mirivo.stubs.backend.LocalBackend
import eu.mirivo.stubs.backend.account.PaymentsBackend
import java.util.Base64
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A 3DS web challenge through the ThreeDS component the app initialises: its screen, the bank's redirect back, the result. */
@RunWith(RobolectricTestRunner::class)
class ThreeDSChallengeTest {

    /**
     * The backend starts while the instance is built, and JUnit builds a new instance for each
     * test method, so each test gets its own backend, which stopBackend stops.
     */
    private val backend = LocalBackend().start()
    private val account = backend.login.signedUp("+37255500030")
    /**
     * Basic credentials are the account's phone and a fixed device id, joined by a colon and
     * Base64-encoded.
     */
    private val basic = "Basic " + Base64.getEncoder().encodeToString("${account.phone}:device-uuid".toByteArray())
    /**
     * Redirects are not followed, so the approve link's response keeps the Location header that
     * the test reads.
     */
    private val client = OkHttpClient.Builder().followRedirects(false)
        .addInterceptor { it.proceed(it.request().newBuilder().header("Authorization", basic).build()) }
        .build()

    /**
     * Clearing before each test as well as after it means a test never begins with a component
     * left by an earlier one.
     */
    @Before
    fun freshComponent() = ThreeDSComponentProvider.clean()

    @After
    fun stopBackend() {
        backend.stop()
        ThreeDSComponentProvider.clean()
    }

    /** The bank's challenge URL, as the payments backend hands it out for a 3DS card. */
    private fun challengeUrl(): String {
        // Adds an active card that needs 3DS to the account's stub wallet. Switching the order's
        // payment method to this card is what gives a card challenge.
        backend.payments.wallet(account.id).instruments +=
            PaymentsBackend.Instrument("card/7", "card", "Visa •••• 1111", "active", threeDsRequired = true)
        // The repository gets the real mappers and a Retrofit instance that points at the stub
        // backend through the authorising client.
        val repository = PaymentActiveOrderRepository(
            BoltApiCreator(backend.baseUrl, backend.appDependencies().retrofit().client(client)),
            ChangePaymentMethodMapper(),
            GetActiveOrderPaymentMethodMapper(
                PaymentMethodMapper(LegacyPaymentTypeIdMapper()), AddPaymentInstrumentOptionsResponseMapper(),
                BillingProfilesMapper(BillingProfileFieldsMapper()),
            ),
            SubmitPaymentResponseMapper(),
        )
        // The cast fails the test if the backend answers with anything other than a card
        // challenge.
        return runBlocking { (repository.changPaymentMethod("card/7", OrderHandle(orderId = 90)) as ChangePaymentMethodChallenge.Card).url }
    }

    /**
     * Builds the WebResourceRequest that shouldOverrideUrlLoading receives: a main-frame GET to
     * url with a gesture, not a redirect, and no headers.
     */
    private fun navigation(url: String) = object : WebResourceRequest {
        override fun getUrl(): Uri = Uri.parse(url)
        override fun isForMainFrame() = true
        override fun isRedirect() = false
        override fun hasGesture() = true
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    }

    @Test
    fun aChallengeOpensTheBankPageAndTheRedirectBackCompletesItWithTheCard() {
        val url = challengeUrl()
        // The helper is expected to start the challenge screen from this plain activity, and that
        // activity's next started intent is used below.
        val screen = Robolectric.buildActivity(Activity::class.java).setup().get()
        val authHelper = ThreeDSComponentProvider.get().threeDSAuthHelper()
        // Runs the tasks queued on the main looper so far, before the helper is used.
        shadowOf(Looper.getMainLooper()).idle()
        val results = mutableListOf<CardResult>()
        // The Unconfined dispatcher runs the collector on the current thread up to its first
        // suspension, so the collector is already subscribed when handleThreeDSError is called and
        // cannot miss a result.
        CoroutineScope(Dispatchers.Unconfined).launch { authHelper.observeFlow().collect { results += it } }
        val card = CardResult.CardData("4212345678901111", "12", "30", "123", isCardIoScanned = false)

        // Passing the challenge URL inside RedirectShopperRequiredException is what leads the
        // helper to start the challenge screen that the next line builds.
        authHelper.handleThreeDSError(RedirectShopperRequiredException(ThreeDSRedirectShopperResponse(url)), card)
        // ThreeDSActivity is built from the intent the plain activity started, so it gets whatever
        // the helper put into that intent.
        val challenge = Robolectric.buildActivity(ThreeDSActivity::class.java, shadowOf(screen).nextStartedActivity).setup().get()
        // The web view is taken as the first child of the activity's content frame.
        val webView = challenge.window.decorView.findViewById<android.view.ViewGroup>(android.R.id.content)!!.getChildAt(0) as WebView
        assertEquals(url, shadowOf(webView).lastLoadedUrl)

        // The web view loads the bank's approve link itself; the redirect back to the app ends the challenge.
        val page = client.newCall(Request.Builder().url(url).build()).execute().body!!.string()
        // Takes the approve link from the href of the element whose id is approve in the challenge
        // page's HTML.
        val approve = Regex("id=\"approve\" href=\"([^\"]+)\"").find(page)!!.groupValues[1]
        val webViewClient = shadowOf(webView).webViewClient
        // False means the client lets the web view load the approve link itself instead of taking
        // it over.
        assertFalse(webViewClient.shouldOverrideUrlLoading(webView, navigation(approve)))
        // Fetching the approve link without following redirects gives the Location that the bank
        // page would send the web view to next.
        val redirect = client.newCall(Request.Builder().url(approve).build()).execute().header("Location")!!
        // True means the client takes over the redirect back to the app instead of loading it, and
        // this is what ends the challenge.
        assertTrue(webViewClient.shouldOverrideUrlLoading(webView, navigation(redirect)))
        // Runs what the URL handling queued on the main looper before the results are checked.
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(challenge.isFinishing)
        // Exactly one result is expected, equal to the card data passed to handleThreeDSError.
        assertEquals(listOf(card), results)
    }

    @Test
    fun aBankAppLinkOnTheChallengePageOpensTheBankAppThroughItsBrowsableActivities() {
        // Built without an intent, because this test does not go through the helper.
        val challenge = Robolectric.buildActivity(ThreeDSActivity::class.java).setup().get()
        val webView = challenge.window.decorView.findViewById<android.view.ViewGroup>(android.R.id.content)!!.getChildAt(0) as WebView
        val link = "intent://pay?id=7#Intent;scheme=bankapp;package=com.example.bank;component=com.example.bank/.PayActivity;end"

        // True means the client takes over the intent link instead of letting the web view load
        // it.
        assertTrue(shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, navigation(link)))

        // The link is expected to be started for a result.
        val launched = shadowOf(challenge).nextStartedActivityForResult.intent
        assertEquals("bankapp://pay?id=7", launched.dataString)
        assertTrue(launched.hasCategory(Intent.CATEGORY_BROWSABLE))
        // The component from the link is dropped, so together with the browsable category only
        // activities that accept browsable links can receive the intent.
        assertNull(launched.component)
    }
}
