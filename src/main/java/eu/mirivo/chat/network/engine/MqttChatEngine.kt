/*
 * Owns one MQTT 3 async client, built once from the connection settings with automatic reconnect.
 * connect opens the session and then subscribes to every chat's incoming topic with at-least-once
 * delivery, so incoming events flow only after it completes. Each arriving message goes to
 * onMessage. onMessage maps the topic to a chat id, marks that chat active, and stores the decoded
 * event. If decoding fails, it keeps the raw text instead. publish encodes an outgoing event as
 * JSON and sends it to that chat's outgoing topic, suspending until the send completes.
 */
package eu.mirivo.chat.network.engine

import co.touchlab.kermit.Logger
import com.hivemq.client.mqtt.datatypes.MqttQos
import com.hivemq.client.mqtt.mqtt3.Mqtt3AsyncClient
import com.hivemq.client.mqtt.mqtt3.Mqtt3Client
import com.hivemq.client.mqtt.mqtt3.message.publish.Mqtt3Publish
import eu.mirivo.chat.data.storage.ActiveChatIdStorage
import eu.mirivo.chat.data.storage.ChatEventStorage
import eu.mirivo.chat.data.storage.RawMessageStorage
import eu.mirivo.chat.network.data.EventBase
import eu.mirivo.chat.network.data.OutgoingEventBase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.future.await
import kotlinx.coroutines.launch
import kotlinx.serialization.SerializationException

/**
 * Connects to the chat broker, reconnecting by itself, and stores every event arriving on a chat's
 * incoming topic; publishes outgoing events to a chat's outgoing topic.
 */
internal class MqttChatEngine(
    private val settings: MqttSettings,
    private val eventStorage: ChatEventStorage,
    private val rawMessageStorage: RawMessageStorage,
    private val activeChatIdStorage: ActiveChatIdStorage,
    private val coroutineScope: CoroutineScope,
    private val logger: Logger,
) : ChatEventPublisher {

    private val client: Mqtt3AsyncClient = with(settings.connectionSettings) {
        Mqtt3Client.builder()
            .identifier(clientId)
            .serverHost(host)
            .serverPort(port)
            .automaticReconnectWithDefaultConfig()
            .apply {
                // Credentials are sent only when both are present. With only one of them set, the
                // client connects without authentication.
                if (username != null && password != null) {
                    simpleAuth().username(username).password(password.toByteArray()).applySimpleAuth()
                }
            }
            .buildAsync()
    }

    suspend fun connect() {
        client.connect().await()
        client.subscribeWith()
            .topicFilter(settings.incomingTopicFilter)
            .qos(MqttQos.AT_LEAST_ONCE)
            .callback(::onMessage)
            .send()
            .await()
        logger.d { "Connected and subscribed to ${settings.incomingTopicFilter}" }
    }

    fun disconnect() {
        client.disconnect()
    }

    override suspend fun publish(chatId: String, event: OutgoingEventBase) {
        client.publishWith()
            .topic(settings.outgoingTopic(chatId))
            .qos(MqttQos.AT_LEAST_ONCE)
            .payload(chatJson.encodeToString(OutgoingEventBase.serializer(), event).toByteArray())
            .send()
            .await()
    }

    private fun onMessage(message: Mqtt3Publish) {
        // The topic chat/42/incoming yields 42. Any topic that does not have exactly that
        // three-part shape gives null, and the message is dropped.
        val chatId = settings.chatIdOfIncomingTopic(message.topic.toString()) ?: return
        // Kotlin's String(ByteArray) reads the bytes as UTF-8, which matches the toByteArray used
        // by publish.
        val payload = String(message.payloadAsBytes)
        // Storage work moves off the MQTT callback into the shared scope. The chat is marked
        // active before decoding, so it counts as active even when its event turns out to be
        // unreadable.
        coroutineScope.launch {
            activeChatIdStorage.add(chatId)
            try {
                eventStorage.add(chatId, chatJson.decodeFromString(EventBase.serializer(), payload))
            } catch (exception: SerializationException) {
                logger.w(exception) { "Unreadable event in chat $chatId" }
                rawMessageStorage.add(chatId, payload)
            } catch (exception: IllegalArgumentException) {
                logger.w(exception) { "Unreadable event in chat $chatId" }
                rawMessageStorage.add(chatId, payload)
            }
        }
    }
}
