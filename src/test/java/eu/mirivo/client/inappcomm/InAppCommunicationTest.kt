/*
 * Uses the repository from InappCommunicationComponentProvider against the comms stub of a
 * LocalBackend. Each test sets up the app dependencies for the backend and clears the cached
 * component. It then queues messages on the stub and checks what the repository returns and which
 * actions the stub records. The component is cleared again in teardown, so no test sees one built
 * for another test's backend.
 */
package eu.mirivo.client.inappcomm

import com.alvaria.di.appDependencies
import eu.mirivo.client.inappcomm.data.network.model.InAppMessageNetworkTypes
import eu.mirivo.client.inappcomm.di.InappCommunicationComponentProvider
import eu.mirivo.client.inappcomm.domain.model.InAppBannerActionIcon
import eu.mirivo.client.inappcomm.domain.model.InAppMessage
import eu.mirivo.client.locationcore.domain.model.LatLngModel
import eu.mirivo.client.network.exceptions.TaxifyException
import eu.mirivo.stubs.backend.LocalBackend
import eu.mirivo.stubs.backend.core.CommsBackend
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The app's in-app communication component asks the comms backend for the message to show and reports what the user did with it. */
@RunWith(RobolectricTestRunner::class)
class InAppCommunicationTest {

    /**
     * JUnit 4 creates a new instance for each test, so each test starts its own backend here.
     */
    private val backend = LocalBackend().start()

    @After
    fun stopBackend() {
        backend.stop()
        // Clearing after the test keeps later tests from reusing a component built against this
        // stopped backend.
        InappCommunicationComponentProvider.clean()
    }

    @Test
    fun priorityMessageSkipsBannersAndIsGoneOnceTheUserActedWhileTheBannerIsListed() = runBlocking {
        backend.appDependencies()
        // Clearing after appDependencies makes get() below build a new component rather than
        // return one cached earlier.
        InappCommunicationComponentProvider.clean()
        val bannerId = backend.comms.queueMessage("banner", "Rides 20% off")
        val entryId = backend.comms.queueMessage("rate_app")
        val repository = InappCommunicationComponentProvider.get().inappCommunicationRepository()
        val location = LatLngModel.Common(59.437, 24.7536)

        // The rate_app entry was queued after the banner, yet it is the one returned as the
        // priority message, so the banner is not a candidate for it.
        assertEquals(InAppMessage.RateApp(entryId), repository.getPriorityMessage("app_start", location))

        // blockingAwait waits for the post to complete, so the stub has recorded the action before
        // its map is checked.
        repository.postMessageAction(entryId, "rated").blockingAwait()
        assertEquals(mapOf(entryId to "rated"), backend.comms.messageActions)
        assertNull(repository.getPriorityMessage("app_start", location))
        // single() fails unless the listing holds exactly one message, and the cast fails unless
        // that message maps to a modal banner.
        val banner = repository.getMessages(arrayOf(InAppMessageNetworkTypes.BANNER), "app_start", location).blockingGet().single() as InAppMessage.Banner.Modal
        assertEquals(bannerId to "Rides 20% off", banner.modalPollEntryId to banner.params.title.text)
        assertEquals(InAppBannerActionIcon.Chevron(), banner.params.actionIcon)
    }

    @Test
    fun anActionOnAMessageTheServerDoesNotKnowFailsWithItsError() {
        backend.appDependencies()
        InappCommunicationComponentProvider.clean()
        val repository = InappCommunicationComponentProvider.get().inappCommunicationRepository()

        // On an RxJava 2 Completable, blockingGet returns the error instead of throwing, and
        // returns null on completion; the cast below would then fail.
        val error = repository.postMessageAction("entry-999", "tap").blockingGet()

        // The TaxifyException carries the stub's not-found response code, so the server's error
        // code reaches the caller unchanged.
        assertEquals(CommsBackend.ERROR_NOT_FOUND, (error as TaxifyException).response.responseCode)
    }
}
