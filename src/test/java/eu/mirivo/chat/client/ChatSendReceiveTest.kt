/*
 * Runs the chat kit end to end under Robolectric against an MQTT broker that runs inside the test
 * process, with a HiveMQ client publishing and subscribing in the backend's place. Each case
 * initializes ChatCore with settings that point at that broker and takes ChatClientManager from
 * ChatCore's Koin container. It then opens a chat for an order on a coroutine scope owned by the
 * test, which tearDown cancels. The first case publishes JSON on chat/<order>/incoming and reads
 * what the kit publishes on chat/<order>/outgoing. The second sends a process lifecycle event and
 * asks ChatNotificationManager about a closed chat. Idling the main looper lets posted work run
 * before the checks.
 */
package eu.mirivo.chat.client

import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import com.hivemq.client.mqtt.datatypes.MqttQos
import com.hivemq.client.mqtt.mqtt3.Mqtt3Client
import eu.mirivo.chat.ChatCore
import eu.mirivo.chat.network.data.ChatConfig
import eu.mirivo.chat.network.data.ChatMessageEvent
import eu.mirivo.chat.network.data.ChatMessageSender
import eu.mirivo.chat.network.data.StartChatEvent
import eu.mirivo.chat.network.engine.MqttConnectionSettings
import io.moquette.broker.Server
import io.moquette.broker.config.MemoryConfig
import java.net.ServerSocket
import java.util.Properties
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Opens a chat through the chat kit against a local Moquette broker, where the test plays the chat
 * backend: events it publishes on the chat's incoming topic reach the chat's observer, and a
 * message the rider writes is published on the outgoing topic and shown as the rider's own. A chat
 * that was closed is not marked opened again when the app comes to the foreground.
 */
@RunWith(RobolectricTestRunner::class)
class ChatSendReceiveTest {

    // ChatCore keeps the settings of its first initialization for the whole class, so one broker
    // serves every case.
    companion object {
        /**
         * Binding port 0 makes the OS pick a free port, and the socket is closed at once so the
         * broker can bind that same number.
         */
        private val brokerPort = ServerSocket(0).use { it.localPort }
        /**
         * The broker is started in the companion's initializer, so it runs once per class load and
         * both cases share it.
         */
        private val broker = Server().apply {
            startServer(
                MemoryConfig(
                    Properties().apply {
                        // Binds only to loopback, the same host that the chat settings and the
                        // backend client connect to.
                        setProperty("host", "127.0.0.1")
                        setProperty("port", brokerPort.toString())
                        // Only the plain TCP listener is used, so the websocket listener is turned
                        // off.
                        setProperty("websocket_port", "disabled")
                        // Anonymous access is required because the chat settings pass null
                        // username and password and the backend client sends no credentials.
                        setProperty("allow_anonymous", "true")
                        // Keeps broker state in memory only, so nothing is written to disk between
                        // runs.
                        setProperty("persistence_enabled", "false")
                    }
                )
            )
        }

        @JvmStatic
        @AfterClass
        fun stopBroker() = broker.stopServer()
    }

    /**
     * SupervisorJob keeps one failing child coroutine from cancelling the others, and
     * Dispatchers.IO runs the launched work off the test thread.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    @After
    fun tearDown() {
        // Cancelling stops whatever the opened chat launched in this scope, so nothing from one
        // case keeps running into the next.
        scope.cancel()
    }

    /**
     * Both cases call this with the same port, so whichever call takes effect points at the shared
     * broker. rider-1 is both the MQTT client id and the authenticated user's id.
     */
    private fun initializeChatCore() = ChatCore.initialize(
        MqttConnectionSettings(
            host = "127.0.0.1",
            port = brokerPort,
            clientId = "rider-1",
            username = null,
            password = null,
            uploadUrl = "http://127.0.0.1:$brokerPort/upload",
            chatConfig = ChatConfig(authenticatedUser = ChatMessageSender(id = "rider-1", name = "Rider")),
        )
    )

