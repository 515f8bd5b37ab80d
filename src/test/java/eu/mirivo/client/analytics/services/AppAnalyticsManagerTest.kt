/*
 * Checks the app's analytics manager through the lines its logging provider writes to Timber. Each
 * case takes the app's dependencies from a LocalBackend started for that test instance, plants a
 * tree that collects every log message, triggers analytics calls and searches the collected lines.
 * The second case also signs the user in and out, through the authenticator, the initial app state
 * use case and LoginRepository. It waits until the user id in a freshly sent event line changes.
 * stop removes the tree and stops the backend after each case.
 */
package eu.mirivo.client.analytics.services

import com.alvaria.di.AppGraph
import com.alvaria.di.appDependencies
import com.alvaria.waitUntil
import eu.mirivo.client.analytics.AnalyticsEvent
import eu.mirivo.client.analytics.AnalyticsScreen
import eu.mirivo.client.login.data.LoginRepository
import eu.mirivo.stubs.backend.LocalBackend
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import timber.log.Timber

/**
 * A screen and an event sent to the app's analytics manager (built through AnalyticsModule) reach the parameter
 * collector and the providers: the logging provider reports the event with the screen the collector recorded.
 */
@RunWith(RobolectricTestRunner::class)
class AppAnalyticsManagerTest {

    /**
     * Started as a property initializer, so each test instance gets its own running backend before
     * the case body runs.
     */
    private val backend = LocalBackend().start()
    /**
     * Logging may happen on other threads, so a copy-on-write list keeps appends and the assertion
     * reads apart.
     */
    private val logged = CopyOnWriteArrayList<String>()
    private val tree = object : Timber.Tree() {
        override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
            logged += message
        }
    }

    @After
    fun stop() {
        // Planted trees are global to Timber, so a tree left planted would keep collecting
        // messages from later tests.
        Timber.uproot(tree)
        backend.stop()
    }

    @Suppress("DEPRECATION")
    @Test
    fun eventReachesTheProvidersWithTheScreenTheCollectorRecorded() {
        val analyticsManager = backend.appDependencies().analyticsManager()
        // Planted after the dependencies are built, so messages logged while building them are not
        // collected.
        Timber.plant(tree)
        val screen = AnalyticsScreen.About()
        val event = AnalyticsEvent.AboutTap()

        analyticsManager.screen(screen)
        analyticsManager.event(event)

        // The screen only has to have been reported, while the event must be logged exactly once,
        // since single throws on zero or on several matches.
        assertTrue(logged.any { it.startsWith("Sending screen event [${screen.name}]") })
        val eventLine = logged.single { it.startsWith("Sending event [${event.name}]") }
        assertTrue(eventLine, eventLine.contains("screen_name=${screen.name}"))
    }

    @Test
    fun eventsCarryTheSignedInUsersIdAndNoneAfterSignOut() {
        val app = backend.appDependencies()
        val account = backend.login.signedUp("+37255500030")
        Timber.plant(tree)
        val event = AnalyticsEvent.AboutTap()
        // Each call sends a new event and returns the newest matching line, so every check sees
        // the state at the time of the call rather than an old line.
        val sent = {
            app.analyticsManager().event(event)
            logged.last { it.startsWith("Sending event [${event.name}]") }
        }

        // The app starts with the username an earlier sign-in left; the app state signs the user in.
        app.authenticator().saveAuthUsername(account.phone)
        // blockingGet waits for the use case to finish. The id is then polled for because it can
        // appear in events only later.
        app.fetchInitialAppStateUseCase().execute().blockingGet()
        // The condition lambda calls sent(), so each check sends a new event.
        waitUntil("user_id in the event after sign-in") { "user_id=${account.id}" in sent() }
        assertTrue(sent().contains("user_id=${account.id}"))

        // LoginRepository is resolved from an AppGraph over the same dependencies, and its suspend
        // logout runs inside runBlocking.
        runBlocking { AppGraph(app).get<LoginRepository>().logout(app.authenticator().getPhoneUUID()) }
        app.fetchInitialAppStateUseCase().execute().blockingGet()
        // The wait and the assertion require no user_id key at all, not just a different value.
        waitUntil("an event without user_id after sign-out") { "user_id=" !in sent() }
        assertFalse(sent().contains("user_id="))
    }
}
