/*
 * Builds an AddCardConfigRepository from the app dependencies set up for a LocalBackend, then
 * checks the config it fetches and the card scheme details it returns for each BIN prefix. The
 * second test stops the backend partway through to show which answers remain: an already fetched
 * scheme is returned again, while a new BIN gets null and the config's logos URL becomes null.
 */
package eu.mirivo.client.payments

import com.alvaria.di.AppDependencyProvider
import com.alvaria.di.appDependencies
import eu.mirivo.client.core.data.network.mapper.ImageDataNetworkMapper
import eu.mirivo.client.core.data.network.mapper.ImageSizeNetworkMapper
import eu.mirivo.client.creditcard.core.domain.model.CardType
import eu.mirivo.client.payments.interactors.GetCardSchemeDetailsUseCase
import eu.mirivo.client.payments.mapper.AddCardConfigMapper
import eu.mirivo.client.payments.mapper.CardSchemeDetailsResponseMapper
import eu.mirivo.stubs.backend.LocalBackend
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The add-card screen's data through the app's API creator: its config and the card scheme told from the typed number. */
@RunWith(RobolectricTestRunner::class)
class AddCardConfigRepositoryTest {

    private val backend = LocalBackend().start()
    /**
     * The dependencies are set up for this backend before the repository takes its api creator and
     * preference factory from them.
     */
    private val dependencies = backend.appDependencies()
    private val repository = AddCardConfigRepository(
        dependencies.boltApiCreator(),
        dependencies.coroutinesPreferenceFactory(),
        AddCardConfigMapper(ImageDataNetworkMapper(ImageSizeNetworkMapper())),
        CardSchemeDetailsResponseMapper(),
    )

    @After
    fun stopBackend() {
        // runCatching lets the property still be cleared if stopping the backend throws, as it
        // might after the second test has already stopped it.
        runCatching { backend.stop() }
        // Clearing the backend URL setting keeps it from carrying into later tests in the same
        // JVM.
        System.clearProperty(AppDependencyProvider.BACKEND_URL_SETTING)
    }

    /**
     * Returns the first CardType whose regex matches the whole input; first() throws if none
     * matches.
     */
    private fun typeOf(number: String) = CardType.values.first { it.typeRegexPattern.matcher(number).matches() }

    @Test
    fun typedCardNumberGetsItsSchemeAndSecurityCodeLength() = runBlocking {
        // The logos URL is built on the backend's base URL, which shows that the config came from
        // this server.
        assertEquals("${backend.baseUrl}icons/card-providers.png", repository.fetchConfig().cardsProvidersLogosUrl)

        val typed = "4111111111111111"
        // The use case is given the first six digits of the number; the !! fails the test if no
        // scheme comes back.
        val scheme = GetCardSchemeDetailsUseCase(repository).execute(typed.take(6))!!

        assertEquals("Visa", scheme.name)
        // The local CardType is matched on four digits, and its security code length must equal
        // the cvcLength the server returned.
        assertEquals(CardType.Visa, typeOf(typed.take(4)))
        assertEquals(CardType.Visa.securityCodeLength, scheme.cvcLength)
        assertEquals(listOf("#### #### #### ####"), scheme.panPatterns)
    }

    @Test
    fun schemesAreKeptPerBinAndAnUnknownOrUnreachableBinHasNone() = runBlocking {
        // A two-digit prefix gets no scheme.
        assertNull(repository.getCardSchemeDetails("37"))
        val amex = repository.getCardSchemeDetails("371449")!!
        assertEquals(4, amex.cvcLength)

        backend.stop()

        // With the server stopped, the BIN fetched before still returns equal details, so the
        // repository kept them, while a BIN not fetched before returns null.
        assertEquals(amex, repository.getCardSchemeDetails("371449"))
        assertNull(repository.getCardSchemeDetails("550000"))
        // Without the backend the screen falls back to the default config.
        assertNull(repository.fetchConfig().cardsProvidersLogosUrl)
    }
}
