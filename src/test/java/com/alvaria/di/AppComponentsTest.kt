package com.alvaria.di

import eu.mirivo.client.consentscore.di.ConsentsComponentProvider
import eu.mirivo.client.creditcard.core.di.CreditCardComponentProvider
import eu.mirivo.client.deviceinfo.di.DeviceInfoComponentProvider
import eu.mirivo.client.network.exceptions.TaxifyException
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
    private val components = listOf(ConsentsComponentProvider, DeviceInfoComponentProvider, CreditCardComponentProvider)

    @Before
    fun pointTheAppAtTheBackend() {
        backend.appDependencies()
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

        // No user is signed in: the backend answers the consents read as not authorised.
        val error = runCatching { ConsentsComponentProvider.get().privacyConsentsUseCase().execute() }.exceptionOrNull()
        assertEquals(LocalBackend.NOT_AUTHORIZED, (error as TaxifyException).response.responseCode)
    }
}
