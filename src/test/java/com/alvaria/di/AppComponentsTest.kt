package com.alvaria.di

import eu.mirivo.client.consentscore.di.ConsentsComponentProvider
import eu.mirivo.client.core.data.network.model.id.NumericId
import eu.mirivo.client.creditcard.core.di.CreditCardComponentProvider
import eu.mirivo.client.deviceinfo.di.DeviceInfoComponentProvider
import eu.mirivo.client.network.exceptions.TaxifyException
import eu.mirivo.client.sidemenucore.di.SideMenuComponentProvider
import eu.mirivo.client.social.di.SocialComponentProvider
import eu.mirivo.client.user.di.VisitorComponentProvider
import eu.mirivo.client.user.domain.model.User
import eu.mirivo.searchaddress.core.di.SearchAddressComponentProvider
import eu.mirivo.stubs.backend.LocalBackend
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The components MainApplication initialises at start build from its dependencies and call the backend it names. */
@RunWith(RobolectricTestRunner::class)
class AppComponentsTest {

    private val backend = LocalBackend().start()
    private val components = listOf(
        ConsentsComponentProvider, DeviceInfoComponentProvider, CreditCardComponentProvider, SideMenuComponentProvider,
        VisitorComponentProvider, SocialComponentProvider, SearchAddressComponentProvider,
    )
    private lateinit var dependencies: AppDependencyProvider

    @Before
    fun pointTheAppAtTheBackend() {
        dependencies = backend.appDependencies()
        components.forEach { it.clean() }
    }

    @After
    fun stopBackend() {
        backend.stop()
        System.clearProperty(AppDependencyProvider.BACKEND_URL_SETTING)
    }

    @Test
    fun componentsBuildAndTheirCallsReachTheBackend() = runBlocking {
        DeviceInfoComponentProvider.get().getWhatsAppInstalledUseCase()
        CreditCardComponentProvider.get().addCreditCardEventRepository()
        SideMenuComponentProvider.get().sideMenuRepository()
        VisitorComponentProvider.get().integrityTokenRepository()
        SocialComponentProvider.get().googleAuthRepository()
        SearchAddressComponentProvider.get().favoriteAddressesRepository()

        // No user is signed in: the backend answers the consents read as not authorised.
        val error = runCatching { ConsentsComponentProvider.get().privacyConsentsUseCase().execute() }.exceptionOrNull()
        assertEquals(LocalBackend.NOT_AUTHORIZED, (error as TaxifyException).response.responseCode)

        // Once the app's authenticator holds a signed-up account, its HTTP client signs the read with the user's header.
        val account = backend.login.signedUp("+37255500001")
        dependencies.authenticator().setUser(User.emptyUser.copy(id = NumericId(account.id.toString(), NumericId.Type.NUMERIC), phone = account.phone))
        val consents = ConsentsComponentProvider.get().privacyConsentsUseCase().execute()
        assertEquals(listOf("analytics", "marketing"), consents.map { it.category })
    }
}
