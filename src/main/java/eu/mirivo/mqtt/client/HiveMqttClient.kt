/*
 * Wraps the HiveMQ MQTT 3 reactive client behind MqttClient, turning its RxJava results into
 * suspend calls and Flows. initialize must run first: it builds the client for WebSocket over TLS
 * and wires the caller's listeners, and connect then opens the session. The isDisconnected flag is
 * shared by connect, disconnect and the disconnected listener, so a disconnect the caller asked
 * for is reported as Manual instead of being classified from its cause. QoS levels and publishes
 * are mapped between HiveMQ and internal types in both directions.
 */
package eu.mirivo.mqtt.client

import com.hivemq.client.mqtt.MqttClientTransportConfig
import com.hivemq.client.mqtt.MqttGlobalPublishFilter
import com.hivemq.client.mqtt.MqttWebSocketConfig
import com.hivemq.client.mqtt.datatypes.MqttQos
import com.hivemq.client.mqtt.lifecycle.MqttClientDisconnectedContext
import com.hivemq.client.mqtt.lifecycle.MqttDisconnectSource
import com.hivemq.client.mqtt.mqtt3.Mqtt3Client
import com.hivemq.client.mqtt.mqtt3.Mqtt3RxClient
import com.hivemq.client.mqtt.mqtt3.exceptions.Mqtt3ConnAckException
import com.hivemq.client.mqtt.mqtt3.message.auth.Mqtt3SimpleAuth
import com.hivemq.client.mqtt.mqtt3.message.connect.connack.Mqtt3ConnAckReturnCode
import com.hivemq.client.mqtt.mqtt3.message.publish.Mqtt3Publish
import com.hivemq.client.mqtt.mqtt3.message.subscribe.Mqtt3Subscribe
import eu.mirivo.mqtt.model.DisconnectReason
import eu.mirivo.mqtt.model.MqttAuth
import eu.mirivo.mqtt.model.MqttConfig
import eu.mirivo.mqtt.model.MqttMessage
import eu.mirivo.mqtt.model.QosLevel
import io.reactivex.Flowable
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.reactive.asFlow
import kotlinx.coroutines.rx2.await

internal class HiveMqttClient : MqttClient {

    /**
     * Set only by initialize; every other member reads it, so calling them first throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var client: Mqtt3RxClient
    /**
     * True from a disconnect call until the next connect; handleDisconnect reads it to tell
     * caller-requested drops from the rest.
     */
    private var isDisconnected: Boolean = false

    override suspend fun initialize(
        config: MqttConfig,
        onConnectedListener: OnConnectedListener,
        onDisconnectedListener: OnDisconnectedListener,
    ) {

        // Re-initializing disconnects the old client first, which sets isDisconnected so that
        // client's listener reports Manual.
        if (::client.isInitialized) {
            disconnect()
        }

        // The connect timeout is in seconds, and config.path and config.query become the WebSocket
        // URL path and query string.
        client = Mqtt3Client.builder()
            .identifier(config.identifier)
            .transportConfig(
                MqttClientTransportConfig.builder()
                    .serverHost(config.host)
                    .serverPort(config.port)
                    .mqttConnectTimeout(config.timeoutSeconds, TimeUnit.SECONDS)
                    .sslWithDefaultConfig()
                    .webSocketConfig(
                        MqttWebSocketConfig.builder()
                            .serverPath(config.path)
                            .queryString(config.query)
                            .build()
                    )
                    .build()
            )
            .addConnectedListener {
                onConnectedListener.onConnected()
            }
            .addDisconnectedListener {
                // Each built client captures the listener passed to its own initialize call.
                handleDisconnect(it, onDisconnectedListener)
            }
            .buildRx()
    }

    private fun handleDisconnect(
        context: MqttClientDisconnectedContext,
        onDisconnectedListener: OnDisconnectedListener
    ) {
        // The caller's own disconnect is reported as Manual whatever cause the context carries.
        if (isDisconnected) {
            onDisconnectedListener.onDisconnected(DisconnectReason.Manual())
        } else {
            val source = context.source
            val cause = context.cause
            val message = cause.message
            val isMqtt3ConnAckException = cause is Mqtt3ConnAckException

            // ConnAck return codes are checked before the source, so a rejected CONNECT with
            // NOT_AUTHORIZED becomes NotAuthorized rather than being classified by source; all
            // other drops fall to Client, Server or Unknown.
            val reason: DisconnectReason =
                if (isMqtt3ConnAckException && cause.mqttMessage.returnCode == Mqtt3ConnAckReturnCode.NOT_AUTHORIZED) {
                    DisconnectReason.NotAuthorized(message)
                } else if (isMqtt3ConnAckException && cause.mqttMessage.returnCode == Mqtt3ConnAckReturnCode.SERVER_UNAVAILABLE) {
                    DisconnectReason.ServerUnavailable(message)
                } else if (source == MqttDisconnectSource.CLIENT) {
                    DisconnectReason.Client(message)
                } else if (source == MqttDisconnectSource.SERVER) {
                    DisconnectReason.Server(message)
                } else {
                    DisconnectReason.Unknown(message)
                }

            onDisconnectedListener.onDisconnected(reason)
        }
    }