    @Test
    fun receivesBackendEventsAndSendsRiderMessage() = runBlocking {
        // The backend uses its own client identifier so the broker keeps its session apart from
        // the rider-1 session, and the blocking connect returns only once the connection is made.
        val backend = Mqtt3Client.builder().identifier("backend").serverHost("127.0.0.1").serverPort(brokerPort)
            .buildBlocking().apply { connect() }
        // Filled from the MQTT callback thread and drained with a timed poll on the test thread,
        // hence a thread-safe blocking queue.
        val published = LinkedBlockingQueue<String>()
        // The subscription is awaited, bounded at 10 s, before the chat opens, so anything the
        // chat publishes later cannot arrive before the backend listens.
        backend.toAsync().subscribeWith().topicFilter("chat/order-7/outgoing").qos(MqttQos.AT_LEAST_ONCE)
            .callback { published.add(String(it.payloadAsBytes)) }.send().get(10, TimeUnit.SECONDS)

        initializeChatCore()
        val chat = ChatCore.koin.get<ChatClientManager>().openChat("order-7", scope)

        // The returned future is not awaited; the flow check below waits for the published events
        // instead.
        fun backendSends(json: String) = backend.publishWith().topic("chat/order-7/incoming")
            .qos(MqttQos.AT_LEAST_ONCE).payload(json.toByteArray()).send()
        // The start event is sent first and the message second, and the checks below expect them
        // at index 0 and index 1.
        backendSends(
            """{"type":"start","id":"e1","date":1,"title":"Driver","description":"Chat with your driver",""" +
                """"order_handle":{"order_id":7,"city_id":1},"features":{"can_send_images":false}}"""
        )
        backendSends("""{"type":"message","id":"e2","date":2,"text":"I'm at the door","sender":{"id":"driver-3"}}""")

        // events emits the whole list seen so far, so first waits until it holds both events; a
        // lost delivery fails after 10 s instead of hanging.
        val received = withTimeout(10_000) { chat.observer.events.first { it.size == 2 } }
        assertTrue(received[0] is StartChatEvent)
        assertEquals("I'm at the door", (received[1] as ChatMessageEvent).text)

        // The awaited result of the send must be true, and the timeout bounds the wait.
        assertTrue(withTimeout(10_000) { chat.writer.sendMessage("On my way").await() })
        // poll returns null if nothing is published within 10 s, and the next line then fails with
        // a NullPointerException on contains.
        val payload = published.poll(10, TimeUnit.SECONDS)
        // Checks fragments rather than the whole JSON, so field order and extra fields do not
        // matter; the payload is the assertion message, so a mismatch shows what was sent.
        assertTrue(payload, payload.contains("\"type\":\"message\"") && payload.contains("\"text\":\"On my way\""))
        // The rider's message comes back as a third event after the two backend events, and last
        // picks it.
        val own = withTimeout(10_000) { chat.observer.events.first { it.size == 3 } }.last() as ChatMessageEvent
        // Pairing text and sender id in one assertion makes a failure show both values at once.
        assertEquals("On my way" to "rider-1", own.text to own.sender?.id)
        // Disconnecting the backend and then idling the main looper lets work posted during the
        // case finish before it ends.
        backend.disconnect()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun closedChatIsNotMarkedOpenedWhenAppComesToForeground() = runBlocking {
        initializeChatCore()
        val chat = ChatCore.koin.get<ChatClientManager>().openChat("order-8", scope)
        // The property is read only for its side effect, and the value is dropped; the idle that
        // follows runs anything posted to the main thread before the chat closes.
        chat.observer
        shadowOf(Looper.getMainLooper()).idle()
        // Another idle after close lets the main-thread work from closing finish before the
        // lifecycle event is sent.
        chat.close()
        shadowOf(Looper.getMainLooper()).idle()

        (ProcessLifecycleOwner.get().lifecycle as LifecycleRegistry).handleLifecycleEvent(Lifecycle.Event.ON_START)
        // ON_START on the process lifecycle registry plays the app coming to the foreground. A
        // notification still being allowed for order-8 shows that the closed chat was not marked
        // opened.
        assertTrue(ChatCore.koin.get<ChatNotificationManager>().shouldShowNotification("order-8"))
    }
}
