/*
 * Runs an MQTT round trip against an in-process broker that listens only on a secure WebSocket
 * port. A throwaway key pair made with the JDK's keytool acts as the broker's certificate and, set
 * as the JVM-wide trust store, lets the client trust it. A coroutine collects a subscription made
 * through the repository, and publishUntilReceived keeps publishing until the message comes back.
 * After the broker restarts on the same port, a second message must arrive without the test
 * calling connect again. tearDown cancels the scope, stops the broker, clears the trust-store
 * properties and deletes the key directory.
 */
package eu.mirivo.mqtt

import android.os.Looper
import com.google.gson.Gson
import eu.mirivo.client.analytics.AnalyticsEvent
import eu.mirivo.client.analytics.AnalyticsIdentificationData
import eu.mirivo.client.analytics.AnalyticsManager
import eu.mirivo.client.analytics.AnalyticsProperty
import eu.mirivo.client.analytics.AnalyticsScreen
import eu.mirivo.client.commondeps.mqtt.MqttConnectionParams
import eu.mirivo.client.targeting.TargetingManager
import eu.mirivo.client.targeting.experiment.Experiment
import eu.mirivo.client.targeting.experiment.switchers.ExperimentSwitchInfo
import eu.mirivo.mqtt.connector.DefaultMqttConnector
import eu.mirivo.mqtt.controller.MqttController
import eu.mirivo.mqtt.model.MqttAuth
import eu.mirivo.mqtt.repository.DefaultMqttRepository
import io.moquette.broker.Server
import io.moquette.broker.config.MemoryConfig
import java.io.File
import java.net.ServerSocket
import java.time.Duration
import java.util.Properties
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.ConscryptMode

