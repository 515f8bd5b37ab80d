/*
 * Runs against a backend started for each test. Before each test, the app's URL setting points at
 * that backend and every component provider is cleaned. After each test, the backend stops and the
 * setting is cleared. The tests build repositories, read consents signed out and then signed in,
 * follow the card-added events and load the signed-in side menu.
 */
package com.alvaria.di

import eu.mirivo.client.consentscore.di.ConsentsComponentProvider
import eu.mirivo.client.creditcard.core.di.CreditCardComponentProvider
import eu.mirivo.client.deviceinfo.di.DeviceInfoComponentProvider
import eu.mirivo.client.network.exceptions.TaxifyException
import eu.mirivo.client.sidemenucore.data.SideMenu
import eu.mirivo.client.sidemenucore.di.SideMenuComponentProvider
import eu.mirivo.client.social.di.SocialComponentProvider
import eu.mirivo.client.user.di.VisitorComponentProvider
import eu.mirivo.searchaddress.core.di.SearchAddressComponentProvider
import eu.mirivo.stubs.backend.LocalBackend
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The components MainApplication initialises at start build from its dependencies and call the backend it names. */
@RunWith(RobolectricTestRunner::class)
class AppComponentsTest {

    /**
     * JUnit creates a new instance for each test method, so each test starts its own backend here
     * and stopBackend stops it.
     */
    private val backend = LocalBackend().start()
    private val components = listOf(
        ConsentsComponentProvider, DeviceInfoComponentProvider, CreditCardComponentProvider, SideMenuComponentProvider,
        VisitorComponentProvider, SocialComponentProvider, SearchAddressComponentProvider,
    )
    private lateinit var dependencies: AppDependencyProvider

    @Before
    fun pointTheAppAtTheBackend() {
        dependencies = backend.appDependencies()
        // The providers are cleaned after the URL setting is set, so components fetched in the
        // test body start from dependencies that name this backend.
        components.forEach { it.clean() }
    }

    @After
    fun stopBackend() {
        backend.stop()
        // Cleared so the setting does not carry into later tests in the same JVM.
        System.clearProperty(AppDependencyProvider.BACKEND_URL_SETTING)
    }

    @Test
    fun componentsBuildAndTheirCallsReachTheBackend() = runBlocking {
        // These calls only build repositories. The test fails if any component cannot be
        // constructed.
        DeviceInfoComponentProvider.get().getWhatsAppInstalledUseCase()
        CreditCardComponentProvider.get().addCreditCardEventRepository()
        SideMenuComponentProvider.get().sideMenuRepository()
        VisitorComponentProvider.get().integrityTokenRepository()
        SocialComponentProvider.get().googleAuthRepository()
        SearchAddressComponentProvider.get().favoriteAddressesRepository()

        // No user is signed in: the backend answers the consents read as not authorised.
        val error = runCatching { ConsentsComponentProvider.get().privacyConsentsUseCase().execute() }.exceptionOrNull()
        // The cast fails the test for any other outcome, including success, where error is null.
        assertEquals(LocalBackend.NOT_AUTHORIZED, (error as TaxifyException).response.responseCode)

        // Once the app's authenticator holds a signed-up account, its HTTP client signs the read with the user's header.
        backend.signInApp("+37255500001")
        val consents = ConsentsComponentProvider.get().privacyConsentsUseCase().execute()
        assertEquals(listOf("analytics", "marketing"), consents.map { it.category })
    }

    @Test
    fun aCardAddedThroughTheCreditCardRepositoryReachesItsObservers() = runBlocking {
        // The stream is taken before the card is added. withTimeout fails the wait after 1000 ms
        // if no event arrives.
        val observed = CreditCardComponentProvider.get().addCreditCardEventRepository().observe()
        CreditCardComponentProvider.get().addCreditCardEventRepository().onCreditCardAdded("card-1")

        assertEquals("card-1", withTimeout(1000) { observed.first() }.peekContent().paymentId)
    }

    @Test
    fun theSignedInRidersSideMenuAndBecomeADriverPageLoad() = runBlocking {
        // The names are set on the backend's account after sign-up and before the fetch, and the
        // expected header joins them with a space.
        val account = backend.signInApp("+37255500013").apply { firstName = "Mari"; lastName = "Tamm" }
        val sideMenu = SideMenuComponentProvider.get().sideMenuRepository()

        sideMenu.fetchSideMenu()
        // fetchSideMenu loads from the backend, and first() reads the menu the flow then holds.
        val menu = sideMenu.sideMenuFlow().first()

        assertEquals("Mari Tamm", menu.header.titleHtml)
        assertEquals(
            listOf(SideMenu.Element.MY_RIDES, SideMenu.Element.WORK_PROFILE, SideMenu.Element.SUPPORT),
            menu.items.map { (it as SideMenu.SideMenuItemBase.Item).element },
        )
        // The phone's plus sign is percent-encoded as %2B in the query, after the backend's base
        // URL.
        assertEquals("${backend.baseUrl}driver/signup?phone=%2B37255500013", sideMenu.getBecomeDriverUrl().getOrThrow().actionUrl)
        // Asking for the page records exactly this account's interest on the backend.
        assertEquals(setOf(account.id), backend.home.driverInterest)
    }
}