    override suspend fun connect(mqttAuth: MqttAuth, keepAliveSeconds: Int?) {
        // Cleared before connecting so later drops are classified by cause rather than reported as
        // Manual.
        isDisconnected = false

        client.connectWith()
            .let {
                // A null value selects noKeepAlive, which in MQTT means an interval of 0 and no
                // keep-alive pings.
                if (keepAliveSeconds != null) {
                    it.keepAlive(keepAliveSeconds)
                } else {
                    it.noKeepAlive()
                }
            }
            .simpleAuth(
                Mqtt3SimpleAuth.builder()
                    .username(mqttAuth.username)
                    .password(mqttAuth.password.toByteArray())
                    .build()
            )
            .cleanSession(true)
            .applyConnect()
            .await()
    }

    override suspend fun disconnect() {
        // Set before the call because the disconnected listener may fire while it runs and must
        // see Manual.
        isDisconnected = true
        try {
            client.disconnect().await()
        } catch (e: TimeoutCancellationException) {
            // A timed-out disconnect is ignored
        } catch (e: CancellationException) {
            // TimeoutCancellationException is a subclass of CancellationException, so it is caught
            // first and swallowed, while any other cancellation is rethrown to keep coroutine
            // cancellation working.
            throw e
        } catch (e: Exception) {
            // Errors on disconnect are ignored
        }
    }

    override suspend fun publish(message: MqttMessage.Publish) {
        // One message goes in and one result comes out; firstOrNull suspends until that result
        // arrives or the stream ends.
        val result = client.publish(
            Flowable.just(
                Mqtt3Publish.builder()
                    .topic(message.topic)
                    .qos(mapToHiveMqEntity(message.qos))
                    .payload(message.payload)
                    .build()
            )
        ).asFlow().firstOrNull()
        result?.error?.orElse(null)?.let { throw it }
    }

    override suspend fun subscribe(message: MqttMessage.Subscribe) {
        // Suspends until the broker acknowledges the subscription.
        client.subscribe(
            Mqtt3Subscribe.builder()
                .topicFilter(message.topic)
                .qos(mapToHiveMqEntity(message.qos))
                .build()
        ).await()
    }

    override suspend fun unsubscribe(message: MqttMessage.Unsubscribe) {
        client.unsubscribeWith()
            .addTopicFilter(message.topic)
            .applyUnsubscribe()
            .await()
    }

    override fun publishes(): Flow<MqttMessage.Publish> {
        // Only messages matching this client's subscriptions pass the SUBSCRIBED filter; the Flow
        // is bound to the client current at call time, so it must be requested again after
        // re-initializing.
        return client.publishes(MqttGlobalPublishFilter.SUBSCRIBED)
            .asFlow()
            .map { it.toInternalEntity() }
    }

    private fun Mqtt3Publish.toInternalEntity(): MqttMessage.Publish {
        return MqttMessage.Publish(
            topic.toString(),
            qos.mapToInternalEntity(),
            payloadAsBytes
        )
    }

    /**
     * The mapping is a one-to-one match with mapToInternalEntity, so for example LEVEL_1 becomes
     * AT_LEAST_ONCE and back.
     */
    private fun mapToHiveMqEntity(qos: QosLevel): MqttQos {
        return when (qos) {
            QosLevel.LEVEL_0 -> MqttQos.AT_MOST_ONCE
            QosLevel.LEVEL_1 -> MqttQos.AT_LEAST_ONCE
            QosLevel.LEVEL_2 -> MqttQos.EXACTLY_ONCE
        }
    }

    private fun MqttQos.mapToInternalEntity(): QosLevel {
        return when (this) {
            MqttQos.AT_MOST_ONCE -> QosLevel.LEVEL_0
            MqttQos.AT_LEAST_ONCE -> QosLevel.LEVEL_1
            MqttQos.EXACTLY_ONCE -> QosLevel.LEVEL_2
        }
    }
}