/**
 * Connects through DefaultMqttConnector and MqttController to a local Moquette broker over secure
 * WebSocket (the only transport HiveMqttClient builds), then subscribes and publishes through
 * DefaultMqttRepository, restarts the broker and checks that the controller reconnects and
 * resubscribes by itself.
 */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class MqttConnectionTest {

    /**
     * Payload type for the ride topic; the repository turns it to and from JSON with Gson.
     */
    data class RideStatus(val status: String)

    /**
     * A directory under the temp dir, named with nanoTime so each run gets its own, holds the key
     * store and is deleted in tearDown.
     */
    private val directory = File(System.getProperty("java.io.tmpdir"), "mqtt-test-${System.nanoTime()}").apply { mkdirs() }
    private val keyStore = File(directory, "broker.jks")
    /**
     * Port 0 makes the OS choose a free port. The socket is closed at once so the broker can bind
     * that port, and the restart reuses the same number.
     */
    private val brokerPort = ServerSocket(0).use { it.localPort }
    /**
     * Replaced by each startBroker call, and nullable so that tearDown also runs when the test
     * failed before a broker started.
     */
    private var broker: Server? = null
    /**
     * SupervisorJob keeps a failing child coroutine from cancelling its siblings in this scope.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    private val analyticsManager = object : AnalyticsManager {
        override fun identify(data: AnalyticsIdentificationData) = Unit
        override fun screen(analyticsScreen: AnalyticsScreen) = Unit
        override fun event(analyticsEvent: AnalyticsEvent) = Unit
        override fun setUserProperty(analyticsProperty: AnalyticsProperty) = Unit
    }

    /**
     * Reports no switches, answers every experiment with false cast to its type, and observe emits
     * nothing.
     */
    private val targetingManager = object : TargetingManager {
        override val switches: List<ExperimentSwitchInfo<*>> = emptyList()
        @Suppress("UNCHECKED_CAST")
        override fun <T : Any> get(experiment: Experiment<T>): T = false as T
        override fun <T : Any> observe(experiment: Experiment<T>) = emptyFlow<T>()
        override suspend fun awaitServerLoadedExperiments() = Unit
        override fun cleanCache() = Unit
        override fun getAll(): List<Experiment<*>> = emptyList()
    }

    @After
    fun tearDown() {
        // Cancelling the scope ends the subscription collector launched in the test, along with
        // anything the connector runs in the scope.
        scope.cancel()
        broker?.stopServer()
        // The trust store is a JVM-wide system property, so it is cleared to keep it out of later
        // tests in the same JVM.
        System.clearProperty("javax.net.ssl.trustStore")
        System.clearProperty("javax.net.ssl.trustStorePassword")
        directory.deleteRecursively()
    }

    @Test
    fun connectsSubscribesPublishesAndReconnectsAfterBrokerRestart() {
        ProcessBuilder(
            File(System.getProperty("java.home"), "bin/keytool").path, "-genkeypair", "-alias", "broker",
            "-keyalg", "RSA", "-keysize", "2048", "-storetype", "JKS", "-keystore", keyStore.path,
            "-storepass", PASSWORD, "-keypass", PASSWORD, "-dname", "CN=127.0.0.1", "-ext", "SAN=ip:127.0.0.1",
            "-validity", "2",
        ).inheritIO().start().waitFor()
        // The same JKS file is the broker's key store and, through these properties, the trust
        // store for TLS. Conscrypt mode is off for this class, so the JDK's own TLS provider is
        // used.
        System.setProperty("javax.net.ssl.trustStore", keyStore.path)
        System.setProperty("javax.net.ssl.trustStorePassword", PASSWORD)
        startBroker()

        // One controller is shared: the repository publishes and subscribes through it, and the
        // connector drives its connection.
        val controller = MqttController(analyticsManager = analyticsManager, targetingManager = targetingManager)
        val repository = DefaultMqttRepository(controller, Gson())
        // Points the client at the broker's secure WebSocket port on 127.0.0.1. The broker allows
        // anonymous clients, so the credentials from authProvider are not checked.
        val connector = DefaultMqttConnector(
            mqttController = controller,
            mqttConnectionParams = MqttConnectionParams("127.0.0.1", brokerPort, "mqtt", "", true),
            identifier = "rider-1",
            timeoutSeconds = 10,
            keepAliveSeconds = 30,
            authProvider = { MqttAuth(username = "rider", password = "secret") },
            coroutineScope = scope,
        )
        // A copy-on-write list, because the collector adds to it on an IO thread while the test
        // thread reads it.
        val received = CopyOnWriteArrayList<RideStatus?>()
        connector.connect()
        // Subscribes to ride with the id order-1, and the test expects a publish to ride/order-1
        // to reach this subscription.
        scope.launch { repository.subscribe("ride", RideStatus::class.java, "order-1").collect { received.add(it) } }

        publishUntilReceived(repository, received, RideStatus("driver_arriving"))

        // The broker keeps no sessions, so the second status arrives only if the controller
        // reconnects and resubscribes by itself.
        broker?.stopServer()
        startBroker()
        publishUntilReceived(repository, received, RideStatus("driving"))

        connector.disconnect()
    }

    private fun publishUntilReceived(
        repository: DefaultMqttRepository,
        received: List<RideStatus?>,
        status: RideStatus,
    ) {
        // Allows 30 seconds for each status; once that passes, the loop fails the test with the
        // missing status in the message.
        val deadline = System.currentTimeMillis() + 30_000
        // Membership uses data class equality, so any received status equal to the published one
        // ends the loop.
        while (status !in received) {
            assertTrue("$status was not received", System.currentTimeMillis() < deadline)
            // While the broker is away the controller still reads Connected until the client's
            // disconnect arrives, so a publish in that window fails; the next round tries again.
            runCatching { runBlocking { repository.publish("ride/order-1", payload = status) } }
            // Each round waits about half a second. It idles the Robolectric main looper in 100 ms
            // steps alongside real sleeps, so tasks posted to the looper and background threads
            // both move on.
            repeat(5) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                Thread.sleep(100)
            }
        }
    }

    /**
     * Plain TCP is disabled, so the broker listens only on the secure WebSocket port with the JKS
     * key store. Anonymous access is allowed and persistence is off, so each start begins with no
     * stored sessions or subscriptions.
     */
    private fun startBroker() {
        broker = Server().apply {
            startServer(
                MemoryConfig(
                    Properties().apply {
                        setProperty("host", "127.0.0.1")
                        setProperty("port", "disabled")
                        setProperty("secure_websocket_port", brokerPort.toString())
                        setProperty("ssl_provider", "JDK")
                        setProperty("jks_path", keyStore.path)
                        setProperty("key_store_type", "jks")
                        setProperty("key_store_password", PASSWORD)
                        setProperty("key_manager_password", PASSWORD)
                        setProperty("allow_anonymous", "true")
                        setProperty("persistence_enabled", "false")
                    }
                )
            )
        }
    }

    private companion object {
        /**
         * Used as both the key store password and the key password.
         */
        const val PASSWORD = "secret"
    }
}
