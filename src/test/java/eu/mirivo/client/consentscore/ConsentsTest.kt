/*
 * Checks that the Consents component reads consent categories from a local backend through a
 * signed-in HTTP client, maps them to three tracking providers and writes changes back to the
 * account. signedInApp builds a dependency provider that forwards everything to the app's
 * dependencies except the API creator, then initialises the component provider with it. clean()
 * runs before init() and again after each test, so every test uses a component built on its own
 * backend. Reads go through flows with first(), so each assert checks the value current at that
 * moment.
 */
package eu.mirivo.client.consentscore

import com.alvaria.MainApplication
import eu.mirivo.client.appstate.domain.model.PrivacyConsentProvider
import eu.mirivo.client.appstate.domain.model.PrivacyConsentType
import eu.mirivo.client.consentscore.di.ConsentsComponentProvider
import eu.mirivo.client.consentscore.di.ConsentsNetworkInputDependencyProvider
import eu.mirivo.client.consentscore.network.domain.model.PrivacyConsentsAllow
import eu.mirivo.client.core.base.di.CoreDependencyProvider
import eu.mirivo.client.network.config.BoltApiCreator
import eu.mirivo.stubs.backend.LocalBackend
import java.util.Base64
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Tracking consents through the Consents component the app initialises, for a signed-in user. */
@RunWith(RobolectricTestRunner::class)
class ConsentsTest {

    /**
     * JUnit builds one instance per test method, so each test starts its own backend and signs up
     * its own account.
     */
    private val backend = LocalBackend().start()
    private val account = backend.login.signedUp("+37255500010")

    @Before
    fun signedInApp() {
        // The app's dependencies, with an HTTP client that signs each call with the user's Basic header.
        val app = RuntimeEnvironment.getApplication() as MainApplication
        // HTTP Basic credentials are "phone:device-uuid" in Base64, with the same device id on
        // every call.
        val basic = "Basic " + Base64.getEncoder().encodeToString("${account.phone}:device-uuid".toByteArray())
        val client = OkHttpClient.Builder()
            .addInterceptor { it.proceed(it.request().newBuilder().header("Authorization", basic).build()) }
            .build()
        // Kotlin interface delegation forwards every CoreDependencyProvider member to
        // app.dependencies except boltApiCreator, which targets the backend's URL and reuses the
        // app's Retrofit with the signing client swapped in.
        val signedIn = object : CoreDependencyProvider by app.dependencies {
            override fun boltApiCreator() = BoltApiCreator(backend.baseUrl, app.dependencies.retrofit().client(client))
        }
        ConsentsComponentProvider.clean()
        ConsentsComponentProvider.init(ConsentsNetworkInputDependencyProvider(signedIn))
    }

    @After
    fun stopBackend() {
        backend.stop()
        ConsentsComponentProvider.clean()
    }

    /**
     * Providers are listed in the order the use case emits them, all with the same value; list
     * equality also compares order, so a reordering fails the test.
     */
    private fun providers(value: Boolean) = listOf(
        PrivacyConsentProvider(PrivacyConsentType.APPS_FLYER, value),
        PrivacyConsentProvider(PrivacyConsentType.GOOGLE_ANALYTICS_ADS, value),
        PrivacyConsentProvider(PrivacyConsentType.CLEVERTAP_BRAZE_MARKETING, value),
    )

    @Test
    fun consentsAreReadThenAcceptedAndTheStoredProvidersFollow() = runBlocking {
        val consents = ConsentsComponentProvider.get()

        val read = consents.privacyConsentsUseCase().execute()
        // The backend returns the two categories in this order.
        assertEquals(listOf("analytics", "marketing"), read.map { it.category })
        assertEquals(providers(false), consents.observePrivacyConsentProvidersUseCase().execute().first())

        // ALL grants every provider, so the reads after it must see true.
        consents.privacyConsentsRepository().setPrivacyConsentsAllowance(PrivacyConsentsAllow.ALL)

        assertEquals(providers(true), consents.observePrivacyConsentProvidersUseCase().execute().first())
        // Also checks the backend side: every provider value in every category stored on the
        // account is true, not only the local flow.
        assertEquals(true, account.trackingConsents.values.all { providers -> providers.values.all { it } })
    }

    @Test
    fun onlyNecessaryWithdrawsAndOneProviderCanBeChangedAlone() = runBlocking {
        val repository = ConsentsComponentProvider.get().privacyConsentsRepository()
        // Granting first means the NECESSARY call below is checked as a withdrawal of consents
        // that were really given.
        repository.setPrivacyConsentsAllowance(PrivacyConsentsAllow.ALL)
        repository.setPrivacyConsentsAllowance(PrivacyConsentsAllow.NECESSARY)
        assertEquals(providers(false), repository.observeProviders().first())

        // The nested map is category to provider key to value; only the marketing provider is
        // changed.
        repository.changePrivacyConsents(mapOf("marketing" to mapOf("clevertap_braze_marketing" to true)))

        // dropLast(1) removes the marketing entry from the all-false list and appends it as true,
        // giving false, false, true.
        assertEquals(providers(false).dropLast(1) + PrivacyConsentProvider(PrivacyConsentType.CLEVERTAP_BRAZE_MARKETING, true), repository.observeProviders().first())
        // single() throws unless exactly one marketing category with exactly one provider exists.
        assertEquals(true, repository.observeExtended().first().single { it.category == "marketing" }.providers.single().value)
    }
}
